package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.o.a_2;
import b.a.a.o.b_2;

import com.zalnetra.bulletinplusandroid.base.model.ListItemData;

import java.util.Iterator;
import java.util.List;

/**
 * Every method builds an event and hands it to this.b.b first. When A() is false it calls each
 * view in this.c and then hands that same event to this.b.a.
 */
public class NotificationsViewDispatcher extends a_2<NotificationsView> implements NotificationsView {
  public NotificationsViewDispatcher() {
  }

  @Override
  public void showNetworkError() {
    ShowNetworkErrorEvent event = new ShowNetworkErrorEvent();
    this.b.b(event);
    if (!this.A()) {
      Iterator iterator = this.c.iterator();

      while(iterator.hasNext()) {
        NotificationsView view = (NotificationsView)iterator.next();
        view.showNetworkError();
      }

      this.b.a(event);
    }
  }

  @Override
  public void stopRefreshing() {
    // startRefreshing and stopRefreshing each create their own event. Their relative order
    // therefore comes only from the order in which they are called.
    StopRefreshingEvent event = new StopRefreshingEvent();
    this.b.b(event);
    if (!this.A()) {
      Iterator iterator = this.c.iterator();

      while(iterator.hasNext()) {
        NotificationsView view = (NotificationsView)iterator.next();
        view.stopRefreshing();
      }

      this.b.a(event);
    }
  }

  @Override
  public void startRefreshing() {
    StartRefreshingEvent event = new StartRefreshingEvent();
    this.b.b(event);
    if (!this.A()) {
      Iterator iterator = this.c.iterator();

      while(iterator.hasNext()) {
        NotificationsView view = (NotificationsView)iterator.next();
        view.startRefreshing();
      }

      this.b.a(event);
    }
  }

  @Override
  public void showNotifications(List<ListItemData> notifications) {
    ShowNotificationsEvent event = new ShowNotificationsEvent(notifications);
    this.b.b(event);
    if (!this.A()) {
      Iterator iterator = this.c.iterator();

      while(iterator.hasNext()) {
        NotificationsView view = (NotificationsView)iterator.next();
        view.showNotifications(notifications);
      }

      this.b.a(event);
    }
  }

  /**
   * Events without arguments still pass up the name of the view method that a() calls.
   */
  public class StartRefreshingEvent extends b_2<NotificationsView> {
    StartRefreshingEvent() {
      super("startRefreshing", b.a.a.o.d.b_2.class);
    }

    @Override
    public void a(NotificationsView viewObject) {
      viewObject.startRefreshing();
    }
  }

  public class ShowNotificationsEvent extends b_2<NotificationsView> {
    public final List<ListItemData> notifications;

    /**
     * The notifications list is held by reference, so later edits to it are visible when a()
     * replays the event.
     */
    ShowNotificationsEvent(List<ListItemData> notifications) {
      super("showNotifications", b.a.a.o.d.b_2.class);
      this.notifications = notifications;
    }

    @Override
    public void a(NotificationsView viewObject) {
      viewObject.showNotifications(this.notifications);
    }
  }

  public class StopRefreshingEvent extends b_2<NotificationsView> {
    StopRefreshingEvent() {
      super("stopRefreshing", b.a.a.o.d.b_2.class);
    }

    @Override
    public void a(NotificationsView viewObject) {
      viewObject.stopRefreshing();
    }
  }

  public class ShowNetworkErrorEvent extends b_2<NotificationsView> {
    ShowNetworkErrorEvent() {
      super("showNetworkError", b.a.a.o.d.b_2.class);
    }

    @Override
    public void a(NotificationsView viewObject) {
      viewObject.showNetworkError();
    }
  }
}
