/*
 * Shows a screen of recommended stores as a RecyclerView with three fixed rows: an auto-scrolling
 * ad banner, a grid of store category labels, and a paged list of stores. On creation it makes one
 * request for the page data; a status of "1" keeps the response in personalTailorBean, selects the
 * first category, rebinds all rows, then starts a second request that loads stores for the chosen
 * category and page. Pull-to-refresh, load-more and label taps only repeat that second request,
 * after changing mPage or store_type_id, and its results go into the shared stores list that the
 * inner store adapter reads. The banner is advanced by a Timer whose task posts to a main-thread
 * Handler; touches on the pager pause it and onDestroy cancels the Timer.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Ad;
import com.telbelia.socialtv.tvhomeapp.bean.PersonalTailorBean;
import com.telbelia.socialtv.tvhomeapp.bean.Sest;
import com.telbelia.socialtv.tvhomeapp.bean.Sts;
import com.telbelia.socialtv.tvhomeapp.bean.TjBean;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.GlideCircleTransform;
import com.telbelia.socialtv.tvhomeapp.viewpagerautochange.ImageDetailFragment;
import com.telbelia.socialtv.tvhomeapp.wiget.ViewpagerScroller;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @类说明 :   推荐商家
 */
public class BestChoiceOnbusinessActivity extends BaseActivity implements View.OnClickListener {

    ArrayList<String> list;
    private String mFrom;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private int mWidth;
    /**
     * Response of the first request; null until it succeeds, and each row of MyAdapter binds
     * nothing while it is null.
     */
    private PersonalTailorBean personalTailorBean;
    private ViewPager pager;
    private List<ImageView> listviews;
    /**
     * Written by the pager's touch listener on the main thread and read by the Timer thread; while
     * true, the timer task skips its tick.
     */
    private boolean stopAuto;
    /**
     * Replaced in row 1's bind by the response's own category list, so flags set through either
     * reference change the same objects.
     */
    private ArrayList<Sts> storeTypes = new ArrayList<>();
    /**
     * Label adapter from the latest bind of row 1; MyOnclick redraws the labels through it after a
     * tap.
     */
    private MyGvLeiBieAdapter myGvAdapter;
    /**
     * Category sent with the store search: the first category's id after the first load, the
     * tapped label's id, or an empty string once a label is deselected; it stays null if the first
     * response has no categories.
     */
    private String store_type_id;
    private MyAdapter myAdapter;
    /**
     * Banner ads, refilled from getStoread on each bind of row 0; the pager adapter and the dot
     * row both read this same list.
     */
    ArrayList<Ad> pics = new ArrayList<>();
    private TextView mTvTitle;
    /**
     * Stores shown in row 2; MyGvAdapter holds this very list, so it is only changed in place and
     * never reassigned.
     */
    ArrayList<Sest> stores = new ArrayList<>();
    /**
     * One Timer thread for the whole activity; every banner task is scheduled on it.
     */
    public Timer autoGallery = new Timer();
    /**
     * Task currently advancing the banner, kept so a later startAutoChange can cancel it before
     * scheduling a new one.
     */
    public MyAdapter.ImageTimerTask timeTaks = null;
    /**
     * Zero-based page index sent as a string; 0 replaces the store list, larger values append to
     * it.
     */
    private int mPage = 0;

    /**
     * Next banner position, computed on the Timer thread and read by the Handler on the main
     * thread.
     */
    public int currentpositon = 0;

