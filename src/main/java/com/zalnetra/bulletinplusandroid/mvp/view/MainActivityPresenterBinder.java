/*
 * Moxy binder that gives MainActivity a ChurchSelectionPresenter: the one binding from
 * getPresenterFields creates the presenter in providePresenter and, in bind, casts it and stores
 * it in the activity's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.ChurchSelectionPresenter;

import java.util.ArrayList;
import java.util.List;

public class MainActivityPresenterBinder extends PresenterBinder<MainActivity> {
  @Override
  public List<PresenterField<MainActivity>> getPresenterFields() {
    List<PresenterField<MainActivity>> bindings = new ArrayList<>(1);

    bindings.add(new PresenterBinding());

    return bindings;
  }

  public class PresenterBinding extends PresenterField<MainActivity> {
    public PresenterBinding() {
      // Declared LOCAL, so the presenter belongs to this activity's delegate and is not shared
      // with other screens.
      super("mPresenter", PresenterType.LOCAL, null, ChurchSelectionPresenter.class);
    }

    @Override
    public void bind(MainActivity target, MvpPresenter presenter) {
      target.presenter = ((ChurchSelectionPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(MainActivity delegate) {
      return new ChurchSelectionPresenter();
    }
  }
}
