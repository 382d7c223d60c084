package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

/**
 * A single void call with no arguments, mirrored by MapViewProxy.
 */
public interface MapView extends i_2 {

    void showMap();
}
