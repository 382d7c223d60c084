/*
 * Drives a BulletinView from the church and item held by ContentHolder. bindDetails picks a plain
 * or a detail layout for each source by whether its embedCode is blank, and loadMedia fills the
 * header, action button and body text. Either source, both or neither may be present; each
 * non-null one is handled in turn, church first, so when both exist the item's calls to the same
 * view methods come last. Video headers are fetched through VideoConfigApi on an io thread and
 * handed back on the main thread to private callbacks that forward to the view. The constructor
 * injects the repository that loadMedia needs.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.ContentHolder;
import com.zalnetra.bulletinplusandroid.network.api.VideoConfigApi;
import com.zalnetra.bulletinplusandroid.network.model.VimeoConfiguration;
import com.zalnetra.bulletinplusandroid.mvp.view.BulletinView;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class BulletinPresenter extends ContentHolder<BulletinView> {

    /**
     * Set by the constructor's inject call, or directly by
     * BulletinPresenterInjector.injectService; loadMedia uses it for every header that is not an
     * image.
     */
    @Inject
    VideoConfigApi repository;

    /**
     * Compared against headerType with equals, so any other value, including a different letter
     * case, takes the video path. A null headerType throws NullPointerException in loadMedia.
     */
    private static String IMAGE_TYPE = "image";

    public BulletinPresenter() {
        BulletinApplication.component.inject(this);
    }


    /**
     * A null or empty embedCode selects showAttachment or showAnnouncement, and anything else
     * selects the detail variant; for example an embedCode of a single space goes to
     * showAttachmentDetail.
     */
    public void bindDetails() {
        if (getChurch() != null) {
            String embedCode = getChurch().embedCode;
            if (embedCode == null || embedCode.equals("")) {
                getViewState().showAttachment(getChurch());
            } else {
                getViewState().showAttachmentDetail(getChurch());
            }
        }
        if (getItem() != null) {
            String embedCode = getItem().embedCode;
            if (embedCode == null || embedCode.equals("")) {
                getViewState().showAnnouncement(getItem());
            } else {
                getViewState().showAnnouncementDetail(getItem());
            }

        }
    }

    public void loadMedia() {
        if (getChurch() != null) {
            if (getChurch().headerType.equals(IMAGE_TYPE)) {
                getViewState().showUrl(getChurch().headerImg);
            } else {
                // A failed church request only shows the network error, while the item request below
                // also logs the error first.
                repository
                        .getVideoConfig(getChurch().headerVideo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((config) -> onHeaderVideoLoaded(config),
                                (e) -> onHeaderVideoError(e)
                        );
            }
            // Only an exactly empty linkText hides the action button; the content below is
            // shown in either case.
            if (getChurch().linkText.equals("")) {
                getViewState().hideActionButton();
            }
            if (getChurch().linkBarColor != null) {
                getViewState().setActionBarButtonBackground(getChurch().linkBarColor);
            }
            getViewState().showContent(getChurch().name, getChurch().text, getChurch().linkText);
        }

        if (getItem() != null) {
            if (getItem().headerType.equals(IMAGE_TYPE)) {
                getViewState().showUrl(getItem().headerImg);
            } else {
                repository
                        .getVideoConfig(getItem().headerVideo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((config) -> onItemHeaderVideoLoaded(config),
                                (e) -> onItemHeaderVideoError(e)
                        );
            }
            // As in the church branch, linkText must be non-null here or equals throws, and only
            // the exact empty string hides the button.
            if (getItem().linkText.equals("")) {
                getViewState().hideActionButton();
            }
            if (getItem().linkBarColor != null) {
                getViewState().setActionBarButtonBackground(getItem().linkBarColor);
            }
            getViewState().showContent(getItem().name, getItem().text, getItem().linkText);
        }


    }

    /**
     * Both video callbacks run on the main thread because of observeOn, so they can update the
     * view directly.
     */
    private void onHeaderVideoLoaded(VimeoConfiguration vimeoConfig) {
        getViewState().showVideo(vimeoConfig);
    }

    private void onHeaderVideoError(Throwable e) {
        getViewState().showNetworkError();
    }


    private void onItemHeaderVideoLoaded(VimeoConfiguration vimeoConfig) {
        getViewState().showVideo(vimeoConfig);
    }

    private void onItemHeaderVideoError(Throwable e) {
        Timber.e(e);
        getViewState().showNetworkError();
    }

}
