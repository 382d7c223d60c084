/*
 * Static setter that assigns RemoteLoadPresenter's package-private repository field, replacing any
 * earlier value.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;

/**
 * Field injection helper for {@link RemoteLoadPresenter}.
 */
public final class RemoteLoadInjector {

    public static void injectRepository(RemoteLoadPresenter e, BulletinApi instance) {
        e.repository = instance;
    }
}
