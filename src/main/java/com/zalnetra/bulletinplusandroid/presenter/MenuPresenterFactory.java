package com.zalnetra.bulletinplusandroid.presenter;

import b.a.a.o.a_2;

import com.zalnetra.bulletinplusandroid.mvp.view.GalleryPresenter;

/**
 * Each call to a() builds a new GalleryPresenter; no instance is shared.
 */
public class MenuPresenterFactory extends b.a.a.m {

    @Override
    public a_2<? extends b.a.a.i_2> a() {
        return new GalleryPresenter();
    }
}
