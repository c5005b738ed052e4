/*
 * Loads one order's details for the current user, fills a detail screen from them and turns two
 * status-dependent buttons into order actions. onCreate reads the order id and user id, binds the
 * views, then requests the order through an Rx call. setData writes the fields and picks the
 * button labels from the item status. onClick reads those labels back to decide what a tap does:
 * urge shipment, open logistics, re-add the goods to the cart, open refund pages or copy the order
 * number.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.bean.Orders;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultOrder;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitle;
    /**
     * Order id from the ormId intent extra; sent with the detail query and passed on to the refund
     * screens.
     */
    private String ormorderId;
    private TextView mTvDeliveryNum;//物流单号
    private TextView mTvDeliveryStyle;//快递方式
    private TextView mTvDeliveryTime;//派发时间
    private TextView mTvOrderCreateTime;//下单时间
    private TextView mTvOrderNum;//订单号
    private ImageView mIv;//商品图片
    private TextView mTvGoodsName;
    private TextView mTvCaption;//简介
    private TextView mTvPrice;//价格
    private TextView mTvNum;//数量
    private TextView mTvSummary;//合计
    private TextView mTvOrderUserName;//收货人姓名
    private TextView mTvAddress;//收货地址
    /**
     * Null until a successful detail response sets it in onNext; setData and the button handlers
     * read from it.
     */
    public Orders orders;
    private TextView mTvStoreName;//店铺名
    private TextView mTvQuan;//优惠券
    private TextView mTvStatus;//状态
    private TextView mTvCuiFahuo;//催发货
    private TextView mTvZaicifahuo;//再次发货
    private TextView mTvOnlineService;//在线客服
    private TextView mTvRefundApplication;//申请退款
    private TextView mTvClipBoard;//复制到剪切板
    private String mUserId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        //设置状态栏
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // initData must run before getOrderDetailData because the request uses ormorderId and
        // mUserId. initView must also run before it, since setData writes into the views that
        // initView binds.
        initData();
        initView();
        getOrderDetailData();
    }

    /**
     * 复制文本到剪切板
     */
    public static void copyToClipboard(Context context, String text) {
        // Puts the text on the system clipboard through the platform ClipboardManager; it is
        // static, so it needs only a Context.
        ClipboardManager clip = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(text);
    }

    private void initData() {
        ormorderId = getIntent().getStringExtra("ormId");
        // Read from shared preferences under user_id; used for the detail query and for the cart
        // add.
        mUserId = LSharePreference.getInstance(this).getString("user_id");
    }

    private void initView() {
        mTvOnlineService = (TextView) this.findViewById(R.id.tv_online_service);
        mTvOnlineService.setOnClickListener(this);
        mTvRefundApplication = (TextView) this.findViewById(R.id.tv_refund_application);
        mTvRefundApplication.setOnClickListener(this);
        mTvClipBoard = (TextView) this.findViewById(R.id.tv_clip_board);
        mTvClipBoard.setOnClickListener(this);
        mTvDeliveryNum = (TextView) this.findViewById(R.id.tv_delivery_num);
        mTvDeliveryStyle = (TextView) this.findViewById(R.id.tv_delivery_style);
        mTvDeliveryTime = (TextView) this.findViewById(R.id.tv_delivery_time);
        mTvOrderCreateTime = (TextView) this.findViewById(R.id.tv_order_create_time);
        mTvOrderNum = (TextView) this.findViewById(R.id.tv_order_number);
        this.findViewById(R.id.tv_cuifahuo).setOnClickListener(this);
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
        mTvCuiFahuo.setOnClickListener(this);
        mTvZaicifahuo = (TextView) findViewById(R.id.iv_zaicifahuo);
        mTvZaicifahuo.setOnClickListener(this);

    }

    private void getOrderDetailData() {
        // Runs the query on the IO scheduler and delivers results on the main thread, so onNext
        // can touch views. Errors and completion are ignored, so a failed request leaves the
        // layout's default texts in place.
        ApiFactory.getiUserInfoApi().getQueryOrderDetail(ormorderId, mUserId).subscribeOn(Schedulers.io())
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
                        // Only status "1" with a non-empty order list fills the screen, and only
                        // the first order is shown. Any other status or an empty list leaves
                        // orders null and the views unchanged.
                        if (TextUtils.equals(restResult.getStatus(), "1")) {
                            ArrayList<Orders> ordersList = restResult.getOrders();
                            if (ordersList != null && ordersList.size() > 0) {
                                orders = ordersList.get(0);
                                setData();
                            }
                        }
                    }

                });
    }

    /**
     * The inner try keeps a failure in the three delivery fields from stopping the rest. The outer
     * catch handles only NumberFormatException, which parseDouble throws for a non-numeric price
     * or quantity; that skips every assignment after the total.
     */
    public void setData() {
        try {
            try {
                mTvDeliveryNum.setText(orders.getTrackingNo());
                mTvDeliveryStyle.setText(orders.getDeliveryCorp());
                mTvDeliveryTime.setText(orders.getSgcreateDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTvOrderCreateTime.setText(orders.getCreateDate());
            mTvOrderNum.setText(orders.getSn());
            // The image URL is Settings.BASE_ADDR_IMG followed by the thumbnail path; default1
            // shows both while loading and on error.
            Glide.with(this).load(Settings.BASE_ADDR_IMG + orders.getThumbnail()).placeholder(R.drawable.default1).error(R.drawable.default1)
                    .into(mIv);
            mTvGoodsName.setText(orders.getName());
            mTvCaption.setText(orders.getCaption());
            mTvPrice.setText("￥" + orders.getPrice());
            mTvNum.setText("x" + orders.getQuantity());
            // Total is price times quantity: price "12.5" and quantity "2" give 25.0, which
            // NumberFormatUtil.doubleToString turns into the displayed text.
            Double d = Double.parseDouble(orders.getPrice()) * Double.parseDouble(orders.getQuantity());
            mTvSummary.setText("￥" + NumberFormatUtil.doubleToString(d));
            mTvAddress.setText(orders.getAreaName() + orders.getAddress());
            mTvOrderUserName.setText("姓名 " + orders.getConsignee());
            mTvStoreName.setText(orders.getSname());
            if (orders.isUseCouponCode()) {
                mTvQuan.setText("有优惠券");
            } else {
                mTvQuan.setText("无优惠券");
            }
            // Codes 1 to 7 pick the status text and the labels of the two action buttons, and
            // onClick acts on those labels. The refund button is only ever hidden, for 2, 4, 5 and
            // 6. The urge button is hidden for 5 and shown for every other listed code except 6,
            // which leaves it unchanged. Any other code changes nothing.
            switch (orders.getOrderItemStatus()) {
                case 1:
                    mTvStatus.setText("待发货");
                    mTvCuiFahuo.setVisibility(View.VISIBLE);
                    mTvCuiFahuo.setText("催发货");
                    mTvZaicifahuo.setText("再次购买");
                    break;
                case 2:
                    mTvStatus.setText("已发货");
                    mTvCuiFahuo.setVisibility(View.VISIBLE);
                    mTvCuiFahuo.setText("查看物流");
                    mTvZaicifahuo.setText("确定签收");
                    mTvRefundApplication.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    mTvStatus.setText("已签收");
                    mTvCuiFahuo.setVisibility(View.VISIBLE);
                    mTvCuiFahuo.setText("再次购买");
                    mTvZaicifahuo.setText("立即评价");
                    break;
                case 4:
                    mTvStatus.setText("交易成功");
                    mTvCuiFahuo.setVisibility(View.VISIBLE);
                    mTvRefundApplication.setVisibility(View.INVISIBLE);
                    mTvCuiFahuo.setText("售后详情");
                    mTvZaicifahuo.setText("添加追评");
                    break;
                case 5:
                    mTvStatus.setText("未发货,申请退款");
                    mTvCuiFahuo.setVisibility(View.INVISIBLE);
                    mTvZaicifahuo.setText("退款详情");
                    mTvRefundApplication.setVisibility(View.INVISIBLE);
                    break;
                case 6:
                    mTvStatus.setText("已发货,申请退款");
                    mTvZaicifahuo.setText("退款详情");
                    mTvRefundApplication.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    mTvStatus.setText("退款成功");
                    mTvCuiFahuo.setVisibility(View.VISIBLE);
                    mTvCuiFahuo.setText("售后详情");
                    mTvZaicifahuo.setText("退款详情");
                    break;
                default:
                    break;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    //添加购物车回调
    private StringCallback mCartCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            Toast.makeText(MyOrderDetailActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(), "----------添加购物车----->" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                int status = jsonObject.optInt("status");
                if (status == 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(MyOrderDetailActivity.this, ShoppingCartTwoActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 1000);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    //再次购买
    private void getAddShoppingCartData() {
        try {
            // Adds quantity "1" of the order's goods (gsid) for the current user. Any exception
            // raised while starting the request, including one from orders still being null, is
            // printed and swallowed.
            RequestData.getAddShoppingCart(mUserId, orders.getGsid(), "1", mCartCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.tv_cuifahuo:
                // The action follows the label set by setData. Labels other than these three do
                // nothing on tap.
                String text = mTvCuiFahuo.getText().toString().trim();
                // Only this branch checks orders; the other two labels are set solely by setData,
                // which runs after orders has been assigned.
                if (TextUtils.equals(text, "催发货") && orders != null) {
                    // Urging sends the order's own ormid field, not the intent's ormorderId.
                    getExpediteDeliveryData(orders.getOrmid());
                } else if (TextUtils.equals(text, "查看物流")) {
                    Intent intent = new Intent(MyOrderDetailActivity.this, LogsiticsDetailActivity.class);
                    intent.putExtra("code", orders.getDeliveryCorpCode());
                    intent.putExtra("order", orders.getTrackingNo());
                    startActivity(intent);
                } else if (TextUtils.equals(text, "再次购买")) {
                    getAddShoppingCartData();
                }
                break;
            case R.id.tv_clip_board:
                // Copies the order number as currently displayed; if it is empty after trimming,
                // nothing is copied and no toast appears.
                String copyNum = mTvOrderNum.getText().toString().trim();
                if (!TextUtils.isEmpty(copyNum)) {
                    copyToClipboard(this, copyNum);
                    toastShort("已复制");
                }
                break;
            case R.id.iv_zaicifahuo:
                // 退款详情 (status 5, 6 or 7) opens the refund details with the intent's order id, and
                // 再次购买 (status 1) re-adds the goods. Other labels, such as 确定签收, 立即评价 and 添加追评, do
                // nothing on tap.
                String status = mTvZaicifahuo.getText().toString().trim();
                if (TextUtils.equals(status, "退款详情")) {
                    Intent intent = new Intent(MyOrderDetailActivity.this, RefundDetailActivity.class);
                    intent.putExtra("ormid", ormorderId);
                    startActivity(intent);
                } else if (TextUtils.equals(status, "再次购买")) {
                    getAddShoppingCartData();
                }
                break;
            case R.id.tv_online_service:
                String onlineLabel = mTvOnlineService.getText().toString().trim();
                // Opens the service screen only when the trimmed label reads exactly 在线客服.
                if (TextUtils.equals(onlineLabel, "在线客服")) {
                    Intent intent = new Intent(MyOrderDetailActivity.this, OnlineServiceActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_refund_application:
                // No status check here; setData makes this button INVISIBLE for statuses 2, 4, 5
                // and 6, so it keeps its layout space but takes no taps.
                Intent intent = new Intent(MyOrderDetailActivity.this, RefundApplicationActivity.class);
                intent.putExtra("ormId", ormorderId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    //催发货
    private void getExpediteDeliveryData(String ormid) {
        // Sends the urge request off the main thread. Status "1" shows a fixed confirmation toast
        // and any other status shows the server's message, while a request error is ignored with
        // no toast.
        ApiFactory.getiUserInfoApi().getExpediteDelivery(ormid).subscribeOn(Schedulers.io())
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
                        } else {
                            toastShort(restResult.getMessage());
                        }

                    }
                });
    }
}
