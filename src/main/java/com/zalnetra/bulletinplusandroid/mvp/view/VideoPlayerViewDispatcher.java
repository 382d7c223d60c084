/*
 * Queues each VideoPlayerView call as a command in the shared mViewCommands state, then forwards
 * it to every attached view. A view that attaches later replays the queue in call order. All three
 * commands use AddToEndStrategy, so the queue keeps every play and error call.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Iterator;

public class VideoPlayerViewDispatcher extends MvpViewState<VideoPlayerView> implements VideoPlayerView {
  public VideoPlayerViewDispatcher() {
  }

  @Override
  public void showError() {
    ShowErrorEvent event = new ShowErrorEvent();
    this.mViewCommands.beforeApply(event);
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        VideoPlayerView view = (VideoPlayerView)iterator.next();
        view.showError();
      }

      this.mViewCommands.afterApply(event);
    }
  }

  @Override
  public void playYoutubeVideo(String youtubeId) {
    PlayYoutubeVideoEvent event = new PlayYoutubeVideoEvent(youtubeId);
    // Queued even with no views attached, so the play request is not lost while the view is away.
    this.mViewCommands.beforeApply(event);
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        VideoPlayerView view = (VideoPlayerView)iterator.next();
        view.playYoutubeVideo(youtubeId);
      }

      this.mViewCommands.afterApply(event);
    }
  }

  /**
   * The two strings are passed on in the same order; the interface names them videoUrl and
   * thumbnailUrl.
   */
  @Override
  public void playVimeoVideo(String videoId, String title) {
    PlayVimeoVideoEvent event = new PlayVimeoVideoEvent(videoId, title);
    this.mViewCommands.beforeApply(event);
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        VideoPlayerView view = (VideoPlayerView)iterator.next();
        view.playVimeoVideo(videoId, title);
      }

      this.mViewCommands.afterApply(event);
    }
  }

  /**
   * AddToEndStrategy never removes commands. Playing a Vimeo video and then a YouTube video before
   * attach therefore replays both, with the YouTube call last.
   */
  public class PlayVimeoVideoEvent extends ViewCommand<VideoPlayerView> {
    public final String videoId;
    public final String title;

    PlayVimeoVideoEvent(String videoId, String title) {
      super("playVimeoVideo", AddToEndStrategy.class);
      this.videoId = videoId;
      this.title = title;
    }

    @Override
    public void apply(VideoPlayerView viewObject) {
      viewObject.playVimeoVideo(this.videoId, this.title);
    }
  }

  public class ShowErrorEvent extends ViewCommand<VideoPlayerView> {
    ShowErrorEvent() {
      // No arguments: the command only repeats showError on replay.
      super("showError", AddToEndStrategy.class);
    }

    @Override
    public void apply(VideoPlayerView viewObject) {
      viewObject.showError();
    }
  }

  public class PlayYoutubeVideoEvent extends ViewCommand<VideoPlayerView> {
    public final String youtubeId;

    PlayYoutubeVideoEvent(String youtubeId) {
      super("playYoutubeVideo", AddToEndStrategy.class);
      // Kept so apply can repeat the call with the same id.
      this.youtubeId = youtubeId;
    }

    @Override
    public void apply(VideoPlayerView viewObject) {
      viewObject.playYoutubeVideo(this.youtubeId);
    }
  }
}
