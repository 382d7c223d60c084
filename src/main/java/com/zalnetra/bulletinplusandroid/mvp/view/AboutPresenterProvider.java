package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import com.zalnetra.bulletinplusandroid.presenter.AboutPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * a() returns a list with exactly one binding, which creates an AboutPresenter and assigns it to
 * the fragment's presenter field.
 */
public class AboutPresenterProvider extends PresenterBinder<com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment>> bindings = new ArrayList<>(1);
        bindings.add(new AboutPresenterProvider.AboutPresenterBinding());
        return bindings;
    }

    public class AboutPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment> {
        public AboutPresenterBinding() {
            super("presenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, AboutPresenter.class);
        }

        @Override
        public void bind(com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment view, MvpPresenter presenter) {
            // The cast throws ClassCastException if presenter is not an AboutPresenter.
            view.presenter = (AboutPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment view) {
            // Builds a new presenter on every call and does not read view.
            return new AboutPresenter();
        }
    }
}
