package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.NoOpViewDispatcher;

/**
 * Each call to a() builds a new NoOpViewDispatcher; no instance is shared.
 */
public class EventsScreenFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new NoOpViewDispatcher();
    }
}
