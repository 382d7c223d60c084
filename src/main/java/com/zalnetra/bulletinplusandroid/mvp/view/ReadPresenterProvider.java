package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;
import b.a.a.n.a_2;

import com.zalnetra.bulletinplusandroid.presenter.EventsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for ReadFragment. Each call to a() returns a new one-element
 * list.
 */
public class ReadPresenterProvider extends j_2<ReadFragment> {
  public ReadPresenterProvider() {
  }

  @Override
  public List<a_2<ReadFragment>> a() {
    List<a_2<ReadFragment>> presenterBindings = new ArrayList(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends a_2<ReadFragment> {
    public PresenterBinding() {
      // The string "mPresenter" differs from the field name presenter that a() writes.
      super("mPresenter", null, EventsPresenter.class);
    }

    @Override
    public void a(ReadFragment target, f_2 presenter) {
      target.presenter = (EventsPresenter)presenter;
    }

    @Override
    public f_2<?> d(ReadFragment target) {
      // Returns a new EventsPresenter on every call. The target is ignored.
      return new EventsPresenter();
    }
  }
}
