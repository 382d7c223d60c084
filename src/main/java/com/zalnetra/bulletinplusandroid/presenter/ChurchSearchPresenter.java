/*
 * Fetches the chapter names of one Bible book for the chosen church and passes them to its
 * ChapterListView. search shows the refresh indicator and requests the chapters on an io thread.
 * On the main thread it then reports either the chapters or a network error.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.mvp.view.ChapterListView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads the chapter names of one Bible book for ChapterListFragment.
 */
public class ChurchSearchPresenter extends MvpPresenter<ChapterListView> {

    public ChurchSearchPresenter() {
        // The constructor injects repository and dataManager, so both are set before search can be
        // called.
        BulletinApplication.component.inject(this);
    }

    public BulletinApi repository;

    public ChurchRepository dataManager;

    /**
     * Both the success and the error path call stopRefreshing, so the indicator started here
     * always ends.
     */
    public void search(String book) {
        getViewState().startRefreshing();
        // The church id is read at call time, so a church change applies to the next search.
        repository.getBibleBookChapters(dataManager.getChurchId(), book)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override public void onNext(List<String> chapters) {
                    // The indicator stops before the chapters are shown.
                    getViewState().stopRefreshing();
                    getViewState().showChapters(chapters);
                }

                @Override public void onError(Throwable e) {
                    getViewState().stopRefreshing();
                    getViewState().showNetworkError();
                }

                @Override public void onComplete() {}
            });
    }
}
