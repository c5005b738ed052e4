package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for com.bigkoo.convenientbanner.ConvenientBanner (convenientbanner 2.0.5's API): the
 * app only uses it as GoodsInfoFragment's two banner frames, which it fills with its own image
 * views (removeAllViews/addView), so it is a FrameLayout inflated from the layout, no more.
 */
public class ConvenientBanner<T> extends FrameLayout {

    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
