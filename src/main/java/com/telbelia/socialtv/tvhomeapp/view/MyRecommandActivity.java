/*
 * Shows the signed-in user's referrals in two tabbed lists, under a header with the user's name
 * and round avatar. onCreate first reads the wallet and user id, then binds the views and both
 * adapters, then fills the header, and last requests the referral data. Each step uses fields set
 * by the step before it. The request runs on an IO thread and its result arrives on the main
 * thread. There it refills the two lists that the adapters were given and updates the total label,
 * while the two tab labels switch which list is visible.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MyRecomandAdapter;
import com.telbelia.socialtv.tvhomeapp.model.CityDataHelper;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.OneUser;
import com.telbelia.socialtv.tvhomeapp.net.model.RecommandBean;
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

public class MyRecommandActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitle, mTvTopRight;
    /**
     * Handed to the first adapter in initView; the response handler clears and refills this same
     * instance and then notifies that adapter.
     */
    private ArrayList<OneUser> mDataList = new ArrayList<>();
    /**
     * Counterpart for the second list and adapter, refilled only from the response's second-level
     * users.
     */
    private ArrayList<OneUser> mDataList2 = new ArrayList<>();
    private RecyclerView mRecy, mRecy2;
    private MyRecomandAdapter myRecomandAdapter, myRecomandAdapter2;
    private ImageView mIvHead;
    private TextView mTvName;
    /**
     * Wallet from the launching intent, or read from the local database in setInitData when the
     * intent carried none; supplies the header name and avatar path.
     */
    private Wallet bean;
    private TextView mTvOne, mTvTwo;
    /**
     * Total reported by the server; it is still 0 when both adapters are built, and only the first
     * adapter later receives the server value through setSize.
     */
    private int allSize;
    private String mUserId;
    private TextView mTvRecommandAllSum;
    private CityDataHelper dataHelper;
    private SQLiteDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recomand);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // initData must run first so bean and mUserId are set; setInitData needs the header views
        // from initView; the request comes last because its callback touches both adapters and the
        // total label.
        initData();
        initView();
        setInitData();
        getMyRecommandData();
    }


    private void setInitData() {
        try {
            // Falls back to the wallet stored through the city.db helper only when the intent did
            // not supply one.
            if (bean == null) {
                dataHelper = CityDataHelper.getInstance(this, "city.db", null, 2);
                db = dataHelper.getWritableDatabase();
                bean = dataHelper.getWalletData(db);
            }

            mTvName.setText(bean.getName());
            // The avatar path is appended to the image base address. Disk caching is off, and the
            // signature built from Settings changes the cache key, so a new signature value forces
            // a fresh load. The default head shows while loading and on failure.
            Glide.with(this).load(Settings.BASE_ADDR_IMG_GANG + bean.getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(new StringSignature(String.valueOf(Settings.stringSignature)))
                    .placeholder(R.drawable.default_head).error(R.drawable.default_head)
                    .transform(new GlideCircleTransform(this))
                    .into(mIvHead);
        } catch (Exception e) {
            // Any failure in the lookup or binding is only printed, leaving the header with its
            // layout contents.
            e.printStackTrace();
        }
    }

    private void initView() {
        try {
            mTvRecommandAllSum = (TextView) findViewById(R.id.tv_recommand_all_num);
            mIvHead = (ImageView) findViewById(R.id.iv_head);
            mTvName = (TextView) findViewById(R.id.tv_name);
            mTvTopRight = (TextView) findViewById(R.id.top_tv_right);
            mTvTopRight.setText(R.string.my_recommand);
            mTvTopRight.setVisibility(View.VISIBLE);
            findViewById(R.id.top_iv_left).setOnClickListener(this);
            mTvTopTitle = (TextView) findViewById(R.id.top_title);
            mTvTopTitle.setText(R.string.my_recomand);

            mTvOne = (TextView) findViewById(R.id.tv_my_recomand_1);
            mTvOne.setOnClickListener(this);
            // The first tab starts selected, matching the list that the tab handler shows for it.
            mTvOne.setSelected(true);
            mTvTwo = (TextView) findViewById(R.id.tv_my_recomand_2);
            mTvTwo.setOnClickListener(this);
            mTvTwo.setSelected(false);

            mRecy = (RecyclerView) findViewById(R.id.recy_recomand);
            mRecy.setLayoutManager(new LinearLayoutManager(this));
            mRecy.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            // allSize is 0 here, and since it is an int the adapter receives the value, not a link
            // to the field.
            myRecomandAdapter = new MyRecomandAdapter(this, mDataList, allSize);
            mRecy.setAdapter(myRecomandAdapter);

            mRecy2 = (RecyclerView) findViewById(R.id.recy_recomand_2);
            mRecy2.setLayoutManager(new LinearLayoutManager(this));
            mRecy2.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            myRecomandAdapter2 = new MyRecomandAdapter(this, mDataList2, allSize);
            mRecy2.setAdapter(myRecomandAdapter2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        bean = (Wallet) getIntent().getSerializableExtra("bean");
        mUserId = LSharePreference.getInstance(this).getString("user_id");
    }

    /**
     * Fetches referrals for mUserId; a network or parse error is only logged, leaving both lists
     * as they were.
     */
    private void getMyRecommandData() {
        ApiFactory.getiUserInfoApi().getMyRecommand(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommandBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.i(getClass(), "----------");
                    }

                    @Override
                    public void onNext(RecommandBean recomandBean) {
                        // Status "1" marks success; any other status shows the no-data toast and
                        // keeps the current lists.
                        if (TextUtils.equals(recomandBean.getStatus(), "1")) {
                            ArrayList<OneUser> oneUserArrayList = recomandBean.getOneUser();
                            // An empty or missing first-level list changes nothing and shows no
                            // toast, and the second-level list is then not read either.
                            if (oneUserArrayList != null && oneUserArrayList.size() > 0) {
                                mDataList.clear();
                                mDataList.addAll(oneUserArrayList);

                                allSize = recomandBean.getSize();
                                myRecomandAdapter.setSize(allSize);
                                mTvRecommandAllSum.setText(String.valueOf(allSize));
                                myRecomandAdapter.notifyDataSetChanged();

                                // The second list is refreshed only inside the first-level branch;
                                // when it is empty, the second adapter keeps its previous rows.
                                ArrayList<OneUser> twouser = recomandBean.getTwouser();
                                if (twouser != null && twouser.size() > 0) {
                                    mDataList2.clear();
                                    mDataList2.addAll(twouser);
                                    myRecomandAdapter2.notifyDataSetChanged();
                                }
                            }
                        } else {
                            toastShort(R.string.no_data);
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
            // Tabs swap the selection state and the visibility of the two lists; the data in both
            // is kept, so switching needs no new request.
            case R.id.tv_my_recomand_1:
                mTvOne.setSelected(true);
                mTvTwo.setSelected(false);
                mRecy2.setVisibility(View.GONE);
                mRecy.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_my_recomand_2:
                mTvOne.setSelected(false);
                mTvTwo.setSelected(true);
                mRecy2.setVisibility(View.VISIBLE);
                mRecy.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
