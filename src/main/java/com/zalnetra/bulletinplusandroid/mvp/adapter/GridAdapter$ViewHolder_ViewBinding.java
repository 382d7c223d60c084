/*
 * Connects a GridAdapter.ViewHolder to one grid cell by looking up the circle background, icon and
 * artwork ImageViews and the title, which must be an AutofitTextView. A lookup fails with the
 * field's name when its view is missing or has another type. unbind clears all four fields and
 * throws if the bindings were already cleared.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

import me.grantland.widget.AutofitTextView;

public class GridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridAdapter.ViewHolder target;

  public GridAdapter$ViewHolder_ViewBinding(GridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIconBackground = Utils.findRequiredViewAsType(source, R.id.icon_bg, "field 'mIconBackground'", ImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mImageView'", ImageView.class);
    target.mArtworkImageView = Utils.findRequiredViewAsType(source, R.id.artwork, "field 'mArtworkImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", AutofitTextView.class);
  }

  @Override
  public void unbind() {
    GridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconBackground = null;
    target.mImageView = null;
    target.mArtworkImageView = null;
    target.mTitleTextView = null;
  }
}
