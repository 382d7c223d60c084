/*
 * Exposes NetworkModule.provideLoggingInterceptor as a Dagger Factory; it needs only the module,
 * and each get() yields a new HttpLoggingInterceptor set to level NONE.
 */
package com.zalnetra.bulletinplusandroid.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public ProvideLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    public static ProvideLoggingInterceptorFactory create(NetworkModule module) {
        return new ProvideLoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
        // checkNotNull throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNull(instance.provideLoggingInterceptor());
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideLoggingInterceptor(module);
    }
}
