package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.DefaultViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FallbackViewFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new DefaultViewState on each call, the same as EmptyViewFactory.
        return new DefaultViewState();
    }
}
