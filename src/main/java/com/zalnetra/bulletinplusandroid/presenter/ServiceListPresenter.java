/*
 * Shows one gallery: setGroup stores it, then loadGroups turns its images into BitmapItems for the
 * view and showTitle sends its title.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.BitmapItem;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.model.Gallery;
import com.zalnetra.bulletinplusandroid.model.GalleryImage;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryTitleView;

import java.util.ArrayList;
import java.util.List;

public class ServiceListPresenter extends MvpPresenter<GalleryTitleView> {

    private Gallery groupConfig;

    ChurchRepository dataManager;

    public ServiceListPresenter(){
        BulletinApplication.component.inject(this);
    }

    public void loadGroups(){

        List<BitmapItem> list = new ArrayList<>();

        for (GalleryImage image : groupConfig.images) {
            // The first BitmapItem argument is left null; only the image's file is passed.
            list.add(new BitmapItem(null, image.file));
        }

        getViewState().showGallery(list);
    }

    public void showTitle(){
        getViewState().setGalleryTitle(groupConfig.title);
    }

    /**
     * A null argument is ignored and the earlier gallery stays; loadGroups and showTitle throw if
     * no gallery was ever set.
     */
    public void setGroup(Gallery group){
        if(group != null){
            groupConfig = group;
        }
    }

}
