/*
 * Shows the detail of one refund. Each time the screen resumes, the "ormid" extra and the stored
 * user id are sent to the refund-detail endpoint. Only a status "1" reply with a non-empty item
 * list changes the screen, and it fills the labels from the first item; a failed request leaves
 * the screen as it is. The back arrow closes the screen, and the copy control puts the shown order
 * number on the clipboard.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultReturnsItem;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RefundDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitile;
    private TextView mTvRefundType;
    private TextView mTvReceiveStatus;
    private TextView mTvRefundMoney;
    private TextView mTvRefundApplicatonMoney;
    private TextView mTvRefundCase;
    private TextView mTvGoodsName;
    private TextView mTvOrderNum;
    private TextView mTvDate;
    private String ormid, mUserId;
    private TextView mTvRefundProcess;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detail);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();
    }

    @Override
    public void onResume(){
        super.onResume();
        // The detail is fetched on every resume rather than once in onCreate, so coming back to
        // this screen shows the current refund state.
        getRefundDetailData();
    }

    private void initView() {
        findViewById(R.id.tv_clip_board).setOnClickListener(this);
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvTopTitile = (TextView) findViewById(R.id.top_title);
        mTvTopTitile.setText("退款详情");
        mTvRefundType = (TextView) findViewById(R.id.tv_activity_refund_type);
        mTvReceiveStatus = (TextView) findViewById(R.id.tv_activity_refund_status);
        mTvRefundMoney = (TextView) findViewById(R.id.tv_activity_refund_money);
        mTvRefundApplicatonMoney = (TextView) findViewById(R.id.tv_refund_application_money);
        mTvRefundCase = (TextView) findViewById(R.id.tv_activity_refund_case);
        mTvGoodsName = (TextView) findViewById(R.id.tv_activity_refund_name);
        mTvOrderNum = (TextView) findViewById(R.id.tv_order_number);
        mTvDate = (TextView) findViewById(R.id.tv_delivery_time);
        mTvRefundProcess = (TextView) findViewById(R.id.tv_activity_refund_status_process);
    }

    private void initData() {
        mUserId= LSharePreference.getInstance(this).getString("user_id");
        ormid = getIntent().getStringExtra("ormid");
    }

    private void getRefundDetailData(){
        ApiFactory.getiUserInfoApi().getRefundDetail(mUserId,ormid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread
                ()).subscribe(new Observer<RestResultReturnsItem<Goods>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RestResultReturnsItem<Goods> restResultReturnsItem) {
                if (TextUtils.equals(restResultReturnsItem.getStatus(),"1")){
                    ArrayList<Goods> returnsItem = restResultReturnsItem.getReturnsItem();
                    if (returnsItem!=null && returnsItem.size() >0){
                        setData(returnsItem.get(0));
                    }
                }
            }
        });
    }

    private void setData(Goods goods){

        // Each group maps known codes to fixed labels. Any other code leaves that label's earlier
        // text, which on the first load is the layout's own text.
        if (goods.getStatus()==0){
            mTvRefundProcess.setText("退款申请中");
        } else if (goods.getStatus()==1){
            mTvRefundProcess.setText("退款成功");
        }

        // Type 1 is labeled as return plus refund and type 2 as refund only.
        if (goods.getType()==1){
            mTvRefundType.setText("退货并退款");
        } else if (goods.getType()==2){
            mTvRefundType.setText("仅退款");
        }

        // Only order item statuses 5, 6 and 7 get a label; other values set nothing.
        if (goods.getOrderItemStatus()==5){
            mTvReceiveStatus.setText("未发货,申请退款");
        } else if (goods.getOrderItemStatus()==6){
            mTvReceiveStatus.setText("已发货,申请退款");
        }else if (goods.getOrderItemStatus()==7){
            mTvReceiveStatus.setText("退货成功");
        }

        // The same amount fills both the refund total and the applied-amount line.
        mTvRefundMoney.setText("￥"+goods.getAmount());
        mTvRefundApplicatonMoney.setText("申请金额：￥"+goods.getAmount());
        mTvRefundCase.setText(goods.getCause());
        mTvGoodsName.setText(goods.getName());
        mTvOrderNum.setText(goods.getSn());
        mTvDate.setText(goods.getCreateDate());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.tv_clip_board:
                // Copies whatever order number is shown; before the detail reply that is the
                // layout's text. An empty text copies nothing and shows no toast.
                String text = mTvOrderNum.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    MyOrderDetailActivity.copyToClipboard(this, text);
                    toastShort("已复制");
                }
                break;
        }
    }
}
