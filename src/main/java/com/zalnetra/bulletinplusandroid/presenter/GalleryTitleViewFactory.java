/*
 * Hands the MVP library a view state: every getViewState call returns a freshly built
 * GalleryTitlePresenter, never one shared with an earlier call.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import com.zalnetra.bulletinplusandroid.mvp.view.GalleryTitlePresenter;

public class GalleryTitleViewFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GalleryTitlePresenter();
    }
}
