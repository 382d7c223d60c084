/*
 * Adapts PreferencesModule.providePreferences to Dagger's Factory interface, taking the Context
 * from its provider on each get() and returning the default SharedPreferences for it.
 */
package com.zalnetra.bulletinplusandroid.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePreferencesFactory implements Factory<SharedPreferences> {
    private final PreferencesModule module;

    private final Provider<Context> contextProvider;

    public ProvidePreferencesFactory(PreferencesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProvidePreferencesFactory create(PreferencesModule module,
            Provider<Context> contextProvider) {
        return new ProvidePreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences providePreferences(PreferencesModule instance, Context context) {
        // checkNotNull turns a null preferences object from the module into a NullPointerException
        // at this point.
        return Preconditions.checkNotNull(instance.providePreferences(context));
    }

    @Override
    public SharedPreferences get() {
        // Android caches SharedPreferences per file, so repeated calls yield the same underlying
        // preferences even though nothing is cached here.
        return providePreferences(module, contextProvider.get());
    }
}
