/*
 * Builds the announcement list for the view from the content returned by getChurch. It drops items
 * whose IDs are stored under "announce_ignores" in SharedPreferences and disables items whose IDs
 * are under "read_ignores". Hiding or marking an item read records it, then filters again and
 * pushes the new list through notifyAnnouncementsChanged. showAnnouncements sends the first list
 * through setAdapter. openDetail picks an image or video header from headerType, and
 * loadHeaderVideo fetches a video configuration off the main thread and passes it, or an error, to
 * the view.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import android.content.SharedPreferences;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.ContentHolder;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.VideoConfigApi;
import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.network.model.VimeoConfiguration;
import com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementsView;
import com.zalnetra.bulletinplusandroid.util.HashUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AnnouncementsPresenter extends ContentHolder<AnnouncementsView> {
    /**
     * Compared with headerType in openDetail, where a null headerType is handled the same as this
     * value.
     */
    private final String imageType = "image";

    public AnnouncementsPresenter() {
        // Must fill sharedPreferences, preferences and contentService before any method below
        // runs, because each is used without a null check.
        BulletinApplication.component.inject(this);
    }

    ChurchRepository preferences;

    SharedPreferences sharedPreferences;

    VideoConfigApi contentService;

    private void refreshAnnouncements() {
        List<Announcement> announcements = filterAnnouncements();

        getViewState().notifyAnnouncementsChanged(announcements);
    }

    private List<Announcement> filterAnnouncements() {
        List<Announcement> announcements = new ArrayList<>();

        // getStringSet returns the empty default when a key is missing, so on a first run nothing
        // is hidden or disabled; these sets are only read here.
        Set<String> hiddenAnnouncements = sharedPreferences.getStringSet("announce_ignores", new HashSet<String>());
        Set<String> markedAsReadAnnouncements = sharedPreferences.getStringSet("read_ignores", new HashSet<String>());

        // Precondition: getChurch() is non-null, since it is dereferenced directly;
        // showAnnouncements checks this before calling, but the refresh path does not.
        if (getChurch().announcements != null) {
            for (Announcement a : getChurch().announcements) {

                // Hidden wins over read, so an ID in both sets is left out entirely. A read item
                // stays in the list, but enabled is set to false on the object held in the content
                // itself, not on a copy.
                if (!hiddenAnnouncements.contains(a.announcementId)) {
                    if (markedAsReadAnnouncements.contains(a.announcementId)) {
                        a.enabled = false;
                    }

                    announcements.add(a);
                }
            }
        }

        return announcements;
    }

    private void handleResponse(VimeoConfiguration response) {
        getViewState().showVideo(response);
    }

    private void handleError(Throwable error) {
        getViewState().showNetworkError();
    }

    public void hideAnnouncement(Announcement announcement) {
        // Copies the stored set before adding, because the set returned by getStringSet must not
        // be modified; adding an ID that is already present leaves the set unchanged.
        Set<String> announcementsHidden = new LinkedHashSet<>(sharedPreferences.getStringSet("announce_ignores", new HashSet<String>()));
        announcementsHidden.add(announcement.announcementId);
        // apply writes to disk in the background but updates the in-memory values at once, so the
        // refresh below already sees the new ID.
        sharedPreferences.edit()
                .remove("announce_ignores")
                .putStringSet("announce_ignores", announcementsHidden)
                .apply();

        refreshAnnouncements();
    }

    public void markAnnouncementRead(Announcement a) {
        // Records the item through the repository rather than through sharedPreferences directly;
        // the filter that follows reads read IDs only from the "read_ignores" key.
        preferences.addReadIgnore(a);

        refreshAnnouncements();
    }

    public void openDetail() {
        if (getChurch() != null) {
            // A null headerType or "image" shows headerImg; any other value, such as "video",
            // shows headerVideo. With null content, nothing is sent.
            if (getChurch().headerType == null || imageType.equals(getChurch().headerType)) {
                getViewState().showHeaderImage(getChurch().headerImg);
            } else {
                getViewState().showHeaderVideo(getChurch().headerVideo);
            }
        }
    }

    public void showAnnouncements() {
        BulletinContent church = getChurch();

        List<Announcement> announcements;
        if (church != null) {
            announcements = filterAnnouncements();
            // iconBg goes through HashUtils.prefixWithHash before reaching the view; with null
            // content, no list is sent at all.
            getViewState().setAdapter(announcements, HashUtils.prefixWithHash(church.iconBg));
        }
    }

    public void loadHeaderVideo(String videoId) {
        // Fetches on the io scheduler and calls back on the main thread; doOnNext and doOnError do
        // the view work, and the empty error handler in subscribe stops RxJava from routing the
        // error to its global handler.
        contentService.getVideoConfig(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(config -> handleResponse(config))
                .doOnError(error -> handleError(error))
                .subscribe(config -> {}, error -> {});
    }
}
