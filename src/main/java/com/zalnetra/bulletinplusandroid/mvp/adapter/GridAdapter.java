/*
 * Lays out GridItem entries as group_grid_item cells, each with an auto-fitting title, a circle
 * tinted with backgroundColor and an image loaded by Picasso. A tapped cell's position goes to the
 * OnGridItemClickListener. The constructor copies the item list, and the three style strings stay
 * fixed for the adapter's lifetime. GridItem holds a title, type and image URL that are set once
 * and read only by this adapter.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.util.HashUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * <p>Class: GridAdapter</p>
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {

    private List<GridItem> items;
    private OnGridItemClickListener listener;
    /**
     * Given straight to Color.parseColor on every bind, without the prefixWithHash step that
     * textColor goes through.
     */
    private String backgroundColor;
    /**
     * Compared with "0" on every bind. That value hides the title, and any other value leaves the
     * title's visibility as it was.
     */
    private String titleVisibilityFlag;
    /**
     * Passed through HashUtils.prefixWithHash on every bind before Color.parseColor.
     */
    private String textColor;

    public interface OnGridItemClickListener {
        void onItemClick(int index);
    }

    public static class GridItem {
        private final String title;
        /**
         * "icon" sends the image to the icon view, and any other value sends it to the artwork
         * view.
         */
        private final String type;
        private final String imageUrl;

        public GridItem(String title, String type, String imageUrl) {
            this.title = title;
            this.type = type;
            this.imageUrl = imageUrl;
        }
    }

    public GridAdapter(List<GridItem> items, String backgroundColor, String titleVisibilityFlag, String textColor) {
        // Copied so that the caller's later changes to its list do not alter the grid's count or
        // order.
        this.items = new ArrayList<>(items);
        this.backgroundColor = backgroundColor;
        this.titleVisibilityFlag = titleVisibilityFlag;
        this.textColor = textColor;
    }

    public void setOnItemClickListener(OnGridItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.group_grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //Bind data to individual view

        final GridItem item = items.get(position);
        Context c = holder.mTitleTextView.getContext();

        // Titles longer than 20 characters get a 12sp ceiling and others get 16sp; AutofitTextView
        // may shrink the text further to fit. A 25-character title is capped at 12sp and a
        // 20-character one at 16sp. The ceiling is set on each bind because a reused cell keeps
        // the last one.
        if(item.title.length() > 20) holder.mTitleTextView.setMaxTextSize(
                TypedValue.COMPLEX_UNIT_SP, 12);
        else holder.mTitleTextView.setMaxTextSize(
                TypedValue.COMPLEX_UNIT_SP, 16);

        holder.mTitleTextView.setText(item.title);
        holder.mTitleTextView.setTextColor(
                Color.parseColor(HashUtils.prefixWithHash(textColor)));
        // mutate gives this cell its own drawable state, so tinting it does not recolour other
        // uses of the circle resource.
        GradientDrawable circle = (GradientDrawable)c.getResources().
                getDrawable(R.drawable.circle).mutate();
        circle.setColor(Color.parseColor(backgroundColor));
        holder.mIconBackground.setImageDrawable(circle);

        // The cancelled request and the cleared image stop a reused cell from showing the previous
        // item's picture in the view this item leaves unused.
        if(item.type.equals("icon")) {
            // A reused row may hold the previous item's image in the other view: it is cleared.
            Picasso.get().cancelRequest(holder.mArtworkImageView);
            holder.mArtworkImageView.setImageDrawable(null);
            Picasso.get().load(item.imageUrl).into(holder.mImageView);
        } else {
            Picasso.get().cancelRequest(holder.mImageView);
            holder.mImageView.setImageDrawable(null);
            Picasso.get().load(item.imageUrl).into(holder.mArtworkImageView);
        }

        if(titleVisibilityFlag.equals("0")) {
            holder.mTitleTextView.setVisibility(View.INVISIBLE);
        }

        //Set on click listener
        holder.itemView.setOnClickListener((v) -> onItemClicked(position, v));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView mImageView;

        @BindView(R.id.icon_bg)
        ImageView mIconBackground;

        @BindView(R.id.artwork)
        ImageView mArtworkImageView;

        @BindView(R.id.title)
        AutofitTextView mTitleTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Ignores the tapped view and forwards only the position captured when the cell was bound.
     * Nothing happens when no listener is set.
     */
    private void onItemClicked(int index, View v) {
        if(listener != null) {
            listener.onItemClick(index);
        }
    }
}
