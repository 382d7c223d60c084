/*
 * Holds one node of a church app's content tree as it arrives in JSON, and lets Android carry it
 * between components as a Parcelable. Each node can hold child nodes in two ways: directly through
 * buttons, or through tabs, whose Tab entries hold more BulletinContent. Either way the tree can
 * be as deep as the data makes it. The Parcel constructor and writeToParcel walk every field in
 * one fixed order, so the two must stay in step. ChurchConfig keeps the top-level list of these
 * nodes and finds entries by comparing buttonId with "1" or "12".
 */
package com.zalnetra.bulletinplusandroid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BulletinContent implements Parcelable {

    /**
     * Every scalar field is a String, even ones that look numeric such as buttonOrder, so lookups
     * like ChurchConfig's compare text ("12") rather than numbers.
     */
    @SerializedName("button_id") @Expose public String buttonId;
    @SerializedName("button_icon") @Expose public String buttonIcon;
    @SerializedName("icon_type") @Expose public String iconType;
    @SerializedName("button_order") @Expose public String buttonOrder;
    @SerializedName("parent_group_id") @Expose public String parentGroupId;
    @SerializedName("parent_tab_id") @Expose public String parentTabId;
    @SerializedName("root_tab_id") @Expose public String rootTabId;
    @SerializedName("button_location") @Expose public String buttonLocation;
    @SerializedName("name") @Expose public String name;
    @SerializedName("bulletin_url") @Expose public String bulletinUrl;
    @SerializedName("icon_bg") @Expose public String iconBg;
    @SerializedName("group_id") @Expose public String groupId;
    @SerializedName("header_img") @Expose public String headerImg;
    @SerializedName("view_type") @Expose public String viewType;
    @SerializedName("titles_color") @Expose public String titlesColor;
    @SerializedName("grid_view_bg_color") @Expose public String gridViewBgColor;
    @SerializedName("show_titles") @Expose public String showTitles;

    @SerializedName("url") @Expose public String url;
    /**
     * The only boxed number in the class; it can be null, so it is parceled with a presence flag
     * rather than a plain int.
     */
    @SerializedName("open_outside_app") @Expose public Integer openOutsideApp;
    @SerializedName("file") @Expose public String file;
    @SerializedName("embed_code") @Expose public String embedCode;

    @SerializedName("tab_id") @Expose public String tabId;
    @SerializedName("tab_type") @Expose public String tabType;
    @SerializedName("text") @Expose public String text;
    @SerializedName("link_bar_color") @Expose public String linkBarColor;
    @SerializedName("header_type") @Expose public String headerType;
    @SerializedName("header_video") @Expose public String headerVideo;
    @SerializedName("link_text") @Expose public String linkText;

    @SerializedName("lat") @Expose public String lat;
    /**
     * The JSON key "long" is a Java keyword and cannot be a field name, so it is mapped to
     * longitude.
     */
    @SerializedName("long") @Expose public String longitude;
    @SerializedName("location_title") @Expose public String locationTitle;
    @SerializedName("location_address") @Expose public String locationAddress;
    @SerializedName("location_phone") @Expose public String locationPhone;
    @SerializedName("location_email") @Expose public String locationEmail;
    @SerializedName("location_website") @Expose public String locationWebsite;

    @SerializedName("pastor_name") @Expose public String pastorName;
    @SerializedName("service_times") @Expose public String serviceTimes;
    @SerializedName("about") @Expose public String about;

    @SerializedName("podcast_type") @Expose public String podcastType;
    @SerializedName("podcast_link") @Expose public String podcastLink;

    /**
     * These lists stay null when the JSON omits the key. The Parcel round trip keeps a null list
     * null and an empty list empty, so readers must check for null.
     */
    @SerializedName("tabs") @Expose public List<Tab> tabs = null;
    /**
     * Holds child nodes of this same type, which makes the structure recursive.
     */
    @SerializedName("buttons") @Expose public List<BulletinContent> buttons = null;
    @SerializedName("feeds") @Expose public List<FeedItem> feeds = null;
    @SerializedName("feed_items") @Expose public List<FeedItem> feedItems = null;
    @SerializedName("books") @Expose public List<String> books = null;
    @SerializedName("galleries") @Expose public List<Gallery> galleries = null;
    @SerializedName("announcements") @Expose public List<Announcement> announcements = null;
    @SerializedName("reading_dates") @Expose public List<ReadingDate> readingDates = null;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data has no field names,
     * so adding, removing or reordering a field in only one of the two methods shifts every later
     * read onto the wrong value.
     */
    protected BulletinContent(Parcel in) {
        buttonId = in.readString();
        buttonIcon = in.readString();
        iconType = in.readString();
        buttonOrder = in.readString();
        parentGroupId = in.readString();
        parentTabId = in.readString();
        rootTabId = in.readString();
        buttonLocation = in.readString();
        name = in.readString();
        bulletinUrl = in.readString();
        iconBg = in.readString();
        groupId = in.readString();
        headerImg = in.readString();
        viewType = in.readString();
        titlesColor = in.readString();
        gridViewBgColor = in.readString();
        showTitles = in.readString();

        url = in.readString();

        // A flag byte comes first. For example, null is written as byte 0 alone, while 1 is
        // written as byte 1 followed by int 1. The int is read only when the flag is nonzero,
        // which keeps the following reads aligned.
        if (in.readByte() == 0) {
            openOutsideApp = null;
        } else {
            openOutsideApp = in.readInt();
        }
        file = in.readString();
        embedCode = in.readString();

        tabId = in.readString();
        tabType = in.readString();
        text = in.readString();

        linkBarColor = in.readString();
        headerType = in.readString();
        headerVideo = in.readString();
        linkText = in.readString();

        lat = in.readString();
        longitude = in.readString();
        locationTitle = in.readString();
        locationAddress = in.readString();
        locationPhone = in.readString();
        locationEmail = in.readString();
        locationWebsite = in.readString();

        pastorName = in.readString();
        serviceTimes = in.readString();
        about = in.readString();

        podcastType = in.readString();
        podcastLink = in.readString();

        // For a null list, writeTypedList writes a count of -1, and createTypedArrayList turns
        // that back into null. Each list uses the CREATOR of its element type, so Tab and this
        // class rebuild each other's subtrees recursively.
        tabs = in.createTypedArrayList(Tab.CREATOR);
        buttons = in.createTypedArrayList(BulletinContent.CREATOR);
        feeds = in.createTypedArrayList(FeedItem.CREATOR);
        feedItems = in.createTypedArrayList(FeedItem.CREATOR);
        books = in.createStringArrayList();
        galleries = in.createTypedArrayList(Gallery.CREATOR);
        announcements = in.createTypedArrayList(Announcement.CREATOR);
        readingDates = in.createTypedArrayList(ReadingDate.CREATOR);
    }

    /**
     * Returns 0 because the parceled data holds only strings, ints and nested Parcelables, with no
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * The write order here defines the layout that the Parcel constructor reads back. The flags
     * argument is not used, so nested objects are written the same way in every context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buttonId);
        dest.writeString(buttonIcon);
        dest.writeString(iconType);
        dest.writeString(buttonOrder);
        dest.writeString(parentGroupId);
        dest.writeString(parentTabId);
        dest.writeString(rootTabId);
        dest.writeString(buttonLocation);
        dest.writeString(name);
        dest.writeString(bulletinUrl);
        dest.writeString(iconBg);
        dest.writeString(groupId);
        dest.writeString(headerImg);
        dest.writeString(viewType);
        dest.writeString(titlesColor);
        dest.writeString(gridViewBgColor);
        dest.writeString(showTitles);
        dest.writeString(url);

        // Mirrors the flag-then-value layout that the constructor expects for this nullable
        // Integer.
        if (openOutsideApp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(openOutsideApp);
        }

        dest.writeString(file);
        dest.writeString(embedCode);

        dest.writeString(tabId);
        dest.writeString(tabType);
        dest.writeString(text);
        dest.writeString(linkBarColor);
        dest.writeString(headerType);
        dest.writeString(headerVideo);
        dest.writeString(linkText);

        dest.writeString(lat);
        dest.writeString(longitude);
        dest.writeString(locationTitle);
        dest.writeString(locationAddress);
        dest.writeString(locationPhone);
        dest.writeString(locationEmail);
        dest.writeString(locationWebsite);

        dest.writeString(pastorName);
        dest.writeString(serviceTimes);
        dest.writeString(about);

        dest.writeString(podcastType);
        dest.writeString(podcastLink);

        // Each typed list calls writeToParcel on its elements, so the whole subtree below this
        // node, including buttons inside tabs, is flattened into the same Parcel.
        dest.writeTypedList(tabs);
        dest.writeTypedList(buttons);
        dest.writeTypedList(feeds);
        dest.writeTypedList(feedItems);
        dest.writeStringList(books);
        dest.writeTypedList(galleries);
        dest.writeTypedList(announcements);
        dest.writeTypedList(readingDates);
    }

    public static final Parcelable.Creator<BulletinContent> CREATOR = new Parcelable.Creator<BulletinContent>() {
        @Override
        public BulletinContent createFromParcel(Parcel in) {
            return new BulletinContent(in);
        }

        @Override
        public BulletinContent[] newArray(int size) {
            return new BulletinContent[size];
        }
    };

}
