/*
 * Moxy view state for AddEventView: each call wraps its arguments in a command, records it in the
 * command queue, forwards it to every attached view, then lets the queue finish the command. Both
 * commands use AddToEndStrategy, so they stay queued and are replayed in order to views that
 * attach later.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import com.zalnetra.bulletinplusandroid.base.model.IcsEvent;

public class AddEventViewDispatcher extends MvpViewState<AddEventView> implements AddEventView {
  @Override
  public void startAddEventScreen(IcsEvent event) {
    StartAddEventScreenCommand command = new StartAddEventScreenCommand(event);

    // Queue before the empty check so that a call made while no view is attached is still replayed
    // when one attaches.
    mViewCommands.beforeApply(command);

    if (mViews.isEmpty()) {
      return;
    }

    for (AddEventView view : mViews) {
      view.startAddEventScreen(event);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showErrorMessage(int errorCode) {
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(errorCode);

    mViewCommands.beforeApply(command);

    if (mViews.isEmpty()) {
      return;
    }

    for (AddEventView view : mViews) {
      view.showErrorMessage(errorCode);
    }

    mViewCommands.afterApply(command);
  }

  public class StartAddEventScreenCommand extends ViewCommand<AddEventView> {
    public final IcsEvent event;

    StartAddEventScreenCommand(IcsEvent event) {
      // The tag names the command in the queue; AddToEndStrategy appends it and keeps it after it
      // runs.
      super("startAddEventScreen", AddToEndStrategy.class);
      this.event = event;
    }

    @Override
    public void apply(AddEventView mvpView) {
      mvpView.startAddEventScreen(event);
    }
  }

  public class ShowErrorMessageCommand extends ViewCommand<AddEventView> {
    public final int errorCode;

    ShowErrorMessageCommand(int errorCode) {
      super("showErrorMessage", AddToEndStrategy.class);
      this.errorCode = errorCode;
    }

    @Override
    public void apply(AddEventView mvpView) {
      mvpView.showErrorMessage(errorCode);
    }
  }
}
