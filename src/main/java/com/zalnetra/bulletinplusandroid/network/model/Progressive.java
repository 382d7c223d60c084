/*
 * Describes one media file entry that Gson parses from JSON, carrying width, height, frame rate,
 * MIME type, quality and a URL. Only the URL has a getter, so the other nine fields are read only
 * by equals, hashCode and toString. Those three compare, hash and print all ten fields in
 * declaration order.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Progressive {

    /**
     * Numeric values are boxed Integers, so a key absent from the JSON leaves its field null
     * instead of 0, and that null takes part in equals and hashCode.
     */
    @Expose
    @SerializedName("profile")
    private Integer profile;

    @Expose
    @SerializedName("width")
    private Integer width;

    @Expose
    @SerializedName("mime")
    private String mime;

    @Expose
    @SerializedName("fps")
    private Integer fps;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("cdn")
    private String cdn;

    @Expose
    @SerializedName("quality")
    private String quality;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("origin")
    private String origin;

    @Expose
    @SerializedName("height")
    private Integer height;

    /**
     * Returns url as parsed, which is null when the JSON had no url key, so callers must check
     * before using it.
     */
    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof Progressive)) return false;
        Progressive that = (Progressive) other;

        // Fields are compared one by one with null-safe equality, stopping at the first mismatch.
        // Two entries that differ only in cdn are unequal even if their url matches.
        if (!Intrinsics.areEqual(this.profile, that.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, that.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, that.mime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fps, that.fps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cdn, that.cdn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quality, that.quality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, that.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, that.height)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Ten fields are folded with the 31 multiplier. A value in profile is multiplied by 31
        // nine times, so int overflow wraps silently without any exception. With only height set
        // to 360 and the rest null, the result is exactly 360.
        int hash = profile == null ? 0 : profile.hashCode();
        hash *= 31;
        hash = hash + (width == null ? 0 : width.hashCode());
        hash *= 31;
        hash = hash + (mime == null ? 0 : mime.hashCode());
        hash *= 31;
        hash = hash + (fps == null ? 0 : fps.hashCode());
        hash *= 31;
        hash = hash + (url == null ? 0 : url.hashCode());
        hash *= 31;
        hash = hash + (cdn == null ? 0 : cdn.hashCode());
        hash *= 31;
        hash = hash + (quality == null ? 0 : quality.hashCode());
        hash *= 31;
        hash = hash + (id == null ? 0 : id.hashCode());
        hash *= 31;
        hash = hash + (origin == null ? 0 : origin.hashCode());
        hash *= 31;
        hash = hash + (height == null ? 0 : height.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "Progressive(profile=" + profile + ", width=" + width + ", mime=" + mime + ", fps=" + fps
                + ", url=" + url + ", cdn=" + cdn + ", quality=" + quality + ", id=" + id + ", origin=" + origin
                + ", height=" + height + ")";
    }
}
