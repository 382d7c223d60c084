/*
 * Maps a date string and a title string from JSON into private fields that are exposed only
 * through getters, and makes the pair Parcelable. The public no-arg constructor allows plain
 * construction; the Parcel constructor reads the two strings back in the order they were written.
 */
package com.zalnetra.bulletinplusandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ReadingDate implements Parcelable {

    @SerializedName("date") @Expose
    private String date;
    @SerializedName("title") @Expose
    private String title;

    public final String getDate() {
        return this.date;
    }

    public final String getTitle() {
        return this.title;
    }

    public ReadingDate() {
    }

    /**
     * Reads date before title, matching writeToParcel.
     */
    public ReadingDate(Parcel parcel) {
        this.date = parcel.readString();
        this.title = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(date);
        parcel.writeString(title);
    }

    /**
     * A named nested class instead of an anonymous one; BulletinContent reaches it through CREATOR
     * when rebuilding readingDates.
     */
    public static final class ReadingDateCreator implements Creator<ReadingDate> {

        public ReadingDate createFromParcel(Parcel parcel) {
            return new ReadingDate(parcel);
        }

        public ReadingDate[] newArray(int size) {
            return new ReadingDate[size];
        }
    }
    public static final ReadingDateCreator CREATOR = new ReadingDateCreator();
}
