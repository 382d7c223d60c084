package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.network.model.VimeoConfiguration;

/**
 * This interface declares no default methods, so every implementation must supply all ten calls,
 * and each of them returns void.
 */
public interface BulletinView extends i_2 {
  void showShareDialog(String title, String message, String url);

  void refresh();

  void showTitle(String title);

  void showEmptyState();

  void showAnnouncement(Announcement announcement);

  void showAnnouncementDetail(Announcement announcement);

  void showAttachment(BulletinContent content);

  void showAttachmentDetail(BulletinContent content);

  void showVideo(VimeoConfiguration video);

  void showUrl(String url);
}
