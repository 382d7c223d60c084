/*
 * Carries the embed settings object that Gson reads, seventeen fields that mix integers, strings,
 * a boolean, a nested Settings2 and three untyped values. The class defines no accessors; its
 * methods make it a comparable, printable value. equals checks every field in declaration order
 * and stops at the first mismatch, hashCode folds all of them with the factor 31, and toString
 * lists them in that same order.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Embed {
    /**
     * Integer fields are boxed, so a key absent from the JSON stays null rather than 0. Null and 0
     * both hash to 0 but are unequal under equals.
     */
    @Expose
    @SerializedName("autopause")
    private Integer autopause;

    @Expose
    @SerializedName("settings")
    private Settings2 settings;

    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("on_site")
    private Integer onSite;

    @Expose
    @SerializedName("dnt")
    private Integer dnt;

    @Expose
    @SerializedName("outro")
    private String outro;

    /**
     * Typed as Object, so Gson picks the runtime type from the JSON: strings stay String, numbers
     * become Double, objects become maps and arrays become lists. Equality then follows those
     * types, so a numeric 1 here never equals an Integer 1.
     */
    @Expose
    @SerializedName("cards")
    private Object cards;

    @Expose
    @SerializedName("api")
    private Integer api;

    @Expose
    @SerializedName("editor")
    private Boolean editor;

    @Expose
    @SerializedName("context")
    private String context;

    @Expose
    @SerializedName("time")
    private Integer time;

    @Expose
    @SerializedName("player_id")
    private String playerId;

    @Expose
    @SerializedName("log_plays")
    private Integer logPlays;

    /**
     * Untyped like cards, and the same applies to email below. A JSON null or a missing key leaves
     * the field null.
     */
    @Expose
    @SerializedName("quality")
    private Object quality;

    @Expose
    @SerializedName("email")
    private Object email;

    @Expose
    @SerializedName("loop")
    private Integer loop;

    @Expose
    @SerializedName("autoplay")
    private Integer autoplay;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Embed)) {
            return false;
        }
        Embed other = (Embed) obj;
        // Intrinsics.areEqual calls equals on the boxed values, so two separately parsed Integer
        // objects holding the same number match even outside the small-value cache, where == would
        // fail.
        if (!Intrinsics.areEqual(this.autopause, other.autopause)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settings, other.settings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, other.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onSite, other.onSite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dnt, other.dnt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outro, other.outro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cards, other.cards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.api, other.api)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editor, other.editor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.context, other.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerId, other.playerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logPlays, other.logPlays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quality, other.quality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loop, other.loop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autoplay, other.autoplay)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = (autopause == null ? 0 : autopause.hashCode());
        result = result * 31 + (settings == null ? 0 : settings.hashCode());
        result = result * 31 + (color == null ? 0 : color.hashCode());
        result = result * 31 + (onSite == null ? 0 : onSite.hashCode());
        result = result * 31 + (dnt == null ? 0 : dnt.hashCode());
        result = result * 31 + (outro == null ? 0 : outro.hashCode());
        result = result * 31 + (cards == null ? 0 : cards.hashCode());
        result = result * 31 + (api == null ? 0 : api.hashCode());
        result = result * 31 + (editor == null ? 0 : editor.hashCode());
        result = result * 31 + (context == null ? 0 : context.hashCode());
        result = result * 31 + (time == null ? 0 : time.hashCode());
        result = result * 31 + (playerId == null ? 0 : playerId.hashCode());
        result = result * 31 + (logPlays == null ? 0 : logPlays.hashCode());
        result = result * 31 + (quality == null ? 0 : quality.hashCode());
        result = result * 31 + (email == null ? 0 : email.hashCode());
        result = result * 31 + (loop == null ? 0 : loop.hashCode());
        // Example: loop 1 and autoplay 1 with all other fields null give 1 * 31 + 1 = 32. An early
        // field such as autopause is multiplied by 31^16, which wraps around in int arithmetic
        // without any error.
        result = result * 31 + (autoplay == null ? 0 : autoplay.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Untyped fields print through their own toString, so a map in cards prints in braces and
        // a null field prints as null.
        return "Embed("
                + "autopause=" + this.autopause
                + ", settings=" + this.settings
                + ", color=" + this.color
                + ", onSite=" + this.onSite
                + ", dnt=" + this.dnt
                + ", outro=" + this.outro
                + ", cards=" + this.cards
                + ", api=" + this.api
                + ", editor=" + this.editor
                + ", context=" + this.context
                + ", time=" + this.time
                + ", playerId=" + this.playerId
                + ", logPlays=" + this.logPlays
                + ", quality=" + this.quality
                + ", email=" + this.email
                + ", loop=" + this.loop
                + ", autoplay=" + this.autoplay
                + ")";
    }
}
