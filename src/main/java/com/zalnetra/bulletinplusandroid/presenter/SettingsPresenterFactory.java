package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.AboutViewProxy;

/**
 * Each call to a() builds a new AboutViewProxy; no instance is shared.
 */
public class SettingsPresenterFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new AboutViewProxy();
    }
}
