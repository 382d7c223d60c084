package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.model.IcsEvent;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.mvp.view.AddEventView;

import j.d_2;

public class RemoteLoadPresenter extends b.a.a.f_2<AddEventView> {

    BulletinApi repository;

    public RemoteLoadPresenter() {

        BulletinApplication.component.inject(
                this
        );

    }

    /**
     * Requests encodedUrl through repository.getUrl and opens the add-event screen with an
     * IcsEvent built from the string taken from the response.
     */
    public void loadDetails(String encodedUrl) {
        repository
                .getUrl(encodedUrl)
                .l0(new j.f_2<g.g0>() {
                    @Override
                    public void a(d_2<g.g0> call, j.t<g.g0> response) {
                        try {
                            String url = response.a().o();
                            IcsEvent event = new IcsEvent(url);
                            j().startAddEventScreen(event);
                        } catch (Exception e) {
                            j().showErrorMessage(
                                    R.string.error_unknown
                            );
                        }

                    }

                    @Override
                    public void b(d_2<g.g0> call, Throwable e) {
                        j().showErrorMessage(
                                R.string.error_network
                        );
                    }
                });
    }
}
