/*
 * Plays one audio stream from a URL in the background and is controlled through broadcasts.
 * onStartCommand registers the receiver and starts an asynchronous prepare. onPrepared takes a
 * Wi-Fi lock, starts playback and broadcasts the duration and position. Play, pause, seek,
 * progress and new-URL actions then arrive through PlaybackReceiver, and each state change goes
 * back out as a broadcast. onDestroy releases the player, the lock and the receiver.
 */
package com.zalnetra.bulletinplusandroid.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import java.io.IOException;

public class AudioPlayerService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener  {

    /**
     * The player is replaced for each new URL, and the receiver's handlers call it directly, so
     * they expect prepareMediaPlayer to have run.
     */
    private MediaPlayer mediaPlayer;
    private WifiManager.WifiLock wifiLock;
    /**
     * Holds the URL last prepared; play_new compares against it to tell a new track from the
     * current one.
     */
    private String url;
    /**
     * These flags are static so other components can read whether the service is running and
     * whether audio is playing; onDestroy sets both false again.
     */
    public static boolean running = false;
    public static boolean playing = false;
    private PlaybackReceiver playbackReceiver;

    private void prepareMediaPlayer() {
        try {
            // The old player is released before a new one replaces it, so a track change does not
            // leave the previous player holding its resources.
            if(mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = null;

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(url);
            // Preparation runs in the background, and playback begins only in onPrepared, so
            // nothing is playing when this returns.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            stopSelf();
        }
    }

    private void registerPlaybackReceiver() {
        playbackReceiver = new PlaybackReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("pause");
        filter.addAction("play");
        filter.addAction("play_new");
        filter.addAction("send_play_progress");
        filter.addAction("seek_audio");

        // The not-exported flag keeps other apps from sending these actions; before Android 13
        // a signature permission that only this app holds does the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(playbackReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(playbackReceiver, filter, getPackageName() + ".permission.PLAYBACK_CONTROL", null);
        }
    }

    private class PlaybackReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Actions are checked with separate ifs, but each broadcast carries one action, so at
            // most one branch runs.
            if (action.equals("pause")) {
                pausePlayback();
            }
            if (action.equals("play")) {
                startPlayback();
            }
            if (action.equals("play_new")) {
                String url = intent.getStringExtra("url_extra");
                if (url == null) {
                    return;
                }
                // For the same URL nothing is reloaded and the duration is rebroadcast instead.
                // For a new URL the current track stops if it is playing, then the new source is
                // prepared and starts in onPrepared.
                if (!url.equals(AudioPlayerService.this.url)) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        playing = false;
                    }
                    AudioPlayerService.this.url = url;
                    prepareMediaPlayer();
                }
                else {
                    sendMaxProgress();
                }
            }
            if (action.equals("send_play_progress")) {
                sendPlayProgress();
            }
            if (action.equals("seek_audio")) {
                // The position is in milliseconds, read from play_progress with a default of 0, so
                // a missing extra seeks to the start.
                int seekTo = intent.getIntExtra("play_progress", 0);
                mediaPlayer.seekTo(seekTo);
            }
        }
    }

    private void pausePlayback() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // The playing flag is cleared, and pause_playing is broadcast, even if the player was
        // already paused.
        playing = false;
        getApplicationContext().sendBroadcast(new Intent("pause_playing"));
    }

    private void sendMaxProgress() {
        Intent intent = new Intent("update_max_progress");
        // getDuration is in milliseconds, the same unit as play_progress, so a seek bar can use
        // both values directly.
        intent.putExtra("max_progress", mediaPlayer.getDuration());
        sendBroadcast(intent);
    }

    private void sendPlayProgress() {
        int progress = mediaPlayer.getCurrentPosition();
        Intent intent = new Intent("update_seekbar");
        intent.putExtra("play_progress", progress);
        getApplicationContext().sendBroadcast(intent);
    }

    private void startPlayback() {
        mediaPlayer.start();
        playing = true;
        getApplicationContext().sendBroadcast(new Intent("start_playing"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        running = true;
        registerPlaybackReceiver();
        try {
            url = intent.getStringExtra("url_extra");
            prepareMediaPlayer();

        } catch (Exception e) {
            this.stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        WifiManager wifiManager = (WifiManager)this.getApplicationContext().getSystemService(WIFI_SERVICE);
        // A new track prepares again: the previous track's lock is released first.
        if (wifiLock != null) {
            wifiLock.release();
        }
        // WIFI_MODE_FULL keeps Wi-Fi active so streaming continues while the device idles.
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "wifi_my_lock");
        wifiLock.acquire();

        // Playback starts first, then the duration and current position are broadcast so listeners
        // can set up their progress display.
        startPlayback();
        sendMaxProgress();
        sendPlayProgress();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false tells MediaPlayer the error was not handled, so it then calls
        // onCompletion.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Rewinds to the start, marks playback paused and tells listeners through complete_Action
        // that the track ended.
        mediaPlayer.seekTo(0);
        pausePlayback();
        Intent intent = new Intent("complete_Action");
        getApplicationContext().sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A sticky restart without an intent stops before any player is made.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        if (wifiLock != null) {
            wifiLock.release();
        }
        unregisterReceiver(playbackReceiver);
        running = false;
        playing = false;
    }

}
