/*
 * Static setter that assigns LocationPresenter's repository field from outside that class.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;

public final class LocationPresenterInjector {
    public static void setPreferences(LocationPresenter presenter, ChurchRepository dataManager) {
        presenter.preferences = dataManager;
    }
}
