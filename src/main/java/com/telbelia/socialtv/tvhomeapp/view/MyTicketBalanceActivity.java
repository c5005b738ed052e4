/*
 * Shows the user's wallet summary (quantity, points, balance, name and a round avatar) above a
 * list of balance entries fetched from the server. The wallet comes from the launching intent's
 * "bean" extra, or from the local city.db database when that extra is absent, and setInitData
 * draws it once. The user id read from shared preferences drives one RxJava request whose onNext
 * refills mDataList, the same list object MyWalletAdapter renders. The call order in onCreate
 * matters because views and the adapter must exist before the header is filled and before the
 * request's result arrives.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MyWalletAdapter;
import com.telbelia.socialtv.tvhomeapp.model.CityDataHelper;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.Point;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultBalane;
import com.telbelia.socialtv.tvhomeapp.net.model.Wallet;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.GlideCircleTransform;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * describe: 你的购物券页面
 */
public class MyTicketBalanceActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvBankNumAll;
    /**
     * Handed to MyWalletAdapter by reference in initView, so it is cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<Point> mDataList = new ArrayList<>();

    private TextView mTvJiFen;
    private TextView mTvTikect;
    private RecyclerView mRcvJifen;
    private MyWalletAdapter mAdapter;
    private LinearLayout mLayoutThree;
    private Wallet bean;
    private CityDataHelper dataHelper;
    private SQLiteDatabase db;
    private ImageView mIvHead;
    private TextView mTvName;
    private String mUserId;
    private TextView mTvTopTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tikect_blance);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // initData runs first because setInitData reads bean and the request reads mUserId.
        initData();
        initView();
        setInitData();
        getTiketBalanceData();

    }

    private void setInitData() {

        try {
            // Falls back to the cached wallet only when the activity was started without a "bean"
            // extra.
            if (bean == null) {
                dataHelper = CityDataHelper.getInstance(this, "city.db", null, 2);
                db = dataHelper.getWritableDatabase();
                bean = dataHelper.getWalletData(db);
            }
            mTvBankNumAll.setText(bean.getQuantity());
            mTvJiFen.setText(bean.getPoint());
            mTvTikect.setText(bean.getBalance());
            mTvName.setText(bean.getName());

            // The avatar path is appended to the image base address. Disk caching is off, and
            // Settings.stringSignature becomes part of the cache key, so changing that value makes
            // a replaced avatar at the same path load again. The default head image is shown while
            // loading and on failure.
            Glide.with(this)
                    .load(Settings.BASE_ADDR_IMG_GANG + bean.getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(new StringSignature(String.valueOf(Settings.stringSignature)))
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .transform(new GlideCircleTransform(this))
                    .into(mIvHead);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取余额流水
     */
    private void getTiketBalanceData() {
        // Fetches the balance entries on an IO thread and delivers them on the main thread, so
        // onNext can touch the adapter directly.
        ApiFactory.getiUserInfoApi().getMoneyBalance(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultBalane<Point>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged; the list keeps its previous rows and the user
                        // sees no message.
                        L.i(getClass(), "--------sss");
                    }

                    @Override
                    public void onNext(RestResultBalane<Point> restResult) {
                        ArrayList<Point> incomeStreams = restResult.getIncomeStreams();
                        // An empty or missing incomeStreams shows a no-data toast and leaves the
                        // current rows untouched instead of clearing them.
                        if (incomeStreams != null && incomeStreams.size() > 0) {
                            mDataList.clear();
                            mDataList.addAll(incomeStreams);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            toastShort(R.string.no_data);
                        }
                    }
                });

    }


    private void initView() {
        mTvBankNumAll = (TextView) findViewById(R.id.tv_bank_num);
        mTvJiFen = (TextView) findViewById(R.id.tv_jifen);
        mTvTikect = (TextView) findViewById(R.id.tv_tikect);
        mIvHead = (ImageView) findViewById(R.id.iv_head);
        mTvName = (TextView) findViewById(R.id.tv_name);
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvTopTitle = (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.my_tikect_balance);


        mRcvJifen = (RecyclerView) findViewById(R.id.rcv_activity_my_jifen);
        mRcvJifen.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new MyWalletAdapter(this, mDataList);
        mRcvJifen.setAdapter(mAdapter);

        findViewById(R.id.layout_my_food_balance).setOnClickListener(this);
        findViewById(R.id.layout_my_points).setOnClickListener(this);
        findViewById(R.id.layout_my_bank).setOnClickListener(this);

        mLayoutThree = (LinearLayout) findViewById(R.id.layout_food_points_balance);

    }

    private void initData() {
        bean = (Wallet) getIntent().getSerializableExtra("bean");
        mUserId = LSharePreference.getInstance(this).getString("user_id");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow closes the screen.
            case R.id.top_iv_left:
                this.finish();
                break;
        }
    }
}
