/*
 * Static setters that assign SplashPresenter's four package-private fields directly, one per
 * field, with no null check; a later call replaces the earlier value.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import android.content.Context;

import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;

/**
 * Field injection helpers for {@link SplashPresenter}.
 */
public final class SplashPresenterInjector {

    public static void injectRepository(SplashPresenter e, BulletinApi instance) {
        e.repository = instance;
    }

    /**
     * Sets the Context that loadLocalConfiguration hands to the unregistration job.
     */
    public static void injectContext(SplashPresenter e, android.content.Context instance) {
        e.context = instance;
    }

    public static void injectDataManager(SplashPresenter e, ChurchRepository instance) {
        e.dataManager = instance;
    }

    public static void injectDatabase(SplashPresenter e, BulletinDatabase instance) {
        e.database = instance;
    }
}
