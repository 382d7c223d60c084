/*
 * Holds four strings parsed by Gson from a JSON object whose keys are the numbers 1280, 960 and
 * 640 plus base. Only base has a getter; the sized entries are read only by equals, hashCode and
 * toString, which all visit the four fields in the same order.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Thumbs {

    @Expose
    @SerializedName("1280")
    private String size1280;

    @Expose
    @SerializedName("960")
    private String size960;

    @Expose
    @SerializedName("640")
    private String size640;

    @Expose
    @SerializedName("base")
    private String base;

    /**
     * Returns base as parsed, or null when the JSON had no base key.
     */
    public final String getBase() {
        return base;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof Thumbs)) return false;
        Thumbs that = (Thumbs) other;

        if (!Intrinsics.areEqual(this.size1280, that.size1280)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size960, that.size960)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size640, that.size640)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.base, that.base)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With all four fields null the hash is 0. With only base set, the hash equals that
        // string's own hashCode, since no factor of 31 follows it.
        int hash = size1280 == null ? 0 : size1280.hashCode();
        hash *= 31;
        hash = hash + (size960 == null ? 0 : size960.hashCode());
        hash *= 31;
        hash = hash + (size640 == null ? 0 : size640.hashCode());
        hash *= 31;
        hash = hash + (base == null ? 0 : base.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        // The printed labels use an underscore prefix, such as _1280, which differs from both the
        // field names and the JSON keys.
        return "Thumbs(_1280=" + size1280 + ", _960=" + size960 + ", _640=" + size640 + ", base=" + base + ")";
    }
}
