/*
 * View state with no commands of its own, typed as MvpView.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class NoOpViewDispatcher extends MvpViewState implements MvpView {
}
