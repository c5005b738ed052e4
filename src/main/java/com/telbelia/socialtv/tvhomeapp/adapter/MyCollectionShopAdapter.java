/*
 * Binds a list of collected shops to RecyclerView rows, each with a rounded shop image, the shop
 * name and an optional discount text. Selection works as in the goods collection list: isModify
 * shows or hides each row's icon. Clicks on the icon or its layout flip isSelected on the Shop
 * bean and rebind that row. Tapping the detail text only shows a short toast.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.mvp.model.respond.Shop;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.wiget.CornerTransform;

import java.util.ArrayList;

public class MyCollectionShopAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the caller; selection toggles are written straight into these Shop objects.
     */
    private ArrayList<Shop> mDataList;
    private Activity mContext;

    private final int width;
    /**
     * 0 hides the selection icon; any other value shows it, with its selected state taken from
     * each bean.
     */
    private int isModify = 0;

    /**
     * notifyDataSetChanged is needed because every bound row's icon visibility depends on this
     * flag.
     */
    public void setIsModify(int isModify) {
        this.isModify = isModify;
        notifyDataSetChanged();
    }

    public MyCollectionShopAdapter(ArrayList<Shop> mDataList, Activity mContext, int isModify) {
        this.mDataList = mDataList;
        this.mContext = mContext;
        this.isModify = isModify;

        // Minimum row width in pixels, half the display width; for example, 720 on a
        // 1440-pixel-wide display.
        width = LocationApplication.getInstance().getDiaplayWidth(mContext) / 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_collection_shop, null, false);
        return new MyHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;

        Shop bean = mDataList.get(position);

        // The selected state is set on every bind so a recycled holder does not keep another row's
        // selection.
        if (isModify == 0) {
            myHolder.mIvCollection.setVisibility(View.GONE);
        } else {
            myHolder.mIvCollection.setVisibility(View.VISIBLE);
            if (bean.getIsSelected() == 0) {//未选中
                myHolder.mIvCollection.setSelected(false);
            } else {
                myHolder.mIvCollection.setSelected(true);//已选中
            }
        }

        CornerTransform transformation = new CornerTransform(this.mContext, LocationApplication.dip2px(this.mContext, 8));
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);
        // default1 is shown while loading and on failure. With the memory and disk caches off,
        // each bind reloads the image from BASE_ADDR_IMG plus getImg().
        Glide.with(mContext).load(Settings.BASE_ADDR_IMG + bean.getImg()).asBitmap().error(R.drawable.default1).placeholder(R.drawable.default1).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).transform(transformation).into(myHolder.mIv);

        // Set on every bind so a click finds the bean at the row's current position, not the
        // position a recycled holder was first bound to.
        myHolder.mIvCollection.setTag(position);
        //事件
        myHolder.mIvCollection.setOnClickListener(new MyOnclick(myHolder.mIvCollection));
        // Tapping the enclosing layout toggles through the icon, so both targets share one
        // selection path, even while the icon is GONE.
        myHolder.mRel.setOnClickListener(new MyOnclick(myHolder.mIvCollection));

        //商铺折扣
        if (!TextUtils.isEmpty(bean.getSestoreDiscount())) {
            myHolder.mTvDisCount.setText(bean.getSestoreDiscount());
        } else {
            // An empty or null discount clears the text a recycled row may still show.
            myHolder.mTvDisCount.setText("");
        }

        myHolder.mTvName.setText(bean.getSname());


        // The detail listener is built with the TextView constructor, so its imageView stays null;
        // the detail text keeps its own position tag.
        myHolder.mTvDetail.setTag(position);
        myHolder.mTvDetail.setOnClickListener(new MyOnclick(myHolder.mTvDetail));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        private ImageView mIv, mIvCollection;

        private RelativeLayout mRel;
        private TextView mTvName, mTvDisCount, mTvDetail;

        public MyHolder(View itemView) {
            super(itemView);

            mIv = (ImageView) itemView.findViewById(R.id.iv_item_my_collection);
            mIvCollection = (ImageView) itemView.findViewById(R.id.iv_item_collection_select);
            mRel = (RelativeLayout) itemView.findViewById(R.id.layout_item_collection_select);

            mTvName = (TextView) itemView.findViewById(R.id.tv_collection_store_name);
            mTvDisCount = (TextView) itemView.findViewById(R.id.tv_collection_store_discount);
            mTvDetail = (TextView) itemView.findViewById(R.id.tv_collection_store_detail);

            itemView.setMinimumWidth(width);
        }
    }

    /**
     * Dispatches on the clicked view's id; the icon and layout cases read imageView, and the
     * detail case uses neither field.
     */
    private class MyOnclick implements View.OnClickListener {

        private ImageView imageView;
        private TextView tvDetail;

        public MyOnclick(ImageView imageView) {
            this.imageView = imageView;
        }

        public MyOnclick(TextView tvDetail) {
            this.tvDetail = tvDetail;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_item_collection_select:
                case R.id.layout_item_collection_select:
                    // For example, with isSelected 0 the icon is not selected, so the bean becomes
                    // 1 and notifyItemChanged(pos) rebinds the row to show it as selected.
                    int pos = (int) imageView.getTag();
                    Shop bean = mDataList.get(pos);
                    if (imageView.isSelected()) {
                        //已经选中
                        bean.setIsSelected(0);//保存未选中状态
                    } else {
                        bean.setIsSelected(1);//保存选中状态
                    }
                    notifyItemChanged(pos);
                    break;

                case R.id.tv_collection_store_detail:
                    // Shows only a toast; this branch starts no other screen.
                    Toast.makeText(mContext, "查看", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
