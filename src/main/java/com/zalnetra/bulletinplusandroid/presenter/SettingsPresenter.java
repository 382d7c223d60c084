package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.BulletinApplication;

/**
 * Has no fields of its own.
 */
public class SettingsPresenter extends com.arellomobile.mvp.MvpPresenter {

    public SettingsPresenter() {
        BulletinApplication.component.inject(this);
    }
}
