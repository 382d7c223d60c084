/*
 * Static setters that write the three package-private collaborator fields of
 * AnnouncementsPresenter from outside the class, each overwriting the field with the given value,
 * null included.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import android.content.SharedPreferences;

import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.VideoConfigApi;

public final class AnnouncementsPresenterInjector {
    /**
     * The first parameter is the presenter being filled, despite its name.
     */
    public static void setPreferences(AnnouncementsPresenter preferences, ChurchRepository dataManager) {
        preferences.preferences = dataManager;
    }

    public static void setSharedPreferences(AnnouncementsPresenter presenter, SharedPreferences sharedPreferences) {
        presenter.sharedPreferences = sharedPreferences;
    }

    public static void setContentService(AnnouncementsPresenter presenter, VideoConfigApi contentService) {
        presenter.contentService = contentService;
    }
}
