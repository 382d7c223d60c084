/*
 * Binds the list and refresh views of ChapterListFragment from the inflated layout and nulls them
 * again on unbind.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class ChapterListFragment_ViewBinding implements Unbinder {
  private ChapterListFragment target;

  public ChapterListFragment_ViewBinding(ChapterListFragment target, View source) {
    this.target = target;

    // Throws at bind time, naming the field, if the id is missing from the layout or the view has
    // a different class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chapter_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.chapter_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChapterListFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
  }
}
