package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.NotificationsViewDispatcher;

/**
 * Each call to a() builds a new NotificationsViewDispatcher; no instance is shared.
 */
public class BulletinListPresenterFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new NotificationsViewDispatcher();
    }
}
