/*
 * Backs a grid of image slots with a list of local file paths, where a non-empty entry shows that
 * file and an empty entry is a slot for adding one. Each cell is sized as a square a third of the
 * screen width wide. Clicking a cell in grid gv_ruzhu_zhengshu or gv_ruzhu_goods first checks the
 * six-entry limit and records 1 or 2 in the static MerchantEntryUpLoadActivity.isGoods. If the
 * clicked slot is empty, the hosting RefundApplicationActivity or MerchantEntryUpLoadActivity then
 * runs its testPermisson.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.view.MerchantEntryUpLoadActivity;
import com.telbelia.socialtv.tvhomeapp.view.RefundApplicationActivity;

import java.io.File;
import java.util.ArrayList;

public class RefundApplicationAdapter extends BaseAdapter {
    private ArrayList<String> mDataList;
    private Context mContext;
    private final LayoutInflater inflater;
    private final int mWidth;

    public RefundApplicationAdapter(Context mContext, ArrayList<String> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        inflater = LayoutInflater.from(mContext);
        // The Context must be an Activity, because it is cast to read the display width.
        mWidth = LocationApplication.getInstance().getDiaplayWidth(((Activity) mContext));
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A holder is built only for a freshly inflated view; recycled views carry theirs in the
        // tag read below.
        if (view == null) {
            MyViewHolder myViewHolder = new MyViewHolder();
            view = inflater.inflate(R.layout.item_refund_application, null, false);
            myViewHolder.mIv =
                    (ImageView) view.findViewById(R.id.iv_refund_application);
            myViewHolder.mLayoutItem =
                    (RelativeLayout) view.findViewById(R.id.layout_refund_application);
            view.setTag(myViewHolder);
        }
        MyViewHolder myViewHolder = (MyViewHolder) view.getTag();
        // The cast needs the item's RelativeLayout to sit inside a LinearLayout in
        // item_refund_application, or it throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                myViewHolder.mLayoutItem.getLayoutParams();
        // The height matches the Glide override below. On a 1080-pixel-wide screen, cells are 360
        // high and images are decoded at 360 by 360.
        params.height = mWidth / 3;
        myViewHolder.mLayoutItem.setLayoutParams(params);
        // A new listener is made on each bind, capturing this position and the grid, so the click
        // can tell which grid it came from.
        myViewHolder.mLayoutItem.setOnClickListener(new MyOnclick(i, viewGroup));

        // Empty entries load no image and clear a reused cell's; they are placeholders for adding one.
        if (!TextUtils.isEmpty(mDataList.get(i))) {
            Glide.with(mContext).load(new File(mDataList.get(i)))
                    .override(mWidth / 3, mWidth / 3).into(myViewHolder.mIv);
        } else {
            Glide.clear(myViewHolder.mIv);
            myViewHolder.mIv.setImageDrawable(null);
        }
        return view;
    }

    private class MyViewHolder {
        private RelativeLayout mLayoutItem;
        private ImageView mIv;
    }

    private class MyOnclick implements View.OnClickListener {
        private int pos;
        private ViewGroup viewGroup;

        public MyOnclick(int pos) {
            this.pos = pos;
        }

        public MyOnclick(int pos, ViewGroup viewGroup) {
            this.pos = pos;
            this.viewGroup = viewGroup;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layout_refund_application:
                    // The limit counts every entry, including empty slots: with exactly six
                    // entries the toast shows and break leaves the switch, so the permission call
                    // below is skipped.
                    if (viewGroup.getId() == R.id.gv_ruzhu_zhengshu) {
                        if (mDataList.size() == 6) {
                            Toast.makeText(mContext, R.string.max_img, Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            MerchantEntryUpLoadActivity.isGoods = 1;
                        }
                    } else if (viewGroup.getId() == R.id.gv_ruzhu_goods) {
                        if (mDataList.size() == 6) {
                            Toast.makeText(mContext, R.string.max_img, Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            MerchantEntryUpLoadActivity.isGoods = 2;
                        }
                    }
                    // Only an empty slot leads on; clicking a cell that already has an image does
                    // nothing more.
                    if (TextUtils.isEmpty(mDataList.get(pos))) {
                        // A Context of any other type is ignored, and nothing happens.
                        if (mContext instanceof RefundApplicationActivity) {
                            ((RefundApplicationActivity) mContext).testPermisson();
                        } else if (mContext instanceof MerchantEntryUpLoadActivity) {
                            ((MerchantEntryUpLoadActivity) mContext).testPermisson();
                        }
                    }
                    break;
            }
        }
    }
}
