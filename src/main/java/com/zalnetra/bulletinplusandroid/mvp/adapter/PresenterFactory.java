/*
 * Supplies the MVP library with view state: each call to getViewState returns a new
 * MediaViewProxy.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy;

public class PresenterFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MediaViewProxy();
    }
}
