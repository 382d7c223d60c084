package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnetra.bulletinplusandroid.R;

/**
 * Fills ContactFragment's six text fields and connects four of them to their click handlers. The
 * title and address fields are bound only.
 */
public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * These fields keep the clickable views that were given listeners in the constructor.
   */
  private View emailView;

  private View phoneView;

  private View websiteView;

  private View directionView;

  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    target.mTitleTextView = c_2.d(source, R.id.contact_title_textiview, "field 'mTitleTextView'", TextView.class);
    target.mAddressTextView = c_2.d(source, R.id.church_address_textview, "field 'mAddressTextView'", TextView.class);
    // Each clickable view is fetched once and then used for both the typed field and the click
    // listener. The quoted text names both.
    emailView = c_2.c(source, R.id.church_email_textview, "field 'mEmailTextView' and method 'onEmailClicked'");
    target.mEmailTextView = c_2.a(emailView, R.id.church_email_textview, "field 'mEmailTextView'", TextView.class);
    (emailView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    // The same pattern is used for the phone field. Its click goes to onPhoneClicked, which may
    // ask for CALL_PHONE before dialing.
    phoneView = c_2.c(source, R.id.church_phone_textview, "field 'mPhoneTextView' and method 'onPhoneClicked'");
    target.mPhoneTextView = c_2.a(phoneView, R.id.church_phone_textview, "field 'mPhoneTextView'", TextView.class);
    (phoneView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClicked();
      }
    });
    websiteView = c_2.c(source, R.id.church_website_textview, "field 'mWebsiteTextView' and method 'onWebsiteLinkClicked'");
    target.mWebsiteTextView = c_2.a(websiteView, R.id.church_website_textview, "field 'mWebsiteTextView'", TextView.class);
    (websiteView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebsiteLinkClicked();
      }
    });
    directionView = c_2.c(source, R.id.church_get_direction_textview, "field 'mDirectionTextView' and method 'onGetDirectionClicked'");
    target.mDirectionTextView = c_2.a(directionView, R.id.church_get_direction_textview, "field 'mDirectionTextView'", TextView.class);
    (directionView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetDirectionClicked();
      }
    });
  }
}
