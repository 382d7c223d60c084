// A stand-in for the YouTube Android Player API's YouTubePlayer, which was never published on a
// package registry and needs the YouTube app. Only the calls the app makes are declared; the
// player that YouTubePlayerSupportFragment hands out plays nothing (see there).
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void setFullscreenControlFlags(int flags);

    void setShowFullscreenButton(boolean show);

    void loadVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
