/*
 * Gson-bound url and origin pair, built like AkfireInterconnectQuic and held by Cdns as its
 * fastly_skyfire entry. Equality, hashing and text cover both strings.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FastlySkyfire {
    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("origin")
    private String origin;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FastlySkyfire)) {
            return false;
        }
        FastlySkyfire other = (FastlySkyfire) obj;
        // The comparison short-circuits: origin is read only when the urls already match.
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, other.origin)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: url "a" and origin null give 97 * 31 + 0 = 3007.
        return (url == null ? 0 : url.hashCode()) * 31
                + (origin == null ? 0 : origin.hashCode());
    }

    @Override
    public String toString() {
        return "FastlySkyfire("
                + "url=" + this.url
                + ", origin=" + this.origin
                + ")";
    }
}
