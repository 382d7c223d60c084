package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Any height the parent offers is ignored, so the item's height always follows its width.
 */
public class GridViewItem extends AppCompatImageView {
    public GridViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Measures with the width spec for both dimensions so the item stays square.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
