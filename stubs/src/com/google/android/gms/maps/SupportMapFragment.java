// A stand-in for Google Maps' SupportMapFragment. Map rendering needs Play services, which these
// machines lack. This one is an AndroidX Fragment with an empty view; getMapAsync() at once hands
// the callback this fragment's GoogleMap, which draws nothing and only keeps what it is given.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
