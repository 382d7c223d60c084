/*
 * Maps the "iphone" and "ipad" JSON keys to strings; ChurchConfig stores this object as a JSON
 * string in its record.
 */
package com.zalnetra.bulletinplusandroid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SplashScreenUrls {
    @SerializedName("iphone") @Expose public String iphone;
    @SerializedName("ipad") @Expose public String ipad;
}
