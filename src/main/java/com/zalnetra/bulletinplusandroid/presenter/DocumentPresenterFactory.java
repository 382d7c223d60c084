/*
 * Supplies a new WebViewDispatcher as the view state for the MVP library on every getViewState
 * call, with no caching between calls.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.WebViewDispatcher;

public class DocumentPresenterFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WebViewDispatcher();
    }
}
