/*
 * Shows one order's detail: delivery info, item, price total, consignee, store, coupon flag, and a
 * status with matching action labels. onCreate reads the order id from the intent and the user id
 * from preferences, binds the views, then requests the detail. The first order in the reply is
 * stored in orders and rendered by setData on the main thread. The expedite button sends a second
 * request with the id from the loaded order, and the copy button puts the shown order number on
 * the clipboard.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Orders;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultOrder;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @des 定制订单详情
 */
public class MyTailorOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitle;
    /**
     * Null until the detail request returns a non-empty list; the click handler checks it before
     * use.
     */
    public Orders orders;
    /**
     * Order id from the intent extra "ormId", sent together with the user id in the detail
     * request.
     */
    private String ormorderId;
    private TextView mTvClipBoard;
    private TextView mTvDeliveryNum, mTvDeliveryStyle, mTvDeliveryTime;
    private TextView mTvOrderCreateTime, mTvOrderNum;
    private ImageView mIv;
    private TextView mTvGoodsName, mTvCaption, mTvPrice, mTvNum, mTvSummary;
    private TextView mTvOrderUserName, mTvAddress, mTvStoreName;
    private TextView mTvQuan, mTvStatus, mTvCuiFahuo, mTvZaicifahuo;
    private String mUserId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();
        getOrderDetailData();
    }

    //复制到剪切板
    public static void copyToClipboard(Context context, String str) {
        //获取系统剪切板
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //代替已有内容
        clipboard.setText(str);
    }

    private void initData() {
        // A missing extra yields null, which is passed to getQueryOrderDetail unchanged.
        ormorderId = getIntent().getStringExtra("ormId");
        mUserId = LSharePreference.getInstance(this).getString("user_id");
    }

    private void initView() {
        mTvClipBoard = (TextView) findViewById(R.id.tv_clip_board);
        mTvClipBoard.setOnClickListener(this);

        mTvDeliveryNum = (TextView) findViewById(R.id.tv_delivery_num);
        mTvDeliveryStyle = (TextView) findViewById(R.id.tv_delivery_style);
        mTvDeliveryTime = (TextView) findViewById(R.id.tv_delivery_time);
        mTvOrderCreateTime = (TextView) findViewById(R.id.tv_order_create_time);
        mTvOrderNum = (TextView) findViewById(R.id.tv_order_number);
        // The expedite listener is attached here by id; mTvCuiFahuo below refers to the same view,
        // and setData only changes its label and visibility.
        findViewById(R.id.tv_cuifahuo).setOnClickListener(this);

        mTvTopTitle = (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText("订单详情");
        findViewById(R.id.top_iv_left).setOnClickListener(this);

        mIv = (ImageView) findViewById(R.id.iv_order);
        mTvGoodsName = (TextView) findViewById(R.id.tv_name);
        mTvCaption = (TextView) findViewById(R.id.tv_guige);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvNum = (TextView) findViewById(R.id.tv_num);
        mTvSummary = (TextView) findViewById(R.id.tv_all_money);

        mTvOrderUserName = (TextView) findViewById(R.id.tv_user_name_order);
        mTvAddress = (TextView) findViewById(R.id.tv_address);
        mTvStoreName = (TextView) findViewById(R.id.tv_store);

        mTvQuan = (TextView) findViewById(R.id.tv_youhuiquan);
        mTvStatus = (TextView) findViewById(R.id.tv_date);
        mTvCuiFahuo = (TextView) findViewById(R.id.tv_cuifahuo);
        // Bound to the id iv_zaicifahuo but cast to TextView; it only receives labels in setData
        // and gets no click listener here.
        mTvZaicifahuo = (TextView) findViewById(R.id.iv_zaicifahuo);
    }

    /**
     * Errors are ignored, so a failed request leaves every field at its layout contents.
     */
    private void getOrderDetailData() {
        ApiFactory.getiUserInfoApi().getQueryOrderDetail(ormorderId, mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultOrder<Orders>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(RestResultOrder<Orders> restResult) {
                        if (TextUtils.equals(restResult.getStatus(), "1")) {
                            ArrayList<Orders> ordersList = restResult.getOrders();
                            // Only the first order of the list is shown; an empty list or a status
                            // other than "1" leaves the screen unfilled.
                            if (ordersList != null && ordersList.size() > 0) {
                                orders = ordersList.get(0);
                                setData();
                            }
                        }
                    }
                });
    }

    public void setData() {
        try{
            // The delivery fields sit in their own try, so a failure there is printed and the rest
            // of the order still renders.
            try {
                mTvDeliveryNum.setText(orders.getTrackingNo());
                mTvDeliveryStyle.setText(orders.getDeliveryCorp());
                mTvDeliveryTime.setText(orders.getSgcreateDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTvOrderCreateTime.setText(orders.getCreateDate());
            mTvOrderNum.setText(orders.getSn());

            Glide.with(this).load(Settings.BASE_ADDR_IMG + orders.getThumbnail())
                    .placeholder(R.drawable.default1).error(R.drawable.default1).into(mIv);
            mTvGoodsName.setText(orders.getName());
            mTvCaption.setText(orders.getCaption());
            mTvPrice.setText("￥" + orders.getPrice());
            mTvNum.setText("x" + orders.getQuantity());

            // The line total is price times quantity, both parsed from strings: price "12.5" and
            // quantity "2" give 25.0, which NumberFormatUtil then formats. A non-numeric value
            // throws NumberFormatException, which the outer block catches, so the address, store,
            // coupon and status lines after this are skipped.
            Double d = Double.parseDouble(orders.getPrice()) * Double.parseDouble(orders.getQuantity());
            mTvSummary.setText("￥" + NumberFormatUtil.doubleToString(d));

            // The area name and street address are joined with no separator.
            mTvAddress.setText(orders.getAreaName() + orders.getAddress());
            mTvOrderUserName.setText("姓名 " + orders.getConsignee());
            mTvStoreName.setText(orders.getSname());
            if (orders.isUseCouponCode()) {
                mTvQuan.setText("有优惠券");
            } else {
                mTvQuan.setText("无优惠券");
            }
            // Status codes 1 to 7 each set the status text and the action labels; any other code
            // leaves these views as they were.
            switch (orders.getOrderItemStatus()) {
                case 1://待发货
                    mTvStatus.setText("待发货");
                    mTvCuiFahuo.setVisibility(View.VISIBLE);
                    mTvCuiFahuo.setText("催发货");
                    mTvZaicifahuo.setText("再次购买");
                    break;
                case 2://已发货
                    mTvStatus.setText("已发货");
                    mTvCuiFahuo.setVisibility(View.VISIBLE);
                    mTvCuiFahuo.setText("查看物流");
                    mTvZaicifahuo.setText("确定签收");
                    break;
                case 3://已签收
                    mTvStatus.setText("已签收");
                    mTvCuiFahuo.setVisibility(View.VISIBLE);
                    mTvCuiFahuo.setText("再次购买");
                    mTvZaicifahuo.setText("立即评价");
                    break;
                case 4://交易成功
                    mTvStatus.setText("交易成功");
                    mTvCuiFahuo.setVisibility(View.VISIBLE);
                    mTvCuiFahuo.setText("售后详情");
                    mTvZaicifahuo.setText("添加追评");
                    break;
                case 5://未发货,申请退款
                    mTvStatus.setText("未发货,申请退款");
                    mTvCuiFahuo.setVisibility(View.INVISIBLE);
                    mTvZaicifahuo.setText("退款详情");
                    break;
                // Unlike the other cases, this one leaves mTvCuiFahuo's visibility and label
                // untouched, so they keep whatever they last held.
                case 6://已发货,申请退款
                    mTvStatus.setText("已发货,申请退款");
                    mTvZaicifahuo.setText("退款详情");
                    break;
                case 7://退款成功
                    mTvStatus.setText("退款成功");
                    mTvCuiFahuo.setVisibility(View.VISIBLE);
                    mTvCuiFahuo.setText("售后详情");
                    mTvZaicifahuo.setText("退款详情");
                    break;
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.tv_clip_board://复制到粘贴板
                // Copies the text as displayed; if the trimmed number is empty, nothing is copied
                // and no toast appears.
                String orderNum = mTvOrderNum.getText().toString().trim();
                if (!TextUtils.isEmpty(orderNum)) {
                    copyToClipboard(this, orderNum);
                    toastShort("已复制");
                }
                break;
            case R.id.tv_cuifahuo://催发货
                // the order is only known once the detail request has returned
                if (orders != null) {
                    // This view's label changes with the status, but a click always sends the
                    // expedite request. It uses the id from the loaded order rather than the
                    // intent's.
                    getExpediteDeliveryData(orders.getOrmid());
                }
                break;
        }
    }

    /**
     * Sends the expedite request for the given order id; only status "1" gives feedback, while
     * other statuses and errors stay silent.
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
                        if (TextUtils.equals(restResult.getStatus(), "1")) {
                            toastShort("已催发货！");
                        }
                    }
                });
    }
}
