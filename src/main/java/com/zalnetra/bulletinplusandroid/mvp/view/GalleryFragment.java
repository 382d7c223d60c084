package com.zalnetra.bulletinplusandroid.mvp.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.ToolbarFragment;
import com.zalnetra.bulletinplusandroid.base.model.BitmapItem;
import com.zalnetra.bulletinplusandroid.presenter.ServiceListPresenter;
import com.zalnetra.bulletinplusandroid.model.Gallery;
import com.zalnetra.bulletinplusandroid.mvp.adapter.GalleryAdapter;

import java.util.List;

/**
 * Grid of gallery images. Tapping one opens GalleryDetailFragment, and images that finish loading
 * afterwards are pushed into that detail pager.
 */
public class GalleryFragment extends ToolbarFragment implements GalleryTitleView {

    ServiceListPresenter presenter;

    @BindView(R.id.gallery_gridview)
    GridView mGridView;

    @BindView(R.id.gallery_title_textview)
    TextView mTitleTextView;

    private Gallery gallery;
    private GalleryAdapter adapter;
    private GalleryDetailFragment detailFragment;

    private GalleryAdapter.OnGalleryItemClickListener itemClickListener = new GalleryAdapter.OnGalleryItemClickListener() {
        @Override
        public void onItemClick(BitmapItem item, int position) {
            // Kept in a field so imageListener can update the pager it shows.
            detailFragment = GalleryDetailFragment.newInstance(position);

            // Nothing opens if no FragmentManager is returned. The detail fragment is tagged with
            // its class name.
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.beginTransaction()
                        .replace(R.id.content_frame, detailFragment, GalleryDetailFragment.class.getName())
                        .addToBackStack(GalleryDetailFragment.class.getName())
                        .commit();
            }
        }
    };
    private GalleryAdapter.OnImageLoadedListener imageListener = new GalleryAdapter.OnImageLoadedListener() {
        @Override
        public void onImageLoaded(Bitmap bitmap, int position) {
            // Runs only after a detail page has been opened and its pager made; before that the
            // pager copies the bitmap from the grid. position is a grid index, which matches the
            // detail list because that list copies the grid adapter in order.
            if (detailFragment != null && detailFragment.getAdapter() != null) {
                detailFragment.getAdapter().getBitmaps().set(position, bitmap);
                detailFragment.getAdapter().notifyDataSetChanged();
            }
        }
    };

    public static GalleryFragment newInstance(Gallery gallery) {
        GalleryFragment fragment = new GalleryFragment();
        fragment.gallery = gallery;
        // Kept in the arguments too, so a fragment that the system recreates has it.
        Bundle arguments = new Bundle();
        arguments.putParcelable("gallery", gallery);
        fragment.setArguments(arguments);
        return fragment;
    }

    public GalleryAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (adapter != null) {
            adapter.setOnItemClickListener(itemClickListener);
            adapter.setOnImageLoadedListener(imageListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.setOnItemClickListener(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The group must be set before showTitle and loadGroups run, since both work from it.
        gallery = getArguments().getParcelable("gallery");
        presenter.setGroup(gallery);
        presenter.showTitle();
        presenter.loadGroups();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }

    @Override
    public void setGalleryTitle(String title) {
        mTitleTextView.setText(title);
    }

    @Override
    public void showGallery(List<BitmapItem> items) {
        // Only the first list is used, and later calls reuse the adapter. imageListener is passed
        // at construction, so image callbacks work before onStart. Item clicks do not.
        if (adapter == null)
            adapter = new GalleryAdapter(getContext(), R.layout.gallery_grid_item, items, imageListener);
        mGridView.setAdapter(adapter);
    }
}
