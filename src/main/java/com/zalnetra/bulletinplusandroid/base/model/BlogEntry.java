/*
 * Holds a blog post's title, date and content as strings fixed at construction; with no setters an
 * entry never changes, and the date stays unparsed text.
 */
package com.zalnetra.bulletinplusandroid.base.model;

/**
 * One blog post: its title, date and HTML content.
 */
public class BlogEntry {

    private String title;
    private String date;
    private String content;

    public BlogEntry(String title, String date, String content) {
        this.title = title;
        this.date = date;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

}
