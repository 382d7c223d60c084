/*
 * Checks that the hill church's blog list shows two entry titles in order and that tapping the
 * second opens its entry with that title and its date; each step waits for views that appear
 * asynchronously.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlogTest extends BackendTest {

    @Test
    public void theBlogShowsItsTitlesAndATapOpensTheEntry() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("hill");
        // The blog list needs no tab selection here, and the wait needs both the list and exactly
        // two bound rows.
        TestBackend.waitFor(() -> activity.findViewById(R.id.blog_recyclerview) != null
                && ((RecyclerView) activity.findViewById(R.id.blog_recyclerview)).getChildCount() == 2);
        RecyclerView list = activity.findViewById(R.id.blog_recyclerview);
        assertEquals("Why we sing", text(list.getChildAt(0), R.id.simple_title_textview));
        assertEquals("Notes from the retreat", text(list.getChildAt(1), R.id.simple_title_textview));

        // The second entry is chosen so that the entry opened must be the tapped one, not simply
        // the first.
        list.getChildAt(1).performClick();
        TestBackend.waitFor(() -> activity.findViewById(R.id.blog_entry_title_textview) != null);
        // The entry view is taken from the fragment now in the content frame, so its fields are
        // read from the opened page.
        View entry = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        assertEquals("Notes from the retreat", text(entry, R.id.blog_entry_title_textview));
        assertEquals("2024-05-12", text(entry, R.id.blog_entry_date_textview));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
