/*
 * Serves fragments to a ViewPager with a title per page, taken from a parallel array at the same
 * index.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment pages with titles, which the tab strip shows.
 */
public class ItemTitlePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;
    private String[] mTitles;

    public ItemTitlePagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        this.mFragmentList = fragmentList;
        // titles needs at least as many entries as fragmentList, because getCount follows the
        // fragment list.
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // e.g. position 1 returns titles[1]; a shorter array throws ArrayIndexOutOfBoundsException
        // here.
        return mTitles[position];
    }
}
