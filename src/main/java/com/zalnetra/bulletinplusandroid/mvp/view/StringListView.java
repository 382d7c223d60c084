/*
 * View contract with one call: display a list of strings.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

import java.util.List;

public interface StringListView extends MvpView {
  void showItems(List<String> items);
}
