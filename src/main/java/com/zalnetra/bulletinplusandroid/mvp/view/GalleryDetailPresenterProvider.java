package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;
import b.a.a.n.a_2;

import com.zalnetra.bulletinplusandroid.presenter.SettingsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for GalleryDetailFragment. Each call to a() returns a new
 * one-element list.
 */
public class GalleryDetailPresenterProvider extends j_2<GalleryDetailFragment> {
  public GalleryDetailPresenterProvider() {
  }

  @Override
  public List<a_2<GalleryDetailFragment>> a() {
    List<a_2<GalleryDetailFragment>> presenterBindings = new ArrayList(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends a_2<GalleryDetailFragment> {
    public PresenterBinding() {
      // The string "mPresenter" differs from the field name presenter that a() assigns.
      super("mPresenter", null, SettingsPresenter.class);
    }

    @Override
    public void a(GalleryDetailFragment target, f_2 presenter) {
      target.presenter = (SettingsPresenter)presenter;
    }

    @Override
    public f_2<?> d(GalleryDetailFragment target) {
      // Returns a new SettingsPresenter on every call. The target is ignored.
      return new SettingsPresenter();
    }
  }
}
