/*
 * Tests the app's web page screens by calling the WebView's client callbacks by hand and reading
 * what the shadow WebView recorded as loaded, or which activities the app started. The first test
 * follows a group page opened into a BrowserFragment, where the toolbar's up button first goes
 * back through the page history and then pops the fragment. The other tests cover link handling:
 * calendar files become an add-event intent, failed downloads show error toasts, mail and phone
 * links start other apps, and the progress bar follows page start and finish.
 */
package com.zalnetra.bulletinplusandroid;

import static com.zalnetra.bulletinplusandroid.TestBackend.contentFrame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnetra.bulletinplusandroid.mvp.view.BrowserFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends BackendTest {

    @Test
    public void thePageLoadsItsUrlAndBackStepsThroughItsHistory() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("river");
        String files = TestBackend.backend.serverUrl() + "files/";
        // getLastLoadedUrl is the last URL the app passed to loadUrl, so the bulletin page must be
        // requested as soon as the main screen opens.
        assertEquals(files + "bulletin.html", shadowOf(webViewIn(activity)).getLastLoadedUrl());

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // One row is enough, because only the first row is tapped, and it is expected to open
        // youth.html.
        TestBackend.waitFor(() -> activity.findViewById(R.id.group_recyclerview) != null
                && ((RecyclerView) activity.findViewById(R.id.group_recyclerview)).getChildCount() > 0);
        ((RecyclerView) activity.findViewById(R.id.group_recyclerview)).getChildAt(0).performClick();
        TestBackend.waitFor(() -> contentFrame(activity) instanceof BrowserFragment);
        WebView webView = ((BrowserFragment) contentFrame(activity)).getWebView();
        assertEquals(files + "youth.html", shadowOf(webView).getLastLoadedUrl());

        // The shadow keeps no history of its own: each page the engine would load is entered.
        shadowOf(webView).pushEntryToHistory(files + "youth.html");
        // Calling the client by hand stands for a tapped link; the app must load it itself in the
        // same WebView, which the last loaded URL then shows.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, files + "staff.html");
        assertEquals(files + "staff.html", shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).pushEntryToHistory(files + "staff.html");

        pressHome(activity);
        assertEquals(files + "youth.html", webView.getUrl());
        assertTrue(contentFrame(activity) instanceof BrowserFragment);

        // With the history youth then staff, the first press went back inside the page; this
        // second press has no earlier page left, so it must pop the fragment and bring back the
        // main fragment.
        pressHome(activity);
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertEquals("MainFragment", contentFrame(activity).getTag());
    }

    @Test
    public void aCalendarLinkOpensTheAddEventScreenAndFailedDownloadsShowTheirErrors() throws Exception {
        WebView webView = openEventsPage();
        String files = TestBackend.backend.serverUrl() + "files/";
        assertEquals(files + "events.html", shadowOf(webView).getLastLoadedUrl());

        // The download finishes on another thread, so the started activity is polled with peek,
        // which leaves it queued for the get below.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, files + "concert.ics");
        TestBackend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.getData());
        assertEquals("Advent concert", intent.getStringExtra(CalendarContract.Events.TITLE));
        // GregorianCalendar uses the JVM's default time zone, so these expectations hold only if
        // the app reads the event's times in that same zone.
        assertEquals(new GregorianCalendar(2024, Calendar.DECEMBER, 8, 19, 0).getTimeInMillis(),
                intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(new GregorianCalendar(2024, Calendar.DECEMBER, 8, 20, 30).getTimeInMillis(),
                intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));

        // Nothing is expected to listen on loopback port 1, so the connection is refused, and that
        // failure must show the network error toast.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1:1/closed.ics");
        String network = RuntimeEnvironment.getApplication().getString(R.string.error_network);
        TestBackend.waitFor(() -> network.equals(ShadowToast.getTextOfLatestToast()));

        // A file that the server lacks fails with a reply instead of a refused connection, and
        // must show the unknown error instead.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, files + "missing.ics");
        String unknown = RuntimeEnvironment.getApplication().getString(R.string.error_unknown);
        TestBackend.waitFor(() -> unknown.equals(ShadowToast.getTextOfLatestToast()));
        // The concert's intent was already taken by getNextStartedActivity, so null here means
        // that neither failed link started anything.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theLoadingShowsWhileAPageLoadsAMailLinkOpensTheChooserAndAPhoneLinkTheDialer() throws Exception {
        WebView webView = openEventsPage();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The progress bar is found through the WebView's parent, so it must stay a sibling of the
        // WebView in the layout.
        View loading = ((View) webView.getParent()).findViewById(R.id.browser_progressbar);
        client.onPageStarted(webView, webView.getUrl(), null);
        assertEquals(View.VISIBLE, loading.getVisibility());
        client.onPageFinished(webView, webView.getUrl());
        assertEquals(View.GONE, loading.getVisibility());

        client.shouldOverrideUrlLoading(webView, "mailto:events@riverside.example");
        // The intent is read at once with no wait, so the app must start the chooser while
        // shouldOverrideUrlLoading is still running.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:events@riverside.example", mail.getDataString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mail link must not be loaded into the page: the last loaded URL is still the events
        // page.
        assertEquals(TestBackend.backend.serverUrl() + "files/events.html", shadowOf(webView).getLastLoadedUrl());

        // A phone link opens the dialer.
        client.shouldOverrideUrlLoading(webView, "tel:+15550100");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100", dial.getDataString());
        assertEquals(TestBackend.backend.serverUrl() + "files/events.html", shadowOf(webView).getLastLoadedUrl());
    }

    /** Opens the events page of church 202 (its tab of button id 2) and returns its WebView. */
    private static WebView openEventsPage() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("hill");
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(7).select();
        TestBackend.waitFor(() -> webViewIn(activity) != null);
        return webViewIn(activity);
    }

    /** Taps the toolbar's up (home) button. */
    private static void pressHome(MainActivity activity) throws Exception {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Every ImageButton child is clicked, so this relies on the up button being the toolbar's
        // only image button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        TestBackend.waitFor(() -> true);
    }

    /** The WebView of the main screen's web page tab, once it is shown. */
    private static WebView webViewIn(MainActivity activity) {
        View page = activity.findViewById(R.id.browser_webview);
        // isShown is false while the view or any of its ancestors is not visible or not attached,
        // so a WebView in a hidden tab gives null.
        return page instanceof WebView && page.isShown() ? (WebView) page : null;
    }
}
