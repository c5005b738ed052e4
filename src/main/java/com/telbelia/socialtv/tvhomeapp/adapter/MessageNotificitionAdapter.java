/*
 * Shows message notifications in a RecyclerView, with an optional header row ahead of the ordinary
 * message rows. The header appears only when the header list is non-null and non-empty.
 * getItemCount, getItemViewType and onBindViewHolder each repeat that test, so the row count, the
 * row type and the index shift stay in step. Position 0 then uses the header layout and takes its
 * data from the header list, while every later position reads the message list one index lower.
 * Tapping the header's goto layout opens MyNotificationActivity with that header item's content.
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
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.MyNotificationActivity;

import java.util.ArrayList;

public class MessageNotificitionAdapter extends RecyclerView.Adapter {

    private Context mContext;//上下文
    private ArrayList<Goods> mDataList;
    private ArrayList<Goods> mDataHeaderList;
    /**
     * View type of the header row; TYPE_TWO marks every message row.
     */
    private final int TYPE_ONE = 0;
    private final int TYPE_TWO = 1;

    public MessageNotificitionAdapter(Context context, ArrayList<Goods> dataList, ArrayList<Goods> dataHeaderList) {
        mContext = context;
        mDataList = dataList;
        mDataHeaderList = dataHeaderList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder ;
        // Type values come from getItemViewType, so TYPE_ONE only appears at position 0 when there
        // is header data.
        if(viewType == TYPE_ONE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_header, parent, false);
            holder = new MessageNotificitionAdapter.MyHolderHeader(view);
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
            holder = new MessageNotificitionAdapter.MyHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;

            Goods goods;
            // Undoes the one-row shift the header adds: with a header present, position 2 reads
            // mDataList.get(1); without one, position 2 reads mDataList.get(2).
            if(mDataHeaderList != null && mDataHeaderList.size() >0) {
                goods = mDataList.get(position - 1);
            }else {
                goods = mDataList.get(position);
            }

            myHolder.mTvName.setText(goods.getTitle());
            myHolder.mTvCaption.setText(goods.getCaption());
            myHolder.mTvFrom.setText(goods.getMessagefrom());
            myHolder.mTvDate.setText(goods.getCreateDate());
            myHolder.mTvContent.setText(goods.getContent());
            Glide.with(mContext)
                    .load(Settings.BASE_ADDR_IMG + goods.getImage())
                    .error(R.drawable.default1)
                    .placeholder(R.drawable.default1)
                    .into(myHolder.mIv);
        } else {
            // Any exception while binding the header is printed and swallowed, leaving the header
            // row's views as they were.
            try {
                MyHolderHeader myHolderHeader = (MyHolderHeader) holder;
                // Header rows exist only at position 0, so this reads the first header item.
                Goods goods = mDataHeaderList.get(position);
                // The name view is cleared and the item's title goes into the content view, unlike
                // message rows, where the title fills the name view.
                myHolderHeader.mTvName.setText("");
                myHolderHeader.mTvDate.setText(goods.getCreateDate());
                myHolderHeader.mTvContent.setText(goods.getTitle());
                Glide.with(mContext)
                        .load(Settings.BASE_ADDR_IMG + goods.getImage())
                        .error(R.drawable.default1)
                        .placeholder(R.drawable.default1)
                        .into(myHolderHeader.mIv);
                // Each bind gives the header a fresh listener carrying this position, replacing
                // any earlier one.
                myHolderHeader.mLayoutNoficationGoto.setOnClickListener(new MyOnclick(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    public int getItemCount() {
        // Example: 5 messages and a non-empty header list give 6 rows; a null or empty header list
        // gives 5.
        return mDataHeaderList != null && mDataHeaderList.size() >0 ? mDataList.size() + 1 : mDataList.size();
    }
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && mDataHeaderList != null && mDataHeaderList.size() >0) {
            return TYPE_ONE;
        }
        return TYPE_TWO;
    }

    /**
     * Handles the header's goto layout click; pos indexes the header list, not the message list.
     */
    private class MyOnclick implements View.OnClickListener {
        private int pos;

        public MyOnclick(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View view) {
            // Only clicks on layout_notification_goto act; other view IDs fall through with no
            // effect.
            switch (view.getId()) {
                case R.id.layout_notification_goto:
                    Intent intent = new Intent(mContext, MyNotificationActivity.class);
                    // Passes the header item's content under the "content" extra to
                    // MyNotificationActivity.
                    intent.putExtra("content", mDataHeaderList.get(pos).getContent());
                    mContext.startActivity(intent);
                    break;
            }
        }

    }

    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;
        private TextView mTvCaption;
        private TextView mTvDate;
        private ImageView mIv;
        private TextView mTvFrom;
        private TextView mTvContent;

        public MyHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvCaption = (TextView) itemView.findViewById(R.id.tv_goods_caption);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_goods_date);
            mIv = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            mTvFrom = (TextView) itemView.findViewById(R.id.tv_goods_from);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_goods_content);
        }
    }

    /**
     * Holds the header row's views; binding sets only the date, image, content and cleared name,
     * plus the click on the goto layout, and leaves the caption and from views untouched.
     */
    private class MyHolderHeader extends RecyclerView.ViewHolder {

        private TextView mTvName;
        private TextView mTvCaption;
        private TextView mTvDate;
        private ImageView mIv;
        private TextView mTvFrom;
        private TextView mTvContent;
        private LinearLayout mLayoutNoficationGoto;

        public MyHolderHeader(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvCaption = (TextView) itemView.findViewById(R.id.tv_goods_caption);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_goods_date);
            mIv = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            mTvFrom = (TextView) itemView.findViewById(R.id.tv_goods_from);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_goods_content);
            mLayoutNoficationGoto = (LinearLayout) itemView.findViewById(R.id.layout_notification_goto);
        }
    }
}
