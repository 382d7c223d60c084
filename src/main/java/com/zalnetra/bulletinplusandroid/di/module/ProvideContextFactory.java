/*
 * Exposes AppModule.provideContext as a Dagger Factory with no dependencies of its own; each get()
 * asks the module again for the application context.
 */
package com.zalnetra.bulletinplusandroid.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContextFactory implements Factory<Context> {
    private final AppModule module;

    public ProvideContextFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideContextFactory create(AppModule module) {
        return new ProvideContextFactory(module);
    }

    public static Context provideContext(AppModule instance) {
        // Rejects a null context with a NullPointerException.
        return Preconditions.checkNotNull(instance.provideContext());
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
