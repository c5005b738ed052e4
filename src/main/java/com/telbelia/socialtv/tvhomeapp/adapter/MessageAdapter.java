/*
 * Binds a list of Goods to message rows in a RecyclerView, one row per list element with no
 * header. onCreateViewHolder inflates item_message and MyHolder looks up its views once.
 * onBindViewHolder then fills them from the Goods at the same position, loading the image through
 * Glide. The adapter keeps the caller's list itself, so the caller must notify the adapter after
 * changing it.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<Goods> mDataList;

    public MessageAdapter(Context context, ArrayList<Goods> dataList) {
        mContext = context;
        mDataList = dataList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;

        // Position maps straight to a list index because the row count is the list size.
        Goods goods = mDataList.get(position);
        myHolder.mTvName.setText(goods.getName());
        myHolder.mTvCaption.setText(goods.getCaption());
        myHolder.mTvDate.setText(goods.getCreateDate());
        // The image URL is Settings.BASE_ADDR_IMG with the item's image path appended; default1
        // shows while loading and stays if the load fails.
        Glide.with(mContext)
                .load(Settings.BASE_ADDR_IMG + goods.getImage())
                .error(R.drawable.default1)
                .placeholder(R.drawable.default1)
                .into(myHolder.mIv);
    }



    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Finds the row's views once per inflated row, so rebinding a recycled row needs no further
     * findViewById calls.
     */
    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;
        private TextView mTvCaption;
        private TextView mTvDate;
        private ImageView mIv;

        public MyHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvCaption = (TextView) itemView.findViewById(R.id.tv_goods_caption);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_goods_date);
            mIv = (ImageView) itemView.findViewById(R.id.iv_goods_img);
        }
    }
}
