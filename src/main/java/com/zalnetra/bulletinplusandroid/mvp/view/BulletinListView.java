package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

import com.zalnetra.bulletinplusandroid.base.model.CalendarEvent;

import java.util.List;

/**
 * AdapterPresenter implements this and forwards initAdapter to every view in c.
 */
public interface BulletinListView extends i_2 {

    void initAdapter(List<CalendarEvent> items);
}
