package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

import java.util.List;

/**
 * Interface representing a MvpView that can show a list of chapter Strings.
 */
public interface ChapterListView extends MvpView {
  void showNetworkError();
  void stopRefreshing();
  void startRefreshing();
  /**
   * The dispatcher keeps this list in the queued command and replays it later.
   */
  void showChapters(List<String> chapters);
}
