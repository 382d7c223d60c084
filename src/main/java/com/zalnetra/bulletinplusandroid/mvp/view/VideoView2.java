package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

public interface VideoView2 extends i_2 {
    void showError();

    void playYoutubeVideo(String youtubeId);

    void playVimeoVideo(String hls, String hd);
}
