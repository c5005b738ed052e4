/*
 * Base for the banner pagers. Subclasses only supply show; this class creates a full-size FIT_XY
 * ImageView per page, adds it to the container and removes it when the pager drops the page. The
 * host's Handler is shared by all pages, so a touch on any page can hold back message 0.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Endless image banner: page p shows list.get(p % size). Holding a page stops the host's auto-roll
 * (message 0 of its handler); letting go starts it again after 2 s.
 */
abstract class LoopPagerAdapter<T> extends PagerAdapter {
    /**
     * Protected so subclasses can hand it to Glide.
     */
    protected Context mContext;
    /**
     * Must not be empty: instantiateItem takes the position modulo its size, and a size of zero
     * throws ArithmeticException.
     */
    private List<T> mList;
    private Handler mHandler;

    LoopPagerAdapter(Context context, List<T> list, Handler handler) {
        this.mContext = context;
        this.mList = list;
        this.mHandler = handler;
    }

    /** Puts the item's picture into the page. */
    protected abstract void show(ImageView imageView, T item);

    @Override
    public int getCount() {
        // Makes the page count effectively unlimited; the real item is chosen by modulo in
        // instantiateItem.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is its ImageView, which is also the key that instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // e.g. with 3 items, position 7 shows item 7 % 3 = 1.
        show(imageView, mList.get(position % mList.size()));
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Pressing drops any pending step, so the page does not move under the
                        // finger.
                        mHandler.removeMessages(0);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Removing first leaves only one pending message, so repeated releases do
                        // not queue several steps.
                        mHandler.removeMessages(0);
                        mHandler.sendEmptyMessageDelayed(0, 2000);
                        break;
                }
                // Consumes the touch, so the ImageView's own click handling never runs.
                return true;
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem for this position.
        container.removeView((View) object);
    }
}
