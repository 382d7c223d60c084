package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Raw a_2 with no view methods, so there are no commands to forward.
 */
public class PlainPresenter extends MvpViewState implements MvpView {

}
