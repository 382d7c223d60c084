/*
 * Supplies Moxy with the single presenter binding for AboutFragment. getPresenterFields returns a
 * one-item list. Its binding creates a fresh AboutPresenter in providePresenter, and bind then
 * writes that presenter into the fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.AboutPresenter;

import java.util.ArrayList;
import java.util.List;

public class AboutPresenterProvider extends PresenterBinder<AboutFragment> {

    @Override
    public List<PresenterField<AboutFragment>> getPresenterFields() {
        List<PresenterField<AboutFragment>> bindings = new ArrayList<>(1);
        bindings.add(new AboutPresenterProvider.AboutPresenterBinding());
        return bindings;
    }

    public class AboutPresenterBinding extends PresenterField<AboutFragment> {
        public AboutPresenterBinding() {
            // Passes the tag "presenter", LOCAL scope and a null presenter id, with
            // AboutPresenter.class as the presenter type the binding yields.
            super("presenter", PresenterType.LOCAL, null, AboutPresenter.class);
        }

        @Override
        public void bind(AboutFragment view, MvpPresenter presenter) {
            // The cast matches the type that providePresenter creates and the class passed to the
            // constructor.
            view.presenter = (AboutPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AboutFragment view) {
            return new AboutPresenter();
        }
    }
}
