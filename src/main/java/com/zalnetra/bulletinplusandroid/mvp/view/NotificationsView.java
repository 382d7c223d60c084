/*
 * Screen calls for starting and stopping refreshing, reporting a network error, and showing a list
 * of ListItemData.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

import com.zalnetra.bulletinplusandroid.base.model.ListItemData;

import java.util.List;

public interface NotificationsView extends MvpView {
  void startRefreshing();

  void stopRefreshing();

  void showNetworkError();

  void showNotifications(List<ListItemData> notifications);
}
