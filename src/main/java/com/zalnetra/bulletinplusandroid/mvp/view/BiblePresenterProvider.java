/*
 * Gives BibleFragment an InjectedPresenter through the MVP library's binding mechanism. The single
 * binding creates the presenter when none is stored and then writes it into the fragment.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.InjectedPresenter;

import java.util.ArrayList;
import java.util.List;

public class BiblePresenterProvider extends PresenterBinder<BibleFragment> {
  public BiblePresenterProvider() {
  }

  @Override
  public List<PresenterField<BibleFragment>> getPresenterFields() {
    List<PresenterField<BibleFragment>> presenterBindings = new ArrayList<>(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends PresenterField<BibleFragment> {
    public PresenterBinding() {
      // The tag mPresenter is the key the presenter is stored under; bind writes the fragment's
      // presenter field whatever the tag says.
      super("mPresenter", PresenterType.LOCAL, null, (Class) InjectedPresenter.class);
    }

    @Override
    public void bind(BibleFragment target, MvpPresenter presenter) {
      target.presenter = (InjectedPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BibleFragment target) {
      // Builds a fresh instance each time the library asks for one.
      return new InjectedPresenter();
    }
  }
}
