/*
 * Binds the WebView of a PdfReaderFragment into its webView field and sets it back to null in
 * unbind, which throws if it is called a second time.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetra.bulletinplusandroid.R;

public final class PdfReaderFragment_ViewBinding implements Unbinder {
  private PdfReaderFragment target;

  public PdfReaderFragment_ViewBinding(PdfReaderFragment target, View source) {
    this.target = target;

    // Throws if pdf_web_view is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.pdf_web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PdfReaderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
