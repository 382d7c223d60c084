/*
 * Maps one JSON object with eighteen keys onto fields filled by Gson. Some fields are nested
 * objects (files, sentry, abTests, gcDebug, cookie, build, urls, flags) and the rest are scalars
 * such as lang, timestamp, signature and country. Only files has a getter, so other code reaches
 * the file data through getFiles and then into the Files type. equals and hashCode hand each
 * nested member to that type's own equals and hashCode. Two requests therefore compare equal only
 * as far as those nested types define equality.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Request {

    @Expose
    @SerializedName("files")
    private Files files;

    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("ga_account")
    private String gaAccount;

    @Expose
    @SerializedName("sentry")
    private Sentry sentry;

    @Expose
    @SerializedName("ab_tests")
    private AbTests abTests;

    /**
     * Because referrer is typed Object, Gson picks the runtime type from the JSON token: an object
     * becomes a map, a number a Double, a string a String, and null stays null. Equality for this
     * field then follows whichever type was produced.
     */
    @Expose
    @SerializedName("referrer")
    private java.lang.Object referrer;

    @Expose
    @SerializedName("cookie_domain")
    private String cookieDomain;

    /**
     * timestamp and expires are Integer. A JSON number outside the int range, or one with a
     * fraction, makes Gson throw while parsing instead of storing a value.
     */
    @Expose
    @SerializedName("timestamp")
    private Integer timestamp;

    @Expose
    @SerializedName("gc_debug")
    private GcDebug gcDebug;

    @Expose
    @SerializedName("expires")
    private Integer expires;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("session")
    private String session;

    /**
     * The cookie key binds to a PlayerPreferences object, so its JSON value must be an object. A
     * bare string there makes Gson fail the parse.
     */
    @Expose
    @SerializedName("cookie")
    private PlayerPreferences cookie;

    @Expose
    @SerializedName("build")
    private Build2 build;

    @Expose
    @SerializedName("urls")
    private Urls urls;

    @Expose
    @SerializedName("signature")
    private String signature;

    @Expose
    @SerializedName("flags")
    private Flags flags;

    @Expose
    @SerializedName("country")
    private String country;

    /**
     * Returns the field reference itself, or null when the files key was absent. Changes made
     * through the returned object are seen by this request.
     */
    public final Files getFiles() {
        return files;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof Request)) return false;
        Request that = (Request) other;

        // Each nested member is compared through its own type's equals, so the result for files,
        // abTests, gcDebug, cookie, build, urls and flags depends on how those classes define
        // equality.
        if (!Intrinsics.areEqual(this.files, that.files)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, that.lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gaAccount, that.gaAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentry, that.sentry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abTests, that.abTests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referrer, that.referrer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cookieDomain, that.cookieDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, that.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gcDebug, that.gcDebug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expires, that.expires)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, that.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, that.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cookie, that.cookie)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.build, that.build)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urls, that.urls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, that.signature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flags, that.flags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines all eighteen fields in declaration order. A request with every field null
        // hashes to 0. Nested members add their own hashCode, so equal requests hash alike only if
        // each nested type keeps its equals and hashCode consistent.
        int hash = files == null ? 0 : files.hashCode();
        hash *= 31;
        hash = hash + (lang == null ? 0 : lang.hashCode());
        hash *= 31;
        hash = hash + (gaAccount == null ? 0 : gaAccount.hashCode());
        hash *= 31;
        hash = hash + (sentry == null ? 0 : sentry.hashCode());
        hash *= 31;
        hash = hash + (abTests == null ? 0 : abTests.hashCode());
        hash *= 31;
        hash = hash + (referrer == null ? 0 : referrer.hashCode());
        hash *= 31;
        hash = hash + (cookieDomain == null ? 0 : cookieDomain.hashCode());
        hash *= 31;
        hash = hash + (timestamp == null ? 0 : timestamp.hashCode());
        hash *= 31;
        hash = hash + (gcDebug == null ? 0 : gcDebug.hashCode());
        hash *= 31;
        hash = hash + (expires == null ? 0 : expires.hashCode());
        hash *= 31;
        hash = hash + (currency == null ? 0 : currency.hashCode());
        hash *= 31;
        hash = hash + (session == null ? 0 : session.hashCode());
        hash *= 31;
        hash = hash + (cookie == null ? 0 : cookie.hashCode());
        hash *= 31;
        hash = hash + (build == null ? 0 : build.hashCode());
        hash *= 31;
        hash = hash + (urls == null ? 0 : urls.hashCode());
        hash *= 31;
        hash = hash + (signature == null ? 0 : signature.hashCode());
        hash *= 31;
        hash = hash + (flags == null ? 0 : flags.hashCode());
        hash *= 31;
        hash = hash + (country == null ? 0 : country.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        // Prints every field, nesting each member's own toString output, including the session and
        // signature strings as they were parsed.
        return "Request(files=" + files + ", lang=" + lang + ", gaAccount=" + gaAccount + ", sentry=" + sentry
                + ", abTests=" + abTests + ", referrer=" + referrer + ", cookieDomain=" + cookieDomain
                + ", timestamp=" + timestamp + ", gcDebug=" + gcDebug + ", expires=" + expires + ", currency=" + currency
                + ", session=" + session + ", cookie=" + cookie + ", build=" + build + ", urls=" + urls
                + ", signature=" + signature + ", flags=" + flags + ", country=" + country + ")";
    }
}
