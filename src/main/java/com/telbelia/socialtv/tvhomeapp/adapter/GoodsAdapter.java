/*
 * Binds a list of Lg goods records into a RecyclerView. Each row shows an image, the name, a price
 * with a currency sign and a sales count. Tapping a row's layout_item container opens
 * GoodsDetailActivity with that record's id as an int. The adapter keeps the caller's list by
 * reference, so changes to it appear once the adapter is notified.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Lg;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.GoodsDetailActivity;

import java.util.ArrayList;

public class GoodsAdapter extends RecyclerView.Adapter {
    private ArrayList<Lg> lg;
    private Context mContext;

    public GoodsAdapter(ArrayList<Lg> lg, Context mContext) {
        this.lg = lg;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent passed, the item root gets no layout params from its XML and the attach
        // flag has no effect; the returned view is the inflated item itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_person_tailor,null,true);
        return new MyGvHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyGvHolder myGvHolder = (MyGvHolder) holder;
        // The image URL is plain concatenation of Settings.BASE_ADDR_IMG and the record's relative
        // image path; no separator is added.
        String imgUrl = Settings.BASE_ADDR_IMG + lg.get(position).getImage();
        // Glide first shows a 10%-size thumbnail and caches the source image on disk; default1 is
        // shown both while loading and when the load fails.
        Glide.with(mContext)
                .load(imgUrl)
                .thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.default1)
                .placeholder(R.drawable.default1)
                .fitCenter()
                .into(myGvHolder.mIv);
        myGvHolder.mTvName.setText(lg.get(position).getName());
        // A null price would throw here, since doubleValue() is called directly; the formatted
        // number is prefixed with the yuan sign.
        myGvHolder.mTvPrice.setText("￥" + NumberFormatUtil.doubleToString(lg.get(position).getPrice().doubleValue()));
        myGvHolder.mTvSales.setText("已售： " + lg.get(position).getSales());
        // A fresh listener is attached on every bind, capturing this position, so a recycled view
        // never keeps the old row's position.
        myGvHolder.mLayoutItem.setOnClickListener(new MyOnclick(position));
    }


    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they are not stable across inserts or removals.
        return position;
    }

    @Override
    public int getItemCount() {
        return lg.size();
    }
    /**
     * Handles taps for one row; pos is fixed when the row is bound.
     */
    private class MyOnclick implements View.OnClickListener{
        private int pos;

        public MyOnclick(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.layout_item:
                    String id = lg.get(pos).getId();
                    Intent intent = new Intent(mContext,GoodsDetailActivity.class);
                    // The string id must be a decimal integer; otherwise Integer.parseInt throws
                    // NumberFormatException and no detail screen opens.
                    intent.putExtra("id", Integer.parseInt(id));
                    mContext.startActivity(intent);
                    break;
            }
        }
    }
    private class MyGvHolder extends RecyclerView.ViewHolder{
        private ImageView mIv;
        private TextView mTvName;
        private TextView mTvPrice;
        private TextView mTvSales;
        private LinearLayout mLayoutItem;

        public MyGvHolder(View itemView) {
            super(itemView);
            mIv = (ImageView) itemView.findViewById(R.id.iv_personal_tailor);
            mTvName = (TextView) itemView.findViewById(R.id.tv_item_person_tailor_name);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_item_person_tailor_price);
            mTvSales = (TextView) itemView.findViewById(R.id.tv_item_person_tailor_sales);
            mLayoutItem = (LinearLayout) itemView.findViewById(R.id.layout_item);
        }
    }
}
