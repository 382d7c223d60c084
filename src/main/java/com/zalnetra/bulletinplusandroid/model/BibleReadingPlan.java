package com.zalnetra.bulletinplusandroid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reading of one reading-plan day as the get_reading_plan_content_v2 call returns it: the
 * text as HTML and the URLs of its audio readings. audioUrl is null when the JSON omits it.
 */
public final class BibleReadingPlan {

    @SerializedName("html_data") @Expose private String htmlData;
    @SerializedName("audio_url") @Expose private List<String> audioUrl;

    public final String getHtmlData() {
        return htmlData;
    }

    public final List<String> getAudioUrl() {
        return audioUrl;
    }
}
