/*
 * Queues each loadUrl call as a command and forwards it to every attached view. A view that
 * attaches later is replayed the queued load.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.Iterator;

public class WebViewDispatcher extends MvpViewState<WebPageView> implements WebPageView {
  public WebViewDispatcher() {
  }

  @Override
  public void loadUrl(String url) {
    LoadUrlEvent event = new LoadUrlEvent(url);
    // Queued first, so the URL survives while no view is attached.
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

    /**
     * With AddToEndSingleStrategy, a new load replaces any queued earlier one: loading A and then
     * B before attach replays only B.
     */
    LoadUrlEvent(String url) {
      // Unlike the other events in these dispatchers, this one passes AddToEndSingleStrategy.class
      // rather than AddToEndStrategy.class.
      super("loadUrl", AddToEndSingleStrategy.class);
      this.url = url;
    }

    @Override
    public void apply(WebPageView viewObject) {
      viewObject.loadUrl(this.url);
    }
  }
}
