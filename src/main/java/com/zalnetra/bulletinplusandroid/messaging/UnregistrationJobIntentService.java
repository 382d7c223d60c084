/*
 * Background job that asks the server to remove this device's registration for a given token and
 * church. The enqueuer puts both values into the intent, and onHandleWork reads them back and
 * blocks on BulletinApi.removeDevice until the reply is handled. Only a successful reply clears
 * the repository's registered flag. A failure is logged and leaves the flag as it was.
 */
package com.zalnetra.bulletinplusandroid.messaging;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.util.DeviceUtils;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public final class UnregistrationJobIntentService extends JobIntentService {

    public static final UnregistrationEnqueuer enqueuer = new UnregistrationEnqueuer();
    /**
     * Sent in place of a null token or church id, so neither extra is ever null when the job reads
     * it.
     */
    private static final String emptyToken = "empty";

    public static final String getEmptyToken() {
        return emptyToken;
    }

    public ChurchRepository dataManager;
    public BulletinApi bulletinService;

    public final ChurchRepository getDataManager() {
        return this.dataManager;
    }

    public final BulletinApi getBulletinService() {
        return this.bulletinService;
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Must come first, because the request below goes through the injected bulletinService.
        BulletinApplication.component.inject(this);
        String fcmToken = intent.getStringExtra("fcm_token");
        String churchId = intent.getStringExtra("churchId");
        Timber.d("UNREGISTER [%s] [%s]", churchId, fcmToken);
        // Blocks the job's thread until the answer is handled, so the job ends after it.
        this.getBulletinService().removeDevice(fcmToken, DeviceUtils.getDeviceDescription(), churchId).subscribeOn(Schedulers.io()).blockingSubscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Runs for each response body emitted, and only on success.
                getDataManager().setFcmTokenRegistered(false);
                Timber.d("Unregistration successful!");
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("Unregistration failed!");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public static final class UnregistrationEnqueuer {
        public final void enqueue(Context context, String fcmToken, String churchId) {
            Intent intent = new Intent();
            intent.putExtra("fcm_token", fcmToken == null ? UnregistrationJobIntentService.getEmptyToken() : fcmToken);
            intent.putExtra("churchId", churchId == null ? UnregistrationJobIntentService.getEmptyToken() : churchId);
            // Uses job id 1992, separate from the registration job's 1991, so the two services
            // keep their own queues.
            JobIntentService.enqueueWork(context, UnregistrationJobIntentService.class, 1992, intent);
        }

        private UnregistrationEnqueuer() {
        }
    }
}
