package com.zalnetra.bulletinplusandroid.mvp.view;

import com.zalnetra.bulletinplusandroid.model.Gallery;

import java.util.List;

/**
 * Implements GalleryView by forwarding each call to every view in c, and wraps the arguments in a
 * command object.
 */
public class GalleryPresenter extends b.a.a.o.a_2<GalleryView> implements GalleryView {

    @Override
    public void showGalleryList(List<Gallery> items, String headerTitle) {
        ShowGalleryListCommand command = new ShowGalleryListCommand(items,headerTitle);
        // b.b runs before A() is checked; b.a runs only after all views have been called.
        b.b(command);
        if (A()) {
            return;
        }
        for (GalleryView view : c) {
            view.showGalleryList(items,headerTitle);
        }
        b.a(command);
    }

    public class ShowGalleryListCommand extends b.a.a.o.b_2<GalleryView> {
        ShowGalleryListCommand(List<Gallery> items, String headerTitle) {
            super("showGalleryList", b.a.a.o.d.b_2.class);
            // The list is stored by reference, so later changes to it are seen when a() runs.
            this.items = items;
            this.headerTitle = headerTitle;
        }
        @Override
        public void a(GalleryView mvpView) {
            mvpView.showGalleryList(items,headerTitle);
        }

        public final List<Gallery> items;
        public final String headerTitle;
    }

    @Override
    public void loadHeaderImage(String imagePath) {
        LoadHeaderImageCommand command = new LoadHeaderImageCommand(imagePath);
        b.b(command);
        if (A()) {
            return;
        }
        for (GalleryView view : c) {
            view.loadHeaderImage(imagePath);
        }
        b.a(command);
    }

    public class LoadHeaderImageCommand extends b.a.a.o.b_2<GalleryView> {
        LoadHeaderImageCommand(String imagePath) {
            super("loadHeaderImage", b.a.a.o.d.b_2.class);
            this.imagePath = imagePath;
        }
        @Override
        public void a(GalleryView mvpView) {
            mvpView.loadHeaderImage(imagePath);
        }

        public final String imagePath;
    }
}
