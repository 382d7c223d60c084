/*
 * Shows the about text from the content returned by getChurch on the view, and does nothing when
 * that content or its about field is null.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.base.ContentHolder;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.mvp.view.AboutView;

public final class AboutPresenter extends ContentHolder<AboutView> {

    public final void loadAbout() {
        BulletinContent content = getChurch();

        if (content != null && content.about != null) {
            getViewState().showAbout(content.about);
        }
    }
}
