/*
 * Shows a church's header image and its feed item titles in a ListView, and keeps three lists in
 * matching order that callers read through the getters once loadScreen has run.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.ContentHolder;
import com.zalnetra.bulletinplusandroid.model.FeedItem;
import com.zalnetra.bulletinplusandroid.mvp.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class ItemListPresenter extends ContentHolder<ListView> {

    private List<String> titles;
    private List<String> descriptions;
    private List<String> codes;

    /**
     * All three lists stay null until loadScreen finds a church, so the getters return null before
     * that.
     */
    public ItemListPresenter() {
        titles = null;
        descriptions = null;
        codes = null;
        BulletinApplication.component.inject(this);
    }

    private void loadItems() {

        if (getChurch() == null) {
            return;
        }

        List<FeedItem> items = getChurch().feedItems;

        titles = new ArrayList<>();
        descriptions = new ArrayList<>();
        codes = new ArrayList<>();

        // Index i in each list comes from the same item; descriptions takes each itemUrl and codes
        // takes each description.
        for (FeedItem item : items) {
            titles.add(item.title);
            descriptions.add(item.itemUrl);
            codes.add(item.description);
        }
    }

    public List<String> getCodes() {
        return codes;
    }

    public List<String> getTitles() {
        return titles;
    }

    public List<String> getDescriptions() {
        return descriptions;
    }

    public void loadScreen() {
        // A screen restored without its church shows nothing.
        if (getChurch() == null) {
            return;
        }
        // The header image is sent before the lists are rebuilt; each call replaces the lists, so
        // repeated calls do not pile up entries.
        getViewState().showHeaderImage(getChurch().headerImg);
        loadItems();
        getViewState().showList(titles);
    }
}
