/*
 * Covers the media detail screen reached from announcements and groups: its title, HTML body,
 * coloured action button and header video, and where the action button leads. openAnnouncement and
 * clickRow select a tab and tap a row, then wait for MediaDetailFragment to own the content frame
 * with a view. Robolectric records started activities without launching them, so startEmbedVideo
 * reads the next started intent from the activity's shadow and builds EmbedVideoActivity from it.
 * file builds the expected player URLs against the test server's base URL.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.BrowserFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.EmbedVideoActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.PdfReaderFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaDetailTest extends BackendTest {

    @Test
    public void aTappedAnnouncementShowsItsDetailAndItsVimeoEmbedPlaysTheLastProgressiveFile() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("river");
        View detail = openAnnouncement(activity, 1);

        assertEquals("Mission trip report", ((TextView) detail.findViewById(R.id.media_title_textview)).getText().toString());
        WebView text = detail.findViewById(R.id.media_content_webview);
        // The body goes in through loadDataWithBaseURL, so the check reads the data the shadow
        // recorded and only needs it to contain the paragraph.
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("<p>The youth team is back. See the highlights.</p>"));
        Button action = detail.findViewById(R.id.media_action_button);
        assertEquals("Watch the full report", action.getText().toString());
        assertEquals(0xFFC00000, ((ColorDrawable) action.getBackground()).getColor());
        JCVideoPlayer header = detail.findViewById(R.id.header_videoplayer);
        // The header player gets its URL asynchronously, so the code waits before comparing.
        TestBackend.waitFor(() -> header.getUrl() != null);
        assertEquals(file("video_76979871_720.mp4"), header.getUrl());
        // When the detail has a header video, its header image is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.media_header_imageview).getVisibility());

        action.performClick();
        EmbedVideoActivity video = startEmbedVideo(activity);
        JCVideoPlayer player = video.findViewById(R.id.vimeo_player);
        TestBackend.waitFor(() -> player.getUrl() != null);
        // The embed's player also receives its URL later, so the code waits for it before
        // comparing.
        assertEquals(file("video_148751763_720.mp4"), player.getUrl());
    }

    @Test
    public void aButtonDetailsYouTubeEmbedHandsItsIdToThePlayer() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("hill");
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // shownDetail is null until a title view exists, and the wait also requires that title to
        // read "Welcome".
        TestBackend.waitFor(() -> shownDetail(activity) != null && "Welcome".contentEquals(((TextView) shownDetail(activity).findViewById(R.id.media_title_textview)).getText()));

        shownDetail(activity).findViewById(R.id.media_action_button).performClick();
        EmbedVideoActivity video = startEmbedVideo(activity);
        YouTubePlayerSupportFragment youTube = (YouTubePlayerSupportFragment) video.getSupportFragmentManager().findFragmentById(R.id.youtube_fragment);
        // The video id reaches the fragment after setup, so the code waits for it.
        TestBackend.waitFor(() -> youTube.getVideoId() != null);
        assertEquals("M7lc1UVf-VE", youTube.getVideoId());
    }

    @Test
    public void theActionButtonOpensTheLinkOnceAndHidesWithoutLinkText() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("river");

        // "Office hours" has no link text.
        assertEquals(View.GONE, openAnnouncement(activity, 4).findViewById(R.id.media_action_button).getVisibility());
        // Going back from the detail returns to the tab's list, so the next openAnnouncement can
        // find it.
        activity.onBackPressed();

        // "Summer picnic" links a page; back from it is the detail again.
        openAnnouncement(activity, 3).findViewById(R.id.media_action_button).performClick();
        // The link opens as a BrowserFragment inside the content frame, not as a separate
        // activity.
        TestBackend.waitFor(() -> TestBackend.contentFrame(activity) instanceof BrowserFragment);
        activity.onBackPressed();
        TestBackend.waitFor(() -> TestBackend.contentFrame(activity) instanceof MediaDetailFragment && TestBackend.contentFrame(activity).isResumed());
        // A wait on true gives waitFor one more run before the assertion checks again that the
        // detail is still the fragment shown.
        TestBackend.waitFor(() -> true);
        assertTrue(TestBackend.contentFrame(activity) instanceof MediaDetailFragment);
        activity.onBackPressed();

        // The group's "Our story" (id 10) links a file: the document opens, not the same detail.
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Group row 3 is "Our story", which the comment above says links a file.
        clickRow(activity, R.id.group_recyclerview, 3);
        TestBackend.waitFor(() -> TestBackend.contentFrame(activity) instanceof MediaDetailFragment && TestBackend.contentFrame(activity).getView() != null);
        TestBackend.contentFrame(activity).getView().findViewById(R.id.media_action_button).performClick();
        // A PdfReaderFragment, rather than another MediaDetailFragment, shows that the file link
        // was followed.
        TestBackend.waitFor(() -> TestBackend.contentFrame(activity) instanceof PdfReaderFragment);
    }

    /**
     * Opens the announcement at that row of church 101's announcements tab and returns the view of
     * its detail.
     */
    private static View openAnnouncement(MainActivity activity, int row) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        clickRow(activity, R.id.announce_recycler, row);
        TestBackend.waitFor(() -> TestBackend.contentFrame(activity) instanceof MediaDetailFragment && TestBackend.contentFrame(activity).getView() != null);
        return TestBackend.contentFrame(activity).getView();
    }

    private static void clickRow(MainActivity activity, int listId, int row) throws Exception {
        TestBackend.waitFor(() -> {
            View list = activity.findViewById(listId);
            // The list must be shown and not just present, because a tab page off screen can still
            // hold a view with that id.
            return list != null && list.isShown() && ((RecyclerView) list).getChildCount() > 0;
        });
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(row);
        TestBackend.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    private static View shownDetail(MainActivity activity) {
        View title = activity.findViewById(R.id.media_title_textview);
        // The detail's root is taken to be the title view's parent, and the result is null when
        // there is no title view in the hierarchy.
        return title == null ? null : (View) title.getParent();
    }

    private static EmbedVideoActivity startEmbedVideo(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent's component must name EmbedVideoActivity before the intent is used to build
        // one.
        assertEquals(EmbedVideoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EmbedVideoActivity.class, intent).setup().get();
    }

    private static String file(String name) {
        return TestBackend.backend.serverUrl() + "files/" + name;
    }
}
