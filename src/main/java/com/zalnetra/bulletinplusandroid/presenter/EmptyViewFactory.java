package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class EmptyViewFactory extends com.arellomobile.mvp.ViewStateProvider {

    /**
     * Returns a new b.a.a.h_2 on each call, the same as FallbackViewFactory.
     */
    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new com.arellomobile.mvp.DefaultViewState();
    }
}
