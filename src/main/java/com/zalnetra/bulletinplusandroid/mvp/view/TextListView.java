package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.i_2;

import java.util.List;

/**
 * Both methods return void, so callers get nothing back from the view.
 */
public interface TextListView extends i_2 {

    void showMessage(String text);

    void showItems(List<String> items);
}
