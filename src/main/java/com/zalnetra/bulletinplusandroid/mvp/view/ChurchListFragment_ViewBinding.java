/*
 * Binds the list and refresh views of ChurchListFragment when it calls ButterKnife.bind in
 * onCreateView, and nulls them on unbind.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class ChurchListFragment_ViewBinding implements Unbinder {
  private ChurchListFragment target;

  public ChurchListFragment_ViewBinding(ChurchListFragment target, View source) {
    this.target = target;

    // Throws at bind time if either id is absent or belongs to a view of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.church_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.church_swiperefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChurchListFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
  }
}
