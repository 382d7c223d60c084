/*
 * Static setters that write ChurchListPresenter's API service, repository and analytics fields
 * from outside the class. Each overwrites its field with no null check.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;

public final class ChurchListPresenterInjector {
    public static void setApiService(ChurchListPresenter presenter, BulletinApi apiService) {
        presenter.apiService = apiService;
    }

    public static void setPreferences(ChurchListPresenter presenter, ChurchRepository preferences) {
        presenter.preferences = preferences;
    }

    public static void setAnalytics(ChurchListPresenter presenter, FirebaseAnalytics analytics) {
        presenter.analytics = analytics;
    }
}
