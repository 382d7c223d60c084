/*
 * Sends the current church's header image and gallery list to a GalleryView; neither method checks
 * for a missing church, so one must be set first.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.base.ContentHolder;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryView;
import com.zalnetra.bulletinplusandroid.util.HashUtils;

public class MeetingDetailPresenter extends ContentHolder<GalleryView> {

    public MeetingDetailPresenter() {
    }

    public void openEvent() {
        getViewState().loadHeaderImage(
                getChurch().headerImg
        );
    }

    public void showDetails() {

        BulletinContent church = getChurch();

        // The church's iconBg value goes through HashUtils.prefixWithHash before the view receives
        // it.
        getViewState().showGalleryList(
                church.galleries,
                HashUtils.prefixWithHash(church.iconBg)
        );
    }

}
