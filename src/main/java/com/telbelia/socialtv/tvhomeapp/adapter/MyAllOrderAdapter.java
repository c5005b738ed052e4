/*
 * Binds a list of Orders into RecyclerView rows, each showing name, quantity, caption, creation
 * date, store, unit price, a computed total, a coupon flag and a thumbnail loaded by Glide. The
 * row's order-item status (1 to 7) sets the status label and the text and visibility of two action
 * buttons and a delete label. The status is also stored as each button's tag so the shared click
 * listener can decide what a tap does. Tapping the row body calls an item listener set from
 * outside. The buttons post an expedite-delivery request, add the goods to the cart and then
 * switch to the cart screen, open the refund detail screen, or show a toast.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.bean.Orders;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.RefundDetailActivity;
import com.telbelia.socialtv.tvhomeapp.view.ShoppingCartTwoActivity;

import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAllOrderAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * Kept by reference from the caller; getItemCount and every bind read it directly, so the
     * owner must call a notify method after changing it.
     */
    private ArrayList<Orders> mDataList;
    private String mUserId;

    public MyAllOrderAdapter(Context context, ArrayList<Orders> data){
        // Read once at construction and reused for every add-to-cart request made from this
        // adapter.
        this.mUserId = LSharePreference.getInstance(context).getString("user_id");
        this.mContext = context;
        this.mDataList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_custom_tailor, parent, false);
        return new MyHolder(view);
    }

    /**
     * Caches each inflated row's child views once so binds avoid repeated findViewById. mTvStatus
     * is looked up by the tv_date id and mTvCreateDate by tv_description, so the status text lands
     * in the tv_date view.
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
        // The cast holds because onCreateViewHolder only returns MyHolder.
        MyHolder myViewHolder = (MyHolder)holder;
        myViewHolder.mTvName.setText(mDataList.get(position).getName());
        myViewHolder.mTvNum.setText("x"+mDataList.get(position).getQuantity());
        myViewHolder.mTvGuige.setText(mDataList.get(position).getCaption());
        myViewHolder.mTvCreateDate.setText(mDataList.get(position).getCreateDate());
        // Taken from getOrderItemStatus; it drives the switch below and is later stored as both
        // buttons' tags.
        int status = mDataList.get(position).getOrderItemStatus();
        myViewHolder.mTvPrice.setText("￥" + mDataList.get(position).getPrice());
        myViewHolder.mTvStore.setText(mDataList.get(position).getSname());
        // Price and quantity are strings that must parse as doubles, or Double.parseDouble throws
        // NumberFormatException out of the bind. For price "12.5" and quantity "2" the total is
        // 25.0, which NumberFormatUtil.doubleToString turns into the displayed text.
        Double all = Double.parseDouble(mDataList.get(position).getPrice())* Double.parseDouble(mDataList.get(position).getQuantity());
        myViewHolder.mTvAllMoney.setText("￥"+ NumberFormatUtil.doubleToString(all));
        // Each case sets the status label, both buttons and the delete label. In statuses 5 and 6
        // mTvCuiFahuo is INVISIBLE rather than GONE, so it keeps its space in the layout. A status
        // outside 1 to 7 matches no case and leaves these views as they were.
        switch (status) {
            case 1: //待发货
                myViewHolder.mTvStatus.setText("待发货");
                myViewHolder.mTvCuiFahuo.setVisibility(View.VISIBLE);
                myViewHolder.mTvCuiFahuo.setText("催发货");
                myViewHolder.mTvZaicifahuo.setText("再次购买");
                myViewHolder.mTvDel.setVisibility(View.GONE);
                break;
            case 2: //已发货
                myViewHolder.mTvStatus.setText("已发货");
                myViewHolder.mTvCuiFahuo.setVisibility(View.VISIBLE);
                myViewHolder.mTvCuiFahuo.setText("查看物流");
                myViewHolder.mTvZaicifahuo.setText("确定签收");
                myViewHolder.mTvDel.setVisibility(View.GONE);
                break;
            case 3: // 已签收
                myViewHolder.mTvStatus.setText("已签收");
                myViewHolder.mTvCuiFahuo.setVisibility(View.VISIBLE);
                myViewHolder.mTvCuiFahuo.setText("再次购买");
                myViewHolder.mTvZaicifahuo.setText("立即评价");
                myViewHolder.mTvDel.setVisibility(View.VISIBLE);
                myViewHolder.mTvDel.setText("删除");
                break;
            case 4: //交易成功
                myViewHolder.mTvStatus.setText("交易成功");
                myViewHolder.mTvCuiFahuo.setVisibility(View.VISIBLE);
                myViewHolder.mTvCuiFahuo.setText("售后详情");
                myViewHolder.mTvZaicifahuo.setText("添加追评");
                myViewHolder.mTvDel.setVisibility(View.VISIBLE);
                myViewHolder.mTvDel.setText("删除");
                break;
            case 5: //未发货 申请退款
                myViewHolder.mTvStatus.setText("未发货,申请退款");
                myViewHolder.mTvCuiFahuo.setVisibility(View.INVISIBLE);
                myViewHolder.mTvZaicifahuo.setText("退款详情");
                myViewHolder.mTvDel.setVisibility(View.GONE);
                break;
            case 6: //已发货 申请退款
                myViewHolder.mTvStatus.setText("已发货,申请退款");
                myViewHolder.mTvCuiFahuo.setVisibility(View.INVISIBLE);
                myViewHolder.mTvDel.setVisibility(View.GONE);
                myViewHolder.mTvZaicifahuo.setText("退款详情");
                break;
            case 7: // 退款成功
                myViewHolder.mTvStatus.setText("退款成功");
                myViewHolder.mTvCuiFahuo.setVisibility(View.VISIBLE);
                myViewHolder.mTvCuiFahuo.setText("售后详情");
                myViewHolder.mTvZaicifahuo.setText("退款详情");
                myViewHolder.mTvDel.setVisibility(View.VISIBLE);
                myViewHolder.mTvDel.setText("删除");
                break;
        }


        // Only the label text changes with the coupon flag; no coupon amount is shown.
        if(mDataList.get(position).isUseCouponCode()){
            myViewHolder.mTvQuan.setText("有优惠券");
        }else{
            myViewHolder.mTvQuan.setText("无优惠券");
        }

        // The image URL is Settings.BASE_ADDR_IMG followed by the thumbnail path; default1 shows
        // while loading and if loading fails.
        Glide.with(mContext)
                .load(Settings.BASE_ADDR_IMG + mDataList.get(position).getThumbnail())
                .error(R.drawable.default1)
                .placeholder(R.drawable.default1)
                .into(myViewHolder.mIv);

        // Each listener captures the adapter position at bind time. The row-body listener gets no
        // TextView because its branch never reads one.
        myViewHolder.mLayoutItem.setOnClickListener(new MyOnclick(position));
        // The status is boxed into the tag here and unboxed in MyOnclick.onClick, which relies on
        // the tag being set before the listener is attached.
        myViewHolder.mTvCuiFahuo.setTag(status);
        myViewHolder.mTvCuiFahuo.setOnClickListener(new MyOnclick(position, myViewHolder.mTvCuiFahuo));

        myViewHolder.mTvZaicifahuo.setTag(status);
        myViewHolder.mTvZaicifahuo.setOnClickListener(new MyOnclick(position, myViewHolder.mTvZaicifahuo));


    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Left null unless setOnRecyItemClick is called, in which case row-body taps do nothing.
     */
    public OnRecyItemClick onRecyItemClick;

    public void setOnRecyItemClick (OnRecyItemClick onRecyItemClick){
        this.onRecyItemClick = onRecyItemClick;
    }

    public interface OnRecyItemClick{
        void onMyItemClick(int p);
    }

    /**
     * One listener class serves the row body and both buttons, telling them apart by the clicked
     * view's id. Only the button branches read tv, and those listeners are always built with the
     * two-argument constructor, so tv is non-null wherever it is used.
     */
    private class MyOnclick implements View.OnClickListener {
        private int p;
        private TextView tv;
        public MyOnclick(int p){
            this.p = p;
        }
        public MyOnclick(int p, TextView tv){
            this.p = p;
            this.tv = tv;
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.layout_order_detail_goto:
                    if(onRecyItemClick != null){
                        onRecyItemClick.onMyItemClick(p);
                    }
                    break;
                case R.id.tv_cuifahuo:
                    // Only statuses 1 and 2 act on this button. Status 1 sends the order's ormid
                    // as an expedite request, status 2 only shows a toast, and any other status
                    // does nothing.
                    int status = (int) tv.getTag();
                    if(status == 1){ //催发货
                        getExpediteDeliveryData(mDataList.get(p).getOrmid());
                    } else if(status == 2){ // 查看物流
                        Toast.makeText(mContext, "请到详情页查看物流信息", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.iv_zaicifahuo:
                    int status2 = (int) tv.getTag();
                    // Only statuses 1 and 5 act on this button. Status 5 opens the refund detail
                    // screen for this order.
                    if(status2 == 1){ //再次购买
                        // Adds one unit of this row's goods to the cart; any navigation happens
                        // later in mCartCallBack, once the server answers.
                        getAddShoppingCartData(p);
                    } else if(status2 == 5){
                        Intent intent = new Intent(mContext, RefundDetailActivity.class);
                        intent.putExtra("ormid", mDataList.get(p).getOrmid());
                        mContext.startActivity(intent);
                    }
                    break;
            }
        }
    }


    /**
     * Shared callback for every add-to-cart request. A JSON status of 1 waits 1000 ms, opens
     * ShoppingCartTwoActivity and finishes the current screen. That step needs mContext to be an
     * Activity, or the cast throws ClassCastException. Any other status shows nothing, malformed
     * JSON is only printed, and transport errors show the fail string as a toast.
     */
    private StringCallback mCartCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            Toast.makeText(mContext, R.string.fail, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(),"----------添加购物车----->" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optInt yields 0 when the status key is missing, which falls outside the success
                // branch.
                int status = jsonObject.optInt("status");
                if(status == 1){
                    // A Handler built with no arguments posts to the looper of the thread running
                    // onResponse.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(mContext, ShoppingCartTwoActivity.class);
                            mContext.startActivity(intent);
                            Activity activity = (Activity)mContext;
                            activity.finish();
                        }
                    }, 1000);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Quantity is always sent as "1". Any exception while building or sending the request is
     * printed and swallowed, with no toast.
     */
    private void getAddShoppingCartData(int p) {
        try {
            RequestData.getAddShoppingCart(mUserId, mDataList.get(p).getGsid(), "1", mCartCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread so the toasts run on the UI
     * thread. Status "1" shows a fixed confirmation and any other status shows the server's
     * message. onError is empty, so a failed call shows nothing.
     */
    private void getExpediteDeliveryData(String id) {
        ApiFactory.getiUserInfoApi().getExpediteDelivery(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResult restResult) {
                        if(TextUtils.equals(restResult.getStatus(), "1")){
                            Toast.makeText(mContext, "已催发货！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, restResult.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }
}
