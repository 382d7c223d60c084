/*
 * Connects BibleReadingPlanFragment to a PairListPresenter. getPresenterFields returns a
 * one-element list whose binding constructs the presenter on demand and assigns it to the
 * fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.PairListPresenter;

import java.util.ArrayList;
import java.util.List;

public class BibleReadingPlanPresenterProvider extends PresenterBinder<BibleReadingPlanFragment> {
  public BibleReadingPlanPresenterProvider() {
  }

  @Override
  public List<PresenterField<BibleReadingPlanFragment>> getPresenterFields() {
    // Capacity 1 matches the single binding added below.
    List<PresenterField<BibleReadingPlanFragment>> presenterBindings = new ArrayList<>(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends PresenterField<BibleReadingPlanFragment> {
    public PresenterBinding() {
      // Registered as LOCAL with the tag presenter and no id, so the presenter belongs to this
      // fragment rather than being shared.
      super("presenter", PresenterType.LOCAL, null, PairListPresenter.class);
    }

    @Override
    public void bind(BibleReadingPlanFragment target, MvpPresenter presenter) {
      target.presenter = (PairListPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BibleReadingPlanFragment target) {
      return new PairListPresenter();
    }
  }
}
