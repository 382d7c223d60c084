/*
 * Handles the result of starting a YouTube player for a VideoFragment. On failure it shows the
 * reason as a short toast in the fragment's context. On success it turns on the fullscreen button
 * and loads the stored video.
 */
package com.zalnetra.bulletinplusandroid.mvp.view

import android.widget.Toast
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

class PlayerInitListener internal constructor(private val videoId: String, private val video: VideoFragment) : YouTubePlayer.OnInitializedListener {
    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, errorReason: YouTubeInitializationResult?) {
        Toast.makeText(video.requireContext(), errorReason?.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
        player?.setFullscreenControlFlags(8)
        player?.setShowFullscreenButton(true)
        // Each call on player uses a safe call because the callback's player parameter is
        // nullable.
        player?.loadVideo(videoId)
    }
}
