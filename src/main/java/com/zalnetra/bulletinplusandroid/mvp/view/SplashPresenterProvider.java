package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;

import com.zalnetra.bulletinplusandroid.presenter.SplashPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one binding that creates a SplashPresenter and assigns it to SplashFragment.presenter.
 */
public class SplashPresenterProvider extends j_2<SplashFragment> {
    @Override
    public List<b.a.a.n.a_2<SplashFragment>> a() {
        List<b.a.a.n.a_2<SplashFragment>> binders = new ArrayList<>(1);
        binders.add(new SplashPresenterBinding());
        return binders;
    }

    public class SplashPresenterBinding extends b.a.a.n.a_2<SplashFragment> {
        public SplashPresenterBinding() {
            super("mPresenter", null, SplashPresenter.class);
        }
        @Override
        public void a(SplashFragment target, f_2 presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = (SplashPresenter) presenter;
        }
        @Override
        public f_2<?> d(SplashFragment target) {
            return new SplashPresenter();
        }
    }
}
