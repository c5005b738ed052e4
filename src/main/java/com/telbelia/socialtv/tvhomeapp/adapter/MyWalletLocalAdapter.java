/*
 * Shows a grid of wallet menu entries, each an icon drawable and a name from MyWalletLocalBean.
 * Each item is given a minimum height of a third of the screen width. Taps are forwarded as
 * adapter positions to an OnMyItemClickListener set by the caller.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.MyWalletLocalBean;
import com.telbelia.socialtv.tvhomeapp.tools.PhoneUitl;

import java.util.ArrayList;

public class MyWalletLocalAdapter extends RecyclerView.Adapter {


    private Context mContext;

    private ArrayList<MyWalletLocalBean> mDataList;

    public MyWalletLocalAdapter(Context mContext, ArrayList<MyWalletLocalBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_wallet, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // getDrawable() supplies a resource id and is set as the background, not the image source.
        viewHolder.mIv.setBackgroundResource(mDataList.get(position).getDrawable());
        viewHolder.mTv.setText(mDataList.get(position).getName());
        viewHolder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound. The listener must be set
                // through setOnMyItemClickListener before any tap, because it is called without a
                // null check.
                onMyItemClickListener.OnMyItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }



    private class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIv;
        private TextView mTv;
        private LinearLayout mLayoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            mIv = (ImageView) itemView.findViewById(R.id.iv_item_my_wallet);
            mTv = (TextView) itemView.findViewById(R.id.tv_item_my_wallet);
            mLayoutItem = (LinearLayout) itemView.findViewById(R.id.layout_my_wallet_item);
            // On a 1080-pixel-wide screen this gives each item a minimum height of 360 pixels.
            itemView.setMinimumHeight(new PhoneUitl(mContext).getWidth() / 3);
        }
    }


    public OnMyItemClickListener onMyItemClickListener;

    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }

    /**
     * Callback that receives the tapped item's index into the data list.
     */
    public interface OnMyItemClickListener {
        public void OnMyItemClick(int pos);
    }
}
