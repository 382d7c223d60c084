/*
 * Top-level object parsed from a configuration JSON, tying together nested Request, Video, Build2,
 * Embed and User objects with a few plain values. Callers reach the nested data through getRequest
 * and getVideo; the other fields are only used within this class by equals, hashCode and toString,
 * which recurse into the nested objects' own methods.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VimeoConfiguration {

    @SerializedName("cdn_url")
    @Expose
    private String cdnUrl;

    @SerializedName("view")
    @Expose
    private Integer view;

    @SerializedName("request")
    @Expose
    private Request request;

    @SerializedName("player_url")
    @Expose
    private String playerUrl;

    @SerializedName("video")
    @Expose
    private Video video;

    @SerializedName("build")
    @Expose
    private Build2 build;

    @SerializedName("embed")
    @Expose
    private Embed embed;

    @SerializedName("vimeo_url")
    @Expose
    private String vimeoUrl;

    @SerializedName("user")
    @Expose
    private User user;

    public VimeoConfiguration() {
    }

    /**
     * Returns the nested Request as parsed, or null when the request key was absent.
     */
    public final Request getRequest() {
        return this.request;
    }

    /**
     * Returns the same Video instance on every call, so its getThumbs gives callers the thumbnails
     * without copying; null if the video key was absent.
     */
    public final Video getVideo() {
        return this.video;
    }

    @Override
    public boolean equals(Object obj) {
        // Deep comparison: each nested object is compared through its own equals, so two
        // configurations match only when their whole parsed trees match.
        return this == obj || ((obj instanceof VimeoConfiguration) && Intrinsics.areEqual(this.cdnUrl, ((VimeoConfiguration) obj).cdnUrl) && Intrinsics.areEqual(this.view, ((VimeoConfiguration) obj).view) && Intrinsics.areEqual(this.request, ((VimeoConfiguration) obj).request) && Intrinsics.areEqual(this.playerUrl, ((VimeoConfiguration) obj).playerUrl) && Intrinsics.areEqual(this.video, ((VimeoConfiguration) obj).video) && Intrinsics.areEqual(this.build, ((VimeoConfiguration) obj).build) && Intrinsics.areEqual(this.embed, ((VimeoConfiguration) obj).embed) && Intrinsics.areEqual(this.vimeoUrl, ((VimeoConfiguration) obj).vimeoUrl) && Intrinsics.areEqual(this.user, ((VimeoConfiguration) obj).user));
    }

    @Override
    public int hashCode() {
        // Combines the nested objects' hashes with multiplier 31 and adds user last; an all-null
        // instance hashes to 0.
        int i2 = 0;
        int hashCode = (((((((((((((((this.cdnUrl == null ? 0 : this.cdnUrl.hashCode()) * 31) + (this.view == null ? 0 : this.view.hashCode())) * 31) + (this.request == null ? 0 : this.request.hashCode())) * 31) + (this.playerUrl == null ? 0 : this.playerUrl.hashCode())) * 31) + (this.video == null ? 0 : this.video.hashCode())) * 31) + (this.build == null ? 0 : this.build.hashCode())) * 31) + (this.embed == null ? 0 : this.embed.hashCode())) * 31) + (this.vimeoUrl == null ? 0 : this.vimeoUrl.hashCode())) * 31;
        if (this.user != null) {
            i2 = this.user.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        return "VimeoConfiguration(cdnUrl=" + this.cdnUrl + ", view=" + this.view + ", request=" + this.request + ", playerUrl=" + this.playerUrl + ", video=" + this.video + ", build=" + this.build + ", embed=" + this.embed + ", vimeoUrl=" + this.vimeoUrl + ", user=" + this.user + ")";
    }
}
