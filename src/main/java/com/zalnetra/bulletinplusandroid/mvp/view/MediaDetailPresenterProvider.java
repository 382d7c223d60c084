/*
 * Supplies Moxy with the single presenter binding for MediaDetailFragment, pairing the fragment
 * with BulletinPresenter from the adapter package. getPresenterFields returns a one-item list.
 * providePresenter creates a new BulletinPresenter, and bind stores it in the fragment's presenter
 * field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.mvp.adapter.BulletinPresenter;

import java.util.ArrayList;
import java.util.List;

public class MediaDetailPresenterProvider extends PresenterBinder<MediaDetailFragment> {

    @Override
    public List<PresenterField<MediaDetailFragment>> getPresenterFields() {
        List<PresenterField<MediaDetailFragment>> bindings = new ArrayList<>(1);
        bindings.add(new MediaDetailPresenterProvider.MediaDetailPresenterBinding());
        return bindings;
    }

    public class MediaDetailPresenterBinding extends PresenterField<MediaDetailFragment> {
        public MediaDetailPresenterBinding() {
            // Passes the tag "presenter", LOCAL scope and no presenter id, with
            // BulletinPresenter.class as the presenter type.
            super("presenter", PresenterType.LOCAL, null, BulletinPresenter.class);
        }

        @Override
        public void bind(MediaDetailFragment view, MvpPresenter presenter) {
            // The cast matches the type providePresenter returns.
            view.presenter = (BulletinPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MediaDetailFragment view) {
            return new BulletinPresenter();
        }
    }
}
