/*
 * Static setter that writes the given ChurchRepository into an InformationFragment's presenter
 * field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;

public final class InformationFragmentInjector {
  public static void injectPresenter(InformationFragment owner, ChurchRepository presenter) {
    owner.presenter = presenter;
  }
}
