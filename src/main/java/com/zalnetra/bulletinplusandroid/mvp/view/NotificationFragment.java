/*
 * Lists notifications in a RecyclerView with swipe-to-refresh. The injected presenter loads them
 * once after the view is created and again on every swipe. It reports back through
 * startRefreshing, stopRefreshing, showNotifications and showNetworkError. A tap on a notification
 * empties the back stack and then asks the MainFragment to select its saved tab or to open a media
 * detail, depending on the item's order. The click listener lives from showNotifications until
 * onStop.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.ToolbarFragment;
import com.zalnetra.bulletinplusandroid.base.model.ListItemData;
import com.zalnetra.bulletinplusandroid.presenter.BulletinListPresenter;
import com.zalnetra.bulletinplusandroid.mvp.adapter.NotificationAdapter;

import java.util.List;

import javax.inject.Inject;

public class NotificationFragment extends ToolbarFragment implements NotificationsView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.notification_recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.notification_swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;

    private final int fragmentMode = 0;
    private final int detailMode = 1;

    @Inject BulletinListPresenter presenter;

    private NotificationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the listener in onStop means taps on a stopped fragment start no navigation.
        // The adapter is still null if no data has arrived yet.
        if(adapter != null)
            adapter.setOnNotificationClickListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                layoutManager.getOrientation());
        mRecyclerView.addItemDecoration(itemDecoration);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Posting the first load to the refresh layout's queue runs it after onViewCreated has
        // returned, not during it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadNotifications();
            }
        });
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_LONG).show();
    }

    @Override
    public void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showNotifications(List<ListItemData> data) {
        // Every result builds a new adapter, so each load replaces the whole list.
        adapter = new NotificationAdapter(data);

        // The listener is set on every call because onStop clears it.
        adapter.setOnNotificationClickListener(listener);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        presenter.loadNotifications();
    }

    /**
     * The order value picks the action: 1 selects the saved tab, 0 opens a media detail, and any
     * other value does nothing.
     */
    private NotificationAdapter.OnNotificationClickListener listener = new NotificationAdapter.OnNotificationClickListener() {
        @Override
        public void onNotificationClick(ListItemData data) {


            FragmentManager fragmentManager = getActivity()
                    .getSupportFragmentManager();

            if (data.order == 1) {

                // popBackStack only queues a pop, so the count does not drop inside the loop. With
                // three entries, three pops are queued, and together they empty the stack.
                for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                    fragmentManager.popBackStack();
                }

                // MainFragment is looked up by the tag of its simple class name. If none is found,
                // the back stack is still emptied but nothing more happens.
                Fragment fragment = fragmentManager.findFragmentByTag(MainFragment.class.getSimpleName());
                if (fragment instanceof MainFragment) {
                    MainFragment mainFragment = (MainFragment) fragment;
                    mainFragment.selectSavedTab();
                }
            }

            if (data.order == 0) {

                for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                    fragmentManager.popBackStack();
                }

                Fragment fragment = fragmentManager.findFragmentByTag(MainFragment.class.getSimpleName());
                if (fragment instanceof MainFragment) {
                    MainFragment mainFragment = (MainFragment) fragment;
                    // The notification's description is handed to MainFragment as what to open.
                    mainFragment.openMediaDetail(data.description);
                }

            }

        }
    };
}
