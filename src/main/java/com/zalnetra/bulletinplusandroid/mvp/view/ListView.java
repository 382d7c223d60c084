package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

import java.util.List;

/**
 * Adding a method here forces ListViewDispatcher, which implements this interface, to implement
 * it.
 */
public interface ListView extends i_2 {
  void showList(List<String> urls);

  void showHeaderImage(String headerImageUrl);
}
