/*
 * Holds the selected church's state in two places. The config, the bitmaps and the ready flag live
 * only in memory. The church id and name, the timestamp, the notification icon, the push token
 * values and the ignore lists are kept in SharedPreferences. Id and name are read lazily from
 * preferences and then cached in fields, and their setters write both places. clearChurchData
 * resets memory and preferences and empties the icon and config tables, while sendStatistics posts
 * a view record built from the id, the token and the device description.
 */
package com.zalnetra.bulletinplusandroid.base.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.ChurchConfig;
import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;
import com.zalnetra.bulletinplusandroid.util.DeviceUtils;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class ChurchRepository {

    private static final String PREF_ANNOUNCE_IGNORES = "announce_ignores";
    private static final String PREF_READ_IGNORES = "read_ignores";
    private static final String PREF_FCM_TOKEN = "fcm_token";
    private static final String PREF_FCM_TOKEN_REGISTERED = "fcm_token_registered";
    private static final String PREF_SELECTED_CHURCH_ID = "selectedChurchId";
    private static final String PREF_SELECTED_CHURCH_NAME = "selectedChurchName";
    private static final String PREF_NOTIFICATION_ICON = "notificationIcon";
    private static final String PREF_TIMESTAMP = "timestamp";

    private ChurchConfig church;
    private List<Bitmap> bitmaps;
    private SharedPreferences prefs;
    private Context context;
    private String churchId;
    private String churchName;
    private boolean ready = false;
    private BulletinApi statisticsApi;
    private BulletinDatabase database;

    public ChurchRepository(Context context, SharedPreferences prefs, BulletinApi statisticsApi, BulletinDatabase database) {
        this.context = context;
        this.prefs = prefs;
        this.statisticsApi = statisticsApi;
        this.database = database;
        this.bitmaps = new ArrayList<>();
    }

    public void addReadIgnore(Announcement item) {
        // The stored set is copied before adding, because the instance returned by getStringSet
        // must not be modified; the LinkedHashSet copy keeps insertion order, and adding an id
        // already present leaves the set unchanged.
        Set<String> readIgnores = new LinkedHashSet<>(prefs.getStringSet(PREF_READ_IGNORES, new HashSet<>()));
        readIgnores.add(item.announcementId);
        prefs.edit().remove(PREF_READ_IGNORES).putStringSet(PREF_READ_IGNORES, readIgnores).apply();
    }

    public void clearChurchData() {

        Timber.d("Clear church data");

        // The two table clears run on their own thread, so the caller does not wait for database
        // work; the field and preference resets below do not wait for them either.
        new Thread(new Runnable() {
            @Override
            public void run() {
                database.getIconDao().clear();
                database.getConfigDao().clear();
            }
        }).start();

        churchId = null;
        church = null;
        // bitmaps becomes null here, not an empty list, so getBitmaps returns null until
        // setBitmaps is called again; the ready flag is left as it was.
        bitmaps = null;
        churchName = null;
        prefs.edit()
            .remove(PREF_ANNOUNCE_IGNORES)
            .remove(PREF_READ_IGNORES)
            .remove(PREF_FCM_TOKEN)
            .remove(PREF_FCM_TOKEN_REGISTERED)
            .remove(PREF_SELECTED_CHURCH_ID)
            .remove(PREF_SELECTED_CHURCH_NAME)
            .remove(PREF_NOTIFICATION_ICON)
            .remove(PREF_TIMESTAMP)
            .apply();
    }

    public ChurchConfig getChurch() {
        return church;
    }

    public String getNotificationIcon() {
        return prefs.getString(PREF_NOTIFICATION_ICON, null);
    }

    public Context getContext() {
        return context;
    }

    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }

    public String getChurchId() {
        // Once a non-null id is read it is cached; while no id is stored, each call reads the
        // preferences again.
        if (churchId == null) {
            churchId = prefs.getString(PREF_SELECTED_CHURCH_ID, null);
        }
        return churchId;
    }

    public String getChurchName() {
        if (churchName == null) {
            // With no saved name, the app name resource is returned, and that fallback is also
            // cached in the field.
            churchName = prefs.getString(PREF_SELECTED_CHURCH_NAME, context.getString(R.string.app_name));
        }
        return churchName;
    }

    /**
     * Returns 0 when no timestamp has been stored, which includes after clearChurchData.
     */
    public Long getTimestamp() {
        return prefs.getLong(PREF_TIMESTAMP, 0);
    }

    public String getFcmToken() {
        // "none" stands for an absent token and is what sendStatistics sends before setFcmToken
        // has run.
        return prefs.getString(PREF_FCM_TOKEN, "none");
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isFcmTokenRegistered() {
        return prefs.getBoolean(PREF_FCM_TOKEN_REGISTERED, false);
    }

    /**
     * The request runs on the io scheduler and its result arrives on the main thread; only a
     * response is logged, since the error and complete handlers are empty.
     */
    public void sendStatistics() {
        statisticsApi.recordView(getChurchId(), getFcmToken(), DeviceUtils.getDeviceDescription())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ResponseBody>() {
                @Override
                public void onNext(ResponseBody response) {
                    Timber.d("Statistics sent well");
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * church must be non-null; its name and timestamp are also persisted so they outlast the
     * process, while the config object itself is kept only in memory.
     */
    public void setChurch(ChurchConfig church) {
        this.church = church;
        setChurchName(church.name);
        setTimestamp(church.timestamp);
    }

    public void setNotificationIcon(String notificationIcon) {
        prefs.edit().putString(PREF_NOTIFICATION_ICON, notificationIcon).apply();
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setBitmaps(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public void setChurchId(String churchId) {
        prefs.edit().putString(PREF_SELECTED_CHURCH_ID, churchId).apply();
        this.churchId = churchId;
    }

    public void setChurchName(String churchName) {
        prefs.edit().putString(PREF_SELECTED_CHURCH_NAME, churchName).apply();
        this.churchName = churchName;
    }

    /**
     * putLong takes a primitive, so the Long is unboxed and a null timestamp throws a
     * NullPointerException.
     */
    public void setTimestamp(Long timestamp) {
        prefs.edit().putLong(PREF_TIMESTAMP, timestamp).apply();
    }

    public void setFcmToken(String token) {
        prefs.edit().putString(PREF_FCM_TOKEN, token).apply();
    }

    public void setFcmTokenRegistered(boolean registered) {
        prefs.edit().putBoolean(PREF_FCM_TOKEN_REGISTERED, registered).apply();
    }

}
