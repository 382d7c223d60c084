package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;
import b.a.a.n.a_2;

import com.zalnetra.bulletinplusandroid.presenter.AnnouncementsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for AnnouncementFragment. Each call to a() builds a new list
 * holding exactly one binding.
 */
public class AnnouncementPresenterProvider extends j_2<AnnouncementFragment> {
  public AnnouncementPresenterProvider() {
  }

  @Override
  public List<a_2<AnnouncementFragment>> a() {
    List<a_2<AnnouncementFragment>> presenterBindings = new ArrayList(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends a_2<AnnouncementFragment> {
    public PresenterBinding() {
      super("presenter", null, AnnouncementsPresenter.class);
    }

    @Override
    public void a(AnnouncementFragment target, f_2 presenter) {
      target.presenter = (AnnouncementsPresenter)presenter;
    }

    @Override
    public f_2<?> d(AnnouncementFragment target) {
      return new AnnouncementsPresenter();
    }
  }
}
