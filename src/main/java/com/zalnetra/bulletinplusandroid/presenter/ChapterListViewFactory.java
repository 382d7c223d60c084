package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.ChapterListViewDispatcher;

public class ChapterListViewFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        // Returns a new ChapterListViewDispatcher on every call; nothing is cached.
        return new ChapterListViewDispatcher();
    }
}
