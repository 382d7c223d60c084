package com.zalnetra.bulletinplusandroid.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level church configuration. In the database record, the splash URLs and the button tree are
 * stored as JSON text rather than as columns.
 */
public class ChurchConfig {

    @SerializedName("name") @Expose public String name;
    @SerializedName("church_id") @Expose public String churchId;
    @SerializedName("timestamp") @Expose public Long timestamp;
    @SerializedName("top_bar_bg") @Expose public String topBarBg;
    @SerializedName("bottom_bar_bg") @Expose public String bottomBarBg;
    @SerializedName("splash_screen_url") @Expose public SplashScreenUrls splashScreenUrl;
    @SerializedName("buttons") @Expose public List<BulletinContent> buttons = null;

    /** Just an empty constructor.
     */
    public ChurchConfig() {}


    /** ChurchConfig object from the database.
     * @param record : database record object
     */
    public ChurchConfig (com.zalnetra.bulletinplusandroid.db.ChurchConfig record) {
        this.name = record.name;
        this.churchId = record.churchId;
        this.timestamp = record.getTimestamp();
        this.topBarBg = record.topBarBg;
        this.bottomBarBg = record.bottomBarBg;
        // Rebuilds the nested objects from the JSON text stored in the record. When a stored
        // string is null, Gson returns null for that field.
        Gson gson = new Gson();
        // The TypeToken keeps the element type List<BulletinContent>. With a raw List, Gson would
        // produce generic maps instead of BulletinContent objects.
        Type type = new TypeToken<List<BulletinContent>>(){}.getType();
        this.splashScreenUrl = gson.fromJson(record.splashScreenUrl, SplashScreenUrls.class);
        this.buttons = gson.fromJson(record.buttons, type);
    }


    /** Converts the ChurchConfig object to a database record.
     * @return database ChurchConfig object
     */
    public com.zalnetra.bulletinplusandroid.db.ChurchConfig toRecord() {
        com.zalnetra.bulletinplusandroid.db.ChurchConfig record = new com.zalnetra.bulletinplusandroid.db.ChurchConfig();
        record.name = this.name;
        record.churchId = this.churchId;
        record.setTimestamp(this.timestamp);
        record.topBarBg = this.topBarBg;
        record.bottomBarBg = this.bottomBarBg;
        Gson gson = new Gson();
        Type type = new TypeToken<List<BulletinContent>>(){}.getType();
        // The same Gson type is used on both sides, so fromJson in the record constructor reads
        // back what is written here.
        record.splashScreenUrl = gson.toJson(this.splashScreenUrl, SplashScreenUrls.class);
        record.buttons = gson.toJson(this.buttons, type);
        return record;
    }


    /** Gets the index of the announcements buttons tab structure of the config.
     * @return index of announcements button, or -1 if there is none
     */
    public int indexOfButtonId12 () {
        // Requires buttons to be non-null; a config whose buttons were never set fails here. Only
        // top-level buttons are searched, not nested ones.
        for (int i = 0; i < this.buttons.size(); i++) {
            // The id is compared as the string "12". When several buttons share it, the first one
            // wins.
            if (this.buttons.get(i).buttonId != null && this.buttons.get(i).buttonId.equals("12")) return i;
        }
        return -1;
    }


    /** Directly loads the announcements buttons tab structure from the (already set) config.
     * @return List<Announcement> for this particular button
     */
    public List<Announcement> getAnnouncements() {
        int index = this.indexOfButtonId12();
        // Returns the button's own list, not a copy, so changes to it change this config. A new
        // empty list is returned when the button or its announcements are missing.
        if (index != -1 && this.buttons.get(index).announcements != null) return this.buttons.get(index).announcements;
        return new ArrayList<>();
    }


    /** Gets the index of the button with id "1" in the config.
     * @return index of that button, or -1 if there is none
     */
    public int indexOfButtonId1 () {
        // Same rules as indexOfButtonId12: buttons must be non-null, only top-level buttons are
        // searched, and the first match wins.
        for (int i = 0; i < this.buttons.size(); i++) {
            if (this.buttons.get(i).buttonId != null && this.buttons.get(i).buttonId.equals("1")) return i;
        }
        return -1;
    }


}
