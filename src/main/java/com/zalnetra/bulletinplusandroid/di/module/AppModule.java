/*
 * Supplies app-wide objects from the application it is built with: the application-level Context,
 * a ChurchRepository assembled from preferences, the bulletin API and the database, and the
 * FirebaseAnalytics instance. The repository and analytics methods take their Context as a
 * parameter rather than reading the field, so callers pass them what provideContext returns.
 */
package com.zalnetra.bulletinplusandroid.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;

public final class AppModule {
    private final BulletinApplication application;

    public AppModule(BulletinApplication application) {
        this.application = application;
    }

    public final Context provideContext() {
        // Returns the application context, not the BulletinApplication object itself.
        return application.getApplicationContext();
    }

    public final ChurchRepository provideBulletinRepository(Context context, SharedPreferences prefs, BulletinApi bulletinService, BulletinDatabase database) {
        return new ChurchRepository(context, prefs, bulletinService, database);
    }

    public final FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }
}
