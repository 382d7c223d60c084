/*
 * Provides GalleryFragment with a ServiceListPresenter via the MVP library. The single binding
 * builds the presenter on request and stores it in the fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.ServiceListPresenter;

import java.util.ArrayList;
import java.util.List;

public class GalleryPresenterProvider extends PresenterBinder<GalleryFragment> {
  public GalleryPresenterProvider() {
  }

  @Override
  public List<PresenterField<GalleryFragment>> getPresenterFields() {
    List<PresenterField<GalleryFragment>> presenterBindings = new ArrayList<>(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends PresenterField<GalleryFragment> {
    public PresenterBinding() {
      // Keyed by the tag mPresenter in LOCAL scope; this string is not the name of the field that
      // bind assigns.
      super("mPresenter", PresenterType.LOCAL, null, ServiceListPresenter.class);
    }

    @Override
    public void bind(GalleryFragment target, MvpPresenter presenter) {
      // Cast to ServiceListPresenter, the class declared in the constructor above.
      target.presenter = (ServiceListPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(GalleryFragment target) {
      return new ServiceListPresenter();
    }
  }
}
