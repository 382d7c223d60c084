package com.zalnetra.bulletinplusandroid.presenter;

import b.a.a.o.a_2;

import com.zalnetra.bulletinplusandroid.mvp.view.SimpleViewState;

public class SimpleViewFactory extends b.a.a.m {

    /**
     * Returns a new SimpleViewState on every call; no instance is shared.
     */
    @Override
    public a_2<? extends b.a.a.i_2> a() {
        return new SimpleViewState();
    }
}
