/*
 * Vertical list of tabs. Each row shows the tab title and an image view whose background colour
 * and image come from the tab. A value of "0" in either field means unset: the colour falls back
 * to the tabDefault resource, and any image is cleared with its pending load cancelled. This keeps
 * reused rows from showing another tab's look. Tapping the title, not the whole row, reports the
 * tab to the listener set with setOnTabClickListener.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.model.Tab;
import com.zalnetra.bulletinplusandroid.util.HashUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VerticalTabAdapter extends RecyclerView.Adapter<VerticalTabAdapter.ViewHolder> {

    public interface OnTabClickListener {
        void onTabClick(Tab tab);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vertical_tab_item_imageview)
        ImageView mImageView;

        @BindView(R.id.vertical_tab_title_textview)
        TextView mTitTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    private OnTabClickListener tabClickListener;
    /**
     * Held by reference; changes to it show only after the adapter is notified.
     */
    private List<Tab> tabs;

    public VerticalTabAdapter(List<Tab> tabs) {
        this.tabs = tabs;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Tab tab = tabs.get(position);
        holder.mTitTextView.setText(tab.tabTitle);
        // "0" means no background color or image is set
        if(!tab.tabBackgroundColor.equals("0")) {
            // The colour text goes through HashUtils.prefixWithHash before Color.parseColor, which
            // throws IllegalArgumentException on text it cannot read.
            holder.mImageView.setBackgroundColor(Color.parseColor(HashUtils.prefixWithHash(tab.tabBackgroundColor)));
        } else {
            // A reused row goes back to the layout's colour.
            holder.mImageView.setBackgroundResource(R.color.tabDefault);
        }
        if(!tab.tabBackgroundImage.equals("0")) {
            // Picasso sets the loaded image as the view's drawable, so the background colour set
            // above stays underneath it.
            Picasso.get().load(tab.tabBackgroundImage).into(holder.mImageView);
        } else {
            // A reused row drops the previous tab's image, and its load if still pending.
            Picasso.get().cancelRequest(holder.mImageView);
            holder.mImageView.setImageDrawable(null);
        }
        // Only the title view takes the click, and the listener field is read when the click
        // happens.
        holder.mTitTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabClickListener.onTabClick(tab);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.vertical_tab_item, parent, false);
        return new ViewHolder(v);
    }
}
