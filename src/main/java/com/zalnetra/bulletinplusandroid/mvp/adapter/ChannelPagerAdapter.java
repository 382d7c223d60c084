/*
 * Builds one pager page for each entry in the config's buttons list, creating every fragment up
 * front through FragmentFactory and keeping them in the same order. getCount and getItem read that
 * list by index, and getItemPosition reports every page as no longer present whenever the adapter
 * is notified of a change.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.arellomobile.mvp.MvpAppCompatFragment;

import com.zalnetra.bulletinplusandroid.base.model.FragmentFactory;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.model.ChurchConfig;

import java.util.ArrayList;
import java.util.List;

public class ChannelPagerAdapter extends FragmentPagerAdapter {

    /**
     * Filled once in the constructor; position i holds the fragment made from buttons.get(i).
     */
    private List<MvpAppCompatFragment> fragments = new ArrayList<>();

    public ChannelPagerAdapter(FragmentManager fm, ChurchConfig churchConfig) {
        super(fm);
        for(int i = 0 ; i < churchConfig.buttons.size() ; i++) {
            BulletinContent content = churchConfig.buttons.get(i);
            fragments.add(FragmentFactory.createFragment(content));
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no existing page keeps its place after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public MvpAppCompatFragment getItem(int position) {
        return fragments.get(position);
    }
}
