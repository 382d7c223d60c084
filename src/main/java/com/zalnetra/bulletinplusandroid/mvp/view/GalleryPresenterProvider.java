package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;
import b.a.a.n.a_2;

import com.zalnetra.bulletinplusandroid.presenter.ServiceListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for GalleryFragment. Each call to a() returns a new one-element
 * list.
 */
public class GalleryPresenterProvider extends j_2<GalleryFragment> {
  public GalleryPresenterProvider() {
  }

  @Override
  public List<a_2<GalleryFragment>> a() {
    List<a_2<GalleryFragment>> presenterBindings = new ArrayList(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends a_2<GalleryFragment> {
    public PresenterBinding() {
      // The string "mPresenter" differs from the field name presenter that a() writes.
      super("mPresenter", null, ServiceListPresenter.class);
    }

    @Override
    public void a(GalleryFragment target, f_2 presenter) {
      target.presenter = (ServiceListPresenter)presenter;
    }

    @Override
    public f_2<?> d(GalleryFragment target) {
      // Returns a new ServiceListPresenter every call. The target is ignored.
      return new ServiceListPresenter();
    }
  }
}
