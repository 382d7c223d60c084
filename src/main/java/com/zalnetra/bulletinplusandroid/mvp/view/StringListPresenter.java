/*
 * Relays showItems with a list of strings to every attached StringListView and records each call
 * as a queued command, so views that attach later replay it.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

public class StringListPresenter extends MvpViewState<StringListView> implements StringListView {

    @Override
    public void showItems(List<String> items)
    {
        ShowItemsListCommand command = new ShowItemsListCommand(items);
        // The command is appended under AddToEndStrategy before the empty check, so calls made
        // with no view attached still replay, each in turn.
        mViewCommands.beforeApply(command);
        if (mViews.isEmpty()) {
            return;
        }
        for (StringListView view : mViews) {
            view.showItems(items);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowItemsListCommand extends ViewCommand<StringListView> {
        ShowItemsListCommand(List<String> items) {
            super("showItemsList", AddToEndStrategy.class);
            this.items = items;
        }
        @Override
        public void apply(StringListView mvpView) {
            mvpView.showItems(items);
        }

        public final List<String> items;
    }
}
