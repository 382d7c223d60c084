package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.zalnetra.bulletinplusandroid.R;

import me.relex.circleindicator.CircleIndicator;

public class ChurchInfoFragment_ViewBinding implements Unbinder {
  private ChurchInfoFragment target;

  public ChurchInfoFragment_ViewBinding(ChurchInfoFragment target, View source) {
    this.target = target;

    // The quoted text names the field being bound.
    target.viewPager = c_2.d(source, R.id.information_view_pager, "field 'viewPager'", ViewPager.class);
    target.circleIndicator = c_2.d(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
    target.mapContainer = c_2.d(source, R.id.map_container, "field 'mapContainer'", FrameLayout.class);
    target.mapImageView = c_2.d(source, R.id.map_imageview, "field 'mapImageView'", ImageView.class);
  }
}
