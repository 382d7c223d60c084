/*
 * Downloads text from a URL through BulletinApi, parses it into an IcsEvent and asks the
 * AddEventView to open the add-event screen, or shows an error string when that fails.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.model.IcsEvent;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.mvp.view.AddEventView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class RemoteLoadPresenter extends MvpPresenter<AddEventView> {

    BulletinApi repository;

    public RemoteLoadPresenter() {

        BulletinApplication.component.inject(
                this
        );

    }

    /**
     * The call is enqueued, so this method returns at once and the result arrives later in one of
     * the callbacks below.
     */
    public void loadDetails(String encodedUrl) {
        repository
                .getUrl(encodedUrl)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Retrofit gives a non-2xx response a null body, so that case throws here
                        // just like a read or parse failure, and all of them show error_unknown.
                        try {
                            String icsText = response.body().string();
                            IcsEvent event = new IcsEvent(icsText);
                            getViewState().startAddEventScreen(event);
                        } catch (Exception e) {
                            getViewState().showErrorMessage(
                                    R.string.error_unknown
                            );
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable e) {
                        getViewState().showErrorMessage(
                                R.string.error_network
                        );
                    }
                });
    }
}
