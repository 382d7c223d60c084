// A stand-in for the YouTube Android Player API's YouTubeInitializationResult (see YouTubePlayer).
// The stand-in player always initializes, so only the success value exists.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}
