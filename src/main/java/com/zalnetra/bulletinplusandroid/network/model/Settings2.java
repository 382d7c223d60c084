/*
 * Maps a JSON object of nineteen keys, each an Integer, onto fields that Gson fills by reflection.
 * There are no getters, so the shown code reads the values only in equals, hashCode and toString,
 * each of which visits all nineteen fields in declaration order. Any key missing from the JSON is
 * null instead of 0, and that null is compared and hashed as a value of its own. The code places
 * no range on the numbers it holds.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Settings2 {

    /**
     * Integer keeps a missing key apart from a present 0. An object parsed from an empty JSON
     * object has all nineteen fields null.
     */
    @Expose
    @SerializedName("fullscreen")
    private Integer fullscreen;

    @Expose
    @SerializedName("byline")
    private Integer byline;

    @Expose
    @SerializedName("like")
    private Integer like;

    @Expose
    @SerializedName("playbar")
    private Integer playbar;

    @Expose
    @SerializedName("title")
    private Integer title;

    @Expose
    @SerializedName("color")
    private Integer color;

    @Expose
    @SerializedName("branding")
    private Integer branding;

    @Expose
    @SerializedName("share")
    private Integer share;

    @Expose
    @SerializedName("scaling")
    private Integer scaling;

    @Expose
    @SerializedName("logo")
    private Integer logo;

    @Expose
    @SerializedName("spatial_compass")
    private Integer spatialCompass;

    @Expose
    @SerializedName("collections")
    private Integer collections;

    @Expose
    @SerializedName("info_on_pause")
    private Integer infoOnPause;

    @Expose
    @SerializedName("watch_later")
    private Integer watchLater;

    @Expose
    @SerializedName("portrait")
    private Integer portrait;

    @Expose
    @SerializedName("embed")
    private Integer embed;

    @Expose
    @SerializedName("badge")
    private Integer badge;

    /**
     * Like spatialCompass, this field binds only through its annotation, because the JSON key
     * carries an underscore.
     */
    @Expose
    @SerializedName("spatial_label")
    private Integer spatialLabel;

    @Expose
    @SerializedName("volume")
    private Integer volume;

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof Settings2)) return false;
        Settings2 that = (Settings2) other;

        // Checks run field by field and return at the first difference. Two settings objects that
        // differ only in volume go through all nineteen checks before returning false.
        if (!Intrinsics.areEqual(this.fullscreen, that.fullscreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.byline, that.byline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.like, that.like)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playbar, that.playbar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, that.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branding, that.branding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.share, that.share)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scaling, that.scaling)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, that.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spatialCompass, that.spatialCompass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collections, that.collections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoOnPause, that.infoOnPause)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchLater, that.watchLater)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.portrait, that.portrait)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.embed, that.embed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, that.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spatialLabel, that.spatialLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volume, that.volume)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Later fields pass through fewer factors of 31. Only volume set to 1 hashes to 1, while
        // only spatialLabel set to 1 hashes to 31, so moving a value between fields changes the
        // hash. An all-null object and one with only fullscreen set to 0 both hash to 0 yet are
        // unequal, which the hashCode contract allows.
        int hash = fullscreen == null ? 0 : fullscreen.hashCode();
        hash *= 31;
        hash = hash + (byline == null ? 0 : byline.hashCode());
        hash *= 31;
        hash = hash + (like == null ? 0 : like.hashCode());
        hash *= 31;
        hash = hash + (playbar == null ? 0 : playbar.hashCode());
        hash *= 31;
        hash = hash + (title == null ? 0 : title.hashCode());
        hash *= 31;
        hash = hash + (color == null ? 0 : color.hashCode());
        hash *= 31;
        hash = hash + (branding == null ? 0 : branding.hashCode());
        hash *= 31;
        hash = hash + (share == null ? 0 : share.hashCode());
        hash *= 31;
        hash = hash + (scaling == null ? 0 : scaling.hashCode());
        hash *= 31;
        hash = hash + (logo == null ? 0 : logo.hashCode());
        hash *= 31;
        hash = hash + (spatialCompass == null ? 0 : spatialCompass.hashCode());
        hash *= 31;
        hash = hash + (collections == null ? 0 : collections.hashCode());
        hash *= 31;
        hash = hash + (infoOnPause == null ? 0 : infoOnPause.hashCode());
        hash *= 31;
        hash = hash + (watchLater == null ? 0 : watchLater.hashCode());
        hash *= 31;
        hash = hash + (portrait == null ? 0 : portrait.hashCode());
        hash *= 31;
        hash = hash + (embed == null ? 0 : embed.hashCode());
        hash *= 31;
        hash = hash + (badge == null ? 0 : badge.hashCode());
        hash *= 31;
        hash = hash + (spatialLabel == null ? 0 : spatialLabel.hashCode());
        hash *= 31;
        hash = hash + (volume == null ? 0 : volume.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        // The printed label is Settings, not the class name, so text searches in logs must use
        // that prefix.
        return "Settings(fullscreen=" + fullscreen + ", byline=" + byline + ", like=" + like + ", playbar=" + playbar
                + ", title=" + title + ", color=" + color + ", branding=" + branding + ", share=" + share
                + ", scaling=" + scaling + ", logo=" + logo + ", spatialCompass=" + spatialCompass
                + ", collections=" + collections + ", infoOnPause=" + infoOnPause + ", watchLater=" + watchLater
                + ", portrait=" + portrait + ", embed=" + embed + ", badge=" + badge + ", spatialLabel=" + spatialLabel
                + ", volume=" + volume + ")";
    }
}
