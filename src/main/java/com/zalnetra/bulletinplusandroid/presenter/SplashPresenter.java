/*
 * Runs the startup flow for a MainView. loadInitialConfiguration checks connectivity, fetches a
 * church snapshot over the network, shows its splash image and keeps the snapshot in
 * initialConfig. loadLocalConfiguration then reads the cached config and icon rows together and
 * compares them with that snapshot; on a match it fills dataManager from the cache and opens the
 * main screen, otherwise it calls loadFromNetwork, which downloads the full config and icons,
 * rewrites the database cache and fills dataManager. The work runs on the io scheduler and the
 * subscriber callbacks run on the main thread.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.db.BottomBarIcon;
import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;
import com.zalnetra.bulletinplusandroid.messaging.UnregistrationJobIntentService;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.model.ChurchConfig;
import com.zalnetra.bulletinplusandroid.model.ChurchSnapshot;
import com.zalnetra.bulletinplusandroid.mvp.view.MainView;
import com.zalnetra.bulletinplusandroid.util.FragmentExtensionsKt;
import com.zalnetra.bulletinplusandroid.util.DeviceUtils;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SplashPresenter extends MvpPresenter<MainView> {

    /**
     * Set only in the snapshot's onNext and read inside the zip combiner; while it is still null
     * the combiner throws a NullPointerException, which sends loadLocalConfiguration to onError
     * and from there to loadFromNetwork.
     */
    private ChurchSnapshot initialConfig;

    /**
     * This field and the three below are package-private so SplashPresenterInjector can assign
     * them.
     */
    BulletinApi repository;

    ChurchRepository dataManager;

    BulletinDatabase database;

    /**
     * Used only to enqueue the unregistration job when the cached church differs from the
     * snapshot's church.
     */
    Context context;

    public SplashPresenter() {
        BulletinApplication.component.inject(this);
    }

    @SuppressLint("CheckResult")
    public void loadLocalConfiguration() {

        // Read once, so the cache check and any network fallback both use the same id.
        final String churchId = dataManager.getChurchId();

        Timber.d("Load full configuration for [%s]", churchId);

        // zip waits for both DAO Singles; if either fails or the combiner throws, the whole Single
        // errors and onError falls back to the network.
        Single
                .zip(
                        database
                                .getIconDao()
                                .getAll(),
                        database
                                .getConfigDao()
                                .getConfig(),
                                (icons, config) -> {

                                    Timber.d("Loaded from local storage well for church [%s]", config.churchId);

                                    ChurchConfig localConfig
                                            = new ChurchConfig(config);

                                    // The cache counts as current only when all three hold: one
                                    // icon row per button, the same church id ignoring case, and
                                    // an equal timestamp. For example, 5 buttons with 4 cached
                                    // icons fails the first test and takes the else branch.
                                    if (localConfig.buttons.size() == icons.size()
                                            && localConfig.churchId.equalsIgnoreCase(initialConfig.churchId)
                                            && localConfig.timestamp.equals(initialConfig.timestamp)) {

                                        Timber.d("The church is same and data is actual for [%s] [%s]",
                                                localConfig.churchId, initialConfig.churchId
                                        );

                                        dataManager.setChurch(localConfig);
                                        // add(position, bitmap) inserts rather than sets, so each
                                        // row's position must not exceed the list's current size;
                                        // rows arriving as 0, 1, 2 fill slots 0 to 2, while a
                                        // first row with position 2 throws
                                        // IndexOutOfBoundsException and the load falls back to the
                                        // network.
                                        List<Bitmap> bitmaps = new ArrayList<>(icons.size());

                                        for (BottomBarIcon icon : icons) {
                                            Bitmap bitmap
                                                    = BitmapFactory.decodeByteArray(icon.getIcon(), 0, icon.getIcon().length);
                                            bitmaps.add(icon.getPosition(), bitmap);
                                        }

                                        dataManager.setBitmaps(bitmaps);

                                        try {
                                            // Holds the io thread for 500 ms before returning,
                                            // which delays the main screen by that much; an
                                            // interrupt is only printed and the result stays "ok".
                                            Thread.sleep(500);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        Timber.d("Loaded from local storage to DataManager finished!");

                                        return "ok";

                                    } else {

                                        Timber.d("The local data is not actual...");

                                        // Unregistration happens only when the church id changed;
                                        // a stale timestamp or an icon count mismatch alone just
                                        // reloads. The FCM token is sent with the cached church
                                        // id, the one being left.
                                        if (!localConfig.churchId.equalsIgnoreCase(initialConfig.churchId)) {
                                            Timber.d("Need to unregister!");
                                            UnregistrationJobIntentService.enqueuer
                                                    .enqueue(context, dataManager.getFcmToken(), localConfig.churchId);
                                        }

                                        // A mismatch is a normal result, not an error, so
                                        // onSuccess routes it to loadFromNetwork.
                                        return "failed";
                                    }
                                }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(
                                e,
                                "Error happened while loading from local storage, so load from network"
                        );
                        // Any failure reading or checking the cache ends here and retries from the
                        // network with the id read at the start.
                        loadFromNetwork(churchId);
                    }

                    @Override
                    public void onSuccess(String result) {

                        if (result.equalsIgnoreCase("ok")) {
                            Timber.d("OpenMainScreen after loading from local storage");
                            getViewState().openMainScreen();
                        } else {
                            Timber.d("Loading from local storage is FAILED so will load from network");
                            loadFromNetwork(churchId);
                        }
                    }
                });


    }

    /**
     * Fetches the full church config and, inside map on the io thread, rebuilds the local cache
     * and fills dataManager before the main screen opens. Both tables are cleared first, so the
     * cache then holds only what this response brings.
     */
    private void loadFromNetwork(String churchId) {
        Timber.d("Start load from network");
        repository
                .getChurchData(churchId)
                .map(
                        content -> {
                            Timber.d("Loaded from network well, start {map}");
                            database.getIconDao().clear();
                            database.getConfigDao().clear();

                            // Buttons are visited in index order, so add(i, ...) always appends
                            // and bitmap i belongs to button i.
                            List<Bitmap> bitmapList = new ArrayList<>(content.buttons.size());

                            for (int i = 0; i < content.buttons.size(); i++) {
                                BulletinContent button = content.buttons.get(i);

                                try {
                                    // Picasso's get() downloads synchronously, which works here
                                    // because map runs on the io scheduler; each icon blocks until
                                    // it is loaded.
                                    Bitmap bmp = Picasso
                                            .get()
                                            .load(button.buttonIcon)
                                            .get();

                                    bitmapList.add(i, bmp);

                                    // The index i is passed along with the bitmap when building
                                    // the icon row.
                                    database.getIconDao().insert(
                                            FragmentExtensionsKt.toCachedImage(bmp, i)
                                    );

                                } catch (IOException e) {
                                    // Only IOException is caught here; any other exception leaves
                                    // map and reaches onError, which shows a network error and
                                    // closes the app.
                                    e.printStackTrace();
                                    // The button keeps its place, without an icon.
                                    bitmapList.add(i, null);
                                }
                            }
                            // Bitmaps and config reach dataManager before the config row is
                            // stored; a failing insert still sends the stream to onError.
                            dataManager.setBitmaps(bitmapList);
                            dataManager.setChurch(content);
                            database.getConfigDao().insert(content.toRecord());

                            Timber.d("Map finished well while load from network");

                            return content;
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<ChurchConfig>() {
                            @Override
                            public void onNext(ChurchConfig content) {
                                Timber.d("Load from network onNext()");
                                if (content != null) {
                                    Timber.d("Church config is not null, start open main screen");
                                    getViewState().openMainScreen();
                                } else {
                                    Timber.d("Church config is NULL!!!!!!!!");
                                    getViewState().showNetworkError();
                                    getViewState().closeApp();
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            // Any failure, from the request or from the cache rebuild in map,
                            // shows a network error and closes the app; this path makes no retry.
                            @Override
                            public void onError(Throwable e) {
                                Timber.e(e, "Load from network onError()");
                                getViewState().showNetworkError();
                                getViewState().closeApp();
                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                );
    }

    /**
     * Only stops the animation; it starts no new load.
     */
    public void onRetry() {
        getViewState().stopLoadAnimation();
    }

    /**
     * loadLocalConfiguration compares against the snapshot this method stores, so it depends on
     * this call's onNext having run. With no connection the method stops the animation, reports it
     * and closes the app without making a request.
     */
    public void loadInitialConfiguration() {

        Timber.d("Load initial configuration");

        getViewState().startLoadAnimation();

        if (!FragmentExtensionsKt.isNetworkConnected(dataManager.getContext())) {
            getViewState().stopLoadAnimation();
            getViewState().showNetworkNotAvailable();
            getViewState().closeApp();
            return;
        }

        String churchId = dataManager.getChurchId();

        Timber.d("Initial config for church id [%s]", churchId);

        repository
                .getSplashScreen(churchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<ChurchSnapshot>() {
                            @Override
                            public void onNext(ChurchSnapshot content) {
                                Timber.d("Initial configuration loaded well");
                                // Picks the iphone URL when DeviceUtils.isPhone says the device is
                                // a phone, and the ipad URL otherwise.
                                getViewState()
                                        .showImage(
                                                (DeviceUtils.isPhone(dataManager.getContext())
                                                        ? content.splashScreenUrl.iphone
                                                        : content.splashScreenUrl.ipad)
                                        );
                                initialConfig = content;
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            // On failure initialConfig keeps its earlier value, null on a first
                            // run, and the literal "error" is passed to showImage where a URL
                            // would go.
                            @Override
                            public void onError(Throwable e) {
                                Timber.e(e, "Initial configuration loaded with error");
                                getViewState().showNetworkError();
                                getViewState().showImage("error");
                            }

                            @Override
                            public void onComplete() {
                            }
                        }
                );
    }
}
