/*
 * ListView adapter over a list of Province that shows each name in the menuitem text of
 * item_popwindow. Row views are reused through a ViewHolder stored as the view's tag. The
 * highlight reads the static MyDialogActivity.provinces on every getView, so after that value
 * changes the list has to be redrawn before the colors follow.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Province;
import com.telbelia.socialtv.tvhomeapp.view.MyDialogActivity;

import java.util.List;

/**
 * Province rows of the region picker; the province chosen so far (MyDialogActivity.provinces) is
 * highlighted.
 */
public class RegistProvinceAdapter extends BaseAdapter {
    private List<Province> mDataList;
    private Context mContext;

    public RegistProvinceAdapter(Context mContext, List<Province> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the root's XML layout params are dropped and the
            // ListView supplies its own.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_popwindow, null, false);
            holder.mTvName = (TextView) convertView.findViewById(R.id.menuitem);
            convertView.setTag(holder);
        } else {
            // Reused rows carry their holder in the tag, which saves the findViewById call.
            holder = (ViewHolder) convertView.getTag();
        }
        String name = mDataList.get(position).getName();
        holder.mTvName.setText(name);
        // Both colors are set on every pass, because a reused row may still carry the other one;
        // e.g. provinces equal to the row's name gives color_4, while a null or empty provinces
        // gives color_1 to every row.
        if (!TextUtils.isEmpty(MyDialogActivity.provinces) && TextUtils.equals(MyDialogActivity.provinces, name)) {
            holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.color_4));
        } else {
            holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.color_1));
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView mTvName;
    }
}
