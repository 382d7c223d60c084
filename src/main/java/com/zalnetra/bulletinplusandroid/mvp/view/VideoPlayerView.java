package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

/**
 * Adding a method here forces VideoPlayerViewDispatcher, which implements this interface, to
 * implement it.
 */
public interface VideoPlayerView extends i_2 {
  void playVimeoVideo(String videoId, String title);

  void playYoutubeVideo(String youtubeId);

  void showError();
}
