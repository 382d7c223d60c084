/*
 * Loads the push feed for the stored church and drives the view's refresh indicator around the
 * request. loadNotifications starts the indicator, then runs getPushFeed on the io scheduler and
 * handles the result on the main thread. Each emitted list first stops the indicator and is then
 * shown; a failure stops the indicator and shows a network error. The API and repository fields
 * are filled by the component.inject call in the constructor or by BulletinListPresenterInjector.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.base.model.ListItemData;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.mvp.view.NotificationsView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BulletinListPresenter extends MvpPresenter<NotificationsView> {

    public BulletinListPresenter() {
        BulletinApplication.component.inject(this);
    }

    BulletinApi apiService;

    ChurchRepository preferences;

    public void loadNotifications() {
        getViewState().startRefreshing();
        // The church ID is read once, when the request is built, so a later change to it does not
        // affect a request already in flight.
        apiService.getPushFeed(preferences.getChurchId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<ListItemData>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override public void onNext(List<ListItemData> listItemData) {
                    getViewState().stopRefreshing();
                    getViewState().showNotifications(listItemData);
                }

                @Override public void onError(Throwable e) {
                    getViewState().stopRefreshing();
                    getViewState().showNetworkError();
                }

                @Override public void onComplete() {}
            });
    }
}
