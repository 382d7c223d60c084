package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.zalnetra.bulletinplusandroid.R;

public class AudioPodcastFragment_ViewBinding implements Unbinder {
    private AudioPodcastFragment target;

    /**
     * Both views are looked up in source by id; showItems and showHeaderImage need them set first.
     */
    public AudioPodcastFragment_ViewBinding(AudioPodcastFragment target, View source) {
        this.target = target;
        target.headerImageView = c_2.d(source, R.id.audio_podcast_header, "field 'headerImageView'", ImageView.class);
        target.recyclerView = c_2.d(source, R.id.audio_podcast_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }


}
