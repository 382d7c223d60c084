/*
 * Stands in for AnnouncementsView between a presenter and its screens. Every interface call
 * becomes a ViewCommand, is queued in the shared mViewCommands state, and is then forwarded to
 * each view currently in mViews. The queue is kept while no view is attached, so a fragment that
 * attaches later is brought up to date by replaying the queued commands in order. Every command
 * here uses AddToEndStrategy, so each call is appended and none replaces an earlier one. Calling
 * setAdapter twice therefore replays both calls on reattach.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.network.model.VimeoConfiguration;

import java.util.Iterator;
import java.util.List;

public class AnnouncementsViewDispatcher extends MvpViewState<AnnouncementsView> implements AnnouncementsView {
  public AnnouncementsViewDispatcher() {
  }

  @Override
  public void showHeaderVideo(String headerVideoUrl) {
    // Captures the argument now so the same call can be repeated on views that attach later.
    ShowHeaderVideoEvent event = new ShowHeaderVideoEvent(headerVideoUrl);
    // The command is queued before the views are called, so it is kept even when no view is
    // attached and is replayed when one attaches.
    this.mViewCommands.beforeApply(event);
    // With no attached view, only the queueing above happens and afterApply is skipped.
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        AnnouncementsView view = (AnnouncementsView)iterator.next();
        view.showHeaderVideo(headerVideoUrl);
      }

      // Runs once after all views have handled the call, letting the strategy adjust the queue;
      // AddToEndStrategy leaves it unchanged.
      this.mViewCommands.afterApply(event);
    }
  }

  @Override
  public void setAdapter(List<Announcement> announcements, String headerImageUrl) {
    SetAdapterEvent event = new SetAdapterEvent(announcements, headerImageUrl);
    this.mViewCommands.beforeApply(event);
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        AnnouncementsView view = (AnnouncementsView)iterator.next();
        view.setAdapter(announcements, headerImageUrl);
      }

      this.mViewCommands.afterApply(event);
    }
  }

  @Override
  public void showVideo(VimeoConfiguration vimeoConfiguration) {
    ShowVideoEvent event = new ShowVideoEvent(vimeoConfiguration);
    this.mViewCommands.beforeApply(event);
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        AnnouncementsView view = (AnnouncementsView)iterator.next();
        view.showVideo(vimeoConfiguration);
      }

      this.mViewCommands.afterApply(event);
    }
  }

  @Override
  public void showNetworkError() {
    ShowNetworkErrorEvent event = new ShowNetworkErrorEvent();
    this.mViewCommands.beforeApply(event);
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        AnnouncementsView view = (AnnouncementsView)iterator.next();
        view.showNetworkError();
      }

      this.mViewCommands.afterApply(event);
    }
  }

  @Override
  public void notifyAnnouncementsChanged(List<Announcement> announcements) {
    // The command keeps the list reference, not a copy. A replay therefore hands the view the same
    // list object, including any changes made to it after this call.
    NotifyAnnouncementsChangedEvent event = new NotifyAnnouncementsChangedEvent(announcements);
    this.mViewCommands.beforeApply(event);
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        AnnouncementsView view = (AnnouncementsView)iterator.next();
        view.notifyAnnouncementsChanged(announcements);
      }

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
        AnnouncementsView view = (AnnouncementsView)iterator.next();
        view.showHeaderImage(headerImageUrl);
      }

      this.mViewCommands.afterApply(event);
    }
  }

  /**
   * Each command class stores the call's arguments in final fields. Its apply reissues the same
   * interface call when the queue is replayed to a newly attached view.
   */
  public class ShowNetworkErrorEvent extends ViewCommand<AnnouncementsView> {
    ShowNetworkErrorEvent() {
      // The string names the command. AddToEndStrategy keeps every instance, so three network
      // errors before attach replay as three calls.
      super("showNetworkError", AddToEndStrategy.class);
    }

    @Override
    public void apply(AnnouncementsView viewObject) {
      viewObject.showNetworkError();
    }
  }

  public class ShowVideoEvent extends ViewCommand<AnnouncementsView> {
    public final VimeoConfiguration video;

    ShowVideoEvent(VimeoConfiguration video) {
      super("showVideo", AddToEndStrategy.class);
      this.video = video;
    }

    @Override
    public void apply(AnnouncementsView viewObject) {
      viewObject.showVideo(this.video);
    }
  }

  public class NotifyAnnouncementsChangedEvent extends ViewCommand<AnnouncementsView> {
    public final List<Announcement> announcements;

    NotifyAnnouncementsChangedEvent(List<Announcement> announcements) {
      super("notifyAnnouncementsChanged", AddToEndStrategy.class);
      this.announcements = announcements;
    }

    @Override
    public void apply(AnnouncementsView viewObject) {
      viewObject.notifyAnnouncementsChanged(this.announcements);
    }
  }

  public class ShowHeaderVideoEvent extends ViewCommand<AnnouncementsView> {
    public final String headerVideoUrl;

    ShowHeaderVideoEvent(String headerVideoUrl) {
      super("showHeaderVideo", AddToEndStrategy.class);
      this.headerVideoUrl = headerVideoUrl;
    }

    @Override
    public void apply(AnnouncementsView viewObject) {
      viewObject.showHeaderVideo(this.headerVideoUrl);
    }
  }

  public class ShowHeaderImageEvent extends ViewCommand<AnnouncementsView> {
    public final String headerImageUrl;

    ShowHeaderImageEvent(String headerImageUrl) {
      super("showHeaderImage", AddToEndStrategy.class);
      this.headerImageUrl = headerImageUrl;
    }

    @Override
    public void apply(AnnouncementsView viewObject) {
      viewObject.showHeaderImage(this.headerImageUrl);
    }
  }

  public class SetAdapterEvent extends ViewCommand<AnnouncementsView> {
    public final List<Announcement> announcements;
    /**
     * Holds the second setAdapter argument under the name query.
     */
    public final String query;

    SetAdapterEvent(List<Announcement> announcements, String query) {
      super("setAdapter", AddToEndStrategy.class);
      this.announcements = announcements;
      this.query = query;
    }

    @Override
    public void apply(AnnouncementsView viewObject) {
      viewObject.setAdapter(this.announcements, this.query);
    }
  }
}
