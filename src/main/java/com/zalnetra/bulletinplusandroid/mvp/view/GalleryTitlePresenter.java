/*
 * Relays the gallery title and the gallery's bitmap items to every attached GalleryTitleView,
 * recording each call as a command so views that attach later replay it. The title and gallery
 * commands share one queue, so on replay they arrive in the order they were first made.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.zalnetra.bulletinplusandroid.base.model.BitmapItem;

import java.util.List;

public class GalleryTitlePresenter extends MvpViewState<GalleryTitleView> implements GalleryTitleView {

    @Override
    public void setGalleryTitle(String title) {
        SetGalleryTitleCommand command = new SetGalleryTitleCommand(title);
        // The command is recorded before the empty check, so a title set while no view is attached
        // still reaches the next view that attaches.
        mViewCommands.beforeApply(command);
        if (mViews.isEmpty()) {
            return;
        }
        for (GalleryTitleView view : mViews) {
            view.setGalleryTitle(title);
        }
        mViewCommands.afterApply(command);
    }

    public class SetGalleryTitleCommand extends ViewCommand<GalleryTitleView> {
        SetGalleryTitleCommand(String title) {
            super("setGalleryTitle", AddToEndStrategy.class);
            this.title = title;
        }
        @Override
        public void apply(GalleryTitleView mvpView) {
            mvpView.setGalleryTitle(title);
        }

        public final String title;
    }

    @Override
    public void showGallery(List<BitmapItem> items) {
        ShowGalleryCommand command = new ShowGalleryCommand(items);
        mViewCommands.beforeApply(command);
        if (mViews.isEmpty()) {
            return;
        }
        for (GalleryTitleView view : mViews) {
            view.showGallery(items);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowGalleryCommand extends ViewCommand<GalleryTitleView> {
        ShowGalleryCommand(List<BitmapItem> items) {
            super("showGallery", AddToEndStrategy.class);
            // The command keeps the list reference it was given, so on replay the view sees the
            // list's contents as they are at that moment.
            this.items = items;
        }
        @Override
        public void apply(GalleryTitleView mvpView) {
            mvpView.showGallery(items);
        }

        public final List<BitmapItem> items;
    }
}
