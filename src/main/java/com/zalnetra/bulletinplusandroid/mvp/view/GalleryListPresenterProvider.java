/*
 * Wires GalleryListFragment to a MeetingDetailPresenter. One binding is reported to the library,
 * which uses it to create the presenter if needed and then to set the fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.MeetingDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class GalleryListPresenterProvider extends PresenterBinder<GalleryListFragment> {
  public GalleryListPresenterProvider() {
  }

  @Override
  public List<PresenterField<GalleryListFragment>> getPresenterFields() {
    List<PresenterField<GalleryListFragment>> presenterBindings = new ArrayList<>(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends PresenterField<GalleryListFragment> {
    public PresenterBinding() {
      // The tag presenter keys the stored instance for this fragment; LOCAL keeps it from being
      // shared across fragments.
      super("presenter", PresenterType.LOCAL, null, MeetingDetailPresenter.class);
    }

    @Override
    public void bind(GalleryListFragment target, MvpPresenter presenter) {
      target.presenter = (MeetingDetailPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(GalleryListFragment target) {
      // The library invokes this when it has no stored presenter for this tag.
      return new MeetingDetailPresenter();
    }
  }
}
