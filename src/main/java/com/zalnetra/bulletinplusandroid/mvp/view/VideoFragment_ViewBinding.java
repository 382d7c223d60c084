/*
 * ButterKnife-style binding for VideoFragment: the constructor finds both views in source and
 * writes them onto the target, and unbind clears them.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Binds VideoFragment's two views. Kotlin exposes the lateinit properties as public fields, so
 * they are assigned directly.
 */
public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type; the quoted field name
    // is used in that message.
    target.vimeoLayout = Utils.findRequiredViewAsType(source, R.id.vimeo_layout, "field 'vimeoLayout'", LinearLayout.class);
    target.vimeoPlayer = Utils.findRequiredViewAsType(source, R.id.vimeo_player, "field 'vimeoPlayer'", JCVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // Unbinding can happen only once, because target is cleared below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vimeoLayout = null;
    target.vimeoPlayer = null;
  }
}
