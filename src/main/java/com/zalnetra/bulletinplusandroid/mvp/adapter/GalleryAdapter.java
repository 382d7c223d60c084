/*
 * Grid adapter for gallery images. Each cell inflates a fresh view and asks Picasso to load the
 * item's name as the image source. On success it stores the bitmap back on the BitmapItem and
 * reports it, with its position, to the image-loaded listener. A tap on a cell goes to the item
 * click listener with the same item and position. Both listeners are optional and can be replaced
 * at any time. getCount and getItem read the list passed in, not ArrayAdapter's own storage.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.model.BitmapItem;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GalleryAdapter extends ArrayAdapter<BitmapItem> {

    /**
     * Receives the tapped BitmapItem and its position in the list.
     */
    public interface OnGalleryItemClickListener {
        void onItemClick(BitmapItem bitmapItem,int position);
    }
    /**
     * Receives each bitmap as soon as Picasso finishes loading it into a cell, together with that
     * cell's position.
     */
    public interface OnImageLoadedListener {
        void onImageLoaded(Bitmap bitmap,int position);
    }
    private List<BitmapItem> items;
    private OnGalleryItemClickListener itemClickListener;
    private OnImageLoadedListener imageLoadedListener;

    public GalleryAdapter(Context context, int resource, List<BitmapItem> items, OnImageLoadedListener listener) {
        // The items are not handed to ArrayAdapter; getCount and getItem are overridden to read
        // the items field instead, so those two must keep using the same list.
        super(context, resource);
        this.items = items;
        this.imageLoadedListener = listener;
    }

    @Override
    public BitmapItem getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnGalleryItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnImageLoadedListener(OnImageLoadedListener listener) {
        imageLoadedListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The convertView argument is not reused: each call inflates a new cell and starts a new
        // load request for it.
        View v = inflater.inflate(R.layout.gallery_grid_item, parent, false);
        final ImageView iv = (ImageView) v.findViewById(R.id.gallery_imageview);
        final BitmapItem item = items.get(position);
        Picasso.get().load(item.getName()).into(iv, new Callback() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess() {
                // Keep the loaded bitmap on the item and report it
                BitmapDrawable bitmapDrawable = (BitmapDrawable) iv.getDrawable();
                // The bitmap is read back from the image view rather than from Picasso, so the
                // cast relies on the view holding a BitmapDrawable at this point.
                Bitmap bmp = bitmapDrawable.getBitmap();
                item.setBitmap(bmp);

                if(imageLoadedListener != null) {
                    imageLoadedListener.onImageLoaded(bmp,position);
                }
            }
        });
        // The click handler captures this call's item and position, and reads the listener only at
        // click time.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener != null) {
                    itemClickListener.onItemClick(item,position);
                }
            }
        });
        return v;
    }

}
