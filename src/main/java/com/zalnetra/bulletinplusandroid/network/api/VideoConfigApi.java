/*
 * Retrofit endpoint that puts videoId into the path and parses the reply into VimeoConfiguration,
 * once per subscription.
 */
package com.zalnetra.bulletinplusandroid.network.api;

import com.zalnetra.bulletinplusandroid.network.model.VimeoConfiguration;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface VideoConfigApi {

    @GET("video/{videoId}/config")
    Observable<VimeoConfiguration> getVideoConfig(@Path("videoId") String videoId);
}
