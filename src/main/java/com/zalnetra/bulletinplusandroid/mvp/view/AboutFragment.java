/*
 * Shows the about text in a single TextView. The Companion creates the fragment and attaches its
 * content with showButton, onCreateView inflates the layout, onViewCreated binds the view and asks
 * AboutPresenter to loadAbout, and the text comes back through showAbout. The presenter comes from
 * field injection. requirePresenter and getInformationTextView throw
 * UninitializedPropertyAccessException instead of returning null, so the presenter must be
 * injected and ButterKnife.bind must have run before either is used.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.arellomobile.mvp.MvpAppCompatFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment;
import com.zalnetra.bulletinplusandroid.presenter.AboutPresenter;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.util.FragmentExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class AboutFragment extends BaseMvpFragment implements AboutView {
    @Inject
    public AboutPresenter presenter;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * Throws on a null button; otherwise attaches it with showButton and returns the fragment
         * typed as MvpAppCompatFragment.
         */
        public final MvpAppCompatFragment newInstance(BulletinContent button) {
            Intrinsics.checkNotNullParameter(button, "button");
            AboutFragment fragment = new AboutFragment();
            FragmentExtensionsKt.showButton(fragment, button);
            return fragment;
        }

        private Companion() {
        }

        /**
         * Public constructor whose marker argument is ignored; the static Companion field is built
         * through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    @BindView(com.zalnetra.bulletinplusandroid.R.id.about_church_textview)
    public TextView informationTextView;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Binding comes before loadAbout so that informationTextView is already set if the
        // presenter calls showAbout right away.
        ButterKnife.bind(this, view);
        this.requirePresenter().loadAbout();
    }

    /**
     * Returns the same presenter as requirePresenter, so it throws if injection has not happened.
     */
    @Override
    public AboutPresenter getContentBinder() {
        return this.requirePresenter();
    }

    public final TextView getInformationTextView() {
        TextView informationTextView = this.informationTextView;
        if (informationTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("informationTextView");
        }
        return informationTextView;
    }

    public final AboutPresenter requirePresenter() {
        AboutPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    @Override
    public void showAbout(String about) {
        // A null about string throws rather than clearing the text.
        Intrinsics.checkNotNullParameter(about, "about");
        this.getInformationTextView().setText(about);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.zalnetra.bulletinplusandroid.R.layout.fragment_about, container, false);
    }

}
