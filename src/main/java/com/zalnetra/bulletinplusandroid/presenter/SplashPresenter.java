package com.zalnetra.bulletinplusandroid.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.db.BottomBarIcon;
import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;
import com.zalnetra.bulletinplusandroid.messaging.UnregistrationJobIntentService;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.data.model.ChurchConfig;
import com.zalnetra.bulletinplusandroid.model.ChurchSnapshot;
import com.zalnetra.bulletinplusandroid.mvp.view.MainView;
import com.zalnetra.bulletinplusandroid.util.CommonUtils;
import com.zalnetra.bulletinplusandroid.util.DeviceUtils;
import com.squareup.picasso.Picasso;

import d.b.o.b_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Splash flow: loadInitialConfiguration fetches the snapshot; loadLocalConfiguration then reuses
 * stored data only if it matches that snapshot, otherwise loadFromNetwork runs.
 */
public class SplashPresenter extends b.a.a.f_2<MainView> {

    /**
     * Set only when getSplashScreen succeeds. loadLocalConfiguration reads its churchId and
     * timestamp, so the comparison throws while this is still null.
     */
    private ChurchSnapshot initialConfig;

    BulletinApi repository;

    ChurchRepository dataManager;

    BulletinDatabase database;

    Context context;

    public SplashPresenter() {
        BulletinApplication.component.inject(this);
    }

