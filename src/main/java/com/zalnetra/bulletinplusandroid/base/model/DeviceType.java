/*
 * Enumerates the two device kinds the code distinguishes: phones and tablets.
 */
package com.zalnetra.bulletinplusandroid.base.model;

public enum DeviceType {

    PHONE,
    TABLET

}
