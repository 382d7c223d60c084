/*
 * Holds a row's data in public fields; only title and label also have getters.
 */
package com.zalnetra.bulletinplusandroid.base.model;

public class ListItemData {

    public String title;
    public String url;
    public String label;
    public int order;
    public String description;

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }
}
