/*
 * Shows a merchant-entry screen as a four-row list: a header row with an auto-advancing image
 * carousel, dot indicators and category buttons, followed by three section rows that each pair a
 * label with an image. The list adapter's header binding wires the carousel into the shared mVp,
 * builds dotsList and starts a two-second Handler loop that moves mVp forward one page per tick.
 * Category taps check a stored login code and then open either the login screen or the upload
 * screen, passing a numeric type and title. The Handler's pending messages are cleared in
 * onDestroy so the loop stops with the activity.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MyPagerLocalAdapter;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.utils.TransformationUtils;
import com.telbelia.socialtv.tvhomeapp.wiget.ViewpagerScroller;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MerchantEntryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Message code for the carousel tick; startRool and the Handler both use it, and startRool
     * removes pending messages of this code before posting a new one.
     */
    private static final int TYPE_WHAT = 0;
    private ViewPager mVp;
    /**
     * Banner drawables for the carousel, filled by initData; its size sets both the dot count and
     * the modulus that maps a pager position to a dot.
     */
    private ArrayList<Integer> pics = new ArrayList<Integer>();
    private List<ImageView> listviews;
    private RecyclerView mRecyclerView;
    private ArrayList<ImageView> dotsList;
    private TextView mTvTopTitle;
    /**
     * Section images for list rows 1 to 3, read as picsImg[position - 1], so row 1 gets index 0.
     */
    private int[] picsImg = new int[]{R.drawable.ruzhu_1, R.drawable.ruzhu_2, R.drawable.ruzhu_3};
    /**
     * Each TYPE_WHAT tick moves the header pager one page forward and schedules the next tick
     * through startRool, giving a fixed two-second step. mVp must already be set, which holds
     * because the header binding assigns it before calling startRool.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case TYPE_WHAT:
                    int i = mVp.getCurrentItem();
                    i = i + 1;
                    mVp.setCurrentItem(i);
                    startRool();
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_entry);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();
    }

    private void initData() {
        pics.add(Integer.valueOf(R.drawable.ruzhu_banner_1));
        pics.add(Integer.valueOf(R.drawable.ruzhu_banner_2));
        pics.add(Integer.valueOf(R.drawable.ruzhu_banner_3));
    }

    private void initView() {
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvTopTitle = (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.merchant_entry);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_merchant_entry);
        // A vertical LinearLayoutManager stacks the header above the three section rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new MyAdapter());
    }

    private void getData() {
        // Loads merchant-entry content from the user-info API on an IO thread and delivers results
        // on the main thread; a failure shows the no-network toast, while a result and completion
        // are both left unhandled.
        ApiFactory.getiUserInfoApi().getBusinessEntry().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                toastShort(R.string.not_net);
            }

            @Override
            public void onNext(String businessEntry) {

            }
        });
    }

    /**
     * Serves a fixed list of four rows: position 0 uses the header layout and positions 1 to 3 use
     * the section layout, as decided by getItemViewType.
     */
    private class MyAdapter extends RecyclerView.Adapter {
        private static final int TYPE_ONE = 0;
        private static final int TYPE_TWO = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // Chooses the layout and holder class from the view type, so onBindViewHolder can
            // branch on the holder's class.
            LayoutInflater mlayoutInflater = LayoutInflater.from(MerchantEntryActivity.this);
            if (viewType == TYPE_ONE) {
                View view = mlayoutInflater.inflate(R.layout.item_merchant_entry_one, null, false);
                holder = new MyHolderOne(view);
            } else {
                View view = mlayoutInflater.inflate(R.layout.item_merchant_entry, null, false);
                holder = new MyHolderTwo(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Header binding rebuilds the carousel state each time it runs: click listeners, the
            // dot row, the pager adapter, the starting page and the page listener, then restarts
            // the timer.
            if (holder instanceof MyHolderOne) {
                MyHolderOne myHolderOne = (MyHolderOne) holder;
                myHolderOne.mTvFarm.setOnClickListener(new MyOnclick(position));
                myHolderOne.mTvBase.setOnClickListener(new MyOnclick(position));
                myHolderOne.mTvFarm2.setOnClickListener(new MyOnclick(position));
                myHolderOne.mTvTrstrant.setOnClickListener(new MyOnclick(position));
                myHolderOne.mTvTea.setOnClickListener(new MyOnclick(position));
                myHolderOne.mTvStore.setOnClickListener(new MyOnclick(position));
                myHolderOne.mTvService.setOnClickListener(new MyOnclick(position));
                myHolderOne.mTvother.setOnClickListener(new MyOnclick(position));
                listviews = new ArrayList<ImageView>();
                int length = pics.size();
                for (int j = 0; j < length; j++) {
                    ImageView imageView = new ImageView(MerchantEntryActivity.this);
                    ViewGroup.LayoutParams viewPagerImageViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    imageView.setLayoutParams(viewPagerImageViewParams);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    listviews.add(imageView);
                }
                // The custom scroller is given a scroll duration of 1200 before it is attached to
                // the pager, which sets how long each automatic page change animates.
                ViewpagerScroller pagerScroller = new ViewpagerScroller(MerchantEntryActivity.this);
                pagerScroller.setScrollDuration(1200);
                pagerScroller.initViewPagerScroll(myHolderOne.mViewPager);
                // Publishes the bound pager to the activity so the Handler can advance it.
                mVp = myHolderOne.mViewPager;
                initDots(myHolderOne.ll_dots);
                myHolderOne.mViewPager.setAdapter(new MyPagerLocalAdapter(MerchantEntryActivity.this, pics, mHandler));
                // Starting at pics.size() * 10000 puts the pager far from page 0; with three
                // banners that is page 30000, and 30000 % 3 = 0 matches the first dot that
                // initDots highlights.
                myHolderOne.mViewPager.setCurrentItem(pics.size()*10000);
                myHolderOne.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        try {
                            if (pics != null && pics.size() > 0) {
                                for (int i = 0; i < pics.size(); i++) {
                                    if (i == position%pics.size()) {
                                        dotsList.get(i).setImageDrawable(getResources().getDrawable(R.drawable.dots_focuse));
                                    } else {
                                        dotsList.get(i).setImageDrawable(getResources().getDrawable(R.drawable.dots_normal));
                                    }

                                }

                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Restarting here resets the timer whenever the header is rebound, so the next
                // tick is always two seconds after binding.
                startRool();
            } else {
                MyHolderTwo myHolderTwo = (MyHolderTwo) holder;
                // Section rows pick their label text and background by position; for example,
                // position 2 gets the second literal label, the rectangle5 background and
                // picsImg[1] (ruzhu_2).
                switch (position) {
                    case 1:
                        myHolderTwo.mTvOne.setText("平台优势");
                        myHolderTwo.mTvOne.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle4));
                        break;
                    case 2:
                        myHolderTwo.mTvOne.setText("入驻标准");
                        myHolderTwo.mTvOne.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle5));
                        break;
                    case 3:
                        myHolderTwo.mTvOne.setText("合作商家展示");
                        myHolderTwo.mTvOne.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle7));
                        break;
                }
                // Glide decodes the section image as a bitmap and shows default1 as a placeholder
                // until the load finishes; the TransformationUtils target wraps the holder's
                // ImageView.
                Glide.with(MerchantEntryActivity.this).load(picsImg[position-1]).asBitmap().placeholder(R.drawable.default1).into(new TransformationUtils(myHolderTwo.mIv));
            }
        }

        @Override
        public int getItemCount() {
            // The row count is fixed at four to match the header plus the three cases handled in
            // the section switch and the three entries in picsImg.
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_ONE;
            } else {
                return TYPE_TWO;
            }
        }

        /**
         * Holds the header row's pager, dot container and the eight category TextViews that
         * MyOnclick dispatches on by view id.
         */
        private class MyHolderOne extends RecyclerView.ViewHolder {
            private ViewPager mViewPager;// 轮播图
            private LinearLayout ll_dots;
            private TextView mTvFarm;
            private TextView mTvBase;
            private TextView mTvFarm2;
            private TextView mTvTrstrant;
            private TextView mTvTea;
            private TextView mTvStore;
            private TextView mTvService;
            private TextView mTvother;

            public MyHolderOne(View itemView) {
                super(itemView);
                mViewPager = (ViewPager) itemView.findViewById(R.id.viewpager_merchant_entry);
                ll_dots = (LinearLayout) itemView.findViewById(R.id.ll_dots);
                mTvFarm = (TextView) itemView.findViewById(R.id.tv_farm_prouduce);
                mTvBase = (TextView) itemView.findViewById(R.id.tv_base);
                mTvFarm2 = (TextView) itemView.findViewById(R.id.farm);
                mTvTrstrant = (TextView) itemView.findViewById(R.id.transtrant);
                mTvTea = (TextView) itemView.findViewById(R.id.tea);
                mTvStore = (TextView) itemView.findViewById(R.id.store);
                mTvService = (TextView) itemView.findViewById(R.id.service);
                mTvother = (TextView) itemView.findViewById(R.id.tv_other);
            }
        }

        /**
         * Holds one section row's label and image.
         */
        private class MyHolderTwo extends RecyclerView.ViewHolder {
            private TextView mTvOne;
            private ImageView mIv;

            public MyHolderTwo(View itemView) {
                super(itemView);
                mTvOne = (TextView) itemView.findViewById(R.id.tv_merchant_entry);
                mIv = (ImageView) itemView.findViewById(R.id.iv_store_entry);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the top-left back control is registered with this listener, and it closes the
        // screen.
        switch (view.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
        }
    }

    private void startRool() {
        // Drops any pending TYPE_WHAT message, then posts one after 2000 ms, so a rebound header
        // row keeps a single chain. The handler calls this again after each step to keep the
        // carousel moving.
        mHandler.removeMessages(TYPE_WHAT);
        mHandler.sendEmptyMessageDelayed(TYPE_WHAT, 2 * 1000);
    }

    @Override
    protected void onDestroy() {
        // Removing every callback and message with a null token breaks the self-rescheduling
        // carousel loop, so no tick touches mVp after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initDots(LinearLayout ll_dots) {
        // Builds a fresh dot list and clears the container first, so rebinding the header does not
        // duplicate dots; when pics is empty, no dots are added.
        dotsList = new ArrayList<>();
        dotsList.clear();
        ll_dots.removeAllViews();
        if (pics != null && pics.size() > 0) {
            for (int i = 0; i < pics.size(); i++) {
                Drawable drawable;
                ImageView imageView = new ImageView(this);
                if (i == 0) {
                    drawable = getResources().getDrawable(R.drawable.dots_focuse);
                } else {
                    drawable = getResources().getDrawable(R.drawable.dots_normal);
                }
                imageView.setImageDrawable(drawable);
                // Each dot is 10 dp square with 5 dp margins on its left and right, converted to
                // pixels through LocationApplication.dip2px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LocationApplication.dip2px(this, 10), LocationApplication.dip2px(this, 10));
                params.setMargins(LocationApplication.dip2px(this,  5), 0, LocationApplication.dip2px(this, 5), 0);
                ll_dots.addView(imageView, params);
                dotsList.add(imageView);
            }
        }
    }

    /**
     * Click handler shared by the header's category buttons; the action is chosen from the clicked
     * view's id.
     */
    private class MyOnclick implements View.OnClickListener {
        private int pos;

        public MyOnclick(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View view) {
            // A null or empty stored login code sends the user to LoginActivity instead of the
            // upload screen.
            String logincode = LSharePreference.getInstance(MerchantEntryActivity.this).getString("login_code");
            if (TextUtils.isEmpty(logincode)) {
                Intent intent = new Intent(MerchantEntryActivity.this, LoginActivity.class);
                startActivity(intent);

            } else {
                Intent intent = new Intent(MerchantEntryActivity.this, MerchantEntryUpLoadActivity.class);
                // Each category id maps to a type from 1 to 7 plus a matching title string for
                // MerchantEntryUpLoadActivity; the "other" button opens nothing and only shows a
                // toast.
                switch (view.getId()) {
                    case R.id.tv_farm_prouduce:
                        intent.putExtra("type", 1);
                        intent.putExtra("title", getString(R.string.farm_produce));
                        startActivity(intent);
                        break;
                    case R.id.tv_base:
                        intent.putExtra("type", 2);
                        intent.putExtra("title", getString(R.string.base));
                        startActivity(intent);
                        break;
                    case R.id.farm:
                        intent.putExtra("type", 3);
                        intent.putExtra("title", getString(R.string.farm));
                        startActivity(intent);
                        break;
                    case R.id.transtrant:
                        intent.putExtra("type", 4);
                        intent.putExtra("title", getString(R.string.trstrant));
                        startActivity(intent);
                        break;
                    case R.id.tea:
                        intent.putExtra("type", 5);
                        intent.putExtra("title", getString(R.string.tea));
                        startActivity(intent);
                        break;
                    case R.id.store:
                        intent.putExtra("type", 6);
                        intent.putExtra("title", getString(R.string.store));
                        startActivity(intent);
                        break;
                    case R.id.service:
                        intent.putExtra("type", 7);
                        intent.putExtra("title", getString(R.string.service));
                        startActivity(intent);
                        break;
                    case R.id.tv_other:
                        toastShort("敬请期待！");
                        break;
                }
            }
        }
    }
}
