/*
 * Robolectric tests of the reading-plan tab of church "river". openDates opens the main screen,
 * selects tab 5 and waits until the date list has two rows. The tests then click a date row, poll
 * the chapter text with TestBackend.waitFor, and press the audio button. The second test rewrites
 * reading_plan.json of church 101 in the backend's data copy and writes the saved bytes back in
 * finally, so later tests see the original plan. dateCount and readText return -1 and "" while
 * their views are absent, so they can be polled before the screen exists.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.service.AudioPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class ReadingPlanTest extends BackendTest {

    @Test
    public void aDateOfThePlanOpensItsReadingWithItsAudio() throws Exception {
        MainActivity activity = openDates();
        RecyclerView dates = activity.findViewById(R.id.reading_plan_recyclerview);
        // Rows are taken by child index, which works because openDates has waited until both rows
        // are laid out.
        assertEquals("Monday, Jun 3", text(dates.getChildAt(0), R.id.plan_title_textview));
        assertEquals("Tuesday, Jun 4", text(dates.getChildAt(1), R.id.plan_title_textview));

        dates.getChildAt(1).performClick();
        // The wait polls until the second date's reading has loaded; the check below then finds a
        // second passage in the same text.
        TestBackend.waitFor(() -> readText(activity).contains("The LORD is my shepherd"));
        assertEquals(true, readText(activity).contains("Thus the heavens and the earth were finished"));

        activity.findViewById(R.id.audio_play_button).performClick();
        // startAudioService checks that the play button asked for AudioPlayerService with this
        // url, then creates and starts it with a 60000 ms track, because Robolectric only records
        // the start request.
        ServiceController<AudioPlayerService> service = TestBackend.startAudioService(TestBackend.backend.serverUrl() + "files/plan_day_2a.wav", 60000);
        try {
            // Idling the main looper runs the posted work before the player state and the pause
            // button are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ShadowMediaPlayer.State.STARTED, TestBackend.mediaPlayer.getState());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.audio_pause_button).getVisibility());
        } finally {
            // Destroyed in finally because the service's running flag is static and would
            // otherwise carry into the next test.
            service.destroy();
        }
    }

    @Test
    public void aReadingWithoutAudioDoesNotPlayAndADateWithoutReadingShowsTheNetworkError() throws Exception {
        Path plan = TestBackend.data.resolve("churches/101/reading_plan.json");
        byte[] original = Files.readAllBytes(plan);
        try {
            // The file now holds only 2024-06-03, with an empty audio_url list, so the second
            // listed date has no reading.
            Files.write(plan, ("{\"2024-06-03\": {\"html_data\": \"<p>No audio today</p>\", \"audio_url\": []}}").getBytes(StandardCharsets.UTF_8));
            MainActivity activity = openDates();
            ((RecyclerView) activity.findViewById(R.id.reading_plan_recyclerview)).getChildAt(0).performClick();
            TestBackend.waitFor(() -> readText(activity).contains("No audio today"));
            activity.findViewById(R.id.audio_play_button).performClick();
            // With no audio url, play must not request any service; getNextStartedService is null
            // when nothing was started.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

            activity.onBackPressed();
            TestBackend.waitFor(() -> dateCount(activity) == 2);
            // The count is taken before the click, so the wait below needs one new toast and not
            // one shown earlier.
            int toasts = ShadowToast.shownToastCount();
            ((RecyclerView) activity.findViewById(R.id.reading_plan_recyclerview)).getChildAt(1).performClick();
            TestBackend.waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_network), ShadowToast.getTextOfLatestToast());
        } finally {
            Files.write(plan, original);
        }
    }

    private static MainActivity openDates() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("river");
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(5).select();
        TestBackend.waitFor(() -> dateCount(activity) == 2);
        return activity;
    }

    private static int dateCount(MainActivity activity) {
        RecyclerView dates = activity.findViewById(R.id.reading_plan_recyclerview);
        return dates == null ? -1 : dates.getChildCount();
    }

    private static String readText(MainActivity activity) {
        TextView text = activity.findViewById(R.id.chapter_content_textview);
        return text == null ? "" : text.getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
