package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy;

/**
 * Each call to a() builds a new ChurchListViewProxy; no instance is shared.
 */
public class ChurchPickerPresenterFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new ChurchListViewProxy();
    }
}
