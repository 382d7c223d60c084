/*
 * Exercises the notification centre that the main screen's notification icon opens. It covers the
 * rows built from church 101's push feed, a pull to refresh after the feed file changes, and where
 * a tapped row leads. openCentre clicks the icon and waits for a list with rows, and text reads a
 * TextView from a laid-out row. The refresh test edits the feed JSON under TestBackend.data and
 * writes the original back in a finally block, so a failing assertion does not leave the edited
 * feed behind.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.MainFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class NotificationCentreTest extends BackendTest {

    @Test
    public void theCentreListsThePushFeedAndAPullShowsTheNewList() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("river");
        RecyclerView list = openCentre(activity);
        assertEquals("Church picnic", text(list, 0, R.id.notification_title_textview));
        assertEquals("Join us on June 15 at Riverside Park.", text(list, 0, R.id.notification_message_textview));

        Path feed = TestBackend.data.resolve("churches/101/push_feed.json");
        // The original text is kept so the finally block can restore the file exactly.
        String original = new String(Files.readAllBytes(feed), StandardCharsets.UTF_8);
        try {
            // replaceFirst on "\\[" puts the new object right after the first opening bracket,
            // making it the first entry of the feed array. The backslashes are needed because a
            // bare [ opens a character class in a regex. In this feed the "url" field holds a
            // timestamp.
            Files.write(feed, original.replaceFirst("\\[", "[{\"title\": \"Choir practice moves to Thursday.\", \"label\": \"Choir\", "
                    + "\"url\": \"2024-06-03 10:00:00\", \"order\": 2, \"description\": \"\"},").getBytes(StandardCharsets.UTF_8));
            TestBackend.pullToRefresh(activity.findViewById(R.id.notification_swipe_refresh));
            // The added entry brings the adapter's item count to 4.
            TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 4);
            // The row title shows the entry's "label", so the new row reads "Choir" rather than
            // its longer "title". It comes first, which pushes "Church picnic" down to row 1.
            assertEquals("Choir", text(list, 0, R.id.notification_title_textview));
            assertEquals("Church picnic", text(list, 1, R.id.notification_title_textview));
        } finally {
            Files.write(feed, original.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void eachRowShowsItsKindAndDateAndOnlyAnnouncementsShowTheLink() throws Exception {
        RecyclerView list = openCentre(TestBackend.openMainScreen("river"));
        // Each header joins the kind of item with a formatted date, such as "Announcement Sat, Jun
        // 01 2024".
        assertEquals("Announcement Sat, Jun 01 2024", text(list, 0, R.id.notification_header_textview));
        assertEquals("Bulletin Fri, May 31 2024", text(list, 1, R.id.notification_header_textview));
        assertEquals("Notification Fri, May 24 2024", text(list, 2, R.id.notification_header_textview));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.notification_link_textview).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.notification_link_textview).getVisibility());
        // A plain notification row hides its title and shows only the message.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.notification_title_textview).getVisibility());
        assertEquals("The office is closed on Monday.", text(list, 2, R.id.notification_message_textview));
    }

    @Test
    public void aTapOnTheBulletinSelectsItsTabAndOnAnAnnouncementOpensItsDetail() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("river");
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // Tab 4 is selected first, so finding tab 0 selected afterwards shows that tapping row 1,
        // the bulletin, chose the tab.
        openCentre(activity).getChildAt(1).performClick();
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MainFragment
                && activity.findViewById(R.id.tab_layout) != null);
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.tab_layout)).getSelectedTabPosition());

        // Row 0 is the announcement "Church picnic", so tapping it must open its detail.
        openCentre(activity).getChildAt(0).performClick();
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MediaDetailFragment
                && ((TextView) activity.findViewById(R.id.media_title_textview)).getText().length() > 0);
        assertEquals("Church picnic", ((TextView) activity.findViewById(R.id.media_title_textview)).getText().toString());
    }

    private static RecyclerView openCentre(MainActivity activity) throws Exception {
        activity.findViewById(R.id.notification_imageview).performClick();
        TestBackend.waitFor(() -> activity.findViewById(R.id.notification_recyclerview) != null
                && ((RecyclerView) activity.findViewById(R.id.notification_recyclerview)).getChildCount() > 0);
        return activity.findViewById(R.id.notification_recyclerview);
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
