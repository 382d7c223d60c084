/*
 * Supplies a GroupListFragment with a RawEmptyPresenter through Moxy: getPresenterFields lists one
 * binding, its providePresenter constructs the presenter, and its bind stores it, after a cast, in
 * the fragment's presenter field.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.zalnetra.bulletinplusandroid.presenter.RawEmptyPresenter;

import java.util.ArrayList;
import java.util.List;

public class GroupListFragmentPresenterBinder extends PresenterBinder<GroupListFragment> {
  @Override
  public List<PresenterField<GroupListFragment>> getPresenterFields() {
    List<PresenterField<GroupListFragment>> bindings = new ArrayList<>(1);

    bindings.add(new PresenterBinding());

    return bindings;
  }

  public class PresenterBinding extends PresenterField<GroupListFragment> {
    public PresenterBinding() {
      // The class literal goes through a raw Class cast before reaching the constructor; the
      // presenter is LOCAL to this fragment.
      super("presenter", PresenterType.LOCAL, null, (Class) RawEmptyPresenter.class);
    }

    @Override
    public void bind(GroupListFragment target, MvpPresenter presenter) {
      target.presenter = ((RawEmptyPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(GroupListFragment delegate) {
      return new RawEmptyPresenter();
    }
  }
}
