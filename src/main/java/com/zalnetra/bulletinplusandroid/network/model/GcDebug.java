/*
 * Gson-read wrapper around a single string from the key bucket. Equality, hash and text are based
 * only on that string.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GcDebug {
    @Expose
    @SerializedName("bucket")
    private String bucket;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof GcDebug)) {
            return false;
        }
        GcDebug other = (GcDebug) obj;
        if (!Intrinsics.areEqual(this.bucket, other.bucket)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the string's own hash, so "a" gives 97, and a null bucket gives 0.
        return (bucket == null ? 0 : bucket.hashCode());
    }

    @Override
    public String toString() {
        return "GcDebug("
                + "bucket=" + this.bucket
                + ")";
    }
}
