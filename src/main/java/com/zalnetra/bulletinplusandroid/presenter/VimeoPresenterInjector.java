/*
 * Static setter that writes a VideoConfigApi into VimeoPresenter's vimeoService field, replacing
 * any earlier value.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.network.api.VideoConfigApi;

/**
 * Field injection helper for {@link VimeoPresenter}.
 */
public final class VimeoPresenterInjector {

    public static void injectVimeoService(VimeoPresenter target, VideoConfigApi value) {
        target.vimeoService = value;
    }

}
