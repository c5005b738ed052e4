/*
 * Shows one offline store's details in a vertical list drawn by MyOfflineStoreDetailAdapter. The
 * store id and coordinates come from intent extras. The adapter is created with a null detail and
 * the saved-state bundle, and a later response hands it the detail and redraws the list. A map
 * view kept in a static field on the adapter gets its resume, pause, save-state and destroy calls
 * forwarded from this activity whenever the field is non-null. The window is laid out under a
 * transparent or translucent status bar, depending on API level.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MyOfflineStoreDetailAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.bean.Score;
import com.telbelia.socialtv.tvhomeapp.bean.Sest;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultOfflineStoreDetail;
import com.telbelia.socialtv.tvhomeapp.tools.L;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OfflineStoreDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Store id from the "id" extra. It is sent with lat and lng in the request and also given to
     * the adapter.
     */
    private String id;
    private RecyclerView mRecy;
    private MyOfflineStoreDetailAdapter mAdapter;
    /**
     * Null until a response with status "1" arrives.
     */
    private RestResultOfflineStoreDetail storeDetail;
    /**
     * lat and lng fall back to 0 when their extras are missing.
     */
    private double lat;
    private double lng;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_store_detail);
        fullScreen(this);
        initData();
        // initView must run before the request, because onNext calls mAdapter, which initView
        // creates. savedInstanceState is passed on to the adapter's constructor.
        initView(savedInstanceState);
        getOfflineStoreDetailData();
    }

    private void initData() {
        final Intent intent = getIntent();
        id = intent.getStringExtra("id");
        lat = intent.getDoubleExtra("lat", 0);
        lng = intent.getDoubleExtra("lng", 0);
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mapView is a static field on the adapter, so it is null-checked before each forward.
        if (MyOfflineStoreDetailAdapter.mapView != null) {
            MyOfflineStoreDetailAdapter.mapView.onDestroy();
        }
    }

    /**
     * 启动、恢复
     */
    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the map view.
        if (MyOfflineStoreDetailAdapter.mapView != null) {
            MyOfflineStoreDetailAdapter.mapView.onResume();
        }
    }

    /**
     * 暂停
     */
    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause to the map view.
        if (MyOfflineStoreDetailAdapter.mapView != null) {
            MyOfflineStoreDetailAdapter.mapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (MyOfflineStoreDetailAdapter.mapView != null) {
            // 在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，
            // 保存地图当前的状态
            MyOfflineStoreDetailAdapter.mapView.onSaveInstanceState(outState);
        }

    }

    private void initView(Bundle bundle) {
        mRecy = findViewById(R.id.recy_offline_store_detail);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyOfflineStoreDetailAdapter(this, storeDetail, id, bundle);
        mRecy.setAdapter(mAdapter);
    }

    /**
     * Below API 19 the window is left unchanged. From API 21, the layout-stable and
     * layout-fullscreen flags let content draw behind a transparent status bar. On API 19 and 20,
     * the translucent-status flag is set on the window attributes instead.
     */
    private void fullScreen(Activity activity) {
        // API19以上有效
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // LOLLIPOP(5.0)以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {

            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(attributes);
        }
    }

    /**
     * 获取线下门店详情数据
     */
    private void getOfflineStoreDetailData() {
        // The result is observed on the main thread. Only a status "1" response replaces the
        // adapter's detail. Errors and other statuses leave the adapter with what it had, which at
        // first is null.
        ApiFactory.getiUserInfoApi().getOfflineStoreDetail(id, lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultOfflineStoreDetail<Sest, Goods, Score>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.i(getClass(), "----");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RestResultOfflineStoreDetail<Sest, Goods, Score> restResult) {
                        // TextUtils.equals treats a null status as not equal to "1" without
                        // throwing.
                        if (TextUtils.equals(restResult.getStatus(), "1")) {
                            storeDetail = restResult;
                            mAdapter.setStoreDetail(storeDetail);

                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // No view id is handled here, so every click falls through to default.
        switch (view.getId()) {
            default:
                break;
        }
    }
}
