/*
 * Gives a HorizontalTabFragment its PlainPresenter under Moxy: getPresenterFields lists one
 * binding, and Moxy calls providePresenter to build a presenter and bind to cast and assign it to
 * the fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.PlainPresenter;

import java.util.ArrayList;
import java.util.List;

public class HorizontalTabFragmentPresenterBinder extends PresenterBinder<HorizontalTabFragment> {
  @Override
  public List<PresenterField<HorizontalTabFragment>> getPresenterFields() {
    List<PresenterField<HorizontalTabFragment>> bindings = new ArrayList<>(1);

    bindings.add(new PresenterBinding());

    return bindings;
  }

  public class PresenterBinding extends PresenterField<HorizontalTabFragment> {
    public PresenterBinding() {
      // LOCAL with no fixed id keeps one presenter per fragment delegate, not one shared by all
      // tab fragments.
      super("presenter", PresenterType.LOCAL, null, PlainPresenter.class);
    }

    @Override
    public void bind(HorizontalTabFragment target, MvpPresenter presenter) {
      target.presenter = ((PlainPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(HorizontalTabFragment delegate) {
      return new PlainPresenter();
    }
  }
}
