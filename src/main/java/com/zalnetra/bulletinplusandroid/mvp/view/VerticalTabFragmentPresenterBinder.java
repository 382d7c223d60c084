/*
 * Connects VerticalTabFragment to an EmptyPresenter under Moxy: getPresenterFields returns one
 * binding, whose providePresenter creates the presenter and whose bind casts it and places it in
 * the fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.EmptyPresenter;

import java.util.ArrayList;
import java.util.List;

public class VerticalTabFragmentPresenterBinder extends PresenterBinder<VerticalTabFragment> {
  @Override
  public List<PresenterField<VerticalTabFragment>> getPresenterFields() {
    List<PresenterField<VerticalTabFragment>> bindings = new ArrayList<>(1);

    bindings.add(new PresenterBinding());

    return bindings;
  }

  public class PresenterBinding extends PresenterField<VerticalTabFragment> {
    public PresenterBinding() {
      // LOCAL, with a null id, gives each fragment delegate its own presenter instead of a shared
      // one.
      super("presenter", PresenterType.LOCAL, null, EmptyPresenter.class);
    }

    @Override
    public void bind(VerticalTabFragment target, MvpPresenter presenter) {
      target.presenter = ((EmptyPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(VerticalTabFragment delegate) {
      return new EmptyPresenter();
    }
  }
}
