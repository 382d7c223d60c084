package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.ContentViewDispatcher;

public class ContentViewFactory extends com.arellomobile.mvp.ViewStateProvider {

    /**
     * Returns a new ContentViewDispatcher on every call; nothing is cached.
     */
    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new ContentViewDispatcher();
    }

}
