/*
 * Static setters that write InjectedPresenter's package-private fields directly, one per field,
 * with no null check; a later call replaces the earlier value.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;

/**
 * Field injection helpers for {@link InjectedPresenter}.
 */
public final class InjectedPresenterInjector {

    public static void injectRepository(InjectedPresenter e, BulletinApi instance) {
        e.repository = instance;
    }

    public static void injectDataManager(InjectedPresenter e, ChurchRepository instance) {
        e.dataManager = instance;
    }
}
