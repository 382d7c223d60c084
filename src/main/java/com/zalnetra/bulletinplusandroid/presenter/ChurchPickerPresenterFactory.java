package com.zalnetra.bulletinplusandroid.presenter;

import b.a.a.o.a_2;

import com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy;

/**
 * Each call to a() builds a new ChurchListViewProxy; no instance is shared.
 */
public class ChurchPickerPresenterFactory extends b.a.a.m {

    @Override
    public a_2<? extends b.a.a.i_2> a() {
        return new ChurchListViewProxy();
    }
}
