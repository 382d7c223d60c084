/*
 * Shows one church's details: a swipeable photo pager with a dot indicator, and a map with a
 * marker at the church's coordinates. LocationPresenter supplies the church content and
 * coordinates, and it also serves as the base fragment's content binder. onViewCreated calls
 * presenter.openMap. The MapView callback showMap then reveals the map container, finds the child
 * map fragment and asks for the GoogleMap asynchronously, which ends in onMapReady. Once the map
 * fragment has been found, the lifecycle overrides forward each event to it.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment;
import com.zalnetra.bulletinplusandroid.base.ContentBinder;
import com.zalnetra.bulletinplusandroid.presenter.LocationPresenter;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.mvp.adapter.MainPagerAdapter;
import com.zalnetra.bulletinplusandroid.util.FragmentUtils;

import me.relex.circleindicator.CircleIndicator;

import timber.log.Timber;

public class ChurchInfoFragment extends BaseMvpFragment implements MapView, OnMapReadyCallback {
    @BindView(R.id.information_view_pager) ViewPager viewPager;
    @BindView(R.id.circle_indicator) CircleIndicator circleIndicator;
    @BindView(R.id.map_container) FrameLayout mapContainer;
    @BindView(R.id.map_imageview) ImageView mapImageView;
    LocationPresenter presenter;

    /**
     * Empty until onViewCreated reads the location title. onMapReady uses whatever value the field
     * holds at that point as the marker title.
     */
    private String markerTitle = "";
    /**
     * Null until showMap finds the child fragment, so every lifecycle forward below is skipped
     * before then.
     */
    private SupportMapFragment mapFragment;
    private MainPagerAdapter photoAdapter;

    @Override
    public ContentBinder getContentBinder() {
        return presenter;
    }

    @Override
    public void showMap() {
        mapContainer.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the image keeps its layout space while the map container
        // is visible.
        mapImageView.setVisibility(View.INVISIBLE);
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        if (mapFragment != null) {
            // runOnUiThread runs initMap at once if showMap is already on the UI thread; otherwise
            // it posts initMap there.
            getActivity().runOnUiThread(this::initMap);
        }
    }

    private void initMap() {
        mapFragment.getMapAsync(this); //this is actually the callback for when the map is ready
    }

    public static ChurchInfoFragment newInstance(final BulletinContent church) {
        ChurchInfoFragment fragment = new ChurchInfoFragment();
        FragmentUtils.putContent(fragment, church);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_church_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Queues a redraw of the new view; this is safe to call from any thread.
        view.postInvalidate();
        presenter.openMap();
        // The adapter is created once per fragment instance and reused when the view is recreated.
        // getChurchContent is therefore read only the first time.
        if (photoAdapter == null) {
            photoAdapter = new MainPagerAdapter(getChildFragmentManager(), presenter.getChurchContent());
        }
        // Read on every view creation, unlike the adapter above. This happens after openMap has
        // been called on the line before.
        markerTitle = presenter.getChurchContent().locationTitle;
        viewPager.setAdapter(photoAdapter);
        circleIndicator.setViewPager(viewPager);
        // Lets the dot indicator update when the pager's data set changes.
        photoAdapter.registerDataSetObserver(circleIndicator.getDataSetObserver());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These forwards reach the map fragment only after showMap has found it; before that, each
        // of them does nothing.
        if (mapFragment != null) {
            mapFragment.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapFragment != null) {
            mapFragment.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapFragment != null) {
            mapFragment.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapFragment != null) {
            mapFragment.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapFragment != null) {
            mapFragment.onPause();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapFragment != null) {
            mapFragment.onLowMemory();
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        try {
            // The first part of the pair is used as the latitude and the second as the longitude.
            final Pair<String, String> coordinates = presenter.getCoordinates();
            // Both coordinate parts are parsed as doubles. For example, "52.1"
            // and "4.3" give LatLng(52.1, 4.3).
            final LatLng churchLocation = new LatLng(Double.valueOf(coordinates.first), Double.valueOf(coordinates.second));
            final MarkerOptions marker = new MarkerOptions().position(churchLocation).title(markerTitle);
            googleMap.addMarker(marker);
            // Centres the camera on the church with no animation, at zoom level 15.
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(churchLocation).zoom(15F).build()));
        } catch (Exception e) {
            // Any failure is logged, and the map is left without a marker or camera move. Examples
            // are a null pair and a part that is not a number, which makes Double.valueOf throw
            // NumberFormatException.
            Timber.e(e);
        }
    }
}
