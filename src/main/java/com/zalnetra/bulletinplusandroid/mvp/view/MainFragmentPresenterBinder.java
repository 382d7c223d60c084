/*
 * Tells Moxy how a MainFragment gets its MainScreenPresenter: getPresenterFields returns a single
 * binding, and Moxy uses it to create the presenter and then to cast it and write it into the
 * fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.MainScreenPresenter;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentPresenterBinder extends PresenterBinder<MainFragment> {
  @Override
  public List<PresenterField<MainFragment>> getPresenterFields() {
    List<PresenterField<MainFragment>> bindings = new ArrayList<>(1);

    bindings.add(new PresenterBinding());

    return bindings;
  }

  public class PresenterBinding extends PresenterField<MainFragment> {
    public PresenterBinding() {
      // LOCAL type with a null id scopes the presenter to this fragment's delegate.
      super("mPresenter", PresenterType.LOCAL, null, MainScreenPresenter.class);
    }

    @Override
    public void bind(MainFragment target, MvpPresenter presenter) {
      // The cast assumes the presenter is a MainScreenPresenter, the class named in the
      // constructor.
      target.presenter = ((MainScreenPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(MainFragment delegate) {
      // Creates a fresh MainScreenPresenter whenever Moxy needs a new one for this field.
      return new MainScreenPresenter();
    }
  }
}
