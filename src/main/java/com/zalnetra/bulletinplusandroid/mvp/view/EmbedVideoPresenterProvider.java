/*
 * Binds a VideoPresenter to EmbedVideoActivity. The library reads the one binding from
 * getPresenterFields, calls providePresenter when it has no stored instance, and passes the result
 * to bind.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.VideoPresenter;

import java.util.ArrayList;
import java.util.List;

public class EmbedVideoPresenterProvider extends PresenterBinder<EmbedVideoActivity> {
  public EmbedVideoPresenterProvider() {
  }

  @Override
  public List<PresenterField<EmbedVideoActivity>> getPresenterFields() {
    List<PresenterField<EmbedVideoActivity>> presenterBindings = new ArrayList<>(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends PresenterField<EmbedVideoActivity> {
    public PresenterBinding() {
      // Stored under the tag mPresenter, while bind targets the activity's presenter field.
      super("mPresenter", PresenterType.LOCAL, null, VideoPresenter.class);
    }

    @Override
    public void bind(EmbedVideoActivity target, MvpPresenter presenter) {
      target.presenter = (VideoPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(EmbedVideoActivity target) {
      // Each call builds a new VideoPresenter; whether an existing one is reused is up to the
      // library.
      return new VideoPresenter();
    }
  }
}
