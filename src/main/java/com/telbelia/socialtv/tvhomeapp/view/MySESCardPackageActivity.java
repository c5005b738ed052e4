/*
 * Lists the user's card package entries fetched from the server for the stored user id. onCreate
 * reads the wallet and user id, then builds the list with an adapter that receives both values,
 * then starts the request. The result arrives on the main thread and replaces the contents of the
 * list shared with the adapter.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MySESCardPackageAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.CardPackage;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultCardPackage;
import com.telbelia.socialtv.tvhomeapp.net.model.Wallet;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//我的SES卡卡包
public class MySESCardPackageActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitle;
    private RecyclerView mRcvJifen;
    private ArrayList<CardPackage> mDataList = new ArrayList<>();
    private MySESCardPackageAdapter mAdapter;
    /**
     * Wallet from the launching intent, passed on to the adapter; it is null if the intent had no
     * "bean" extra.
     */
    private Wallet bean;
    private String mUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ses_card_package);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // initData must precede initView because the adapter is constructed with bean and mUserId;
        // in the other order it would receive null for both.
        initData();
        initView();
        getSESData();
    }

    private void initView() {
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvTopTitle = (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.my_SES_card_package);

        mRcvJifen = (RecyclerView) findViewById(R.id.rcv_activity_my_jifen);
        mRcvJifen.setLayoutManager(new LinearLayoutManager(this));
        // mDataList is the same instance the response handler refills, so notifying the adapter is
        // enough to redraw it.
        mAdapter = new MySESCardPackageAdapter(this, mDataList,bean,mUserId);
        mRcvJifen.setAdapter(mAdapter);


    }

    /**
     * Public, so it can be called again to reload; each successful reply replaces the list rather
     * than appending to it.
     */
    public void getSESData() {
        ApiFactory.getiUserInfoApi().getMySES(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultCardPackage<CardPackage>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the list keeps what it showed before.
                        L.i(getClass(), "----");
                    }

                    @Override
                    public void onNext(RestResultCardPackage<CardPackage> restResultCardPackage) {
                        // Status "1" with entries replaces the list. Status "1" with a null or
                        // empty list clears it and shows the no-data toast. Any other status
                        // changes nothing.
                        if (TextUtils.equals(restResultCardPackage.getStatus(), "1")) {
                            ArrayList<CardPackage> cardPackage = restResultCardPackage.getCardPackage();
                            if (cardPackage != null && cardPackage.size() > 0) {
                                mDataList.clear();
                                mDataList.addAll(cardPackage);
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
        bean = (Wallet) getIntent().getSerializableExtra("bean");
        mUserId = LSharePreference.getInstance(this).getString("user_id");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            default:
                break;
        }
    }
}