    /**
     * Holds a dot index, the pager position modulo the ad count, so changePointView2 can reset
     * that dot on the next page change.
     */
    public int oldpositon = 0; //记录上一次点的位置

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_tailor);

        // Tints the status bar with the header colour before the views are set up.
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // initView runs before the request so that myAdapter exists when the response callback
        // uses it.
        initData();
        initView();
        getAllProductData();
    }

    private void initData() {
        Intent intent = getIntent();
        mFrom = intent.getStringExtra("mFrom");
        mWidth = LocationApplication.getInstance().getDiaplayWidth(this);

    }

    /**
     * First request: loads banner ads, categories and the page payload on an IO thread, handles
     * the result on the main thread, and chains the store search on success.
     */
    private void getAllProductData() {
        ApiFactory.getiUserInfoApi().getBestOnbusiness()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonalTailorBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request ends here with a toast only; no row is
                        // rebound and no store search runs.
                        toastShort(R.string.not_net);
                    }

                    @Override
                    public void onNext(PersonalTailorBean result) {

                        // Status "1" is success, "nomore" means no data, anything else is a
                        // failure; only success touches the views.
                        if (result.getStatus().equals("1")) {
                            personalTailorBean = result;
                            if (personalTailorBean != null) {
                                // The first category becomes the default selection; with no
                                // categories the search runs without a category.
                                if (personalTailorBean.getSts() != null && personalTailorBean.getSts().size() > 0) {
                                    personalTailorBean.getSts().get(0).setIsSelected(1);
                                    store_type_id = personalTailorBean.getSts().get(0).getId();
                                }
                                // Rebinds all three rows, so row 0 builds the banner from
                                // getStoread, row 1 installs the label grid and row 2 attaches the
                                // store adapter to the still empty stores list.
                                myAdapter.notifyDataSetChanged();
                                // Runs after store_type_id has been taken from the first category,
                                // so the first page is already filtered by it.
                                getAllProductSearchData();
                            }
                        } else if (result.getStatus().equals("nomore")) {
                            toastShort(R.string.no_data);
                        } else {
                            toastShort(R.string.fail);
                        }
                    }
                });
    }

    /**
     * Loads page mPage of stores for store_type_id; both are read when the call is made, so
     * callers set them first.
     */
    private void getAllProductSearchData( ) {
        ApiFactory.getiUserInfoApi().getBestOnbusinessSearch(store_type_id, String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonalTailorBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        toastShort(R.string.not_net);
                    }

                    @Override
                    public void onNext(PersonalTailorBean personalTailorBean) {

                        if (personalTailorBean.getStatus().equals("1")) {

                            if (personalTailorBean != null) {

                                ArrayList<Sest> sest = personalTailorBean.getSest();
                                    if (sest != null && sest.size() > 0) {
                                        // Refreshes only row 2, the store list. Rebinding that row
                                        // calls notifyDataSetChanged on the inner adapter, which
                                        // shares the stores list. Page 0 replaces the list, later pages append.
                                        if (mPage == 0) {
                                            stores.clear();
                                        }
                                        stores.addAll(sest);
                                        myAdapter.notifyItemChanged(2);
                                    } else if (mPage == 0) {
                                        // An empty first page clears the list so row 2 shows no
                                        // stores; an empty later page leaves the list as it is,
                                        // and mPage keeps its advanced value.
                                        stores.clear();
                                        myAdapter.notifyItemChanged(2);
                                    }

                                }

                        } else {
                            // Every status other than "1" toasts a failure here, without the
                            // separate "nomore" case of the first request.
                            toastShort(R.string.fail);
                        }
                    }
                });
    }

    /**
     * Wires the header, the three-row list and the pull gestures; the response callbacks rely on
     * myAdapter created here.
     */
    private void initView() {

        // 顶部布局
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvTitle = (TextView) findViewById(R.id.top_title);
        mTvTitle.setText(R.string.best_onbusiness);
        findViewById(R.id.top_layout).setVisibility(View.VISIBLE);
        mRecyclerView = (RecyclerView) this.findViewById(R.id.recyclerview_personal_tailor);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new MyAdapter();
        mRecyclerView.setAdapter(myAdapter);

        // 智能刷新，recyledview实现上拉加载和下拉刷新
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-down restarts at page 0 with the current category; finishRefresh is called right
        // after the request starts, so the header closes before the response arrives.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 下拉刷新
                mPage = 0;
                getAllProductSearchData();// 下拉刷新商品列表数据
                refreshlayout.finishRefresh();
            }
        });
        // Pull-up asks for the next page; after pages 0 and 1, mPage becomes 2 and a non-empty
        // response is appended to stores.
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // 上拉加载更多
                mPage++;
                getAllProductSearchData();
                refreshlayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the header's back arrow is handled; it closes the screen.
        switch (v.getId()) {
            case R.id.top_iv_left:
                // 返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the banner timer thread so it no longer drives this screen's pager.
        autoGallery.cancel();
        super.onDestroy();
    }

    /**
     * Endless banner adapter: it reports Integer.MAX_VALUE pages and maps each position onto the
     * ad list by remainder, so the pager can keep moving forward.
     */
    public class ImagePagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Ad> mList;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<Ad> list) {
            super(fm);
            mList = list;
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public Fragment getItem(int position) {
            // With 3 ads, position 3001 gives 3001 % 3 = 1, the second ad's image; the list must
            // not be empty, and row 0 builds this adapter only when ads exist.
            return ImageDetailFragment.newInstance(mList.get(position % mList.size()).getImg());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    /**
     * Adapter for the category label grid, reading storeTypes directly; isSelected 0 means
     * unselected, any other value selected.
     */
    private class MyGvLeiBieAdapter extends BaseAdapter {

        public MyGvLeiBieAdapter() {
        }

        @Override
        public int getCount() {
            return storeTypes.size();
        }

        @Override
        public Object getItem(int position) {
            return storeTypes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return storeTypes.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MyGvHolder holder = null;
            // Inflates a label and tags it with its holder only when the grid offers no view to
            // reuse.
            if (convertView == null) {
                holder = new MyGvHolder();
                convertView = LayoutInflater.from(BestChoiceOnbusinessActivity.this).inflate(R.layout.item_lable, null, false);
                holder.mTvName = (TextView) convertView.findViewById(R.id.tv_name_1);
                convertView.setTag(holder);
            }
            holder = (MyGvHolder) convertView.getTag();

            if (storeTypes.get(position).getIsSelected() == 0) {
                holder.mTvName.setSelected(false);
            } else {
                holder.mTvName.setSelected(true);
            }
            holder.mTvName.setText(storeTypes.get(position).getName());
            // A fresh listener per bind carries the current position, since a reused view may now
            // show a different category.
            holder.mTvName.setOnClickListener(new MyOnclick(position));
            return convertView;
        }

        private class MyGvHolder {
            private TextView mTvName;
        }
    }

    /**
     * Single-selection toggle for the category labels, followed by a new store search from page 0.
     */
    private class MyOnclick implements View.OnClickListener {

        private int pos;

        public MyOnclick(int pos) {
            this.pos = pos;
        }

        public MyOnclick() {
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_name_1:
                    // With labels A, B, C and A selected, tapping C sets C to 1 and A and B to 0,
                    // so store_type_id becomes C's id; tapping C again sets it to 0 and
                    // store_type_id to an empty string.
                    if (storeTypes.get(pos).getIsSelected() == 0) {
                        storeTypes.get(pos).setIsSelected(1);
                        for (int i = 0; i < storeTypes.size(); i++) {
                            if (i != pos) {
                                storeTypes.get(i).setIsSelected(0);
                            }
                        }
                    } else {
                        // Tapping the selected label clears it, and the search runs again without
                        // a category.
                        storeTypes.get(pos).setIsSelected(0);
                    }
                    store_type_id = storeTypes.get(pos).getIsSelected() == 0 ? "" : storeTypes.get(pos).getId();
                    // A new category starts from the first page, so its results replace the list
                    // instead of being appended to the previous category's stores.
                    mPage = 0;
                    getAllProductSearchData();
                    // Redraws the labels so the highlight matches the new flags; the search result
                    // arrives later through the callback.
                    myGvAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Store rows for row 2 of the outer list, reading the activity's stores list that the search
     * callback fills.
     */
    private class MyGvAdapter extends RecyclerView.Adapter {

        private ArrayList<Sest> storeList = new ArrayList();

        public MyGvAdapter(ArrayList<Sest> storeList) {
            // The argument replaces the empty initial list, so stores added to that same list
            // later appear after a notify.
            this.storeList = storeList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(BestChoiceOnbusinessActivity.this).inflate(R.layout.item_best_store, parent, false);
            return new MyGvHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MyGvHolder holder1 = (MyGvHolder) holder;
            holder1.mTvName.setText(storeList.get(position).getSname());
            holder1.mTvDetail.setText(storeList.get(position).getDetail());
            // The image path from the response is appended to the base image address to form the
            // URL.
            String imgUrl = Settings.BASE_ADDR_IMG_GANG + storeList.get(position).getImg();
            // Glide skips the disk cache and keys the request on Settings.stringSignature, so a
            // new signature value forces a fresh load; images are drawn round and show the default
            // drawable while loading or on error.
            Glide.with(BestChoiceOnbusinessActivity.this)
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(new StringSignature(String.valueOf(Settings.stringSignature)))
                    .placeholder(R.drawable.default1)
                    .error(R.drawable.default1)
                    .transform(new GlideCircleTransform(BestChoiceOnbusinessActivity.this))
                    .into(holder1.mIv);

            // The click reads storeList at the bound position when it fires, so it opens whichever
            // store sits at that index then.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TjBean tjBean = new TjBean();
                    // The id string must be a decimal integer, as Integer.parseInt throws on
                    // anything else.
                    tjBean.setId(Integer.parseInt(storeList.get(position).getId()));
                    tjBean.setSname(storeList.get(position).getSname());

                    // Opens OnbusinessDetailActivity with the TjBean under the "bean" extra.
                    Intent onbusinessIntent = new Intent(BestChoiceOnbusinessActivity.this,OnbusinessDetailActivity.class);
                    onbusinessIntent.putExtra("bean",tjBean);
                    startActivity(onbusinessIntent);
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return storeList.size();
        }

        private class MyGvHolder extends RecyclerView.ViewHolder {

            private ImageView mIv;
            private TextView mTvName, mTvDetail;

            public MyGvHolder(View itemView) {
                super(itemView);
                mIv = (ImageView) itemView.findViewById(R.id.iv_store_logo);
                mTvName = (TextView) itemView.findViewById(R.id.tv_name);
                mTvDetail = (TextView) itemView.findViewById(R.id.tv_detail);
            }
        }
    }

    /**
     * Outer adapter with exactly three rows of distinct view types: position 0 the banner, 1 the
     * category labels, 2 the store list.
     */
    private class MyAdapter extends RecyclerView.Adapter {

        /**
         * Only the distinctness of these values matters to onCreateViewHolder and getItemViewType.
         */
        private static final int TYPE_ONE = 0;
        private static final int TYPE_TWO = 2;
        private static final int TYPE_THREE = 3;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(BestChoiceOnbusinessActivity.this);
            RecyclerView.ViewHolder holder = null;

            // An unknown view type would leave holder null, but getItemViewType only yields these
            // three.
            if (viewType == TYPE_ONE) {
                View view = inflater.inflate(R.layout.item_bananer_viewpager, parent, false);
                holder = new MyHolderOne(view);
            } else if (viewType == TYPE_TWO) {
                View view = inflater.inflate(R.layout.item_activity_best_choice_onbusiness, parent, false);
                holder = new MyHolderTwo(view);
            } else if (viewType == TYPE_THREE) {
                View view = inflater.inflate(R.layout.item_best_store_listview, parent, false);
                holder = new MyHolderThree(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Row 0: each bind rebuilds the banner from the response, creating a new pager adapter
            // and restarting the auto-scroll.
            if (holder instanceof MyHolderOne) {
                MyHolderOne myHolderOne = (MyHolderOne) holder;
                listviews = new ArrayList<>();
                int lenght = pics.size();
                for (int i = 0; i < lenght; i++) {
                    ImageView imageView = new ImageView(BestChoiceOnbusinessActivity.this);

                    ViewGroup.LayoutParams viewPagerImageViewParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    imageView.setLayoutParams(viewPagerImageViewParams);

                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    listviews.add(imageView);
                }

                // Without ads the pager gets no adapter and no timer task is scheduled.
                if (personalTailorBean != null && personalTailorBean.getStoread() != null && personalTailorBean.getStoread().size() > 0) {
                    // pics is cleared and refilled in place because the pager adapter and the dot
                    // row use this same list.
                    pics.clear();
                    pics.addAll(personalTailorBean.getStoread());
                    pager = myHolderOne.mViewPager;

                    ViewpagerScroller pagerScroller = new ViewpagerScroller(BestChoiceOnbusinessActivity.this);
                    pagerScroller.setScrollDuration(1200);
                    pagerScroller.initViewPagerScroll(pager);
                    ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), pics);
                    myHolderOne.mViewPager.setAdapter(adapter);
                    startAutoChange(myHolderOne.mViewPager, pics, myHolderOne.pointLinear);

                }


            } else if (holder instanceof MyHolderTwo) {
                // Row 1: points storeTypes at the response's category list and gives the grid a
                // new label adapter, which MyOnclick later redraws through myGvAdapter.
                MyHolderTwo myHolderTwo = (MyHolderTwo) holder;
                if (personalTailorBean != null && personalTailorBean.getSts() != null && personalTailorBean.getSts().size() > 0) {

                    ArrayList<Sts> sts = personalTailorBean.getSts();
                    if (sts != null && sts.size() > 0) {
                        storeTypes = personalTailorBean.getSts();
                        myGvAdapter = new MyGvLeiBieAdapter();
                        myHolderTwo.mPriceGridView1.setAdapter(myGvAdapter);
                    }

                }
            } else if (holder instanceof MyHolderThree) {
                // Row 2: the store adapter is created once and afterwards only notified, so the
                // link to stores survives rebinding; the local myGvAdapter here is a store
                // adapter, not the label adapter field of the same name.
                MyHolderThree holderThree = (MyHolderThree) holder;
                if (personalTailorBean != null) {
                    MyGvAdapter myGvAdapter = (MyGvAdapter) holderThree.mGv.getAdapter();
                    if (myGvAdapter != null) {
                        myGvAdapter.notifyDataSetChanged();
                    } else {
                        myGvAdapter = new MyGvAdapter(stores);
                        holderThree.mGv.setLayoutManager(new LinearLayoutManager(BestChoiceOnbusinessActivity.this));
                        holderThree.mGv.setAdapter(myGvAdapter);
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Fixed at three; rows with no data yet bind nothing and stay as inflated.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_ONE;
            } else if (position == 1) {
                return TYPE_TWO;
            } else {
                return TYPE_THREE;
            }
        }

        /**
         * Banner row holder; the bind reads its pager and dot container.
         */
        private class MyHolderOne extends RecyclerView.ViewHolder {

            private ViewPager mViewPager;
            private LinearLayout pointLinear;
            private LinearLayout mLayoutLable;
            private GridView mPriceGridView, mPriceGridView1;

            public MyHolderOne(View itemView) {
                super(itemView);
                mViewPager = (ViewPager) itemView.findViewById(R.id.viewpager_merchant_entry);
                pointLinear = (LinearLayout) itemView.findViewById(R.id.gallery_point_linear);
                mLayoutLable = (LinearLayout) itemView.findViewById(R.id.layout_lable);
                mPriceGridView = (GridView) itemView.findViewById(R.id.gv_personal_tailor_price_label);
                mPriceGridView1 = (GridView) itemView.findViewById(R.id.gv_personal_tailor_price_label1);
            }
        }

        /**
         * Category row holder; the bind reads mPriceGridView1, the label grid.
         */
        private class MyHolderTwo extends RecyclerView.ViewHolder {

            private ViewPager mViewPager;
            private LinearLayout pointLinear;
            private LinearLayout mLayoutLable;
            private GridView mPriceGridView, mPriceGridView1;

            public MyHolderTwo(View itemView) {
                super(itemView);
                mViewPager = (ViewPager) itemView.findViewById(R.id.viewpager_merchant_entry);
                pointLinear = (LinearLayout) itemView.findViewById(R.id.gallery_point_linear);
                mLayoutLable = (LinearLayout) itemView.findViewById(R.id.layout_lable);
                mPriceGridView = (GridView) itemView.findViewById(R.id.gv_personal_tailor_price_label);
                mPriceGridView1 = (GridView) itemView.findViewById(R.id.gv_personal_tailor_price_label1);
            }
        }

        /**
         * Built with the no-argument constructor while initView creates MyAdapter on the main
         * thread, so messages are handled on the main looper where the pager may be changed.
         */
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    Log.i("eeeeee", "" + currentpositon);
                    // Smoothly scrolls the activity's current pager to the position the timer task
                    // computed.
                    pager.setCurrentItem(currentpositon, true);
                }
            }
        };

        /**
         * Store row holder whose nested RecyclerView hosts MyGvAdapter.
         */
        private class MyHolderThree extends RecyclerView.ViewHolder {

            public RecyclerView mGv;

            public MyHolderThree(View itemView) {
                super(itemView);
                mGv = (RecyclerView) itemView.findViewById(R.id.lv_personal_tailor);
            }
        }

        /**
         * Runs on the Timer thread; it only computes the next position and hands the page change
         * to the handler, since views must be changed on the main thread.
         */
        class ImageTimerTask extends TimerTask {

            private ViewPager pager;

            public ImageTimerTask(ViewPager pager) {
                this.pager = pager;
            }

            @Override
            public void run() {
                // Skips the tick while a finger is on the pager, so automatic moves do not fight a
                // swipe.
                if (!stopAuto) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    // If the pager shows position 3000, currentpositon becomes 3001 and the
                    // handler scrolls there, the second ad when there are 3.
                    currentpositon = pager.getCurrentItem();
                    currentpositon++;
                    handler.sendMessage(msg);
                }
            }
        }

        /**
         * 这个是自动切换图片
         * viewPager		viewPager
         * pictures         需要显示图片的list
         * pointLinear      指示点的LinearLayout
         */
        public void startAutoChange(ViewPager viewPager, final ArrayList<Ad> pictures,
                                    final LinearLayout pointLinear) {
            //自动刷新viewpager图片


            viewPager.setOffscreenPageLimit(2);
            // Starts at a multiple of the ad count far from both ends: with 3 ads that is 3000,
            // and 3000 % 3 = 0, so the first ad shows and the user can swipe backward as well as
            // forward.
            viewPager.setCurrentItem(pictures.size() * 1000);
            // Replaces any earlier listener, so only the dots of the latest bind are updated.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    // Maps the raw position onto a dot; index 3004 with 3 ads selects dot 1.
                    int currentP = index % pictures.size();
                    changePointView2(oldpositon, currentP, pointLinear);
                    oldpositon = currentP;
                }

                @Override
                public void onPageScrolled(int positionOffset, float positionOffsetPixels, int positionOffsetPixelsInt) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

            });

            // A rebind replaces the earlier task, so only one task advances the banner.
            if (timeTaks != null) {
                timeTaks.cancel();
            }
            timeTaks = new ImageTimerTask(viewPager);
            // First tick after 3000 ms, then every 2000 ms at a fixed rate on the shared Timer.
            autoGallery.scheduleAtFixedRate(timeTaks, 3000, 2000);
            // Dots are built after the task is scheduled; the first dot starts highlighted,
            // matching the start position whose remainder is 0.
            addPointView(pointLinear);
            viewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Lifting the finger resumes auto-scroll; moving and every other action,
                    // including the first press, pause it.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            stopAuto = false;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            stopAuto = true;
                            break;
                        default:
                            stopAuto = true;
                            break;
                    }
                    // Returning false leaves the event to the pager, so manual swiping still
                    // works.
                    return false;
                }
            });


        }

        //指示图
        public void addPointView(LinearLayout pointLinear) {
            // Clears any background on the dot row before filling it.
            pointLinear.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            // One dot per banner ad; the dots of an earlier bind are removed first.
            pointLinear.removeAllViews();
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    ImageView pointView = new ImageView(BestChoiceOnbusinessActivity.this);
                    // The first dot uses the current-dot drawable, the rest the plain one.
                    if (i == 0)
                        pointView.setBackgroundResource(R.drawable.feature_point_cur);
                    else
                        pointView.setBackgroundResource(R.drawable.feature_point);
                    pointLinear.addView(pointView);
                }
            }
        }

        /**
         * Moves the highlight from the old dot to the new one; getChildAt returns null for an
         * index with no dot, and then neither dot changes.
         */
        public void changePointView2(int oldposition, int currposition, LinearLayout pointLinear) {
            Object object = pointLinear.getChildAt(oldposition);
            Object currobject = pointLinear.getChildAt(currposition);
            if (object != null && currobject != null) {
                ImageView pointView = (ImageView) object;
                ImageView currView = (ImageView) currobject;
                pointView.setBackgroundResource(R.drawable.feature_point);
                currView.setBackgroundResource(R.drawable.feature_point_cur);
            }
        }
    }

}
