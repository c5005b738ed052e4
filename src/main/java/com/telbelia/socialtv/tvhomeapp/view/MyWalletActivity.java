/*
 * Shows the signed-in user's wallet: a header with a name, an avatar and three figures, and a
 * three-column grid of six shortcut tiles. onCreate reads the user id and builds the fixed tile
 * list before the views and adapter are created. Each onResume fetches the wallet on an io thread
 * and delivers it on the main thread, where the first Wallet in the response fills the header;
 * onPause unsubscribes. Every tile or header click opens another screen with the current wallet
 * field as the "bean" extra, and that field is still null until a first successful response
 * arrives.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MyWalletLocalAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.MyWalletFoodBean;
import com.telbelia.socialtv.tvhomeapp.bean.MyWalletLocalBean;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultIndex;
import com.telbelia.socialtv.tvhomeapp.net.model.Wallet;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.GlideCircleTransform;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyWalletActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecy;
    private MyWalletLocalAdapter mAdapterLocal;
    private ArrayList<MyWalletFoodBean> mDataList = new ArrayList<>();
    /**
     * The six grid tiles, handed by reference to mAdapterLocal. Their order fixes the positions
     * the item click switch relies on.
     */
    private ArrayList<MyWalletLocalBean> mDataLocalList = new ArrayList<>();
    private TextView mTvTopTitle;
    private ImageView mIvHead;
    private TextView mTvTikect;
    private TextView mTvJiFen;
    private TextView mTvBankNum;
    private TextView mTvName;
    /**
     * Read once in initData and sent with every wallet request made in onResume.
     */
    private String mUserId;
    private LinearLayout mLayoutThree;
    /**
     * Latest Wallet from the server, set only in onNext. It is passed to every screen opened from
     * here.
     */
    private Wallet wallet;
    /**
     * Handle of the most recent wallet request, replaced on each onResume and unsubscribed in
     * onPause.
     */
    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // initData runs first so mDataLocalList already holds its six tiles when initView gives it
        // to the adapter, and mUserId is set before onResume sends it.
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The request runs on every resume, so the header is reloaded each time the user comes
        // back from a screen opened here.
        getMyWalletData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A request still running is dropped here; onResume starts a new one.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * 设置个人信息：头像，姓名，套票条数，积分，余额
     */
    private void setData() {
        // Called only from onNext, right after wallet has been assigned from the response.
        mTvBankNum.setText(wallet.getQuantity());
        mTvJiFen.setText(wallet.getPoint());
        mTvTikect.setText(wallet.getBalance());
        mTvName.setText(wallet.getName());

        // The avatar URL is the base image address plus the returned avatar path. Disk caching is
        // off, and the cache signature comes from Settings.stringSignature, so a changed signature
        // value makes Glide load the image again instead of reusing a memory-cached copy.
        // default_head is shown while loading and on failure, and the result is passed through
        // GlideCircleTransform.
        Glide.with(this)
                .load(Settings.BASE_ADDR_IMG_GANG + wallet.getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(new StringSignature(String.valueOf(Settings.stringSignature)))
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .transform(new GlideCircleTransform(MyWalletActivity.this))
                .into(mIvHead);
    }

    private void initView() {
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvBankNum = findViewById(R.id.tv_bank_num);
        mTvJiFen = findViewById(R.id.tv_jifen);
        mTvTikect = findViewById(R.id.tv_tikect);
        mIvHead = findViewById(R.id.iv_head);
        mTvName = findViewById(R.id.tv_name);
        mTvTopTitle = findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.my_wallet);
        findViewById(R.id.layout_my_food_balance).setOnClickListener(this);
        findViewById(R.id.layout_my_points).setOnClickListener(this);
        findViewById(R.id.layout_my_bank).setOnClickListener(this);

        // The three-figure layout is hidden as soon as the view is built.
        mLayoutThree = findViewById(R.id.layout_food_points_balance);
        mLayoutThree.setVisibility(View.GONE);

        mRecy = findViewById(R.id.activity_my_wallet);
        // Three columns, so the six tiles fill two rows of three.
        mRecy.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapterLocal = new MyWalletLocalAdapter(this, mDataLocalList);
        mRecy.setAdapter(mAdapterLocal);

        mAdapterLocal.setOnMyItemClickListener(new MyWalletLocalAdapter.OnMyItemClickListener() {
            @Override
            public void OnMyItemClick(int position) {
                // The position is the index into mDataLocalList as built in initData, from 0 to 5.
                // If that list is reordered without changing these cases, a tile opens the wrong
                // screen. For example, tapping the fourth tile gives position 3 and opens
                // MySESCardPackageActivity. Any position above 5 does nothing.
                switch (position) {
                    case 0://办理粮票
                        final Intent foodIntent = new Intent(MyWalletActivity.this, GetAllTiketsActivity.class);
                        foodIntent.putExtra("bean", wallet);
                        startActivity(foodIntent);

                        break;
                    case 1://积分兑换
                        final Intent intentExchange = new Intent(MyWalletActivity.this, MyExchangeTwoActivity.class);
                        intentExchange.putExtra("bean", wallet);
                        startActivity(intentExchange);

                        break;
                    case 2://绑定银行卡
                        final Intent bindBankCardIntent = new Intent(MyWalletActivity.this, BindBankCardActivity.class);
                        bindBankCardIntent.putExtra("bean", wallet);
                        startActivity(bindBankCardIntent);

                        break;
                    case 3://SES卡包
                        final Intent SeSIntent = new Intent(MyWalletActivity.this, MySESCardPackageActivity.class);
                        SeSIntent.putExtra("bean", wallet);
                        startActivity(SeSIntent);

                        break;
                    case 4://我的推荐
                        final Intent intentRecomand = new Intent(MyWalletActivity.this, MyRecommandActivity.class);
                        intentRecomand.putExtra("bean", wallet);
                        startActivity(intentRecomand);

                        break;
                    case 5://码上支付
                        final Intent codeIntent = new Intent(MyWalletActivity.this, MyCodeActivity.class);
                        codeIntent.putExtra("bean", wallet);
                        startActivity(codeIntent);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * 获取我的钱包数据
     */
    private void getMyWalletData() {
        // The request is made on the io scheduler and observed on the main thread, so onNext and
        // onError can update views directly.
        mSubscription = ApiFactory.getiUserInfoApi().getMyWallet(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultIndex<Wallet>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, so the header keeps its previous values, or
                        // the layout defaults on the first load.
                        L.i(getClass(), "-----");
                    }

                    @Override
                    public void onNext(RestResultIndex<Wallet> restResultIndex) {
                        // Only status "1" is handled. Any other status leaves wallet and the
                        // header as they were.
                        if (restResultIndex.getStatus().equals("1")) {

                            // Only the first element is used. A null or empty list leaves wallet
                            // unchanged, and setData is not called.
                            final ArrayList<Wallet> index = restResultIndex.getIndex();
                            if (index != null && index.size() > 0) {
                                wallet = index.get(0);
                                setData();
                            }

                        }
                    }
                });
    }

    private void initData() {
        // The user id stored under "user_id" in shared preferences.
        mUserId = LSharePreference.getInstance(this).getString("user_id");

        ArrayList<MyWalletFoodBean> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            MyWalletFoodBean bean = new MyWalletFoodBean();
            bean.setBalance("----" + i);
            list.add(bean);
        }
        mDataList.clear();
        mDataList.addAll(list);

        // Tile order here defines grid positions 0 to 5, matched by the switch in the item click
        // listener.
        mDataLocalList.add(new MyWalletLocalBean("办理粮票", R.drawable.qianbao_icon_banliliangpiao));
        mDataLocalList.add(new MyWalletLocalBean("工分兑换", R.drawable.qianbao_icon_jifenduihuan));
        mDataLocalList.add(new MyWalletLocalBean("绑定银行卡", R.drawable.qianbao_icon_bangding));
        mDataLocalList.add(new MyWalletLocalBean("SES卡包", R.drawable.qianbao_icon_ses));
        mDataLocalList.add(new MyWalletLocalBean("我的推荐", R.drawable.qianbao_icon_tuijian));
        mDataLocalList.add(new MyWalletLocalBean("码上支付", R.drawable.qianbao_icon_mashang));
    }

    @Override
    public void onClick(View v) {
        // Each header section opens its detail screen with the current wallet. top_iv_left closes
        // this activity.
        switch (v.getId()) {
            case R.id.layout_my_bank://我的银行卡
                Intent intentCard = new Intent(this, MyBankCardActivity.class);
                intentCard.putExtra("bean", wallet);
                startActivity(intentCard);

                break;

            case R.id.layout_my_food_balance:
                Intent intentTikect = new Intent(this, MyTicketBalanceActivity.class);
                intentTikect.putExtra("bean", wallet);
                startActivity(intentTikect);
                break;
            case R.id.layout_my_points://我的积分
                Intent intent = new Intent(this, MyJiFenActivity.class);
                intent.putExtra("bean", wallet);
                startActivity(intent);
                break;

            case R.id.top_iv_left:
                this.finish();
                break;
            default:
                break;
        }
    }
}
