/*
 * Lists browsing-history entries, each a date label over a nested three-column grid of goods. Each
 * bind gives the inner RecyclerView a fresh MyTracksChildAdapter that carries the current isModify
 * value.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.bean.MyTrackBean;

import java.util.ArrayList;

/**
 * The context must be an Activity, because it is cast to one for the child adapter.
 */
public class MyTrackAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<MyTrackBean> mDataList;
    private int isModify;


    public MyTrackAdapter(Context mContext, ArrayList<MyTrackBean> mDataList, int isModify) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.isModify = isModify;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_my_track, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        MyTrackBean myTrackBean = mDataList.get(position);
        myViewHolder.mTvDate.setText(myTrackBean.getDate());
        // The layout manager and child adapter are replaced on every bind, so a recycled row never
        // keeps the previous entry's goods.
        myViewHolder.mRecy.setLayoutManager(new GridLayoutManager(mContext, 3));
        ArrayList<Goods> goodsList = myTrackBean.getGoodsList();
        myViewHolder.mRecy.setAdapter(new MyTracksChildAdapter(goodsList, (Activity) mContext,isModify));
    }

    public int getIsModify() {
        return isModify;
    }

    public void setIsModify(int isModify) {
        // Stores the flag without notifying. Rows pick up the new value only after they are
        // rebound, for example when the caller calls notifyDataSetChanged.
        this.isModify = isModify;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView mRecy;
        private TextView mTvDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            mRecy = (RecyclerView) itemView.findViewById(R.id.recy_item_my_tracks_child);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_item_activity_my_tracks_date);
        }
    }
}
