/*
 * Moxy binder for VideoFragment: getPresenterFields lists a single binding that builds a
 * VimeoPresenter through providePresenter and, in bind, assigns it after a cast to the fragment's
 * presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.VimeoPresenter;

import java.util.ArrayList;
import java.util.List;

public class VideoFragmentPresenterBinder extends PresenterBinder<VideoFragment> {
  @Override
  public List<PresenterField<VideoFragment>> getPresenterFields() {
    List<PresenterField<VideoFragment>> bindings = new ArrayList<>(1);

    bindings.add(new PresenterBinding());

    return bindings;
  }

  public class PresenterBinding extends PresenterField<VideoFragment> {
    public PresenterBinding() {
      // The presenter is LOCAL, scoped to this fragment's delegate, and no explicit id is given.
      super("presenter", PresenterType.LOCAL, null, VimeoPresenter.class);
    }

    @Override
    public void bind(VideoFragment target, MvpPresenter presenter) {
      target.presenter = ((VimeoPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(VideoFragment delegate) {
      return new VimeoPresenter();
    }
  }
}
