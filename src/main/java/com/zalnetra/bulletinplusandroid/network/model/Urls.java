/*
 * Holds a set of URL strings read from JSON, each field bound to one JSON key, with value-based
 * equals, hashCode and toString over all thirteen fields. No code here writes the fields, so they
 * stay null until reflection-based parsing such as Gson's fills them, and a key missing from the
 * JSON leaves its field null.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Urls {

    @SerializedName("zeroclip_swf")
    @Expose
    private String zeroclipSwfUrl;

    @SerializedName("fresnel")
    @Expose
    private String fresnelUrl;

    @SerializedName("js")
    @Expose
    private String jsUrl;

    @SerializedName("proxy")
    @Expose
    private String proxyUrl;

    @SerializedName("flideo")
    @Expose
    private String flideoUrl;

    @SerializedName("moog")
    @Expose
    private String moogUrl;

    @SerializedName("three_js")
    @Expose
    private String threeJsUrl;

    @SerializedName("chromeless_css")
    @Expose
    private String chromelessCssUrl;

    @SerializedName("vuid_js")
    @Expose
    private String vuidJsUrl;

    @SerializedName("chromeless_js")
    @Expose
    private String chromelessJsUrl;

    @SerializedName("moog_js")
    @Expose
    private String moogJsUrl;

    @SerializedName("zeroclip_js")
    @Expose
    private String zeroclipJsUrl;

    @SerializedName("css")
    @Expose
    private String cssUrl;

    /**
     * Leaves every field null, so an instance that is never filled by parsing equals any other
     * such instance and hashes to 0.
     */
    public Urls() {
    }

    /**
     * Equal only when all thirteen fields match pairwise; Intrinsics.areEqual treats two nulls as
     * equal and otherwise calls String.equals, so null never equals a non-null URL.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof Urls) && Intrinsics.areEqual(this.zeroclipSwfUrl, ((Urls) obj).zeroclipSwfUrl) && Intrinsics.areEqual(this.fresnelUrl, ((Urls) obj).fresnelUrl) && Intrinsics.areEqual(this.jsUrl, ((Urls) obj).jsUrl) && Intrinsics.areEqual(this.proxyUrl, ((Urls) obj).proxyUrl) && Intrinsics.areEqual(this.flideoUrl, ((Urls) obj).flideoUrl) && Intrinsics.areEqual(this.moogUrl, ((Urls) obj).moogUrl) && Intrinsics.areEqual(this.threeJsUrl, ((Urls) obj).threeJsUrl) && Intrinsics.areEqual(this.chromelessCssUrl, ((Urls) obj).chromelessCssUrl) && Intrinsics.areEqual(this.vuidJsUrl, ((Urls) obj).vuidJsUrl) && Intrinsics.areEqual(this.chromelessJsUrl, ((Urls) obj).chromelessJsUrl) && Intrinsics.areEqual(this.moogJsUrl, ((Urls) obj).moogJsUrl) && Intrinsics.areEqual(this.zeroclipJsUrl, ((Urls) obj).zeroclipJsUrl) && Intrinsics.areEqual(this.cssUrl, ((Urls) obj).cssUrl));
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold in the same field order as equals, with a null field
        // counting as 0, so equal objects always hash equally.
        int i2 = 0;
        int hashCode = (((((((((((((((((((((((this.zeroclipSwfUrl == null ? 0 : this.zeroclipSwfUrl.hashCode()) * 31) + (this.fresnelUrl == null ? 0 : this.fresnelUrl.hashCode())) * 31) + (this.jsUrl == null ? 0 : this.jsUrl.hashCode())) * 31) + (this.proxyUrl == null ? 0 : this.proxyUrl.hashCode())) * 31) + (this.flideoUrl == null ? 0 : this.flideoUrl.hashCode())) * 31) + (this.moogUrl == null ? 0 : this.moogUrl.hashCode())) * 31) + (this.threeJsUrl == null ? 0 : this.threeJsUrl.hashCode())) * 31) + (this.chromelessCssUrl == null ? 0 : this.chromelessCssUrl.hashCode())) * 31) + (this.vuidJsUrl == null ? 0 : this.vuidJsUrl.hashCode())) * 31) + (this.chromelessJsUrl == null ? 0 : this.chromelessJsUrl.hashCode())) * 31) + (this.moogJsUrl == null ? 0 : this.moogJsUrl.hashCode())) * 31) + (this.zeroclipJsUrl == null ? 0 : this.zeroclipJsUrl.hashCode())) * 31;
        // cssUrl is added after the final multiply rather than multiplied itself, which is why it
        // is handled apart from the chain.
        if (this.cssUrl != null) {
            i2 = this.cssUrl.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        // Labels drop the Url suffix of the field names, and null fields print as the text null.
        return "Urls(zeroclipSwf=" + this.zeroclipSwfUrl + ", fresnel=" + this.fresnelUrl + ", js=" + this.jsUrl + ", proxy=" + this.proxyUrl + ", flideo=" + this.flideoUrl + ", moog=" + this.moogUrl + ", threeJs=" + this.threeJsUrl + ", chromelessCss=" + this.chromelessCssUrl + ", vuidJs=" + this.vuidJsUrl + ", chromelessJs=" + this.chromelessJsUrl + ", moogJs=" + this.moogJsUrl + ", zeroclipJs=" + this.zeroclipJsUrl + ", css=" + this.cssUrl + ")";
    }
}
