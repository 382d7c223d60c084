/*
 * Lists the galleries of one bulletin content item and opens a chosen gallery. newInstance stores
 * the content with FragmentUtils.putContent, and onViewCreated binds the views and calls
 * presenter.openEvent and then showDetails. showGalleryList and loadHeaderImage are the
 * GalleryView methods that fill the list and header. A tap goes through itemClickListener to
 * openGallery, which replaces the content frame with a GalleryFragment and adds the change to the
 * back stack, so Back returns to this list.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment;
import com.zalnetra.bulletinplusandroid.base.ContentBinder;
import com.zalnetra.bulletinplusandroid.presenter.MeetingDetailPresenter;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.model.Gallery;
import com.zalnetra.bulletinplusandroid.mvp.adapter.GalleryListAdapter;
import com.zalnetra.bulletinplusandroid.util.FragmentUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GalleryListFragment extends BaseMvpFragment implements GalleryView {

    MeetingDetailPresenter presenter;

    @BindView(R.id.gallery_recyclerview)
    RecyclerView galleriesRecyclerView;

    @BindView(R.id.gallery_header_imageview)
    ImageView headerImageView;

    private GalleryListAdapter adapter;

    /**
     * Kept in a final field so the same listener instance is set in onStart and cleared in onStop.
     */
    private final GalleryListAdapter.OnGalleryClickListener itemClickListener = gallery -> openGallery(gallery);

    public static GalleryListFragment newInstance(BulletinContent content) {
        GalleryListFragment fragment = new GalleryListFragment();
        FragmentUtils.putContent(fragment, content);
        return fragment;
    }

    @Override
    public void showGalleryList(List<Gallery> galleries, String title) {
        // A new layout manager on each call: one manager cannot serve two RecyclerViews, and a
        // recreated view has a new RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        galleriesRecyclerView.setLayoutManager(layoutManager);

        // Only the first galleries and title are used; later calls re-attach the same adapter to
        // the current RecyclerView.
        if (adapter == null) adapter = new GalleryListAdapter(galleries, title);
        galleriesRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        // The click listener is attached here and removed in onStop. An adapter made after this has
        // no listener until onStart runs again.
        super.onStart();

        if (adapter != null) adapter.setOnGalleryClickListener(itemClickListener);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (adapter != null) adapter.setOnGalleryClickListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Runs on every view creation, so coming back from the back stack repeats both presenter
        // calls.
        presenter.openEvent();
        presenter.showDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery_list, container, false);
    }

    private void openGallery(Gallery gallery) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // The tag and back-stack name are GalleryFragment's class name, the tag
        // GalleryDetailFragment searches for to read the grid's bitmaps.
        if (fragmentManager != null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, GalleryFragment.newInstance(gallery), GalleryFragment.class.getName())
                    .addToBackStack(GalleryFragment.class.getName())
                    .commit();
        }
    }

    @Override
    public ContentBinder getContentBinder() {
        // The presenter serves as this fragment's ContentBinder.
        return presenter;
    }

    @Override
    public void loadHeaderImage(String imageUrl) {
        // Picasso loads the header asynchronously into headerImageView.
        Picasso.get().load(imageUrl).into(headerImageView);
    }
}
