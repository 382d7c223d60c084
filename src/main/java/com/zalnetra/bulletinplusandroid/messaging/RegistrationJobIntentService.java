/*
 * Background job that gets the current Firebase instance-ID token and registers it with the
 * server, together with a device description, the church id and a feature map. onHandleWork waits
 * for the token task, and handleTokenResult hands the token to registerWithServer, which calls
 * BulletinApi.addDevice and blocks until the reply is handled. The repository's registered flag is
 * cleared before each attempt. It is set true only after the server accepts the device, and at
 * that point the token is also stored and statistics are sent. Work is queued only through the
 * static enqueuer.
 */
package com.zalnetra.bulletinplusandroid.messaging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.util.DeviceUtils;

import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public final class RegistrationJobIntentService extends JobIntentService {

    /**
     * The only instance, because the enqueuer's constructor is private.
     */
    public static final RegistrationEnqueuer enqueuer = new RegistrationEnqueuer();

    public RegistrationJobIntentService() {
        super();
    }

    public ChurchRepository dataManager;

    public final ChurchRepository getDataManager() {
        return this.dataManager;
    }

    public BulletinApi bulletinService;

    public final BulletinApi getBulletinService() {
        return this.bulletinService;
    }

    /**
     * A failed task only clears the flag. A successful task with a null result or null token
     * passes "none", which registerWithServer then skips.
     */
    private static void handleTokenResult(RegistrationJobIntentService service, Task<InstanceIdResult> task) {
        if (task.isSuccessful()) {
            InstanceIdResult result = task.getResult();
            // falls back to "none" when no token could be obtained
            String token = "none";
            if (result != null) {
                String resultToken = result.getToken();
                if (resultToken != null) {
                    token = resultToken;
                }
            }
            Timber.d("Token received! [%s]", token);
            service.registerWithServer(token);
        } else {
            service.getDataManager().setFcmTokenRegistered(false);
        }
    }

    @SuppressLint({"CheckResult"})
    private void registerWithServer(String token) {
        // Cleared before the request, so an attempt that fails or stops midway leaves the token
        // marked unregistered.
        this.getDataManager().setFcmTokenRegistered(false);
        if ("none".equals(token)) {
            Timber.d("Registration do not send because of default token");
        } else {
            String deviceDesc = DeviceUtils.getDeviceDescription();
            String churchId = this.getDataManager().getChurchId();
            Map<String, String> features = new HashMap<>();
            // Each test compares two fixed literals. With the present values none of them match,
            // so the map sent holds only the fcm entry.
            if ("bulletinPlus".equalsIgnoreCase("zalnetra")) {
                features.put("cas", "true");
            }

            if ("bulletinPlus".equalsIgnoreCase("churchScribe")) {
                features.put("churchscribe", "true");
            }

            if ("bulletinPlus".equalsIgnoreCase("teamScribe")) {
                features.put("teamscribe", "true");
            }

            if ("bulletinPlus".equalsIgnoreCase("radioScribe")) {
                features.put("radioscribe", "true");
            }

            features.put("fcm", "true");
            // Success stores the token and sets the flag; failure only clears the flag.
            // Blocks the job's thread until the answer is handled, so the job ends after it.
            this.getBulletinService().addDevice(token, deviceDesc, churchId, features).subscribeOn(Schedulers.io())
                    .blockingSubscribe(responseBody -> onRegistrationSucceeded(this, token, responseBody),
                            throwable -> onRegistrationFailed(this, throwable));
        }

    }

    /**
     * Stores the token before setting the flag, so a set flag always comes with the token it
     * refers to.
     */
    private static void onRegistrationSucceeded(RegistrationJobIntentService service, String token, ResponseBody responseBody) {
        Timber.d("Registration successful! [%s] [%s]", service.getDataManager().getChurchId(), token);
        service.getDataManager().setFcmToken(token);
        service.getDataManager().setFcmTokenRegistered(true);
        service.getDataManager().sendStatistics();
    }

    private static void onRegistrationFailed(RegistrationJobIntentService service, Throwable throwable) {
        Timber.e(throwable, "Registration failed!");
        service.getDataManager().setFcmTokenRegistered(false);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        BulletinApplication.component.inject(this);
        // Injection must come first because the token callback reads dataManager. The callback runs
        // on this work thread, and the work waits for it, so the job ends only once it is done.
        try {
            // Tasks.await may not be called on the main thread. onHandleWork runs on a background
            // thread, so the blocking wait is allowed here.
            Tasks.await(FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(Runnable::run, task -> handleTokenResult(this, task)));
        } catch (ExecutionException | InterruptedException e) {
            // A failed lookup has already cleared the flag in handleTokenResult.
        }
    }

    /**
     * Wraps enqueueWork with the fixed job id 1991 and an empty intent. JobIntentService expects
     * the same id on every enqueue for this service class.
     */
    public static final class RegistrationEnqueuer {
        public final void enqueueWork(Context context) {
            JobIntentService.enqueueWork(context, RegistrationJobIntentService.class, 1991, new Intent());
        }

        private RegistrationEnqueuer() {
        }
    }
}
