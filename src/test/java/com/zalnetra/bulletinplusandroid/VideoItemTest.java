/*
 * Tests of video playback. A Vimeo embed gets its file url from the backend's config, and a
 * YouTube embed passes its id to the player fragment. An emptied video list gives an error toast
 * at four places without any uncaught exception. A config without progressive files can still be
 * hashed. openVideoTab selects church "hill"'s tab 2, scrolls to and taps a vertical tab, and
 * returns the VideoFragment that appears in content_frame.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalnetra.bulletinplusandroid.mvp.view.EmbedVideoActivity;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.VideoFragment;
import com.zalnetra.bulletinplusandroid.network.model.VimeoConfiguration;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoItemTest extends BackendTest {

    @Test
    public void aVimeoEmbedPlaysTheLastProgressiveFileOfItsConfigAndAYouTubeEmbedItsId() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("hill");
        VideoFragment video = openVideoTab(activity, 0);

        JCVideoPlayerStandard player = video.getView().findViewById(R.id.vimeo_player);
        // Both the url and the thumbnail load in the background, so the test waits for both before
        // checking.
        TestBackend.waitFor(() -> player.getUrl() != null && player.thumbImageView.getDrawable() != null);
        // The expected url is the last progressive file in the Vimeo config that the backend
        // serves.
        assertEquals(TestBackend.backend.serverUrl() + "files/video_76979871_720.mp4", player.getUrl());

        // Back returns to the vertical tabs, so openVideoTab can tap another entry.
        activity.onBackPressed();
        // The YouTube player is a child fragment of the VideoFragment, so it is found through that
        // fragment's child manager.
        YouTubePlayerSupportFragment youtube = (YouTubePlayerSupportFragment) openVideoTab(activity, 3).getChildFragmentManager().findFragmentById(R.id.youtube_fragment);
        TestBackend.waitFor(() -> "aqz-KE-bpKQ".equals(youtube.getVideoId()));
    }

    @Test
    public void aBrokenVideoIdShowsTheVideoErrorAndTheAppGoesOn() throws Exception {
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Uncaught errors are collected instead of ending the test, so the test can assert at the
        // end that none happened; finally restores the old handler.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        Path videos = TestBackend.data.resolve("videos.json");
        byte[] original = Files.readAllBytes(videos);
        try {
            // "{}" leaves the backend with no videos, so every video lookup below fails.
            Files.write(videos, "{}".getBytes(StandardCharsets.UTF_8));
            MainActivity activity = TestBackend.openMainScreen("hill");
            // The header video of the detail on tab 1 fails first.
            TestBackend.waitFor(() -> ShadowToast.showedToast(string(R.string.error_network)));
            // Reset clears the toast record, so the next showedToast sees only toasts shown after
            // this point.
            ShadowToast.reset();

            // The announcements' header video.
            ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(3).select();
            TestBackend.waitFor(() -> ShadowToast.showedToast(string(R.string.error_network)));

            // An announcement's embedded video.
            RecyclerView list = activity.findViewById(R.id.announce_recycler);
            // isShown is needed because the list can exist before its tab is visible.
            TestBackend.waitFor(() -> list.isShown() && list.getChildCount() > 0);
            list.getChildAt(0).performClick();
            TestBackend.waitFor(() -> TestBackend.contentFrame(activity) instanceof MediaDetailFragment && TestBackend.contentFrame(activity).getView() != null);
            TestBackend.contentFrame(activity).getView().findViewById(R.id.media_action_button).performClick();
            // Robolectric only records the started activity, so the test builds EmbedVideoActivity
            // from that recorded intent.
            Robolectric.buildActivity(EmbedVideoActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
            TestBackend.waitFor(() -> ShadowToast.showedToast(string(R.string.error_video_loading)));
            ShadowToast.reset();
            activity.onBackPressed();

            // The video item.
            openVideoTab(activity, 0);
            TestBackend.waitFor(() -> ShadowToast.showedToast(string(R.string.error_video_loading)));

            // The message lists any collected errors if the assertion fails.
            assertTrue(uncaught.toString(), uncaught.isEmpty());
        } finally {
            Files.write(videos, original);
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void aVideoConfigWithoutProgressiveFilesCanBeHashed() {
        String json = "{\"request\": {\"files\": {\"hls\": {}}}}";
        // Two separate parses of the same JSON must hash alike, and neither hashCode call may
        // throw when progressive files are absent.
        assertEquals(new Gson().fromJson(json, VimeoConfiguration.class).hashCode(), new Gson().fromJson(json, VimeoConfiguration.class).hashCode());
    }

    /**
     * Opens a video tab of church 202's vertical tabs: 0 "Welcome video" (Vimeo), 3 "Choir video"
     * (YouTube).
     */
    private static VideoFragment openVideoTab(MainActivity activity, int position) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        TestBackend.waitFor(() -> {
            View list = activity.findViewById(R.id.vertical_tab_recyclerview);
            // The list is null until the tab's screen is created, and not shown until it is
            // visible.
            return list != null && list.isShown() && ((RecyclerView) list).getChildCount() > 0;
        });
        RecyclerView tabs = activity.findViewById(R.id.vertical_tab_recyclerview);
        // Scrolling makes the list create a view holder for a position that may be off screen.
        tabs.scrollToPosition(position);
        TestBackend.waitFor(() -> tabs.findViewHolderForAdapterPosition(position) != null);
        tabs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.vertical_tab_title_textview).performClick();
        TestBackend.waitFor(() -> TestBackend.contentFrame(activity) instanceof VideoFragment && TestBackend.contentFrame(activity).getView() != null);
        return (VideoFragment) TestBackend.contentFrame(activity);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
