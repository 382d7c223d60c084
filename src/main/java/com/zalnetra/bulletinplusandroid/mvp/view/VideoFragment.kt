/*
 * Plays one video inside a fragment, using a child YouTubePlayerSupportFragment for a YouTube id
 * or the bound JCVideoPlayerStandard for a direct video URL. onViewCreated binds the views, finds
 * the YouTube child and then calls presenter.loadVideo, so the presenter must be assigned before
 * that. playYoutubeVideo hides the Vimeo layout, and playVimeoVideo removes the YouTube child, so
 * only one player is on screen.
 */
package com.zalnetra.bulletinplusandroid.mvp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.zalnetra.bulletinplusandroid.R
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment
import com.zalnetra.bulletinplusandroid.presenter.VimeoPresenter
import com.zalnetra.bulletinplusandroid.model.Announcement
import com.zalnetra.bulletinplusandroid.model.BulletinContent
import com.zalnetra.bulletinplusandroid.util.showAnnouncement
import com.zalnetra.bulletinplusandroid.util.showButton
import com.squareup.picasso.Picasso
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer

class VideoFragment : BaseMvpFragment(), VideoView2 {
    private lateinit var youtubeFragment: YouTubePlayerSupportFragment

    @BindView(R.id.vimeo_layout) lateinit var vimeoLayout: LinearLayout
    @BindView(R.id.vimeo_player) lateinit var vimeoPlayer: JCVideoPlayerStandard

    companion object Factory {
        fun newAnnouncementFragment(announcement: Announcement) = VideoFragment().apply {
            showAnnouncement(announcement)
        }

        fun newButtonFragment(button: BulletinContent) = VideoFragment().apply {
            showButton(button)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)

        // The cast fails unless fragment_video hosts a YouTubePlayerSupportFragment under this id,
        // and both play methods rely on this lateinit field.
        youtubeFragment = childFragmentManager.findFragmentById(R.id.youtube_fragment) as YouTubePlayerSupportFragment

        presenter.loadVideo()
    }

    override fun getContentBinder(): VimeoPresenter = presenter

    override fun onPause() {
        super.onPause()
        // Releases every JCVideoPlayer instance so playback does not continue once the fragment is
        // paused.
        JCVideoPlayer.releaseAllVideos()
    }

    /**
     * Neither factory method sets this, and reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: VimeoPresenter

    override fun showError() {
        Toast.makeText(requireContext(), R.string.error_video_loading, Toast.LENGTH_LONG).show()
    }

    override fun playYoutubeVideo(videoId: String) {
        vimeoLayout.visibility = View.GONE

        val key = getString(R.string.api_key)
        // PlayerInitListener shows a toast if the player fails to start and loads videoId if it
        // starts.
        youtubeFragment.initialize(key, PlayerInitListener(videoId, this))
    }

    override fun playVimeoVideo(videoUrl: String?, thumbnailUrl: String?) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.remove(youtubeFragment).commit()

        // Picasso loads the thumbnail asynchronously into the player's thumbnail view.
        Picasso.get().load(thumbnailUrl).into(vimeoPlayer.thumbImageView)
        vimeoPlayer.setUp(videoUrl, 0, "")
    }

}
