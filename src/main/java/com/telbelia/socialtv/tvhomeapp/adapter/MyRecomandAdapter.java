/*
 * Lists recommendation records, one OneUser per row, showing its create date, a circular avatar, a
 * count line such as 成功推荐3人 and a member id. Every row uses the same layout and holder. A listener
 * set through setOnItemClickListener is attached to each row's layout during binding and receives
 * the row view and position.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.net.model.OneUser;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.GlideCircleTransform;

import java.util.ArrayList;

public class MyRecomandAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<OneUser> mDataList;
    /**
     * Stored from the constructor and exposed through getSize and setSize; binding reads each
     * OneUser's own size instead.
     */
    private int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }





    public MyRecomandAdapter(Context context, ArrayList<OneUser> dataList, int size){
        mContext = context;
        mDataList = dataList;
        this.size = size;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_recomand_one, null, false);
        return new HolderOne(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever returns HolderOne, so this check always passes.
        if(holder instanceof HolderOne){
            final HolderOne holderOne = (HolderOne) holder;
            // The listener is attached only if it was set before this row was bound; rows bound
            // earlier get no click handler until they are bound again.
            if(onItemClickListener != null){
                holderOne.mItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the position captured at bind time together with the whole row
                        // view, not the clicked layout.
                        onItemClickListener.onItemClick(holderOne.itemView, position);
                    }
                });
            }
            OneUser oneUser = mDataList.get(position);
            holderOne.mTvDate.setText(oneUser.getCreateDate());

            // The avatar URL is Settings.BASE_ADDR_IMG_GANG plus the avatar value; disk caching is
            // off, and the signature built from Settings.stringSignature makes Glide treat a
            // changed value as a new image instead of reusing a cached one. default_head shows
            // while loading and on failure, and GlideCircleTransform crops the result round.
            Glide.with(mContext)
                    .load(Settings.BASE_ADDR_IMG_GANG+oneUser.getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.NONE) ///禁止glide缓存
                    .signature(new StringSignature(String.valueOf(Settings.stringSignature)))
                    // 设置加载中显示的默认头像图片
                    .placeholder(R.drawable.default_head)
                    // 设置加载失败显示的默认头像图片
                    .error(R.drawable.default_head)
                    .transform(new GlideCircleTransform(mContext))
                    .into(holderOne.mIvHeader);

            // The count text wraps the record's getSize value, so a size of 3 shows as 成功推荐3人.
            holderOne.mTvRecommandNum.setText("成功推荐"+oneUser.getSize()+"人");
            // The view looked up as tv_offline_store_name holds the getToMemberId value.
            holderOne.mTvRecommandId.setText(oneUser.getToMemberId());

        }


    }

    private class HolderOne extends RecyclerView.ViewHolder {

        private RelativeLayout mItemLayout;
        private TextView mTvDate;
        private ImageView mIvHeader;
        private TextView mTvRecommandNum;
        private TextView mTvRecommandId;

        public HolderOne(View itemView) {
            super(itemView);
            // View ids come from a layout whose id names differ from these fields: the date goes
            // into tv_offline_store_length and the avatar into iv_offline_store.
            mItemLayout = itemView.findViewById(R.id.layout_item_su_yuan_record);
            mTvDate = itemView.findViewById(R.id.tv_offline_store_length);
            mIvHeader = itemView.findViewById(R.id.iv_offline_store);
            mTvRecommandNum = itemView.findViewById(R.id.tv_recommand_num);
            mTvRecommandId = itemView.findViewById(R.id.tv_offline_store_name);
        }
    }

    /**
     * 点击事件接口
     *     * 用法：
     *     * adapter.setOnItemClickListener(new MyRecomandAdapter.OnItemClickListener() {
     *     *     @Override
     *     *     public void onItemClick(View view, int position) {
     *     *     }
     *     * });
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Callback for row taps; receives the row's itemView and the position it was bound at.
     */
    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {

        // Row count equals the size of mDataList, so the list given to the constructor must be
        // non-null.
        return mDataList.size();
    }
}
