/*
 * Unbinder for GroupGridAdapter. The constructor looks up the source's required icon view as an
 * ImageView, and unbind has nothing to clear.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class GroupGridAdapter_ViewBinding implements Unbinder {
  public GroupGridAdapter_ViewBinding(GroupGridAdapter target, View source) {

    ImageView imageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mImageView'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
