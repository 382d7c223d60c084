/*
 * Hooks a DocumentPresenter into PdfReaderFragment via the MVP library. The single binding listed
 * by getPresenterFields creates the presenter on request and writes it to the fragment's presenter
 * field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.DocumentPresenter;

import java.util.ArrayList;
import java.util.List;

public class PdfReaderPresenterProvider extends PresenterBinder<PdfReaderFragment> {
  public PdfReaderPresenterProvider() {
  }

  @Override
  public List<PresenterField<PdfReaderFragment>> getPresenterFields() {
    List<PresenterField<PdfReaderFragment>> presenterBindings = new ArrayList<>(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends PresenterField<PdfReaderFragment> {
    public PresenterBinding() {
      // LOCAL scope under the tag presenter, with no presenter id.
      super("presenter", PresenterType.LOCAL, null, DocumentPresenter.class);
    }

    @Override
    public void bind(PdfReaderFragment target, MvpPresenter presenter) {
      target.presenter = (DocumentPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PdfReaderFragment target) {
      // Builds a new DocumentPresenter per call; the library keeps and reuses it under the tag.
      return new DocumentPresenter();
    }
  }
}
