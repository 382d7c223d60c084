/*
 * Presenter with a raw MvpPresenter type whose only behavior is calling component.inject when it
 * is constructed.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApplication;

public class SettingsPresenter extends MvpPresenter {

    public SettingsPresenter() {
        BulletinApplication.component.inject(this);
    }
}
