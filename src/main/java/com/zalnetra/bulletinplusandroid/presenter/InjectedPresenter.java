/*
 * Presenter that holds a BulletinApi and a ChurchRepository and asks the application component to
 * inject itself on construction; the fields are package-private so InjectedPresenterInjector can
 * set them.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;

public class InjectedPresenter extends MvpPresenter {

    BulletinApi repository;
    ChurchRepository dataManager;

    public InjectedPresenter() {
        BulletinApplication.component.inject(this);
    }
}
