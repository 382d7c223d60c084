/*
 * Describes one stream block as Gson reads it: a separate_av flag, a raw streams list, a nested
 * Cdns record and a default_cdn name. Equality and hashing walk all four fields in declaration
 * order, reaching into Cdns and from there into its endpoint records.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Dash {
    @Expose
    @SerializedName("separate_av")
    private Boolean separateAv;

    /**
     * Declared as List<?>, so Gson fills the elements with its generic types, such as maps for
     * JSON objects. List equality then needs the same elements in the same order.
     */
    @Expose
    @SerializedName("streams")
    private List<?> streams;

    @Expose
    @SerializedName("cdns")
    private Cdns cdns;

    @Expose
    @SerializedName("default_cdn")
    private String defaultCdn;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Dash)) {
            return false;
        }
        Dash other = (Dash) obj;
        if (!Intrinsics.areEqual(this.separateAv, other.separateAv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streams, other.streams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cdns, other.cdns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultCdn, other.defaultCdn)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Boolean hashes to 1231 for true and 1237 for false. With only separateAv set to true,
        // the result is 1231 * 31^3 = 36672721.
        int result = (separateAv == null ? 0 : separateAv.hashCode());
        result = result * 31 + (streams == null ? 0 : streams.hashCode());
        result = result * 31 + (cdns == null ? 0 : cdns.hashCode());
        result = result * 31 + (defaultCdn == null ? 0 : defaultCdn.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Dash("
                + "separateAv=" + this.separateAv
                + ", streams=" + this.streams
                + ", cdns=" + this.cdns
                + ", defaultCdn=" + this.defaultCdn
                + ")";
    }
}
