/*
 * RecyclerView adapter that inflates item_detail_img for each row and loads the row's relative
 * path, prefixed with Settings.BASE_ADDR_IMG, through Glide. Each holder looks up its image view
 * once, at creation, and binding only swaps the image in it.
 */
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
 * Goods detail images, one full-width image per row. The list is kept by reference, so the host
 * refills it and calls notifyDataSetChanged.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyHolder> {
    /**
     * Used both for inflating rows and for Glide, so image requests are tied to this context.
     */
    private Context mContext;
    private ArrayList<String> mList;

    public ImageAdapter(Context context, ArrayList<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the XML layout params, and RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_detail_img, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Rebinding a recycled holder replaces its earlier request on the same view; a failed load
        // shows default1, which is also the placeholder.
        Glide.with(mContext).load(Settings.BASE_ADDR_IMG + mList.get(position))
                .error(R.drawable.default1).placeholder(R.drawable.default1).into(holder.mIv);
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so an empty list shows no rows and the list must not be
        // null.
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
