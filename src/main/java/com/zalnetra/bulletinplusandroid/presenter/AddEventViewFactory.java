package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.AddEventViewDispatcher;

public class AddEventViewFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        // Returns a new AddEventViewDispatcher on every call; nothing is cached.
        return new AddEventViewDispatcher();
    }
}
