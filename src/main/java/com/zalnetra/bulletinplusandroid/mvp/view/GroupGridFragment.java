/*
 * Shows a content item's buttons as a grid of icons and opens the fragment made for the tapped
 * one. On each view creation it picks 3 columns on tablets and 2 otherwise, then, if the presenter
 * has content, sets the background color and header image and builds a GridAdapter from the
 * buttons in order. A tap reports a position, and openGroup reads the button at that index from
 * presenter.getChurch().buttons, so adapter items and buttons must keep the same order. Clicks
 * reach the fragment only between onStart and onStop.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.MvpView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment;
import com.zalnetra.bulletinplusandroid.base.ContentBinder;
import com.zalnetra.bulletinplusandroid.base.model.DeviceType;
import com.zalnetra.bulletinplusandroid.base.model.FragmentFactory;
import com.zalnetra.bulletinplusandroid.presenter.RawPlaceholderPresenter;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.mvp.adapter.GridAdapter;
import com.zalnetra.bulletinplusandroid.util.DeviceUtils;
import com.zalnetra.bulletinplusandroid.util.FragmentUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GroupGridFragment extends BaseMvpFragment implements MvpView {

    RawPlaceholderPresenter presenter;

    @BindView(R.id.group_recycler_grid)
    RecyclerView groupRecyclerGrid;

    @BindView(R.id.group_header_imageview)
    ImageView headerImageView;

    @BindView(R.id.grid_root_layout)
    LinearLayout rootLayout;

    private GridAdapter adapter;
    /**
     * Final field, so the same listener instance is set and removed.
     */
    private final GridAdapter.OnGridItemClickListener itemClickListener = position -> openGroup(position);

    public static GroupGridFragment newInstance(BulletinContent content) {
        GroupGridFragment fragment = new GroupGridFragment();
        FragmentUtils.putContent(fragment, content);
        return fragment;
    }

    /**
     * pos is a grid position and indexes church.buttons directly; getChurch is read again at click
     * time, and a position past the list throws IndexOutOfBoundsException.
     */
    private void openGroup(int pos) {
        BulletinContent content = presenter.getChurch().buttons.get(pos);
        MvpAppCompatFragment fragment = FragmentFactory.createFragment(content);
        // content.name is both tag and back-stack name, so Back pops to this grid.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment, content.name)
                .addToBackStack(content.name)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_grid, container, false);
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

        // Example: a tablet gets a 3-column grid, any other device type 2 columns.
        if (DeviceUtils.getDeviceType(getContext()) == DeviceType.TABLET)
            groupRecyclerGrid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        else groupRecyclerGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));

        BulletinContent church = presenter.getChurch();
        // With no content, the grid gets a layout manager but no adapter, background or header.
        if (church != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            rootLayout.setBackgroundColor(Color.parseColor(church.gridViewBgColor));
            Picasso.get().load(church.headerImg).into(headerImageView);

            List<GridAdapter.GridItem> gridItems = new ArrayList<>();
            for (BulletinContent content : church.buttons) {
                // One item per button, in list order, so grid position 2 maps to buttons.get(2).
                gridItems.add(new GridAdapter.GridItem(content.name, content.iconType, content.buttonIcon));
            }
            // Rebuilt with each new view. Its click listener is set only in onStart, never
            // here.
            adapter = new GridAdapter(gridItems, church.iconBg, church.showTitles, church.titlesColor);
            groupRecyclerGrid.setAdapter(adapter);
        }
    }

    @Override
    public ContentBinder getContentBinder() {
        // The presenter serves as this fragment's ContentBinder.
        return presenter;
    }
}
