package com.zalnetra.bulletinplusandroid.presenter;

import b.a.a.o.a_2;

public class EmptyViewFactory extends b.a.a.m {

    /**
     * Returns a new b.a.a.h_2 on each call, the same as FallbackViewFactory.
     */
    @Override
    public a_2<? extends b.a.a.i_2> a() {
        return new b.a.a.h_2();
    }
}
