/*
 * Looks up the church_name_textview TextView in a row view and stores it in the holder's mTextView
 * field. The lookup fails with the field's name when the view is missing or has another type.
 * unbind clears the field and throws if it is called twice.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class ChurchRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChurchRecyclerViewAdapter.ViewHolder target;

  public ChurchRecyclerViewAdapter$ViewHolder_ViewBinding(
      ChurchRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.church_name_textview, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChurchRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
