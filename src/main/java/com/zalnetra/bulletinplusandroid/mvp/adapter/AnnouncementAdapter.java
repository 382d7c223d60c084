/*
 * Shows a list of Announcement objects in a RecyclerView, one announcement_list_item row each,
 * with the title, a dot for enabled items, a tinted circle behind the icon and an image loaded by
 * Picasso. The adapter keeps the list it is given rather than a copy, so setItems and removeItem
 * change what getItemCount and onBindViewHolder read, and each then notifies the view. A tap on a
 * row goes to the listener set through setOnAnnouncementClickListener, if there is one.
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
import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.ViewHolder> {

    private List<Announcement> items;
    private OnAnnouncementClickListener listener;
    /**
     * Colour string given to Color.parseColor on every bind, so it must already be in a form that
     * method accepts, such as "#RRGGBB"; nothing here adds a hash.
     */
    private String color;


    public AnnouncementAdapter(List<Announcement> items, String color) {
        this.color = color;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.announcement_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the backing list outright and redraws every row, since any row may differ.
     */
    public void setItems(List<Announcement> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Removes by position from the shared list and reports only that one row as gone, so later
     * rows shift up without a full rebind. An index outside 0..size-1 makes List.remove throw.
     */
    public void removeItem(int index) {
        items.remove(index);
        notifyItemRemoved(index);
    }

    public void setOnAnnouncementClickListener(OnAnnouncementClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<Announcement> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final Announcement item = items.get(position);

        holder.titleTextView.setText(item.name);

        // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not shift
        // between enabled and disabled items.
        if(item.enabled) holder.dotImageView.setVisibility(View.VISIBLE);
        else holder.dotImageView.setVisibility(View.INVISIBLE);

        // mutate gives this row its own drawable state, so setting the colour does not tint every
        // other use of the shared circle resource.
        GradientDrawable circle = (GradientDrawable)holder.itemView.getContext().getResources().
                getDrawable(R.drawable.circle).mutate();
        circle.setColor(Color.parseColor(color));
        holder.circleImageView.setImageDrawable(circle);

        // An iconType of "icon" puts the image in the icon view, and any other value puts it in
        // the artwork view. A null iconType throws here.
        if(item.iconType.equals("icon")) {
            // A reused row may hold the previous item's image in the other view: it is cleared.
            Picasso.get().cancelRequest(holder.artworkImageView);
            holder.artworkImageView.setImageDrawable(null);
            Picasso.get().load(item.icon).into(holder.imageView);
        } else {
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
            Picasso.get().load(item.icon).into(holder.artworkImageView);
        }

        // A new listener is set on every bind, so a reused row reports the item it now shows. The
        // listener field is read at tap time, so a listener set after binding still applies.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) listener.onItemClick(item);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView imageView;

        @BindView(R.id.artwork)
        ImageView artworkImageView;

        @BindView(R.id.icon_bg)
        ImageView circleImageView;

        @BindView(R.id.title)
        TextView titleTextView;

        @BindView(R.id.read)
        TextView readTextView;

        @BindView(R.id.red_dot_imageview)
        ImageView dotImageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAnnouncementClickListener {
        void onItemClick(Announcement announcement);
    }
}
