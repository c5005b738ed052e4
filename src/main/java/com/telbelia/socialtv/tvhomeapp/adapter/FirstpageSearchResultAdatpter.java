/*
 * Shows goods search results as RecyclerView rows with name, description, formatted price, sales
 * count and a Glide-loaded image. Tapping a row opens GoodsDetailActivity with that item's id,
 * parsed to an int, as the "id" extra. Only the first row hides its divider line.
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
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.GoodsDetailActivity;

import java.util.ArrayList;

/**
 * 首页搜索结果adapter
 * 使用 ：1、首页搜索结果界面的RecyclerView
 *
 */
public class FirstpageSearchResultAdatpter extends RecyclerView.Adapter {
    private Context mContext ;
    private ArrayList<Goods> mDataList ;
    public FirstpageSearchResultAdatpter( Context mContext, ArrayList<Goods> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's XML layout params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_first_page_search_result,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Both branches set visibility because recycled holders may carry the other state.
        if(position == 0 ){
            myViewHolder.mLine.setVisibility(View.GONE);
        }else{
            myViewHolder.mLine.setVisibility(View.VISIBLE);
        }
        Goods goods = mDataList.get(position);
        myViewHolder.mTvName.setText(goods.getName());
        myViewHolder.mTvRecommand.setText(goods.getDescription());
         // The price goes through NumberFormatUtil.doubleToString before the ￥ prefix is added.
         myViewHolder.mTvPrice.setText("￥"+ NumberFormatUtil.doubleToString(goods.getPrice()));
         myViewHolder.mTvNum.setText(
                 "已售： "+goods.getSales());
        // default1 shows while loading and after a failed load.
        Glide.with(mContext).load(Settings.BASE_ADDR_IMG+goods.getImage())
                .error(R.drawable.default1)
                .placeholder(R.drawable.default1)
                .into(myViewHolder.mIv);
        // A new listener per bind holds the position being bound, and the item is looked up by
        // that position only when the row is clicked.
        myViewHolder.mlayoutItem.setOnClickListener(new Myonclick(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly, with no header row.
        return mDataList.size();
    }



    private class Myonclick implements View.OnClickListener {
        private int p;
        public Myonclick(int p){
            this.p =p ;
        }
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            // getId returns a string here; a non-numeric id makes Integer.parseInt throw
            // NumberFormatException at click time.
            intent.putExtra("id",Integer.parseInt(mDataList.get(p).getId()));
            mContext.startActivity(intent);
        }
    }

    /**
     * Caches the row's views once per holder so each bind avoids repeated findViewById lookups.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvRecommand;
        private TextView mTvPrice;
        private TextView mTvNum;
        private ImageView mIv;
        private View mLine;

        private LinearLayout mlayoutItem;
        public MyViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_item_person_tailor_name);
            mTvRecommand = (TextView) itemView.findViewById(R.id.tv_item_person_tailor_recommand);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_item_person_tailor_price);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_item_person_tailor_sales);
            mIv = (ImageView) itemView.findViewById(R.id.iv_personal_tailor);
            mlayoutItem = (LinearLayout) itemView.findViewById(R.id.layout_item_goto_good_detail);
            mLine = (View) itemView.findViewById(R.id.line);
        }
    }
}
