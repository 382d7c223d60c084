/*
 * Moxy view state for TextListView with two commands, a header image URL and a list of text items.
 * Each method queues its command first. Then, if any views are attached, it forwards the call to
 * each and finishes the command. With AddToEndStrategy both commands stay queued and replay in
 * call order.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

public class ContentViewDispatcher extends MvpViewState<TextListView> implements TextListView {
  @Override
  public void showHeaderImage(String imageUrl) {
    ShowHeaderImageCommand command = new ShowHeaderImageCommand(imageUrl);

    mViewCommands.beforeApply(command);

    // Returning here leaves the command queued, so a view attached later still receives the image.
    if (mViews.isEmpty()) {
      return;
    }

    for (TextListView view : mViews) {
      view.showHeaderImage(imageUrl);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showItems(List<String> items) {
    ShowContentCommand command = new ShowContentCommand(items);

    mViewCommands.beforeApply(command);

    if (mViews.isEmpty()) {
      return;
    }

    for (TextListView view : mViews) {
      view.showItems(items);
    }

    mViewCommands.afterApply(command);
  }

  public class ShowContentCommand extends ViewCommand<TextListView> {
    public final List<String> contentItems;

    ShowContentCommand(List<String> contentItems) {
      super("showContent", AddToEndStrategy.class);
      // Keeps the items list by reference; replay passes the same object to showItems.
      this.contentItems = contentItems;
    }

    @Override
    public void apply(TextListView mvpView) {
      mvpView.showItems(contentItems);
    }
  }

  public class ShowHeaderImageCommand extends ViewCommand<TextListView> {
    public final String imageUrl;

    ShowHeaderImageCommand(String imageUrl) {
      super("showHeaderImage", AddToEndStrategy.class);
      this.imageUrl = imageUrl;
    }

    @Override
    public void apply(TextListView mvpView) {
      mvpView.showHeaderImage(imageUrl);
    }
  }
}
