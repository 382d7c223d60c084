/*
 * View state provider whose getViewState builds a fresh AddEventViewDispatcher on each call, so
 * every request gets its own view state object.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.AddEventViewDispatcher;

public class AddEventViewFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AddEventViewDispatcher();
    }
}
