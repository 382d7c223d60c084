package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import com.zalnetra.bulletinplusandroid.mvp.adapter.BulletinPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * a() returns a list with exactly one binding, which creates a BulletinPresenter from the adapter
 * package and assigns it to the fragment's presenter field.
 */
public class MediaDetailPresenterProvider extends PresenterBinder<com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment>> bindings = new ArrayList<>(1);
        bindings.add(new MediaDetailPresenterProvider.MediaDetailPresenterBinding());
        return bindings;
    }

    public class MediaDetailPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment> {
        public MediaDetailPresenterBinding() {
            super("presenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, BulletinPresenter.class);
        }

        @Override
        public void bind(com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment view, MvpPresenter presenter) {
            // The cast throws ClassCastException if presenter is not a BulletinPresenter.
            view.presenter = (BulletinPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment view) {
            // Builds a new presenter on every call and does not read view.
            return new BulletinPresenter();
        }
    }
}
