/*
 * Acts as the Moxy view state for NavigationView. Each of the four methods queues a command
 * holding its arguments and returns early if no view is attached; otherwise it calls every
 * attached view and then afterApply. Opening the splash screen, opening the church list and
 * unregistering a church use OneExecutionStateStrategy, so each is delivered once and then
 * dropped. openAnnouncement uses AddToEndStrategy and stays queued.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class NavigationViewProxy extends MvpViewState<NavigationView> implements NavigationView {
    @Override
    public void openSplashScreen() {
        com.zalnetra.bulletinplusandroid.mvp.view.NavigationViewProxy.OpenSplashScreenCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.NavigationViewProxy.OpenSplashScreenCommand();
        this.mViewCommands.beforeApply(cmd);

        // Returning before afterApply keeps a one-execution command queued: a splash requested
        // while no view is attached opens the splash on the first view to attach and is then
        // removed.
        if(this.mViews.isEmpty()) {
            return;
        }

        for(NavigationView view : this.mViews) {
            view.openSplashScreen();
        }

        // Here afterApply drops the splash command because the attached views have already handled
        // it.
        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void unregisterChurch(String churchId, String churchName) {
        com.zalnetra.bulletinplusandroid.mvp.view.NavigationViewProxy.UnregisterChurchCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.NavigationViewProxy.UnregisterChurchCommand(churchId, churchName);
        // Both strings are stored in the command, so a delayed delivery still passes the id and
        // name given at call time.
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(NavigationView view : this.mViews) {
            view.unregisterChurch(churchId, churchName);
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void openChurchListScreen() {
        com.zalnetra.bulletinplusandroid.mvp.view.NavigationViewProxy.OpenChurchListScreenCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.NavigationViewProxy.OpenChurchListScreenCommand();
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(NavigationView view : this.mViews) {
            view.openChurchListScreen();
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void openAnnouncement(String announcementId) {
        // Unlike the other three calls, this command is appended and kept, so each queued
        // announcement id can be sent again to a view that attaches later.
        com.zalnetra.bulletinplusandroid.mvp.view.NavigationViewProxy.OpenAnnouncementCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.NavigationViewProxy.OpenAnnouncementCommand(announcementId);
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(NavigationView view : this.mViews) {
            view.openAnnouncement(announcementId);
        }

        this.mViewCommands.afterApply(cmd);
    }

    /**
     * Example: openAnnouncement("a") then openAnnouncement("b") leaves two commands queued,
     * applied to a restored view in that order.
     */
    public class OpenAnnouncementCommand extends ViewCommand<NavigationView> {
        public final String announcementId;

        OpenAnnouncementCommand(String announcementId) {
            super("openAnnouncement", AddToEndStrategy.class);
            this.announcementId = announcementId;
        }

        @Override
        public void apply(NavigationView viewObject) {
            viewObject.openAnnouncement(this.announcementId);
        }
    }

    /**
     * No fields; under one-execution, a pending request opens the church list once per queued
     * call.
     */
    public class OpenChurchListScreenCommand extends ViewCommand<NavigationView> {
        OpenChurchListScreenCommand() {
            super("openChurchListScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NavigationView viewObject) {
            viewObject.openChurchListScreen();
        }
    }

    /**
     * No fields; queued under one-execution like the church list command.
     */
    public class OpenSplashScreenCommand extends ViewCommand<NavigationView> {
        OpenSplashScreenCommand() {
            super("openSplashScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NavigationView viewObject) {
            viewObject.openSplashScreen();
        }
    }

    /**
     * Holds the id and name for unregisterChurch; it is one-execution, so the unregister step is
     * not repeated after it has been applied.
     */
    public class UnregisterChurchCommand extends ViewCommand<NavigationView> {
        public final String churchId;
        public final String churchName;

        UnregisterChurchCommand(String churchId, String churchName) {
            super("unregisterChurch", OneExecutionStateStrategy.class);
            this.churchId = churchId;
            this.churchName = churchName;
        }

        @Override
        public void apply(NavigationView viewObject) {
            viewObject.unregisterChurch(this.churchId, this.churchName);
        }
    }
}
