package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;
import b.a.a.n.a_2;

import com.zalnetra.bulletinplusandroid.presenter.ItemListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for AudioPodcastFragment. Each call to a() returns a new list
 * holding one binding.
 */
public class AudioPodcastPresenterProvider extends j_2<AudioPodcastFragment> {
  public AudioPodcastPresenterProvider() {
  }

  @Override
  public List<a_2<AudioPodcastFragment>> a() {
    List<a_2<AudioPodcastFragment>> presenterBindings = new ArrayList(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends a_2<AudioPodcastFragment> {
    public PresenterBinding() {
      super("presenter", null, ItemListPresenter.class);
    }

    @Override
    public void a(AudioPodcastFragment target, f_2 presenter) {
      target.presenter = (ItemListPresenter)presenter;
    }

    @Override
    public f_2<?> d(AudioPodcastFragment target) {
      // Returns a new ItemListPresenter every time. The target is unused.
      return new ItemListPresenter();
    }
  }
}
