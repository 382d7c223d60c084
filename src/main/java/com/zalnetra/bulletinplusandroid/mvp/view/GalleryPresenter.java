/*
 * Relays the two GalleryView calls, showing the gallery list under its header title and loading
 * the header image, to every attached view. Each call becomes a command kept in the view-state
 * queue before the views are checked, so views that attach later replay the calls in the order
 * they were made.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.zalnetra.bulletinplusandroid.model.Gallery;

import java.util.List;

public class GalleryPresenter extends MvpViewState<GalleryView> implements GalleryView {

    @Override
    public void showGalleryList(List<Gallery> items, String headerTitle) {
        ShowGalleryListCommand command = new ShowGalleryListCommand(items,headerTitle);
        // With AddToEndStrategy each call is appended, so repeated calls build up in the queue and
        // all of them replay on reattach, not just the last.
        mViewCommands.beforeApply(command);
        if (mViews.isEmpty()) {
            return;
        }
        for (GalleryView view : mViews) {
            view.showGalleryList(items,headerTitle);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowGalleryListCommand extends ViewCommand<GalleryView> {
        ShowGalleryListCommand(List<Gallery> items, String headerTitle) {
            super("showGalleryList", AddToEndStrategy.class);
            this.items = items;
            this.headerTitle = headerTitle;
        }
        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showGalleryList(items,headerTitle);
        }

        public final List<Gallery> items;
        public final String headerTitle;
    }

    @Override
    public void loadHeaderImage(String imagePath) {
        LoadHeaderImageCommand command = new LoadHeaderImageCommand(imagePath);
        // As with showGalleryList, the command is recorded first; when nothing is attached the
        // method returns early and afterApply is skipped.
        mViewCommands.beforeApply(command);
        if (mViews.isEmpty()) {
            return;
        }
        for (GalleryView view : mViews) {
            view.loadHeaderImage(imagePath);
        }
        mViewCommands.afterApply(command);
    }

    public class LoadHeaderImageCommand extends ViewCommand<GalleryView> {
        LoadHeaderImageCommand(String imagePath) {
            super("loadHeaderImage", AddToEndStrategy.class);
            this.imagePath = imagePath;
        }
        @Override
        public void apply(GalleryView mvpView) {
            mvpView.loadHeaderImage(imagePath);
        }

        public final String imagePath;
    }
}
