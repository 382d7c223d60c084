/*
 * Connects an AnnouncementAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up six child views by id and stores them in the holder's fields, and unbind sets those
 * fields back to null. Each lookup goes through Utils.findRequiredViewAsType, which fails with a
 * message naming the field when the id is absent or the view has another type. An instance keeps
 * its target only until unbind, which may run once.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class AnnouncementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets this to null so that a repeat call can be
   * detected.
   */
  private AnnouncementAdapter.ViewHolder target;

  public AnnouncementAdapter$ViewHolder_ViewBinding(AnnouncementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'imageView'", ImageView.class);
    target.artworkImageView = Utils.findRequiredViewAsType(source, R.id.artwork, "field 'artworkImageView'", ImageView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.icon_bg, "field 'circleImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.readTextView = Utils.findRequiredViewAsType(source, R.id.read, "field 'readTextView'", TextView.class);
    target.dotImageView = Utils.findRequiredViewAsType(source, R.id.red_dot_imageview, "field 'dotImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnnouncementAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.artworkImageView = null;
    target.circleImageView = null;
    target.titleTextView = null;
    target.readTextView = null;
    target.dotImageView = null;
  }
}
