package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.model.IcsEvent;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.mvp.view.AddEventView;

import retrofit2.Call;

public class RemoteLoadPresenter extends com.arellomobile.mvp.MvpPresenter<AddEventView> {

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
                .enqueue(new retrofit2.Callback<okhttp3.ResponseBody>() {
                    @Override
                    public void onResponse(Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
                        try {
                            String url = response.body().string();
                            IcsEvent event = new IcsEvent(url);
                            getViewState().startAddEventScreen(event);
                        } catch (Exception e) {
                            getViewState().showErrorMessage(
                                    R.string.error_unknown
                            );
                        }

                    }

                    @Override
                    public void onFailure(Call<okhttp3.ResponseBody> call, Throwable e) {
                        getViewState().showErrorMessage(
                                R.string.error_network
                        );
                    }
                });
    }
}
