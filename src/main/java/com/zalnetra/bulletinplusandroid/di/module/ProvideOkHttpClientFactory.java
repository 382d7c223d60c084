package com.zalnetra.bulletinplusandroid.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * get() first takes the logging interceptor and then the Context from its two providers, and
 * passes both to NetworkModule.provideOkHttpClient. The Context ends up in the Chuck interceptor,
 * which the module adds after the logging one.
 */
public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private final Provider<Context> contextProvider;

    public ProvideOkHttpClientFactory(NetworkModule module,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.contextProvider = contextProvider;
    }

    public static ProvideOkHttpClientFactory create(NetworkModule module,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Context> contextProvider) {
        return new ProvideOkHttpClientFactory(module, loggingInterceptorProvider,
                contextProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance,
            HttpLoggingInterceptor loggingInterceptor,
            Context context) {
        // Both arguments go straight into the client's interceptor chain, so this null check
        // covers only the returned client, not the inputs.
        return Preconditions.checkNotNull(instance.provideOkHttpClient(loggingInterceptor, context));
    }

    @Override
    public OkHttpClient get() {
        // Each get() creates a new OkHttpClient with its own connection pool and dispatcher,
        // because this factory keeps no instance.
        return provideOkHttpClient(module, loggingInterceptorProvider.get(),
                contextProvider.get());
    }
}
