/*
 * Shows a document in a WebView. onViewCreated binds the view, sets zoom, layout, JavaScript and
 * storage settings, installs BulletinWebViewClient and then asks the presenter to open the
 * document. loadUrl is the view method that puts a url into the WebView. The static Factory builds
 * instances for an announcement or a button.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment;
import com.zalnetra.bulletinplusandroid.presenter.DocumentPresenter;
import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.util.FragmentExtensionsKt;
import com.zalnetra.bulletinplusandroid.webview.BulletinWebViewClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PdfReaderFragment extends BaseMvpFragment implements WebPageView {
  /**
   * The null argument picks the public marker constructor, the only one callable from outside
   * Factory.
   */
  public static final Factory factory = new Factory(null);

  @BindView(R.id.pdf_web_view)
  public WebView webView;

  /**
   * This fragment does not assign the presenter. It must be set before onViewCreated, or
   * requirePresenter throws UninitializedPropertyAccessException.
   */
  public DocumentPresenter presenter;

  @Override
  public void loadUrl(String url) {
    requireWebView().loadUrl(url);
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    // Zoom works by pinch with the on-screen controls hidden. The wide viewport and overview mode
    // start the page zoomed out to the screen width.
    WebSettings settings = requireWebView().getSettings();
    settings.setSupportZoom(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setSaveFormData(true);
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setAppCacheEnabled(true);
    settings.setPluginState(WebSettings.PluginState.ON);
    requireWebView().setWebViewClient(new BulletinWebViewClient());
    // openDocument runs last, so the first page loads with these settings and the client already
    // in place.
    requirePresenter().openDocument();
  }

  @Override
  public DocumentPresenter getContentBinder() {
    return requirePresenter();
  }

  /**
   * Returns the presenter, or throws UninitializedPropertyAccessException if it is null. The throw
   * null after that call is never reached.
   */
  public final DocumentPresenter requirePresenter() {
    DocumentPresenter documentPresenter = this.presenter;
    if (documentPresenter != null) {
      return documentPresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  /**
   * Same check as requirePresenter, for a WebView that is only set once ButterKnife has bound the
   * view.
   */
  public final WebView requireWebView() {
    WebView webView = this.webView;
    if (webView != null) {
      return webView;
    }
    Intrinsics.throwUninitializedPropertyAccessException("webView");
    throw null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_pdf_reader, container, false);
  }

  /** Creates reader fragments for an announcement or a button. */
  public static final class Factory {
    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final PdfReaderFragment fromAnnouncement(Announcement announcement) {
      PdfReaderFragment pdfReaderFragment = new PdfReaderFragment();
      FragmentExtensionsKt.showAnnouncement(pdfReaderFragment, announcement);
      return pdfReaderFragment;
    }

    public final PdfReaderFragment fromButton(BulletinContent item) {
      PdfReaderFragment pdfReaderFragment = new PdfReaderFragment();
      FragmentExtensionsKt.showButton(pdfReaderFragment, item);
      return pdfReaderFragment;
    }
  }
}
