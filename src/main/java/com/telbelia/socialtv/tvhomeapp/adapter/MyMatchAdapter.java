/*
 * Lists search-match suggestions as text rows, one per HotSearchBean. Tapping a row opens
 * FirstpageSearchResultActivity with that row's name as the keyword extra. Each bind installs a
 * new listener that remembers the row position, and the name is looked up in mDataList only when
 * the click happens.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.HotSearchBean;
import com.telbelia.socialtv.tvhomeapp.view.FirstpageSearchResultActivity;

import java.util.ArrayList;

/**
 * Description: 搜索匹配列表适配器
 */

public class MyMatchAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<HotSearchBean> mDataList;

    public MyMatchAdapter(Context mContext, ArrayList<HotSearchBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the row layout's own size
        // attributes take effect.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fist_page_match_text, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.mTvName.setText(mDataList.get(position).getName());
        // The position is captured at bind time; if the list changes without a rebind, a click
        // reads whatever bean is then at that index.
        myViewHolder.mTvName.setOnClickListener(new Myonclick(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_fist_page_match_item);
        }
    }

    private class Myonclick implements View.OnClickListener {

        /**
         * Adapter position given at bind, used as an index into mDataList on click.
         */
        private int p;

        public Myonclick(int p) {
            this.p = p;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(mContext, FirstpageSearchResultActivity.class);
            // The results screen receives the suggestion's name under the key keyword.
            intent.putExtra("keyword", mDataList.get(p).getName());
            mContext.startActivity(intent);
        }
    }
}
