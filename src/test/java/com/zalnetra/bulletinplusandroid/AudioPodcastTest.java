/*
 * Covers the audio podcast tab in three tests. The first lists two episodes, opens the player, and
 * checks play, pause, a seek and playback to the end against the shadow MediaPlayer exposed by
 * TestBackend. The second sends the service a restart with a null intent. The third builds the
 * fragment bare, as a recreation from saved state would. Posted work runs only when the main
 * looper is idled, so each action is followed by an idle before the UI is checked. The first
 * test's finally block backs out and destroys the service, since playing and running are static
 * and would otherwise outlast the test.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnetra.bulletinplusandroid.mvp.view.AudioPodcastFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.service.AudioPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AudioPodcastTest extends BackendTest {

    @Test
    public void anEpisodeOpensThePlayerThatPlaysPausesSeeksAndFollowsTheProgress() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("hill");
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(4).select();
        TestBackend.waitFor(() -> {
            RecyclerView episodes = activity.findViewById(R.id.audio_podcast_recyclerview);
            ImageView header = activity.findViewById(R.id.audio_podcast_header);
            // The wait also requires the header image to be loaded, so the episode rows and the
            // artwork are both ready before the titles are read.
            return episodes != null && episodes.getChildCount() == 2 && header.getDrawable() != null;
        });
        RecyclerView episodes = activity.findViewById(R.id.audio_podcast_recyclerview);
        assertEquals("A city on a hill", text(episodes.getChildAt(0).findViewById(R.id.simple_title_textview)));
        assertEquals("Living water", text(episodes.getChildAt(1).findViewById(R.id.simple_title_textview)));

        episodes.getChildAt(0).performClick();
        TestBackend.waitFor(() -> activity.findViewById(R.id.audio_seekbar) != null);
        // The 125000 passed here comes back below as the seek bar's maximum and as 02:05, since
        // 125000 ms is 2 minutes and 5 seconds.
        ServiceController<AudioPlayerService> service = TestBackend.startAudioService(TestBackend.backend.serverUrl() + "files/sermon_3.wav", 125000);
        try {
            SeekBar seekBar = activity.findViewById(R.id.audio_seekbar);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ShadowMediaPlayer.State.STARTED, TestBackend.mediaPlayer.getState());
            assertEquals(View.GONE, activity.findViewById(R.id.audio_play_button).getVisibility());
            assertEquals(125000, seekBar.getMax());
            assertEquals("02:05", text(activity.findViewById(R.id.audio_duration_textview)));

            // The wait for at least 2000 ms of progress makes the label read between 00:02 and
            // 00:09, which the regex allows; the trailing slash belongs to the progress label,
            // while the duration has its own view.
            TestBackend.waitFor(() -> seekBar.getProgress() >= 2000);
            assertTrue(text(activity.findViewById(R.id.audio_progress_textview)).matches("00:0[2-9]/"));

            activity.findViewById(R.id.audio_pause_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ShadowMediaPlayer.State.PAUSED, TestBackend.mediaPlayer.getState());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.audio_play_button).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.audio_pause_button).getVisibility());

            activity.findViewById(R.id.audio_play_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ShadowMediaPlayer.State.STARTED, TestBackend.mediaPlayer.getState());

            // A tap at the middle of the bar seeks to about half of 125000, that is 62500, so
            // progress above 40000 shows the jump, and the player's position must match it within
            // 100 ms.
            touch(seekBar, seekBar.getWidth() / 2f);
            assertTrue(seekBar.getProgress() > 40000);
            assertEquals(seekBar.getProgress(), TestBackend.mediaPlayer.getCurrentPositionRaw(), 100);

            // The track plays to its end: the service no longer counts as playing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
            // From about 62.5 s, 70 more seconds of looper time pass the 125 s end, so the play
            // button is shown again.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.audio_play_button).getVisibility());
            assertFalse(AudioPlayerService.playing);
        } finally {
            // The cleanup runs even when an assertion fails, so the service never outlives this
            // test.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            service.destroy();
        }
    }

    @Test
    public void aStickyRestartWithoutItsIntentStopsTheServiceCleanly() {
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class).create();
        // A null intent with START_FLAG_RETRY imitates a sticky restart; the test passes only if
        // the call returns and running ends false after destroy.
        service.get().onStartCommand(null, Service.START_FLAG_RETRY, 1);
        service.destroy();
        assertFalse(AudioPlayerService.running);
    }

    @Test
    public void theScreenRecreatedWithoutItsChurchShowsAnEmptyList() {
        // As Android recreates it from saved state: by its empty constructor, without its button.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Created with new, the fragment has no content, and commitNow attaches it synchronously
        // so the list can be checked at once.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new AudioPodcastFragment()).commitNow();
        // With no content there is nothing to load, so the list must exist and stay empty.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.audio_podcast_recyclerview)).getChildCount());
    }

    /** A tap at x on the view, then the main looper runs. */
    private static void touch(View view, float x) {
        // The down and the up share one down time and lie 50 ms apart at the view's vertical
        // middle, so the view reads them as a single tap at x.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
