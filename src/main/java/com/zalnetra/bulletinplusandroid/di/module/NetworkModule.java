package com.zalnetra.bulletinplusandroid.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.network.api.VideoConfigApi;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public final class NetworkModule {

    public final BulletinApi provideBulletinService(OkHttpClient okHttpClient) {
        Object create = new Retrofit.Builder().baseUrl(System.getProperty("bulletin.backend.url", "http://app-backend.example/mobile_controller/")).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).client(okHttpClient).build().create(BulletinApi.class);
        return (BulletinApi) create;
    }

    public final VideoConfigApi provideVimeoService(OkHttpClient okHttpClient) {
        Object create = new Retrofit.Builder().baseUrl(System.getProperty("bulletin.video.config.url", "https://player.vimeo.com/")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).client(okHttpClient).build().create(VideoConfigApi.class);
        return (VideoConfigApi) create;
    }

    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).addInterceptor(new com.readystatesoftware.chuck.ChuckInterceptor(context));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return builder.readTimeout(60L, timeUnit).writeTimeout(60L, timeUnit).connectTimeout(60L, timeUnit).build();
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }
}
