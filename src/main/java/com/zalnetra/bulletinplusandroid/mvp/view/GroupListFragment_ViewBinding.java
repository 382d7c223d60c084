/*
 * Binds GroupListFragment's RecyclerView and header image from a source view and clears both
 * again. A missing id or mismatched view type makes the lookup throw.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class GroupListFragment_ViewBinding implements Unbinder {
    private GroupListFragment target;

    public GroupListFragment_ViewBinding(GroupListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.group_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.headerImageView = Utils.findRequiredViewAsType(source, R.id.group_header_imageview, "field 'headerImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        GroupListFragment target = this.target;
        // unbind may run once; target becomes null, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.headerImageView = null;
    }
}
