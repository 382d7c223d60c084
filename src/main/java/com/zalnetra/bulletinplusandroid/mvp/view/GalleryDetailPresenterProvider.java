/*
 * Lets the MVP library attach a SettingsPresenter to GalleryDetailFragment. Its single binding
 * creates that presenter when needed and assigns it to the fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.SettingsPresenter;

import java.util.ArrayList;
import java.util.List;

public class GalleryDetailPresenterProvider extends PresenterBinder<GalleryDetailFragment> {
  public GalleryDetailPresenterProvider() {
  }

  @Override
  public List<PresenterField<GalleryDetailFragment>> getPresenterFields() {
    List<PresenterField<GalleryDetailFragment>> presenterBindings = new ArrayList<>(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends PresenterField<GalleryDetailFragment> {
    public PresenterBinding() {
      // LOCAL scope with the tag mPresenter and a null id; the class argument is the type that
      // bind casts to.
      super("mPresenter", PresenterType.LOCAL, null, (Class) SettingsPresenter.class);
    }

    @Override
    public void bind(GalleryDetailFragment target, MvpPresenter presenter) {
      // Whether stored or new, the presenter reaching here is cast to SettingsPresenter.
      target.presenter = (SettingsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(GalleryDetailFragment target) {
      return new SettingsPresenter();
    }
  }
}
