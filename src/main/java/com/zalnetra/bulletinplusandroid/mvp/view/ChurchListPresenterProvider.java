/*
 * Supplies Moxy with the single presenter binding for ChurchListFragment. getPresenterFields
 * returns a one-item list. Its binding builds a new ChurchListPresenter in providePresenter, and
 * bind assigns it to the fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.ChurchListPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChurchListPresenterProvider extends PresenterBinder<ChurchListFragment> {

    @Override
    public List<PresenterField<ChurchListFragment>> getPresenterFields() {
        List<PresenterField<ChurchListFragment>> bindings = new ArrayList<>(1);
        bindings.add(new ChurchListPresenterProvider.ChurchListPresenterBinding());
        return bindings;
    }

    public class ChurchListPresenterBinding extends PresenterField<ChurchListFragment> {
        public ChurchListPresenterBinding() {
            // Registers under the tag "mPresenter" with LOCAL scope and no presenter id; bind does
            // not use the tag and writes the presenter field directly.
            super("mPresenter", PresenterType.LOCAL, null, ChurchListPresenter.class);
        }

        @Override
        public void bind(ChurchListFragment view, MvpPresenter presenter) {
            // The cast matches what providePresenter returns.
            view.presenter = (ChurchListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChurchListFragment view) {
            return new ChurchListPresenter();
        }
    }
}
