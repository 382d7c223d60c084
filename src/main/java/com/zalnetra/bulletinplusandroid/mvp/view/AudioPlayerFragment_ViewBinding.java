package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.zalnetra.bulletinplusandroid.R;

public class AudioPlayerFragment_ViewBinding implements Unbinder {
    private AudioPlayerFragment target;

    /**
     * audio_play_button and audio_pause_button must be the same ids onClick compares, or clicks do
     * nothing.
     */
    public AudioPlayerFragment_ViewBinding(AudioPlayerFragment target, View source) {
        this.target = target;
        target.mProgressTextView = c_2.d(source, R.id.audio_progress_textview, "field 'mProgressTextView'", TextView.class);
        target.mDurationTextView = c_2.d(source, R.id.audio_duration_textview, "field 'mDurationTextView'", TextView.class);
        target.mPlayButton = c_2.d(source, R.id.audio_play_button, "field 'mPlayButton'", Button.class);
        target.mPauseButton = c_2.d(source, R.id.audio_pause_button, "field 'mPauseButton'", Button.class);
        target.mSeekBar = c_2.d(source, R.id.audio_seekbar, "field 'mSeekBar'", SeekBar.class);
    }


}
