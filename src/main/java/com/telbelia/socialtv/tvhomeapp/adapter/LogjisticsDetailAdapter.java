/*
 * Lists Data entries as a timeline. Each row shows the entry's time and context text in a
 * HolderTwo. The first row hides its connecting line view and every later row shows it. There is
 * one view type, and the list is read by reference.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.net.model.Data;

import java.util.ArrayList;

public class LogjisticsDetailAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<Data> mDataList;

    public LogjisticsDetailAdapter(Context mContext, ArrayList<Data> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent, so the item's root layout params from XML are not applied.
        View view = inflater.inflate(R.layout.item_su_yuan_detail, null, false);
        return new HolderTwo(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only HolderTwo instances are created, so this check always passes here.
        if (holder instanceof HolderTwo) {
            HolderTwo holderTwo = (HolderTwo) holder;
            Data data = mDataList.get(position);
            holderTwo.mTvDate.setText(data.getTime());
            holderTwo.mTvName.setText(data.getContext());
            // Both branches are needed because holders are recycled: a holder that drew row 0 with
            // a hidden line may later draw row 3 and must show it again.
            if (position == 0){
                // INVISIBLE keeps the line's space, so the first row's text stays aligned with the
                // others.
                holderTwo.mTvLine.setVisibility(View.INVISIBLE);
            } else {
                holderTwo.mTvLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    private class HolderTwo extends RecyclerView.ViewHolder {
        private TextView mTvLine;
        private TextView mTvDate;
        private TextView mTvName;

        public HolderTwo(View itemView) {
            super(itemView);

            mTvLine = (TextView) itemView.findViewById(R.id.tv_su_yuan_detail_line);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_offline_store_name);
            mTvName = (TextView) itemView.findViewById(R.id.tv_offline_store_length);
        }
    }



}
