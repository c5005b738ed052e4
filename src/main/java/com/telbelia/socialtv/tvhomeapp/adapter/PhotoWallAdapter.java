package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Goods detail images as ImageAdapter shows them; image loading pauses while the list is moving
 * and resumes when it stops.
 */
public class PhotoWallAdapter extends ImageAdapter {

    public PhotoWallAdapter(final Context context, RecyclerView recyclerView, ArrayList<String> list) {
        super(context, list);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(context).resumeRequests();
                } else {
                    Glide.with(context).pauseRequests();
                }
            }
        });
    }
}
