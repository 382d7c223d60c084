/*
 * Pairs a bitmap with a name; the name is fixed at construction, while the bitmap can be replaced
 * through setBitmap.
 */
package com.zalnetra.bulletinplusandroid.base.model;

import android.graphics.Bitmap;

public class BitmapItem {

    private Bitmap bitmap;
    private String name;

    public BitmapItem(Bitmap bitmap, String name) {
        this.bitmap = bitmap;
        this.name = name;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getName() {
        return name;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

}
