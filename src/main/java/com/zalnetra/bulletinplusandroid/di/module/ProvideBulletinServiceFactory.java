/*
 * Wraps NetworkModule.provideBulletinService as a Dagger Factory: get() takes an OkHttpClient from
 * its provider and hands it to the module, which builds a new Retrofit BulletinApi on each call.
 */
package com.zalnetra.bulletinplusandroid.di.module;

import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProvideBulletinServiceFactory implements Factory<BulletinApi> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public ProvideBulletinServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ProvideBulletinServiceFactory create(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new ProvideBulletinServiceFactory(module, okHttpClientProvider);
    }

    public static BulletinApi provideBulletinService(NetworkModule instance, OkHttpClient okHttpClient) {
        // checkNotNull turns a null service from the module into an immediate
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideBulletinService(okHttpClient));
    }

    @Override
    public BulletinApi get() {
        // No result is kept, so repeated get() calls each build a separate Retrofit instance.
        return provideBulletinService(module, okHttpClientProvider.get());
    }
}
