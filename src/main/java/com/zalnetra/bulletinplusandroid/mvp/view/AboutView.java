package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

/**
 * A single void method, mirrored by AboutViewProxy.
 */
public interface AboutView extends i_2 {

    void showAbout(String body);
}
