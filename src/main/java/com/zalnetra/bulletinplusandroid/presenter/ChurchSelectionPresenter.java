package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.mvp.view.NavigationView;

/**
 * Decides what the app opens on: the church list while no church is chosen, otherwise the splash
 * of the chosen church.
 */
public class ChurchSelectionPresenter extends com.arellomobile.mvp.MvpPresenter<NavigationView> {

    public ChurchRepository dataManager;

    public ChurchSelectionPresenter() {
        BulletinApplication.component.inject(this);
    }

    /**
     * churchId is the church a launcher shortcut opens, and announcementId the announcement a
     * push notification opens; either may be null.
     */
    public void start(String churchId, String announcementId) {
        if (churchId != null) {
            dataManager.setChurchId(churchId);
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
