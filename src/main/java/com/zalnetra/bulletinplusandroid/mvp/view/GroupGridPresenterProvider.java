package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.f_2;
import b.a.a.j_2;

import com.zalnetra.bulletinplusandroid.presenter.RawPlaceholderPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a single binding for GroupGridFragment, which creates a RawPlaceholderPresenter.
 */
public class GroupGridPresenterProvider extends j_2<GroupGridFragment> {
    @Override
    public List<b.a.a.n.a_2<GroupGridFragment>> a() {
        List<b.a.a.n.a_2<GroupGridFragment>> binders = new ArrayList<>(1);
        binders.add(new GroupGridPresenterBinding());
        return binders;
    }

    public class GroupGridPresenterBinding extends b.a.a.n.a_2<GroupGridFragment> {
        public GroupGridPresenterBinding() {
            super("presenter", null, RawPlaceholderPresenter.class);
        }
        @Override
        public void a(GroupGridFragment target, f_2 presenter) {
            // Throws ClassCastException unless the presenter passed in is a
            // RawPlaceholderPresenter.
            target.presenter = (RawPlaceholderPresenter) presenter;
        }
        @Override
        public f_2<?> d(GroupGridFragment target) {
            // Creates a new presenter on each call; the target is not read.
            return new RawPlaceholderPresenter();
        }
    }
}
