/*
 * Supplies FirebaseAnalytics through Dagger's Factory interface by passing the provider's Context
 * to AppModule.provideFirebaseAnalytics, which returns the instance from
 * FirebaseAnalytics.getInstance.
 */
package com.zalnetra.bulletinplusandroid.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public ProvideFirebaseAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProvideFirebaseAnalyticsFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new ProvideFirebaseAnalyticsFactory(module, contextProvider);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance, Context context) {
        // A null instance triggers a NullPointerException from checkNotNull instead of reaching
        // analytics callers.
        return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(context));
    }

    @Override
    public FirebaseAnalytics get() {
        // Repeated calls return the same FirebaseAnalytics object, since getInstance keeps one per
        // process, even though this factory stores nothing.
        return provideFirebaseAnalytics(module, contextProvider.get());
    }
}
