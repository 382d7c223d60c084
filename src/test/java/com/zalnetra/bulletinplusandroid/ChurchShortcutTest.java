/*
 * Drives the shortcut-picking screen end to end under Robolectric. It is started with the
 * create-shortcut action and filtered by a search query, and a tapped church row must finish it
 * with an OK result. The shortcut intent carried in that result is then used to build a new main
 * activity, which must open on that church.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.ShortcutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChurchShortcutTest extends BackendTest {

    @Test
    public void theShortcutScreenCreatesAShortcutForTheTappedChurchThatOpensTheAppOnIt() throws Exception {
        ShortcutActivity shortcuts = Robolectric.buildActivity(ShortcutActivity.class, new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get();
        RecyclerView list = shortcuts.findViewById(R.id.church_recyclerview);
        // The adapter is set only once the churches arrive, so a search run before then would have
        // nothing to filter.
        TestBackend.waitFor(() -> list.getAdapter() != null);
        Toolbar toolbar = shortcuts.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("hill", false);
        // The query "hill" should leave exactly one row, and waiting for that count keeps the name
        // check from reading a stale row.
        TestBackend.waitFor(() -> list.getChildCount() == 1);
        TextView name = list.getChildAt(0).findViewById(R.id.church_name_textview);
        assertEquals("Hillside Fellowship", name.getText().toString());
        name.performClick();
        // The click sets the result and finishes the activity, so the result is read only after
        // isFinishing turns true.
        TestBackend.waitFor(shortcuts::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(shortcuts).getResultCode());
        Intent shortcut = shadowOf(shortcuts).getResultIntent();
        assertEquals("Hillside Fellowship", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        // The launch intent taken from the shortcut extra is the only input, so the title and
        // MainFragment show that the shortcut alone carries the church.
        MainActivity activity = TestBackend.waitForMainScreen(Robolectric.buildActivity(MainActivity.class, launch).setup().get());
        assertEquals("Hillside Fellowship", ((TextView) activity.findViewById(R.id.toolbar_title_textview)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("MainFragment") != null);
    }
}
