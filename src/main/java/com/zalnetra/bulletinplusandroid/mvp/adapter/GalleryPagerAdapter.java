/*
 * Full-screen pager over a list of bitmaps. Each page is inflated on demand and shows the bitmap
 * at its position, or a loading layout while that entry is still null. The list is shared by
 * reference and exposed through getBitmaps, so a caller can fill a slot and then call
 * notifyDataSetChanged. getItemPosition returns POSITION_NONE, so every page, loading ones
 * included, is rebuilt from the current list.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.zalnetra.bulletinplusandroid.R;

import java.util.List;

public class GalleryPagerAdapter extends PagerAdapter {

    private List<Bitmap> bitmaps;

    public GalleryPagerAdapter(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View v;
        // A missing bitmap shows the loading layout
        if(bitmaps.get(position) != null) {
            v = inflater.inflate(R.layout.gallery_image, null);
            ((ImageView) v.findViewById(R.id.fullscreen_gallery_image)).setImageBitmap(bitmaps.get(position));
        } else {
            v = inflater.inflate(R.layout.layout_loading, null);
        }
        container.addView(v,0);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so the match is a test of that
        // view against the key.
        return view.equals(object);
    }

    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }
}
