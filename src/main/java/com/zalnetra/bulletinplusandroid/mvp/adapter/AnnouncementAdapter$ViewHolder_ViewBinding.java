package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.zalnetra.bulletinplusandroid.R;

/**
 * Fills each ViewHolder field from the row view by id, and clears them all again on unbind.
 */
public class AnnouncementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnouncementAdapter.ViewHolder target;

  public AnnouncementAdapter$ViewHolder_ViewBinding(AnnouncementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = c_2.d(source, R.id.icon, "field 'imageView'", ImageView.class);
    target.artworkImageView = c_2.d(source, R.id.artwork, "field 'artworkImageView'", ImageView.class);
    target.circleImageView = c_2.d(source, R.id.icon_bg, "field 'circleImageView'", ImageView.class);
    target.titleTextView = c_2.d(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.readTextView = c_2.d(source, R.id.read, "field 'readTextView'", TextView.class);
    target.dotImageView = c_2.d(source, R.id.red_dot_imageview, "field 'dotImageView'", ImageView.class);
  }

  /**
   * Unbind may run only once. The target is nulled first, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    AnnouncementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer holds the holder.
    this.target = null;

    target.imageView = null;
    target.artworkImageView = null;
    target.circleImageView = null;
    target.titleTextView = null;
    target.readTextView = null;
    target.dotImageView = null;
  }
}
