package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.BulletinApplication;

/**
 * Has no fields of its own.
 */
public class SettingsPresenter extends b.a.a.f_2 {

    public SettingsPresenter() {
        BulletinApplication.appComponent.inject(this);
    }
}
