/*
 * Shows gallery images in a ViewPager, opened at the grid position given to newInstance. On each
 * view creation it copies the bitmaps of the GalleryFragment found by tag, in grid order, into a
 * list for a GalleryPagerAdapter made once per fragment instance. getAdapter lets the grid replace
 * a bitmap in the pager after it loads.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.arellomobile.mvp.MvpView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.ToolbarFragment;
import com.zalnetra.bulletinplusandroid.presenter.SettingsPresenter;
import com.zalnetra.bulletinplusandroid.mvp.adapter.GalleryAdapter;
import com.zalnetra.bulletinplusandroid.mvp.adapter.GalleryPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GalleryDetailFragment extends ToolbarFragment implements MvpView {

    @BindView(R.id.gallery_view_pager)
    ViewPager mPager;

    SettingsPresenter presenter;

    private GalleryPagerAdapter adapter;
    private List<Bitmap> images;
    private int position;

    /**
     * The position is kept only in a field.
     */
    static GalleryDetailFragment newInstance(int position) {
        GalleryDetailFragment fragment = new GalleryDetailFragment();
        fragment.position = position;
        return fragment;
    }

    public GalleryPagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Finds the grid fragment by its class-name tag. If it is not found, or has no grid yet (as
        // after a recreation), the pager starts with an empty list.
        GalleryFragment galleryFragment = (GalleryFragment) getFragmentManager().findFragmentByTag(GalleryFragment.class.getName());
        List<Bitmap> imageList = new ArrayList<>();

        if (galleryFragment != null && galleryFragment.getAdapter() != null) {
            GalleryAdapter galleryAdapter = galleryFragment.getAdapter();
            for (int i = 0; i < galleryAdapter.getCount(); i++) {
                // Copying in order keeps pager index i equal to grid index i, which the grid's
                // image callback relies on.
                imageList.add(galleryAdapter.getItem(i).getBitmap());
            }
        }

        images = imageList;

        // The adapter keeps the first list; on a later view creation the new imageList is not
        // handed to it.
        if (adapter == null)
            adapter = new GalleryPagerAdapter(imageList);

        mPager.setAdapter(adapter);
        // Set after setAdapter so the pager has items; ViewPager clamps an index past the end to
        // the last item.
        mPager.setCurrentItem(position);
    }
}
