/*
 * Declares what a bulletin detail screen can be told: a button colour, text content, a header URL
 * or video, a network error, and which attachment or announcement to open.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.network.model.VimeoConfiguration;

public interface BulletinView extends MvpView {
    void setActionBarButtonBackground(String color);

    void showContent(String title, String content, String link);

    void showUrl(String url);

    void hideActionButton();

    void showNetworkError();

    /**
     * MediaViewProxy queues this call and showAttachmentDetail, showAnnouncement and
     * showAnnouncementDetail with a one-execution strategy rather than AddToEnd.
     */
    void showAttachment(BulletinContent attachmentContent);

    void showAttachmentDetail(BulletinContent embedMediaContent);

    void showAnnouncement(Announcement media);

    void showVideo(VimeoConfiguration configuration);

    void showAnnouncementDetail(Announcement embedMedia);
}
