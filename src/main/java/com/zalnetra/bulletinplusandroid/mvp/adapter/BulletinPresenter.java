package com.zalnetra.bulletinplusandroid.mvp.adapter;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.ContentHolder;
import com.zalnetra.bulletinplusandroid.network.api.VideoConfigApi;
import com.zalnetra.bulletinplusandroid.network.model.VimeoConfiguration;
import com.zalnetra.bulletinplusandroid.mvp.view.BulletinView;

import javax.inject.Inject;

/**
 * Shows the church (getChurch) and the announcement item (getItem) independently, so when both are
 * set the view gets calls for each, item last.
 */
public class BulletinPresenter extends ContentHolder<BulletinView> {

    @Inject
    VideoConfigApi repository;

    private static String IMAGE_TYPE = "image";

    public BulletinPresenter() {
        BulletinApplication.c.r(this);
    }


    /**
     * Only a null or exactly empty embedCode picks the plain view; any other value, whitespace
     * included, picks the detail view.
     */
    public void bindDetails() {
        if (getChurch() != null) {
            String embedCode = getChurch().embedCode;
            if (embedCode == null || embedCode.equals("")) {
                getView().showAttachment(getChurch());
            } else {
                getView().showAttachmentDetail(getChurch());
            }
        }
        if (getItem() != null) {
            String embedCode = getItem().embedCode;
            if (embedCode == null || embedCode.equals("")) {
                getView().showAnnouncement(getItem());
            } else {
                getView().showAnnouncementDetail(getItem());
            }

        }
    }

    /**
     * headerType is matched case-sensitively against "image", and any other value goes down the
     * video path. headerType and linkText must be non-null or equals throws.
     */
    public void loadMedia() {
        if (getChurch() != null) {
            if (getChurch().headerType.equals(IMAGE_TYPE)) {
                getView().showUrl(getChurch().headerImg);
            } else {
                // A failed church request only refreshes the view, while the item request below
                // also logs the error first.
                repository
                        .getVideoConfig(getChurch().headerVideo)
                        .p(d.b.t.a_2.a())
                        .h(d.b.n.b.a_2.a())
                        .m((config) -> onImageLoaded(config),
                                (e) -> onPrimaryImageError(e)
                        );
            }
            // Only an exactly empty linkText shows the empty state; the share dialog below is
            // shown in either case.
            if (getChurch().linkText.equals("")) {
                getView().showEmptyState();
            }
            if (getChurch().linkBarColor != null) {
                getView().showTitle(getChurch().linkBarColor);
            }
            getView().showShareDialog(getChurch().name, getChurch().text, getChurch().linkText);
        }

        if (getItem() != null) {
            if (getItem().headerType.equals(IMAGE_TYPE)) {
                getView().showUrl(getItem().headerImg);
            } else {
                repository
                        .getVideoConfig(getItem().headerVideo)
                        .p(d.b.t.a_2.a())
                        .h(d.b.n.b.a_2.a())
                        .m((config) -> onSecondaryImageLoaded(config),
                                (e) -> onSecondaryImageError(e)
                        );
            }
            if (getItem().linkText.equals("")) {
                getView().showEmptyState();
            }
            if (getItem().linkBarColor != null) {
                getView().showTitle(getItem().linkBarColor);
            }
            getView().showShareDialog(getItem().name, getItem().text, getItem().linkText);
        }


    }

    private void onImageLoaded(VimeoConfiguration vimeoConfig) {
        getView().showVideo(vimeoConfig);
    }

    private void onPrimaryImageError(Throwable e) {
        getView().refresh();
    }


    private void onSecondaryImageLoaded(VimeoConfiguration vimeoConfig) {
        getView().showVideo(vimeoConfig);
    }

    private void onSecondaryImageError(Throwable e) {
        k.a.a_2.d(e);
        getView().refresh();
    }

}
