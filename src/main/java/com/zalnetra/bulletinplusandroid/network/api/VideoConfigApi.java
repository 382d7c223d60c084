package com.zalnetra.bulletinplusandroid.network.api;

import com.zalnetra.bulletinplusandroid.network.model.VimeoConfiguration;

import d.b.e_2;

import j.b0.f_2;
import j.b0.s;

public interface VideoConfigApi {

    /**
     * videoId fills the {videoId} segment of the path, so "123" gives video/123/config.
     */
    @f_2("video/{videoId}/config")
    e_2<VimeoConfiguration> getVideoConfig(@s("videoId") String videoId);
}
