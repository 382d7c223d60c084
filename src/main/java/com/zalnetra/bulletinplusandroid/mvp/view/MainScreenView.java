/*
 * Calls a main screen takes: a hint, a title, a toolbar colour, a church config with bitmaps,
 * reloading a church by id and name, or reopening its activity.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.graphics.Bitmap;

import com.arellomobile.mvp.MvpView;

import com.zalnetra.bulletinplusandroid.model.ChurchConfig;

import java.util.List;

public interface MainScreenView extends MvpView {

    void showHint();

    void setTitle(String title);

    void reloadChurch(String churchId, String churchName);

    void setToolbarColor(String color);

    void showMainContent(ChurchConfig config, List<Bitmap> icons);

    void reopenActivity();
}
