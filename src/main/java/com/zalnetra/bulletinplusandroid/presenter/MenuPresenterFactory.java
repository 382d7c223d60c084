package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.GalleryPresenter;

/**
 * Each call to a() builds a new GalleryPresenter; no instance is shared.
 */
public class MenuPresenterFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new GalleryPresenter();
    }
}
