/*
 * Maps one gallery image from JSON, where the image_width and image_height keys map to nullable
 * Integers. For the Parcel round trip, each Integer gets its own presence byte, so an absent size
 * stays null instead of turning into 0.
 */
package com.zalnetra.bulletinplusandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GalleryImage implements Parcelable {

    @SerializedName("image_id") @Expose public String imageId;
    @SerializedName("date") @Expose public String date;
    @SerializedName("file") @Expose public String file;
    @SerializedName("image_width") @Expose public Integer width;
    @SerializedName("image_height") @Expose public Integer height;

    /**
     * The string reads must come first, then the width flag and value, then the height flag and
     * value, matching writeToParcel exactly.
     */
    protected GalleryImage(Parcel in) {
        imageId = in.readString();
        date = in.readString();
        file = in.readString();
        // For example, width 640 with height null is written as byte 1, int 640, byte 0. Reading
        // it back takes the int only after the nonzero flag, then reads the single 0 byte and
        // leaves height null.
        if (in.readByte() == 0) {
            width = null;
        } else {
            width = in.readInt();
        }
        if (in.readByte() == 0) {
            height = null;
        } else {
            height = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageId);
        dest.writeString(date);
        dest.writeString(file);
        // Each size writes its flag before its int, so the reader knows whether an int follows.
        if (width == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(width);
        }
        if (height == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(height);
        }
    }

    public static final Creator<GalleryImage> CREATOR = new Creator<GalleryImage>() {
        @Override
        public GalleryImage createFromParcel(Parcel in) {
            return new GalleryImage(in);
        }
        @Override
        public GalleryImage[] newArray(int size) {
            return new GalleryImage[size];
        }
    };

}
