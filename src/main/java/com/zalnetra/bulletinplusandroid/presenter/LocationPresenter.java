package com.zalnetra.bulletinplusandroid.presenter;

import androidx.core.util.Pair;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.base.ContentHolder;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.mvp.view.MapView;

public class LocationPresenter extends ContentHolder<MapView> {

    ChurchRepository preferences;

    public LocationPresenter() {
        BulletinApplication.component.inject(this);
    }

    public void openMap() {
        getViewState().showMap();
    }

    /**
     * The church content that the about, information and contact pages are built from.
     */
    public BulletinContent getChurchContent() {
        return getChurch();
    }

    /**
     * Latitude first, longitude second, as the strings the church content holds.
     */
    public Pair<String, String> getCoordinates() {
        BulletinContent church = getChurch();
        return new Pair<>(church.lat, church.longitude);
    }

}
