package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.zalnetra.bulletinplusandroid.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class AnnouncementFragment_ViewBinding implements Unbinder {
    private AnnouncementFragment target;

    public AnnouncementFragment_ViewBinding(AnnouncementFragment target, View source) {
        this.target = target;
        target.player = c_2.d(source, R.id.header_videoplayer, "field 'player'", JCVideoPlayerStandard.class);
        target.hintTextView = c_2.d(source, R.id.announce_hint_textview, "field 'hintTextView'", TextView.class);
        target.recyclerView = c_2.d(source, R.id.announce_recycler, "field 'recyclerView'", RecyclerView.class);
        target.headerImageView = c_2.d(source, R.id.announcements_header_imageview, "field 'headerImageView'", ImageView.class);
    }


}
