/*
 * Shows the church's tabs as a TabLayout bound to a ViewPager. The tab list comes from
 * presenter.getChurch().tabs, and FragmentListPagerAdapter builds the pages inside this fragment's
 * child fragment manager. setupWithViewPager creates one TabLayout tab per adapter page. The loop
 * then overwrites those tabs' labels with the titles of the tabs that have content.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.arellomobile.mvp.MvpView;
import com.google.android.material.tabs.TabLayout;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment;
import com.zalnetra.bulletinplusandroid.base.ContentBinder;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.model.Tab;
import com.zalnetra.bulletinplusandroid.mvp.adapter.FragmentListPagerAdapter;
import com.zalnetra.bulletinplusandroid.presenter.PlainPresenter;
import com.zalnetra.bulletinplusandroid.util.FragmentExtensionsKt;

import java.util.List;

/**
 * The button's tabs in a row above a pager; each page shows the first content of its tab.
 */
public class HorizontalTabFragment extends BaseMvpFragment implements MvpView {

    PlainPresenter presenter;

    public static HorizontalTabFragment newInstance(BulletinContent content) {
        HorizontalTabFragment fragment = new HorizontalTabFragment();
        FragmentExtensionsKt.showButton(fragment, content);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_horizontal_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabLayout = view.findViewById(R.id.horizontal_tab_layout);
        ViewPager viewPager = view.findViewById(R.id.horizontal_tab_view_pager);

        // Read once per view creation; later changes to the church's tabs are not shown until the
        // view is rebuilt.
        List<Tab> tabs = presenter.getChurch().tabs;
        // The child fragment manager keeps the page fragments nested in this fragment, so they go
        // away with it.
        viewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), tabs));
        // Must come before the title loop, because getTabAt only finds tabs after setup has
        // created them.
        tabLayout.setupWithViewPager(viewPager);

        // The adapter leaves out tabs without content, so the titles skip them too.
        int position = 0;
        for (Tab tab : tabs) {
            if (!tab.tabContent.isEmpty()) {
                // getTabAt returns null past the last tab, so this relies on the adapter's page
                // count equalling the number of tabs with content.
                tabLayout.getTabAt(position).setText(tab.tabTitle);
                position++;
            }
        }
    }

    @Override
    public ContentBinder getContentBinder() {
        // The presenter that supplies the church is also this screen's content binder.
        return presenter;
    }

}
