/*
 * Loads reading content for the stored church using whichever filters have been set: a chapter by
 * filterId, a reading plan by filterDate, or both as two separate requests. Each request runs on
 * the io scheduler, delivers to the view on the main thread and may store an audio URL in
 * resultLabel, which getResultLabel exposes. The setters must be called before loadSchedule. With
 * neither filter set, loadSchedule makes no request and the view is left unchanged.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.model.BibleChapter;
import com.zalnetra.bulletinplusandroid.model.BibleReadingPlan;
import com.zalnetra.bulletinplusandroid.mvp.view.ReadView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EventsPresenter extends MvpPresenter<ReadView> {

    public EventsPresenter() {
        BulletinApplication.component.inject(this);
    }

    BulletinApi apiService;

    ChurchRepository preferences;

    /**
     * Starts as an empty string. The chapter handler overwrites it with whatever getAudioUrl
     * returns, null included, while the plan handler overwrites it only with the first entry of a
     * non-empty list. When both requests run, the last response to arrive wins.
     */
    private String resultLabel = "";
    private String filterId;
    private Date filterDate;

    public String getResultLabel() {
        return resultLabel;
    }

    public void loadSchedule() {
        String churchId = preferences.getChurchId();

        // The two filter blocks are independent ifs, so with both filters set the view gets
        // showReadContent and showReadPlanContent in whatever order the responses arrive.
        if (filterId != null) {
            apiService.getBibleChapterContent(churchId, filterId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BibleChapter>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override public void onNext(BibleChapter content) {
                            resultLabel = content.getAudioUrl();
                            getViewState().showReadContent(content);
                        }

                        @Override public void onError(Throwable e) {
                            getViewState().showNetworkError();
                        }

                        @Override public void onComplete() {}
                    });
        }

        if (filterDate != null) {
            // Month and day are zero-padded, so month 3 day 5 gives "-03-05". Uses the default
            // time zone, with Latin digits.
            String formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(filterDate);
            apiService.getReadingPlanContent(churchId, formattedDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BibleReadingPlan>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override public void onNext(BibleReadingPlan bibleReadingPlan) {
                            // Guards against both a null and an empty audio list; in either case
                            // resultLabel keeps its earlier value and the plan is still shown.
                            if (bibleReadingPlan.getAudioUrl() != null && !bibleReadingPlan.getAudioUrl().isEmpty()) {
                                resultLabel = bibleReadingPlan.getAudioUrl().get(0);
                            }
                            getViewState().showReadPlanContent(bibleReadingPlan);
                        }

                        @Override public void onError(Throwable e) {
                            getViewState().showNetworkError();
                        }

                        @Override public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Null is ignored, so a filter cannot be cleared once set; a later non-null ID replaces the
     * earlier one.
     */
    public void setFilterId(String filterId) {
        if(filterId != null)
            this.filterId = filterId;
    }

    public void setFilterDate(Date filterDate) {
        if(filterDate != null)
            this.filterDate = filterDate;
    }
}
