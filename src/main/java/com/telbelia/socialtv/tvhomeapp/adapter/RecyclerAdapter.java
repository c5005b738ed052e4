/*
 * Fills each row's text from the static list Main1Activity.mDatas, and takes the row count from
 * that same list's size, so any change to that list needs a notify call on this adapter before the
 * view reflects it.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.view.Main1Activity;

public class RecyclerAdapter extends RecyclerView.Adapter<LinearHolder> {

    private View view;

    @Override
    public LinearHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item, null);
        return new LinearHolder(view);
    }

    @Override
    public void onBindViewHolder(LinearHolder holder, int position) {
        try {
            // A failure while setting the text is caught and printed, so that row keeps its
            // recycled text.
            holder.recycler_item.setText(Main1Activity.mDatas.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return Main1Activity.mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every row uses the default single view type.
        return super.getItemViewType(position);
    }
}
