/*
 * Gives ReadFragment an EventsPresenter. The library takes the one binding from
 * getPresenterFields, builds the presenter through providePresenter when none is stored, and
 * assigns it through bind.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.EventsPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReadPresenterProvider extends PresenterBinder<ReadFragment> {
  public ReadPresenterProvider() {
  }

  @Override
  public List<PresenterField<ReadFragment>> getPresenterFields() {
    List<PresenterField<ReadFragment>> presenterBindings = new ArrayList<>(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends PresenterField<ReadFragment> {
    public PresenterBinding() {
      // The tag mPresenter keys storage; bind sets the presenter field instead.
      super("mPresenter", PresenterType.LOCAL, null, EventsPresenter.class);
    }

    @Override
    public void bind(ReadFragment target, MvpPresenter presenter) {
      // The cast matches the EventsPresenter class named in the constructor.
      target.presenter = (EventsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ReadFragment target) {
      return new EventsPresenter();
    }
  }
}
