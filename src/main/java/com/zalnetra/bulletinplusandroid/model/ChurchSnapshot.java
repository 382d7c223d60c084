/*
 * Carries the same top-level JSON fields as ChurchConfig except the buttons list, so parsing into
 * it leaves any nested button data unmapped; it has no methods and no Parcel support.
 */
package com.zalnetra.bulletinplusandroid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChurchSnapshot {

    @SerializedName("name") @Expose public String name;
    @SerializedName("church_id") @Expose public String churchId;
    @SerializedName("timestamp") @Expose public Long timestamp;
    @SerializedName("top_bar_bg") @Expose public String topBarBg;
    @SerializedName("bottom_bar_bg") @Expose public String bottomBarBg;
    @SerializedName("splash_screen_url") @Expose public SplashScreenUrls splashScreenUrl;

}