    @SuppressLint("CheckResult")
    public void loadLocalConfiguration() {

        // Read once so both the error callback and the result callback reload the same church id.
        final String churchId = dataManager.getChurchId();

        k.a.a_2.a("Load full configuration for [%s]", churchId);

        d.b.i_2
                .h(
                        database
                                .getIconDao()
                                .getAll(),
                        database
                                .getConfigDao()
                                .get(),
                        (d.b.q.b_2<List<BottomBarIcon>, com.zalnetra.bulletinplusandroid.db.ChurchConfig, String>)
                                (icons, config) -> {

                                    k.a.a_2.a("Loaded from local storage well for church [%s]", config.churchId);

                                    ChurchConfig localConfig
                                            = new ChurchConfig(config);

                                    // All three must hold to reuse the cache: one icon per button,
                                    // the same church ignoring case, and an equal timestamp. For
                                    // example, 5 buttons with 4 cached icons fails the check.
                                    if (localConfig.buttons.size() == icons.size()
                                            && localConfig.churchId.equalsIgnoreCase(initialConfig.churchId)
                                            && localConfig.timestamp.equals(initialConfig.timestamp)) {

                                        k.a.a_2.a("The church is same and data is actual for [%s] [%s]",
                                                localConfig.churchId, initialConfig.churchId
                                        );

                                        dataManager.setChurch(localConfig);
                                        List<Bitmap> bitmaps = new ArrayList<>(icons.size());

                                        for (BottomBarIcon icon : icons) {
                                            Bitmap bitmap
                                                    = BitmapFactory.decodeByteArray(icon.getIcon(), 0, icon.getIcon().length);
                                            // Positions must run 0..n-1 in the order the icons
                                            // arrive. ArrayList.add(index, value) throws when
                                            // index is greater than the current size.
                                            bitmaps.add(icon.getPosition(), bitmap);
                                        }

                                        dataManager.setBitmaps(bitmaps);

                                        try {
                                            // Keeps the splash up at least 500 ms longer before
                                            // "ok" is returned. An interrupt only cuts the wait
                                            // short.
                                            Thread.sleep(500);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        k.a.a_2.a("Loaded from local storage to DataManager finished!");

                                        return "ok";

                                    } else {

                                        k.a.a_2.a("The local data is not actual...");

                                        // Unregistration runs only when the church changed, not
                                        // when only the timestamp is stale. It uses the previously
                                        // stored church id.
                                        if (!localConfig.churchId.equalsIgnoreCase(initialConfig.churchId)) {
                                            k.a.a_2.a("Need to unregister!");
                                            UnregistrationJobIntentService.enqueuer
                                                    .enqueue(context, dataManager.getFcmToken(), localConfig.churchId);
                                        }

                                        return "failed";
                                    }
                                }
                )
                .g(d.b.t.a_2.a())
                .e(d.b.n.b.a_2.a())
                .a(new d.b.k_2<String>() {
                    @Override
                    public void b(b_2 d) {

                    }

                    @Override
                    public void c(Throwable e) {
                        k.a.a_2.b(
                                e,
                                "Error happened while loading from local storage, so load from network"
                        );
                        loadFromNetwork(churchId);
                    }

                    @Override
                    public void a(String result) {

                        if (result.equalsIgnoreCase("ok")) {
                            k.a.a_2.a("OpenMainScreen after loading from local storage");
                            j().openMainScreen();
                        } else {
                            k.a.a_2.a("Loading from local storage is FAILED so will load from network");
                            loadFromNetwork(churchId);
                        }
                    }
                });


    }

    /**
     * Replaces the local cache with network data and fills dataManager. An error or a null config
     * shows the network error and closes the app.
     */
    private void loadFromNetwork(String churchId) {
        k.a.a_2.a("Start load from network");
        repository
                .getChurchData(churchId)
                .g(
                        (d.b.q.e_2<ChurchConfig, ChurchConfig>) content -> {
                            k.a.a_2.a("Loaded from network well, start {map}");
                            // Both tables are cleared before any download. The config row is
                            // written only after every icon has been tried.
                            database.getIconDao().deleteAll();
                            database.getConfigDao().deleteAll();

                            List<Bitmap> bitmapList = new ArrayList<>(content.buttons.size());

                            for (int i = 0; i < content.buttons.size(); i++) {
                                BulletinContent button = content.buttons.get(i);

                                try {
                                    // Picasso's get() blocks until the image arrives, so this
                                    // mapping must stay off the main thread.
                                    Bitmap bmp = Picasso
                                            .get()
                                            .load(button.buttonIcon)
                                            .get();

                                    bitmapList.add(i, bmp);

                                    database.getIconDao().insert(
                                            CommonUtils.toCachedImage(bmp, i)
                                    );

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // dataManager receives the bitmaps and the church before the config
                            // row is stored.
                            dataManager.setBitmaps(bitmapList);
                            dataManager.setChurch(content);
                            database.getConfigDao().insert(content.toRecord());

                            k.a.a_2.a("Map finished well while load from network");

                            return content;
                        }
                )
                .p(d.b.t.a_2.a())
                .h(d.b.n.b.a_2.a())
                .a(
                        new d.b.g_2<ChurchConfig>() {
                            @Override
                            public void e(ChurchConfig content) {
                                k.a.a_2.a("Load from network onNext()");
                                // A null config is treated like a network failure, and the app
                                // closes.
                                if (content != null) {
                                    k.a.a_2.a("Church config is not null, start open main screen");
                                    j().openMainScreen();
                                } else {
                                    k.a.a_2.a("Church config is NULL!!!!!!!!");
                                    j().showNetworkError();
                                    j().closeApp();
                                }
                            }

                            @Override
                            public void b(b_2 d) {

                            }

                            @Override
                            public void c(Throwable e) {
                                k.a.a_2.b(e, "Load from network onError()");
                                j().showNetworkError();
                                j().closeApp();
                            }

                            @Override
                            public void d() {

                            }
                        }
                );
    }

    /**
     * Only stops the animation; no new request is started.
     */
    public void onRetry() {
        j().stopLoadAnimation();
    }

    /**
     * Starts the animation. Without a network connection it stops the animation and closes the app
     * without sending any request.
     */
    public void loadInitialConfiguration() {

        k.a.a_2.a("Load initial configuration");

        j().startLoadAnimation();

        if (!CommonUtils.isNetworkConnected(dataManager.getContext())) {
            j().stopLoadAnimation();
            j().showNetworkNotAvailable();
            j().closeApp();
            return;
        }

        String churchId = dataManager.getChurchId();

        k.a.a_2.a("Initial config for church id [%s]", churchId);

        repository
                .getSplashScreen(churchId)
                .p(d.b.t.a_2.a())
                .h(d.b.n.b.a_2.a())
                .a(
                        new d.b.g_2<ChurchSnapshot>() {
                            @Override
                            public void e(ChurchSnapshot content) {
                                k.a.a_2.a("Initial configuration loaded well");
                                // The phone or tablet splash URL is chosen by DeviceUtils.isPhone.
                                // initialConfig is stored only after showImage returns.
                                j()
                                        .showImage(
                                                (DeviceUtils.isPhone(dataManager.getContext())
                                                        ? content.splashScreenUrl.phone
                                                        : content.splashScreenUrl.tablet)
                                        );
                                initialConfig = content;
                            }

                            @Override
                            public void b(b_2 d) {
                            }

                            @Override
                            public void c(Throwable e) {
                                k.a.a_2.b(e, "Initial configuration loaded with error");
                                j().showNetworkError();
                                // initialConfig stays unset here, and the literal "error" goes to
                                // showImage instead of a URL.
                                j().showImage("error");
                            }

                            @Override
                            public void d() {
                            }
                        }
                );
    }
}
