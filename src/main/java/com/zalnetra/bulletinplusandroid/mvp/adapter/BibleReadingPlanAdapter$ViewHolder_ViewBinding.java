/*
 * Fills the two TextView fields of a BibleReadingPlanAdapter.ViewHolder from one row view by id. A
 * lookup fails with the field's name when the view is missing or has another type. unbind clears
 * both fields again.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class BibleReadingPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BibleReadingPlanAdapter.ViewHolder target;

  public BibleReadingPlanAdapter$ViewHolder_ViewBinding(BibleReadingPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mPlanTitleText = Utils.findRequiredViewAsType(source, R.id.plan_title_textview, "field 'mPlanTitleText'", TextView.class);
    target.mReadText = Utils.findRequiredViewAsType(source, R.id.read_textview, "field 'mReadText'", TextView.class);
  }

  @Override
  public void unbind() {
    BibleReadingPlanAdapter.ViewHolder target = this.target;
    // Unbind works only once; a repeat call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanTitleText = null;
    target.mReadText = null;
  }
}
