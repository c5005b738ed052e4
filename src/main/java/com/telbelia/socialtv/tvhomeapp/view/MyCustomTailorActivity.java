/*
 * Reads the stored user id, binds a vertical list to mDataList through MyAllOrderAdapter, and
 * requests that user's custom orders once from onCreate, with no refresh or paging. The reply is
 * handled on the main thread. Only status "1" with a non-empty list replaces the shown items, so
 * an empty, failed or other-status reply leaves the list as it was. Row taps read the order's
 * ormid from the same list the adapter shows and pass it under the extra key "ormId".
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MyAllOrderAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Orders;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultCustoms;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists the user's custom orders; tapping one opens MyTailorOrderDetailActivity for that order.
 */
public class MyCustomTailorActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitle;
    private RecyclerView mRecy;
    private MyAllOrderAdapter mAdapter;
    private String mUserId;
    /**
     * Shared by reference with mAdapter, so it is changed in place and never reassigned.
     */
    private ArrayList<Orders> mDataList=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_custom_tailor);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // initData runs first because the request needs mUserId, and initView runs before the
        // request because the reply notifies mAdapter.
        initData();
        initView();
        getMyTailorData();

    }

    private void initView() {
        mTvTopTitle= (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.my_custom_tailor);
        findViewById(R.id.top_iv_left).setOnClickListener(this);

        mRecy=findViewById(R.id.recy_activity_my_custom_tailor);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new MyAllOrderAdapter(this,mDataList);
        mRecy.setAdapter(mAdapter);
        mAdapter.setOnRecyItemClick(new MyAllOrderAdapter.OnRecyItemClick() {
            @Override
            public void onMyItemClick(int position) {
                // position indexes mDataList directly, which works because the adapter was built
                // on this same list.
                String ormId=mDataList.get(position).getOrmid();
                Intent intent=new Intent(MyCustomTailorActivity.this,MyTailorOrderDetailActivity.class);
                intent.putExtra("ormId",ormId);
                startActivity(intent);
            }
        });
    }

    private void getMyTailorData(){
        ApiFactory.getiUserInfoApi().getMyTailor(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultCustoms<Orders>>() {
                    @Override
                    public void onCompleted() {
                        // Completion and errors are only logged with a fixed marker; nothing is
                        // shown to the user.
                        L.i(getClass(),"----------");
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.i(getClass(),"----------");

                    }

                    @Override
                    public void onNext(RestResultCustoms<Orders> restResult) {
                        if (TextUtils.equals(restResult.getStatus(),"1")){
                            ArrayList<Orders>customs=restResult.getCustoms();
                            if (customs!=null&&customs.size()>0){
                                // The list is cleared before the new orders are added, so each
                                // successful reply replaces rather than appends.
                                mDataList.clear();
                                mDataList.addAll(customs);
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });

    }

    private void initData() {
        mUserId= LSharePreference.getInstance(this).getString("user_id");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                finish();
                break;

        }
    }
}
