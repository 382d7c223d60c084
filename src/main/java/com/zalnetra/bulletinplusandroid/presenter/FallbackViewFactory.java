package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class FallbackViewFactory extends com.arellomobile.mvp.ViewStateProvider {
    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        // Returns a new b.a.a.h_2 on each call, the same as EmptyViewFactory.
        return new com.arellomobile.mvp.DefaultViewState();
    }
}
