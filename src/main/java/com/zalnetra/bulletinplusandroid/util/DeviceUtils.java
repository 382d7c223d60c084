/*
 * Builds device description strings from build constants and classifies the screen as phone or
 * tablet. The registration and unregistration jobs send getDeviceDescription to the server.
 */
package com.zalnetra.bulletinplusandroid.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

import com.zalnetra.bulletinplusandroid.base.model.DeviceType;

public class DeviceUtils {

    /**
     * Returns a string that uniquely identifies this device
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceIdentifier(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId + " " + getDeviceDescription();
    }

    public static String getDeviceDescription() {
        String version = android.os.Build.VERSION.RELEASE;
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        // The prefix test is case-sensitive. Manufacturer "Acme", model "Acme X1" and release "10"
        // give "ACME X1-10". Model "X1" also gives "ACME X1-10", through the second branch.
        if (model.startsWith(manufacturer)) {
            return model.toUpperCase() + "-" + version;
        } else {
            return manufacturer.toUpperCase() + " " + model + "-" + version;
        }
    }

    public static DeviceType getDeviceType(Context context) {
        // Both the large and xlarge size classes count as tablet. isPhone applies the same
        // comparison inverted, so the two methods always agree.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE ?
                DeviceType.TABLET : DeviceType.PHONE;
    }

    public static boolean isPhone(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

}
