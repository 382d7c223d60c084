/*
 * Callbacks a presenter drives: open the add-event screen for an IcsEvent, or show an error code.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

import com.zalnetra.bulletinplusandroid.base.model.IcsEvent;

public interface AddEventView extends MvpView {
  void startAddEventScreen(IcsEvent event);
  void showErrorMessage(int errorCode);
}
