package com.zalnetra.bulletinplusandroid.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.zalnetra.bulletinplusandroid.network.service.BulletinService;
import com.zalnetra.bulletinplusandroid.network.service.VimeoService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public final class NetworkModule {

    public final BulletinService provideBulletinService(OkHttpClient okHttpClient) {
        Object create = new Retrofit.Builder().baseUrl("http://app-backend.example/mobile_controller/").addConverterFactory(GsonConverterFactory.create(new GsonBuilder().c().create())).a(j.z.a.h_2.d()).client(okHttpClient).build().create(BulletinService.class);
        return (BulletinService) create;
    }

    public final VimeoService provideVimeoService(OkHttpClient okHttpClient) {
        Object create = new Retrofit.Builder().baseUrl("https://player.vimeo.com/").addConverterFactory(GsonConverterFactory.create()).a(j.z.a.h_2.d()).client(okHttpClient).build().create(VimeoService.class);
        return (VimeoService) create;
    }

    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().a(loggingInterceptor).a(new b.c.a.a_2(context));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return builder.J(60L, timeUnit).K(60L, timeUnit).e(60L, timeUnit).build();
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.c(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }
}
