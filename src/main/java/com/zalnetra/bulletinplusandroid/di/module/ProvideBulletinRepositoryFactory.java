/*
 * Adapts AppModule.provideBulletinRepository to Dagger's Factory interface by holding the module
 * plus one Provider per dependency. get() pulls the Context, SharedPreferences, BulletinApi and
 * BulletinDatabase from those providers in that order, then calls the module. The static
 * provideBulletinRepository lets callers that already hold the values skip the providers. Nothing
 * is cached here, so each get() calls every provider again and builds a new ChurchRepository.
 */
package com.zalnetra.bulletinplusandroid.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBulletinRepositoryFactory implements Factory<ChurchRepository> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<BulletinApi> bulletinServiceProvider;

    private final Provider<BulletinDatabase> databaseProvider;

    public ProvideBulletinRepositoryFactory(AppModule module, Provider<Context> contextProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<BulletinApi> bulletinServiceProvider,
            Provider<BulletinDatabase> databaseProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.bulletinServiceProvider = bulletinServiceProvider;
        this.databaseProvider = databaseProvider;
    }

    public static ProvideBulletinRepositoryFactory create(AppModule module,
            Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider,
            Provider<BulletinApi> bulletinServiceProvider,
            Provider<BulletinDatabase> databaseProvider) {
        return new ProvideBulletinRepositoryFactory(module, contextProvider, preferencesProvider,
                bulletinServiceProvider, databaseProvider);
    }

    /**
     * Wraps the module call in Preconditions.checkNotNull, so a null repository fails here with a
     * NullPointerException instead of reaching the code that injected it.
     */
    public static ChurchRepository provideBulletinRepository(AppModule instance, Context context,
            SharedPreferences prefs,
            BulletinApi bulletinService,
            BulletinDatabase database) {
        return Preconditions.checkNotNull(instance.provideBulletinRepository(context, prefs, bulletinService, database));
    }

    @Override
    public ChurchRepository get() {
        // The providers are consulted only here, so dependencies are resolved when get() is
        // called, not when the factory is constructed.
        return provideBulletinRepository(module, contextProvider.get(), preferencesProvider.get(),
                bulletinServiceProvider.get(), databaseProvider.get());
    }
}
