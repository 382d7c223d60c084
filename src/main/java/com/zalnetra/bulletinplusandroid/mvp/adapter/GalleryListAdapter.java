/*
 * Shows Gallery objects as gallery_list_item rows, each with a title, a circle tinted with one
 * shared colour and an image loaded by Picasso. A tapped row hands its Gallery to the
 * OnGalleryClickListener, if one is set. The adapter keeps the caller's list rather than a copy,
 * and nothing in it notifies the view of later changes.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.model.Gallery;
import com.zalnetra.bulletinplusandroid.util.HashUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.ViewHolder> {

    private List<Gallery> items;
    private OnGalleryClickListener listener;
    private String color;

    public interface OnGalleryClickListener {
        void onGalleryClick(Gallery gallery);
    }

    public GalleryListAdapter(List<Gallery> galleries, String color) {
        this.items = galleries;
        // The colour passes through HashUtils.prefixWithHash once here, and every bind reuses the
        // result with Color.parseColor.
        this.color = HashUtils.prefixWithHash(color);
    }

    public void setOnGalleryClickListener(OnGalleryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final Gallery gallery = items.get(position);

        holder.mTitleTextView.setText(gallery.title);

        // mutate gives this row its own drawable state, so the colour set next does not change
        // other uses of the circle resource.
        GradientDrawable circleImage = (GradientDrawable)holder.mTitleTextView.getContext()
                .getResources().getDrawable(R.drawable.circle).mutate();
        circleImage.setColor(Color.parseColor(color));
        holder.mCircleImageView.setImageDrawable(circleImage);

        // An iconType of "icon" puts the image in the icon view, and any other value puts it in
        // the artwork view. A null iconType throws here.
        if(gallery.iconType.equals("icon")) {
            // A reused row may hold the previous item's image in the other view: it is cleared.
            Picasso.get().cancelRequest(holder.mArtworkImageView);
            holder.mArtworkImageView.setImageDrawable(null);
            Picasso.get().load(gallery.icon).into(holder.mImageView);
        } else {
            Picasso.get().cancelRequest(holder.mImageView);
            holder.mImageView.setImageDrawable(null);
            Picasso.get().load(gallery.icon).into(holder.mArtworkImageView);
        }

        // A new listener is set on each bind, so a reused row reports the gallery it now shows.
        // The listener field is read at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) listener.onGalleryClick(gallery);
            }
        });
    }

    @Override
    public GalleryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.gallery_list_item, parent, false);
        return new ViewHolder(view);
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView mImageView;

        @BindView(R.id.artwork)
        ImageView mArtworkImageView;

        @BindView(R.id.icon_bg)
        ImageView mCircleImageView;

        @BindView(R.id.title)
        TextView mTitleTextView;

        @BindView(R.id.read)
        TextView mReadTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
