package com.telbelia.socialtv.tvhomeapp.viewpagerautochange;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.telbelia.socialtv.tvhomeapp.bean.Ad;

import java.util.ArrayList;

/**
 * Endless banner of ad images: page p shows list.get(p % size), so the list must not be empty.
 */
public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Ad> mList;

    public ImagePagerAdapter(FragmentManager fm, ArrayList<Ad> list) {
        super(fm);
        mList = list;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageDetailFragment.newInstance(mList.get(position % mList.size()).getImg());
    }
}
