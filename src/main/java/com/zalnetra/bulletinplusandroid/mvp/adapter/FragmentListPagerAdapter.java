/*
 * Turns a list of tabs into pager pages, one fragment per tab that has content, built by
 * FragmentFactory. The list is fixed at construction and backs getCount and getItem, while
 * getItemPosition reports every page as gone on a data change.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.arellomobile.mvp.MvpAppCompatFragment;

import com.zalnetra.bulletinplusandroid.base.model.FragmentFactory;
import com.zalnetra.bulletinplusandroid.model.Tab;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private List<MvpAppCompatFragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fm, List<Tab> tabs) {
        super(fm);
        // Tabs with no content are skipped, so page indexes can differ from tab indexes: for tabs
        // [A with 2 entries, B empty, C with 1 entry] there are 2 pages and page 1 is C.
        for(int i = 0 ; i < tabs.size() ; i++) {
            Tab tab = tabs.get(i);
            // Only the first content of each tab is shown
            if(!tab.tabContent.isEmpty()) {
                fragments.add(FragmentFactory.createFragment(tab.tabContent.get(0)));
            }
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
