package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;

import com.zalnetra.bulletinplusandroid.presenter.AboutPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * a() returns a list with exactly one binding, which creates an AboutPresenter and assigns it to
 * the fragment's presenter field.
 */
public class AboutPresenterProvider extends j_2<com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment> {

    @Override
    public List<b.a.a.n.a_2<com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment>> a() {
        List<b.a.a.n.a_2<com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment>> bindings = new ArrayList<>(1);
        bindings.add(new AboutPresenterProvider.AboutPresenterBinding());
        return bindings;
    }

    public class AboutPresenterBinding extends b.a.a.n.a_2<com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment> {
        public AboutPresenterBinding() {
            super("presenter", null, AboutPresenter.class);
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment view, f_2 presenter) {
            // The cast throws ClassCastException if presenter is not an AboutPresenter.
            view.presenter = (AboutPresenter) presenter;
        }

        @Override
        public f_2<?> d(com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment view) {
            // Builds a new presenter on every call and does not read view.
            return new AboutPresenter();
        }
    }
}
