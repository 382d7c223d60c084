/*
 * Static setter that writes ServiceListPresenter's package-private dataManager field, replacing
 * any earlier value.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;

/**
 * Field injection helper for {@link ServiceListPresenter}.
 */
public final class ServiceListPresenterInjector {

    public static void injectDataManager(ServiceListPresenter e, ChurchRepository instance) {
        e.dataManager = instance;
    }
}
