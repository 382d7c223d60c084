/*
 * Serves as the Moxy view state for VideoView2, relaying showError and the two play calls to every
 * attached view. Each call is queued as a command first, so with no view attached it is only
 * recorded. All three commands use AddToEndStrategy and stay queued, so a view that attaches later
 * is sent the errors and play requests again in call order.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class VideoViewProxy extends MvpViewState<VideoView2> implements VideoView2 {
    @Override
    public void showError() {
        com.zalnetra.bulletinplusandroid.mvp.view.VideoViewProxy.ShowErrorCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.VideoViewProxy.ShowErrorCommand();
        this.mViewCommands.beforeApply(cmd);

        // With no view attached, stop after queuing and leave afterApply unrun.
        if(this.mViews.isEmpty()) {
            return;
        }

        for(VideoView2 view : this.mViews) {
            view.showError();
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void playYoutubeVideo(String youtubeId) {
        // A play request is appended and does not replace earlier ones: playYoutubeVideo("x")
        // after showError leaves both queued.
        com.zalnetra.bulletinplusandroid.mvp.view.VideoViewProxy.PlayYoutubeVideoCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.VideoViewProxy.PlayYoutubeVideoCommand(youtubeId);
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(VideoView2 view : this.mViews) {
            view.playYoutubeVideo(youtubeId);
        }

        this.mViewCommands.afterApply(cmd);
    }

    /**
     * The parameters hls and hd fill the videoUrl and thumbnailUrl positions of
     * VideoView2.playVimeoVideo and are passed in that same order.
     */
    @Override
    public void playVimeoVideo(String hls, String hd) {
        com.zalnetra.bulletinplusandroid.mvp.view.VideoViewProxy.PlayVimeoVideoCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.VideoViewProxy.PlayVimeoVideoCommand(hls, hd);
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(VideoView2 view : this.mViews) {
            view.playVimeoVideo(hls, hd);
        }

        this.mViewCommands.afterApply(cmd);
    }

    /**
     * Field-less; each showError call adds one command.
     */
    public class ShowErrorCommand extends ViewCommand<VideoView2> {
        ShowErrorCommand() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(VideoView2 viewObject) {
            viewObject.showError();
        }
    }

    /**
     * Stores hls then hd; apply passes them back in that order.
     */
    public class PlayVimeoVideoCommand extends ViewCommand<VideoView2> {
        public final String hls;
        public final String hd;

        PlayVimeoVideoCommand(String hls, String hd) {
            super("playVimeoVideo", AddToEndStrategy.class);
            this.hls = hls;
            this.hd = hd;
        }

        @Override
        public void apply(VideoView2 viewObject) {
            viewObject.playVimeoVideo(this.hls, this.hd);
        }
    }

    /**
     * Keeps the YouTube id string for a later apply.
     */
    public class PlayYoutubeVideoCommand extends ViewCommand<VideoView2> {
        public final String youtubeId;

        PlayYoutubeVideoCommand(String youtubeId) {
            super("playYoutubeVideo", AddToEndStrategy.class);
            this.youtubeId = youtubeId;
        }

        @Override
        public void apply(VideoView2 viewObject) {
            viewObject.playYoutubeVideo(this.youtubeId);
        }
    }
}
