/*
 * Drives a fixed three-row RecyclerView: row 0 holds a number picker, row 1 a second static
 * layout, and row 2 a footer. getItemViewType maps each position to a type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder sets up only the picker row. The list passed
 * in is stored, but the row count stays three whatever it holds.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.MyWalletFoodBean;
import com.telbelia.socialtv.tvhomeapp.wiget.NumberPickerView;

import java.util.ArrayList;

public class MyExchangeAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<MyWalletFoodBean> mDataList;

    /**
     * The constant values do not follow row order: TYPE_THREE is used for position 1 and TYPE_TWO
     * for position 2 and beyond.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    private static final int TYPE_THREE = 2;

    public MyExchangeAdapter(Context mContext, ArrayList<MyWalletFoodBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than TYPE_ONE or TYPE_THREE falls through to the footer layout.
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_ses_exchange, null, false);
            holder = new ViewHolderOne(view);
        } else if(viewType == TYPE_THREE){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_ses_exchange_three, null, false);
            holder = new ViewHolderThree(view);
        } else {
            // Only the footer is inflated against the parent (not attached), so its root layout
            // attributes are applied; the other two layouts are inflated with a null parent.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_ses_card_package_footer, parent, false);
            holder = new ViewHolderTwo(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderOne) {
            ViewHolderOne holderOne = (ViewHolderOne) holder;
            // Sets the picker's minimum default to 1 on every bind of row 0.
            holderOne.mNumberPickerView.setMinDefaultNum(1);
        } else if (holder instanceof ViewHolderTwo) {

        }
    }

    @Override
    public int getItemCount() {
        // Fixed at three, matching the three positions getItemViewType maps.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ONE;
        } else if (position == 1) {
            return TYPE_THREE;
        } else {
            return TYPE_TWO;
        }
    }

    private class ViewHolderOne extends RecyclerView.ViewHolder {

        private NumberPickerView mNumberPickerView;

        public ViewHolderOne(View itemView) {
            super(itemView);
            mNumberPickerView = (NumberPickerView) itemView.findViewById(R.id.purchase_num1);
        }
    }

    private class ViewHolderTwo extends RecyclerView.ViewHolder {

        public ViewHolderTwo(View itemView) {
            super(itemView);
        }
    }

    private class ViewHolderThree extends RecyclerView.ViewHolder {

        public ViewHolderThree(View itemView) {
            super(itemView);
        }
    }
}
