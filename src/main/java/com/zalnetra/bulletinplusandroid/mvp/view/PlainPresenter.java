package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;
import b.a.a.o.a_2;

/**
 * Raw a_2 with no view methods, so there are no commands to forward.
 */
public class PlainPresenter extends a_2 implements i_2 {

}
