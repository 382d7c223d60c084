/*
 * Returns a new ChurchListViewProxy to the MVP library each time a view state is requested, so
 * separate calls never share one proxy.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy;

public class ChurchPickerPresenterFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChurchListViewProxy();
    }
}
