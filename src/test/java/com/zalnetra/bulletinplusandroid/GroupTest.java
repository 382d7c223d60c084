/*
 * Checks that tapping an item in a group list or a group grid opens that item. Row 3 of the list
 * opens a detail tagged "Our story", and cell 1 of the grid opens a browser fragment on the giving
 * page. tapChildOfTab selects a tab, waits for the list to have rows, scrolls the wanted position
 * into place and clicks its holder. contentFrame, imported from TestBackend, supplies the fragment
 * each wait checks.
 */
package com.zalnetra.bulletinplusandroid;

import static com.zalnetra.bulletinplusandroid.TestBackend.contentFrame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnetra.bulletinplusandroid.mvp.view.BrowserFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupTest extends BackendTest {

    @Test
    public void aGroupListAndAGridOpenTheTappedChild() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("river");

        tapChildOfTab(activity, 2, R.id.group_recyclerview, 3);
        // The title is read only after both the tag and the view are in place.
        TestBackend.waitFor(() -> contentFrame(activity) != null && "Our story".equals(contentFrame(activity).getTag())
                && contentFrame(activity).getView() != null);
        assertEquals("Our story", ((TextView) contentFrame(activity).getView().findViewById(R.id.media_title_textview)).getText().toString());

        activity.getSupportFragmentManager().popBackStack();
        // After the pop, the tab layout must exist again before a tab can be selected.
        TestBackend.waitFor(() -> activity.findViewById(R.id.tab_layout) != null);
        // A cell reused for an icon no longer shows the artwork of the one before.
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(3).select();
        TestBackend.waitFor(() -> activity.findViewById(R.id.group_recycler_grid) != null);
        RecyclerView grid = activity.findViewById(R.id.group_recycler_grid);
        // Scrolling to position 4 brings the cells around it into the layout, and the wait below
        // confirms that position 3 has a holder with artwork.
        grid.scrollToPosition(4);
        TestBackend.waitFor(() -> grid.findViewHolderForAdapterPosition(3) != null
                && ((ImageView) grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.artwork)).getDrawable() != null);
        // Binding that cell again through TestBackend.rebind must leave its artwork empty, the
        // case described above.
        assertNull(((ImageView) TestBackend.rebind(grid, 3, 4).findViewById(R.id.artwork)).getDrawable());
        tapChildOfTab(activity, 3, R.id.group_recycler_grid, 1);
        TestBackend.waitFor(() -> contentFrame(activity) instanceof BrowserFragment && contentFrame(activity).getView() != null);
        assertEquals("Giving", contentFrame(activity).getTag());
        assertEquals(TestBackend.backend.serverUrl() + "files/giving.html",
                shadowOf(((BrowserFragment) contentFrame(activity)).getWebView()).getLastLoadedUrl());
    }

    /** Selects the main screen's tab, then taps the child at the position in the tab's list. */
    private static void tapChildOfTab(MainActivity activity, int tab, int listId, int position) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        TestBackend.waitFor(() -> activity.findViewById(listId) != null
                && ((RecyclerView) activity.findViewById(listId)).getChildCount() > 0);
        RecyclerView list = activity.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the code scrolls first and then waits for the holder.
        list.scrollToPosition(position);
        TestBackend.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
