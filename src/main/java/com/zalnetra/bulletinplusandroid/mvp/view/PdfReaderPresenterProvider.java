package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;
import b.a.a.n.a_2;

import com.zalnetra.bulletinplusandroid.presenter.DocumentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for PdfReaderFragment. Each call to a() returns a new list
 * holding one binding.
 */
public class PdfReaderPresenterProvider extends j_2<PdfReaderFragment> {
  public PdfReaderPresenterProvider() {
  }

  @Override
  public List<a_2<PdfReaderFragment>> a() {
    List<a_2<PdfReaderFragment>> presenterBindings = new ArrayList(1);
    presenterBindings.add(new PresenterBinding());
    return presenterBindings;
  }

  public class PresenterBinding extends a_2<PdfReaderFragment> {
    public PresenterBinding() {
      super("presenter", null, DocumentPresenter.class);
    }

    @Override
    public void a(PdfReaderFragment target, f_2 presenter) {
      target.presenter = (DocumentPresenter)presenter;
    }

    @Override
    public f_2<?> d(PdfReaderFragment target) {
      // Returns a new DocumentPresenter every time. The target is unused.
      return new DocumentPresenter();
    }
  }
}
