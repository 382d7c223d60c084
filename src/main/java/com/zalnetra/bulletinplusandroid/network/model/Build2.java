/*
 * Gson-bound pair of strings read from the keys player and js, with value-style equality, hashing
 * and text over both fields in that order.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Build2 {
    @Expose
    @SerializedName("player")
    private String player;

    @Expose
    @SerializedName("js")
    private String js;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Build2)) {
            return false;
        }
        Build2 other = (Build2) obj;
        if (!Intrinsics.areEqual(this.player, other.player)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.js, other.js)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Swapping the two values usually changes the hash, since only player is multiplied by 31.
        return (player == null ? 0 : player.hashCode()) * 31
                + (js == null ? 0 : js.hashCode());
    }

    @Override
    public String toString() {
        // The printed label is Build, not Build2, so log output reads Build(player=..., js=...).
        return "Build("
                + "player=" + this.player
                + ", js=" + this.js
                + ")";
    }
}
