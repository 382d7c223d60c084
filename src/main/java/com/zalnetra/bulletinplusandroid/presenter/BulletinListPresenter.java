package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.base.model.ListItemData;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.mvp.view.NotificationsView;

import d.b.g_2;
import d.b.o.b_2;

import java.util.List;

public class BulletinListPresenter extends b.a.a.f_2<NotificationsView> {

    public BulletinListPresenter() {
        BulletinApplication.appComponent.inject(this);
    }

    /**
     * Package-private so BulletinListPresenterInjector can assign it; do not make it private.
     */
    BulletinApi apiService;

    ChurchRepository preferences;

    /**
     * Both the success and the error path call stopRefreshing, so the indicator started here
     * always ends.
     */
    public void getItem() {
        j().startRefreshing();
        // The church id is read once, when the request is built; a later change of church does not
        // affect a request already sent.
        apiService.getPushFeed(preferences.getChurchId())
            .p(d.b.t.a_2.a())
            .h(d.b.n.b.a_2.a())
            .a(new g_2<List<ListItemData>>() {
                @Override
                public void b(b_2 d) {
                }

                @Override public void e(List<ListItemData> listItemData) {
                    j().stopRefreshing();
                    j().showNotifications(listItemData);
                }

                @Override public void c(Throwable e) {
                    j().stopRefreshing();
                    j().showNetworkError();
                }

                @Override public void d() {}
            });
    }
}
