/*
 * Connects a GalleryListAdapter.ViewHolder to one gallery row by looking up five views by id:
 * three ImageViews for the icon, the artwork and the circle background, and two TextViews. Each
 * lookup fails with the field's name when its view is missing or has another type. unbind sets
 * every field back to null.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class GalleryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryListAdapter.ViewHolder target;

  public GalleryListAdapter$ViewHolder_ViewBinding(GalleryListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mImageView'", ImageView.class);
    target.mArtworkImageView = Utils.findRequiredViewAsType(source, R.id.artwork, "field 'mArtworkImageView'", ImageView.class);
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.icon_bg, "field 'mCircleImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
    target.mReadTextView = Utils.findRequiredViewAsType(source, R.id.read, "field 'mReadTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryListAdapter.ViewHolder target = this.target;
    // Unbind works only once; a repeat call throws because the target reference was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mArtworkImageView = null;
    target.mCircleImageView = null;
    target.mTitleTextView = null;
    target.mReadTextView = null;
  }
}
