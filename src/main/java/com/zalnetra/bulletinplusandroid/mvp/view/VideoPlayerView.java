/*
 * Contract for playing a Vimeo or YouTube video, or reporting an error.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

public interface VideoPlayerView extends MvpView {
  void playVimeoVideo(String videoUrl, String thumbnailUrl);

  void playYoutubeVideo(String youtubeId);

  void showError();
}
