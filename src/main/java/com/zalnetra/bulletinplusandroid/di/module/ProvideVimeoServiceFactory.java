/*
 * Wraps NetworkModule.provideVimeoService as a Dagger Factory: get() pulls an OkHttpClient from
 * its provider, and the module builds a VideoConfigApi on it with strict Gson and RxJava 2
 * adapters.
 */
package com.zalnetra.bulletinplusandroid.di.module;

import com.zalnetra.bulletinplusandroid.network.api.VideoConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProvideVimeoServiceFactory implements Factory<VideoConfigApi> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public ProvideVimeoServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static ProvideVimeoServiceFactory create(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new ProvideVimeoServiceFactory(module, okHttpClientProvider);
    }

    public static VideoConfigApi provideVimeoService(NetworkModule instance, OkHttpClient okHttpClient) {
        // A null service from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNull(instance.provideVimeoService(okHttpClient));
    }

    @Override
    public VideoConfigApi get() {
        // Nothing is stored, so each get() builds a new Retrofit instance for the video config
        // base URL.
        return provideVimeoService(module, okHttpClientProvider.get());
    }
}
