/*
 * Empty view state for a plain MvpView; it queues and replays nothing.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DefaultPresenterHost extends MvpViewState implements MvpView {
}
