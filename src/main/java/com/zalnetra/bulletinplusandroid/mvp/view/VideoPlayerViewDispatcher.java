package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.o.a_2;
import b.a.a.o.b_2;

import java.util.Iterator;

/**
 * Each call creates an event and passes it to this.b.b. Only when A() is false does it call every
 * view in this.c and then pass the same event to this.b.a.
 */
public class VideoPlayerViewDispatcher extends a_2<VideoPlayerView> implements VideoPlayerView {
  public VideoPlayerViewDispatcher() {
  }

  @Override
  public void showError() {
    ShowErrorEvent event = new ShowErrorEvent();
    this.b.b(event);
    if (!this.A()) {
      Iterator iterator = this.c.iterator();

      while(iterator.hasNext()) {
        VideoPlayerView view = (VideoPlayerView)iterator.next();
        view.showError();
      }

      this.b.a(event);
    }
  }

  @Override
  public void playYoutubeVideo(String youtubeId) {
    PlayYoutubeVideoEvent event = new PlayYoutubeVideoEvent(youtubeId);
    this.b.b(event);
    if (!this.A()) {
      Iterator iterator = this.c.iterator();

      while(iterator.hasNext()) {
        VideoPlayerView view = (VideoPlayerView)iterator.next();
        view.playYoutubeVideo(youtubeId);
      }

      this.b.a(event);
    }
  }

  @Override
  public void playVimeoVideo(String videoId, String title) {
    // The event captures both strings, so a replay passes videoId and title back in the same
    // order.
    PlayVimeoVideoEvent event = new PlayVimeoVideoEvent(videoId, title);
    this.b.b(event);
    if (!this.A()) {
      Iterator iterator = this.c.iterator();

      while(iterator.hasNext()) {
        VideoPlayerView view = (VideoPlayerView)iterator.next();
        view.playVimeoVideo(videoId, title);
      }

      this.b.a(event);
    }
  }

  public class PlayVimeoVideoEvent extends b_2<VideoPlayerView> {
    public final String videoId;
    public final String title;

    PlayVimeoVideoEvent(String videoId, String title) {
      super("playVimeoVideo", b.a.a.o.d.b_2.class);
      this.videoId = videoId;
      this.title = title;
    }

    @Override
    public void a(VideoPlayerView viewObject) {
      viewObject.playVimeoVideo(this.videoId, this.title);
    }
  }

  /**
   * This event carries no arguments, yet a new instance is still created for every showError call.
   */
  public class ShowErrorEvent extends b_2<VideoPlayerView> {
    ShowErrorEvent() {
      super("showError", b.a.a.o.d.b_2.class);
    }

    @Override
    public void a(VideoPlayerView viewObject) {
      viewObject.showError();
    }
  }

  public class PlayYoutubeVideoEvent extends b_2<VideoPlayerView> {
    public final String youtubeId;

    PlayYoutubeVideoEvent(String youtubeId) {
      super("playYoutubeVideo", b.a.a.o.d.b_2.class);
      this.youtubeId = youtubeId;
    }

    @Override
    public void a(VideoPlayerView viewObject) {
      viewObject.playYoutubeVideo(this.youtubeId);
    }
  }
}
