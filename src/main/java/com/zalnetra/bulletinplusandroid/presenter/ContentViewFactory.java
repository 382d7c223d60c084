package com.zalnetra.bulletinplusandroid.presenter;

import b.a.a.o.a_2;

import com.zalnetra.bulletinplusandroid.mvp.view.ContentViewDispatcher;

public class ContentViewFactory extends b.a.a.m {

    /**
     * Returns a new ContentViewDispatcher on every call; nothing is cached.
     */
    @Override
    public a_2<? extends b.a.a.i_2> a() {
        return new ContentViewDispatcher();
    }

}
