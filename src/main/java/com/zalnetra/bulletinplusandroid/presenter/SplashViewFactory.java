/*
 * View state provider whose getViewState returns a new MainViewDispatcher on each call, so no
 * instance is shared between calls.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.MainViewDispatcher;

public class SplashViewFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainViewDispatcher();
    }
}
