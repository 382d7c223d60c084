package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;
import b.a.a.n.a_2;

import com.zalnetra.bulletinplusandroid.presenter.MeetingDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for GalleryListFragment. Each call to a() returns a new
 * one-element list.
 */
public class GalleryListPresenterProvider extends j_2<GalleryListFragment> {
  public GalleryListPresenterProvider() {
  }

  @Override
  public List<a_2<GalleryListFragment>> a() {
    List<a_2<GalleryListFragment>> presenterBindings = new ArrayList(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends a_2<GalleryListFragment> {
    public PresenterBinding() {
      super("presenter", null, MeetingDetailPresenter.class);
    }

    @Override
    public void a(GalleryListFragment target, f_2 presenter) {
      target.presenter = (MeetingDetailPresenter)presenter;
    }

    @Override
    public f_2<?> d(GalleryListFragment target) {
      // Returns a new MeetingDetailPresenter every time. The target is unused.
      return new MeetingDetailPresenter();
    }
  }
}
