/*
 * Converts the church's reading dates into CalendarEvent pairs of date and title, in list order,
 * and hands them to a BulletinListView adapter.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.ContentHolder;
import com.zalnetra.bulletinplusandroid.base.model.CalendarEvent;
import com.zalnetra.bulletinplusandroid.model.ReadingDate;
import com.zalnetra.bulletinplusandroid.mvp.view.BulletinListView;

import java.util.ArrayList;
import java.util.List;

public class PairListPresenter extends ContentHolder<BulletinListView> {

    public PairListPresenter() {
        BulletinApplication.component.inject(this);
    }

    public void loadPairs() {

        List<CalendarEvent> list = new ArrayList<>();

        // getChurch() is read without a null check, so a church must be present; an empty
        // readingDates list yields an empty adapter list.
        for (ReadingDate text : getChurch().readingDates) {
            String date = text.getDate();
            String name = text.getTitle();
            list.add(new CalendarEvent(date, name));
        }

        getViewState().initAdapter(list);
    }

}
