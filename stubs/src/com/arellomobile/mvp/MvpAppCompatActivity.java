// A stand-in for Moxy's MvpAppCompatActivity on AndroidX. The registry's moxy-app-compat 1.5.5 is
// built on the old support library, so it cannot be used with androidx.appcompat. This class
// drives Moxy 1.5.5's MvpDelegate through the AppCompatActivity lifecycle instead: presenters are
// created and bound in onCreate, the view is attached on start/resume and detached on stop (and
// once the state is saved), and presenters are destroyed only when the activity finishes, not on
// a configuration change.
package com.arellomobile.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MvpAppCompatActivity extends AppCompatActivity {

    private MvpDelegate<? extends MvpAppCompatActivity> mMvpDelegate;

    public MvpDelegate getMvpDelegate() {
        if (mMvpDelegate == null) {
            mMvpDelegate = new MvpDelegate<>(this);
        }
        return mMvpDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
        if (isFinishing()) {
            getMvpDelegate().onDestroy();
        }
    }
}
