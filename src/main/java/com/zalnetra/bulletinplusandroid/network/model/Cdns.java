/*
 * Groups two nested endpoint records that Gson reads from akfire_interconnect_quic and
 * fastly_skyfire. Its equals and hashCode delegate to those classes, so comparing two Cdns
 * compares their url and origin strings.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Cdns {
    @Expose
    @SerializedName("akfire_interconnect_quic")
    private AkfireInterconnectQuic akfireInterconnectQuic;

    @Expose
    @SerializedName("fastly_skyfire")
    private FastlySkyfire fastlySkyfire;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Cdns)) {
            return false;
        }
        Cdns other = (Cdns) obj;
        // A missing JSON key leaves the field null, and null matches only null here.
        if (!Intrinsics.areEqual(this.akfireInterconnectQuic, other.akfireInterconnectQuic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fastlySkyfire, other.fastlySkyfire)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: with only fastlySkyfire set, the hash equals that child's hash, because the
        // null first field contributes 0 * 31.
        return (akfireInterconnectQuic == null ? 0 : akfireInterconnectQuic.hashCode()) * 31
                + (fastlySkyfire == null ? 0 : fastlySkyfire.hashCode());
    }

    @Override
    public String toString() {
        return "Cdns("
                + "akfireInterconnectQuic=" + this.akfireInterconnectQuic
                + ", fastlySkyfire=" + this.fastlySkyfire
                + ")";
    }
}
