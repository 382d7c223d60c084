/*
 * Binds the five views of a MediaDetailFragment from its layout into the fragment's fields, and
 * clears them again in unbind. The binding keeps the fragment only until unbind.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class MediaDetailFragment_ViewBinding implements Unbinder {
  private MediaDetailFragment target;

  public MediaDetailFragment_ViewBinding(MediaDetailFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, and the quoted field name appears in
    // the error message.
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.media_header_imageview, "field 'headerImageView'", ImageView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.header_videoplayer, "field 'player'", JCVideoPlayerStandard.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.media_title_textview, "field 'titleTextView'", TextView.class);
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.media_content_webview, "field 'contentWebView'", WebView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.media_action_button, "field 'actionButton'", Button.class);
  }

  @Override
  public void unbind() {
    MediaDetailFragment target = this.target;
    // The target is cleared right after this check, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImageView = null;
    target.player = null;
    target.titleTextView = null;
    target.contentWebView = null;
    target.actionButton = null;
  }
}
