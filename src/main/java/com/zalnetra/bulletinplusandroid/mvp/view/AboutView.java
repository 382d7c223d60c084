/*
 * Lets a presenter pass an about screen its body text.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

public interface AboutView extends MvpView {

    void showAbout(String body);
}
