package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Iterator;

public class WebViewDispatcher extends MvpViewState<WebPageView> implements WebPageView {
  public WebViewDispatcher() {
  }

  @Override
  public void loadUrl(String url) {
    // The event is typed as b_2 rather than LoadUrlEvent, but the same instance reaches this.b.b
    // and this.b.a.
    ViewCommand<WebPageView> event = new LoadUrlEvent(url);
    this.mViewCommands.beforeApply(event);
    if (!this.mViews.isEmpty()) {
      Iterator iterator = this.mViews.iterator();

      while(iterator.hasNext()) {
        WebPageView view = (WebPageView)iterator.next();
        view.loadUrl(url);
      }

      this.mViewCommands.afterApply(event);
    }
  }

  public class LoadUrlEvent extends ViewCommand<WebPageView> {
    public final String url;

    LoadUrlEvent(String url) {
      // Unlike the other events in these dispatchers, this one passes b.a.a.o.d.a_2.class rather
      // than b.a.a.o.d.b_2.class.
      super("loadUrl", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.url = url;
    }

    @Override
    public void apply(WebPageView viewObject) {
      viewObject.loadUrl(this.url);
    }
  }
}
