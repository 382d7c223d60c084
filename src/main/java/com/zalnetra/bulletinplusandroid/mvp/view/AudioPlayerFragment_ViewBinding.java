/*
 * Assigns AudioPlayerFragment's two time labels, two buttons and seek bar from the given view by
 * id, and clears them on unbind. Each lookup throws if its id is absent or the view has the wrong
 * type, so the fragment cannot be bound to a layout that lacks any of the five. After unbind those
 * fields are null, and PlaybackReceiver writes to them, so it must not run afterwards; a second
 * unbind throws IllegalStateException.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public class AudioPlayerFragment_ViewBinding implements Unbinder {
    private AudioPlayerFragment target;

    public AudioPlayerFragment_ViewBinding(AudioPlayerFragment target, View source) {
        this.target = target;
        target.mProgressTextView = Utils.findRequiredViewAsType(source, R.id.audio_progress_textview, "field 'mProgressTextView'", TextView.class);
        target.mDurationTextView = Utils.findRequiredViewAsType(source, R.id.audio_duration_textview, "field 'mDurationTextView'", TextView.class);
        target.mPlayButton = Utils.findRequiredViewAsType(source, R.id.audio_play_button, "field 'mPlayButton'", Button.class);
        target.mPauseButton = Utils.findRequiredViewAsType(source, R.id.audio_pause_button, "field 'mPauseButton'", Button.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.audio_seekbar, "field 'mSeekBar'", SeekBar.class);
    }

    @Override
    public void unbind() {
        AudioPlayerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressTextView = null;
        target.mDurationTextView = null;
        target.mPlayButton = null;
        target.mPauseButton = null;
        target.mSeekBar = null;
    }
}
