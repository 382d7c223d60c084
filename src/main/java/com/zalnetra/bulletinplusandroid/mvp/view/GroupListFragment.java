/*
 * Shows a content item's buttons as a vertical list and opens the fragment FragmentFactory builds
 * for the tapped row. onViewCreated loads the header and, if the presenter has content, fills a
 * GroupListAdapter from the buttons in order; the adapter is made once per fragment instance. A
 * tapped position indexes presenter.getChurch().buttons in openGroup, so rows and buttons must
 * keep the same order. The click listener is set on view creation and in onStart and cleared in
 * onStop.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.MvpView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment;
import com.zalnetra.bulletinplusandroid.base.ContentBinder;
import com.zalnetra.bulletinplusandroid.base.model.FragmentFactory;
import com.zalnetra.bulletinplusandroid.presenter.RawEmptyPresenter;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.mvp.adapter.GroupListAdapter;
import com.zalnetra.bulletinplusandroid.util.FragmentUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GroupListFragment extends BaseMvpFragment implements MvpView {

    RawEmptyPresenter presenter;

    @BindView(R.id.group_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.group_header_imageview)
    ImageView headerImageView;

    private GroupListAdapter adapter;

    /**
     * Final field, so the same listener instance is set and cleared.
     */
    private final GroupListAdapter.OnItemClickListener itemClickListener = position -> openGroup(position);

    public static GroupListFragment newInstance(BulletinContent content) {
        GroupListFragment fragment = new GroupListFragment();
        FragmentUtils.putContent(fragment, content);
        return fragment;
    }

    /**
     * pos is a row position and indexes church.buttons read at click time; a position past the
     * list throws IndexOutOfBoundsException.
     */
    private void openGroup(int pos) {
        BulletinContent content = presenter.getChurch().buttons.get(pos);
        MvpAppCompatFragment fragment = FragmentFactory.createFragment(content);
        // content.name serves as tag and back-stack name; Back returns to this list.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment, content.name)
                .addToBackStack(content.name)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_list, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (adapter != null) adapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (adapter != null) adapter.setOnItemClickListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // With no content nothing below runs, leaving the list without a layout manager or
        // adapter.
        BulletinContent church = presenter.getChurch();
        if (church != null) {
            Picasso.get().load(church.headerImg).into(headerImageView);

            // A fresh layout manager per view, since a recreated view has a new RecyclerView and a
            // manager cannot be shared.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            // Built only once; a view recreated from the back stack reuses the adapter and its
            // items.
            if (adapter == null) {
                List<GroupListAdapter.GroupItem> groupItems = new ArrayList<>();
                for (BulletinContent content : church.buttons) {
                    // Items follow button order, so row 0 maps to buttons.get(0).
                    groupItems.add(new GroupListAdapter.GroupItem(content.name, content.iconType, content.buttonIcon));
                }
                adapter = new GroupListAdapter(groupItems, church.iconBg);
            }
            // Set here as well as in onStart, so clicks work as soon as the adapter is attached.
            adapter.setOnItemClickListener(itemClickListener);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public ContentBinder getContentBinder() {
        // The presenter serves as this fragment's ContentBinder.
        return presenter;
    }
}
