package com.zalnetra.bulletinplusandroid.base;

import b.a.a.f_2;
import b.a.a.i_2;

import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;

/**
 * Keeps what a ContentBinder receives. Each getter returns null until its setter has run.
 */
public class ContentHolder<T extends i_2> extends f_2<T> implements ContentBinder {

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
