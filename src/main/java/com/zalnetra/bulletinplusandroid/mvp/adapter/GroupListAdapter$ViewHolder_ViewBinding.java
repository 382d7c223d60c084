/*
 * Binds the four view fields of a GroupListAdapter row holder to the views with matching ids under
 * the row's root, and clears them again on unbind. Each lookup throws if the id is missing or the
 * view is of another type, and the message names the field.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class GroupListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupListAdapter.ViewHolder target;

  public GroupListAdapter$ViewHolder_ViewBinding(GroupListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mImageView'", ImageView.class);
    target.mArtworkImageView = Utils.findRequiredViewAsType(source, R.id.artwork, "field 'mArtworkImageView'", ImageView.class);
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.icon_bg, "field 'mCircleImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupListAdapter.ViewHolder target = this.target;
    // A second unbind is an error rather than a no-op; the target is nulled before the fields are
    // cleared, so any repeat call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mArtworkImageView = null;
    target.mCircleImageView = null;
    target.mTitleTextView = null;
  }
}
