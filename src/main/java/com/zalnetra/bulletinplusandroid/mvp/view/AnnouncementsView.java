/*
 * Calls a presenter can send to the announcements screen. AnnouncementsViewDispatcher records each
 * one and replays it to views that attach later.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.network.model.VimeoConfiguration;

import java.util.List;

public interface AnnouncementsView extends MvpView {
  void showHeaderVideo(String headerVideoUrl);

  /**
   * The second string reaches implementations unchanged from the dispatcher.
   */
  void setAdapter(List<Announcement> announcements, String color);

  void showVideo(VimeoConfiguration video);

  void showNetworkError();

  void notifyAnnouncementsChanged(List<Announcement> announcements);

  void showHeaderImage(String headerImageUrl);
}
