/*
 * Opens the main screen, picks the ninth main tab and then the second inner tab, and checks the
 * video podcast list. It expects two rows with the expected titles below a loaded header image. A
 * tap on the second row must hide the header, show the player and hand it that row's video file,
 * under the backend's files path.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPodcastTest extends BackendTest {

    @Test
    public void theTitlesShowUnderTheHeaderAndATapPlaysThatVideo() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("river");
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(8).select();
        TestBackend.waitFor(() -> activity.findViewById(R.id.horizontal_tab_layout) != null);
        ((TabLayout) activity.findViewById(R.id.horizontal_tab_layout)).getTabAt(1).select();
        TestBackend.waitFor(() -> {
            View list = activity.findViewById(R.id.video_podcast_listview);
            // getChildCount counts the row views that are laid out, not adapter items, so both
            // rows must be attached and the list shown before the checks run.
            return list != null && list.isShown() && ((RecyclerView) list).getChildCount() == 2;
        });
        RecyclerView list = activity.findViewById(R.id.video_podcast_listview);
        ImageView header = activity.findViewById(R.id.video_podcast_header_imageview);
        TestBackend.waitFor(() -> header.getDrawable() != null);
        assertEquals("Baptism Sunday", title(list, 0));
        assertEquals("Choir anniversary", title(list, 1));

        // Position 1 is the second row, "Choir anniversary", so the player's URL must end in that
        // row's file, podcast_video_2.mp4.
        list.getChildAt(1).performClick();
        JCVideoPlayer player = activity.findViewById(R.id.video_podcast_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(TestBackend.backend.serverUrl() + "files/podcast_video_2.mp4", player.getUrl());
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.simple_title_textview)).getText().toString();
    }
}
