package com.zalnetra.bulletinplusandroid.base;

import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;

/**
 * Receiver for the church and item that BaseMvpFragment applies in onViewCreated.
 */
public interface ContentBinder {

    void setItem(Announcement item);

    void setChurch(BulletinContent church);

}
