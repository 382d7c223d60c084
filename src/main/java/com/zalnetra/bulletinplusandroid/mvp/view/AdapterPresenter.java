package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.o.b_2;

import com.zalnetra.bulletinplusandroid.base.model.CalendarEvent;

import java.util.List;

/**
 * Forwards each BulletinListView call to every view in c, and wraps it in a command that can
 * repeat the call later.
 */
public class AdapterPresenter extends b.a.a.o.a_2<BulletinListView> implements BulletinListView {

    @Override
    public void initAdapter(List<CalendarEvent> items) {
        InitAdapterCommand command = new InitAdapterCommand(items);
        // b.b(command) runs before the A() check, so it happens even when the views are skipped.
        b.b(command);
        if (A()) {
            return;
        }
        for (BulletinListView view : c) {
            view.initAdapter(items);
        }
        b.a(command);
    }

    public class InitAdapterCommand extends b_2<BulletinListView> {
        InitAdapterCommand(List<CalendarEvent> items) {
            super("initAdapter", b.a.a.o.d.b_2.class);
            this.items = items;
        }
        @Override
        public void a(BulletinListView mvpView) {
            mvpView.initAdapter(items);
        }

        public final List<CalendarEvent> items;
    }
}
