/*
 * Top node of a media file listing as Gson reads it: a Dash block, an Hls block and a list of
 * Progressive entries. Both Dash and Hls reach the shared Cdns type, and equality and hashing
 * recurse through all three branches.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Files {
    @Expose
    @SerializedName("dash")
    private Dash dash;

    @Expose
    @SerializedName("hls")
    private Hls hls;

    /**
     * Only this field has a getter, getProgressive(); dash and hls get no accessor here.
     */
    @Expose
    @SerializedName("progressive")
    private List<Progressive> progressive;

    /**
     * Returns the list Gson assigned, not a copy, so changes made through it alter this object and
     * its hash. It is null when the JSON had no progressive key.
     */
    public List<Progressive> getProgressive() {
        return progressive;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Files)) {
            return false;
        }
        Files other = (Files) obj;
        if (!Intrinsics.areEqual(this.dash, other.dash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hls, other.hls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressive, other.progressive)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = (dash == null ? 0 : dash.hashCode());
        result = result * 31 + (hls == null ? 0 : hls.hashCode());
        // List hashing depends on element order, so the same entries in a different order usually
        // give a different hash.
        result = result * 31 + (progressive == null ? 0 : progressive.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Files("
                + "dash=" + this.dash
                + ", hls=" + this.hls
                + ", progressive=" + this.progressive
                + ")";
    }
}
