/*
 * Gson-read stream block with a separate_av flag, a default_cdn name and a nested Cdns record. It
 * holds the same kinds of fields as Dash, except for streams. Equality and hashing recurse into
 * Cdns and its two endpoint records.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Hls {
    @Expose
    @SerializedName("separate_av")
    private Boolean separateAv;

    @Expose
    @SerializedName("default_cdn")
    private String defaultCdn;

    @Expose
    @SerializedName("cdns")
    private Cdns cdns;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Hls)) {
            return false;
        }
        Hls other = (Hls) obj;
        // separateAv is a boxed Boolean, so a missing key (null) is not equal to false.
        if (!Intrinsics.areEqual(this.separateAv, other.separateAv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultCdn, other.defaultCdn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cdns, other.cdns)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: separateAv false with the other two fields null gives 1237 * 961 = 1188757.
        int result = (separateAv == null ? 0 : separateAv.hashCode());
        result = result * 31 + (defaultCdn == null ? 0 : defaultCdn.hashCode());
        result = result * 31 + (cdns == null ? 0 : cdns.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Hls("
                + "separateAv=" + this.separateAv
                + ", defaultCdn=" + this.defaultCdn
                + ", cdns=" + this.cdns
                + ")";
    }
}
