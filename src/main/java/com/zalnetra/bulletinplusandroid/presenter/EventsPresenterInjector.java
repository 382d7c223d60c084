/*
 * Static setters that assign EventsPresenter's API service and repository fields from outside the
 * class, overwriting whatever value each field held before.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;

public final class EventsPresenterInjector {
    public static void setApiService(EventsPresenter presenter, BulletinApi apiService) {
        presenter.apiService = apiService;
    }

    public static void setPreferences(EventsPresenter presenter, ChurchRepository preferences) {
        presenter.preferences = preferences;
    }
}
