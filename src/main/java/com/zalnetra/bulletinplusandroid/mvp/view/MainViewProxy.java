/*
 * Acts as the Moxy view state for MainScreenView, standing between a presenter and any attached
 * main screens. Each of the six methods queues its command with beforeApply before touching any
 * view. It returns early when no view is attached; otherwise it calls every view and then
 * afterApply. All six commands use AddToEndStrategy, so every call stays in the queue in call
 * order and a view that attaches later receives the whole sequence.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.graphics.Bitmap;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.zalnetra.bulletinplusandroid.model.ChurchConfig;

import java.util.List;

/**
 * Sends each MainScreenView call to all mViews and builds for each a command whose apply(view)
 * repeats that call with the same arguments.
 */
public class MainViewProxy extends MvpViewState<MainScreenView> implements MainScreenView {
    @Override
    public void showHint() {
        com.zalnetra.bulletinplusandroid.mvp.view.MainViewProxy.ShowHintCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MainViewProxy.ShowHintCommand();
        // Queued before delivery, so the hint is recorded even if no screen is attached yet.
        this.mViewCommands.beforeApply(cmd);

        // With no view attached, the queued command is kept for later and afterApply is not run.
        if(this.mViews.isEmpty()) {
            return;
        }

        for(MainScreenView view : this.mViews) {
            view.showHint();
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void setTitle(String title) {
        com.zalnetra.bulletinplusandroid.mvp.view.MainViewProxy.SetTitleCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MainViewProxy.SetTitleCommand(title);
        // Each setTitle call adds a new command. With titles "A" then "B", a later view gets
        // setTitle("A") and then setTitle("B"), ending on "B".
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(MainScreenView view : this.mViews) {
            view.setTitle(title);
        }

        this.mViewCommands.afterApply(cmd);
    }

    /**
     * The second parameter, named churchSecret here, fills the churchName slot of
     * MainScreenView.reloadChurch and is passed on unchanged.
     */
    @Override
    public void reloadChurch(String churchId, String churchSecret) {
        com.zalnetra.bulletinplusandroid.mvp.view.MainViewProxy.ReloadChurchCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MainViewProxy.ReloadChurchCommand(churchId, churchSecret);
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(MainScreenView view : this.mViews) {
            view.reloadChurch(churchId, churchSecret);
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void setToolbarColor(String color) {
        // As with titles, repeated colour calls stack up, and the last one queued is the colour a
        // restored view ends with.
        com.zalnetra.bulletinplusandroid.mvp.view.MainViewProxy.SetToolbarColorCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MainViewProxy.SetToolbarColorCommand(color);
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(MainScreenView view : this.mViews) {
            view.setToolbarColor(color);
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void showMainContent(ChurchConfig config, List<Bitmap> bgImages) {
        // The config and the bitmap list are captured as references, not copies.
        com.zalnetra.bulletinplusandroid.mvp.view.MainViewProxy.ShowMainContentCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MainViewProxy.ShowMainContentCommand(config, bgImages);
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(MainScreenView view : this.mViews) {
            view.showMainContent(config, bgImages);
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void reopenActivity() {
        // reopenActivity is appended like the rest, so it too is part of what a later-attaching
        // view may be sent again.
        com.zalnetra.bulletinplusandroid.mvp.view.MainViewProxy.ReopenActivityCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MainViewProxy.ReopenActivityCommand();
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(MainScreenView view : this.mViews) {
            view.reopenActivity();
        }

        this.mViewCommands.afterApply(cmd);
    }

    /**
     * Every command class here passes the method name as the tag string and the same AddToEndStrategy
     * class as its second argument.
     */
    public class ShowHintCommand extends ViewCommand<MainScreenView> {
        ShowHintCommand() {
            super("showHint", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainScreenView viewObject) {
            viewObject.showHint();
        }
    }

    /**
     * Stores the title passed to setTitle so that apply can repeat the call.
     */
    public class SetTitleCommand extends ViewCommand<MainScreenView> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(MainScreenView viewObject) {
            viewObject.setTitle(this.title);
        }
    }

    /**
     * Keeps both strings from reloadChurch; apply passes churchId first and churchSecret second.
     */
    public class ReloadChurchCommand extends ViewCommand<MainScreenView> {
        public final String churchId;
        public final String churchSecret;

        ReloadChurchCommand(String churchId, String churchSecret) {
            super("reloadChurch", AddToEndStrategy.class);
            this.churchId = churchId;
            this.churchSecret = churchSecret;
        }

        @Override
        public void apply(MainScreenView viewObject) {
            viewObject.reloadChurch(this.churchId, this.churchSecret);
        }
    }

    /**
     * Holds the colour string exactly as given; no parsing happens here.
     */
    public class SetToolbarColorCommand extends ViewCommand<MainScreenView> {
        public final String color;

        SetToolbarColorCommand(String color) {
            super("setToolbarColor", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(MainScreenView viewObject) {
            viewObject.setToolbarColor(this.color);
        }
    }

    /**
     * Holds the ChurchConfig and bitmap list passed to showMainContent. The list is shared with
     * the caller, so bitmaps changed after the call affect any later apply.
     */
    public class ShowMainContentCommand extends ViewCommand<MainScreenView> {
        public final ChurchConfig config;
        public final List<Bitmap> bgImages;

        ShowMainContentCommand(ChurchConfig config, List<Bitmap> bgImages) {
            super("showMainContent", AddToEndStrategy.class);
            this.config = config;
            this.bgImages = bgImages;
        }

        @Override
        public void apply(MainScreenView viewObject) {
            viewObject.showMainContent(this.config, this.bgImages);
        }
    }

    /**
     * Field-less command; apply calls reopenActivity on the view.
     */
    public class ReopenActivityCommand extends ViewCommand<MainScreenView> {
        ReopenActivityCommand() {
            super("reopenActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainScreenView viewObject) {
            viewObject.reopenActivity();
        }
    }
}
