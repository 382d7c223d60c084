package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

import com.zalnetra.bulletinplusandroid.model.BibleChapter;
import com.zalnetra.bulletinplusandroid.model.BibleReadingPlan;

/**
 * ReadPresenter pairs each of these three methods with a command class.
 */
public interface ReadView extends i_2 {

    void showReadContent(BibleChapter readContent);

    void showReadPlanContent(BibleReadingPlan readPlanContent);

    void showNetworkError();
}
