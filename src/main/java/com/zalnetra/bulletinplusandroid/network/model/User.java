/*
 * Holds per-user flags and counts parsed from JSON under the keys given in each annotation, with
 * value-based equals, hashCode and toString over its eight fields; nothing here sets the fields,
 * so any key absent from the JSON leaves its field null.
 */
package com.zalnetra.bulletinplusandroid.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class User {

    @SerializedName("liked")
    @Expose
    private Integer liked;

    @SerializedName("account_type")
    @Expose
    private String accountType;

    @SerializedName("progress")
    @Expose
    private Integer progress;

    @SerializedName("owner")
    @Expose
    private Integer owner;

    @SerializedName("watch_later")
    @Expose
    private Integer watchLater;

    @SerializedName("logged_in")
    @Expose
    private Integer loggedIn;

    @SerializedName("id")
    @Expose
    private Integer userId;

    @SerializedName("mod")
    @Expose
    private Integer mod;

    public User() {
    }

    /**
     * Compares all eight fields with null-safe equality, so two freshly constructed instances are
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof User) && Intrinsics.areEqual(this.liked, ((User) obj).liked) && Intrinsics.areEqual(this.accountType, ((User) obj).accountType) && Intrinsics.areEqual(this.progress, ((User) obj).progress) && Intrinsics.areEqual(this.owner, ((User) obj).owner) && Intrinsics.areEqual(this.watchLater, ((User) obj).watchLater) && Intrinsics.areEqual(this.loggedIn, ((User) obj).loggedIn) && Intrinsics.areEqual(this.userId, ((User) obj).userId) && Intrinsics.areEqual(this.mod, ((User) obj).mod));
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, null counting as 0, and adds mod last without a
        // multiply; for example userId 2, mod 3 and the rest null give 2 * 31 + 3 = 65.
        int i2 = 0;
        int hashCode = (((((((((((((this.liked == null ? 0 : this.liked.hashCode()) * 31) + (this.accountType == null ? 0 : this.accountType.hashCode())) * 31) + (this.progress == null ? 0 : this.progress.hashCode())) * 31) + (this.owner == null ? 0 : this.owner.hashCode())) * 31) + (this.watchLater == null ? 0 : this.watchLater.hashCode())) * 31) + (this.loggedIn == null ? 0 : this.loggedIn.hashCode())) * 31) + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
        if (this.mod != null) {
            i2 = this.mod.hashCode();
        }
        return hashCode + i2;
    }

    /**
     * Prints userId under the label id, matching its JSON key rather than the field name.
     */
    @Override
    public String toString() {
        return "User(liked=" + this.liked + ", accountType=" + this.accountType + ", progress=" + this.progress + ", owner=" + this.owner + ", watchLater=" + this.watchLater + ", loggedIn=" + this.loggedIn + ", id=" + this.userId + ", mod=" + this.mod + ")";
    }
}
