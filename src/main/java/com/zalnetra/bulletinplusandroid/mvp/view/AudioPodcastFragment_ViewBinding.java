/*
 * Looks up AudioPodcastFragment's header image and recycler view in the given view and sets its
 * fields, and unbind sets both back to null. A missing id or a view of the wrong type throws
 * during construction. The first unbind drops the target reference, so a second call throws
 * IllegalStateException instead of clearing the fields again.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class AudioPodcastFragment_ViewBinding implements Unbinder {
    private AudioPodcastFragment target;

    /**
     * Both views are looked up in source by id; showList and showHeaderImage need them set first.
     */
    public AudioPodcastFragment_ViewBinding(AudioPodcastFragment target, View source) {
        this.target = target;
        target.headerImageView = Utils.findRequiredViewAsType(source, R.id.audio_podcast_header, "field 'headerImageView'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.audio_podcast_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AudioPodcastFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerImageView = null;
        target.recyclerView = null;
    }
}
