/*
 * Static setter that assigns VideoPresenter's video config API field from outside the class.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.network.api.VideoConfigApi;

public final class VideoPresenterInjector {
    public static void setContentService(VideoPresenter presenter, VideoConfigApi contentService) {
        presenter.contentService = contentService;
    }
}
