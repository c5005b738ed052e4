package com.telbelia.socialtv.tvhomeapp.wiget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The goods-detail pager; swiping is switched with setNoScroll as in NoScrollViewPager.
 */
public class NoScrollViewTwoPager extends NoScrollViewPager {

    public NoScrollViewTwoPager(Context context) {
        super(context);
    }

    public NoScrollViewTwoPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
