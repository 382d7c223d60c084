/*
 * Builds BlogEntry objects and a title list from the church's feeds, shows the titles in a
 * StringListView, and maps a row back to its entry with getItem.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.base.ContentHolder;
import com.zalnetra.bulletinplusandroid.base.model.BlogEntry;
import com.zalnetra.bulletinplusandroid.model.FeedItem;
import com.zalnetra.bulletinplusandroid.mvp.view.StringListView;

import java.util.ArrayList;

public class SelectionPresenter extends ContentHolder<StringListView> {

    private ArrayList<BlogEntry> selections;

    public SelectionPresenter() {
    }

    public void loadSelections() {

        ArrayList<String> titles = new ArrayList<>();

        // Replaced on each load, so entry i always matches title i from the latest call.
        selections = new ArrayList<>();
        for (FeedItem item : getChurch().feeds) {
            selections.add(
                    new BlogEntry(
                            item.title,
                            item.date,
                            item.content
                    )
            );
            titles.add(
                    item.title
            );
        }

        getViewState().showItems(titles);
    }

    /**
     * Throws if called before loadSelections or with an index outside the list.
     */
    public BlogEntry getItem(int position) {
        return selections.get(position);
    }
}
