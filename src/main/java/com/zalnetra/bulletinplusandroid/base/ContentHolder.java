/*
 * Stores the church and item passed in through setChurch and setItem, so a presenter subclass can
 * read them back through the final getters; both stay null until those setters run.
 */
package com.zalnetra.bulletinplusandroid.base;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;

public class ContentHolder<T extends MvpView> extends MvpPresenter<T> implements ContentBinder {

    private Announcement item;
    private BulletinContent church;

    @Override
    public void setItem(Announcement item) {
        this.item = item;
    }

    @Override
    public void setChurch(BulletinContent church) {
        this.church = church;
    }

    public final Announcement getItem() {
        return item;
    }

    public final BulletinContent getChurch() {
        return church;
    }

}
