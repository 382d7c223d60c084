/*
 * Shows the church's tabs as a vertical RecyclerView and opens the tapped tab's first content in
 * the activity's content frame. newInstance passes the content through showButton. onViewCreated
 * builds VerticalTabAdapter from presenter.getChurch().tabs and gives it tabClickListener, which
 * forwards each tap to openTab. getContentBinder returns the presenter as the content binder.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.MvpView;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment;
import com.zalnetra.bulletinplusandroid.base.ContentBinder;
import com.zalnetra.bulletinplusandroid.base.model.FragmentFactory;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.model.Tab;
import com.zalnetra.bulletinplusandroid.mvp.adapter.VerticalTabAdapter;
import com.zalnetra.bulletinplusandroid.presenter.EmptyPresenter;
import com.zalnetra.bulletinplusandroid.util.FragmentExtensionsKt;

/**
 * The button's tabs in a vertical list. Tapping one opens the first content of that tab.
 */
public class VerticalTabFragment extends BaseMvpFragment implements MvpView {

    /**
     * Source of the church's tabs and returned as the content binder.
     */
    EmptyPresenter presenter;

    /**
     * Held in a field, so each adapter built in onViewCreated gets the same listener.
     */
    private final VerticalTabAdapter.OnTabClickListener tabClickListener = tab -> openTab(tab);

    public static VerticalTabFragment newInstance(BulletinContent content) {
        VerticalTabFragment fragment = new VerticalTabFragment();
        // The content goes through showButton before the fragment is handed out.
        FragmentExtensionsKt.showButton(fragment, content);
        return fragment;
    }

    /**
     * Only the first content of a tab is shown, as in the horizontal tabs; a tab without content
     * opens nothing.
     */
    private void openTab(Tab tab) {
        if (!tab.tabContent.isEmpty()) {
            // FragmentFactory chooses the fragment type from that first content.
            MvpAppCompatFragment fragment = FragmentFactory.createFragment(tab.tabContent.get(0));
            // Uses the activity's fragment manager, so the tab replaces whatever fills
            // content_frame. The tab title serves as both tag and back-stack name, and back
            // returns to this list.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, tab.tabTitle)
                    .addToBackStack(tab.tabTitle)
                    .commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vertical_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.vertical_tab_recyclerview);
        // A vertical linear layout gives one row per tab.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The tabs are read again each time the view is created.
        VerticalTabAdapter adapter = new VerticalTabAdapter(presenter.getChurch().tabs);
        adapter.setOnTabClickListener(tabClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public ContentBinder getContentBinder() {
        return presenter;
    }

}
