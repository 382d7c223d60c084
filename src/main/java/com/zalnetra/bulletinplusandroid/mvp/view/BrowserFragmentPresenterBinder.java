/*
 * Tells Moxy how to supply a BrowserFragment with its RemoteLoadPresenter: getPresenterFields
 * hands back one binding, whose providePresenter creates the presenter and whose bind casts it and
 * stores it in the fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.RemoteLoadPresenter;

import java.util.ArrayList;
import java.util.List;

public class BrowserFragmentPresenterBinder extends PresenterBinder<BrowserFragment> {
  @Override
  public List<PresenterField<BrowserFragment>> getPresenterFields() {
    List<PresenterField<BrowserFragment>> bindings = new ArrayList<>(1);

    bindings.add(new PresenterBinding());

    return bindings;
  }

  public class PresenterBinding extends PresenterField<BrowserFragment> {
    public PresenterBinding() {
      // LOCAL with a null id keeps the presenter scoped to this fragment instead of sharing it.
      super("mPresenter", PresenterType.LOCAL, null, RemoteLoadPresenter.class);
    }

    @Override
    public void bind(BrowserFragment target, MvpPresenter presenter) {
      target.presenter = ((RemoteLoadPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(BrowserFragment delegate) {
      return new RemoteLoadPresenter();
    }
  }
}
