/*
 * Binds and clears GalleryDetailFragment's pager field for a source view.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class GalleryDetailFragment_ViewBinding implements Unbinder {
    private GalleryDetailFragment target;

    public GalleryDetailFragment_ViewBinding(GalleryDetailFragment target, View source) {
        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.gallery_view_pager, "field 'mPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GalleryDetailFragment target = this.target;
        // unbind works once; the second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
    }
}
