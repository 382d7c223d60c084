package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.model.BibleChapter;
import com.zalnetra.bulletinplusandroid.model.BibleReadingPlan;
import com.zalnetra.bulletinplusandroid.mvp.view.ReadView;

import d.b.g_2;
import d.b.o.b_2;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Fields are package-private for EventsPresenterInjector.
 */
public class EventsPresenter extends b.a.a.f_2<ReadView> {

    public EventsPresenter() {
        BulletinApplication.appComponent.inject(this);
    }

    BulletinApi apiService;

    ChurchRepository preferences;

    /**
     * Stays empty until a success handler sets it.
     */
    private String resultLabel = "";
    private String filterId;
    private Date filterDate;

    public String getResultLabel() {
        return resultLabel;
    }

    public void loadSchedule() {
        String churchId = preferences.getChurchId();

        // Both filters may be set; then both requests run and resultLabel holds whichever success
        // handler runs last.
        if (filterId != null) {
            apiService.getBibleChapterContent(churchId, filterId)
                    .p(d.b.t.a_2.a())
                    .h(d.b.n.b.a_2.a())
                    .a(new g_2<BibleChapter>() {
                        @Override
                        public void b(b_2 d) {
                        }

                        @Override public void e(BibleChapter content) {
                            resultLabel = content.getAudioUrl();
                            j().showReadContent(content);
                        }

                        @Override public void c(Throwable e) {
                            j().showNetworkError();
                        }

                        @Override public void d() {}
                    });
        }

        if (filterDate != null) {
            // Month and day are zero-padded, so month 3 day 5 gives "-03-05". Uses the default
            // locale and time zone.
            String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(filterDate);
            apiService.getReadingPlanContent(churchId, formattedDate)
                    .p(d.b.t.a_2.a())
                    .h(d.b.n.b.a_2.a())
                    .a(new g_2<BibleReadingPlan>() {
                        @Override
                        public void b(b_2 d) {
                        }

                        @Override public void e(BibleReadingPlan bibleReadingPlan) {
                            // A null audio list leaves resultLabel unchanged.
                            if (bibleReadingPlan.getAudioUrl() != null) {
                                resultLabel = bibleReadingPlan.getAudioUrl().get(0);
                            }
                            j().showReadPlanContent(bibleReadingPlan);
                        }

                        @Override public void c(Throwable e) {
                            j().showNetworkError();
                        }

                        @Override public void d() {
                        }
                    });
        }
    }

    /**
     * Null is ignored, so once set, a filter cannot be cleared here.
     */
    public void setFilterId(String filterId) {
        if(filterId != null)
            this.filterId = filterId;
    }

    /**
     * Null is ignored, so once set, a date filter cannot be cleared here.
     */
    public void setFilterDate(Date filterDate) {
        if(filterDate != null)
            this.filterDate = filterDate;
    }
}
