/*
 * Moxy view state for ChapterListView that records every refresh, error and chapter-list call as a
 * command and forwards it to the attached views. Each public method builds its command and queues
 * it with beforeApply. It returns early if no view is attached; otherwise it calls every view and
 * then afterApply. All four commands use AddToEndStrategy, so the queue keeps them in call order
 * for replay to a view that attaches later.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

public class ChapterListViewDispatcher extends MvpViewState<ChapterListView> implements ChapterListView {
  @Override
  public void showNetworkError() {
    ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();

    mViewCommands.beforeApply(command);

    // With no views the command is already queued; the return only skips delivery, and the view
    // gets the command when it attaches.
    if (mViews.isEmpty()) {
      return;
    }

    for (ChapterListView view : mViews) {
      view.showNetworkError();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void stopRefreshing() {
    StopRefreshingCommand command = new StopRefreshingCommand();

    mViewCommands.beforeApply(command);

    if (mViews.isEmpty()) {
      return;
    }

    for (ChapterListView view : mViews) {
      view.stopRefreshing();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void startRefreshing() {
    // Example: startRefreshing then stopRefreshing with no view attached queues both; a view
    // attaching later gets start, then stop, and ends up not refreshing.
    StartRefreshingCommand command = new StartRefreshingCommand();

    mViewCommands.beforeApply(command);

    if (mViews.isEmpty()) {
      return;
    }

    for (ChapterListView view : mViews) {
      view.startRefreshing();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showChapters(List<String> chapters) {
    ShowChaptersCommand command = new ShowChaptersCommand(chapters);

    mViewCommands.beforeApply(command);

    if (mViews.isEmpty()) {
      return;
    }

    for (ChapterListView view : mViews) {
      view.showChapters(chapters);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowChaptersCommand extends ViewCommand<ChapterListView> {
    /**
     * Stores the list reference as given, not a copy, so a replay passes the same list object.
     */
    public final List<String> chapters;

    ShowChaptersCommand(List<String> chapters) {
      super("showChapters", AddToEndStrategy.class);
      this.chapters = chapters;
    }

    @Override
    public void apply(ChapterListView mvpView) {
      mvpView.showChapters(chapters);
    }
  }

  public class StartRefreshingCommand extends ViewCommand<ChapterListView> {
    StartRefreshingCommand() {
      super("startRefreshing", AddToEndStrategy.class);
    }

    @Override
    public void apply(ChapterListView mvpView) {
      mvpView.startRefreshing();
    }
  }

  public class StopRefreshingCommand extends ViewCommand<ChapterListView> {
    StopRefreshingCommand() {
      super("stopRefreshing", AddToEndStrategy.class);
    }

    @Override
    public void apply(ChapterListView mvpView) {
      mvpView.stopRefreshing();
    }
  }

  public class ShowNetworkErrorCommand extends ViewCommand<ChapterListView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", AddToEndStrategy.class);
    }

    @Override
    public void apply(ChapterListView mvpView) {
      mvpView.showNetworkError();
    }
  }
}
