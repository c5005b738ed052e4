/*
 * A ScrollView that compares each move with the point where the finger went down. When the drag so
 * far is more horizontal than vertical, it declines to intercept, so sideways swipes stay with the
 * children. Otherwise ScrollView's own intercept logic decides.
 */
package com.telbelia.socialtv.tvhomeapp.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that takes only vertical drags, so sideways swipes reach the banners inside it.
 */
public class ScrollInterceptScrollView extends ScrollView {
    private float mDownX, mDownY;

    public ScrollInterceptScrollView(Context context) {
        super(context);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is the reference for each later move of the same gesture.
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Horizontal distance larger than vertical leaves the touch to the child. For
                // example, dx 30 with dy 10 returns false, while dx 10 with dy 30 goes on to
                // ScrollView.
                if (Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
