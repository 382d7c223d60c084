/*
 * Wires the six text views of ContactFragment from the layout, and sends taps on the e-mail,
 * phone, website and directions views to the fragment's click handlers. The four clickable views
 * are kept in fields so that unbind can remove their listeners; the title and address are bound as
 * fields only. unbind works once: it nulls the fragment's fields, detaches each listener and drops
 * the view references.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnetra.bulletinplusandroid.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * Kept so that unbind can detach this view's listener. The three view fields below serve the
   * same purpose.
   */
  private View emailView;

  private View phoneView;

  private View websiteView;

  private View directionView;

  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.contact_title_textiview, "field 'mTitleTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.church_address_textview, "field 'mAddressTextView'", TextView.class);
    // The lookup is split into findRequiredView and castView. The plain View keeps the click
    // listener, while the fragment gets the TextView.
    emailView = Utils.findRequiredView(source, R.id.church_email_textview, "field 'mEmailTextView' and method 'onEmailClicked'");
    target.mEmailTextView = Utils.castView(emailView, R.id.church_email_textview, "field 'mEmailTextView'", TextView.class);
    (emailView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener ignores a repeated click that arrives before it re-enables
        // itself, so a quick double tap opens one chooser.
        target.onEmailClicked();
      }
    });
    phoneView = Utils.findRequiredView(source, R.id.church_phone_textview, "field 'mPhoneTextView' and method 'onPhoneClicked'");
    target.mPhoneTextView = Utils.castView(phoneView, R.id.church_phone_textview, "field 'mPhoneTextView'", TextView.class);
    (phoneView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same debouncing applies here, so a double tap requests the permission or dials only
        // once.
        target.onPhoneClicked();
      }
    });
    websiteView = Utils.findRequiredView(source, R.id.church_website_textview, "field 'mWebsiteTextView' and method 'onWebsiteLinkClicked'");
    target.mWebsiteTextView = Utils.castView(websiteView, R.id.church_website_textview, "field 'mWebsiteTextView'", TextView.class);
    (websiteView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Opens the website chooser; the fragment does nothing when it has no church.
        target.onWebsiteLinkClicked();
      }
    });
    directionView = Utils.findRequiredView(source, R.id.church_get_direction_textview, "field 'mDirectionTextView' and method 'onGetDirectionClicked'");
    target.mDirectionTextView = Utils.castView(directionView, R.id.church_get_direction_textview, "field 'mDirectionTextView'", TextView.class);
    (directionView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Starts navigation; the fragment does nothing when it has no church.
        target.onGetDirectionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mAddressTextView = null;
    target.mEmailTextView = null;
    target.mPhoneTextView = null;
    target.mWebsiteTextView = null;
    target.mDirectionTextView = null;

    // Each listener is cleared before its view reference is dropped, so the views no longer call
    // back into the fragment.
    emailView.setOnClickListener(null);
    emailView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    websiteView.setOnClickListener(null);
    websiteView = null;
    directionView.setOnClickListener(null);
    directionView = null;
  }
}
