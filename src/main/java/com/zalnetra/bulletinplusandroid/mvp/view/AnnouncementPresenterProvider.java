/*
 * Tells the MVP library how to give AnnouncementFragment its presenter. getPresenterFields lists
 * one binding. That binding creates an AnnouncementsPresenter when none is stored and writes it
 * into the fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.AnnouncementsPresenter;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementPresenterProvider extends PresenterBinder<AnnouncementFragment> {
  public AnnouncementPresenterProvider() {
  }

  @Override
  public List<PresenterField<AnnouncementFragment>> getPresenterFields() {
    List<PresenterField<AnnouncementFragment>> presenterBindings = new ArrayList<>(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends PresenterField<AnnouncementFragment> {
    public PresenterBinding() {
      // LOCAL scopes the presenter to this fragment under the tag presenter. The class given here
      // is the one bind casts to.
      super("presenter", PresenterType.LOCAL, null, AnnouncementsPresenter.class);
    }

    @Override
    public void bind(AnnouncementFragment target, MvpPresenter presenter) {
      target.presenter = (AnnouncementsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AnnouncementFragment target) {
      // The library calls this when it holds no presenter under this binding's tag; otherwise the
      // kept instance is reused.
      return new AnnouncementsPresenter();
    }
  }
}
