/*
 * Contract with a single call asking the view to load a URL.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

public interface WebPageView extends MvpView {
  void loadUrl(String url);
}
