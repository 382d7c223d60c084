/*
 * Hands a VideoPodcastFragment its ImageUrlPresenter via Moxy: the one binding from
 * getPresenterFields creates the presenter in providePresenter, and bind casts it and sets it on
 * the fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.ImageUrlPresenter;

import java.util.ArrayList;
import java.util.List;

public class VideoPodcastFragmentPresenterBinder extends PresenterBinder<VideoPodcastFragment> {
  @Override
  public List<PresenterField<VideoPodcastFragment>> getPresenterFields() {
    List<PresenterField<VideoPodcastFragment>> bindings = new ArrayList<>(1);

    bindings.add(new PresenterBinding());

    return bindings;
  }

  public class PresenterBinding extends PresenterField<VideoPodcastFragment> {
    public PresenterBinding() {
      // Declared LOCAL with a null id, so the presenter lives with this fragment's delegate and is
      // not shared.
      super("presenter", PresenterType.LOCAL, null, ImageUrlPresenter.class);
    }

    @Override
    public void bind(VideoPodcastFragment target, MvpPresenter presenter) {
      target.presenter = ((ImageUrlPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(VideoPodcastFragment delegate) {
      return new ImageUrlPresenter();
    }
  }
}
