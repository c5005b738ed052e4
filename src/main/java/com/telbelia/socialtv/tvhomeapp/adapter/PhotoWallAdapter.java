package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import java.util.ArrayList;

/**
 * Goods detail images, one full-width image per row. Image loading pauses while the list is
 * moving and resumes when it stops.
 */
public class PhotoWallAdapter extends RecyclerView.Adapter<PhotoWallAdapter.MyHolder> {
    private Context mContext;
    private ArrayList<String> mList;

    public PhotoWallAdapter(Context context, RecyclerView recyclerView, ArrayList<String> list) {
        this.mContext = context;
        this.mList = list;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).resumeRequests();
                } else {
                    Glide.with(mContext).pauseRequests();
                }
            }
        });
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_detail_img, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        Glide.with(mContext).load(Settings.BASE_ADDR_IMG + mList.get(position))
                .error(R.drawable.default1).placeholder(R.drawable.default1).into(holder.mIv);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView mIv;

        public MyHolder(View itemView) {
            super(itemView);
            mIv = (ImageView) itemView.findViewById(R.id.iv_detail_img);
        }
    }
}
