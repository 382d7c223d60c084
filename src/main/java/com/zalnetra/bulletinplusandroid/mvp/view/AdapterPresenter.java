/*
 * Forwards initAdapter calls to every attached BulletinListView and records each call as a
 * command, so a view that attaches later has the call replayed. Commands use AddToEndStrategy, so
 * each call is appended rather than replacing earlier ones.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import com.zalnetra.bulletinplusandroid.base.model.CalendarEvent;

import java.util.List;

public class AdapterPresenter extends MvpViewState<BulletinListView> implements BulletinListView {

    @Override
    public void initAdapter(List<CalendarEvent> items) {
        InitAdapterCommand command = new InitAdapterCommand(items);
        // The command is queued before the empty check, so the call is kept even when no view is
        // attached yet. In that case afterApply is skipped.
        mViewCommands.beforeApply(command);
        if (mViews.isEmpty()) {
            return;
        }
        for (BulletinListView view : mViews) {
            view.initAdapter(items);
        }
        mViewCommands.afterApply(command);
    }

    public class InitAdapterCommand extends ViewCommand<BulletinListView> {
        InitAdapterCommand(List<CalendarEvent> items) {
            super("initAdapter", AddToEndStrategy.class);
            this.items = items;
        }
        @Override
        public void apply(BulletinListView mvpView) {
            mvpView.initAdapter(items);
        }

        public final List<CalendarEvent> items;
    }
}
