/*
 * Maps one photo gallery from JSON: five strings followed by a list of GalleryImage entries. It
 * parcels these in a fixed order, so BulletinContent's galleries list survives the Parcel trip
 * together with the images of each gallery.
 */
package com.zalnetra.bulletinplusandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gallery implements Parcelable {

    @SerializedName("gallery_id") @Expose public String galleryId;
    @SerializedName("title") @Expose public String title;
    @SerializedName("date") @Expose public String date;
    @SerializedName("icon") @Expose public String icon;
    @SerializedName("icon_type") @Expose public String iconType;
    @SerializedName("images") @Expose public List<GalleryImage> images;

    /**
     * Reads the five strings first and the image list last, matching writeToParcel. A null images
     * list comes back as null rather than empty.
     */
    protected Gallery(Parcel in) {
        galleryId = in.readString();
        title = in.readString();
        date = in.readString();
        icon = in.readString();
        iconType = in.readString();
        images = in.createTypedArrayList(GalleryImage.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(galleryId);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(icon);
        dest.writeString(iconType);
        // Writes each GalleryImage in turn through its own writeToParcel, nested inside this
        // gallery's data.
        dest.writeTypedList(images);
    }

    public static final Creator<Gallery> CREATOR = new Creator<Gallery>() {
        @Override
        public Gallery createFromParcel(Parcel in) {
            return new Gallery(in);
        }
        @Override
        public Gallery[] newArray(int size) {
            return new Gallery[size];
        }
    };

}
