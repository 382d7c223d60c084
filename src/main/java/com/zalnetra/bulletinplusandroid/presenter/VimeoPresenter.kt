/*
 * Presenter that turns the embed code of the held content into a playable video. loadVideo picks
 * an embed code, extracts an id from its first quoted URL, and either hands that id to the view
 * for YouTube or asks the injected config service for file data on an IO thread. It then passes
 * the last progressive file URL and the thumbnail base to the view on the main thread. Empty embed
 * code or a failed request ends in showError.
 */
package com.zalnetra.bulletinplusandroid.presenter

import com.zalnetra.bulletinplusandroid.BulletinApplication
import com.zalnetra.bulletinplusandroid.base.ContentHolder
import com.zalnetra.bulletinplusandroid.network.api.VideoConfigApi
import com.zalnetra.bulletinplusandroid.mvp.view.VideoView2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class VimeoPresenter: ContentHolder<VideoView2>() {
    @Inject lateinit var vimeoService: VideoConfigApi
    init {
        BulletinApplication.component.inject(this)
    }

    private var videoUrl: String = ""

    // Takes the last path segment of the first quoted URL, without its query
    private fun extractVideoId(url: String): String {
        val prefixPattern = "\""
        val suffixPattern = "\""
        val prefixIndex = url.indexOf(prefixPattern) + 1
        var trimmedRight = url.substring(prefixIndex)
        val suffixIndex = trimmedRight.indexOf(suffixPattern)
        trimmedRight = trimmedRight.substring(0, suffixIndex)
        val prefixIndexFromRight = trimmedRight.lastIndexOf("/")
        // Example: quoted text a/video/123?h=9 gives 123, while a/embed/abc gives abc.
        return if (trimmedRight.contains("?")) {
            val suffixIndexFromRight = trimmedRight.indexOf('?')
            trimmedRight.substring(prefixIndexFromRight + 1, suffixIndexFromRight)
        } else {
            trimmedRight.substring(prefixIndexFromRight + 1)
        }
    }

    fun loadVideo() {

        church?.let {
            videoUrl = it.embedCode

        }
        // Runs after the church block, so when both are set the item's embed code wins.
        item?.let {
            videoUrl = it.embedCode
        }
        if (videoUrl.isNotEmpty()) {
            Timber.v("Video url [%s]", videoUrl)
            val videoId = extractVideoId(videoUrl)
            Timber.v("Video id [%s]", videoId)
            // The check is on the whole embed code, not the id, and anything without youtube in it
            // goes through the config request.
            if (videoUrl.contains("youtube")) {
                viewState.playYoutubeVideo(videoId)
            } else {
                vimeoService.getVideoConfig(videoId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { response ->
                        response?.let {
                            if (it.request?.files?.progressive != null && it.request.files.progressive.isNotEmpty()) {
                                val progressiveList = it.request.files.progressive
                                val thumbsBase = it.video?.thumbs?.base
                                // Uses the last entry of the progressive list; nothing is played
                                // if that list is null or empty.
                                val vimeoUrl = progressiveList.last().url
                                viewState.playVimeoVideo(vimeoUrl, thumbsBase)
                            }
                        }
                    }
                    .doOnError { viewState.showError() }
                    .subscribe({}, {})

            }
        } else {
            viewState.showError()
        }
    }

}
