/*
 * Shows bundled drawable resources, so no network load is involved.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Endless banner of drawables (see LoopPagerAdapter).
 */
public class MyPagerLocalAdapter extends LoopPagerAdapter<Integer> {

    public MyPagerLocalAdapter(Context context, ArrayList<Integer> list, Handler handler) {
        super(context, list, handler);
    }

    @Override
    protected void show(ImageView imageView, Integer drawable) {
        // Sets the image at once on the calling thread; unboxing throws if a list entry is null.
        imageView.setImageResource(drawable);
    }
}
