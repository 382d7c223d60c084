/*
 * Raw-typed ContentHolder subclass that adds no fields or methods.
 */
package com.zalnetra.bulletinplusandroid.presenter;

import com.zalnetra.bulletinplusandroid.base.ContentHolder;

public class RawEmptyPresenter extends ContentHolder {}
