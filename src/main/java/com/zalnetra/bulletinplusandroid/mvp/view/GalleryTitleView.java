/*
 * Declares view calls for a gallery screen: setting its title and showing bitmap items.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

import com.zalnetra.bulletinplusandroid.base.model.BitmapItem;

import java.util.List;

public interface GalleryTitleView extends MvpView {

    void setGalleryTitle(String title);

    void showGallery(List<BitmapItem> items);
}
