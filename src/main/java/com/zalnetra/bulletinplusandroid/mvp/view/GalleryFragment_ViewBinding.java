/*
 * Binds GalleryFragment's grid and title views from a source view and clears both again. A missing
 * id or wrong view type makes the lookup throw.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class GalleryFragment_ViewBinding implements Unbinder {
    private GalleryFragment target;

    public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
        this.target = target;

        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gallery_gridview, "field 'mGridView'", GridView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.gallery_title_textview, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        GalleryFragment target = this.target;
        // unbind is one-shot: target is nulled first, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGridView = null;
        target.mTitleTextView = null;
    }
}
