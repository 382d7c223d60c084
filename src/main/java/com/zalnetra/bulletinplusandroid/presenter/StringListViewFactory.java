package com.zalnetra.bulletinplusandroid.presenter;

import b.a.a.o.a_2;

import com.zalnetra.bulletinplusandroid.mvp.view.StringListPresenter;

public class StringListViewFactory extends b.a.a.m {

    @Override
    public a_2<? extends b.a.a.i_2> a() {
        // Returns a new StringListPresenter on every call; nothing is cached.
        return new StringListPresenter();
    }
}
