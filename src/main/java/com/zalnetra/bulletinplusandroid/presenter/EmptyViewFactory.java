package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.DefaultViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class EmptyViewFactory extends ViewStateProvider {

    /**
     * Returns a new DefaultViewState on each call, the same as FallbackViewFactory.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DefaultViewState();
    }
}
