/*
 * Looks up AnnouncementFragment's four views by id in the given view and assigns them to its
 * package-visible fields, and unbind sets all four back to null. Each lookup throws if its id is
 * missing or the view has another type, so the layout passed in must contain header_videoplayer,
 * announce_hint_textview, announce_recycler and announcements_header_imageview. The first unbind
 * drops the target, so a second call throws IllegalStateException.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class AnnouncementFragment_ViewBinding implements Unbinder {
    private AnnouncementFragment target;

    public AnnouncementFragment_ViewBinding(AnnouncementFragment target, View source) {
        this.target = target;
        target.player = Utils.findRequiredViewAsType(source, R.id.header_videoplayer, "field 'player'", JCVideoPlayerStandard.class);
        target.hintTextView = Utils.findRequiredViewAsType(source, R.id.announce_hint_textview, "field 'hintTextView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.announce_recycler, "field 'recyclerView'", RecyclerView.class);
        target.headerImageView = Utils.findRequiredViewAsType(source, R.id.announcements_header_imageview, "field 'headerImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        AnnouncementFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.player = null;
        target.hintTextView = null;
        target.recyclerView = null;
        target.headerImageView = null;
    }
}
