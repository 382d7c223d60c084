package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpView;
import com.zalnetra.bulletinplusandroid.base.ContentHolder;

/**
 * Adds nothing to ContentHolder and is typed to MvpView.
 */
public final class PlainPresenter extends ContentHolder<MvpView> {
}
