/*
 * A two-page vertical slider. onLayout stacks the first two children one layout height apart,
 * shifted by mOffset. onInterceptTouchEvent takes over a drag only when the current child cannot
 * scroll further that way. onTouchEvent moves mOffset with the finger, and on release slideTo
 * animates it to 0 or -height and sets mOpen. Each offset change goes through requestLayout.
 */
package com.telbelia.socialtv.tvhomeapp.wiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds two children, each as big as the layout: the front one and, below it, the details. Pulling
 * up past the end of the front child slides the details in; pulling down at the top of the details
 * slides back to the front.
 */
public class SlideDetailsLayout extends ViewGroup {
    private View mFrontView;
    private View mBehindView;
    /** 0 shows the front child, -height the details. */
    private float mOffset;
    /**
     * The state being shown, or the one being animated towards.
     */
    private boolean mOpen;
    /**
     * True while the finger moves the pages. Meanwhile onLayout keeps mOffset and does not snap it
     * to mOpen.
     */
    private boolean mDragging;
    private float mDownX, mDownY;
    private float mLastY;
    /**
     * The smallest move that counts as a drag on this device.
     */
    private int mTouchSlop;
    private ValueAnimator mAnimator;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Taken from the inflated XML. Only the first two children take part in dragging.
        mFrontView = getChildAt(0);
        mBehindView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Takes the full size offered by the parent, whatever the spec mode.
        setMeasuredDimension(width, height);
        int w = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            // Each child is measured to exactly the layout's size.
            getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        // With no drag or animation running, the offset snaps to the state, for example after a
        // size change.
        if (!mDragging && (mAnimator == null || !mAnimator.isRunning())) {
            mOffset = mOpen ? -height : 0;
        }
        // Children are stacked one height apart. For example, height 1000 and offset -400 put the
        // front at -400..600 and the details at 600..1600.
        int top = (int) mOffset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, top, r - l, top + height);
            top += height;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without two children there is nothing to slide, so touches go to the children.
        if (mFrontView == null || mBehindView == null) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // Ignores moves shorter than the touch slop and moves that are more horizontal
                // than vertical.
                if (Math.abs(dy) < mTouchSlop || Math.abs(dy) < Math.abs(ev.getX() - mDownX)) {
                    return false;
                }
                // An upward pull takes over only when the front child cannot scroll further down.
                // A downward pull takes over only when the details cannot scroll further up.
                if ((!mOpen && dy < 0 && !canScroll(mFrontView, 1))
                        || (mOpen && dy > 0 && !canScroll(mBehindView, -1))) {
                    // Starts the drag from here, so the first move does not jump by the slop
                    // already travelled.
                    mLastY = ev.getY();
                    mDragging = true;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down that reaches here was not used by a child, so this layout starts dragging
                // from it.
                mLastY = ev.getY();
                mDragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Follows the finger, kept between -height (details) and 0 (front).
                mOffset = Math.max(-getHeight(), Math.min(0, mOffset + ev.getY() - mLastY));
                mLastY = ev.getY();
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // A pull of a fifth of the height switches; a shorter one springs back.
                float moved = mOpen ? getHeight() + mOffset : -mOffset;
                if (moved > getHeight() / 5f) {
                    slideTo(!mOpen);
                } else {
                    slideTo(mOpen);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Checks the view and then, recursively, its visible children, so a scrollable list nested
     * inside a child still counts.
     */
    private static boolean canScroll(View view, int direction) {
        if (ViewCompat.canScrollVertically(view, direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void slideTo(boolean open) {
        // mOpen is set before the animation, so the next touch and onLayout after it use the new
        // state.
        mOpen = open;
        if (mAnimator != null) {
            // Cancels a running slide, so two animators never write mOffset at once.
            mAnimator.cancel();
        }
        // Starts from the current offset, so a slide or spring-back goes on from where the finger
        // left it.
        mAnimator = ValueAnimator.ofFloat(mOffset, open ? -getHeight() : 0);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (Float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        mAnimator.start();
    }
}
