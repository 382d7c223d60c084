/*
 * Gives the MVP library a view state: each getViewState call returns a newly built
 * SimpleViewState, never a shared instance.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.SimpleViewState;

public class SimpleViewFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SimpleViewState();
    }
}
