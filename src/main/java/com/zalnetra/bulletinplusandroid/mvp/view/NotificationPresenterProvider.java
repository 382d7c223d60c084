package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;
import b.a.a.n.a_2;

import com.zalnetra.bulletinplusandroid.presenter.BulletinListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for NotificationFragment. Each call to a() returns a new
 * one-element list.
 */
public class NotificationPresenterProvider extends j_2<NotificationFragment> {
  public NotificationPresenterProvider() {
  }

  @Override
  public List<a_2<NotificationFragment>> a() {
    List<a_2<NotificationFragment>> presenterBindings = new ArrayList(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends a_2<NotificationFragment> {
    public PresenterBinding() {
      // The string "mPresenter" differs from the field name presenter that this binding assigns.
      super("mPresenter", null, BulletinListPresenter.class);
    }

    @Override
    public void a(NotificationFragment target, f_2 presenter) {
      target.presenter = (BulletinListPresenter)presenter;
    }

    @Override
    public f_2<?> d(NotificationFragment target) {
      return new BulletinListPresenter();
    }
  }
}
