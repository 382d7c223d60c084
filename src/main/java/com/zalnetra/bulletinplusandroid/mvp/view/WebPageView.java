package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

/**
 * Adding a method here forces WebViewDispatcher, which implements this interface, to implement it.
 */
public interface WebPageView extends i_2 {
  void loadUrl(String url);
}
