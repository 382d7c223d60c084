/*
 * Adds a leading "#" only when the string has none anywhere. For example, "ff0000" becomes
 * "#ff0000", while "a#b" comes back unchanged.
 */
package com.zalnetra.bulletinplusandroid.util;

public class HashUtils {

    public static String prefixWithHash(String string) {
        if(string.contains("#")) {
            return string;
        } else {
            return "#" + string;
        }
    }

}
