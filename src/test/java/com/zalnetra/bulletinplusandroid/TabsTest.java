/*
 * Tests of the two kinds of nested tabs. Church "river"'s tab 8 shows horizontal tabs in a
 * ViewPager. Church "hill"'s tab 2 shows a vertical list of tabs, and tapping one opens its
 * content in content_frame. Every step polls with TestBackend.waitFor, because the screens and
 * their data appear only after background loads and layout passes.
 */
package com.zalnetra.bulletinplusandroid;

import static com.zalnetra.bulletinplusandroid.TestBackend.contentFrame;
import static com.zalnetra.bulletinplusandroid.TestBackend.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalnetra.bulletinplusandroid.mvp.view.BrowserFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabsTest extends BackendTest {

    @Test
    public void horizontalTabsShowEachTabsContent() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("river");
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(8).select();
        // The pager exists only once tab 8's screen has been created, so it is looked up after the
        // wait.
        TestBackend.waitFor(() -> activity.findViewById(R.id.horizontal_tab_view_pager) != null);
        ViewPager pager = activity.findViewById(R.id.horizontal_tab_view_pager);
        TabLayout tabs = activity.findViewById(R.id.horizontal_tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Sermons", tabs.getTabAt(0).getText().toString());
        assertEquals("Videos", tabs.getTabAt(1).getText().toString());
        // shows searches the pager's views for the text of the first page's content.
        TestBackend.waitFor(() -> shows(pager, "The good shepherd"));

        tabs.getTabAt(1).select();
        // Both the page index and the second page's content are awaited, since selecting the tab
        // moves the pager before the content shows.
        TestBackend.waitFor(() -> pager.getCurrentItem() == 1 && shows(pager, "Choir anniversary"));
    }

    @Test
    public void verticalTabsShowTheTappedTabsContent() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("hill");
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        TestBackend.waitFor(() -> activity.findViewById(R.id.vertical_tab_recyclerview) != null
                && ((RecyclerView) activity.findViewById(R.id.vertical_tab_recyclerview)).getAdapter() != null);
        RecyclerView list = activity.findViewById(R.id.vertical_tab_recyclerview);
        // A row reused for a tab without an image no longer shows the image of the one before.
        TestBackend.waitFor(() -> ((ImageView) list.getChildAt(1).findViewById(R.id.vertical_tab_item_imageview)).getDrawable() != null);
        // Item 0 has no image, so after rebinding, row 1 must have dropped the drawable it showed.
        assertNull(((ImageView) TestBackend.rebind(list, 1, 0).findViewById(R.id.vertical_tab_item_imageview)).getDrawable());
        // Position 2 may be off screen; scrolling makes the list create its view holder, which the
        // next wait expects.
        list.scrollToPosition(2);
        TestBackend.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        TextView title = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.vertical_tab_title_textview);
        assertEquals("Events", title.getText().toString());

        title.performClick();
        // Waits for the fragment's view as well, because the web view belongs to that view.
        TestBackend.waitFor(() -> contentFrame(activity) instanceof BrowserFragment && contentFrame(activity).getView() != null);
        // The shadow's last loaded url shows that the tapped tab loaded events.html from the
        // backend.
        assertEquals(TestBackend.backend.serverUrl() + "files/events.html",
                shadowOf(((BrowserFragment) contentFrame(activity)).getWebView()).getLastLoadedUrl());
    }
}
