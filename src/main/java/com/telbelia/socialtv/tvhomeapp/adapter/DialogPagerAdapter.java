/*
 * Serves a list of fragments to a ViewPager, one page per entry, with the page count taken from
 * the list size.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the region picker: one fragment per page.
 */
public class DialogPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragList;

    public DialogPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragList) {
        super(fm);
        // Kept by reference, so the caller's list is the one read by both getItem and getCount.
        this.mFragList = fragList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is cached for the position, so
        // replacing an entry later may not show.
        return mFragList.get(position);
    }

    @Override
    public int getCount() {
        return mFragList.size();
    }
}
