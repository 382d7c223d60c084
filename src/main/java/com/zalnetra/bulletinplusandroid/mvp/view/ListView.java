/*
 * Screen contract for showing a list of URL strings and a header image.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

import java.util.List;

public interface ListView extends MvpView {
  void showList(List<String> urls);

  void showHeaderImage(String headerImageUrl);
}
