/*
 * Relays three reading-screen calls to every attached ReadView: showing a chapter, showing a
 * reading plan and showing a network error. Each call is wrapped in a command and recorded in the
 * view-state queue before the attached views are checked. A view that attaches later therefore
 * replays the calls in their original order.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.zalnetra.bulletinplusandroid.model.BibleChapter;
import com.zalnetra.bulletinplusandroid.model.BibleReadingPlan;

public class ReadPresenter extends MvpViewState<ReadView> implements ReadView {

    @Override
    public void showReadContent(BibleChapter readContent) {
        ShowReadContentCommand command = new ShowReadContentCommand(readContent);
        // Under AddToEndStrategy nothing is replaced: showing two chapters in turn leaves both
        // commands queued, and a reattached view gets both, ending on the second.
        mViewCommands.beforeApply(command);
        if (mViews.isEmpty()) {
            return;
        }
        for (ReadView view : mViews) {
            view.showReadContent(readContent);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowReadContentCommand extends ViewCommand<ReadView> {
        ShowReadContentCommand(BibleChapter readContent) {
            super("showReadContent", AddToEndStrategy.class);
            this.readContent = readContent;
        }
        @Override
        public void apply(ReadView mvpView) {
            mvpView.showReadContent(readContent);
        }

        public final BibleChapter readContent;
    }

    @Override
    public void showReadPlanContent(BibleReadingPlan readPlanContent) {
        ShowReadPlanContentCommand command = new ShowReadPlanContentCommand(readPlanContent);
        mViewCommands.beforeApply(command);
        // With no view attached, the plan is kept for replay, and both the loop and afterApply are
        // skipped.
        if (mViews.isEmpty()) {
            return;
        }
        for (ReadView view : mViews) {
            view.showReadPlanContent(readPlanContent);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowReadPlanContentCommand extends ViewCommand<ReadView> {
        ShowReadPlanContentCommand(BibleReadingPlan readPlanContent) {
            super("showReadPlanContent", AddToEndStrategy.class);
            this.readPlanContent = readPlanContent;
        }
        @Override
        public void apply(ReadView mvpView) {
            mvpView.showReadPlanContent(readPlanContent);
        }

        public final BibleReadingPlan readPlanContent;
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        // An error shown while detached is also queued, so it replays after any content commands
        // made before it. A later content call queues after the error rather than clearing it.
        mViewCommands.beforeApply(command);
        if (mViews.isEmpty()) {
            return;
        }
        for (ReadView view : mViews) {
            view.showNetworkError();
        }
        mViewCommands.afterApply(command);
    }

    public class ShowNetworkErrorCommand extends ViewCommand<ReadView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", AddToEndStrategy.class);
        }
        @Override
        public void apply(ReadView mvpView) {
            mvpView.showNetworkError();
        }
    }
}
