/*
 * Lets the user confirm an order for the goods passed in the launching intent's "list" extra. The
 * item count and money total are summed from each item's price and quantity. They are shown as
 * coloured HTML text and replaced whenever the adapter reports new totals. The shipping address
 * starts as the user's default one, fetched from the server, and an address picker's result can
 * swap it. Submitting builds a JSON order from the goods, address and total, and posts it with the
 * comma-joined item ids. On success it opens a payment web page for the returned order number and
 * closes this screen.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.ConfirmOrderAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.BaseGoodsBean;
import com.telbelia.socialtv.tvhomeapp.bean.MyAddressManagerBean;
import com.telbelia.socialtv.tvhomeapp.bean.OrderBean;
import com.telbelia.socialtv.tvhomeapp.bean.ParentOrderBean;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultAddress;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView mRecy;
    private TextView mTvHeji;
    private TextView mTvTopTittle;
    private ConfirmOrderAdapter mAdapter;
    private ArrayList<BaseGoodsBean> mGoodsList = new ArrayList<>();
    /**
     * Running money total and item count. They are first set in initData, then overwritten by the
     * adapter's summation callback.
     */
    private Double mAllMoney;
    private int mAllNum;
    private String mUserId;
    /**
     * This address is sent as the order's receiver. It stays null until the default address
     * arrives or the picker returns one, and submission is refused while it is null.
     */
    private MyAddressManagerBean myAddressManagerBean;//我选中的
    private ArrayList<MyAddressManagerBean> myAddressList = new ArrayList<>();//我的所有地址
    /**
     * Holds the last order body serialised by getOrderData; only that method reads it.
     */
    private String orderJson;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // initData must run before initView, because the adapter is built from mGoodsList. The
        // address request follows initView because its callback uses mAdapter.
        initData();
        initView();
        getAllAddressData();
    }

    private void getAllAddressData() {
        // Runs the request on an IO thread and delivers the result on the main thread so the
        // adapter can be updated there. Failures reach onError, which takes no action.
        ApiFactory.getiUserInfoApi().getAllAddress(mUserId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RestResultAddress<MyAddressManagerBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RestResultAddress<MyAddressManagerBean> restResult) {
                if (TextUtils.equals(restResult.getStatus(), "1")){
                    ArrayList<MyAddressManagerBean> address = restResult.getAddress();
                    if (address != null && address.size() > 0){
                        myAddressList.clear();
                        myAddressList.addAll(address);
                        // Takes the first address flagged as default. If none is flagged, the
                        // selection keeps its previous value, which on first load is null.
                        for (int i = 0; i < myAddressList.size(); i++) {
                            if (myAddressList.get(i).isDefault()){//默认
                                myAddressManagerBean = myAddressList.get(i);
                                break;
                            }
                        }
                        // The adapter keeps its own reference to the address, so it must be handed
                        // the new bean and then redrawn.
                        mAdapter.setMyAddressManagerBean(myAddressManagerBean);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initData() {
        try {
            mUserId = LSharePreference.getInstance(this).getString("user_id");
            mGoodsList = (ArrayList<BaseGoodsBean>) getIntent().getSerializableExtra("list");
            // Money sums price times quantity, and the count sums the truncated quantity. For
            // example, items (price "12.5", qty "2") and ("3", "1") give 28.0 and 3.
            Double allMoney = 0d;
            int allNum = 0;
            for (int i = 0; i < mGoodsList.size(); i++) {
                BaseGoodsBean bean = mGoodsList.get(i);
                allMoney += Double.valueOf(bean.getPrice()) * Double.parseDouble(bean.getQuantity());
                allNum += (int) Double.parseDouble(bean.getQuantity());
            }
            mAllMoney = allMoney;
            mAllNum = allNum;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        mTvHeji = findViewById(R.id.tv_heji);
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvTopTittle = findViewById(R.id.top_title);
        mTvTopTittle.setText("确认订单");
        mRecy = findViewById(R.id.recy_order_submit);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ConfirmOrderAdapter(this, mGoodsList, myAddressManagerBean);
        mRecy.setAdapter(mAdapter);
        // The adapter reports recalculated totals, which replace the ones from initData before the
        // text is redrawn.
        mAdapter.setSummationData(new ConfirmOrderAdapter.SummationData() {
            @Override
            public void summation(Double money, int count) {
                mAllNum = count;
                mAllMoney = money;
                setSummation();
            }
        });
        findViewById(R.id.tv_submit_order).setOnClickListener(this);
        setSummation();
    }

    public void setSummation() {
        // Builds two font spans, the count text and then a yuan-prefixed amount formatted by
        // NumberFormatUtil, and renders them through Html.fromHtml.
        String htmlStr = "<font color='#262626' size='28px'>共 " + mAllNum + " 件商品共计:</font><font color='#F04E37' size='28px'> ￥" + NumberFormatUtil.doubleToString(mAllMoney) + "</font>";
        mTvHeji.setText(Html.fromHtml(htmlStr));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker leaves the current address in
        // place.
        if (resultCode == RESULT_OK) {//-1
            switch (requestCode) {
                case Settings.REQUEST_SELECT_ORDER_ADDRESS:
                    //回调同步修改地址
                    myAddressManagerBean = (MyAddressManagerBean) data.getSerializableExtra("bean");
                    mAdapter.setMyAddressManagerBean(myAddressManagerBean);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.tv_submit_order:
                getOrderData();
                break;
        }
    }

    private void getOrderData() {
        try {
            // Without an address no request is sent; the user only gets a prompt.
            if (myAddressManagerBean == null){
                toastShort("请选择地址！");
            }else {
                ArrayList<OrderBean> list = new ArrayList<>();
                StringBuffer cardIdBuffer = new StringBuffer();
                // Each goods item becomes an OrderBean holding product id, quantity and item id.
                // Non-empty item ids are also collected, each followed by a comma.
                for (int i = 0; i < mGoodsList.size(); i++) {
                    OrderBean orderBean = new OrderBean();
                    orderBean.setId(mGoodsList.get(i).getPid());
                    orderBean.setNum(mGoodsList.get(i).getQuantity());
                    orderBean.setItemid(mGoodsList.get(i).getItemid());
                    list.add(orderBean);
                    if (!TextUtils.isEmpty(mGoodsList.get(i).getItemid())){
                        cardIdBuffer.append(mGoodsList.get(i).getItemid()+",");
                    }
                }

                // Drops the final comma: item ids "7" and "9" build "7,9," which becomes "7,9".
                // With no item ids, card stays null.
                String card = null;
                if (cardIdBuffer != null && cardIdBuffer.length() >0 ) {
                    card = cardIdBuffer.toString().substring(0,cardIdBuffer.toString().length() - 1);
                }
                Gson gson = new Gson();
                ParentOrderBean parentOrderBean = new ParentOrderBean();
                parentOrderBean.setMemo("备注");
                parentOrderBean.setMemberId(mUserId);
                // The amount is the current total as Double text, so 28.0 is sent as "28.0".
                parentOrderBean.setPaymentamount(String.valueOf(mAllMoney));
                //收货地址id，和包含各商品（id，数量）的订单
                parentOrderBean.setReceiverId(myAddressManagerBean.getId());
                parentOrderBean.setProductId(list);
                orderJson = gson.toJson(parentOrderBean);
                // Uses the same threading as the address request. On status "1" it toasts the
                // server message, opens the payment page with the returned order number as the sn
                // query parameter, and finishes this screen. Any other status only shows the
                // message.
                ApiFactory.getiUserInfoApi().getSumbitOrder(mUserId, orderJson, card).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RestResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResult restResult) {
                        if (TextUtils.equals("1", restResult.getStatus())) {
                            toastShort(restResult.getMessage());
                            startActivity(new Intent(ConfirmOrderActivity.this, WebviewPayActivity.class)
                                    .putExtra("url", Settings.BASE_ADDR + Settings.GET_ORDER_SUMBIT + "?sn=" + restResult.getSn()));
                            finish();
                        } else {
                            toastShort(restResult.getMessage());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
