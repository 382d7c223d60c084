/*
 * Supplies a SplashFragment with its presenter for the MVP library: the single binding builds a
 * new SplashPresenter in providePresenter, and bind stores it in the fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.SplashPresenter;

import java.util.ArrayList;
import java.util.List;

public class SplashPresenterProvider extends PresenterBinder<SplashFragment> {
    @Override
    public List<PresenterField<SplashFragment>> getPresenterFields() {
        List<PresenterField<SplashFragment>> binders = new ArrayList<>(1);
        binders.add(new SplashPresenterBinding());
        return binders;
    }

    public class SplashPresenterBinding extends PresenterField<SplashFragment> {
        public SplashPresenterBinding() {
            // LOCAL ties the presenter to this fragment instance. The string given here is only
            // passed to the library, while bind writes the presenter field directly.
            super("mPresenter", PresenterType.LOCAL, null, SplashPresenter.class);
        }
        @Override
        public void bind(SplashFragment target, MvpPresenter presenter) {
            target.presenter = (SplashPresenter) presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(SplashFragment target) {
            return new SplashPresenter();
        }
    }
}
