/*
 * Shows three product tiles, each with the item's name and an image that Glide loads from
 * Settings.BASE_ADDR plus the item's image path, using default1 while loading and on error. The
 * screen width is read once in the constructor, and every tile is at least a third of it, so three
 * tiles span the display. A click on a tile hands its position to the OnItemClickRecy listener
 * given through setOnItemClickRecy.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import java.util.ArrayList;

public class PramaryProductAdapter extends RecyclerView.Adapter {
    private ArrayList<Goods> mDataList;
    private Context mContext;
    private int mWidth;
    public PramaryProductAdapter(Context mContext, ArrayList<Goods> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        // The Context is cast to Activity, so the caller must pass an Activity or construction
        // throws ClassCastException.
        mWidth = LocationApplication.getInstance().getDiaplayWidth(((Activity) mContext));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pramary_product, null, true);
        return new MyViewHolder(view);
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mItem;
        private TextView mTvName;
        private ImageView mIv;
        public MyViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mIv = (ImageView) itemView.findViewById(R.id.iv_hot_search);
            mItem = (LinearLayout) itemView.findViewById(R.id.layout_hot_search_fist_page);
                // MyViewHolder is an inner class, so it reads the adapter's mWidth here; a
                // 1080-pixel display gives tiles at least 360 wide.
                itemView.setMinimumWidth(mWidth / 3);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // With fewer than three goods, mDataList.get throws for the missing positions; the
        // exception is caught and printed, and that tile keeps whatever it showed before.
        try {
            myViewHolder.mTvName.setText(mDataList.get(position).getName());
            // The position is stored as a tag and read back inside the click, so the listener
            // reports the position this view was last bound to.
            myViewHolder.mItem.setTag(position);
            myViewHolder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read only when a tile is clicked, so setOnItemClickRecy must
                    // be called before any click; the try above does not cover this call.
                    onItemClickRecy.onItem((Integer) myViewHolder.mItem.getTag());
                }
            });
            Glide.with(mContext).load(Settings.BASE_ADDR + mDataList.get(position).getImage())
                    .error(R.drawable.default1).placeholder(R.drawable.default1)
                    .fitCenter().into(myViewHolder.mIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OnItemClickRecy onItemClickRecy;
    public void setOnItemClickRecy(OnItemClickRecy onItemClickRecy) {
        this.onItemClickRecy = onItemClickRecy;
    }

    public interface OnItemClickRecy {
        void onItem(int position);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at three whatever the list holds; the list must have at least three
        // entries for every tile to fill.
        return 3;
    }
}
