/*
 * Holds the JSON object found under the key metrics_v2, which Gson reads into a nested MetricsV2.
 * Equality, hash and text all depend only on that one field.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AbTests {
    @Expose
    @SerializedName("metrics_v2")
    private MetricsV2 metricsV2;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AbTests)) {
            return false;
        }
        AbTests other = (AbTests) obj;
        if (!Intrinsics.areEqual(this.metricsV2, other.metricsV2)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null metricsV2 hashes to 0, so an instance whose JSON lacked the key has hash 0.
        return (metricsV2 == null ? 0 : metricsV2.hashCode());
    }

    @Override
    public String toString() {
        return "AbTests("
                + "metricsV2=" + this.metricsV2
                + ")";
    }
}
