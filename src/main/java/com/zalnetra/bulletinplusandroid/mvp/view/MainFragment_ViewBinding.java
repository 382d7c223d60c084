/*
 * Finds five views of a MainFragment by id inside a source view and stores them in the fragment's
 * fields, then clears those fields again in unbind. The constructor must run before unbind, and
 * unbind works only once per instance.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnetra.bulletinplusandroid.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.mNonSwipeableViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mNonSwipeableViewPager'", NonSwipeableViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textview, "field 'mToolbarTitleTextView'", TextView.class);
    target.mLeftNotificationImageView = Utils.findRequiredViewAsType(source, R.id.notification_imageview, "field 'mLeftNotificationImageView'", ImageView.class);
    target.mCenterNotificationImageView = Utils.findRequiredViewAsType(source, R.id.notification_center_imageview, "field 'mCenterNotificationImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // The target is set to null right after this check, so a second call to unbind throws here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNonSwipeableViewPager = null;
    target.mTabLayout = null;
    target.mToolbarTitleTextView = null;
    target.mLeftNotificationImageView = null;
    target.mCenterNotificationImageView = null;
  }
}
