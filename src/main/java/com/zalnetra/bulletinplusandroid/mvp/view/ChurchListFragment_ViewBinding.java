package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.zalnetra.bulletinplusandroid.R;

public class ChurchListFragment_ViewBinding implements Unbinder {
  private ChurchListFragment target;

  public ChurchListFragment_ViewBinding(ChurchListFragment target, View source) {
    this.target = target;

    // The quoted text names the field being bound.
    target.mRecyclerView = c_2.d(source, R.id.church_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = c_2.d(source, R.id.church_swiperefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }
}
