/*
 * Looks up the fragment's RecyclerView and header ImageView in the inflated layout and assigns
 * them; unbind clears both fields and the target reference.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class VideoPodcastFragment_ViewBinding implements Unbinder {
  private VideoPodcastFragment target;

  public VideoPodcastFragment_ViewBinding(VideoPodcastFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.video_podcast_listview, "field 'recyclerView'", RecyclerView.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.video_podcast_header_imageview, "field 'headerImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoPodcastFragment target = this.target;
    // A second unbind call fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.headerImageView = null;
  }
}
