/*
 * Plays one audio URL through AudioPlayerService and mirrors its state with play and pause
 * buttons, a seek bar and time labels, all through broadcasts. onViewCreated starts the service
 * with the audio_url argument unless it is already running, and picks the visible button from the
 * service's static playing flag. While the fragment is started, a receiver listens for the
 * service's state actions and a timer broadcasts send_play_progress; clicks and seek-bar drags
 * broadcast play, pause and seek_audio. onDestroy stops the service.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.ToolbarFragment;
import com.zalnetra.bulletinplusandroid.service.AudioPlayerService;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class AudioPlayerFragment extends ToolbarFragment implements View.OnClickListener {

    /**
     * Registered in onStart and unregistered in onStop, with a new instance on each start.
     */
    private PlaybackReceiver playbackReceiver;
    private Timer progressTimer;

    @BindView(R.id.audio_progress_textview)
    TextView mProgressTextView;

    @BindView(R.id.audio_duration_textview)
    TextView mDurationTextView;

    @BindView(R.id.audio_play_button)
    Button mPlayButton;

    @BindView(R.id.audio_pause_button)
    Button mPauseButton;

    @BindView(R.id.audio_seekbar)
    SeekBar mSeekBar;

    @Override
    public void onStart() {
        super.onStart();
        // A new receiver and timer are made on every call, so onStart and onStop have to alternate.
        playbackReceiver = new PlaybackReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("start_playing");
        intentFilter.addAction("pause_playing");
        intentFilter.addAction("update_seekbar");
        intentFilter.addAction("update_max_progress");
        // As in AudioPlayerService, only this app may send these actions.
        getContext().registerReceiver(playbackReceiver, intentFilter, getContext().getPackageName() + ".permission.PLAYBACK_CONTROL", null);
        progressTimer = new Timer();
        // Ask the service for the current position once a second
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Intent progressIntent = new Intent("send_play_progress");
                // Runs on the Timer's own thread, not the main thread.
                getContext().sendBroadcast(progressIntent);
            }
        }, 0, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        getContext().unregisterReceiver(playbackReceiver);
        // A cancelled Timer can't be reused, which is why onStart builds a new one.
        progressTimer.cancel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mPlayButton.setOnClickListener(this);
        mPauseButton.setOnClickListener(this);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are sent; setProgress in the update_seekbar handler also fires
                // this listener with fromUser false, so skipping those avoids seeking back to the
                // position just reported.
                if (fromUser) {
                    Intent i = new Intent("seek_audio");
                    // The progress is in milliseconds, the same unit the receiver formats for
                    // update_seekbar.
                    i.putExtra("play_progress", progress);
                    getContext().sendBroadcast(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        String url = getArguments().getString("audio_url");

        // running and playing are static flags read straight from the service class; a service
        // that is already running keeps its current audio, because the URL is sent only when
        // starting it.
        if(! AudioPlayerService.running){
            Intent intent = new Intent(getContext(), AudioPlayerService.class);
            intent.putExtra("url_extra", url);
            getContext().startService(intent);
        }

        // Only one of the two buttons is visible at a time, and the receiver swaps them on
        // start_playing and pause_playing.
        if(AudioPlayerService.playing){
            mPlayButton.setVisibility(View.GONE);
        }else{
            mPauseButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.audio_play_button) {
            Intent intent = new Intent("play");
            getContext().sendBroadcast(intent);

        }
        if (id == R.id.audio_pause_button) {
            Intent intent = new Intent("pause");
            getContext().sendBroadcast(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("AudioPlayerFragment");
        return inflater.inflate(R.layout.fragment_audio_player, container, false);
    }

    @Override
    public void onDestroy() {
        // Leaving through onDestroy stops the service and its playback.
        super.onDestroy();
        Intent intent = new Intent(getContext(), AudioPlayerService.class);

        getContext().stopService(intent);
    }

    class PlaybackReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in onStart matches only the four actions checked below, so
            // action is one of them.
            String action = intent.getAction();
            if(action.equals("start_playing")){
                mPauseButton.setVisibility(View.VISIBLE);
                mPlayButton.setVisibility(View.GONE);
            }

            if(action.equals("pause_playing")){
                mPauseButton.setVisibility(View.GONE);
                mPlayButton.setVisibility(View.VISIBLE);
            }

            if(action.equals("update_seekbar")){
                int progress = intent.getIntExtra("play_progress", 0);
                mSeekBar.setProgress(progress);

                // Splits milliseconds into minutes and leftover seconds, with a trailing slash
                // before the duration label: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds,
                // shown as 02:05/.
                String time = String.format("%02d:%02d/",
                        TimeUnit.MILLISECONDS.toMinutes(progress),
                        TimeUnit.MILLISECONDS.toSeconds(progress) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                        .toMinutes(progress))
                );
                mProgressTextView.setText(time);
            }

            if(action.equals("update_max_progress")){
                int maxProgress = intent.getIntExtra("max_progress", 0);
                mSeekBar.setMax(maxProgress);

                // Same conversion without the slash, and the seek bar's max becomes the duration
                // in milliseconds; 3600000 shows as 60:00, since minutes are never wrapped into
                // hours.
                String time = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(maxProgress),
                        TimeUnit.MILLISECONDS.toSeconds(maxProgress) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                        .toMinutes(maxProgress))
                );
                mDurationTextView.setText(time);
            }

        }
    }
}
