/*
 * Holds settings that Gson reads from nine keys: eight as integers and one, preload_video, as a
 * string. The class defines no accessors; its methods make it a value. equals compares the nine
 * fields in declaration order, hashCode folds them with the factor 31, and toString prints them in
 * that same order.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Flags {
    /**
     * Boxed Integer lets an absent key stay null. Null and 0 hash alike but are unequal.
     */
    @Expose
    @SerializedName("dnt")
    private Integer dnt;

    /**
     * This is the only string field here, and it is compared with String.equals, so case and
     * spacing matter.
     */
    @Expose
    @SerializedName("preload_video")
    private String preloadVideo;

    @Expose
    @SerializedName("plays")
    private Integer plays;

    @Expose
    @SerializedName("webp")
    private Integer webp;

    @Expose
    @SerializedName("flash_hls")
    private Integer flashHls;

    @Expose
    @SerializedName("android_inline")
    private Integer androidInline;

    @Expose
    @SerializedName("log_to_es")
    private Integer logToEs;

    @Expose
    @SerializedName("partials")
    private Integer partials;

    @Expose
    @SerializedName("autohide_controls")
    private Integer autohideControls;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Flags)) {
            return false;
        }
        Flags other = (Flags) obj;
        // The checks run in field order, and the first unequal field ends the method, so later
        // fields are not read.
        if (!Intrinsics.areEqual(this.dnt, other.dnt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preloadVideo, other.preloadVideo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plays, other.plays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webp, other.webp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flashHls, other.flashHls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.androidInline, other.androidInline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logToEs, other.logToEs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partials, other.partials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autohideControls, other.autohideControls)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = (dnt == null ? 0 : dnt.hashCode());
        result = result * 31 + (preloadVideo == null ? 0 : preloadVideo.hashCode());
        result = result * 31 + (plays == null ? 0 : plays.hashCode());
        result = result * 31 + (webp == null ? 0 : webp.hashCode());
        result = result * 31 + (flashHls == null ? 0 : flashHls.hashCode());
        result = result * 31 + (androidInline == null ? 0 : androidInline.hashCode());
        result = result * 31 + (logToEs == null ? 0 : logToEs.hashCode());
        result = result * 31 + (partials == null ? 0 : partials.hashCode());
        result = result * 31 + (autohideControls == null ? 0 : autohideControls.hashCode());
        // Example: partials 2 and autohideControls 1 with the rest null give 2 * 31 + 1 = 63. If
        // only dnt is 1, the result is 31^8, which exceeds the int range and wraps silently.
        return result;
    }

    @Override
    public String toString() {
        // Prints the Java field names, not the JSON keys, for example flashHls rather than
        // flash_hls.
        return "Flags("
                + "dnt=" + this.dnt
                + ", preloadVideo=" + this.preloadVideo
                + ", plays=" + this.plays
                + ", webp=" + this.webp
                + ", flashHls=" + this.flashHls
                + ", androidInline=" + this.androidInline
                + ", logToEs=" + this.logToEs
                + ", partials=" + this.partials
                + ", autohideControls=" + this.autohideControls
                + ")";
    }
}
