package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.WebViewDispatcher;

/**
 * Each call to a() builds a new WebViewDispatcher; no instance is shared.
 */
public class DocumentPresenterFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new WebViewDispatcher();
    }
}
