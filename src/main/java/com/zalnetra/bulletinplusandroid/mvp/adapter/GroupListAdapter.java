/*
 * Shows a list of titled groups. Each row draws a circle tinted with one shared background colour
 * and an image loaded by Picasso. The item type picks which image view gets the image: type "icon"
 * uses the icon view, any other type uses the artwork view, and the unused view is made invisible.
 * Row clicks go to an optional listener as the bound position. The item list is copied at
 * construction, so later changes to the caller's list do not reach the adapter.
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
import com.zalnetra.bulletinplusandroid.util.HashUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView mImageView;

        @BindView(R.id.artwork)
        ImageView mArtworkImageView;

        @BindView(R.id.icon_bg)
        ImageView mCircleImageView;

        @BindView(R.id.title)
        TextView mTitleTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Immutable row data; type chooses icon or artwork display and must be non-null for the equals
     * check in onBindViewHolder, and imageUrl is passed to Picasso as is.
     */
    public static class GroupItem {
        private final String title;
        private final String type;
        private final String imageUrl;

        public GroupItem(String title, String type, String imageUrl) {
            this.title = title;
            this.type = type;
            this.imageUrl = imageUrl;
        }
    }

    private OnItemClickListener itemClickListener;
    private final List<GroupItem> items;
    /**
     * Colour text for the circle behind every row, passed through HashUtils.prefixWithHash and
     * parsed again on each bind.
     */
    private final String backgroundColor;

    public GroupListAdapter(List<GroupItem> items, String backgroundColor) {
        // Copying into a new ArrayList fixes the adapter's rows from here on, whatever the caller
        // later does with its own list.
        this.items = new ArrayList<>(items);
        this.backgroundColor = backgroundColor;
    }

    /**
     * The view argument is not used; only the position reaches the listener, and with no listener
     * set the click does nothing.
     */
    private void onItemClicked(int position, View view) {
        if(itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.group_list_item, parent, false);
        return new ViewHolder(v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GroupItem item = items.get(position);

        holder.mTitleTextView.setText(item.title);

        // mutate gives this row its own drawable state, so setting its colour does not tint the
        // other users of the shared circle resource.
        final GradientDrawable bgcircle = (GradientDrawable) holder.mCircleImageView.getContext().getResources().getDrawable(R.drawable.circle).mutate();
        // Color.parseColor throws IllegalArgumentException on text it cannot read, so the
        // configured colour must be valid after prefixWithHash.
        bgcircle.setColor(Color.parseColor(HashUtils.prefixWithHash(backgroundColor)));
        holder.mCircleImageView.setImageDrawable(bgcircle);

        // Icons and artwork are shown in separate image views
        RequestCreator creator;
        ImageView target;
        // Both visibilities are set on every bind because holders are reused; a holder that last
        // showed an icon can be rebound as artwork.
        if(item.type.equals("icon")) {
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.mArtworkImageView.setVisibility(View.INVISIBLE);
            creator = Picasso.get().load(item.imageUrl);
            target = holder.mImageView;
        } else {
            holder.mImageView.setVisibility(View.INVISIBLE);
            holder.mArtworkImageView.setVisibility(View.VISIBLE);
            creator = Picasso.get().load(item.imageUrl);
            target = holder.mArtworkImageView;
        }
        creator.into(target);

        // The lambda captures the position given at bind time and passes it on when the row is
        // clicked.
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }
}
