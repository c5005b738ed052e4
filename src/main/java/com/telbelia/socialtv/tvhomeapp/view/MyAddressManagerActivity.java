/*
 * Shows the signed-in user's saved addresses in a RecyclerView and reloads them from the server
 * every time the screen resumes. The adapter shares mDataList and receives mFrom, and its refresh
 * callback triggers the same reload. The right title icon opens AddAddressActivity; coming back
 * resumes this screen, which fetches the list again.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MyAddressManagerAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.MyAddressManagerBean;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultAddress;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//我的地址
public class MyAddressManagerActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTopTitle;
    private RecyclerView mRecy;
    private ImageView mIvRight;
    private MyAddressManagerAdapter mAdapter;
    /**
     * Shared with the adapter and only changed in place (clear, addAll), so the adapter keeps
     * seeing the same list object.
     */
    private ArrayList<MyAddressManagerBean> mDataList = new ArrayList<MyAddressManagerBean>();
    private String mFrom;
    private String mUserId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address_manager);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than only in onCreate makes addresses added in AddAddressActivity
        // show on return.
        getAllAddressData();
    }

    //  获取所有地址信息
    private void getAllAddressData() {
        // Fetched on the io scheduler and delivered on the main thread, so the callbacks can
        // update the adapter directly.
        ApiFactory.getiUserInfoApi().getAllAddress(mUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultAddress<MyAddressManagerBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResultAddress<MyAddressManagerBean> restResult) {
                        if (TextUtils.equals(restResult.getStatus(), "1")) {
                            ArrayList<MyAddressManagerBean> address = restResult.getAddress();
                            // A null or empty address list clears the screen and shows the no_data
                            // toast; any status other than "1" leaves the list unchanged.
                            if (address != null && address.size() > 0) {
                                mDataList.clear();
                                mDataList.addAll(address);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mDataList.clear();
                                mAdapter.notifyDataSetChanged();
                                toastShort(R.string.no_data);
                            }
                        }
                    }

                });
    }

    private void initData() {
        // mFrom is not used here but is handed to the adapter as is.
        mFrom = getIntent().getStringExtra("mFrom");
        mUserId = LSharePreference.getInstance(this).getString("user_id");
    }

    @SuppressLint("ResourceAsColor")
    private void initView() {
        mTvTopTitle = (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.address_manager);
        (findViewById(R.id.top_iv_left)).setOnClickListener(this);
        mIvRight = (ImageView) findViewById(R.id.top_iv_right);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.drawable.dizhi_right_icon_tianjiadizhi);

        mIvRight.setOnClickListener(this);
        mRecy = (RecyclerView) findViewById(R.id.recy_activity_my_address_manager);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyAddressManagerAdapter(this, mDataList, mFrom);
        mRecy.setAdapter(mAdapter);
        // The adapter calls this after its own changes so the list is fetched again from the
        // server.
        mAdapter.setRefreshAddress(new MyAddressManagerAdapter.RefreshAddress() {
            @Override
            public void setAddress() {
                getAllAddressData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.top_iv_right:
                Intent intent = new Intent(MyAddressManagerActivity.this, AddAddressActivity.class);
                startActivity(intent);
                break;
        }
    }
}
