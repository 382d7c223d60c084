/*
 * Binds a presenter to a GroupGridFragment for the MVP library: the one binding creates a
 * RawPlaceholderPresenter through providePresenter, and bind assigns it to the fragment's
 * presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.RawPlaceholderPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupGridPresenterProvider extends PresenterBinder<GroupGridFragment> {
    @Override
    public List<PresenterField<GroupGridFragment>> getPresenterFields() {
        List<PresenterField<GroupGridFragment>> binders = new ArrayList<>(1);
        binders.add(new GroupGridPresenterBinding());
        return binders;
    }

    public class GroupGridPresenterBinding extends PresenterField<GroupGridFragment> {
        public GroupGridPresenterBinding() {
            // The cast to raw Class drops the generic bound on the presenter class argument, so
            // this class literal passes without a compile-time type check. LOCAL scopes the
            // instance to this fragment.
            super("presenter", PresenterType.LOCAL, null, (Class) RawPlaceholderPresenter.class);
        }
        @Override
        public void bind(GroupGridFragment target, MvpPresenter presenter) {
            target.presenter = (RawPlaceholderPresenter) presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(GroupGridFragment target) {
            return new RawPlaceholderPresenter();
        }
    }
}
