/*
 * Callbacks that BulletinWebViewClient calls when a page starts and finishes loading.
 */
package com.zalnetra.bulletinplusandroid.webview;

public interface PageLoadListener {

    void onPageLoadStarted();
    void onPageLoadFinished();

}
