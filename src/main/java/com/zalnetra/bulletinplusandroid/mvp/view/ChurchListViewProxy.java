/*
 * Implements ChurchListView as a Moxy view state that sits between a presenter and the attached
 * list screens. Each of the seven methods follows the same order: build a command holding its
 * arguments, queue it with beforeApply, call the same method on every attached view, then call
 * afterApply. Every command here uses AddToEndStrategy, so calls pile up in arrival order and can
 * be applied again to a view that attaches later. The command classes only store arguments and
 * repeat the call in apply.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.zalnetra.bulletinplusandroid.model.ShortChurchInfo;

import java.util.List;

public class ChurchListViewProxy extends MvpViewState<ChurchListView> implements ChurchListView {
    @Override
    public void showChurches(List<ShortChurchInfo> info) {
        com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ShowChurchesCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ShowChurchesCommand(info);
        // Queuing comes first, so the call is recorded even when no view is attached.
        this.mViewCommands.beforeApply(cmd);

        // An empty view set ends the call here: nothing is shown now and afterApply is skipped,
        // but the queued command remains for the next view.
        if(this.mViews.isEmpty()) {
            return;
        }

        for(ChurchListView view : this.mViews) {
            view.showChurches(info);
        }

        // afterApply gives the strategy its post-delivery step once every attached view has
        // handled the call.
        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void showNetworkError() {
        com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ShowNetworkErrorCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ShowNetworkErrorCommand();
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(ChurchListView view : this.mViews) {
            view.showNetworkError();
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void stopRefreshing() {
        com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.StopRefreshingCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.StopRefreshingCommand();
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(ChurchListView view : this.mViews) {
            view.stopRefreshing();
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void startRefreshing() {
        // Example: startRefreshing, showChurches and stopRefreshing called in that order become
        // three queued commands, so a view attaching afterwards receives them in the same order
        // and ends up not refreshing.
        com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.StartRefreshingCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.StartRefreshingCommand();
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(ChurchListView view : this.mViews) {
            view.startRefreshing();
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void showNetworkNotAvailable() {
        // This is queued like the error command above, so both kinds of network message accumulate
        // rather than replace one another.
        com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ShowNetworkNotAvailableCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ShowNetworkNotAvailableCommand();
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(ChurchListView view : this.mViews) {
            view.showNetworkNotAvailable();
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void openSplashScreen() {
        // The command kept here is ChurchListOpenSplashCommand; under AddToEndStrategy it stays
        // queued after delivery.
        com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ChurchListOpenSplashCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ChurchListOpenSplashCommand();
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(ChurchListView view : this.mViews) {
            view.openSplashScreen();
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void createShortcut(ShortChurchInfo churchInfo) {
        // The shortcut request is queued like any other call, so the same ShortChurchInfo
        // reference is passed again to each view the state later applies it to.
        com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.CreateShortcutCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.CreateShortcutCommand(churchInfo);
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(ChurchListView view : this.mViews) {
            view.createShortcut(churchInfo);
        }

        this.mViewCommands.afterApply(cmd);
    }

    /**
     * Holds the ShortChurchInfo passed to createShortcut under the field name church.
     */
    public class CreateShortcutCommand extends ViewCommand<ChurchListView> {
        public final ShortChurchInfo church;

        CreateShortcutCommand(ShortChurchInfo info) {
            super("createShortcut", AddToEndStrategy.class);
            this.church = info;
        }

        @Override
        public void apply(ChurchListView viewObject) {
            viewObject.createShortcut(this.church);
        }
    }

    /**
     * Takes no arguments; apply reopens the splash screen on the given view.
     */
    public class ChurchListOpenSplashCommand extends ViewCommand<ChurchListView> {
        ChurchListOpenSplashCommand() {
            super("openSplashScreen", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChurchListView viewObject) {
            viewObject.openSplashScreen();
        }
    }

    /**
     * Keeps the caller's list reference rather than a copy, so changes made to that list after the
     * call are seen when the command is applied again.
     */
    public class ShowChurchesCommand extends ViewCommand<ChurchListView> {
        public final List<ShortChurchInfo> churches;

        ShowChurchesCommand(List<ShortChurchInfo> churches) {
            super("showChurches", AddToEndStrategy.class);
            this.churches = churches;
        }

        @Override
        public void apply(ChurchListView viewObject) {
            viewObject.showChurches(this.churches);
        }
    }

    /**
     * Field-less command for showNetworkError; every application is identical.
     */
    public class ShowNetworkErrorCommand extends ViewCommand<ChurchListView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChurchListView viewObject) {
            viewObject.showNetworkError();
        }
    }

    /**
     * Field-less command for showNetworkNotAvailable, tagged with that method name.
     */
    public class ShowNetworkNotAvailableCommand extends ViewCommand<ChurchListView> {
        ShowNetworkNotAvailableCommand() {
            super("showNetworkNotAvailable", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChurchListView viewObject) {
            viewObject.showNetworkNotAvailable();
        }
    }

    /**
     * Paired with StopRefreshingCommand. Both are appended, so their relative order in the queue
     * decides the refresh state a restored view ends in.
     */
    public class StartRefreshingCommand extends ViewCommand<ChurchListView> {
        StartRefreshingCommand() {
            super("startRefreshing", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChurchListView viewObject) {
            viewObject.startRefreshing();
        }
    }

    /**
     * Field-less command that repeats stopRefreshing on the view.
     */
    public class StopRefreshingCommand extends ViewCommand<ChurchListView> {
        StopRefreshingCommand() {
            super("stopRefreshing", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChurchListView viewObject) {
            viewObject.stopRefreshing();
        }
    }
}
