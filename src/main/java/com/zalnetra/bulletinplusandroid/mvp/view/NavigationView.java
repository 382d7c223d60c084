/*
 * Navigation calls: splash or church list, unregistering a church by id and name, opening an
 * announcement.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

public interface NavigationView extends MvpView {

    void openSplashScreen();

    void unregisterChurch(String churchId, String churchName);

    void openChurchListScreen();

    void openAnnouncement(String announcementId);
}
