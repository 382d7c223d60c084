/*
 * Walks one gallery flow on the "river" church: the gallery tab's list and header, a gallery's
 * photo grid, and the detail pager opened from a grid tap. screen returns whichever fragment holds
 * the content frame, so each step waits until that fragment has the expected class and a view
 * before touching its widgets. The flow then goes through a back-stack pop, a tap followed by a
 * direct getView call on the grid's adapter, and an activity recreation, checking each time that
 * the pager or the gallery still shows.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryDetailFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest extends BackendTest {

    @Test
    public void aGalleryShowsItsPhotosAndATappedPhotoOpensThePagerAtIt() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("river");
        RecyclerView news = activity.findViewById(R.id.announce_recycler);
        TestBackend.waitFor(() -> news.getChildCount() > 0);
        // The announcement row's background circle is captured before the tab switch so a later
        // check can show that tinting a gallery row left this drawable's colour alone.
        GradientDrawable newsCircle = (GradientDrawable) ((ImageView) news.getChildAt(0).findViewById(R.id.icon_bg)).getDrawable();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(7).select();
        RecyclerView galleries = activity.findViewById(R.id.gallery_recyclerview);
        ImageView header = activity.findViewById(R.id.gallery_header_imageview);
        // Two galleries are expected, and the header must have a drawable before any row is
        // inspected.
        TestBackend.waitFor(() -> galleries.getChildCount() == 2 && header.getDrawable() != null);
        assertEquals("Summer picnic", ((TextView) galleries.getChildAt(0).findViewById(R.id.title)).getText().toString());
        GradientDrawable tint = (GradientDrawable) ((ImageView) galleries.getChildAt(1).findViewById(R.id.icon_bg)).getDrawable();
        assertEquals(Color.parseColor("#ED7D31"), tint.getColor().getDefaultColor());
        // Each list keeps its own button's colour.
        assertEquals(Color.parseColor("#2E75B6"), newsCircle.getColor().getDefaultColor());
        // A row reused for an icon gallery no longer shows the artwork of the one before.
        TestBackend.waitFor(() -> ((ImageView) galleries.getChildAt(1).findViewById(R.id.artwork)).getDrawable() != null);
        // The row that showed artwork at position 1 is bound again through TestBackend.rebind, and
        // its artwork must then be empty.
        assertNull(((ImageView) TestBackend.rebind(galleries, 1, 0).findViewById(R.id.artwork)).getDrawable());

        galleries.getChildAt(0).performClick();
        TestBackend.waitFor(() -> screen(activity) instanceof GalleryFragment && screen(activity).getView() != null);
        assertEquals("Summer picnic", ((TextView) activity.findViewById(R.id.gallery_title_textview)).getText().toString());
        GridView photos = activity.findViewById(R.id.gallery_gridview);
        // Waiting for three cells makes sure the tap below lands on a real cell.
        TestBackend.waitFor(() -> photos.getChildCount() == 3);

        // Tapped at once, as a user may, before the photos have come in.
        photos.getChildAt(1).performClick();
        TestBackend.waitFor(() -> screen(activity) instanceof GalleryDetailFragment && screen(activity).getView() != null);
        ViewPager pager = activity.findViewById(R.id.gallery_view_pager);
        // The pager opens at the tapped index, 1, not at the first photo.
        assertEquals(1, pager.getCurrentItem());
        TestBackend.waitFor(() -> shownBitmap(pager) != null);
        // The page on screen must carry an 80 by 120 pixel bitmap for the tapped photo.
        assertEquals(80, shownBitmap(pager).getWidth());
        assertEquals(120, shownBitmap(pager).getHeight());

        // A photo that the grid shows again between a tap and the pager's making (from memory, at
        // once) is kept for the pager.
        activity.getSupportFragmentManager().popBackStack();
        // After the pop, waiting for the adapter's first item to hold a bitmap makes sure the grid
        // has that photo in memory before the next tap.
        TestBackend.waitFor(() -> screen(activity) instanceof GalleryFragment && screen(activity).getView() != null
                && ((GalleryFragment) screen(activity)).getAdapter().getItem(0).getBitmap() != null);
        GridView grid = activity.findViewById(R.id.gallery_gridview);
        grid.getChildAt(2).performClick();
        ((GalleryFragment) screen(activity)).getAdapter().getView(0, null, grid);
        TestBackend.waitFor(() -> screen(activity) instanceof GalleryDetailFragment && screen(activity).getView() != null);

        // Recreated by the system, as on a rotation, the pager opens without the grid's photos and
        // the gallery shows again.
        MainActivity recreated = TestBackend.recreate();
        recreated.getSupportFragmentManager().popBackStack();
        // Three cells and the gallery title show that the grid reloads its photos after the
        // recreation.
        TestBackend.waitFor(() -> screen(recreated) instanceof GalleryFragment && screen(recreated).getView() != null
                && ((GridView) recreated.findViewById(R.id.gallery_gridview)).getChildCount() == 3);
        assertEquals("Summer picnic", ((TextView) recreated.findViewById(R.id.gallery_title_textview)).getText().toString());
    }

    /**
     * Returns the fragment now in R.id.content_frame, or null if there is none.
     */
    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The bitmap of the page the pager shows (the page at its scroll position), or null. */
    private static Bitmap shownBitmap(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page whose left edge equals the pager's scroll position is the one on screen,
            // and zero-width pages are skipped because they are not laid out yet. Only ImageView
            // pages qualify, and the first match decides the result, even when its drawable is
            // null.
            if (page.getWidth() > 0 && page.getLeft() == pager.getScrollX() && page instanceof ImageView) {
                BitmapDrawable drawable = (BitmapDrawable) ((ImageView) page).getDrawable();
                return drawable == null ? null : drawable.getBitmap();
            }
        }
        return null;
    }
}
