/*
 * Holds one video's metadata parsed from JSON, including nested Owner and Thumbs objects, and
 * exposes only the thumbs through a getter. Equality, hashing and the text form cover all eighteen
 * fields and, for the nested objects, rely on those types' own equals, hashCode and toString.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Video {

    /**
     * Declared as Object, so the parsed value keeps whatever runtime type Gson produced for the
     * JSON (string, number, map or list), and equals and hashCode depend on that type's own
     * methods.
     */
    @SerializedName("lang")
    @Expose
    private Object lang;

    @SerializedName("allow_hd")
    @Expose
    private Integer allowHd;

    @SerializedName("embed_code")
    @Expose
    private String embedCode;

    @SerializedName("default_to_hd")
    @Expose
    private Integer defaultToHd;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("privacy")
    @Expose
    private String privacy;

    @SerializedName("owner")
    @Expose
    private Owner owner;

    @SerializedName("share_url")
    @Expose
    private String shareUrl;

    @SerializedName("height")
    @Expose
    private Integer height;

    @SerializedName("width")
    @Expose
    private Integer width;

    @SerializedName("embed_permission")
    @Expose
    private String embedPermission;

    @SerializedName("thumbs")
    @Expose
    private Thumbs thumbs;

    /**
     * Compared with Float.equals, which matches bit patterns, so NaN equals NaN while 0.0 and -0.0
     * differ.
     */
    @SerializedName("fps")
    @Expose
    private Float fps;

    @SerializedName("spatial")
    @Expose
    private Integer spatial;

    @SerializedName("duration")
    @Expose
    private Integer duration;

    /**
     * Read from the JSON key id and printed under that label by toString.
     */
    @SerializedName("id")
    @Expose
    private Integer videoId;

    @SerializedName("hd")
    @Expose
    private Integer hd;

    public Video() {
    }

    /**
     * Returns the parsed Thumbs reference itself, or null when the JSON had no thumbs key, so
     * callers that dereference it need a null check.
     */
    public final Thumbs getThumbs() {
        return this.thumbs;
    }

    /**
     * Equal only when all eighteen fields match under null-safe equality; owner and thumbs are
     * compared through their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof Video) && Intrinsics.areEqual(this.lang, ((Video) obj).lang) && Intrinsics.areEqual(this.allowHd, ((Video) obj).allowHd) && Intrinsics.areEqual(this.embedCode, ((Video) obj).embedCode) && Intrinsics.areEqual(this.defaultToHd, ((Video) obj).defaultToHd) && Intrinsics.areEqual(this.title, ((Video) obj).title) && Intrinsics.areEqual(this.url, ((Video) obj).url) && Intrinsics.areEqual(this.privacy, ((Video) obj).privacy) && Intrinsics.areEqual(this.owner, ((Video) obj).owner) && Intrinsics.areEqual(this.shareUrl, ((Video) obj).shareUrl) && Intrinsics.areEqual(this.height, ((Video) obj).height) && Intrinsics.areEqual(this.width, ((Video) obj).width) && Intrinsics.areEqual(this.embedPermission, ((Video) obj).embedPermission) && Intrinsics.areEqual(this.thumbs, ((Video) obj).thumbs) && Intrinsics.areEqual(this.fps, ((Video) obj).fps) && Intrinsics.areEqual(this.spatial, ((Video) obj).spatial) && Intrinsics.areEqual(this.duration, ((Video) obj).duration) && Intrinsics.areEqual(this.videoId, ((Video) obj).videoId) && Intrinsics.areEqual(this.hd, ((Video) obj).hd));
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold in the field order of equals, null counting as 0, with hd added
        // last; int overflow simply wraps, which Java defines and the hash tolerates.
        int i2 = 0;
        int hashCode = (((((((((((((((((((((((((((((((((this.lang == null ? 0 : this.lang.hashCode()) * 31) + (this.allowHd == null ? 0 : this.allowHd.hashCode())) * 31) + (this.embedCode == null ? 0 : this.embedCode.hashCode())) * 31) + (this.defaultToHd == null ? 0 : this.defaultToHd.hashCode())) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31) + (this.privacy == null ? 0 : this.privacy.hashCode())) * 31) + (this.owner == null ? 0 : this.owner.hashCode())) * 31) + (this.shareUrl == null ? 0 : this.shareUrl.hashCode())) * 31) + (this.height == null ? 0 : this.height.hashCode())) * 31) + (this.width == null ? 0 : this.width.hashCode())) * 31) + (this.embedPermission == null ? 0 : this.embedPermission.hashCode())) * 31) + (this.thumbs == null ? 0 : this.thumbs.hashCode())) * 31) + (this.fps == null ? 0 : this.fps.hashCode())) * 31) + (this.spatial == null ? 0 : this.spatial.hashCode())) * 31) + (this.duration == null ? 0 : this.duration.hashCode())) * 31) + (this.videoId == null ? 0 : this.videoId.hashCode())) * 31;
        if (this.hd != null) {
            i2 = this.hd.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        // Nested owner and thumbs print through their own toString.
        return "Video(lang=" + this.lang + ", allowHd=" + this.allowHd + ", embedCode=" + this.embedCode + ", defaultToHd=" + this.defaultToHd + ", title=" + this.title + ", url=" + this.url + ", privacy=" + this.privacy + ", owner=" + this.owner + ", shareUrl=" + this.shareUrl + ", height=" + this.height + ", width=" + this.width + ", embedPermission=" + this.embedPermission + ", thumbs=" + this.thumbs + ", fps=" + this.fps + ", spatial=" + this.spatial + ", duration=" + this.duration + ", id=" + this.videoId + ", hd=" + this.hd + ")";
    }
}
