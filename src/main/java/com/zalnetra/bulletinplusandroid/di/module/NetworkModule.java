/*
 * Builds the HTTP stack: one OkHttpClient with a logging interceptor, a Chuck interceptor and
 * 60-second timeouts, and two Retrofit services built on that client, the bulletin API and the
 * video config API. Both services use Gson conversion and RxJava 2 call adapters, and each reads
 * its base URL from a system property that falls back to a built-in default. The client method
 * needs the interceptor from provideLoggingInterceptor and a Context, so that method has to run
 * first.
 */
package com.zalnetra.bulletinplusandroid.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.network.api.VideoConfigApi;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public final class NetworkModule {

    public final BulletinApi provideBulletinService(OkHttpClient okHttpClient) {
        // Lenient Gson accepts malformed JSON that strict parsing rejects; the base URL must end
        // in a slash or Retrofit refuses it.
        return new Retrofit.Builder().baseUrl(System.getProperty("bulletin.backend.url", "http://app-backend.example/mobile_controller/")).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(okHttpClient).build().create(BulletinApi.class);
    }

    public final VideoConfigApi provideVimeoService(OkHttpClient okHttpClient) {
        // Unlike the bulletin service, this one uses default strict Gson.
        return new Retrofit.Builder().baseUrl(System.getProperty("bulletin.video.config.url", "https://player.vimeo.com/")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(okHttpClient).build().create(VideoConfigApi.class);
    }

    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).addInterceptor(new ChuckInterceptor(context));
        return builder.readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).connectTimeout(60L, TimeUnit.SECONDS).build();
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }
}
