/*
 * Looks up the bible_title_textview TextView in a row view and stores it in the holder's
 * mBibleTitle field. The lookup fails with the field's name when the view is missing or has
 * another type. unbind clears the field and throws if it is called a second time.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class BibleRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BibleRecyclerViewAdapter.ViewHolder target;

  public BibleRecyclerViewAdapter$ViewHolder_ViewBinding(BibleRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mBibleTitle = Utils.findRequiredViewAsType(source, R.id.bible_title_textview, "field 'mBibleTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BibleRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBibleTitle = null;
  }
}
