/*
 * Feeds a Context from its provider into DatabaseModule.provideDatabase and returns the resulting
 * BulletinDatabase through Dagger's Factory interface.
 */
package com.zalnetra.bulletinplusandroid.di.module;

import android.content.Context;

import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDatabaseFactory implements Factory<BulletinDatabase> {
    private final DatabaseModule module;

    private final Provider<Context> contextProvider;

    public ProvideDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProvideDatabaseFactory create(DatabaseModule module,
            Provider<Context> contextProvider) {
        return new ProvideDatabaseFactory(module, contextProvider);
    }

    public static BulletinDatabase provideDatabase(DatabaseModule instance, Context context) {
        // A null from the module throws a NullPointerException here rather than at the first
        // database call.
        return Preconditions.checkNotNull(instance.provideDatabase(context));
    }

    @Override
    public BulletinDatabase get() {
        // Because nothing is cached, each get() makes DatabaseModule build another Room database
        // object over the same "bulletin-db" file.
        return provideDatabase(module, contextProvider.get());
    }
}
