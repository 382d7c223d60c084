/*
 * An ArrayAdapter of BulletinContent whose only constructor is protected, so only this package or
 * a subclass can create one.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.widget.ArrayAdapter;

import com.zalnetra.bulletinplusandroid.model.BulletinContent;

public class GroupGridAdapter extends ArrayAdapter<BulletinContent> {

    protected GroupGridAdapter() {
        super(null, 0);
    }
}
