package com.zalnetra.bulletinplusandroid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Bible chapter as the get_bible_chapter_content_v2 call returns it: the chapter's text as
 * HTML and the URL of its audio reading.
 */
public final class BibleChapter {

    @SerializedName("html_data") @Expose private String htmlData;
    @SerializedName("audio_url") @Expose private String audioUrl;

    public final String getHtmlData() {
        return htmlData;
    }

    public final String getAudioUrl() {
        return audioUrl;
    }
}
