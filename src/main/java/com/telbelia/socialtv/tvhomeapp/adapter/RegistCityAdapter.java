/*
 * Lists City names in rows and colours each one by comparing it with the static
 * MyDialogActivity.city. The matching name gets color_4 and every other name gets color_1, so the
 * chosen city stands out whenever the list is drawn.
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
import com.telbelia.socialtv.tvhomeapp.bean.City;
import com.telbelia.socialtv.tvhomeapp.view.MyDialogActivity;

import java.util.ArrayList;
import java.util.List;

public class RegistCityAdapter extends BaseAdapter {
    /**
     * The empty list is replaced by the constructor argument, so the list it holds is the caller's
     * own.
     */
    private List<City> mDataList = new ArrayList<>();
    private Context mContext;

    public RegistCityAdapter(Context mContext, List<City> mDataList) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The holder is made and stored as a tag only on a new view; after the if, it is read back
        // from the tag in both cases.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_popwindow, null, false);
            holder.mTvName = (TextView) convertView.findViewById(R.id.menuitem);
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();
        holder.mTvName.setText(mDataList.get(position).getName());

        try {
            // TextUtils.equals treats two nulls as equal, so the isEmpty check stops an empty or
            // null selection from matching a city with no name.
            if (!TextUtils.isEmpty(MyDialogActivity.city) && TextUtils.equals(MyDialogActivity.city, mDataList.get(position).getName())) {
                holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.color_4));

            } else {

                // This branch must stay, because a recycled row may still carry the highlight
                // colour from the city it showed before.
                holder.mTvName.setTextColor(mContext.getResources().getColor(R.color.color_1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView mTvName;
    }

    private void setCurrentItem(int index) {
        setCurrentItem(index);
    }
}
