/*
 * Turns a stored video URL string into a playing video. loadContent pulls a video ID out of the
 * string and plays it directly when the string contains "youtube". Otherwise it fetches a video
 * configuration on the io scheduler and, on the main thread, plays the last progressive file with
 * its thumbnail. An empty string, a failed ID extraction or a failed request each show an error.
 * setUrl must be called with a non-null value first; otherwise loadContent only shows an error.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.network.api.VideoConfigApi;
import com.zalnetra.bulletinplusandroid.network.model.Progressive;
import com.zalnetra.bulletinplusandroid.network.model.VimeoConfiguration;
import com.zalnetra.bulletinplusandroid.mvp.view.VideoPlayerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VideoPresenter extends MvpPresenter<VideoPlayerView> {

    VideoConfigApi contentService;
    /**
     * Defaults to empty so loadContent can call isEmpty without a null check; setUrl never stores
     * null.
     */
    private String url = "";

    public VideoPresenter() {
        BulletinApplication.component.inject(this);
    }

    // Last path segment of the first quoted URL, without its query
    private String extractVideoId(String url) {
        url = url.substring(url.indexOf("\"") + 1);
        url = url.substring(0, url.indexOf("\""));
        int id = url.lastIndexOf("/");
        if (url.contains("?")) {
            url = url.substring(id + 1, url.indexOf('?'));
        } else {
            url = url.substring(id + 1);
        }

        return url;
    }

    public void setUrl(String url) {
        if(url != null)
            this.url = url;
    }

    public void loadContent() {
        if (!url.isEmpty()) {
            String file;
            try {
                // Any exception from extraction is caught, so a malformed string ends in showError
                // instead of a crash.
                file = extractVideoId(url);
            } catch (Exception e) {
                getViewState().showError();
                return;
            }
            // Checks the full string, not the extracted ID, so a string containing "youtube"
            // anywhere takes the direct-play path.
            if (url.contains("youtube")) {
                getViewState().playYoutubeVideo(file);
            } else {
                contentService.getVideoConfig(file)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<VimeoConfiguration>() {
                            @Override
                            public void accept(VimeoConfiguration config) {
                                // A null request, or an empty progressive list, plays nothing and
                                // shows no error either.
                                if (config.getRequest() != null) {
                                    List<Progressive> progressiveList = config.getRequest().getFiles().getProgressive();
                                    if (!progressiveList.isEmpty()) {
                                        // Plays the last progressive entry, for example index 2 of
                                        // a three-entry list, with the thumbnail base taken from
                                        // the same configuration.
                                        String url = progressiveList.get(progressiveList.size() - 1).getUrl();
                                        String image = config.getVideo().getThumbs().getBase();
                                        getViewState().playVimeoVideo(url, image);
                                    }
                                }
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                getViewState().showError();
                            }
                        })
                        .subscribe(config -> {}, throwable -> {});
            }
        } else {
            getViewState().showError();
        }
    }
}
