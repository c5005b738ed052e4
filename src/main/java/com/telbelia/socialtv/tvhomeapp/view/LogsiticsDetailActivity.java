/*
 * Shows the tracking entries of one shipment in a vertical list. onCreate reads the "code" and
 * "order" extras from the launching intent, builds the list around mDataList and its adapter, then
 * calls the express API. The request runs on an IO thread and the reply is handled on the main
 * thread. A successful reply refills mDataList in place; a failed request or a non-success status
 * only shows an error toast.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.LogjisticsDetailAdapter;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.Data;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultListData;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物流详情
 */
public class LogsiticsDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTopTitle;
    private RecyclerView mRecy;
    /**
     * Both come from intent extras and are passed unchanged to getExpress; a missing extra leaves
     * the field null.
     */
    private String code;
    private String order;
    private LogjisticsDetailAdapter mAdapter;
    /**
     * This same list object is handed to the adapter in initView, so replies refill it in place
     * and it is never reassigned.
     */
    private ArrayList<Data> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistic_detail);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // initData must run before the request because getLogisticsLData reads code and order;
        // initView must run before it too, so mAdapter exists when onNext notifies it.
        initData();
        initView();
        getLogisticsLData();
    }

    private void initData() {
        code = getIntent().getStringExtra("code");
        order = getIntent().getStringExtra("order");
    }

    private void initView() {
        mTopTitle = (TextView) findViewById(R.id.top_title);
        mTopTitle.setText("物流详情");
        findViewById(R.id.top_iv_left).setOnClickListener(this);

        mRecy = (RecyclerView) findViewById(R.id.recy_logstics_detail);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LogjisticsDetailAdapter(this, mDataList);
        mRecy.setAdapter(mAdapter);
    }

    private void getLogisticsLData() {
        ApiFactory.getiUserInfoApi().getExpress(this.code, this.order)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultListData<Data>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        toastShort(R.string.error);
                    }

                    @Override
                    public void onNext(RestResultListData<Data> restResult) {
                        //如果请求成功
                        if (TextUtils.equals(restResult.getStatus(), "200")) {
                            ArrayList<Data> data = restResult.getData();
                            // A null or empty list in a successful reply leaves the entries
                            // already shown as they are instead of clearing them.
                            if (data != null && data.size() > 0) {
                                mDataList.clear();
                                mDataList.addAll(data);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            toastShort(R.string.error);
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
        }
    }
}
