/*
 * Shows one store's page: a banner row, a row of category chips and a grid of goods, all as the
 * three fixed rows of one RecyclerView. onCreate reads the user id and the store passed in, builds
 * the views, then fetches the store detail. When the detail arrives it is kept in storeDetail, the
 * first category is selected, rows 0 and 1 rebind, and a goods search for page 0 of that category
 * runs. That search fills lgArrayList and rebinds row 2. Pull to refresh, load more and category
 * taps all change mPage or product_category_id and run the same search again. A Timer posts banner
 * ticks to a main-thread Handler so the banner advances while it isn't touched.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Ad;
import com.telbelia.socialtv.tvhomeapp.bean.Dt;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.bean.StoeDetail;
import com.telbelia.socialtv.tvhomeapp.bean.StoreDetailBean;
import com.telbelia.socialtv.tvhomeapp.bean.TjBean;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.viewpagerautochange.ImagePagerAdapter;
import com.telbelia.socialtv.tvhomeapp.wiget.ConfirmPopWindow;
import com.telbelia.socialtv.tvhomeapp.wiget.ExpandGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OnbusinessDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Store passed in under the "bean" extra; its id keys every request and its getSname() becomes
     * the title.
     */
    private TjBean tjBean;
    private RecyclerView mRecyclerView;
    private MyAdapter myAdapter;
    private TextView mTvTitle;
    private ImageView mIvRight;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Read from shared preferences in initData; only the add-collection request sends it.
     */
    private String mUserId;
    /**
     * Null until getAllProductData succeeds; every row checks it, so a row bound before the
     * response arrives stays empty.
     */
    private StoeDetail storeDetail;
    private ConfirmPopWindow myPopWindow;
    /**
     * Page index sent as a string with each goods search; page 0 replaces lgArrayList and higher
     * pages append to it.
     */
    private int mPage;
   /**
    * Banner entries, copied from storeDetail.getStoread() each time row 0 binds with ads, then
    * handed to ImagePagerAdapter and used for the page-to-dot modulo.
    */
   ArrayList<Ad> pics = new ArrayList<>();
    ArrayList<String> list ;
    /**
     * Goods shown in the grid. MyGvAdapter keeps this same list object, so clearing or appending
     * here shows after notifyDataSetChanged without a new adapter.
     */
    ArrayList<Goods> lgArrayList = new ArrayList<>();
    private List<ImageView> listviews;
    /**
     * Runs the banner tasks on its own background thread; onDestroy cancels it, after which it
     * takes no new tasks.
     */
    public Timer autoGallery = new Timer();// 定义一个定时器
    public MyAdapter.ImageTimerTask timeTaks = null;// 定义图片自动变换的定时任务
    /**
     * Next banner page, written on the timer thread in ImageTimerTask.run and read on the main
     * thread by the handler.
     */
    public int currentpositon = 0;
    /**
     * Dot index of the last selected banner page, kept so changePointView2 can clear its
     * highlight.
     */
    public int oldpositon = 0;
    /**
     * Set by the banner touch listener; while true each timer tick is skipped.
     */
    private boolean stopAuto;
    /**
     * Banner ViewPager of the last bound row 0; the handler moves this one.
     */
    private ViewPager pager;
    /**
     * Category filter for the goods search: the first category once the detail loads, then
     * whichever chip was tapped last.
     */
    private String product_category_id;
    /**
     * Backing list of the category chip grid, refilled each time row 1 binds.
     */
    private ArrayList<Dt> categoryList = new ArrayList<>();

    /**
     * initData must run before initView because the title reads tjBean, and initView must run
     * before the detail request because its callback uses myAdapter.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personal_tailor);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();
        getAllProductData();
    }

    private void initData() {
        mUserId = LSharePreference.getInstance(this).getString("user_id");
        Intent intent = getIntent();
        // Callers must put a TjBean under "bean"; without it tjBean is null and the first
        // getSname() or getId() call throws.
        tjBean = (TjBean) intent.getSerializableExtra("bean");

    }

    /**
     * Searches goods for this store's id, page mPage and category product_category_id on the io
     * scheduler and handles the result on the main thread; success here is the string status "1".
     * Example: page 0 returns 5 goods, so the list is cleared and holds 5; page 1 returns 5 more
     * and it holds 10. An empty page 0 clears the grid and shows no_data, an empty later page
     * leaves the list as it was.
     */
    private void getAllProductSearchData() {
        ApiFactory.getiUserInfoApi()
                .getStoreLabelSearch(String.valueOf(mPage), String.valueOf(tjBean.getId()), product_category_id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StoreDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure only shows a toast; lgArrayList and mPage
                        // keep their current values.
                        toastShort(R.string.not_net);
                    }

                    @Override
                    public void onNext(StoreDetailBean restResult) {
                        if (restResult.getStatus().equals("1")) {
                            ArrayList<Goods> goods = restResult.getGoods();
                            if (goods != null && goods.size() > 0) {
                                // The store detail may not have arrived yet, e.g. on an early
                                // pull to refresh.
                                if (storeDetail != null) {
                                    // Replaces the goods held in the detail with just this page's
                                    // result.
                                    storeDetail.setGs(goods);
                                }
                                if (mPage == 0) {
                                    lgArrayList.clear();
                                }
                                lgArrayList.addAll(goods);
                                // Position 2 is the goods grid; rebinding it calls
                                // notifyDataSetChanged on the existing MyGvAdapter.
                                myAdapter.notifyItemChanged(2);
                            } else {
                                if (mPage == 0) {
                                    lgArrayList.clear();
                                    myAdapter.notifyItemChanged(2);
                                    toastShort(R.string.no_data);
                                } else {
                                    myAdapter.notifyItemChanged(2);

                                }
                            }
                        } else {
                            // Any status other than "1" leaves the grid as it was.
                            toastShort(R.string.fail);
                        }
                    }
                });
    }

    /**
     * Fetches the store detail by tjBean's id; unlike the search, success here is the integer
     * status 1. It drives the first load: it seeds the grid, picks the first category and starts
     * the first goods search.
     */
    private void getAllProductData() {
        ApiFactory.getiUserInfoApi()
                .getBestOnbusinessDetail(tjBean.getId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StoeDetail>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastShort(R.string.not_net);
                    }

                    @Override
                    public void onNext(StoeDetail result) {
                        if (result.getStatus() == 1) {
                            storeDetail = result;
                            if (storeDetail != null) {
                                lgArrayList.clear();
                                // Seeds the grid with the goods in the detail response; the search
                                // started below then replaces them with page 0 of the first
                                // category.
                                lgArrayList.addAll(storeDetail.getGs());
                                // The category list must hold at least one entry, since get(0) on
                                // an empty list throws.
                                product_category_id = storeDetail.getPc().get(0).getId();
                                mPage = 0;
                                // Marks the first chip as selected; MyGvLeiBieAdapter reads this
                                // flag to set the chip's selected state.
                                storeDetail.getPc().get(0).setIsSelected(1);
                                // Rows 0 and 1 now have data, so the banner and the chips are
                                // bound again.
                                myAdapter.notifyItemChanged(0);
                                myAdapter.notifyItemChanged(1);
                                // mPage was reset above, so this result clears and refills
                                // lgArrayList.
                                getAllProductSearchData();
                            }
                        } else {
                            toastShort(R.string.fail);
                        }
                    }
                });
    }

    private void initView() {
        findViewById(R.id.top_layout).setVisibility(View.VISIBLE);
        mTvTitle = (TextView) findViewById(R.id.top_title);
        mTvTitle.setText(tjBean.getSname());
        mIvRight = (ImageView) findViewById(R.id.top_iv_right);
        mIvRight.setImageDrawable(getResources().getDrawable(R.drawable.top_right_icon_more));
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setOnClickListener(this);
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_personal_tailor);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(OnbusinessDetailActivity.this));
        myAdapter = new MyAdapter();
        mRecyclerView.setAdapter(myAdapter);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Pull to refresh reloads only page 0 of the current category; the store detail and banner
        // are not fetched again.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 0;
                getAllProductSearchData();
                // Called right after the request is sent, so the refresh indicator closes before
                // the response arrives.
                refreshlayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Next page of the same category, appended to lgArrayList when it arrives.
                mPage++;
                getAllProductSearchData();
                refreshlayout.finishLoadmore();
            }
        });

    }

    /**
     * The left icon closes the screen; the right icon opens a ConfirmPopWindow below it whose
     * collection callback sends the add-collection request.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.top_iv_right:
                myPopWindow = new ConfirmPopWindow(OnbusinessDetailActivity.this);
                myPopWindow.setCollectionData(new ConfirmPopWindow.CollectionData() {
                    @Override
                    public void setCollection() {
                        getAddCollectionStoreData();
                    }
                });
                myPopWindow.showAtBottom(mIvRight);
                break;
        }
    }

    /**
     * Cancelling the timer stops further banner ticks from being scheduled after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        autoGallery.cancel();
    }

    /**
     * Sends the user id and store id to add this store to the user's collection; neither onError
     * nor onNext has a body, so the result does not change the screen.
     */
    private void getAddCollectionStoreData() {
        ApiFactory.getiUserInfoApi()
                .getAddShouCangStore(mUserId, String.valueOf(tjBean.getId()))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResult restResult) {


                    }
                });
    }

    /**
     * Always three rows, position 0 the banner, 1 the category chips and 2 the goods grid, each
     * with its own holder.
     */
    private class MyAdapter extends RecyclerView.Adapter {
        private static final int TYPE_ONE = 0;
        private static final int TYPE_Two = 2;
        private static final int TYPE_THREE = 3;

        /**
         * getItemViewType returns only 0, 2 or 3, so each call inflates one of the three row
         * layouts.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(OnbusinessDetailActivity.this);
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_ONE) {
                View view = inflater.inflate(R.layout.item_bananer_viewpager, parent, false);
                holder = new MyHolderOne(view);
            } else if (viewType == TYPE_Two) {
                View view = inflater.inflate(R.layout.item_activity_best_choice_onbusiness, null, false);
                holder = new MyHolderTwo(view);
            } else if (viewType == TYPE_THREE) {
                View view = inflater.inflate(R.layout.item_on_business, null, false);
                holder = new MyHolderThree(view);
            }
            return holder;
        }

        /**
         * Each row reads storeDetail at bind time, so notifyItemChanged on a position is how new
         * data reaches that row.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyHolderOne) {
                MyHolderOne myHolderOne = (MyHolderOne) holder;
                // Row 0 shows the static store image and keeps the banner pager hidden, while the
                // pager below is still filled and started.
                myHolderOne.mIv.setVisibility(View.VISIBLE);
                myHolderOne.mViewPager.setVisibility(View.GONE);
                listviews = new ArrayList<ImageView>();
                int length = pics.size();
                // 设置界面上的viewpager可以左右滑动的部分
                for (int i = 0; i < length; i++) {
                    ImageView imageView = new ImageView(OnbusinessDetailActivity.this);
                    final ViewGroup.LayoutParams vpip = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    imageView.setLayoutParams(vpip);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    listviews.add(imageView);
                }
                // With no banner ads in the detail, pics and the pager are left as they were.
                if (storeDetail != null && storeDetail.getStoread() != null && storeDetail.getStoread().size() > 0) {
                    pics.clear();
                    pics.addAll(storeDetail.getStoread());
                    ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), pics);
                    myHolderOne.mViewPager.setAdapter(adapter);
                    pager = myHolderOne.mViewPager;
                    startAutoChange(myHolderOne.mViewPager, pics, myHolderOne.pointLinear);
                }

            } else if (holder instanceof MyHolderTwo) {
                MyHolderTwo myHolderTwo = (MyHolderTwo) holder;
                // Copies the detail's categories into categoryList and gives the chip grid a new
                // adapter over them.
                if (storeDetail != null && storeDetail.getPc() != null && storeDetail.getPc().size() > 0) {
                    ArrayList<Dt> dt11 = storeDetail.getPc();
                    ArrayList<Dt> dt = new ArrayList<>();
                    if (dt11 != null && dt11.size() > 0) {
                        dt.addAll(dt11);
                        // categoryList holds the same Dt objects as getPc(), so a selection
                        // change made through categoryList also shows in storeDetail.
                        categoryList.clear();
                        categoryList.addAll(dt);
                        MyGvLeiBieAdapter myGvAdapter = new MyGvLeiBieAdapter();
                        myHolderTwo.mPriceGridView1.setAdapter(myGvAdapter);
                        myHolderTwo.mTvGoodsType.setText("商品种类：");
                    }
                }
            } else if (holder instanceof MyHolderThree) {
                MyHolderThree holderThree = (MyHolderThree) holder;
                if (storeDetail != null && lgArrayList != null) {
                    // Reuses the grid's adapter once set; because it wraps lgArrayList,
                    // notifyDataSetChanged picks up goods that were cleared or appended.
                    MyGvAdapter myGvAdapter = (MyGvAdapter) holderThree.mGv.getAdapter();
                    if (myGvAdapter == null) {
                        myGvAdapter = new MyGvAdapter(lgArrayList);
                        holderThree.mGv.setAdapter(myGvAdapter);
                    } else {
                        myGvAdapter.notifyDataSetChanged();
                    }
                    // Clicks map the grid index straight to lgArrayList, the list the grid shows.
                    holderThree.mGv.setOnItemClickListener(new MyOnItemClick(position));
                }
            }
        }


        @Override
        public int getItemCount() {
            // Fixed at three even before storeDetail arrives; those rows simply bind empty.
            return 3;

        }

        @Override
        public int getItemViewType(int position) {
            // Example: position 0 gives TYPE_ONE (0), 1 gives TYPE_Two (2), 2 and beyond give
            // TYPE_THREE (3).
            return position == 0 ? TYPE_ONE : position == 1 ? TYPE_Two : TYPE_THREE;

        }

        /**
         * Starts the banner far from page 0 so it can also be swiped backwards, keeps the dots in
         * step with the page, and starts a repeating timer task that advances it.
         */
        public void startAutoChange(ViewPager pager, final ArrayList<Ad> list, final LinearLayout pointLinear) {
            // Keeps two pages on each side of the current one built.
            pager.setOffscreenPageLimit(2);
            // 设置当前viewpager的位置
            int currentItem = list.size() * 1000;
            // Example: 4 ads start at item 4000, and 4000 % 4 = 0, so the first ad lines up with
            // the first dot.
            pager.setCurrentItem(currentItem);
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    // Maps the pager index to a dot index, e.g. index 4005 with 4 ads gives dot 1.
                    // The only caller runs this when the list has at least one ad, so the modulo
                    // never divides by zero.
                    int currentP = index % list.size();
                    changePointView2(oldpositon, currentP, pointLinear);
                    oldpositon = currentP;
                }

                @Override
                public void onPageScrolled(int positon, float arg1, int arg2) {

                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
            // A rebind of the banner row replaces the earlier task, so only one task advances it.
            if (timeTaks != null) {
                timeTaks.cancel();
            }
            timeTaks = new ImageTimerTask(pager);
            // First tick after 3000 ms, then one every 2000 ms at a fixed rate.
            autoGallery.scheduleAtFixedRate(timeTaks, 3000, 2000);
            // 默认显示的点
            addPointView(pointLinear);
            // Any action other than ACTION_UP, such as a press, move or cancel, pauses the
            // auto-advance, and only lifting the finger resumes it. Returning false leaves the
            // swipe itself to the ViewPager.
            pager.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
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

                    return false;
                }
            });

        }

        // 初始化圆点的位置
        public void addPointView(LinearLayout pointLinear) {
            // Adds one dot per entry of the activity's list field, not the ads passed to
            // startAutoChange, and marks the first as current; nothing is added when that field is
            // null or empty.
            pointLinear.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            // 默认显示的点
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    ImageView pointView = new ImageView(OnbusinessDetailActivity.this);
                    if (i == 0) {
                        pointView.setBackgroundResource(R.drawable.feature_point_cur); // 表示当前的横向的位置的点
                    } else {
                        pointView.setBackgroundResource(R.drawable.feature_point);
                    }
                    pointLinear.addView(pointView);
                }
            }
        }

        /**
         * Moves the highlight from the old dot to the new one; it does nothing when either index
         * has no child view, such as when no dots were added.
         */
        public void changePointView2(int oldposition, int currposition, LinearLayout pointLinear) {
            View oldview = pointLinear.getChildAt(oldposition);
            View currview = pointLinear.getChildAt(currposition);
            if (oldview != null && currview != null) {
                ImageView pointView = (ImageView) oldview;
                ImageView currView = (ImageView) currview;
                pointView.setBackgroundResource(R.drawable.feature_point);
                currView.setBackgroundResource(R.drawable.feature_point_cur);
            }

        }

        // 轮播图自动播放
        class ImageTimerTask extends java.util.TimerTask {
            private ViewPager pager;

            public ImageTimerTask(ViewPager pager) {
                this.pager = pager;
            }

            /**
             * A tick that arrives while stopAuto is true is dropped, not delayed. The timer thread
             * only works out the next index; the page change itself is sent to the handler,
             * because views may only be changed on the main thread.
             */
            @Override
            public void run() {
                if (!stopAuto) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    currentpositon = pager.getCurrentItem();
                    currentpositon++;
                    han.sendMessage(msg);
                }

            }
        }

        // 轮播图自动播放
        Handler han = new Handler() {
            // The handler is created when MyAdapter is built in initView, so it runs on the main
            // thread. Moving the pager fires onPageSelected, which updates the dots.
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    Log.i("eeeeee", "" + currentpositon);
                    pager.setCurrentItem(currentpositon, true);
                }
            }
        };

        /**
         * Holder for row 0, looking up the banner pager, the dot row and the store image in
         * item_bananer_viewpager.
         */
        private class MyHolderOne extends RecyclerView.ViewHolder {
            private ViewPager mViewPager;
            private LinearLayout pointLinear;
            private LinearLayout mLayoutLable;
            private GridView mPriceGridView1;
            private ImageView mIv;

            public MyHolderOne(View itemView) {
                super(itemView);
                mViewPager = (ViewPager) itemView.findViewById(R.id.viewpager_merchant_entry);
                pointLinear = (LinearLayout) itemView.findViewById(R.id.gallery_point_linear);
                mLayoutLable = (LinearLayout) itemView.findViewById(R.id.layout_lable);
                mPriceGridView1 = (GridView) itemView.findViewById(R.id.gv_personal_tailor_price_label1);
                mIv = (ImageView) itemView.findViewById(R.id.iv_store_local_img);
            }
        }

        /**
         * Holder for row 1; mPriceGridView1 holds the category chips and mTvGoodsType the label
         * before them.
         */
        private class MyHolderTwo extends RecyclerView.ViewHolder {
            private ViewPager mViewPager;
            private LinearLayout pointLinear;
            private LinearLayout mLayoutLable;
            private GridView mPriceGridView1;
            private TextView mTvGoodsType;

            public MyHolderTwo(View itemView) {
                super(itemView);
                mViewPager = (ViewPager) itemView.findViewById(R.id.viewpager_merchant_entry);
                pointLinear = (LinearLayout) itemView.findViewById(R.id.gallery_point_linear);
                mLayoutLable = (LinearLayout) itemView.findViewById(R.id.layout_lable);
                mPriceGridView1 = (GridView) itemView.findViewById(R.id.gv_personal_tailor_price_label1);
                mTvGoodsType = (TextView) itemView.findViewById(R.id.tv_goods_type);
            }
        }

        /**
         * Holder for row 2, the goods grid.
         */
        private class MyHolderThree extends RecyclerView.ViewHolder {
            public ExpandGridView mGv;

            public MyHolderThree(View itemView) {
                super(itemView);
                mGv = (ExpandGridView) itemView.findViewById(R.id.gv_personal_tailor);
            }
        }
    }

    private class MyOnItemClick implements AdapterView.OnItemClickListener {
        private int pos;

        public MyOnItemClick(int pos) {
            this.pos = pos;
        }

        /**
         * Opens GoodsDetailActivity with the goods id under "id" as an int; Integer.parseInt
         * throws NumberFormatException for an id that is not a whole number.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            String goodsId = lgArrayList.get(position).getId();
            Intent intent = new Intent(OnbusinessDetailActivity.this, GoodsDetailActivity.class);
            intent.putExtra("id", Integer.parseInt(goodsId));
            startActivity(intent);
        }
    }

    /**
     * Grid adapter over the list handed to its constructor, which is lgArrayList.
     */
    private class MyGvAdapter extends BaseAdapter {
        private ArrayList<Goods> lg = new ArrayList<>();

        public MyGvAdapter(ArrayList<Goods> lg) {
            // Keeps a reference, not a copy, so it always reflects the current contents of
            // lgArrayList.
            this.lg = lg;
        }

        @Override
        public int getCount() {
            return lg.size();
        }

        @Override
        public Object getItem(int position) {
            return lg.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a cell only when there is no view to recycle and caches its child views in the
         * tag, so recycled cells skip findViewById.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                MyGvHolder holder = new MyGvHolder();
                convertView = LayoutInflater.from(OnbusinessDetailActivity.this)
                        .inflate(R.layout.item_person_tailor, null, false);
                holder.mIv = (ImageView) convertView.findViewById(R.id.iv_personal_tailor);
                holder.mTvName = (TextView) convertView.findViewById(R.id.tv_item_person_tailor_name);
                holder.mTvPrice = (TextView) convertView.findViewById(R.id.tv_item_person_tailor_price);
                holder.mTvSales = (TextView) convertView.findViewById(R.id.tv_item_person_tailor_sales);
                convertView.setTag(holder);
            }
            MyGvHolder holder = (MyGvHolder) convertView.getTag();
            // The image URL is Settings.BASE_ADDR_IMG followed by the goods' relative image path;
            // Glide shows default1 while loading and when loading fails.
            String imgUrl = Settings.BASE_ADDR_IMG + lg.get(position).getImage();
            Glide.with(OnbusinessDetailActivity.this)
                    .load(imgUrl)
                    .error(R.drawable.default1)
                    .placeholder(R.drawable.default1)
                    .fitCenter()
                    .into(holder.mIv);
            holder.mTvName.setText(lg.get(position).getName());
            // getPrice() must not be null, since doubleValue() is called on it.
            holder.mTvPrice.setText("￥" + NumberFormatUtil.doubleToString(lg.get(position).getPrice().doubleValue()));
            holder.mTvSales.setText("已售： " + lg.get(position).getSales());

            return convertView;
        }

        private class MyGvHolder {
            private ImageView mIv;
            private TextView mTvName;
            private TextView mTvPrice;
            private TextView mTvSales;
        }
    }

    /**
     * Adapter for the category chips, reading categoryList directly so it always shows the current
     * selection flags.
     */
    private class MyGvLeiBieAdapter extends BaseAdapter {
        public MyGvLeiBieAdapter() {

        }

        @Override
        public int getCount() {
            return categoryList.size();
        }

        @Override
        public Object getItem(int position) {
            return categoryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return categoryList.size();
        }

        /**
         * Like the goods grid, it inflates only when nothing can be recycled and keeps the label
         * view in the tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                MyGvHolder holder = new MyGvHolder();
                convertView = LayoutInflater.from(OnbusinessDetailActivity.this)
                        .inflate(R.layout.item_lable, null, false);
                holder.mTvLable = (TextView) convertView.findViewById(R.id.tv_name_1);
                convertView.setTag(holder);
            }
            MyGvHolder holder = (MyGvHolder) convertView.getTag();
            // A flag of 0 means not selected and any other value means selected; the label's
            // selected state follows it.
            if (categoryList.get(position).getIsSelected() == 0) {
                holder.mTvLable.setSelected(false);
            } else {
                holder.mTvLable.setSelected(true);
            }
            holder.mTvLable.setText(categoryList.get(position).getName());
            // A new listener bound to this position is set on each bind, so a recycled view always
            // reports the position it now shows.
            holder.mTvLable.setOnClickListener(new MyOnclick(position));
            return convertView;
        }


        private class MyOnclick implements View.OnClickListener {
            private int pos;

            public MyOnclick(int pos) {
                this.pos = pos;
            }

            public MyOnclick() {
            }

            /**
             * Tapping an unselected chip selects it and clears every other one; tapping the
             * selected chip clears it, yet product_category_id still becomes that chip's id.
             * Example with three chips, the first selected: tapping the third gives flags 0, 0, 1;
             * tapping it again gives 0, 0, 0 while the filter stays on the third.
             */
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_name_1:
                        if (categoryList.get(pos).getIsSelected() == 0) {
                            categoryList.get(pos).setIsSelected(1);
                            for (int i = 0; i < categoryList.size(); i++) {
                                if (i != pos) {
                                    categoryList.get(i).setIsSelected(0);
                                }
                            }
                        } else {
                            categoryList.get(pos).setIsSelected(0);
                        }
                        product_category_id = categoryList.get(pos).getId();
                        // Rebinding row 1 builds a new chip adapter, which picks up the changed
                        // flags.
                        myAdapter.notifyItemChanged(1);
                        // A new category starts again from page 0, which replaces the goods list.
                        mPage = 0;
                        getAllProductSearchData();
                        break;

                }
            }
        }

        private class MyGvHolder {
            private TextView mTvLable;
        }
    }
}
