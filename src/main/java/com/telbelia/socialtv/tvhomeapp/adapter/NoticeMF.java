/*
 * Turns each notice string into a TextView for the marquee.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;

/**
 * Marquee items of the home page notices: one single-line title each.
 */
public class NoticeMF extends MarqueeFactory<TextView, String> {

    public NoticeMF(Context mContext) {
        super(mContext);
    }

    @Override
    public TextView generateMarqueeItemView(String data) {
        TextView tv = new TextView(mContext);
        tv.setText(data);
        // Single line with an END ellipsis cuts long titles instead of wrapping them, so every
        // item stays one row tall.
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        // The value is in sp, the unit setTextSize uses by default.
        tv.setTextSize(14);
        tv.setTextColor(Color.parseColor("#333333"));
        return tv;
    }
}
