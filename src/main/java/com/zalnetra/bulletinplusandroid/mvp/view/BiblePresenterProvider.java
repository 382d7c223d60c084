package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;
import b.a.a.n.a_2;

import com.zalnetra.bulletinplusandroid.presenter.InjectedPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for BibleFragment. Each call to a() returns a new one-element
 * list.
 */
public class BiblePresenterProvider extends j_2<BibleFragment> {
  public BiblePresenterProvider() {
  }

  @Override
  public List<a_2<BibleFragment>> a() {
    List<a_2<BibleFragment>> presenterBindings = new ArrayList(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends a_2<BibleFragment> {
    public PresenterBinding() {
      // The string "mPresenter" differs from the field name presenter that a() writes.
      super("mPresenter", null, InjectedPresenter.class);
    }

    @Override
    public void a(BibleFragment target, f_2 presenter) {
      target.presenter = (InjectedPresenter)presenter;
    }

    @Override
    public f_2<?> d(BibleFragment target) {
      // Returns a new InjectedPresenter on every call. The target is ignored.
      return new InjectedPresenter();
    }
  }
}
