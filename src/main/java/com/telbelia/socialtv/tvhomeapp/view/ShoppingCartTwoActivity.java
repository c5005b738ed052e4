/*
 * Lists the user's shopping cart, lets the user select every item at once, delete the selected
 * items, or pass them on to ConfirmOrderActivity. The cart is fetched on every onResume through
 * RequestData.getQueryShoppingCart, and the mShoppingCart callback parses the JSON into
 * ShoppingCartBean and refills mDataList in place. mDataList is the same list object the adapter
 * was built with, so notifyDataSetChanged redraws it. Each BaseGoodsBean carries its own selected
 * flag (1 or 0), and delete and checkout both read that flag. Deletion sends the comma-joined item
 * ids through ApiFactory and reloads the cart when the status is "1".
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.adapter.ShoppingCartTwoAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.BaseGoodsBean;
import com.telbelia.socialtv.tvhomeapp.bean.ShoppingCartBean;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 购物车
 */

public class ShoppingCartTwoActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvAllSelected;
    private TextView mTvJieSuan;
    private TextView mTvAllMoney;

    private ImageView mIvAllSelected;//全选中

    private ImageView mIvRight;//删除
    private ImageView mIvTopLeft;//返回
    private TextView mTvTitle;//顶部标题

    private RecyclerView mRecyclerView;
    /**
     * Handed to the adapter in initView; responses update it with clear and addAll rather than
     * assigning a new list.
     */
    private ArrayList<BaseGoodsBean> mDataList = new ArrayList<>();
    private ShoppingCartTwoAdapter mAdapter;
    /**
     * Read once in initData from the "user_id" preference and sent with both the cart query and
     * the delete request.
     */
    private String mUserId;
    /**
     * Set in onClick just before getDelShoppingCart: the ids of all selected items, each followed
     * by a comma, e.g. ids 12 and 15 give "12,15,".
     */
    private String mGoodsId;

    /**
     * initData runs first so the user id is read before any request; the cart itself loads in
     * onResume, after initView has built the adapter and the total label.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate means every return to this screen, such as back
        // from ConfirmOrderActivity, shows the server's current cart.
        getShoppingCartData();
    }

    private void getShoppingCartData() {
        try {
            // Any exception thrown while starting the request is printed and swallowed; the result
            // arrives later in mShoppingCart.
            RequestData.getQueryShoppingCart(mUserId, mShoppingCart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 购物车列表数据
     */
    private com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback mShoppingCart = new com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            // A failed request only shows a toast and leaves the list as it was.
            toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {

            L.i(getClass(), "-----------购物车列表---->" + response);

            Gson gson = new Gson();
            ShoppingCartBean mShoppingCartBean = gson.fromJson(response, ShoppingCartBean.class);

            // Only status 1 changes the screen; any other status leaves the shown items and total
            // untouched.
            if (mShoppingCartBean.getStatus() == 1) {
                List<BaseGoodsBean> tempList = mShoppingCartBean.getCartItem();
                // A missing or empty cartItem clears the list and writes ¥0.00 into the total
                // label directly.
                if (tempList != null && tempList.size() > 0) {
                    mDataList.clear();
                    mDataList.addAll(tempList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    toastShort(R.string.no_data);
                    mDataList.clear();
                    mTvAllMoney.setText("¥0.00");
                    mAdapter.notifyDataSetChanged();
                }

            }

        }
    };

    private void initView() {
        mTvAllSelected = findViewById(R.id.tv_all_selected);
        mTvAllSelected.setOnClickListener(this);
        mIvAllSelected = findViewById(R.id.iv_item_shopping_cart_last_item);
        mIvAllSelected.setOnClickListener(this);
        mTvJieSuan = findViewById(R.id.tv_jiesuan);
        mTvJieSuan.setOnClickListener(this);
        mTvAllMoney = findViewById(R.id.tv_all_money);

        mTvTitle = findViewById(R.id.top_title);
        mTvTitle.setText(R.string.shopping_cart);
        mIvRight = findViewById(R.id.top_iv_right);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setOnClickListener(this);
        mIvTopLeft = findViewById(R.id.top_iv_left);
        mIvTopLeft.setOnClickListener(this);

        mRecyclerView = findViewById(R.id.activity_shopping_cart);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShoppingCartTwoAdapter(this, mDataList);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter reports the total through this callback; onClick also calls it through
        // mAdapter.allMoney. The label gets a ¥ prefix on NumberFormatUtil.doubleToString's
        // output.
        mAdapter.setAllMoney(new ShoppingCartTwoAdapter.AllMoney() {
            @Override
            public void setAllMoney(Double money) {
                mTvAllMoney.setText("¥" + NumberFormatUtil.doubleToString(money));
            }
        });
    }

    private void initData() {
        mUserId = LSharePreference.getInstance(ShoppingCartTwoActivity.this).getString("user_id");
    }


    /**
     * 删除购物车
     */
    private void getDelShoppingCart() {
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the toast and the reload run on the UI thread.
        ApiFactory.getiUserInfoApi().getDelShoppingCart(mUserId, mGoodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<RestResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResult restResult) {
                        // Status is compared as the string "1" here. On success the whole cart is
                        // fetched again rather than removing rows locally, so the list matches the
                        // server.
                        if (restResult.getStatus().equals("1")) {
                            toastShort("删除成功！");
                            getShoppingCartData();
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        BaseGoodsBean baseGoodsBean;
        switch (v.getId()) {
            case R.id.iv_item_shopping_cart_last_item://图标全选
            case R.id.tv_all_selected: {//全选
                // Starts at 0, so clearing all selections pushes a total of 0 to the label.
                Double money = 0d;
                //设置全选
                if (mIvAllSelected.isSelected()) {
                    mIvAllSelected.setSelected(false);
                    mTvAllSelected.setText("全选");

                    //单选  取消
                    for (int i = 0; i < mDataList.size(); i++) {
                        baseGoodsBean = mDataList.get(i);
                        baseGoodsBean.setSelected(0);
                    }
                } else {
                    mIvAllSelected.setSelected(true);
                    mTvAllSelected.setText("取消");

                    //单选选中
                    for (int i = 0; i < mDataList.size(); i++) {
                        baseGoodsBean = mDataList.get(i);
                        baseGoodsBean.setSelected(1);
                        // Each line adds price times quantity, e.g. a price that parses to 12.5
                        // with quantity "2" adds 25.0. The price first passes through
                        // doubleToString and is parsed back, so the product uses that formatted
                        // value. A price or quantity that is not numeric makes Double.parseDouble
                        // throw.
                        money += Double.parseDouble(NumberFormatUtil.doubleToString(Double.parseDouble(baseGoodsBean.getPrice()))) * Double.parseDouble(baseGoodsBean.getQuantity());
                    }
                }
                // The total is pushed through the adapter's callback field, which initView set,
                // and notifyDataSetChanged redraws each item's new selected state.
                mAdapter.allMoney.setAllMoney(money);
                mAdapter.notifyDataSetChanged();
                break;
            }
            case R.id.top_iv_left: {
                finish();
                break;
            }
            case R.id.top_iv_right: {

                // Every selected item id is appended with a trailing comma, and that last comma is
                // kept.
                StringBuffer mStringBuffer = new StringBuffer();

                for (int i = 0; i < mDataList.size(); i++) {
                    baseGoodsBean = mDataList.get(i);
                    if (baseGoodsBean.getSelected() == 1) {
                        mStringBuffer.append(baseGoodsBean.getItemid()).append(",");
                    }
                }
                // An empty buffer means no item has selected == 1, so the user is prompted instead
                // of sending a request.
                if (mStringBuffer == null || TextUtils.isEmpty(mStringBuffer.toString())) {
                    toastShort("请选择商品！");
                } else {
                    mGoodsId = mStringBuffer.toString();
                    getDelShoppingCart();
                }

                break;
            }
            case R.id.tv_jiesuan: {

                // Collects the selected beans in list order into a new list for the order screen.
                ArrayList<BaseGoodsBean> mList = new ArrayList<>();

                for (int i = 0; i < mDataList.size(); i++) {
                    baseGoodsBean = mDataList.get(i);
                    if (baseGoodsBean.getSelected() == 1) {
                        mList.add(baseGoodsBean);
                    }
                }
                if (mList != null && mList.size() > 0) {
                    //去结算
                    Intent mIntent = new Intent(ShoppingCartTwoActivity.this, ConfirmOrderActivity.class);
                    // The ArrayList goes through putExtra's Serializable overload, so every
                    // BaseGoodsBean in it has to be serializable when the intent is delivered.
                    mIntent.putExtra("list", mList);
                    startActivity(mIntent);
                } else {
                    toastShort("请选择商品！");
                }


                break;
            }
            default:
                break;

        }
    }
}
