/*
 * Fixed three-page pager for one bulletin item: about, information and contact pages, each
 * fragment created from the same BulletinContent. getItem creates a fresh fragment for each
 * requested position. getItemPosition reports every page as no longer present after a data change.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.ContactFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.InformationFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private BulletinContent data;

    public MainPagerAdapter(FragmentManager fm, BulletinContent data) {
        super(fm);
        this.data = data;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // A NullPointerException from the base class's commit is caught and only printed, so it
        // does not propagate out of the pager's update.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem; a position of 3 or more would get null from it.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return AboutFragment.Companion.newInstance(data);
            case 1:
                return InformationFragment.newInstance(data);
            case 2:
                return ContactFragment.newInstance(data);
            default:
                return null;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
