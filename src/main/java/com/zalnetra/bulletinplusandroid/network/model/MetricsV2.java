/*
 * Gson-read pair of a MetricsData object from the key data and a boolean from the key group. It is
 * reached from AbTests through metrics_v2.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MetricsV2 {
    @Expose
    @SerializedName("data")
    private MetricsData data;

    @Expose
    @SerializedName("group")
    private Boolean group;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MetricsV2)) {
            return false;
        }
        MetricsV2 other = (MetricsV2) obj;
        // MetricsData does not override equals, so two separately parsed instances are unequal
        // here; only the same instance or two nulls match.
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, other.group)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The data part uses the identity hash, so the result differs between instances even when
        // their JSON is identical.
        return (data == null ? 0 : data.hashCode()) * 31
                + (group == null ? 0 : group.hashCode());
    }

    @Override
    public String toString() {
        return "MetricsV2("
                + "data=" + this.data
                + ", group=" + this.group
                + ")";
    }
}
