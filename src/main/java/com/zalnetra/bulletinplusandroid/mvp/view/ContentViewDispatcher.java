package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

/**
 * Queues text-list commands so each view attached later replays every earlier call in order.
 */
public class ContentViewDispatcher extends MvpViewState<TextListView> implements TextListView {
  @Override
  public void showMessage(String message) {
    // showMessage is recorded through ShowHeaderImageCommand, whose tag is "showHeaderImage".
    ShowHeaderImageCommand command = new ShowHeaderImageCommand(message);

    mViewCommands.beforeApply(command);

    if (mViews.isEmpty()) {
      return;
    }

    for (TextListView view : mViews) {
      view.showMessage(message);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showItems(List<String> items) {
    // The items list is kept by reference in the command and replayed as is.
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
      this.contentItems = contentItems;
    }

    @Override
    public void apply(TextListView mvpView) {
      mvpView.showItems(contentItems);
    }
  }

  public class ShowHeaderImageCommand extends ViewCommand<TextListView> {
    public final String imageUrl;

    /**
     * The value stored as imageUrl is the message text, and apply passes it back to showMessage.
     */
    ShowHeaderImageCommand(String imageUrl) {
      super("showHeaderImage", AddToEndStrategy.class);
      this.imageUrl = imageUrl;
    }

    @Override
    public void apply(TextListView mvpView) {
      mvpView.showMessage(imageUrl);
    }
  }
}
