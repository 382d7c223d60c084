/*
 * Splash screen of the chosen church, acting as the MainView that SplashPresenter drives.
 * onViewCreated hides the toolbar and, on a fresh create only, asks for the initial configuration.
 * The presenter then calls back through the load animation, the error toasts, showImage and
 * finally openMainScreen. showImage passes control back by calling loadLocalConfiguration whether
 * the image loads or fails, so the flow goes on even without an image.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.arellomobile.mvp.MvpAppCompatFragment;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.presenter.SplashPresenter;
import com.zalnetra.bulletinplusandroid.util.FragmentExtensionsKt;

/**
 * Shows the church's splash image while its configuration loads, then opens the main screen.
 */
public class SplashFragment extends MvpAppCompatFragment implements MainView {

    /**
     * Dereferenced in onViewCreated and in the image callbacks, so it must be set before the view
     * is created.
     */
    SplashPresenter presenter;

    private ImageView splashImageView;

    private View progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        splashImageView = view.findViewById(R.id.splash_imageview);
        progressView = view.findViewById(R.id.splash_progressbar);
        FragmentExtensionsKt.hideToolbarLayout(this);

        // A restored fragment does not request the configuration again; only a fresh create starts
        // the load.
        if (savedInstanceState == null) {
            presenter.loadInitialConfiguration();
        }
    }

    @Override
    public void closeApp() {
        // Finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void startLoadAnimation() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoadAnimation() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNetworkNotAvailable() {
        Toast.makeText(getContext(), R.string.error_offline, Toast.LENGTH_LONG).show();
    }

    @Override
    public void openMainScreen() {
        // The splash is replaced without a back-stack entry, so back does not return to it. The
        // class-name tag lets MainFragment be found by tag later.
        getFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new MainFragment(), MainFragment.class.getSimpleName())
                .commit();
    }

    /**
     * The configuration is compared with the stored one once the image is shown or has failed.
     */
    @Override
    public void showImage(String imageUrl) {
        // Picasso loads asynchronously, and both callbacks move on to the same next step.
        Picasso.get().load(imageUrl).into(splashImageView, new Callback() {
            @Override
            public void onSuccess() {
                presenter.loadLocalConfiguration();
            }

            @Override
            public void onError(Exception e) {
                presenter.loadLocalConfiguration();
            }
        });
    }
}
