package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;

import com.zalnetra.bulletinplusandroid.presenter.SelectionPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one binding, which creates a new SelectionPresenter and stores it in
 * BlogFragment.presenter.
 */
public class BlogPresenterProvider extends j_2<BlogFragment> {
    @Override
    public List<b.a.a.n.a_2<BlogFragment>> a() {
        List<b.a.a.n.a_2<BlogFragment>> binders = new ArrayList<>(1);
        binders.add(new BlogPresenterBinding());
        return binders;
    }

    public class BlogPresenterBinding extends b.a.a.n.a_2<BlogFragment> {
        public BlogPresenterBinding() {
            super("presenter", null, SelectionPresenter.class);
        }
        @Override
        public void a(BlogFragment target, f_2 presenter) {
            // The cast throws ClassCastException if anything but a SelectionPresenter is passed.
            target.presenter = (SelectionPresenter) presenter;
        }
        @Override
        public f_2<?> d(BlogFragment target) {
            return new SelectionPresenter();
        }
    }
}
