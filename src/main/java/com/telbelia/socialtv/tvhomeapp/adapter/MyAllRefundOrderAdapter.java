/*
 * Binds refund orders into RecyclerView rows showing name, quantity, caption, creation date,
 * store, goods price, a computed total, a coupon flag and an image loaded by Glide. Status 0 marks
 * a pending refund and status 1 a finished one; it sets the status label, the button texts and
 * whether the delete label is shown and clickable. One listener class handles the row body, the
 * delete label and the right-hand button, telling them apart by view id. Deleting goes through
 * getDelOrder, which drops the row from the shared list on success. The button opens the refund
 * detail screen only when its label reads the pending-refund text.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Orders;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultRefund;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.RefundDetailActivity;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAllRefundOrderAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * Held by reference, so a successful delete in getDelOrder also removes the order from the
     * caller's list.
     */
    private ArrayList<Orders> mDataList;
    public MyAllRefundOrderAdapter(Context context, ArrayList<Orders> data){
        this.mContext = context;
        this.mDataList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_refund_order, parent, false);
        return new MyHolder(view);
    }

    /**
     * Caches the row's child views once per inflated row. As in the all-orders adapter, the status
     * text goes into the view with id tv_date and the creation date into tv_description.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        private ImageView mIv;
        private TextView mTvName;
        private TextView mTvNum;
        private TextView mTvGuige;
        private TextView mTvStatus;
        private TextView mTvCreateDate;
        private TextView mTvPrice;
        private TextView mTvStore;
        private TextView mTvQuan;
        private TextView mTvAllMoney;
        private TextView mTvZaicifahuo;
        private TextView mTvCuiFahuo;
        private TextView mTvDel;
        private LinearLayout mLayoutItem;

        public MyHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mIv = (ImageView)itemView.findViewById(R.id.iv_order);
            mTvNum = (TextView)itemView.findViewById(R.id.tv_num);
            mTvGuige = (TextView)itemView.findViewById(R.id.tv_guige);
            mTvStatus = (TextView)itemView.findViewById(R.id.tv_date);
            mTvCreateDate = (TextView)itemView.findViewById(R.id.tv_description);
            mTvPrice = (TextView)itemView.findViewById(R.id.tv_price);
            mTvStore = (TextView)itemView.findViewById(R.id.tv_store);
            mTvQuan = (TextView)itemView.findViewById(R.id.tv_youhuiquan);
            mTvAllMoney = (TextView)itemView.findViewById(R.id.tv_all_money);
            mTvZaicifahuo = (TextView)itemView.findViewById(R.id.iv_zaicifahuo);
            mTvCuiFahuo = (TextView)itemView.findViewById(R.id.tv_cuifahuo);
            mTvDel = (TextView)itemView.findViewById(R.id.tv_del);
            mLayoutItem = (LinearLayout)itemView.findViewById(R.id.layout_order_detail_goto);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myViewHolder = (MyHolder)holder;
        myViewHolder.mTvName.setText(mDataList.get(position).getName());
        myViewHolder.mTvNum.setText("x"+mDataList.get(position).getQuantity());
        myViewHolder.mTvGuige.setText(mDataList.get(position).getCaption());
        myViewHolder.mTvCreateDate.setText(mDataList.get(position).getCreateDate());
        // Uses getStatus rather than the item status used by the all-orders adapter. Only 0 and 1
        // are handled; other values leave the status views as a recycled row last had them.
        int status = mDataList.get(position).getStatus();
        try {
            myViewHolder.mTvPrice.setText("￥" + mDataList.get(position).getGsPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
        myViewHolder.mTvStore.setText(mDataList.get(position).getSname());
        // getGsPrice and getQuantity must parse as doubles or this throws NumberFormatException.
        // For price "30" and quantity "3" the total is 90.0 before NumberFormatUtil.doubleToString
        // formats it.
        Double price = Double.parseDouble(mDataList.get(position).getGsPrice());
        Double all = Double.parseDouble(mDataList.get(position).getQuantity())* price;
        myViewHolder.mTvAllMoney.setText("￥"+ NumberFormatUtil.doubleToString(all));
        // Attached before the switch sets the label. onClick reads the label at click time, so the
        // action follows the text set below.
        myViewHolder.mTvZaicifahuo.setOnClickListener(new MyOnClick(position, myViewHolder.mTvZaicifahuo));
        switch (status) {
            case 0: //申请退款中
                myViewHolder.mTvStatus.setText("申请退款中");
                myViewHolder.mTvCuiFahuo.setVisibility(View.INVISIBLE);
                myViewHolder.mTvZaicifahuo.setText("退款详情");
                myViewHolder.mTvDel.setVisibility(View.GONE);
                break;
            case 1: // 已退款
                myViewHolder.mTvStatus.setText("退款成功");
                myViewHolder.mTvCuiFahuo.setVisibility(View.VISIBLE);
                myViewHolder.mTvCuiFahuo.setText("售后详情");
                myViewHolder.mTvZaicifahuo.setText("退款去向");
                myViewHolder.mTvDel.setVisibility(View.VISIBLE);
                myViewHolder.mTvDel.setText("删除");
                // Attached only in status 1, when the delete label is visible. In status 0 the
                // label is GONE, so it cannot be tapped.
                myViewHolder.mTvDel.setOnClickListener(new MyOnClick(position));
                break;
        }
        if(mDataList.get(position).isUseCouponCode()){
            myViewHolder.mTvQuan.setText("有优惠券");
        }else{
            myViewHolder.mTvQuan.setText("无优惠券");
        }

        Glide.with(mContext)
                .load(Settings.BASE_ADDR_IMG + mDataList.get(position).getImage())
                .error(R.drawable.default1)
                .placeholder(R.drawable.default1)
                .into(myViewHolder.mIv);

        // The row-body listener only forwards the position and never reads tv, so the one-argument
        // form is enough.
        myViewHolder.mLayoutItem.setOnClickListener(new MyOnClick(position));

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * When null, taps on the row body do nothing.
     */
    public OnRecyItemClick onRecyItemClick;

    public void setOnRecyItemClick (OnRecyItemClick onRecyItemClick){
        this.onRecyItemClick = onRecyItemClick;
    }

    public interface OnRecyItemClick{
        void onMyItemClick(int p);
    }

    /**
     * Built with one argument for the row body and delete label, whose branches never read tv. The
     * button branch dereferences tv and is only attached with the two-argument form.
     */
    private class MyOnClick implements View.OnClickListener {
        private int p;
        private TextView tv;
        public MyOnClick(int p, TextView tv){
            this.p = p;
            this.tv = tv;
        }
        public MyOnClick(int p){
            this.p = p;
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_del:
                    getDelOrder(mDataList.get(p));
                    break;
                case R.id.layout_order_detail_goto:
                    if(onRecyItemClick != null){
                        onRecyItemClick.onMyItemClick(p);
                    }
                    break;
                case R.id.iv_zaicifahuo:
                    // Matching is by the displayed text, which is set to this value only in status
                    // 0, so only pending-refund rows open the detail screen. The screen gets
                    // getOrderItemId under the "ormid" key, while the delete request sends
                    // getOrmid.
                    String strStatus = tv.getText().toString().trim();
                    if(TextUtils.equals(strStatus, "退款详情")){
                        Intent intent = new Intent(mContext, RefundDetailActivity.class);
                        intent.putExtra("ormid", mDataList.get(p).getOrderItemId());
                        mContext.startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * Sends the delete request on the io scheduler and delivers the result on the main thread.
     * On status "1" the deleted order is removed from the list and the adapter is notified;
     * failures are ignored.
     */
    private void getDelOrder(final Orders order) {
        ApiFactory.getiUserInfoApi().getDelOrder(order.getOrmid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultRefund<Orders>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResultRefund<Orders> restRefund) {
                        // order is the same instance taken from mDataList at click time, so remove
                        // finds it unless the list changed in between. notifyDataSetChanged then
                        // rebinds every row, which also refreshes the positions captured by the
                        // listeners.
                        if(TextUtils.equals(restRefund.getStatus(), "1") && mDataList.remove(order)){
                            notifyDataSetChanged();
                        }
                    }
                });
    }
}
