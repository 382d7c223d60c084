/*
 * Static setters that place a notification API and a church repository into a SettingsActivity's
 * fields, storing each value as given. Each must run before the activity reads that field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;

public final class SettingsActivityInjector {
    public static void injectNotificationService(SettingsActivity target, BulletinApi notificationService) {
        target.notificationService = notificationService;
    }

    public static void injectSession(SettingsActivity target, ChurchRepository session) {
        target.session = session;
    }
}
