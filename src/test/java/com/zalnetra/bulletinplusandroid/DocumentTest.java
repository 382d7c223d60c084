/*
 * Checks that the document tab loads its file through the embedded Google Docs viewer URL, and
 * that it loads the file again when the tab's page gets a new view. openGuide selects that tab and
 * waits until the web view is shown and has a loaded URL, so both checks read a finished load.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocumentTest extends BackendTest {

    @Test
    public void aDocumentItemLoadsTheViewerUrlWithItsFileEachTimeItIsShown() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("hill");
        // The file URL is percent-encoded with Uri.encode because it travels as the url query
        // parameter of the viewer address.
        String viewerUrl = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(TestBackend.backend.serverUrl() + "files/serving_guide.pdf");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        WebView document = openGuide(activity);
        assertEquals(viewerUrl, shadowOf(document).getLastLoadedUrl());

        // Two tabs away the page loses its view; back there, a new one loads the document again.
        tabs.getTabAt(6).select();
        tabs.getTabAt(7).select();
        // Once the first WebView is detached, the next openGuide has to find a newly made view
        // rather than the old one.
        TestBackend.waitFor(() -> !document.isAttachedToWindow());
        tabs.getTabAt(6).select();
        WebView again = openGuide(activity);
        assertNotSame(document, again);
        assertEquals(viewerUrl, shadowOf(again).getLastLoadedUrl());
    }

    private static WebView openGuide(MainActivity activity) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(5).select();
        // While tabs switch, findViewById may return null or a hidden view, so both are checked
        // before the cast.
        TestBackend.waitFor(() -> {
            View view = activity.findViewById(R.id.pdf_web_view);
            return view != null && view.isShown() && shadowOf((WebView) view).getLastLoadedUrl() != null;
        });
        return activity.findViewById(R.id.pdf_web_view);
    }
}
