/*
 * Video screen calls: an error, YouTube playback by id, or Vimeo playback by two URLs.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

public interface VideoView2 extends MvpView {
    void showError();

    void playYoutubeVideo(String youtubeId);

    void playVimeoVideo(String videoUrl, String thumbnailUrl);
}
