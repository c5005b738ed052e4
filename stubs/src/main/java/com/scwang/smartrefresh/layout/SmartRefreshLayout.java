/*
 * Shows the header and footer as plain text rows that appear above and below the content. Unlike
 * the library, the content never moves with the finger during a drag, and neither row animates:
 * each one only appears and disappears.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.0.5's API (com.scwang.smartrefresh.layout.SmartRefreshLayout).
 * Wraps one content child between a header and a footer text. A vertical drag that starts while
 * the content cannot scroll further that way and goes beyond a threshold (60dp) calls the refresh
 * listener (pulled down at the top) or the load-more listener (pulled up at the end); the header
 * or footer then shows "刷新中..." / "加载中..." until finishRefresh() / finishLoadmore() ends it.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private TextView mHeader;
    private Footer mFooter;
    private View mContent;
    private int mState = IDLE;
    private int mTouchSlop;
    private int mThreshold;
    private float mDownY;
    private boolean mDragging;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private OnLoadMoreListener mLoadMoreListener;

    private static class Footer extends TextView implements RefreshFooter {
        Footer(Context context) {
            super(context);
        }

        @Override
        public View getView() {
            return this;
        }
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = new TextView(context);
        mFooter = new Footer(context);
        for (TextView tv : new TextView[]{mHeader, mFooter}) {
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, mThreshold / 4, 0, mThreshold / 4);
            tv.setTextColor(0xFF666666);
            tv.setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
            mContent.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private boolean canPullDown() {
        return mRefreshListener != null && (mContent == null || !mContent.canScrollVertically(-1));
    }

    /**
     * Here load-more starts only after a pull-up past the threshold. The library, by default, also
     * starts it on its own when the list is scrolled to its end.
     */
    private boolean canPullUp() {
        return (mLoadmoreListener != null || mLoadMoreListener != null)
                && (mContent == null || !mContent.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDrag(ev.getY() - mDownY);
        }
        return mDragging;
    }

    private void checkDrag(float dy) {
        mDragging = mState == IDLE && ((dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return mState == IDLE;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    checkDrag(dy);
                }
                if (mDragging) {
                    boolean past = Math.abs(dy) >= mThreshold;
                    TextView tv = dy > 0 ? mHeader : mFooter;
                    (dy > 0 ? mFooter : mHeader).setVisibility(GONE);
                    tv.setText(dy > 0 ? (past ? "释放立即刷新" : "下拉刷新") : (past ? "释放立即加载" : "上拉加载更多"));
                    tv.setVisibility(VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean dragged = mDragging;
                mDragging = false;
                mHeader.setVisibility(GONE);
                mFooter.setVisibility(GONE);
                if (dragged && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy >= mThreshold && canPullDown()) {
                        startRefresh();
                    } else if (dy <= -mThreshold && canPullUp()) {
                        startLoadmore();
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        mState = REFRESHING;
        mHeader.setText("刷新中...");
        mHeader.setVisibility(VISIBLE);
        mRefreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        mState = LOADING;
        mFooter.setText("加载中...");
        mFooter.setVisibility(VISIBLE);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == REFRESHING) {
            mState = IDLE;
            mHeader.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        if (mState == LOADING) {
            mState = IDLE;
            mFooter.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadmore();
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        mLoadMoreListener = null;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mLoadmoreListener = null;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public RefreshFooter getRefreshFooter() {
        return mFooter;
    }
}
