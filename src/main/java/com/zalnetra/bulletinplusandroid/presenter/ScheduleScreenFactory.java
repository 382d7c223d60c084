package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementsViewDispatcher;

/**
 * Each call to a() builds a new AnnouncementsViewDispatcher; no instance is shared.
 */
public class ScheduleScreenFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new AnnouncementsViewDispatcher();
    }
}
