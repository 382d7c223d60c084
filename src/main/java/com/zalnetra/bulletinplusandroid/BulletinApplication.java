package com.zalnetra.bulletinplusandroid;

import android.app.Application;

import com.zalnetra.bulletinplusandroid.di.AppComponent;
import com.zalnetra.bulletinplusandroid.di.DaggerAppComponent;
import com.zalnetra.bulletinplusandroid.di.module.AppModule;
import com.zalnetra.bulletinplusandroid.logging.AnalyticsTree;

import timber.log.Timber;

/**
 * Creates the one injection component that presenters, screens and services reach through
 * component, and sends the app's logs to analytics.
 */
public class BulletinApplication extends Application {

    public static AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        Timber.plant(new AnalyticsTree(this));
    }
}
