package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.zalnetra.bulletinplusandroid.R;

public class ChapterListFragment_ViewBinding implements Unbinder {
  private ChapterListFragment target;

  public ChapterListFragment_ViewBinding(ChapterListFragment target, View source) {
    this.target = target;

    // The quoted text names the field being bound.
    target.mRecyclerView = c_2.d(source, R.id.chapter_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = c_2.d(source, R.id.chapter_swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }
}
