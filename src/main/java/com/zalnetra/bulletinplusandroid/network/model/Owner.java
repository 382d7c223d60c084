/*
 * Holds one owner record that Gson reads from JSON, mapping the snake_case keys account_type and
 * img_2x onto camel-case fields. No code in the class assigns the private fields, so their values
 * come from Gson's reflective deserialization, and any key missing from the JSON leaves its field
 * null. equals, hashCode and toString all walk the same six fields in the same order, which keeps
 * equal instances hashing alike.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Owner {

    @Expose
    @SerializedName("account_type")
    private String accountType;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("img")
    private String img;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("img_2x")
    private String img2x;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof Owner)) return false;
        Owner that = (Owner) other;

        // Intrinsics.areEqual treats two nulls as equal and a single null as unequal, so an owner
        // parsed without img matches only another owner that also lacks it.
        if (!Intrinsics.areEqual(this.accountType, that.accountType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.img, that.img)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.img2x, that.img2x)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0. With only name set to "a" (hash 97), the result is 97 times 31
        // to the fourth, 89581537. With only id set to 5, the result is 5.
        int hash = accountType == null ? 0 : accountType.hashCode();
        hash *= 31;
        hash = hash + (name == null ? 0 : name.hashCode());
        hash *= 31;
        hash = hash + (img == null ? 0 : img.hashCode());
        hash *= 31;
        hash = hash + (url == null ? 0 : url.hashCode());
        hash *= 31;
        hash = hash + (img2x == null ? 0 : img2x.hashCode());
        hash *= 31;
        hash = hash + (id == null ? 0 : id.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "Owner(accountType=" + accountType + ", name=" + name + ", img=" + img + ", url=" + url
                + ", img2x=" + img2x + ", id=" + id + ")";
    }
}
