/*
 * Lists the available churches and records the user's choice. loadChurches shows the refresh
 * indicator and returns early with a no-network message when the device is offline. Otherwise it
 * fetches the list on the io scheduler and shows the list or a network error on the main thread.
 * selectChurch logs an analytics event, stores the church ID and an optional notification icon in
 * the repository, then opens the splash screen. createShortcut logs its own event before passing
 * the church to the view. The collaborators come from component.inject in the constructor or from
 * ChurchListPresenterInjector.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import android.os.Bundle;

import com.arellomobile.mvp.MvpPresenter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.model.ShortChurchInfo;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView;
import com.zalnetra.bulletinplusandroid.util.FragmentExtensionsKt;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChurchListPresenter extends MvpPresenter<ChurchListView> {

    public ChurchListPresenter() {
        BulletinApplication.component.inject(this);
    }

    ChurchRepository preferences;
    BulletinApi apiService;
    FirebaseAnalytics analytics;

    public void loadChurches() {
        getViewState().startRefreshing();

        // The connectivity check comes before the request, so no call is made while offline; the
        // indicator must be stopped here because no observer callback will run to stop it.
        if (!FragmentExtensionsKt.isNetworkConnected(preferences.getContext())) {
            getViewState().showNetworkNotAvailable();
            getViewState().stopRefreshing();
            return;
        }

        apiService.getChurchList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ShortChurchInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<ShortChurchInfo> shortChurches) {
                        getViewState().stopRefreshing();
                        getViewState().showChurches(shortChurches);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewState().stopRefreshing();
                        getViewState().showNetworkError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void selectChurch(String churchId, String notificationIconUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("church_id", churchId);
        // Both analytics events carry the ID under the key "church_id"; this event is logged
        // before the ID is stored.
        analytics.logEvent("church_selected", bundle);

        preferences.setChurchId(churchId);

        // A null icon URL leaves any previously stored icon in place rather than clearing it.
        if (notificationIconUrl != null) {
            preferences.setNotificationIcon(notificationIconUrl);
        }

        getViewState().openSplashScreen();
    }

    public void createShortcut(ShortChurchInfo church) {
        Bundle bundle = new Bundle();
        bundle.putString("church_id", church.id);
        analytics.logEvent("shortcut_created", bundle);

        getViewState().createShortcut(church);
    }
}
