/*
 * Lays out a header row, then one row per SuYuanBean, then a footer row, so there are always two
 * more rows than the list holds. The beans' contents are not shown; each middle row only shows or
 * hides its connecting line, which is hidden for the first data row. For example, three beans give
 * five rows: position 0 is the header, positions 1 to 3 are middle rows, and position 4 is the
 * footer.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.SuYuanBean;

import java.util.ArrayList;

public class SuYuanDetailAdapter extends RecyclerView.Adapter {
    private ArrayList<SuYuanBean> mDataList;
    private Context mContext;
    /**
     * These values are what getItemViewType returns and what onCreateViewHolder compares against,
     * so the two must stay in step.
     */
    public int TYPE_ONE = 0;
    public int TYPE_TWO = 1;
    public int TYPE_THREE = 2;

    public SuYuanDetailAdapter(Context mContext, ArrayList<SuYuanBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_ONE) {
            View view = inflater.inflate(R.layout.item_su_yuan_ditail_one, parent, false);
            viewHolder = new HolderOne(view);
        } else if (viewType == TYPE_TWO) {
            View view = inflater.inflate(R.layout.item_su_yuan_detail, null, false);
            viewHolder = new HolderTwo(view);
        } else {
            // The footer uses HolderOne because, like the header, it has nothing to bind.
            View view = inflater.inflate(R.layout.item_su_yuan_ditail_last, parent, false);
            viewHolder = new HolderOne(view);
        }
        return viewHolder;
    }

    private class HolderOne extends RecyclerView.ViewHolder {
        public HolderOne(View itemView) {
            super(itemView);
        }
    }

    private class HolderTwo extends RecyclerView.ViewHolder {
        private TextView mTvLine;
        public HolderTwo(View itemView) {
            super(itemView);
            mTvLine = (TextView) itemView.findViewById(R.id.tv_su_yuan_detail_line);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolderTwo) {
            HolderTwo holderTwo = (HolderTwo) holder;
            // Position 1 is always the first data row; the else branch resets a recycled holder
            // that had the line hidden.
            if (position == 1) {
                holderTwo.mTvLine.setVisibility(View.INVISIBLE);
            } else {
                holderTwo.mTvLine.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size() + 2;
    }


    @Override
    public int getItemViewType(int position) {
        // With an empty list there are two rows: position 0 gives TYPE_ONE, and position 1 equals
        // size + 1 and gives TYPE_THREE, so no middle row appears.
        return position == 0 ? TYPE_ONE : (position == mDataList.size() + 1 ? TYPE_THREE : TYPE_TWO);
    }
}
