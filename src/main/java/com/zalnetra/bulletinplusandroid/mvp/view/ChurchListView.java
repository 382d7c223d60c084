package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

import com.zalnetra.bulletinplusandroid.model.ShortChurchInfo;

import java.util.List;

/**
 * Every method returns void. ChurchListViewProxy has one command class per method.
 */
public interface ChurchListView extends i_2 {

    void showChurches(List<ShortChurchInfo> info);

    void showNetworkError();

    void stopRefreshing();

    void startRefreshing();

    void showNetworkNotAvailable();

    void openSplashScreen();

    void createShortcut(ShortChurchInfo churchInfo);
}
