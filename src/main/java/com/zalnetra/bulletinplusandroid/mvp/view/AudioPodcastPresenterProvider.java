/*
 * Supplies AudioPodcastFragment with an ItemListPresenter through the MVP library. One binding is
 * listed; it builds the presenter when the library has none stored and assigns it to the
 * fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.ItemListPresenter;

import java.util.ArrayList;
import java.util.List;

public class AudioPodcastPresenterProvider extends PresenterBinder<AudioPodcastFragment> {
  public AudioPodcastPresenterProvider() {
  }

  @Override
  public List<PresenterField<AudioPodcastFragment>> getPresenterFields() {
    List<PresenterField<AudioPodcastFragment>> presenterBindings = new ArrayList<>(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends PresenterField<AudioPodcastFragment> {
    public PresenterBinding() {
      // LOCAL ties the presenter to this fragment instance under the tag presenter; no presenter
      // id is given.
      super("presenter", PresenterType.LOCAL, null, ItemListPresenter.class);
    }

    @Override
    public void bind(AudioPodcastFragment target, MvpPresenter presenter) {
      // The cast matches the class declared in the constructor and the type providePresenter
      // builds.
      target.presenter = (ItemListPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AudioPodcastFragment target) {
      return new ItemListPresenter();
    }
  }
}
