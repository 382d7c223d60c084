package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;

import com.zalnetra.bulletinplusandroid.presenter.ChurchListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * a() returns a list with exactly one binding, which creates a ChurchListPresenter and assigns it
 * to the fragment's presenter field.
 */
public class ChurchListPresenterProvider extends j_2<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment> {

    @Override
    public List<b.a.a.n.a_2<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment>> a() {
        List<b.a.a.n.a_2<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment>> bindings = new ArrayList<>(1);
        bindings.add(new ChurchListPresenterProvider.ChurchListPresenterBinding());
        return bindings;
    }

    public class ChurchListPresenterBinding extends b.a.a.n.a_2<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment> {
        public ChurchListPresenterBinding() {
            super("mPresenter", null, ChurchListPresenter.class);
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment view, f_2 presenter) {
            // The cast throws ClassCastException if presenter is not a ChurchListPresenter.
            view.presenter = (ChurchListPresenter) presenter;
        }

        @Override
        public f_2<?> d(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment view) {
            // Builds a new presenter on every call and does not read view.
            return new ChurchListPresenter();
        }
    }
}
