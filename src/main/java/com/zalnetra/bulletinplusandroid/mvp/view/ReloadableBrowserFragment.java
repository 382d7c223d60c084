/*
 * Adds a way to reload the page in the inherited web view.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

public class ReloadableBrowserFragment extends BrowserFragment {

    public void reloadPage() {
        getWebView().reload();
    }

}
