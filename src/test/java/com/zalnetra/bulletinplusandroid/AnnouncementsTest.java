/*
 * Drives the news tab of the main screen through one continuous story: two rows load, the first is
 * opened and read, the user goes back, the second is swiped away, and a second MainActivity is
 * built. Each step checks the rows, their red dots and the tab icon against what the step before
 * left behind, so the order of the steps matters. The swipe and the read mark must happen before
 * the new activity is built, because that second screen shows whether they outlast the first
 * activity. The helpers reopen the tab, read the tab icon and row titles, and send a gesture made
 * of raw touch events.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.LayerDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementsTest extends BackendTest {

    /**
     * Tabs are counted from zero, so this is the fourth tab of the tab layout.
     */
    private static final int NEWS_TAB = 3;

    @Test
    public void aTapOpensTheDetailAndClearsTheDotsAndASwipeHidesForGood() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("hill");
        RecyclerView list = openNews(activity);
        // The test needs exactly two rows: the first is opened later and the second is swiped
        // away.
        assertEquals(2, list.getChildCount());
        // A row reused for an icon item no longer shows the artwork of the one before.
        TestBackend.waitFor(() -> ((ImageView) list.getChildAt(1).findViewById(R.id.artwork)).getDrawable() != null);
        // The wait just before this line matters: without it, a null drawable here could mean the
        // image had not loaded yet, not that the rebind cleared it.
        assertNull(((ImageView) TestBackend.rebind(list, 1, 0).findViewById(R.id.artwork)).getDrawable());
        // Nothing has been opened yet, so the tab icon carries its dot.
        assertTrue(redDotOnNewsTab(activity));
        // The dot sits on a corner of the icon, which is still seen.
        LayerDrawable newsIcon = (LayerDrawable) ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(NEWS_TAB).getIcon();
        // A drawable has no bounds until they are set, so the layer is sized to its intrinsic size
        // before the bounds of its layers are compared.
        newsIcon.setBounds(0, 0, newsIcon.getIntrinsicWidth(), newsIcon.getIntrinsicHeight());
        // Layer 1, the dot, must be narrower than half of layer 0, the icon; with a 24-pixel-wide
        // icon, for example, the dot must be under 12 pixels wide.
        assertTrue(newsIcon.getDrawable(1).getBounds().width() < newsIcon.getDrawable(0).getBounds().width() / 2);
        // The header video: the last progressive file of the button's video config, its thumbnail.
        JCVideoPlayerStandard header = ((View) list.getParent()).findViewById(R.id.header_videoplayer);
        // The URL and the thumbnail both arrive asynchronously, so the test waits for both before
        // it asserts anything about either.
        TestBackend.waitFor(() -> header.getUrl() != null && header.thumbImageView.getDrawable() != null);
        // The expected URL is built from the test server's own address, so the assertion does not
        // depend on where the backend runs.
        assertEquals(TestBackend.backend.serverUrl() + "files/video_148751763_720.mp4", header.getUrl());
        assertEquals(View.VISIBLE, header.getVisibility());

        // Opening the first row is what marks it read; row 1 stays untouched for the checks after
        // going back.
        list.getChildAt(0).performClick();
        // The fragment swap is not immediate, so the test waits until the content frame holds the
        // detail fragment.
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MediaDetailFragment);
        View detail = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        assertEquals("Retreat highlights", ((TextView) detail.findViewById(R.id.media_title_textview)).getText().toString());
        WebView text = detail.findViewById(R.id.media_content_webview);
        // The WebView's content is visible only through Robolectric's shadow, which records the
        // last loadDataWithBaseURL call; contains allows for any markup around the paragraph.
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("<p>Photos and video from the spring retreat.</p>"));
        assertEquals("Watch", ((Button) detail.findViewById(R.id.media_action_button)).getText().toString());

        activity.onBackPressed();
        // The list is looked up again after going back, because the view held before may no longer
        // be the one on screen.
        RecyclerView back = openNews(activity);
        assertEquals(View.INVISIBLE, back.getChildAt(0).findViewById(R.id.red_dot_imageview).getVisibility());
        assertEquals(View.VISIBLE, back.getChildAt(1).findViewById(R.id.red_dot_imageview).getVisibility());
        // Row 1 is still unread, so the tab keeps its dot even though row 0's dot is gone.
        assertTrue(redDotOnNewsTab(activity));

        // This swipes away the only unread row, so one row must remain and the tab must lose its
        // dot.
        swipe(back, 1);
        TestBackend.waitFor(() -> back.getChildCount() == 1);
        assertEquals("Retreat highlights", title(back, 0));
        assertFalse(redDotOnNewsTab(activity));

        // This MainActivity is built fresh, so one row and no dot here show that the hidden item
        // and the read mark outlive the first activity.
        MainActivity again = TestBackend.waitForMainScreen(Robolectric.buildActivity(MainActivity.class).setup().get());
        RecyclerView later = openNews(again);
        assertEquals(1, later.getChildCount());
        assertEquals("Retreat highlights", title(later, 0));
        assertFalse(redDotOnNewsTab(again));
    }

    private static RecyclerView openNews(MainActivity activity) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(NEWS_TAB).select();
        TestBackend.waitFor(() -> {
            View list = activity.findViewById(R.id.announce_recycler);
            return list != null && list.isShown() && ((RecyclerView) list).getChildCount() > 0;
        });
        return activity.findViewById(R.id.announce_recycler);
    }

    private static boolean redDotOnNewsTab(MainActivity activity) {
        // The tab icon is a LayerDrawable only while it carries the dot, so the icon's type alone
        // tells the two states apart.
        return ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(NEWS_TAB).getIcon() instanceof LayerDrawable;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.title)).getText().toString();
    }

    /**
     * Drags the row across most of the list's width, as a finger does.
     */
    private static void swipe(RecyclerView list, int position) throws Exception {
        View row = list.getChildAt(position);
        // Every event stays at the row's vertical middle so the whole gesture remains over the
        // same row.
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // All events share one down time, which groups them into a single gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Ten moves of 8% of the width each, 10 ms apart, then the up at 80%: on a 1000-pixel-wide
        // list the finger goes from x=10 to x=810 in 110 ms.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, 10 + i * list.getWidth() * 0.08f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, 10 + list.getWidth() * 0.8f, y, 0));
    }
}
