package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.VideoPlayerViewDispatcher;

/**
 * Each call to a() builds a new VideoPlayerViewDispatcher; no instance is shared.
 */
public class ChurchDetailPresenterFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new VideoPlayerViewDispatcher();
    }
}
