/*
 * Lists point-ledger entries, each with the first ten characters of its creation date, the
 * formatted running balance and a signed change. The change is shown as the entry type followed by
 * "+credit" when the formatted credit is not "0.00", and "-debit" otherwise.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.net.model.Point;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;

import java.util.ArrayList;

public class MyWalletAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<Point> mDataList;

    public MyWalletAdapter(Context mContext, ArrayList<Point> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_wallet_food, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Any exception during binding, such as a null date or one shorter than ten characters, is
        // caught and printed, which leaves the row partly filled.
        try {
            Point point = mDataList.get(position);
            String date = point.getCreateDate();
            viewHolder.mTvDate.setText(date.substring(0, 10));
            viewHolder.mTvBalane.setText(NumberFormatUtil.bigDecimalToString(point.getBalance()));

            //加减
            String creditStr = NumberFormatUtil.bigDecimalToString(point.getCredit());
            // The test compares formatted text, so it relies on bigDecimalToString producing
            // exactly "0.00" for a zero credit. A credit formatted as "5.00" shows the type
            // followed by "+5.00".
            if (!TextUtils.equals(creditStr, "0.00")) {
                viewHolder.mTvAddOrReduce.setText(point.getType() + "+" + creditStr);
            } else {
                // Reached only when the credit formats to "0.00", so the debit is shown with a
                // minus sign even if it is also zero.
                String debitStr = NumberFormatUtil.bigDecimalToString(point.getDebit());
                viewHolder.mTvAddOrReduce.setText(point.getType() + "-" + debitStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvDate;
        private TextView mTvBalane;
        private TextView mTvAddOrReduce;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_point_date);
            mTvBalane = (TextView) itemView.findViewById(R.id.tv_point_balane);
            mTvAddOrReduce = (TextView) itemView.findViewById(R.id.tv_add_or_reduce);
        }
    }

}
