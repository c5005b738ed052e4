/*
 * Makes a ViewPager's page slides take a set time: initViewPagerScroll puts this Scroller into the
 * pager's private mScroller field by reflection, and both startScroll overloads then pass
 * mScrollDuration (2000 ms until setScrollDuration changes it) in place of any duration asked for.
 */
package com.telbelia.socialtv.tvhomeapp.wiget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * Scroller with a fixed page-slide duration, put into a ViewPager in place of its own.
 */
public class ViewpagerScroller extends Scroller {
    private int mScrollDuration = 2000;

    public ViewpagerScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int duration) {
        this.mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(viewPager, this);
        } catch (Exception e) {
            // If the field lookup or set fails, the trace is printed and the pager keeps its own
            // scroller.
            e.printStackTrace();
        }
    }
}
