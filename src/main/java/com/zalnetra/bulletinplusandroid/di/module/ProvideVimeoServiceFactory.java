package com.zalnetra.bulletinplusandroid.di.module;

import com.zalnetra.bulletinplusandroid.network.service.VimeoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProvideVimeoServiceFactory implements Factory<VimeoService> {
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

    public static VimeoService provideVimeoService(NetworkModule instance, OkHttpClient okHttpClient) {
        return Preconditions.d(instance.provideVimeoService(okHttpClient));
    }

    @Override
    public VimeoService get() {
        return provideVimeoService(module, okHttpClientProvider.get());
    }
}
