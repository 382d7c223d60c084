package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;
import b.a.a.n.a_2;

import com.zalnetra.bulletinplusandroid.presenter.PairListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for BibleReadingPlanFragment. Each call to a() builds a new list
 * holding one binding.
 */
public class BibleReadingPlanPresenterProvider extends j_2<BibleReadingPlanFragment> {
  public BibleReadingPlanPresenterProvider() {
  }

  @Override
  public List<a_2<BibleReadingPlanFragment>> a() {
    List<a_2<BibleReadingPlanFragment>> presenterBindings = new ArrayList(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends a_2<BibleReadingPlanFragment> {
    public PresenterBinding() {
      super("presenter", null, PairListPresenter.class);
    }

    @Override
    public void a(BibleReadingPlanFragment target, f_2 presenter) {
      target.presenter = (PairListPresenter)presenter;
    }

    @Override
    public f_2<?> d(BibleReadingPlanFragment target) {
      // Returns a new PairListPresenter on every call. The target is not read.
      return new PairListPresenter();
    }
  }
}
