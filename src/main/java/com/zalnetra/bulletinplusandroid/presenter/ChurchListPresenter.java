package com.zalnetra.bulletinplusandroid.presenter;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.model.ShortChurchInfo;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView;
import com.zalnetra.bulletinplusandroid.utils.NetworkUtils;

import d.b.g_2;
import d.b.o.b_2;

import java.util.List;

/**
 * Package-private fields below are assigned by ChurchListPresenterInjector and must stay
 * non-private.
 */
public class ChurchListPresenter extends b.a.a.f_2<ChurchListView> {

    public ChurchListPresenter() {
        BulletinApplication.appComponent.inject(this);
    }

    ChurchRepository preferences;
    BulletinApi apiService;
    FirebaseAnalytics analytics;

    public void loadChurches() {
        j().startRefreshing();

        // Checked before any request, so nothing goes to apiService while offline.
        if (!NetworkUtils.isNetworkConnected(preferences.getContext())) {
            j().showNetworkNotAvailable();
            // Stops the refresh started above; without it the indicator would keep spinning after
            // the early return.
            j().stopRefreshing();
            return;
        }

        apiService.getChurchList()
                .p(d.b.t.a_2.a())
                .h(d.b.n.b.a_2.a())
                .a(new g_2<List<ShortChurchInfo>>() {
                    @Override
                    public void b(b_2 d) {
                    }

                    @Override
                    public void e(List<ShortChurchInfo> shortChurches) {
                        j().stopRefreshing();
                        j().showChurches(shortChurches);
                    }

                    @Override
                    public void c(Throwable e) {
                        j().stopRefreshing();
                        j().showNetworkError();
                    }

                    @Override
                    public void d() {
                    }
                });
    }

    /**
     * The event is logged before the id is stored, so it is sent even if storing fails.
     */
    public void selectChurch(String churchId, String notificationIconUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("church_id", churchId);
        analytics.logEvent("church_selected", bundle);

        preferences.setChurchId(churchId);

        // A null icon URL leaves the stored icon as it was instead of clearing it.
        if (notificationIconUrl != null) {
            preferences.setNotificationIcon(notificationIconUrl);
        }

        j().openSplashScreen();
    }

    /**
     * Only logs the event and hands the church to the view; nothing is stored here.
     */
    public void createShortcut(ShortChurchInfo church) {
        Bundle bundle = new Bundle();
        bundle.putString("church_id", church.id);
        analytics.logEvent("shortcut_created", bundle);

        j().createShortcut(church);
    }
}
