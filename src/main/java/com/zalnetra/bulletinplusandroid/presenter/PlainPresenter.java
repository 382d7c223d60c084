package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.base.ContentHolder;

/**
 * Adds nothing to ContentHolder and is typed to b.a.a.i_2.
 */
public final class PlainPresenter extends ContentHolder<com.arellomobile.mvp.MvpView> {
}
