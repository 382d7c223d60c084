/*
 * Gson-bound holder of two strings, url and origin. Its equals, hashCode and toString cover both,
 * so two instances are equal exactly when each string matches or both are null.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AkfireInterconnectQuic {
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
        } else if (!(obj instanceof AkfireInterconnectQuic)) {
            return false;
        }
        AkfireInterconnectQuic other = (AkfireInterconnectQuic) obj;
        // Intrinsics.areEqual is a null-safe equals, so a null field equals only another null.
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
        // Example: url null and origin "a" give 0 * 31 + 97 = 97.
        return (url == null ? 0 : url.hashCode()) * 31
                + (origin == null ? 0 : origin.hashCode());
    }

    @Override
    public String toString() {
        return "AkfireInterconnectQuic("
                + "url=" + this.url
                + ", origin=" + this.origin
                + ")";
    }
}
