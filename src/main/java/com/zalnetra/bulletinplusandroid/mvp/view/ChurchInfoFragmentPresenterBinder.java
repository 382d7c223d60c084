/*
 * Wires a LocationPresenter into a ChurchInfoFragment through Moxy: getPresenterFields returns one
 * binding, providePresenter makes a new presenter when Moxy asks for one, and bind casts the
 * supplied presenter and sets it on the fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.LocationPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChurchInfoFragmentPresenterBinder extends PresenterBinder<ChurchInfoFragment> {
  @Override
  public List<PresenterField<ChurchInfoFragment>> getPresenterFields() {
    List<PresenterField<ChurchInfoFragment>> bindings = new ArrayList<>(1);

    bindings.add(new PresenterBinding());

    return bindings;
  }

  public class PresenterBinding extends PresenterField<ChurchInfoFragment> {
    public PresenterBinding() {
      // The tag presenter and the LOCAL type keep this presenter private to the fragment's own
      // delegate.
      super("presenter", PresenterType.LOCAL, null, LocationPresenter.class);
    }

    @Override
    public void bind(ChurchInfoFragment target, MvpPresenter presenter) {
      target.presenter = ((LocationPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(ChurchInfoFragment delegate) {
      return new LocationPresenter();
    }
  }
}
