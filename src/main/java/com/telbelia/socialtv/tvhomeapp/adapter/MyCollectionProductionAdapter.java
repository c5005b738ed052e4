/*
 * Binds a list of collected goods to RecyclerView rows, each with a rounded image loaded by Glide,
 * a name and a formatted price. The isModify flag decides whether each row shows a selection icon.
 * A click on the icon or its surrounding layout flips isSelected on the bean in mDataList and then
 * rebinds that row, so the beans hold the selection state and the icon only mirrors it. A click on
 * the detail text opens GoodsDetailActivity for that item. setIsModify switches the mode and
 * redraws every row.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.CollectionGoodsBean;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.GoodsDetailActivity;
import com.telbelia.socialtv.tvhomeapp.wiget.CornerTransform;

import java.util.ArrayList;

public class MyCollectionProductionAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, so selection changes written here are seen by the caller, and the
     * caller must notify the adapter after changing the list itself.
     */
    private ArrayList<CollectionGoodsBean> mDataList;
    private Activity mContext;

    /**
     * 0 hides the selection icon on every row; any other value shows it.
     */
    private int isModify =0;
    /**
     * Minimum row width in pixels, half the display width; for example, a 1080-pixel-wide display
     * gives 540.
     */
    private final int width;


    public MyCollectionProductionAdapter(ArrayList<CollectionGoodsBean> mDataList, Activity mContext, int isModify) {
        this.mDataList = mDataList;
        this.mContext = mContext;
        this.isModify = isModify;

        width = LocationApplication.getInstance().getDiaplayWidth(mContext) / 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_collection_production, null, false);
        return new MyHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        CollectionGoodsBean bean = mDataList.get(position);

        // Browse mode makes the icon GONE so it takes no space. Edit mode sets the icon's selected
        // state from the bean on every bind, because a recycled holder still carries the previous
        // row's state.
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
        // Both selection listeners read this position back at click time to find the bean, so it
        // must be reset on every bind of a recycled holder.
        myHolder.mIvCollection.setTag(position);

        //商品图片
        CornerTransform transformation = new CornerTransform(this.mContext, LocationApplication.dip2px(this.mContext, 8));
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);
        // With the memory cache skipped and no disk cache, every bind fetches the image again from
        // BASE_ADDR_IMG plus the bean's image path.
        Glide.with(mContext).load(Settings.BASE_ADDR_IMG+bean.getImage()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).transform(transformation).into(myHolder.mIv);
        //商品名字
        myHolder.mTvGoodsName.setText(bean.getName());

        //商品外观价格
        myHolder.mTvGoodsPrice.setText(NumberFormatUtil.doubleToString(bean.getPrice()));

        //事件
        myHolder.mIvCollection.setOnClickListener(new MyOnclick(myHolder.mIvCollection));
        // The layout's listener is built on the icon, so tapping anywhere in the layout toggles
        // the same bean as the icon, even while the icon is GONE.
        myHolder.mRel.setOnClickListener(new MyOnclick(myHolder.mIvCollection));
        // The detail text carries its own copy of the position because its listener holds only
        // this TextView.
        myHolder.mTvDetail.setTag(position);
        myHolder.mTvDetail.setOnClickListener(new MyOnclick(myHolder.mTvDetail));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Looks up the row's views once per inflated item; the minimum width comes from the outer
     * adapter's width field.
     */
    private class MyHolder extends RecyclerView.ViewHolder {

        private ImageView mIv,mIvCollection;

        private RelativeLayout mRel;
        private TextView mTvGoodsName,mTvGoodsPrice,mTvDetail;

        public MyHolder(View itemView) {
            super(itemView);

            mIv = (ImageView) itemView.findViewById(R.id.iv_item_my_collection);
            mIvCollection = (ImageView) itemView.findViewById(R.id.iv_item_collection_select);
            mRel = (RelativeLayout) itemView.findViewById(R.id.layout_item_collection_select);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvGoodsPrice = (TextView) itemView.findViewById(R.id.tv_collection_goods_price);
            mTvDetail = (TextView) itemView.findViewById(R.id.tv_collection_product_detail);

            itemView.setMinimumWidth(width);
        }
    }

    /**
     * Each instance keeps only the view passed to its constructor. The clicked view's id picks the
     * branch, so the icon and layout cases need the ImageView constructor and the detail case
     * needs the TextView one.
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
                    // For example, a bean at position 3 with isSelected 1 shows as selected, so a
                    // click sets it to 0, and notifyItemChanged(3) rebinds the row, which clears
                    // the icon's selected state; the view itself is never flipped here.
                    int pos = (int) imageView.getTag();
                    CollectionGoodsBean bean = mDataList.get(pos);
                    if (imageView.isSelected()) {//已经选中
                        bean.setIsSelected(0);//保存未选中状态
                    } else {
                        bean.setIsSelected(1);//保存选中状态
                    }
                    notifyItemChanged(pos);
                    break;

                case R.id.tv_collection_product_detail:
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    int p = (int) tvDetail.getTag();
                    // The detail screen receives the item's gsid under the key id.
                    intent.putExtra("id",mDataList.get(p).getGsid());
                    mContext.startActivity(intent);

                    break;
            }
        }
    }



    /**
     * Every bound row's icon visibility depends on this flag, so all rows are redrawn.
     */
    public void setIsModify(int isModify) {
        this.isModify = isModify;
        notifyDataSetChanged();
    }
}
