/*
 * Maps one feed entry of eight JSON strings and makes it Parcelable, so BulletinContent can parcel
 * its feeds and feedItems lists of these entries.
 */
package com.zalnetra.bulletinplusandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedItem implements Parcelable {

    @SerializedName("category") @Expose public String category;
    @SerializedName("description") @Expose public String description;
    @SerializedName("length") @Expose public String length;
    @SerializedName("type") @Expose public String type;
    @SerializedName("title") @Expose public String title;
    @SerializedName("date") @Expose public String date;
    @SerializedName("item_url") @Expose public String itemUrl;
    @SerializedName("content") @Expose public String content;

    /**
     * Reads the eight strings in the same order writeToParcel writes them. A null string
     * round-trips as null, so missing JSON values stay null after the Parcel trip.
     */
    protected FeedItem(Parcel in) {
        category = in.readString();
        description = in.readString();
        length = in.readString();
        type = in.readString();
        title = in.readString();
        date = in.readString();
        itemUrl = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Any change to this order must be matched in the constructor above, or each later field will
     * receive a neighbour's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(description);
        dest.writeString(length);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(itemUrl);
        dest.writeString(content);
    }

    /**
     * BulletinContent passes this CREATOR to createTypedArrayList when it rebuilds its feed lists.
     */
    public static final Creator<FeedItem> CREATOR = new Creator<FeedItem>() {
        @Override
        public FeedItem createFromParcel(Parcel in) {
            return new FeedItem(in);
        }
        @Override
        public FeedItem[] newArray(int size) {
            return new FeedItem[size];
        }
    };

}
