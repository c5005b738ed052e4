/*
 * Shows a tabbed order screen where four header labels pick which of four order fragments is
 * visible in one shared container. onCreate loads the user id from preferences, then initView
 * wires the click listeners and adds all four fragments in one transaction, showing only the
 * first. onClick moves the underline marker to the tapped tab and swaps visibility with show/hide
 * rather than replacing fragments. getAllOrderData requests one page of orders for the stored user
 * off the main thread and copies a successful, non-empty result into mOrdersList on the main
 * thread.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Orders;
import com.telbelia.socialtv.tvhomeapp.frag.MyAfterSaleRefundOrderFragment;
import com.telbelia.socialtv.tvhomeapp.frag.MyAllOrderFragment;
import com.telbelia.socialtv.tvhomeapp.frag.MyDaiFaHuoOrderFragment;
import com.telbelia.socialtv.tvhomeapp.frag.MyDaiShouHuoOrderFragment;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultOrder;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的所有订单
 */
public class MyAllOrderActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitle;
    /**
     * The four fragments are created once in initView and kept for the activity's life; tabs only
     * hide and show them, so a hidden fragment keeps its state.
     */
    private MyAllOrderFragment myAllOrderFragment;
    private MyDaiFaHuoOrderFragment myDaiFaHuoOrderFragment;
    private MyDaiShouHuoOrderFragment myDaiShouHuoOrderFragment;
    private MyAfterSaleRefundOrderFragment myAfterSaleRefundOrderFragment;

    //Fragment的管理器
    private FragmentManager fragmentManager;
    /**
     * Used only for the initial add in initView; each later tab switch begins its own transaction,
     * because a committed transaction cannot be committed again.
     */
    private FragmentTransaction fragmentTransaction;
    private TextView mTvOrderOne;
    private TextView mTvOrderTwo;
    private TextView mTvOrderThree;
    private TextView mTvOrderFour;
    private View mViewLineOne;
    private View mViewLineTwo;
    private View mViewLineThree;
    private View mViewLineFour;
    /**
     * Set by initData from the "user_id" preference and sent as the first argument of the order
     * request.
     */
    private String mUserId;
    /**
     * Holds the last non-empty order page from the server; each new page replaces the contents
     * rather than appending.
     */
    private ArrayList<Orders> mOrdersList=new ArrayList<>();
    /**
     * Never assigned in this class, so it stays 0 and the request sends the page string "0".
     */
    private int cp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_all_order);
        StatusBarCompatTest.compat(this,getResources().getColor(R.color.header_color));
        initData();
        initView();

    }
     private void getAllOrderData(){
         // Runs the network call on the IO scheduler and delivers results on the main thread, so
         // mOrdersList is only changed on the UI thread.
         ApiFactory.getiUserInfoApi().getAllOrder(mUserId,String.valueOf(cp))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Observer<RestResultOrder<Orders>>() {
                     @Override
                     public void onCompleted() {

                     }

                     // Failures are swallowed, which leaves mOrdersList exactly as it was before
                     // the request.
                     @Override
                     public void onError(Throwable e) {

                     }

                     @Override
                     public void onNext(RestResultOrder<Orders> restResult) {
                        // Only a status of "1" counts as success; any other status, including
                        // null, skips the update.
                        if(TextUtils.equals("1",restResult.getStatus())){
                            ArrayList<Orders> orders = restResult.getOrders();
                            // A null or empty order list leaves the previous contents in place,
                            // e.g. a reply with zero orders keeps the earlier page rather than
                            // clearing it.
                            if(orders!=null&&orders.size()>0){
                                mOrdersList.clear();
                                mOrdersList.addAll(orders);
                            }
                        }

                     }
                 });
     }
    private void initView() {
        mTvTopTitle = (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.my_order);
        findViewById(R.id.top_iv_left).setOnClickListener(this);

        mTvOrderOne = (TextView) findViewById(R.id.tv_order_1);
        mTvOrderOne.setOnClickListener(this);
        mTvOrderTwo = (TextView) findViewById(R.id.tv_order_2);
        mTvOrderTwo.setOnClickListener(this);
        mTvOrderThree = (TextView) findViewById(R.id.tv_order_3);
        mTvOrderThree.setOnClickListener(this);
        mTvOrderFour = (TextView) findViewById(R.id.tv_order_4);
        mTvOrderFour.setOnClickListener(this);

        // Only the first underline starts visible, matching the first fragment being the one shown
        // by the initial transaction.
        mViewLineOne = findViewById(R.id.view_line_1);
        mViewLineOne.setVisibility(View.VISIBLE);
        mViewLineTwo = findViewById(R.id.view_line_2);
        mViewLineTwo.setVisibility(View.GONE);
        mViewLineThree = findViewById(R.id.view_line_3);
        mViewLineThree.setVisibility(View.GONE);
        mViewLineFour = findViewById(R.id.view_line_4);
        mViewLineFour.setVisibility(View.GONE);


        //将MyAllOrderFragment显示出来
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        myAllOrderFragment = new MyAllOrderFragment();
        myDaiFaHuoOrderFragment = new MyDaiFaHuoOrderFragment();
        myDaiShouHuoOrderFragment = new MyDaiShouHuoOrderFragment();
        myAfterSaleRefundOrderFragment = new MyAfterSaleRefundOrderFragment();
        // All four fragments go into the same container in a single commit, with only the first
        // one shown, so the click handler can switch tabs with show and hide without ever
        // re-adding.
        fragmentTransaction.add(R.id.layout_order_container, myAllOrderFragment).show(myAllOrderFragment)
        .add(R.id.layout_order_container, myDaiFaHuoOrderFragment).hide(myDaiFaHuoOrderFragment)
                .add(R.id.layout_order_container, myDaiShouHuoOrderFragment).hide(myDaiShouHuoOrderFragment)
                .add(R.id.layout_order_container, myAfterSaleRefundOrderFragment).hide(myAfterSaleRefundOrderFragment)
                        .commit();
    }

    private void initData() {
        mUserId = LSharePreference.getInstance(this).getString("user_id");
    }

    @Override
    public void onClick(View view) {
        // Each tab case makes its own underline visible, sets the other three to GONE, then shows
        // its fragment and hides the other three.
        switch (view.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.tv_order_1:
                mViewLineOne.setVisibility(View.VISIBLE);
                mViewLineTwo.setVisibility(View.GONE);
                mViewLineThree.setVisibility(View.GONE);
                mViewLineFour.setVisibility(View.GONE);
               // The transaction is only built when this fragment is attached and currently
               // hidden, so tapping the tab that is already showing commits nothing.
               if(myAllOrderFragment.isAdded()&&myAllOrderFragment.isHidden()){
                   getSupportFragmentManager().beginTransaction().show(myAllOrderFragment)
                           .hide(myDaiFaHuoOrderFragment).hide(myDaiShouHuoOrderFragment).hide(myAfterSaleRefundOrderFragment)
                           .commit();
               }
                break;
            case R.id.tv_order_2:
                mViewLineOne.setVisibility(View.GONE);
                mViewLineTwo.setVisibility(View.VISIBLE);
                mViewLineThree.setVisibility(View.GONE);
                mViewLineFour.setVisibility(View.GONE);
                // Same guard as the first tab: nothing is committed unless this fragment is
                // attached and hidden.
                if(myDaiFaHuoOrderFragment.isAdded()&&myDaiFaHuoOrderFragment.isHidden()){
                    getSupportFragmentManager().beginTransaction()
                            .hide(myAllOrderFragment).show(myDaiFaHuoOrderFragment)
                            .hide(myDaiShouHuoOrderFragment).hide(myAfterSaleRefundOrderFragment)

                            .commit();
                }
                break;
            case R.id.tv_order_3:
                mViewLineOne.setVisibility(View.GONE);
                mViewLineTwo.setVisibility(View.GONE);
                mViewLineThree.setVisibility(View.VISIBLE);
                mViewLineFour.setVisibility(View.GONE);
               // Any exception thrown while switching is printed and ignored; the underline has
               // already moved, so it can point at this tab while another fragment stays visible.
               try{
                   if(myDaiShouHuoOrderFragment.isAdded()&&myDaiShouHuoOrderFragment.isHidden()){
                       getSupportFragmentManager().beginTransaction()
                               .hide(myAllOrderFragment).hide(myDaiFaHuoOrderFragment)
                               .show(myDaiShouHuoOrderFragment).hide(myAfterSaleRefundOrderFragment)
                               .commit();
                   }
               }catch (Exception e){
                   e.printStackTrace();
               }

                break;
            case R.id.tv_order_4:
                mViewLineOne.setVisibility(View.GONE);
                mViewLineTwo.setVisibility(View.GONE);
                mViewLineThree.setVisibility(View.GONE);
                mViewLineFour.setVisibility(View.VISIBLE);
                // Same guard as the other tabs; the underline is updated even when no transaction
                // is committed.
                if(myAfterSaleRefundOrderFragment.isAdded()&&myAfterSaleRefundOrderFragment.isHidden()){
                    getSupportFragmentManager().beginTransaction()
                            .hide(myAllOrderFragment).hide(myDaiFaHuoOrderFragment)
                            .hide(myDaiShouHuoOrderFragment).show(myAfterSaleRefundOrderFragment)
                            .commit();
                }
                break;
            default:
                break;
        }
    }

}
