/*
 * Maps a short church summary from JSON. Its only constructor copies the five fields of another
 * instance, and toString prints id, name and shortname.
 */
package com.zalnetra.bulletinplusandroid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortChurchInfo {

    @SerializedName("id") @Expose public String id;
    @SerializedName("name") @Expose public String name;
    @SerializedName("shortname") @Expose public String shortname;
    @SerializedName("recentURL") @Expose public String recentUrl;
    @SerializedName("custom_app_icon") @Expose public String customAppIcon;

    /**
     * Strings are immutable, so copying the references gives an independent object. A null
     * argument throws NullPointerException.
     */
    public ShortChurchInfo(ShortChurchInfo churchInfo) {
        this.id = churchInfo.id;
        this.name = churchInfo.name;
        this.shortname = churchInfo.shortname;
        this.recentUrl = churchInfo.recentUrl;
        this.customAppIcon = churchInfo.customAppIcon;
    }

    @Override
    public String toString() {
        // Leaves out recentUrl and customAppIcon, so log output shows only the identifying fields.
        return "ShortChurchInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", shortname='" + shortname + '\'' +
                '}';
    }

}
