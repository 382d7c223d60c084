/*
 * Connects AboutFragment's informationTextView to the view with id about_church_textview inside
 * the given view, and clears it again on unbind. Construction fails if that view is missing or is
 * not a TextView, and a second unbind throws IllegalStateException.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public final class AboutFragment_ViewBinding implements Unbinder {
    private AboutFragment target;

    public AboutFragment_ViewBinding(AboutFragment target, View source) {
        this.target = target;
        target.informationTextView = Utils.findRequiredViewAsType(source, R.id.about_church_textview, "field 'informationTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.informationTextView = null;
    }
}
