/*
 * Declares the reading screen's view calls: show a chapter, show a reading plan or report a
 * network error.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

import com.zalnetra.bulletinplusandroid.model.BibleChapter;
import com.zalnetra.bulletinplusandroid.model.BibleReadingPlan;

public interface ReadView extends MvpView {

    void showReadContent(BibleChapter readContent);

    void showReadPlanContent(BibleReadingPlan readPlanContent);

    void showNetworkError();
}
