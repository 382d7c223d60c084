/*
 * Holds player settings that Gson reads: scaling and hd as integers, volume as a float, and
 * quality and captions as untyped values. Equality, hashing and text cover all five fields in
 * declaration order.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerPreferences {
    @Expose
    @SerializedName("scaling")
    private Integer scaling;

    /**
     * Float.equals compares bit patterns, so 0.0 and -0.0 are unequal while NaN equals NaN. A
     * volume of 1.0 hashes to 1065353216.
     */
    @Expose
    @SerializedName("volume")
    private Float volume;

    @Expose
    @SerializedName("quality")
    private Object quality;

    @Expose
    @SerializedName("hd")
    private Integer hd;

    /**
     * Untyped, so Gson builds strings, Double numbers, maps or lists from the JSON, and equality
     * follows those types.
     */
    @Expose
    @SerializedName("captions")
    private Object captions;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PlayerPreferences)) {
            return false;
        }
        PlayerPreferences other = (PlayerPreferences) obj;
        if (!Intrinsics.areEqual(this.scaling, other.scaling)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volume, other.volume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quality, other.quality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hd, other.hd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captions, other.captions)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = (scaling == null ? 0 : scaling.hashCode());
        result = result * 31 + (volume == null ? 0 : volume.hashCode());
        result = result * 31 + (quality == null ? 0 : quality.hashCode());
        result = result * 31 + (hd == null ? 0 : hd.hashCode());
        // Example: hd 1 with the rest null gives 1 * 31 = 31.
        result = result * 31 + (captions == null ? 0 : captions.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The printed label is Cookie, not PlayerPreferences, so log text reads
        // Cookie(scaling=..., ...).
        return "Cookie("
                + "scaling=" + this.scaling
                + ", volume=" + this.volume
                + ", quality=" + this.quality
                + ", hd=" + this.hd
                + ", captions=" + this.captions
                + ")";
    }
}
