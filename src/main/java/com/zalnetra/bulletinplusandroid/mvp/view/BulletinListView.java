/*
 * Declares the single view call for a bulletin list: building its adapter from calendar events.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

import com.zalnetra.bulletinplusandroid.base.model.CalendarEvent;

import java.util.List;

public interface BulletinListView extends MvpView {

    void initAdapter(List<CalendarEvent> items);
}
