package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import com.zalnetra.bulletinplusandroid.presenter.SplashPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one binding that creates a SplashPresenter and assigns it to SplashFragment.presenter.
 */
public class SplashPresenterProvider extends PresenterBinder<SplashFragment> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<SplashFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<SplashFragment>> binders = new ArrayList<>(1);
        binders.add(new SplashPresenterBinding());
        return binders;
    }

    public class SplashPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<SplashFragment> {
        public SplashPresenterBinding() {
            super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, SplashPresenter.class);
        }
        @Override
        public void bind(SplashFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = (SplashPresenter) presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(SplashFragment target) {
            return new SplashPresenter();
        }
    }
}
