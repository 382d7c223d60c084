/*
 * Binds the single text view field of a SimpleListAdapter row holder to its view by id, throwing
 * with the field name if that view is missing or not a TextView, and nulls it on unbind.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class SimpleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimpleListAdapter.ViewHolder target;

  public SimpleListAdapter$ViewHolder_ViewBinding(SimpleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.simple_title_textview, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
