/*
 * Shows hot search entries as a name plus an image loaded from Settings.BASE_ADDR joined with the
 * entry's image path. Each row stores its position as a view tag, and a tap reads it back and
 * passes it to the OnItemClickRecy listener. The listener must be registered through
 * setOnItemClickRecy before any row is tapped.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.HotSearchBean;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import java.util.ArrayList;

public class HotSearchAdapter extends RecyclerView.Adapter {
    /**
     * Stays null until setOnItemClickRecy is called; clicks dereference it without a check.
     */
    public OnItemClickRecy onItemClickRecy;
    private Context mContext;
    private ArrayList<HotSearchBean> mDataList;

    public HotSearchAdapter(Context mContext, ArrayList<HotSearchBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_search, null, true);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.mTvName.setText(mDataList.get(position).getName());
        // The tag is updated on every bind, so a recycled view reports its current row rather than
        // the one it was first created for.
        myViewHolder.mItem.setTag(position);
        myViewHolder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before a listener is set throws NullPointerException here.
                onItemClickRecy.onItem((Integer) myViewHolder.mItem.getTag());
            }
        });

        // The image URL uses BASE_ADDR, not the image base that GoodsAdapter uses, and has no
        // thumbnail or disk-cache setting.
        Glide.with(mContext).load(Settings.BASE_ADDR + mDataList.get(position).getImage()).error(R.drawable.default1).placeholder(R.drawable.default1).fitCenter().into(myViewHolder.mIv);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private ImageView mIv;
        private RelativeLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mIv = (ImageView) itemView.findViewById(R.id.iv_hot_search);
            mItem = (RelativeLayout) itemView.findViewById(R.id.layout_hot_search_fist_page);
        }
    }

    public void setOnItemClickRecy(OnItemClickRecy listener) {
        this.onItemClickRecy = listener;
    }

    /**
     * Callback the host implements to react to a tapped position.
     */
    public interface OnItemClickRecy{
        void onItem(int position);
    }
}
