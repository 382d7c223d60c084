/*
 * Loads the URL given to newInstance in a WebView with JavaScript and DOM storage enabled. A
 * BulletinWebViewClient gets this fragment as its PageLoadListener, so onPageLoadStarted and
 * onPageLoadFinished show and hide the progress bar. Links ending in .ics go to
 * presenter.loadDetails instead of loading. Through AddEventView the fragment can receive an
 * event, which opens the calendar's insert screen, or an error code, which is toasted. getWebView,
 * canGoBack and goBack let a host drive back navigation, and they need onViewCreated to have run
 * first.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.ToolbarFragment;
import com.zalnetra.bulletinplusandroid.base.model.IcsEvent;
import com.zalnetra.bulletinplusandroid.presenter.RemoteLoadPresenter;
import com.zalnetra.bulletinplusandroid.webview.BulletinWebViewClient;
import com.zalnetra.bulletinplusandroid.webview.PageLoadListener;

/**
 * Shows the page at the URL it was created with. A progress bar is shown while a page loads, and a
 * calendar (.ics) link is handed to the presenter, which opens the add-event screen.
 */
public class BrowserFragment extends ToolbarFragment implements AddEventView, PageLoadListener {

    /**
     * Key under which newInstance stores the URL and onViewCreated reads it back.
     */
    private static final String ARG_URL = "url";

    RemoteLoadPresenter presenter;

    private WebView webView;
    private ProgressBar progressBar;

    public static BrowserFragment newInstance(String url) {
        BrowserFragment fragment = new BrowserFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_URL, url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.browser_webview);
        progressBar = view.findViewById(R.id.browser_progressbar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Calendar links go to the presenter; every other link is handled by BulletinWebViewClient.
        webView.setWebViewClient(new BulletinWebViewClient(this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the end of the URL is checked: ".../event.ics" is intercepted, while
                // ".../event.ics?v=2" is loaded normally by the WebView.
                if (url.endsWith(".ics")) {
                    presenter.loadDetails(url);
                    // Returning true tells the WebView the URL is handled, so the calendar file is
                    // not loaded as a page.
                    return true;
                }
                // Every other URL gets BulletinWebViewClient's handling, which also reports page
                // starts and finishes to this fragment.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Loaded only on view creation; a recreated view starts again from this URL, not from the
        // last page visited.
        webView.loadUrl(getArguments().getString(ARG_URL));
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * webView is null until onViewCreated runs, so a host must not call this or goBack earlier.
     */
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    @Override
    public void onPageLoadStarted() {
        // Called by the web view client when a page starts; the bar stays visible until
        // onPageLoadFinished.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageLoadFinished() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void startAddEventScreen(IcsEvent event) {
        // ACTION_INSERT on Events.CONTENT_URI asks a calendar app for a new-event screen prefilled
        // with the summary, location and begin and end times.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, event.getSummary())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, event.getLocation())
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.getStartTime())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.getEndTime());
        // startActivity throws ActivityNotFoundException when no installed app handles this insert
        // intent.
        startActivity(intent);
    }

    @Override
    public void showErrorMessage(int errorCode) {
        // errorCode goes to the makeText overload that takes a string resource id, so it must be a
        // valid resource id.
        Toast.makeText(getContext(), errorCode, Toast.LENGTH_LONG).show();
    }

}
