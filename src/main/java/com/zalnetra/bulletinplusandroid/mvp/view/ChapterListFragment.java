/*
 * Shows the chapter strings of one book in a pull-to-refresh list and opens a ReadFragment for the
 * item that is tapped. The book name is fixed at construction and passed to presenter.search when
 * the view is created and again on each swipe refresh. The view methods (startRefreshing,
 * stopRefreshing, showChapters, showNetworkError) are where results come back. The click listener
 * is attached to the adapter only while the fragment is started, and again each time chapters are
 * shown.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.ToolbarFragment;
import com.zalnetra.bulletinplusandroid.presenter.ChurchSearchPresenter;
import com.zalnetra.bulletinplusandroid.mvp.adapter.BibleRecyclerViewAdapter;

import java.util.List;

public class ChapterListFragment extends ToolbarFragment implements ChapterListView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.chapter_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.chapter_swipe_refresh) SwipeRefreshLayout mSwipeRefresh;

    ChurchSearchPresenter presenter;

    private BibleRecyclerViewAdapter adapter;
    private String bookName;

    /**
     * Kept in a field so that the same listener instance is set in onStart and showChapters and
     * cleared in onStop.
     */
    private BibleRecyclerViewAdapter.OnBibleClickListener chapterClickListener = this::openChapter;

    private void openChapter(final String bibleBook) {
        ReadFragment readFragment = ReadFragment.newInstanceForUrl(bibleBook); //Use book as specific page here.
        // Replaces the content of content_frame and adds the step to the back stack under the
        // class name, so Back returns to this list.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, readFragment, ReadFragment.class.getSimpleName()).addToBackStack(ReadFragment.class.getSimpleName()).commit();
    }

    public static ChapterListFragment newInstance(final String bibleBook) {
        ChapterListFragment fragment = new ChapterListFragment();
        // Stored in a plain field rather than in the arguments bundle.
        fragment.bookName = bibleBook;
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter exists only after the first showChapters call, so before that there is
        // nothing to attach to.
        if (adapter != null) {
            adapter.setOnBibleClickListener(chapterClickListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            // Clicks on chapters are ignored between onStop and the next onStart.
            adapter.setOnBibleClickListener(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chapter_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the setup below, because the two view fields are null until ButterKnife
        // fills them.
        ButterKnife.bind(this, view);
        mSwipeRefresh.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        // Starts the first load as soon as the view exists.
        presenter.search(bookName);
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void stopRefreshing() {
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void startRefreshing() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        presenter.search(bookName);
    }

    @Override
    public void showChapters(final List<String> urls) {
        // The adapter is built only once. Later calls, including those after a refresh, reuse it
        // with its first list and do not pass it the new urls.
        if (adapter == null) {
            adapter = new BibleRecyclerViewAdapter(urls);
        }
        // Set on every call because a recreated view has a new RecyclerView that has no adapter
        // yet.
        mRecyclerView.setAdapter(adapter);
        adapter.setOnBibleClickListener(chapterClickListener);
    }
}
