/*
 * Shows one day's goods as image tiles for the history screen, with an optional selection mark on
 * each tile. When isModify is 0 the mark is hidden. Otherwise the mark's selected state mirrors
 * the goods item's isSelected flag, and a tap on the mark or its surrounding layout flips that
 * flag and rebinds the row. A tap on the image opens the goods detail screen for that item.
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
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.GoodsDetailActivity;
import com.telbelia.socialtv.tvhomeapp.wiget.CornerTransform;

import java.util.ArrayList;

public class MyTracksChildAdapter extends RecyclerView.Adapter {

    private ArrayList<Goods> mDataList;
    private Activity mContext;
    private int isModify;

    /**
     * Half the display width, set as each tile's minimum width in MyHolder.
     */
    private final int width;

    public void setIsModify(int isModify) {
        this.isModify = isModify;
        // Rebinds every tile so that the selection marks appear or disappear at once.
        notifyDataSetChanged();
    }


    public MyTracksChildAdapter(ArrayList<Goods> mDataList, Activity mContext, int isModify) {
        this.mDataList = mDataList;
        this.mContext = mContext;
        this.isModify = isModify;
        // Computed once at construction; a 1080-pixel-wide display gives tiles at least 540 pixels
        // wide.
        int diaplayWidth = LocationApplication.getInstance().getDiaplayWidth(mContext);
        width = (diaplayWidth/2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_track_child, null, false);
        return new MyHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        Goods bean = mDataList.get(position);
        if (isModify == 0) {
            myHolder.mIvCollection.setVisibility(View.GONE);
        } else {
            myHolder.mIvCollection.setVisibility(View.VISIBLE);


            // Any non-zero isSelected value shows as selected.
            if (bean.getIsSelected()==0) {
                myHolder.mIvCollection.setSelected(false);
            } else {
                myHolder.mIvCollection.setSelected(true);
            }
        }

        // Rounds corners with an 8dp radius; setExceptCorner(false, false, true, true) marks the
        // last two corners as exceptions.
        CornerTransform transformation = new CornerTransform(mContext, LocationApplication.dip2px(mContext, 8));
        transformation.setExceptCorner(false, false, true, true);
        // Skipping both the memory and disk caches means the image is downloaded again on each
        // bind.
        Glide.with(mContext).load(Settings.BASE_ADDR_IMG + bean.getImgurl()).asBitmap().error(R.drawable.default1).placeholder(R.drawable.default1)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(transformation).into(myHolder.mIv);


        // The tag carries the position the click handler reads, so it must be reset on each bind
        // because holders are recycled.
        myHolder.mIvCollection.setTag(position);
        myHolder.mIvCollection.setOnClickListener(new MyOnclick(myHolder.mIvCollection));
        // The layout uses the mark's listener, so a tap anywhere in that area toggles the same
        // item as tapping the mark.
        myHolder.mRel.setOnClickListener(new MyOnclick(myHolder.mIvCollection));

        myHolder.mIv.setTag(position);
        myHolder.mIv.setOnClickListener(new MyOnclick(myHolder.mIv));

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        private ImageView mIv;
        private ImageView mIvCollection;
        private RelativeLayout mRel;

        public MyHolder(View itemView) {
            super(itemView);
            mIv = (ImageView) itemView.findViewById(R.id.iv_item_my_collection);
            mIvCollection = (ImageView) itemView.findViewById(R.id.iv_item_collection_select);
            mRel = (RelativeLayout) itemView.findViewById(R.id.layout_item_collection_select);
            itemView.setMinimumWidth(width);
        }
    }

    private class MyOnclick implements View.OnClickListener {

        private ImageView imageView;
        private TextView tv_detail;

        public MyOnclick(ImageView imageView) {
            this.imageView = imageView;
        }

        public MyOnclick(TextView tvDetail) {
            this.tv_detail = tvDetail;

        }


        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_item_collection_select://选择
                case R.id.layout_item_collection_select://选择

                    // Reads the position from the mark's tag, then flips the flag from the mark's
                    // current selected state: selected becomes 0, otherwise 1.
                    int pos = (int) imageView.getTag();
                    Goods bean = mDataList.get(pos);
                    if (imageView.isSelected()) {
                        bean.setIsSelected(0);
                    } else {
                        bean.setIsSelected(1);
                    }
                    // Rebinding this one item redraws the mark from the updated flag.
                    notifyItemChanged(pos);
                    break;

                case R.id.iv_item_my_collection://跳转详情

                    // For the image listener, imageView is mIv itself, whose tag holds the same
                    // position.
                    Goods goods = mDataList.get((int)imageView.getTag());

                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    // goodsId must parse as an int; a non-numeric id throws NumberFormatException
                    // here.
                    intent.putExtra("id", Integer.parseInt(goods.getGoodsId()));
                    mContext.startActivity(intent);

                    break;
            }
        }
    }
}
