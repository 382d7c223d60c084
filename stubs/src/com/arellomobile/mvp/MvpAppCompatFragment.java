// A stand-in for Moxy's MvpAppCompatFragment on AndroidX. The registry's moxy-app-compat 1.5.5 is
// built on the old support library, so it cannot be used with androidx.fragment. This class
// drives Moxy 1.5.5's MvpDelegate through the AndroidX fragment lifecycle instead: presenters are
// created and bound in onCreate, the view is attached on start/resume and detached on stop (and
// once the state is saved), and presenters are destroyed only when the fragment goes away for good
// (it is removed, or its activity finishes), not on a configuration change.
package com.arellomobile.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class MvpAppCompatFragment extends Fragment {

    private boolean mStateSaved;

    private MvpDelegate<? extends MvpAppCompatFragment> mMvpDelegate;

    public MvpDelegate getMvpDelegate() {
        if (mMvpDelegate == null) {
            mMvpDelegate = new MvpDelegate<>(this);
        }
        return mMvpDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
        mStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mStateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        // Commands sent after this point could not change the fragment's state safely.
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isGoingAway()) {
            getMvpDelegate().onDestroy();
        }
    }

    private boolean isGoingAway() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity.isFinishing()) {
            return true;
        }
        if (activity != null && activity.isChangingConfigurations()) {
            return false;
        }
        if (mStateSaved) {
            // The fragment will be recreated from its saved state and find its presenters again.
            return false;
        }
        for (Fragment fragment = this; fragment != null; fragment = fragment.getParentFragment()) {
            if (fragment.isRemoving()) {
                return true;
            }
        }
        return false;
    }
}
