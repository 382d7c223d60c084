/*
 * Binds GalleryListFragment's RecyclerView and header ImageView from a source view and clears
 * both. findRequiredViewAsType throws when an id is absent or the view has another type.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class GalleryListFragment_ViewBinding implements Unbinder {
    private GalleryListFragment target;

    public GalleryListFragment_ViewBinding(GalleryListFragment target, View source) {
        this.target = target;

        target.galleriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.gallery_recyclerview, "field 'galleriesRecyclerView'", RecyclerView.class);
        target.headerImageView = Utils.findRequiredViewAsType(source, R.id.gallery_header_imageview, "field 'headerImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        GalleryListFragment target = this.target;
        // unbind may run only once; target is set to null, so any second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.galleriesRecyclerView = null;
        target.headerImageView = null;
    }
}
