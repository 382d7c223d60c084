package com.zalnetra.bulletinplusandroid.mvp.view;

/**
 * Sends VideoView2 calls to every view in c and builds for each call a command that can repeat it
 * on one view through a(view).
 */
public class VideoViewProxy extends b.a.a.o.a_2<com.zalnetra.bulletinplusandroid.mvp.view.VideoView2> implements com.zalnetra.bulletinplusandroid.mvp.view.VideoView2 {
    @Override
    public void showError() {
        com.zalnetra.bulletinplusandroid.mvp.view.VideoViewProxy.ShowErrorCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.VideoViewProxy.ShowErrorCommand();
        this.b.b(cmd);

        if(this.A()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.VideoView2 view : this.c) {
            view.showError();
        }

        this.b.a(cmd);
    }

    @Override
    public void playYoutubeVideo(String youtubeId) {
        com.zalnetra.bulletinplusandroid.mvp.view.VideoViewProxy.PlayYoutubeVideoCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.VideoViewProxy.PlayYoutubeVideoCommand(youtubeId);
        // b.b receives the command before the A() check. The loop and b.a run only when A() is
        // false.
        this.b.b(cmd);

        if(this.A()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.VideoView2 view : this.c) {
            view.playYoutubeVideo(youtubeId);
        }

        // Skipped when any view in the loop throws.
        this.b.a(cmd);
    }

    @Override
    public void playVimeoVideo(String hls, String hd) {
        // hls and hd keep the order they were passed in, and a(view) hands them back in that same
        // order.
        com.zalnetra.bulletinplusandroid.mvp.view.VideoViewProxy.PlayVimeoVideoCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.VideoViewProxy.PlayVimeoVideoCommand(hls, hd);
        this.b.b(cmd);

        if(this.A()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.VideoView2 view : this.c) {
            view.playVimeoVideo(hls, hd);
        }

        this.b.a(cmd);
    }

    public class ShowErrorCommand extends b.a.a.o.b_2<com.zalnetra.bulletinplusandroid.mvp.view.VideoView2> {
        ShowErrorCommand() {
            super("showError", b.a.a.o.d.b_2.class);
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.VideoView2 viewObject) {
            viewObject.showError();
        }
    }

    public class PlayVimeoVideoCommand extends b.a.a.o.b_2<com.zalnetra.bulletinplusandroid.mvp.view.VideoView2> {
        public final String hls;
        public final String hd;

        PlayVimeoVideoCommand(String hls, String hd) {
            super("playVimeoVideo", b.a.a.o.d.b_2.class);
            this.hls = hls;
            this.hd = hd;
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.VideoView2 viewObject) {
            viewObject.playVimeoVideo(this.hls, this.hd);
        }
    }

    public class PlayYoutubeVideoCommand extends b.a.a.o.b_2<com.zalnetra.bulletinplusandroid.mvp.view.VideoView2> {
        /**
         * youtubeId is stored as passed, so every a(view) replays the same id.
         */
        public final String youtubeId;

        PlayYoutubeVideoCommand(String youtubeId) {
            super("playYoutubeVideo", b.a.a.o.d.b_2.class);
            this.youtubeId = youtubeId;
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.VideoView2 viewObject) {
            viewObject.playYoutubeVideo(this.youtubeId);
        }
    }
}
