/*
 * Binds the pager, indicator, map container and map image fields of ChurchInfoFragment from the
 * inflated layout, and nulls all four on unbind. The map fragment is not bound here;
 * ChurchInfoFragment looks it up itself in showMap.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

import me.relex.circleindicator.CircleIndicator;

public class ChurchInfoFragment_ViewBinding implements Unbinder {
  private ChurchInfoFragment target;

  public ChurchInfoFragment_ViewBinding(ChurchInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the expected
    // class, so a layout change that breaks a binding shows up at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.information_view_pager, "field 'viewPager'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", FrameLayout.class);
    target.mapImageView = Utils.findRequiredViewAsType(source, R.id.map_imageview, "field 'mapImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChurchInfoFragment target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.circleIndicator = null;
    target.mapContainer = null;
    target.mapImageView = null;
  }
}
