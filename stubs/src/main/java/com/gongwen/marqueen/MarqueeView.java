package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

/**
 * Stand-in for the marqueelibrary's early API (com.gongwen.marqueen.MarqueeView): a ViewFlipper
 * that shows its factory's item views one at a time, flipping every 3 s (with a fade) while
 * flipping is started.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setMarqueeFactory(MarqueeFactory factory) {
        factory.attachedToMarqueeView(this);
        removeAllViews();
        for (Object o : factory.getMarqueeViews()) {
            View view = (View) o;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }
}
