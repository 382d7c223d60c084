/*
 * Records each ListView call as a command in the shared queue and forwards it to all attached
 * views. Views that attach later replay the calls in order.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Iterator;
import java.util.List;

public class ListViewDispatcher extends MvpViewState<ListView> implements ListView {
  public ListViewDispatcher() {
  }

  @Override
  public void showList(List<String> urls) {
    ShowListEvent event = new ShowListEvent(urls);
    // Queued first, so a view attached after this call still receives the list.
    this.mViewCommands.beforeApply(event);
    // With no views, afterApply is skipped and the command waits in the queue.
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        ListView view = (ListView)iterator.next();
        view.showList(urls);
      }

      // Lets the strategy post-process the queue once all views have been updated.
      this.mViewCommands.afterApply(event);
    }
  }

  @Override
  public void showHeaderImage(String headerImageUrl) {
    ShowHeaderImageEvent event = new ShowHeaderImageEvent(headerImageUrl);
    this.mViewCommands.beforeApply(event);
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        ListView view = (ListView)iterator.next();
        view.showHeaderImage(headerImageUrl);
      }

      this.mViewCommands.afterApply(event);
    }
  }

  /**
   * AddToEndStrategy keeps every call: showList called twice before attach is replayed as two
   * showList calls, oldest first.
   */
  public class ShowListEvent extends ViewCommand<ListView> {
    public final List<String> urls;

    ShowListEvent(List<String> urls) {
      super("showList", AddToEndStrategy.class);
      // Holds the list reference, not a copy, for replay.
      this.urls = urls;
    }

    @Override
    public void apply(ListView viewObject) {
      viewObject.showList(this.urls);
    }
  }

  public class ShowHeaderImageEvent extends ViewCommand<ListView> {
    public final String headerImageUrl;

    ShowHeaderImageEvent(String headerImageUrl) {
      super("showHeaderImage", AddToEndStrategy.class);
      this.headerImageUrl = headerImageUrl;
    }

    @Override
    public void apply(ListView viewObject) {
      viewObject.showHeaderImage(this.headerImageUrl);
    }
  }
}
