package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.MainViewDispatcher;

/**
 * Each call to a() builds a new MainViewDispatcher; no instance is shared.
 */
public class NotificationsPresenterFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new MainViewDispatcher();
    }
}
