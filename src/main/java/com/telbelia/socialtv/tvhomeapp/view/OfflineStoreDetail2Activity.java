/*
 * Store detail screen. onCreate reads "id" and, if it is present, getStoreData asks the user-info
 * API for that store. The call runs on an IO thread, and the result arrives on the main thread,
 * where onNext fills the name, introduction and picture from the first Sest entry. Failures show a
 * toast and leave the views as laid out; none of them closes the screen.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.bean.Score;
import com.telbelia.socialtv.tvhomeapp.bean.Sest;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultOfflineStoreDetail;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 店铺详情: the store's name, picture and introduction, for the store in the "id" extra that
 * MyOfflineStoreDetailAdapter hands on (optional "lat"/"lng"). Without an id there is no store to show.
 */
public class OfflineStoreDetail2Activity extends BaseActivity implements View.OnClickListener {

    private TextView mTvName, mTvDetail;
    private ImageView mIvStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_store_detail2);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.top_title)).setText("店铺详情");
        mTvName = findViewById(R.id.tv_store_name);
        mTvDetail = findViewById(R.id.tv_store_detail);
        mIvStore = findViewById(R.id.iv_store);
        String id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            toastShort(R.string.no_data);
            return;
        }
        // Coordinates default to 0 when the caller passes none and are sent with the request as
        // they are.
        getStoreData(id, getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));
    }

    private void getStoreData(String id, double lat, double lng) {
        // subscribeOn moves the request off the main thread, and observeOn brings the callbacks
        // back to it, which the view updates in onNext need.
        ApiFactory.getiUserInfoApi().getOfflineStoreDetail(id, lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultOfflineStoreDetail<Sest, Goods, Score>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request, not only a lost connection, shows the
                        // not_net text.
                        toastShort(R.string.not_net);
                    }

                    @Override
                    public void onNext(RestResultOfflineStoreDetail<Sest, Goods, Score> result) {
                        // Success needs status "1" and at least one Sest, and only the first Sest
                        // is shown; for example, status "1" with an empty list counts as no data.
                        if (TextUtils.equals(result.getStatus(), "1") && result.getSest() != null && result.getSest().size() > 0) {
                            Sest sest = result.getSest().get(0);
                            mTvName.setText(sest.getSname());
                            mTvDetail.setText(sest.getDetail());
                            // The picture address is Settings.BASE_ADDR_IMG followed by the
                            // store's background value, with default1 shown while loading or on
                            // failure.
                            Glide.with(OfflineStoreDetail2Activity.this)
                                    .load(Settings.BASE_ADDR_IMG + sest.getBackground())
                                    .error(R.drawable.default1)
                                    .placeholder(R.drawable.default1)
                                    .into(mIvStore);
                        } else {
                            toastShort(R.string.no_data);
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                this.finish();
                break;
            default:
                break;
        }
    }
}
