/*
 * Maps one tab from JSON: its appearance fields plus a tabContent list of BulletinContent nodes,
 * which can hold their own tabs again. Parcelling therefore recurses through BulletinContent and
 * Tab until it reaches nodes whose lists are null or empty.
 */
package com.zalnetra.bulletinplusandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tab implements Parcelable {

    /**
     * Declared first but parceled last. Parcel order comes from the constructor and writeToParcel,
     * not from field order.
     */
    @SerializedName("tab_content") @Expose public List<BulletinContent> tabContent = null;
    @SerializedName("subtab_id") @Expose public String subtabId;
    @SerializedName("parent_tab_id") @Expose public String parentTabId;
    @SerializedName("tab_background_color") @Expose public String tabBackgroundColor;
    @SerializedName("tab_background_image") @Expose public String tabBackgroundImage;
    @SerializedName("tab_title") @Expose public String tabTitle;

    /**
     * Reads the five strings, then the content list through BulletinContent.CREATOR. A null list
     * written as -1 comes back as null.
     */
    protected Tab(Parcel in) {
        subtabId = in.readString();
        parentTabId = in.readString();
        tabBackgroundColor = in.readString();
        tabBackgroundImage = in.readString();
        tabTitle = in.readString();
        tabContent = in.createTypedArrayList(BulletinContent.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subtabId);
        dest.writeString(parentTabId);
        dest.writeString(tabBackgroundColor);
        dest.writeString(tabBackgroundImage);
        dest.writeString(tabTitle);
        // Each BulletinContent writes its own nested tabs and buttons here, so a deep tree
        // produces a correspondingly deep chain of writes.
        dest.writeTypedList(tabContent);
    }

    /**
     * BulletinContent passes this CREATOR to createTypedArrayList when it rebuilds its tabs list.
     */
    public static final Creator<Tab> CREATOR = new Creator<Tab>() {
        @Override
        public Tab createFromParcel(Parcel in) {
            return new Tab(in);
        }
        @Override
        public Tab[] newArray(int size) {
            return new Tab[size];
        }
    };

}
