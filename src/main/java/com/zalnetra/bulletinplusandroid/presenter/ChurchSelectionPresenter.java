package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.mvp.view.NavigationView;

/**
 * Decides what the app opens on: the church list while no church is chosen, otherwise the splash
 * of the chosen church.
 */
public class ChurchSelectionPresenter extends MvpPresenter<NavigationView> {

    public ChurchRepository dataManager;

    public ChurchSelectionPresenter() {
        BulletinApplication.component.inject(this);
    }

    /**
     * churchId and notificationIconUrl come from a church shortcut, announcementId from a push
     * notification; each may be null.
     */
    public void start(String churchId, String notificationIconUrl, String announcementId) {
        // A shortcut to another church chooses it as the list does; the device's push
        // registration is for the church before.
        if (churchId != null && !churchId.equals(dataManager.getChurchId())) {
            dataManager.setChurchId(churchId);
            dataManager.setFcmTokenRegistered(false);
            if (notificationIconUrl != null) {
                dataManager.setNotificationIcon(notificationIconUrl);
            }
        }

        if (dataManager.getChurchId() == null) {
            getViewState().openChurchListScreen();
        } else {
            getViewState().openSplashScreen();
            if (announcementId != null) {
                getViewState().openAnnouncement(announcementId);
            }
        }
    }
}
