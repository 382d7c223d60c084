/*
 * Attaches a BulletinListPresenter to NotificationFragment. The library reads the single binding,
 * asks it for a new presenter if none is stored, then hands the presenter to bind.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.BulletinListPresenter;

import java.util.ArrayList;
import java.util.List;

public class NotificationPresenterProvider extends PresenterBinder<NotificationFragment> {
  public NotificationPresenterProvider() {
  }

  @Override
  public List<PresenterField<NotificationFragment>> getPresenterFields() {
    List<PresenterField<NotificationFragment>> presenterBindings = new ArrayList<>(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends PresenterField<NotificationFragment> {
    public PresenterBinding() {
      // The tag mPresenter is the storage key in LOCAL scope; the assigned field is presenter.
      super("mPresenter", PresenterType.LOCAL, null, BulletinListPresenter.class);
    }

    @Override
    public void bind(NotificationFragment target, MvpPresenter presenter) {
      target.presenter = (BulletinListPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(NotificationFragment target) {
      // Returns a new instance; the library decides whether an existing one is reused instead.
      return new BulletinListPresenter();
    }
  }
}
