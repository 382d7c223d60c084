/*
 * Moxy view state for MainView covering the load animation, network error messages, opening the
 * main screen, showing an image and closing the app. Each method wraps the call in a command,
 * queues it, forwards it to every attached view and then finishes it. With no views attached it
 * stops after queueing. All seven commands use AddToEndStrategy, so the queue keeps them in call
 * order and replays them to a view that attaches later.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class MainViewDispatcher extends MvpViewState<MainView> implements MainView {
  @Override
  public void closeApp() {
    // A queued closeApp is kept like any other AddToEnd command, so a view that attaches after it
    // was issued receives it on replay.
    CloseAppCommand command = new CloseAppCommand();

    mViewCommands.beforeApply(command);

    // Early return after queueing: the command is not lost, only delivered when a view attaches.
    if (mViews.isEmpty()) {
      return;
    }

    for (MainView view : mViews) {
      view.closeApp();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void startLoadAnimation() {
    // Example: startLoadAnimation, then stopLoadAnimation, issued while detached queue both; the
    // next attached view gets start then stop and ends with no animation.
    StartLoadAnimationCommand command = new StartLoadAnimationCommand();

    mViewCommands.beforeApply(command);

    if (mViews.isEmpty()) {
      return;
    }

    for (MainView view : mViews) {
      view.startLoadAnimation();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void stopLoadAnimation() {
    StopLoadAnimationCommand command = new StopLoadAnimationCommand();

    mViewCommands.beforeApply(command);

    if (mViews.isEmpty()) {
      return;
    }

    for (MainView view : mViews) {
      view.stopLoadAnimation();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showNetworkError() {
    // showNetworkError and showNetworkNotAvailable are separate commands, so both stay queued if
    // both are called.
    ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();

    mViewCommands.beforeApply(command);

    if (mViews.isEmpty()) {
      return;
    }

    for (MainView view : mViews) {
      view.showNetworkError();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showNetworkNotAvailable() {
    ShowNetworkNotAvailableCommand command = new ShowNetworkNotAvailableCommand();

    mViewCommands.beforeApply(command);

    if (mViews.isEmpty()) {
      return;
    }

    for (MainView view : mViews) {
      view.showNetworkNotAvailable();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void openMainScreen() {
    OpenMainScreenCommand command = new OpenMainScreenCommand();

    mViewCommands.beforeApply(command);

    if (mViews.isEmpty()) {
      return;
    }

    for (MainView view : mViews) {
      view.openMainScreen();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showImage(String imageUrl) {
    // Each call adds another ShowImageCommand; after URLs a then b, replay calls showImage(a) then
    // showImage(b), so b is applied last.
    ShowImageCommand command = new ShowImageCommand(imageUrl);

    mViewCommands.beforeApply(command);

    if (mViews.isEmpty()) {
      return;
    }

    for (MainView view : mViews) {
      view.showImage(imageUrl);
    }

    mViewCommands.afterApply(command);
  }

  public class CloseAppCommand extends ViewCommand<MainView> {
    CloseAppCommand() {
      // The tag names this command inside the queue and its strategy.
      super("closeApp", AddToEndStrategy.class);
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.closeApp();
    }
  }

  public class StartLoadAnimationCommand extends ViewCommand<MainView> {
    StartLoadAnimationCommand() {
      super("startLoadAnimation", AddToEndStrategy.class);
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.startLoadAnimation();
    }
  }

  public class StopLoadAnimationCommand extends ViewCommand<MainView> {
    StopLoadAnimationCommand() {
      super("stopLoadAnimation", AddToEndStrategy.class);
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.stopLoadAnimation();
    }
  }

  public class ShowNetworkErrorCommand extends ViewCommand<MainView> {
    ShowNetworkErrorCommand() {
      super("showNetworkError", AddToEndStrategy.class);
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showNetworkError();
    }
  }

  public class ShowNetworkNotAvailableCommand extends ViewCommand<MainView> {
    ShowNetworkNotAvailableCommand() {
      super("showNetworkNotAvailable", AddToEndStrategy.class);
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showNetworkNotAvailable();
    }
  }

  public class OpenMainScreenCommand extends ViewCommand<MainView> {
    OpenMainScreenCommand() {
      // Kept in the queue after it runs, so replay opens the main screen again for a newly
      // attached view.
      super("openMainScreen", AddToEndStrategy.class);
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.openMainScreen();
    }
  }

  public class ShowImageCommand extends ViewCommand<MainView> {
    public final String imageUrl;

    ShowImageCommand(String imageUrl) {
      // Stores the URL as given, null included; apply passes it on unchanged.
      super("showImage", AddToEndStrategy.class);
      this.imageUrl = imageUrl;
    }

    @Override
    public void apply(MainView mvpView) {
      mvpView.showImage(imageUrl);
    }
  }
}
