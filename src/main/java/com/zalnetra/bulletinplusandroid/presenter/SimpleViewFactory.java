package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.PlainPresenter;

public class SimpleViewFactory extends com.arellomobile.mvp.ViewStateProvider {

    /**
     * Returns a new SimpleViewState on every call; no instance is shared.
     */
    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new PlainPresenter();
    }
}
