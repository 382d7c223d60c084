package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.DefaultPresenterHost;

public class DefaultPresenterHostFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        // Returns a new DefaultPresenterHost on every call; nothing is cached.
        return new DefaultPresenterHost();
    }
}
