/*
 * Web view client that reports page load start and finish to an optional PageLoadListener and
 * handles every link itself. mailto links open a chooser for sending mail, tel links open the
 * dialer, and any other URL loads in the same view.
 */
package com.zalnetra.bulletinplusandroid.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnetra.bulletinplusandroid.R;

public class BulletinWebViewClient extends WebViewClient {

    /**
     * Stays null with the no-argument constructor, and the load callbacks then only do the default
     * work.
     */
    private PageLoadListener listener = null;

    public BulletinWebViewClient() {
    }

    public BulletinWebViewClient(PageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if(listener != null) {
            listener.onPageLoadFinished();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if(listener != null) {
            listener.onPageLoadStarted();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("mailto:")) {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(url));
            // Fills the subject of the mail with the app name.
            intent.putExtra(Intent.EXTRA_SUBJECT, view.getContext().getString(R.string.app_name));
            String title = view.getContext().getString(R.string.send_email);

            // Create intent to show the chooser dialog
            Intent chooser = Intent.createChooser(intent, title);

            view.getContext().startActivity(chooser);

        } else if (url.startsWith("tel:")) {
            // Without a dialer, startActivity throws ActivityNotFoundException, which is caught so
            // the tap does nothing.
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // A device without a dialer, such as some tablets, leaves the page as it is.
            }
        } else {
            // Loading the URL here keeps ordinary links inside this web view instead of passing
            // them to a browser.
            view.loadUrl(url);
        }
        // Returning true tells the WebView the URL has been handled, so it does not load it a
        // second time.
        return true;
    }

}
