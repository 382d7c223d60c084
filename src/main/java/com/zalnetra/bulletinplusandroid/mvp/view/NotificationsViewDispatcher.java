/*
 * Sits between a presenter and NotificationsView instances. Each of the four calls is wrapped in a
 * command, appended to the shared mViewCommands queue, and forwarded to every attached view. The
 * queue outlives detached views, so a view that attaches later receives all queued calls again in
 * their original order. All four commands use AddToEndStrategy, so none replaces an earlier one.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import com.zalnetra.bulletinplusandroid.base.model.ListItemData;

import java.util.Iterator;
import java.util.List;

public class NotificationsViewDispatcher extends MvpViewState<NotificationsView> implements NotificationsView {
  public NotificationsViewDispatcher() {
  }

  @Override
  public void showNetworkError() {
    ShowNetworkErrorEvent event = new ShowNetworkErrorEvent();
    // Queued before forwarding, so it is kept whether or not a view is attached.
    this.mViewCommands.beforeApply(event);
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        NotificationsView view = (NotificationsView)iterator.next();
        view.showNetworkError();
      }

      // Only reached when at least one view received the call.
      this.mViewCommands.afterApply(event);
    }
  }

  @Override
  public void stopRefreshing() {
    StopRefreshingEvent event = new StopRefreshingEvent();
    this.mViewCommands.beforeApply(event);
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        NotificationsView view = (NotificationsView)iterator.next();
        view.stopRefreshing();
      }

      this.mViewCommands.afterApply(event);
    }
  }

  /**
   * Start and stop commands both stay queued. A view attached after startRefreshing and then
   * stopRefreshing replays both and ends in the stopped state.
   */
  @Override
  public void startRefreshing() {
    StartRefreshingEvent event = new StartRefreshingEvent();
    this.mViewCommands.beforeApply(event);
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        NotificationsView view = (NotificationsView)iterator.next();
        view.startRefreshing();
      }

      this.mViewCommands.afterApply(event);
    }
  }

  @Override
  public void showNotifications(List<ListItemData> notifications) {
    // The list reference is stored, so a replay shows that list object as it is at replay time.
    ShowNotificationsEvent event = new ShowNotificationsEvent(notifications);
    this.mViewCommands.beforeApply(event);
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        NotificationsView view = (NotificationsView)iterator.next();
        view.showNotifications(notifications);
      }

      this.mViewCommands.afterApply(event);
    }
  }

  /**
   * Each command class records its call's arguments and repeats the call in apply during replay.
   */
  public class StartRefreshingEvent extends ViewCommand<NotificationsView> {
    StartRefreshingEvent() {
      // Tag startRefreshing; AddToEndStrategy appends this command on each call and never removes
      // it.
      super("startRefreshing", AddToEndStrategy.class);
    }

    @Override
    public void apply(NotificationsView viewObject) {
      viewObject.startRefreshing();
    }
  }

  public class ShowNotificationsEvent extends ViewCommand<NotificationsView> {
    public final List<ListItemData> notifications;

    ShowNotificationsEvent(List<ListItemData> notifications) {
      super("showNotifications", AddToEndStrategy.class);
      this.notifications = notifications;
    }

    @Override
    public void apply(NotificationsView viewObject) {
      viewObject.showNotifications(this.notifications);
    }
  }

  public class StopRefreshingEvent extends ViewCommand<NotificationsView> {
    StopRefreshingEvent() {
      super("stopRefreshing", AddToEndStrategy.class);
    }

    @Override
    public void apply(NotificationsView viewObject) {
      viewObject.stopRefreshing();
    }
  }

  /**
   * There are no arguments to keep; the command alone is enough to repeat the call.
   */
  public class ShowNetworkErrorEvent extends ViewCommand<NotificationsView> {
    ShowNetworkErrorEvent() {
      super("showNetworkError", AddToEndStrategy.class);
    }

    @Override
    public void apply(NotificationsView viewObject) {
      viewObject.showNetworkError();
    }
  }
}
