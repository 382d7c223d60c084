package com.zalnetra.bulletinplusandroid.presenter;

import android.net.Uri;

import com.zalnetra.bulletinplusandroid.base.ContentHolder;
import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.mvp.view.WebPageView;

public final class DocumentPresenter extends ContentHolder<WebPageView> {

    /**
     * When both a church and an item are present, loadUrl runs twice and the announcement's URL
     * is the one loaded last.
     */
    public final void openDocument() {
        BulletinContent content = getChurch();

        if (content != null) {
            String rootUrl = "https://docs.google.com/gview?embedded=true&url=";
            // The file value is encoded after "url=", so its own query stays in it.
            String viewerUrl =  rootUrl + Uri.encode(content.file);
            getViewState().loadUrl(viewerUrl);
        }

        Announcement a = getItem();
        if (a != null) {
            String rootUrl = "https://docs.google.com/gview?embedded=true&url=";
            String viewerUrl =  rootUrl + Uri.encode(a.file);
            getViewState().loadUrl(viewerUrl);
        }
    }
}
