/*
 * Assigns a VideoConfigApi to a BulletinPresenter's package-visible repository field without going
 * through the application component.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import com.zalnetra.bulletinplusandroid.network.api.VideoConfigApi;

public final class BulletinPresenterInjector {

    public static void injectService(BulletinPresenter instance , VideoConfigApi service) {
        instance.repository = service;
    }


}
