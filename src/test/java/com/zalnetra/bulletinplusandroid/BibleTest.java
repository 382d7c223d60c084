/*
 * Runs the river church's Bible tab in two tests: opening a book and a chapter, resizing the
 * chapter text, and playing and pausing its audio; and showing the network error when the
 * backend's bible.json is unreadable. The second test overwrites that file in the backend's data
 * directory, so it keeps the original bytes and writes them back in finally. The helpers wait on
 * view counts and read text while views may not exist yet, returning -1 or an empty string instead
 * of failing.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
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
public class BibleTest extends BackendTest {

    @Test
    public void aChapterOfABookShowsItsTextWithSizeButtonsAndItsAudio() throws Exception {
        // With a font scale other than 1, scaledDensity differs from density, so sp() must divide
        // by scaledDensity to get sizes in sp.
        RuntimeEnvironment.setFontScale(0.85f);
        MainActivity activity = openBooks();
        tapBook(activity, "Genesis");
        // Genesis has two chapters in the test data, and the wait stops as soon as both rows are
        // bound.
        TestBackend.waitFor(() -> chapterCount(activity) == 2);
        RecyclerView chapters = activity.findViewById(R.id.chapter_recycler_view);
        assertEquals("Genesis 1", text(chapters.getChildAt(0), R.id.bible_title_textview));
        assertEquals("Genesis 2", text(chapters.getChildAt(1), R.id.bible_title_textview));

        // The click goes to the title view, not the row, because that is the view inside the row
        // that is tapped.
        chapters.getChildAt(1).findViewById(R.id.bible_title_textview).performClick();
        TestBackend.waitFor(() -> readText(activity).contains("Thus the heavens and the earth were finished"));
        TextView text = activity.findViewById(R.id.chapter_content_textview);
        // Each plus or minus tap changes the size by 1 sp: one plus and then two minus taps end 1
        // sp below the starting size.
        float size = sp(text);
        tap(activity, R.id.plus_imageview);
        assertEquals(size + 1, sp(text), 0.01);
        tap(activity, R.id.minus_imageview);
        tap(activity, R.id.minus_imageview);
        assertEquals(size - 1, sp(text), 0.01);

        tap(activity, R.id.audio_play_button);
        // The URL and the 60000 ms duration describe the chapter's audio that the play tap is
        // expected to start.
        ServiceController<AudioPlayerService> service = TestBackend.startAudioService(TestBackend.backend.serverUrl() + "files/genesis_2.wav", 60000);
        try {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ShadowMediaPlayer.State.STARTED, TestBackend.mediaPlayer.getState());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.audio_pause_button).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.audio_play_button).getVisibility());

            tap(activity, R.id.audio_pause_button);
            assertEquals(ShadowMediaPlayer.State.PAUSED, TestBackend.mediaPlayer.getState());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.audio_play_button).getVisibility());
        } finally {
            // The service is destroyed even if an assertion fails, so its static playing state
            // does not carry into the next test.
            service.destroy();
        }
    }

    @Test
    public void whenTheBackendFailsPullingDownAndAChapterShowTheNetworkError() throws Exception {
        MainActivity activity = openBooks();
        tapBook(activity, "Psalms");
        TestBackend.waitFor(() -> chapterCount(activity) == 1);
        String error = RuntimeEnvironment.getApplication().getString(R.string.error_network);
        // The toast count is read before the file is broken, so each later wait counts only the
        // toasts that follow.
        int toasts = ShadowToast.shownToastCount();

        // The test relies on the backend reading this file when it answers a request, so breaking
        // it makes both the refresh and the chapter load fail.
        Path bible = TestBackend.data.resolve("bible.json");
        byte[] original = Files.readAllBytes(bible);
        try {
            // Unparseable JSON rather than a missing file, so the failure comes from parsing the
            // response.
            Files.write(bible, "{broken".getBytes(StandardCharsets.UTF_8));
            TestBackend.pullToRefresh(activity.findViewById(R.id.chapter_swipe_refresh));
            TestBackend.waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
            assertEquals(error, ShadowToast.getTextOfLatestToast());

            RecyclerView chapters = activity.findViewById(R.id.chapter_recycler_view);
            chapters.getChildAt(0).findViewById(R.id.bible_title_textview).performClick();
            // The second toast comes from the chapter tap, after the first one came from the
            // refresh.
            TestBackend.waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
            assertEquals(error, ShadowToast.getTextOfLatestToast());
            // readText gives an empty string when the text view is absent, so this holds whether
            // the chapter screen opened empty or not at all.
            assertEquals("", readText(activity));
        } finally {
            // The backend lives for the whole test class, so the file must be restored or later
            // tests would read the broken data.
            Files.write(bible, original);
        }
    }

    private static MainActivity openBooks() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("river");
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(4).select();
        TestBackend.waitFor(() -> {
            RecyclerView books = activity.findViewById(R.id.bible_recyclerview);
            // The river church has exactly two books, so a count of two means the list is fully
            // bound.
            return books != null && books.getChildCount() == 2;
        });
        return activity;
    }

    private static void tapBook(MainActivity activity, String book) {
        RecyclerView books = activity.findViewById(R.id.bible_recyclerview);
        // Every matching row is clicked; when no title matches, nothing is clicked and the
        // caller's next wait runs out.
        for (int i = 0; i < books.getChildCount(); i++) {
            if (text(books.getChildAt(i), R.id.simple_title_textview).equals(book)) {
                books.getChildAt(i).performClick();
            }
        }
    }

    private static int chapterCount(MainActivity activity) {
        RecyclerView chapters = activity.findViewById(R.id.chapter_recycler_view);
        // Returning -1 while the list is absent keeps a not-yet-created list apart from an empty
        // one, so a wait for a count never matches early.
        return chapters == null ? -1 : chapters.getChildCount();
    }

    /** A tap, then the main looper runs (the buttons ignore a second tap until then). */
    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String readText(MainActivity activity) {
        TextView text = activity.findViewById(R.id.chapter_content_textview);
        return text == null ? "" : text.getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static float sp(TextView text) {
        // Converts pixels to sp: at density 2 and font scale 0.85, scaledDensity is 1.7, so 27.2
        // px reads as 16 sp.
        return text.getTextSize() / text.getResources().getDisplayMetrics().scaledDensity;
    }
}
