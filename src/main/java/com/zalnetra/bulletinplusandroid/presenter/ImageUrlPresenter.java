/*
 * Turns the current church's feed items into a title list for a TextListView and keeps their URLs
 * in the same order, so a row's index can be looked up with getUrl after loadImages has run.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.base.ContentHolder;
import com.zalnetra.bulletinplusandroid.model.FeedItem;
import com.zalnetra.bulletinplusandroid.mvp.view.TextListView;

import java.util.ArrayList;
import java.util.List;

public class ImageUrlPresenter extends ContentHolder<TextListView> {

    private List<String> urls;
    private List<String> titles;

    /**
     * Any failure, such as urls still null before loadImages or an index past the end, returns the
     * literal "EMPTY_URL" instead of throwing.
     */
    public String getUrl(int position) {
        try {
            return urls.get(position);
        } catch (Exception e) {
            return "EMPTY_URL";
        }
    }

    public ImageUrlPresenter() {
    }

    public void loadImages() {

        if(getChurch()==null){
            return;
        }

        List<FeedItem> items = getChurch().feedItems;

        titles = new ArrayList<>();
        urls = new ArrayList<>();

        for (FeedItem item : items) {
            titles.add(item.title);
            urls.add(item.itemUrl);
        }

        getViewState().showItems(titles);

    }

    public void refresh() {

        if(getChurch()==null){
            return;
        }

        getViewState().showHeaderImage(
                getChurch().headerImg
        );
    }
}
