package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.c_2;
import b.a.a.i_2;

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

/**
 * Vertical list of the church's buttons. Tapping one opens the fragment FragmentFactory builds for
 * that button.
 */
public class GroupListFragment extends BaseMvpFragment implements i_2 {

    RawEmptyPresenter presenter;

    @BindView(R.id.group_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.group_header_imageview)
    ImageView headerImageView;

    private GroupListAdapter adapter;

    private final GroupListAdapter.OnItemClickListener itemClickListener = position -> openGroup(position);

    public static GroupListFragment newInstance(BulletinContent content) {
        GroupListFragment fragment = new GroupListFragment();
        FragmentUtils.putContent(fragment, content);
        return fragment;
    }

    /**
     * pos indexes church.buttons, which matches because groupItems are built in the same order.
     */
    private void openGroup(int pos) {
        BulletinContent content = presenter.getChurch().buttons.get(pos);
        c_2 fragment = FragmentFactory.createFragment(content);
        // content.name serves as both the tag and the back-stack name.
        q0().u0().l()
                .r(R.id.content_frame, fragment, content.name)
                .f(content.name)
                .h();
    }

    @Override
    public View y1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_list, container, false);
    }

    @Override
    public void R1() {
        super.R1();

        if (adapter != null) adapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void S1() {
        super.S1();

        if (adapter != null) adapter.setOnItemClickListener(null);
    }

    @Override
    public void T1(View view, Bundle savedInstanceState) {
        super.T1(view, savedInstanceState);
        ButterKnife.bind(this, view);

        BulletinContent church = presenter.getChurch();
        if (church != null) {
            Picasso.get().load(church.headerImg).into(headerImageView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(q0());
            recyclerView.setLayoutManager(layoutManager);

            // Built only once and kept across later view creations, so those reuse the first item
            // list.
            if (adapter == null) {
                List<GroupListAdapter.GroupItem> groupItems = new ArrayList<>();
                for (BulletinContent content : church.buttons) {
                    groupItems.add(new GroupListAdapter.GroupItem(content.name, content.iconType, content.buttonIcon));
                }
                adapter = new GroupListAdapter(groupItems, church.iconBg);
            }
            // Set here as well as in R1, so clicks work as soon as the adapter is attached.
            adapter.setOnItemClickListener(itemClickListener);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public ContentBinder getContentBinder() {
        return presenter;
    }
}
