/*
 * Lists churches sorted by name in a pull-to-refresh list, with a filter box in the options menu.
 * A tap either selects the church or asks for a shortcut to it. Loading goes through
 * ChurchListPresenter.loadChurches, which runs once after the view is attached and again on each
 * swipe. The presenter answers through showChurches, the two error methods, the refresh indicator
 * methods, openSplashScreen and createShortcut. The isShortcut flag is fixed at construction and
 * decides which of the two presenter calls a tap makes. The adapter is replaced for every new
 * list, and its click listener is held only while the fragment is started.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.arellomobile.mvp.MvpAppCompatFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.presenter.ChurchListPresenter;
import com.zalnetra.bulletinplusandroid.model.ShortChurchInfo;
import com.zalnetra.bulletinplusandroid.mvp.adapter.ChurchRecyclerViewAdapter;
import com.zalnetra.bulletinplusandroid.mvp.adapter.EmptyAdapter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

public class ChurchListFragment extends MvpAppCompatFragment implements ChurchListView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.church_recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.church_swiperefresh) SwipeRefreshLayout mSwipeRefresh;

    ChurchListPresenter presenter;

    /**
     * True only for instances created by newShortcutInstance. It lives in a field, not in the
     * arguments.
     */
    private boolean isShortcut = false;
    private ChurchRecyclerViewAdapter adapter;
    private ChurchRecyclerViewAdapter.OnChurchClickListener churchClickListener =
            new ChurchRecyclerViewAdapter.OnChurchClickListener() {
                @Override
                public void onChurchClick(final ShortChurchInfo church) {
                    // In a normal instance a tap calls selectChurch with the church's id and
                    // custom icon. In a shortcut instance it passes the whole record to
                    // createShortcut.
                    if (!isShortcut) {
                        Timber.d("User selected church [%s]", church.id);
                        presenter.selectChurch(church.id, church.customAppIcon);
                    } else {
                        Timber.d("User selected church for shortcut [%s]", church.id);
                        presenter.createShortcut(church);
                    }
                }
            };

    private void setupSearch(final Menu menu) {
        final Activity activity = getActivity();
        // Without an activity there is no SearchManager to ask, so the search view is left
        // unconfigured.
        if (activity != null) {
            final MenuItem menuItem = menu.findItem(R.id.action_search);
            final SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
            final SearchView searchView = (SearchView) menuItem.getActionView();
            // If getSystemService returns null, the search view keeps its defaults and no query
            // listener is set, so typing never filters.
            if (searchManager != null) {
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
                searchView.setQueryHint(getString(R.string.search));
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(final String query) {
                        if (adapter != null) {
                            // Filters the current adapter on every keystroke. Before the first
                            // list arrives, the adapter is null and the text is ignored.
                            adapter.filter(query);
                        }
                        return true;
                    }

                    @Override
                    public boolean onQueryTextSubmit(final String query) {
                        // Returning false leaves submit to SearchView's default handling.
                        return false;
                    }
                });
            }
        }
    }

    public static ChurchListFragment newShortcutInstance() {
        final ChurchListFragment fragment = new ChurchListFragment();
        fragment.isShortcut = true;
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter exists only after the first showChurches call, so before that there is
        // nothing to attach to.
        if (adapter != null) {
            adapter.setOnChurchClickListener(churchClickListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            // Taps on churches are ignored between onStop and the next onStart.
            adapter.setOnChurchClickListener(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_church_list, container, false);
        // Binding happens here, not in onViewCreated, so the list and refresh views are set up
        // before the view is returned.
        ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The divider takes its orientation from the layout manager, which is vertical by default.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                linearLayoutManager.getOrientation());
        mRecyclerView.addItemDecoration(itemDecoration);
        mSwipeRefresh.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting on the refresh layout runs the first load on the UI thread after the view is
        // attached, rather than during view creation.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadChurches();
            }
        });
    }

    @Override
    public void showChurches(final List<ShortChurchInfo> churches) {
        // Sorts the given list in place with String.compareTo. The comparison is case-sensitive,
        // so for example "Zion" comes before "all saints".
        Collections.sort(churches,
                new Comparator<ShortChurchInfo>() {
                    @Override
                    public int compare(final ShortChurchInfo o1, final ShortChurchInfo o2) {
                        return o1.name.compareTo(o2.name);
                    }
                });
        // A new adapter is built for each list. Filter text typed earlier was applied only to the
        // previous adapter.
        adapter = new ChurchRecyclerViewAdapter(churches);
        // Attached here as well, because showChurches can arrive after onStart, when there was no
        // adapter to attach to.
        adapter.setOnChurchClickListener(churchClickListener);
        mRecyclerView.setAdapter(adapter);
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
    public void showNetworkNotAvailable() {
        // An empty adapter replaces the list, so no earlier churches stay visible while the device
        // is offline.
        mRecyclerView.setAdapter(new EmptyAdapter());
        Toast.makeText(getContext(), R.string.error_offline, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openSplashScreen() {
        // getFragmentManager returns null when the fragment is not attached, and then no screen
        // change is made.
        if (getFragmentManager() != null) {
            // The splash screen replaces this fragment without a back stack entry, so Back does
            // not return to the list.
            getFragmentManager().beginTransaction().replace(R.id.content_frame, new SplashFragment(), SplashFragment.class.getSimpleName()).commit();
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadChurches();
    }

    @Override
    public void createShortcut(final ShortChurchInfo church) {
        // Only a ShortcutActivity host creates the shortcut; in any other host the request is
        // dropped.
        if (getActivity() instanceof ShortcutActivity) {
            ((ShortcutActivity) getActivity()).createShortcut(church.id, church.name, church.customAppIcon);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never called, and the search item does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.church_list_fragment_menu, menu);
        // Must follow inflate, because setupSearch looks up action_search in the menu that was
        // just inflated.
        setupSearch(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
