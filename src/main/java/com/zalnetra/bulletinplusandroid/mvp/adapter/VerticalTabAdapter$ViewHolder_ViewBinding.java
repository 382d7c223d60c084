/*
 * Binds a VerticalTabAdapter row holder's image and title fields to views by id under the row, and
 * clears both on unbind. Each lookup throws with the field name if the id is absent or the view
 * type differs.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class VerticalTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VerticalTabAdapter.ViewHolder target;

  public VerticalTabAdapter$ViewHolder_ViewBinding(VerticalTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.vertical_tab_item_imageview, "field 'mImageView'", ImageView.class);
    target.mTitTextView = Utils.findRequiredViewAsType(source, R.id.vertical_tab_title_textview, "field 'mTitTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    VerticalTabAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first sets the target to null before clearing fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitTextView = null;
  }
}
