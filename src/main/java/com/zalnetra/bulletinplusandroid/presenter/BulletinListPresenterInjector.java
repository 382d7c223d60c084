/*
 * Static setters that assign the API service and repository fields of BulletinListPresenter from
 * outside the class, each overwriting the field with the given value.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;

public final class BulletinListPresenterInjector {
    public static void setApiService(BulletinListPresenter presenter, BulletinApi apiService) {
        presenter.apiService = apiService;
    }

    public static void setPreferences(BulletinListPresenter presenter, ChurchRepository preferences) {
        presenter.preferences = preferences;
    }
}
