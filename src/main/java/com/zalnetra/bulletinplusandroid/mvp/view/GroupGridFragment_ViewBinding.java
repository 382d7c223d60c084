/*
 * Binds GroupGridFragment's header image, root layout and grid from a source view and clears all
 * three. Each lookup throws if its id is missing or the view type does not match.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class GroupGridFragment_ViewBinding implements Unbinder {
    private GroupGridFragment target;

    public GroupGridFragment_ViewBinding(GroupGridFragment target, View source) {
        this.target = target;

        target.headerImageView = Utils.findRequiredViewAsType(source, R.id.group_header_imageview, "field 'headerImageView'", ImageView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.grid_root_layout, "field 'rootLayout'", LinearLayout.class);
        target.groupRecyclerGrid = Utils.findRequiredViewAsType(source, R.id.group_recycler_grid, "field 'groupRecyclerGrid'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GroupGridFragment target = this.target;
        // unbind is one-shot: target is nulled here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerImageView = null;
        target.rootLayout = null;
        target.groupRecyclerGrid = null;
    }
}
