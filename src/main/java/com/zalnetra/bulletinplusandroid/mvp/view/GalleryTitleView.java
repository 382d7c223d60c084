package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

import com.zalnetra.bulletinplusandroid.base.model.BitmapItem;

import java.util.List;

/**
 * GalleryTitlePresenter forwards both calls and wraps each one in a repeatable command.
 */
public interface GalleryTitleView extends i_2 {

    void setGalleryTitle(String title);

    void showGallery(List<BitmapItem> items);
}
