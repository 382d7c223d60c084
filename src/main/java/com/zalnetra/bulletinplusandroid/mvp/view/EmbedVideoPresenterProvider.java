package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;
import b.a.a.n.a_2;

import com.zalnetra.bulletinplusandroid.presenter.VideoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for EmbedVideoActivity. Each call to a() returns a new
 * one-element list.
 */
public class EmbedVideoPresenterProvider extends j_2<EmbedVideoActivity> {
  public EmbedVideoPresenterProvider() {
  }

  @Override
  public List<a_2<EmbedVideoActivity>> a() {
    List<a_2<EmbedVideoActivity>> presenterBindings = new ArrayList(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends a_2<EmbedVideoActivity> {
    public PresenterBinding() {
      // The string "mPresenter" passed up differs from the field name presenter that a() writes.
      super("mPresenter", null, VideoPresenter.class);
    }

    @Override
    public void a(EmbedVideoActivity target, f_2 presenter) {
      target.presenter = (VideoPresenter)presenter;
    }

    @Override
    public f_2<?> d(EmbedVideoActivity target) {
      // Returns a new VideoPresenter on every call. The target is ignored.
      return new VideoPresenter();
    }
  }
}
