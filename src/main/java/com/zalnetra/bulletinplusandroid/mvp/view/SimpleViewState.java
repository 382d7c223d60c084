package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Raw MvpViewState with no view methods, so there are no commands to forward.
 */
public class SimpleViewState extends MvpViewState implements MvpView {

}
