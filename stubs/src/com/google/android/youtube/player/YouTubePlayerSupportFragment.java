// A stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment, which was never
// published on a package registry, needs the YouTube app, and is built on the old support library.
// This one is an AndroidX Fragment with an empty view. initialize() at once reports success with a
// player that plays nothing and only records the video id it is asked to load, readable through
// getVideoId().
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private String videoId;

    private final YouTubePlayer player = new YouTubePlayer() {

        @Override
        public void setFullscreenControlFlags(int flags) {
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
        }

        @Override
        public void loadVideo(String id) {
            videoId = id;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, player, false);
    }

    /**
     * The id last handed to the player's loadVideo, or null if none was.
     */
    public String getVideoId() {
        return videoId;
    }
}
