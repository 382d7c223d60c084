package com.zalnetra.bulletinplusandroid.mvp.adapter;

import b.a.a.i_2;
import b.a.a.m;
import b.a.a.o.a_2;

import com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy;

public class PresenterFactory extends m {

    @Override
    public a_2<? extends i_2> a() {
        return new MediaViewProxy();
    }
}
