package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the AMap 2D map view (com.amap.api.maps2d.MapView), a map renderer whose real
 * library checks its key with an outside server and loads tiles from it, which can't be had here.
 * It keeps the view's life cycle calls that the store header makes and shows a plain map area.
 */
public class MapView extends FrameLayout {

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#DDEBD5"));
    }

    public final void onCreate(Bundle bundle) {
        if (getChildCount() == 0) {
            TextView label = new TextView(getContext());
            label.setText("地图");
            label.setTextColor(Color.DKGRAY);
            label.setGravity(Gravity.CENTER);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        removeAllViews();
    }

    public final void onSaveInstanceState(Bundle bundle) {
    }
}
