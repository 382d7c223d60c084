/*
 * Binds a ChurchSearchPresenter to a ChapterListFragment for Moxy: the single binding returned
 * from getPresenterFields builds a new presenter on request and then assigns it, cast to its
 * concrete type, to the fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.ChurchSearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChapterListFragmentPresenterBinder extends PresenterBinder<ChapterListFragment> {
  @Override
  public List<PresenterField<ChapterListFragment>> getPresenterFields() {
    List<PresenterField<ChapterListFragment>> bindings = new ArrayList<>(1);

    bindings.add(new PresenterBinding());

    return bindings;
  }

  public class PresenterBinding extends PresenterField<ChapterListFragment> {
    public PresenterBinding() {
      // Declared LOCAL, so each fragment delegate gets its own presenter rather than one shared
      // across screens.
      super("mPresenter", PresenterType.LOCAL, null, ChurchSearchPresenter.class);
    }

    @Override
    public void bind(ChapterListFragment target, MvpPresenter presenter) {
      target.presenter = ((ChurchSearchPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(ChapterListFragment delegate) {
      return new ChurchSearchPresenter();
    }
  }
}
