/*
 * Gives the MVP library a new VideoPlayerViewDispatcher as the view state for each getViewState
 * call, never returning a shared instance.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.VideoPlayerViewDispatcher;

public class VideoPlayerViewFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VideoPlayerViewDispatcher();
    }
}
