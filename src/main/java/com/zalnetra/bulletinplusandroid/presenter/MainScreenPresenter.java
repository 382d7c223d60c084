package com.zalnetra.bulletinplusandroid.presenter;

import android.content.SharedPreferences;

import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.messaging.RegistrationJobIntentService;
import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.ChurchConfig;
import com.zalnetra.bulletinplusandroid.mvp.view.MainScreenView;
import com.zalnetra.bulletinplusandroid.util.HashUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * The main screen of the chosen church: its title, colour and buttons, the unread announcements,
 * and changing church.
 */
public class MainScreenPresenter extends MvpPresenter<MainScreenView> {

    public ChurchRepository dataManager;

    public SharedPreferences sharedPreferences;

    public MainScreenPresenter() {
        BulletinApplication.component.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        ChurchConfig church = dataManager.getChurch();
        getViewState().setTitle(church.name);
        getViewState().setToolbarColor(HashUtils.prefixWithHash(church.topBarBg));
        getViewState().showMainContent(church, dataManager.getBitmaps());
        getViewState().showHint();

        // A successful registration sends the view statistics itself.
        if (dataManager.isFcmTokenRegistered()) {
            dataManager.sendStatistics();
        } else {
            RegistrationJobIntentService.enqueuer.enqueueWork(dataManager.getContext());
        }
    }

    /**
     * The old church's push registration is removed and its data cleared before the app starts
     * again on the church list.
     */
    public void changeChurch() {
        getViewState().reloadChurch(dataManager.getChurchId(), dataManager.getChurchName());
        dataManager.clearChurchData();
        getViewState().reopenActivity();
    }

    /**
     * True when an announcement of the church is neither read nor hidden.
     */
    public boolean hasUnreadAnnouncements() {
        Set<String> hidden = sharedPreferences.getStringSet("announce_ignores", new HashSet<String>());
        Set<String> read = sharedPreferences.getStringSet("read_ignores", new HashSet<String>());
        for (Announcement announcement : dataManager.getChurch().getAnnouncements()) {
            if (announcement.enabled && !read.contains(announcement.announcementId)
                    && !hidden.contains(announcement.announcementId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The announcement of the church with that id, marked read; null when there is none.
     */
    public Announcement readAnnouncement(String announcementId) {
        for (Announcement announcement : dataManager.getChurch().getAnnouncements()) {
            if (announcement.announcementId.equals(announcementId)) {
                dataManager.addReadIgnore(announcement);
                return announcement;
            }
        }
        return null;
    }
}
