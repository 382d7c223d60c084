package com.zalnetra.bulletinplusandroid.presenter;

import b.a.a.o.a_2;

import com.zalnetra.bulletinplusandroid.mvp.view.VideoViewProxy;

public class VideoViewFactory extends b.a.a.m {

    @Override
    public a_2<? extends b.a.a.i_2> a() {
        // Returns a new VideoViewProxy on every call; nothing is cached.
        return new VideoViewProxy();
    }
}
