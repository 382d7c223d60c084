package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

import com.zalnetra.bulletinplusandroid.base.model.ListItemData;

import java.util.List;

/**
 * Adding a method here forces NotificationsViewDispatcher, which implements this interface, to
 * implement it.
 */
public interface NotificationsView extends i_2 {
  void startRefreshing();

  void stopRefreshing();

  void showNetworkError();

  void showNotifications(List<ListItemData> notifications);
}
