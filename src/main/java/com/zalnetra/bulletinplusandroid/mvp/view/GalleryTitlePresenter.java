package com.zalnetra.bulletinplusandroid.mvp.view;

import com.zalnetra.bulletinplusandroid.base.model.BitmapItem;

import java.util.List;

/**
 * Implements GalleryTitleView by passing each call to every view in c, along with a command that
 * can repeat it.
 */
public class GalleryTitlePresenter extends b.a.a.o.a_2<GalleryTitleView> implements GalleryTitleView {

    @Override
    public void setGalleryTitle(String title) {
        SetGalleryTitleCommand command = new SetGalleryTitleCommand(title);
        // b.b(command) runs even if A() then returns true and the views are skipped.
        b.b(command);
        if (A()) {
            return;
        }
        for (GalleryTitleView view : c) {
            view.setGalleryTitle(title);
        }
        b.a(command);
    }

    public class SetGalleryTitleCommand extends b.a.a.o.b_2<GalleryTitleView> {
        SetGalleryTitleCommand(String title) {
            super("setGalleryTitle", b.a.a.o.d.b_2.class);
            this.title = title;
        }
        @Override
        public void a(GalleryTitleView mvpView) {
            mvpView.setGalleryTitle(title);
        }

        public final String title;
    }

    @Override
    public void showGallery(List<BitmapItem> items) {
        ShowGalleryCommand command = new ShowGalleryCommand(items);
        b.b(command);
        if (A()) {
            return;
        }
        for (GalleryTitleView view : c) {
            view.showGallery(items);
        }
        b.a(command);
    }

    public class ShowGalleryCommand extends b.a.a.o.b_2<GalleryTitleView> {
        ShowGalleryCommand(List<BitmapItem> items) {
            super("showGallery", b.a.a.o.d.b_2.class);
            // Keeps the caller's list reference, so changes made to it before a() runs are seen.
            this.items = items;
        }
        @Override
        public void a(GalleryTitleView mvpView) {
            mvpView.showGallery(items);
        }

        public final List<BitmapItem> items;
    }
}
