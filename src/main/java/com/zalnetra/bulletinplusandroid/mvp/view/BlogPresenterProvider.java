/*
 * Tells the MVP library how to give a BlogFragment its presenter: the one binding creates a new
 * SelectionPresenter, and bind stores it in the fragment's presenter field. The library asks
 * providePresenter for an instance, then passes that instance to bind.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.SelectionPresenter;

import java.util.ArrayList;
import java.util.List;

public class BlogPresenterProvider extends PresenterBinder<BlogFragment> {
    @Override
    public List<PresenterField<BlogFragment>> getPresenterFields() {
        List<PresenterField<BlogFragment>> binders = new ArrayList<>(1);
        binders.add(new BlogPresenterBinding());
        return binders;
    }

    public class BlogPresenterBinding extends PresenterField<BlogFragment> {
        public BlogPresenterBinding() {
            // LOCAL scopes the presenter to this fragment instance, and the class tells the
            // library which presenter type to expect.
            super("presenter", PresenterType.LOCAL, null, SelectionPresenter.class);
        }
        @Override
        public void bind(BlogFragment target, MvpPresenter presenter) {
            target.presenter = (SelectionPresenter) presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(BlogFragment target) {
            return new SelectionPresenter();
        }
    }
}
