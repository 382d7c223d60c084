package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;

import com.zalnetra.bulletinplusandroid.mvp.adapter.BulletinPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * a() returns a list with exactly one binding, which creates a BulletinPresenter from the adapter
 * package and assigns it to the fragment's presenter field.
 */
public class MediaDetailPresenterProvider extends j_2<com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment> {

    @Override
    public List<b.a.a.n.a_2<com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment>> a() {
        List<b.a.a.n.a_2<com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment>> bindings = new ArrayList<>(1);
        bindings.add(new MediaDetailPresenterProvider.MediaDetailPresenterBinding());
        return bindings;
    }

    public class MediaDetailPresenterBinding extends b.a.a.n.a_2<com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment> {
        public MediaDetailPresenterBinding() {
            super("presenter", null, BulletinPresenter.class);
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment view, f_2 presenter) {
            // The cast throws ClassCastException if presenter is not a BulletinPresenter.
            view.presenter = (BulletinPresenter) presenter;
        }

        @Override
        public f_2<?> d(com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment view) {
            // Builds a new presenter on every call and does not read view.
            return new BulletinPresenter();
        }
    }
}
