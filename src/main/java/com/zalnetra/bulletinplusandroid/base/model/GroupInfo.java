/*
 * Gson maps the JSON keys group_id, group_name and is_subscribed onto these fields, and @Expose
 * keeps them when unexposed fields are excluded; an absent key leaves its field null.
 */
package com.zalnetra.bulletinplusandroid.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Group id, name and whether the user is subscribed to it.
 */
public final class GroupInfo {
    @SerializedName("group_id") @Expose private String groupId;
    @SerializedName("group_name") @Expose private String groupName;
    @SerializedName("is_subscribed") @Expose private Integer subscribed;

    public final String getGroupId() {
        return groupId;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final Integer getSubscribed() {
        return subscribed;
    }
}
