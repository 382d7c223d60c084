/*
 * Holds four values parsed by Gson from one JSON object: a URL, two Boolean switches and an
 * Integer. There are no getters, so the shown code reads them only in equals, hashCode and
 * toString.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Sentry {

    @Expose
    @SerializedName("url")
    private String url;

    /**
     * Boolean is used instead of boolean, so an absent key stays null, and equals treats that null
     * as different from false.
     */
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;

    @Expose
    @SerializedName("debug_enabled")
    private Boolean debugEnabled;

    @Expose
    @SerializedName("debug_intent")
    private Integer debugIntent;

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof Sentry)) return false;
        Sentry that = (Sentry) other;

        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enabled, that.enabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debugEnabled, that.debugEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debugIntent, that.debugIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With only enabled true, the
        // result is 1231 times 31 squared, 1182991.
        int hash = url == null ? 0 : url.hashCode();
        hash *= 31;
        hash = hash + (enabled == null ? 0 : enabled.hashCode());
        hash *= 31;
        hash = hash + (debugEnabled == null ? 0 : debugEnabled.hashCode());
        hash *= 31;
        hash = hash + (debugIntent == null ? 0 : debugIntent.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "Sentry(url=" + url + ", enabled=" + enabled + ", debugEnabled=" + debugEnabled
                + ", debugIntent=" + debugIntent + ")";
    }
}
