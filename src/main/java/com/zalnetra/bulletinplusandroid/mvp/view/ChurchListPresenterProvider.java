package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import com.zalnetra.bulletinplusandroid.presenter.ChurchListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * a() returns a list with exactly one binding, which creates a ChurchListPresenter and assigns it
 * to the fragment's presenter field.
 */
public class ChurchListPresenterProvider extends PresenterBinder<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment>> bindings = new ArrayList<>(1);
        bindings.add(new ChurchListPresenterProvider.ChurchListPresenterBinding());
        return bindings;
    }

    public class ChurchListPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment> {
        public ChurchListPresenterBinding() {
            super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, ChurchListPresenter.class);
        }

        @Override
        public void bind(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment view, MvpPresenter presenter) {
            // The cast throws ClassCastException if presenter is not a ChurchListPresenter.
            view.presenter = (ChurchListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment view) {
            // Builds a new presenter on every call and does not read view.
            return new ChurchListPresenter();
        }
    }
}
