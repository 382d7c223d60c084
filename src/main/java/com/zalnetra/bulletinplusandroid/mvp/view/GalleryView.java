/*
 * Declares view calls that show galleries under a header title and load a header image by path.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

import com.zalnetra.bulletinplusandroid.model.Gallery;

import java.util.List;

public interface GalleryView extends MvpView {

    void showGalleryList(List<Gallery> items, String headerTitle);

    void loadHeaderImage(String imagePath);
}
