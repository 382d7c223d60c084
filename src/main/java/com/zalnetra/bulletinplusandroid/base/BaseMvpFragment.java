package com.zalnetra.bulletinplusandroid.base;

import android.os.Bundle;
import android.view.View;

import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;

/**
 * Buffers content handed in before onViewCreated and passes it to getContentBinder() there, after
 * the super call.
 */
public abstract class BaseMvpFragment extends ToolbarFragment {

    private Announcement pendingItem;
    private BulletinContent pendingChurch;

    public abstract ContentBinder getContentBinder();

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The church is applied before the item. Each is cleared once applied, so a later call
        // does not apply it again.
        if (pendingChurch != null) {
            getContentBinder().setChurch(pendingChurch);
            pendingChurch = null;
        }

        if (pendingItem != null) {
            getContentBinder().setItem(pendingItem);
            pendingItem = null;
        }
    }


    public final void setPendingItem(Announcement announcement) {
        pendingItem = announcement;
    }

    public final void setPendingChurch(BulletinContent church) {
        pendingChurch = church;
    }

}
