package com.zalnetra.bulletinplusandroid.presenter;

import b.a.a.o.a_2;

import com.zalnetra.bulletinplusandroid.mvp.view.ReadPresenter;

/**
 * Each call to a() builds a new ReadPresenter; no instance is shared.
 */
public class VideoPresenterFactory extends b.a.a.m {

    @Override
    public a_2<? extends b.a.a.i_2> a() {
        return new ReadPresenter();
    }
}
