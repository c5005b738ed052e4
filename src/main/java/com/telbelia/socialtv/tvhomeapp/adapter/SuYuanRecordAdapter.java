/*
 * Shows one row per SuYuanBean from a single static layout; the bean's data is not bound. Binding
 * only wires the row's layout so that a tap passes the row's itemView and position to the
 * OnItemClickListener given through setOnItemClickListener.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.SuYuanBean;

import java.util.ArrayList;

public class SuYuanRecordAdapter extends RecyclerView.Adapter {
    private ArrayList<SuYuanBean> mDataList;
    private Context mContext;

    public SuYuanRecordAdapter(Context mContext, ArrayList<SuYuanBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_su_yuan_record, null, false);
        return new HolderOne(view);
    }

    private class HolderOne extends RecyclerView.ViewHolder {
        private RelativeLayout mItemLayout;

        public HolderOne(View itemView) {
            super(itemView);
            mItemLayout = (RelativeLayout) itemView.findViewById(R.id.layout_item_su_yuan_record);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HolderOne) {
            final HolderOne holderOne = (HolderOne) holder;
            // A listener is attached only if one was set when the row was bound. Rows bound before
            // setOnItemClickListener stay without one until they are rebound, and a recycled row
            // keeps the listener it was given earlier.
            if (onItemClickListener != null) {
                holderOne.mItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position reported is the one captured when the row was bound, not
                        // looked up at click time.
                        onItemClickListener.onItemClick(holderOne.itemView, position);
                    }
                });
            }
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // One row per bean, with no header or footer.
        return mDataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
