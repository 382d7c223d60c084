/*
 * Declares the single showMap call a map screen takes.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

public interface MapView extends MvpView {

    void showMap();
}
