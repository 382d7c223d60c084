/*
 * A screen taking a header image URL and a list of strings.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.MvpView;

import java.util.List;

public interface TextListView extends MvpView {

    void showHeaderImage(String imageUrl);

    void showItems(List<String> items);
}
