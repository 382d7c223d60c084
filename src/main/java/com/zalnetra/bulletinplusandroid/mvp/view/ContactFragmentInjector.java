/*
 * Sets ContactFragment's presenter field straight to the given ChurchRepository through a static
 * call, without a PresenterBinder.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;

public final class ContactFragmentInjector {
  public static void injectPresenter(ContactFragment target, ChurchRepository presenter) {
    target.presenter = presenter;
  }
}
