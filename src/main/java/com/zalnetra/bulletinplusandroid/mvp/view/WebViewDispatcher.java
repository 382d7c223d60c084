package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.o.a_2;
import b.a.a.o.b_2;

import java.util.Iterator;

public class WebViewDispatcher extends a_2<WebPageView> implements WebPageView {
  public WebViewDispatcher() {
  }

  @Override
  public void loadUrl(String url) {
    // The event is typed as b_2 rather than LoadUrlEvent, but the same instance reaches this.b.b
    // and this.b.a.
    b_2<WebPageView> event = new LoadUrlEvent(url);
    this.b.b(event);
    if (!this.A()) {
      Iterator iterator = this.c.iterator();

      while(iterator.hasNext()) {
        WebPageView view = (WebPageView)iterator.next();
        view.loadUrl(url);
      }

      this.b.a(event);
    }
  }

  public class LoadUrlEvent extends b_2<WebPageView> {
    public final String url;

    LoadUrlEvent(String url) {
      // Unlike the other events in these dispatchers, this one passes b.a.a.o.d.a_2.class rather
      // than b.a.a.o.d.b_2.class.
      super("loadUrl", b.a.a.o.d.a_2.class);
      this.url = url;
    }

    @Override
    public void a(WebPageView viewObject) {
      viewObject.loadUrl(this.url);
    }
  }
}
