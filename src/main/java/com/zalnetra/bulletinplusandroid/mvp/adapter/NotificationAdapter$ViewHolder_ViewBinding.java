/*
 * Binds the header, title, message and link text view fields of a NotificationAdapter row holder
 * to views looked up by id under the row, and sets them back to null on unbind. A missing id or a
 * view of the wrong type makes the lookup throw, naming the field in the message.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.notification_header_textview, "field 'mHeaderTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.notification_title_textview, "field 'mTitleTextView'", TextView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.notification_message_textview, "field 'mMessageTextView'", TextView.class);
    target.mLinkTextView = Utils.findRequiredViewAsType(source, R.id.notification_link_textview, "field 'mLinkTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call nulls the target before it clears
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTextView = null;
    target.mTitleTextView = null;
    target.mMessageTextView = null;
    target.mLinkTextView = null;
  }
}
