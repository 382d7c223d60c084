package com.zalnetra.bulletinplusandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One announcement of an announcements button (button id "12"). It is Parcelable because
 * BulletinContent carries its announcements through a parcel.
 */
public class Announcement implements Parcelable {

    @SerializedName("name") @Expose public String name;
    /**
     * True while the announcement is unread. The app sets it to false for announcements it has
     * marked as read.
     */
    @SerializedName("enabled") @Expose public boolean enabled;
    @SerializedName("icon_type") @Expose public String iconType;
    @SerializedName("icon") @Expose public String icon;
    @SerializedName("announcement_id") @Expose public String announcementId;
    @SerializedName("embed_code") @Expose public String embedCode;
    @SerializedName("file") @Expose public String file;
    @SerializedName("url") @Expose public String url;
    @SerializedName("header_type") @Expose public String headerType;
    @SerializedName("header_img") @Expose public String headerImg;
    @SerializedName("header_video") @Expose public String headerVideo;
    @SerializedName("link_text") @Expose public String linkText;
    @SerializedName("link_bar_color") @Expose public String linkBarColor;
    @SerializedName("text") @Expose public String text;

    /**
     * Reads every field in exactly the order writeToParcel writes them.
     */
    protected Announcement(Parcel in) {
        name = in.readString();
        // A boolean travels as one byte: 1 for true, 0 for false.
        enabled = in.readByte() != 0;
        iconType = in.readString();
        icon = in.readString();
        announcementId = in.readString();
        embedCode = in.readString();
        file = in.readString();
        url = in.readString();
        headerType = in.readString();
        headerImg = in.readString();
        headerVideo = in.readString();
        linkText = in.readString();
        linkBarColor = in.readString();
        text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(iconType);
        dest.writeString(icon);
        dest.writeString(announcementId);
        dest.writeString(embedCode);
        dest.writeString(file);
        dest.writeString(url);
        dest.writeString(headerType);
        dest.writeString(headerImg);
        dest.writeString(headerVideo);
        dest.writeString(linkText);
        dest.writeString(linkBarColor);
        dest.writeString(text);
    }

    public static final Creator<Announcement> CREATOR = new Creator<Announcement>() {
        @Override
        public Announcement createFromParcel(Parcel in) {
            return new Announcement(in);
        }

        @Override
        public Announcement[] newArray(int size) {
            return new Announcement[size];
        }
    };

}
