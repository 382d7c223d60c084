/*
 * Plays one embedded video either in a YouTube player fragment or in a JC video player inside the
 * same screen. onCreate inflates the layout, binds the views, looks up the YouTube fragment and
 * then passes the "embed_code" extra to the presenter before asking it to load. playYoutubeVideo,
 * playVimeoVideo and showError are the VideoPlayerView methods that act on the result. Each play
 * method hides the other player's area, so only one player is shown. Every onPause calls
 * JCVideoPlayer.releaseAllVideos.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.arellomobile.mvp.MvpAppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.presenter.VideoPresenter;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class EmbedVideoActivity extends MvpAppCompatActivity implements VideoPlayerView {

    @BindView(R.id.vimeo_layout)
    LinearLayout mVimeoLayout;

    @BindView(R.id.vimeo_player)
    JCVideoPlayerStandard mVimeoPlayer;

    VideoPresenter presenter;
    private YouTubePlayerSupportFragment youTubeFragment;

    @Override
    public void showError() {
        Toast.makeText(this, R.string.error_video_loading, Toast.LENGTH_LONG).show();
    }

    @Override
    public void playYoutubeVideo(final String videoId) {
        // Only the Vimeo layout is hidden here; the YouTube fragment is left as it already is.
        mVimeoLayout.setVisibility(View.GONE);

        String apiKey = getString(R.string.api_key);
        // Initialization finishes later through the listener, so the video is loaded in the
        // success callback; videoId is final so the anonymous listener can read it then.
        youTubeFragment.initialize(apiKey, new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                // Shows the failure result's string form, using the application context.
                Toast.makeText(getApplication(), result.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // Fullscreen flags and the fullscreen button are set before loadVideo, so the
                // player is configured when playback starts.
                player.setFullscreenControlFlags(8);
                player.setShowFullscreenButton(false);
                player.loadVideo(videoId);
            }
        });
    }

    @Override
    public void playVimeoVideo(String videoUrl, String thumbnailUrl) {
        // Hides the YouTube fragment in a transaction; commit applies the change asynchronously on
        // the main thread, not at once.
        getSupportFragmentManager().beginTransaction().hide(youTubeFragment).commit();

        // Picasso fetches the thumbnail asynchronously into the player's thumbnail view.
        Picasso.get().load(thumbnailUrl).into(mVimeoPlayer.thumbImageView);
        mVimeoPlayer.setUp(videoUrl, 0, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embed_video);
        ButterKnife.bind(this);

        // Must be found before loadContent, since both play methods use youTubeFragment; it is
        // null if the layout has no R.id.youtube_fragment.
        youTubeFragment = (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube_fragment);

        String url = getIntent().getStringExtra("embed_code");
        presenter.setUrl(url);

        presenter.loadContent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }
}
