package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

import com.zalnetra.bulletinplusandroid.model.Gallery;

import java.util.List;

/**
 * GalleryPresenter mirrors both methods with command classes that carry the same arguments.
 */
public interface GalleryView extends i_2 {

    void showGalleryList(List<Gallery> items, String headerTitle);

    void loadHeaderImage(String imagePath);
}
