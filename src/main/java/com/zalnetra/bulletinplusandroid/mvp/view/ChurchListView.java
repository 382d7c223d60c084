/*
 * Calls a church list screen takes: show churches or network problems, toggle refreshing, open the
 * splash screen, create a shortcut.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

import com.zalnetra.bulletinplusandroid.model.ShortChurchInfo;

import java.util.List;

public interface ChurchListView extends MvpView {

    void showChurches(List<ShortChurchInfo> info);

    void showNetworkError();

    void stopRefreshing();

    void startRefreshing();

    void showNetworkNotAvailable();

    void openSplashScreen();

    void createShortcut(ShortChurchInfo churchInfo);
}
