package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;
import b.a.a.o.a_2;

/**
 * This class uses the raw superclass type and declares no methods of its own, so it forwards no
 * view calls itself.
 */
public class NoOpViewDispatcher extends a_2 implements i_2 {
}
