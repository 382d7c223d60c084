package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.base.ContentHolder;
import com.zalnetra.bulletinplusandroid.data.model.ChurchConfig;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryView;
import com.zalnetra.bulletinplusandroid.util.HashUtils;

public class MeetingDetailPresenter extends ContentHolder<GalleryView> {

    public MeetingDetailPresenter() {
    }

    public void openEvent() {
        j().loadHeaderImage(
                getChurch().headerImg
        );
    }

    /**
     * Reads getChurch() without a null check, so a church must already be set.
     */
    public void showDetails() {

        ChurchConfig church = getChurch();

        // Galleries pass through unchanged; iconBg goes through HashUtils.prefixWithHash first.
        j().showGalleryList(
                church.galleries,
                HashUtils.prefixWithHash(church.iconBg)
        );
    }

}
