/*
 * RecyclerView row holder that finds its recycler_item text view once, when the row is created.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;

/**
 * Row of RecyclerAdapter: one text.
 */
public class LinearHolder extends RecyclerView.ViewHolder {
    /**
     * Package-visible so adapters in this package can set the text directly.
     */
    TextView recycler_item;

    public LinearHolder(View itemView) {
        super(itemView);
        recycler_item = (TextView) itemView.findViewById(R.id.recycler_item);
    }
}
