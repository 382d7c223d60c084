package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

/**
 * Interface representing a MvpView that is able to start the load animation
 * and handle errors.
 */
public interface MainView extends MvpView {
  void closeApp();
  void startLoadAnimation();
  void stopLoadAnimation();
  void showNetworkError();
  void showNetworkNotAvailable();
  void openMainScreen();
  /**
   * The dispatcher keeps imageUrl inside the queued command so it can be replayed.
   */
  void showImage(String imageUrl);
}
