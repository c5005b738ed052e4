/*
 * Lists delivery addresses and lets each row be set as the default, opened for editing or deleted
 * through the user API. onBindViewHolder attaches a MyOnclick to the status, delete and edit views
 * of each row. When the adapter was built with from equal to "MyAddressManagerActivity", it also
 * attaches one to the whole row, which hands the chosen address back to the calling activity and
 * closes it. Set-default and delete requests run on the io scheduler and report on the main
 * thread. On success they call the RefreshAddress callback registered through setRefreshAddress.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.MyAddressManagerBean;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.view.AddAddressActivity;
import com.telbelia.socialtv.tvhomeapp.view.ConfirmOrderActivity;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收货地址管理列表适配器
 */
public class MyAddressManagerAdapter extends RecyclerView.Adapter {


    private Context mContext;
    /**
     * Name of the screen that built this adapter; only "MyAddressManagerActivity" makes whole rows
     * selectable.
     */
    private String mFrom;
    /**
     * Read once from shared preferences under "user_id" when the adapter is built, then sent with
     * every set-default request.
     */
    private final String mUserId;
    private ArrayList<MyAddressManagerBean> mDataList;
    public RefreshAddress refreshAddress;


    public MyAddressManagerAdapter(Context context, ArrayList<MyAddressManagerBean> mDataList, String from) {
        mContext = context;
        this.mDataList = mDataList;
        mFrom = from;
        mUserId = LSharePreference.getInstance(context).getString("user_id");
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_my_address_manager, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myHolder = (MyViewHolder) holder;
        // Each bind replaces the previous listeners, so a recycled row acts on the position it now
        // shows.
        myHolder.mTvAddressStatus.setOnClickListener(new MyOnclick(position, myHolder.mTvAddressStatus));
        myHolder.mTvAddressDelete.setOnClickListener(new MyOnclick(position, myHolder.mTvAddressDelete));
        myHolder.mTvAddressEdit.setOnClickListener(new MyOnclick(position, myHolder.mTvAddressEdit));
        if (TextUtils.equals("MyAddressManagerActivity", mFrom)) {
            // Since mFrom never changes, either all rows of one adapter get this listener or none
            // do.
            myHolder.mLayoutItem.setOnClickListener(new MyOnclick(position));
        }

        MyAddressManagerBean bean = mDataList.get(position);

        // The status view's selected state mirrors the bean's default flag; MyOnclick later reads
        // it to skip the request for an address that is already the default.
        if (!bean.isDefault()) {
            myHolder.mTvAddressStatus.setSelected(false);
        } else {
            myHolder.mTvAddressStatus.setSelected(true);
        }
        myHolder.mTvName.setText(bean.getConsignee());
        myHolder.mTvPhone.setText(bean.getPhone());
        // Area name and street address are joined with no separator.
        myHolder.mTvAddress.setText(bean.getAreaName() + bean.getAddress());
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    /**
     * Routes a click by the clicked view's ID. pos indexes mDataList as it was when the row was
     * bound, and tv is the clicked TextView, set only by the two-argument constructor and read
     * only in the status case.
     */
    private class MyOnclick implements View.OnClickListener {
        private int pos;
        private TextView tv;

        public MyOnclick(int pos) {
            this.pos = pos;
        }

        public MyOnclick(int pos, TextView tv) {
            this.pos = pos;
            this.tv = tv;
        }

        @Override
        public void onClick(View view) {
            Intent intent;
            switch (view.getId()) {
                case R.id.tv_item_activity_address_status:
                    // Asks the server only when this address is not already the default.
                    if (!tv.isSelected()) {
                        getSetDefaultAddress(mDataList.get(pos).getId());
                    }
                    break;
                case R.id.tv_item_activity_address_edit:
                    intent = new Intent(mContext, AddAddressActivity.class);
                    // Passes the whole bean under "bean" as an extra, which requires
                    // MyAddressManagerBean to be Serializable or Parcelable.
                    intent.putExtra("bean", mDataList.get(pos));
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_item_activity_address_delete:
                    getDelAddressData(mDataList.get(pos).getId());
                    break;
                case R.id.ll_item_address_select:
                    intent = new Intent(mContext, ConfirmOrderActivity.class);
                    intent.putExtra("bean", mDataList.get(pos));
                    // Requires the adapter's context to be an Activity; the intent only carries
                    // the result back through setResult, and the ConfirmOrderActivity named in it
                    // is not started here.
                    Activity activity = (Activity)mContext;
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    break;
            }
        }

    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvAddressStatus;
        private TextView mTvAddressDelete;
        private TextView mTvAddressEdit;
        private TextView mTvAddress;
        private TextView mTvPhone;
        private LinearLayout mLayoutItem;


        public MyViewHolder(View itemView) {
            super(itemView);
            mTvAddressStatus = (TextView) itemView.findViewById(R.id.tv_item_activity_address_status);
            mTvAddressDelete = (TextView) itemView.findViewById(R.id.tv_item_activity_address_delete);
            mTvAddressEdit = (TextView) itemView.findViewById(R.id.tv_item_activity_address_edit);

            mTvName = (TextView) itemView.findViewById(R.id.tv_address_name);
            mTvAddress = (TextView) itemView.findViewById(R.id.tv_address_address);
            mTvPhone = (TextView) itemView.findViewById(R.id.tv_address_phone);
            mLayoutItem = (LinearLayout) itemView.findViewById(R.id.ll_item_address_select);
        }
    }


    /**
     * 设为默认地址
     */
    private void getSetDefaultAddress(final String id) {
        // Sends the address ID together with the user ID read at construction; observing on the
        // main thread lets the toasts and the refresh callback run on the UI thread.
        ApiFactory.getiUserInfoApi().getSetDefaultAddress(id, mUserId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<RestResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(RestResult restResult) {
                        // Status "1" means success; any other status shows the fail string and
                        // leaves the list as it is.
                        if (TextUtils.equals(restResult.getStatus(), "1")) {
                            Toast.makeText(mContext, "已设为默认地址", Toast.LENGTH_SHORT).show();
                            refreshAddress.setAddress();
                        } else {
                            Toast.makeText(mContext, R.string.fail, Toast.LENGTH_SHORT).show();
                        }
                    }

                });

    }

    /**
     * 删除地址
     */
    private void getDelAddressData(String id) {
        // Deletes by address ID alone, without the user ID.
        ApiFactory.getiUserInfoApi().getDelAddress(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<RestResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(RestResult restResult) {
                        // Only status "1" gives feedback; other statuses and errors show nothing
                        // and trigger no refresh.
                        if (TextUtils.equals("1", restResult.getStatus())) {
                            Toast.makeText(mContext, "删除成功！", Toast.LENGTH_SHORT).show();
                            refreshAddress.setAddress();
                        }
                    }
                });
    }

    /**
     * Callback the host implements, run after a successful set-default or delete.
     */
    public interface RefreshAddress {
        void setAddress();
    }

    public void setRefreshAddress(RefreshAddress refreshAddress) {
        this.refreshAddress = refreshAddress;
    }
}
