package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

/**
 * All four methods return void. NavigationViewProxy has one command per method.
 */
public interface NavigationView extends i_2 {

    void openSplashScreen();

    void unregisterChurch(String churchId, String churchName);

    void openChurchListScreen();

    void openAnnouncement(String announcementId);
}
