/*
 * Builds plain text tabs from the pager's page titles, with fixed colours and a 2dp underline.
 * Unlike the library, the underline jumps to the new tab on onPageSelected instead of sliding with
 * onPageScrolled, and the strip never scrolls to bring the chosen tab into view.
 */
package com.gxz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for com.gxz.PagerSlidingTabStrip (the pagerslidingtabstrip library's API): one tab per
 * page title of the ViewPager's adapter; tapping a tab switches the pager to that page, and the
 * selected tab is highlighted (red text and an underline) as the pager moves.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private static final int SELECTED = 0xFFE4393C, NORMAL = 0xFF333333;

    private LinearLayout mTabs;
    private ViewPager mPager;
    private int mSelected;
    private Paint mPaint = new Paint();

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        mPaint.setColor(SELECTED);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        mTabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPager.setCurrentItem(position);
                }
            });
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        mSelected = position;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i)).setTextColor(i == position ? SELECTED : NORMAL);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabs.getChildAt(mSelected);
        if (tab != null) {
            int h = (int) (2 * getResources().getDisplayMetrics().density);
            canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), mPaint);
        }
    }
}
