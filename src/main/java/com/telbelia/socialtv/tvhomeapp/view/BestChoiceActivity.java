/*
 * Shows a screen of premium goods in two modes, custom-made (is_zh 1) and in-stock (is_zh 0),
 * chosen from the mFrom extra. On start, getPersonalData loads the page data through RequestData,
 * and mPersonalCallBack parses it into personalTailorBean, picks the first category and first
 * price band as default filters, then calls getAllProductSearchData, whose result fills
 * mGoodsList. One RecyclerView with three fixed rows shows a looping ad banner, the mode and
 * filter chips, and a two-column goods grid. Filter clicks, pull-to-refresh and load-more set the
 * shared filter fields and mPage before searching again. A Timer working with a Handler advances
 * the banner.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.bean.Ad;
import com.telbelia.socialtv.tvhomeapp.bean.Dt;
import com.telbelia.socialtv.tvhomeapp.bean.Lg;
import com.telbelia.socialtv.tvhomeapp.bean.Lp;
import com.telbelia.socialtv.tvhomeapp.bean.PersonalTailorBean;
import com.telbelia.socialtv.tvhomeapp.mvp.model.request.SearchDataBody;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.viewpagerautochange.ImagePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  定制精品
 */
public class BestChoiceActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;

    /**
     * Read only once, in initData. After that the mode lives in is_zh, which the mode chips can
     * change.
     */
    private String mFrom;   // 3:定制精品   其他:现货精品
    private String product_category_id; // 现货精品时搜索用
    private String dz_type_id;  // 定制精品时搜索用
    /**
     * Holds the label text of the chosen Lp entry, not a number. An empty string means no price
     * filter.
     */
    private String pricegap;   // 搜索用
    /**
     * The initial 1 is overwritten by initData before any request is sent.
     */
    private int is_zh=1;    //  是否定制精品  0-否，1-是
    /**
     * Zero-based page index for the search. Page 0 replaces the goods list, and higher pages
     * append to it.
     */
    private int mPage;
    private TextView mTvTitle;

    /**
     * 接口返回数据实体
     */
    private PersonalTailorBean personalTailorBean;
    private MyAdapter myAdapter;    // RecyclerView 适配器

    /**
     * Filled from personalTailorBean.getAd() when row 0 binds. Its size is the banner loop length
     * and the number of indicator dots.
     */
    ArrayList<Ad> pics = new ArrayList<>();     // 轮播图片
    private List<ImageView> listviews;  // 轮播图片视图
    ArrayList<String> list;
    /**
     * The same instance is handed to every MyGvAdapter and read by MyOnClick, so a grid position
     * is also an index into this list.
     */
    ArrayList<Lg> mGoodsList = new ArrayList<>();   // 商品列表数据源
    /**
     * Set when row 0 binds, and read by han to move the banner.
     */
    private ViewPager pager;    //  轮播图 ViewPager

    /**
     * One background thread that lives as long as the activity. onDestroy cancels it, and a
     * cancelled Timer accepts no new tasks.
     */
    public Timer autoGallery = new Timer();
    /**
     * True while a finger is on the banner. Timer ticks do nothing while it is set.
     */
    private boolean stopAuto;
    /**
     * The task now scheduled on autoGallery. It is kept so that a rebind of row 0 can cancel it
     * before scheduling a new one.
     */
    public MyAdapter.ImageTimerTask timeTaks = null;
    /**
     * Written on the Timer thread by ImageTimerTask and read on the main thread by han.
     */
    public int currentpositon = 0;
    /**
     * Index of the highlighted dot, in the range 0 to pics.size() - 1.
     */
    public int oldpositon = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_tailor);

        // Order matters. initData must set is_zh before the request picks its endpoint, and
        // initView must create myAdapter before the callback calls notifyItemChanged on it.
        initData();
        initView();
        getPersonalData();
    }

    private void initData() {
        // getStringExtra returns null when the extra is missing, and TextUtils.equals treats null
        // as unequal, so a missing extra selects in-stock mode (is_zh 0).
        mFrom = getIntent().getStringExtra("mFrom");
        if(TextUtils.equals("3",mFrom)){
            is_zh =1;
        }else{
            is_zh =0;
        }
    }

    /**
     * 请求接口，定制精品或现货精品
     */
    private void getPersonalData() {
        // Both requests pass an empty first argument and report to mPersonalCallBack. Which one
        // runs depends only on is_zh at call time, so the mode chips set is_zh before calling this
        // method.
        try {
            if(is_zh ==1){
                RequestData.getBestChoiceDingZhi("",mPersonalCallBack);
            }else{
                RequestData.getBestChoiceXianHuo("",mPersonalCallBack);
            }
        } catch (Exception e) {
            // An exception while sending is only printed. The screen keeps whatever data it
            // already shows.
            e.printStackTrace();
        }
    }

    /**
     *  搜索接口
     */
    private void getAllProductSearchData() {
        // Collects the current filter fields and page into one body, then passes its getters as
        // separate arguments. Example: custom mode with category "5" on page 2 sends is_dz "1",
        // dz_type_id "5" and page "2", plus the other filters as they stand.
        SearchDataBody searchDataBody = new SearchDataBody();
        searchDataBody.setCondition("");
        searchDataBody.setIs_dz(String.valueOf(is_zh));
        searchDataBody.setDz_type_id(dz_type_id);
        searchDataBody.setProduct_category_id(product_category_id);
        searchDataBody.setPricegap(pricegap);
        searchDataBody.setPage(String.valueOf(mPage));

        // The network call runs on the io scheduler, and the Observer methods run on the main
        // thread, so onNext can change mGoodsList and the adapter directly.
        ApiFactory.getiUserInfoApi().searchBestChoiceAllData(searchDataBody.getCondition(), searchDataBody.getIs_dz(),
                searchDataBody.getDz_type_id(),searchDataBody.getProduct_category_id(),searchDataBody.getPricegap(),
                searchDataBody.getPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonalTailorBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure only shows a toast. mGoodsList is left as it was.
                        toastShort(R.string.not_net);
                    }

                    @Override
                    public void onNext(PersonalTailorBean result) {
                        // A status of "1" means success. Any other status shows the fail toast and
                        // leaves the list untouched.
                        if(result.getStatus().equals("1")){
                            personalTailorBean = result;
                            if(personalTailorBean !=null){

                                // 商品列表联动
                                ArrayList<Lg> lg = personalTailorBean.getLg();
                                // Example: page 0 returns 10 goods, so the list is replaced by
                                // those 10. Load-more then asks for page 1 and gets 10 more, so
                                // the list holds 20. An empty page 0 clears the list, while an
                                // empty later page changes nothing.
                                if(lg!=null && lg.size()>0){
                                    if(mPage ==0){
                                        mGoodsList.clear();
                                    }
                                    mGoodsList.addAll(lg);
                                    // Position 2 is the goods row. Rebinding it builds a new
                                    // MyGvAdapter over mGoodsList, so the grid shows the updated
                                    // list.
                                    myAdapter.notifyItemChanged(2);
                                }else{
                                    if(mPage ==0){
                                        mGoodsList.clear();
                                        myAdapter.notifyItemChanged(2);
                                    }
                                }

                            }
                        }else{
                            toastShort(R.string.fail);
                        }
                    }

                });
    }

    /**
     * 初始化视图
     */
    private void initView() {
        //  隐藏标题栏
        findViewById(R.id.top_layout).setVisibility(View.GONE);

        //  初始化 RecyclerView
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_personal_tailor);
        // A vertical list that holds the three fixed rows from MyAdapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //  设置适配器
        myAdapter = new MyAdapter();
        mRecyclerView.setAdapter(myAdapter);

        //  初始化下拉刷新组件
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        // 实现下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again at page 0 and keeps the current category and price
                // filters.
                mPage =0 ;
                getAllProductSearchData();  // 请求搜索接口
                // Closes the refresh header right away. The list changes later, when onNext runs.
                refreshlayout.finishRefresh();  // 关闭下拉刷新
            }
        });

        //  实现上拉加载
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page with the same filters, and the result is
                // appended in onNext.
                mPage++;
                getAllProductSearchData();  // 请求搜索接口
                refreshlayout.finishLoadmore(); // 关闭上拉加载
            }
        });

    }


    /**
     *  页面 RecyclerView 适配器：轮播图、筛选条件、商品列表
     */
    private class MyAdapter extends RecyclerView.Adapter {

        /**
         * View type values for the three rows. They only need to differ from each other.
         */
        private static final int TYPE_ONE = 0;
        private static final int TYPE_TWO = 2;
        private static final int TYPE_THREE = 3;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(BestChoiceActivity.this);
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_ONE) {
                View view = inflater.inflate(R.layout.item_viewpager_tailor, null, false);
                holder = new MyHolderOne(view);
            } else if (viewType == TYPE_TWO) {
                View view = inflater.inflate(R.layout.item_activity_personal_tailor, null, false);
                holder = new MyHolderTwo(view);
            } else if (viewType == TYPE_THREE) {
                View view = inflater.inflate(R.layout.item_personal_tailor, null, false);
                holder = new MyHolderThree(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each holder class handles one row: banner, filters or goods.
            if (holder instanceof MyHolderOne) {
                MyHolderOne myHolderOne = (MyHolderOne) holder;
                // Search box, search button and back icon all share Mynclick1, which tells them
                // apart by view id.
                myHolderOne.mLayoutSearch.setOnClickListener(new Mynclick1());
                myHolderOne.mBtn.setOnClickListener(new Mynclick1());
                myHolderOne.mIvBack.setVisibility(View.VISIBLE);
                myHolderOne.mIvBack.setOnClickListener(new Mynclick1());

                //=======图片数据填充================
                listviews = new ArrayList<ImageView>();//设置滚动的视图列表

                for (int i = 0, length = pics.size(); i < length; i++) {
                    ImageView imageView = new ImageView(BestChoiceActivity.this);
                    ViewGroup.LayoutParams viewPagerImageViewParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    imageView.setLayoutParams(viewPagerImageViewParams);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    listviews.add(imageView);
                }
                // The banner is rebuilt only when the bean has ads. pics is refilled in place, so
                // the page listener and addPointView count the same ads. Without ads, the adapter
                // and timer from an earlier bind stay as they were.
                if (personalTailorBean != null && personalTailorBean.getAd()!= null && personalTailorBean.getAd().size() > 0) {
                    pics.clear();
                    pics.addAll(personalTailorBean.getAd());
                    ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), pics);
                    myHolderOne.mViewPager.setAdapter(adapter);
                    // Kept so that han can move this pager from the main thread.
                    pager =myHolderOne.mViewPager;
                    startAutoChange(myHolderOne.mViewPager, pics,myHolderOne.pointLinear);
                }
            } else if (holder instanceof MyHolderTwo) {
                MyHolderTwo myHolderTwo = (MyHolderTwo) holder;

                //是否定制精品  0-否，1-是
                if(is_zh ==1 ){
                    // Highlights the chip that matches the current mode.
                    myHolderTwo.mTvDingZhi.setSelected(true);
                    myHolderTwo.mTvXianHuo.setSelected(false);
                }else{
                    myHolderTwo.mTvDingZhi.setSelected(false);
                    myHolderTwo.mTvXianHuo.setSelected(true);
                }

                // These clicks reach the tv_name_1 and tv_name_2 cases in Mynclick1, which switch
                // the mode and reload.
                myHolderTwo.mTvDingZhi.setOnClickListener(new Mynclick1());
                myHolderTwo.mTvXianHuo.setOnClickListener(new Mynclick1());
                if(personalTailorBean !=null){
                    // The category grid is given the bean's own Dt list, so the selection set in
                    // mPersonalCallBack shows on first bind.
                    ArrayList<Dt> dt = personalTailorBean.getDt();
                    if(dt!=null && dt.size()>0 ){
                        MyGvLeiBieAdapter myGvAdapter = new MyGvLeiBieAdapter(personalTailorBean.getDt());
                        myHolderTwo.mPriceGridView1.setAdapter(myGvAdapter);
                    }

                    ArrayList<Lp> lp = personalTailorBean.getLp();
                    if(lp!=null && lp.size()>0){
                        MyGvPriceAdapter myGvAdapter = new MyGvPriceAdapter(personalTailorBean.getLp());
                        myHolderTwo.mPriceGridView.setAdapter(myGvAdapter);
                    }

                }
            } else if (holder instanceof MyHolderThree) {
                MyHolderThree holderThree = (MyHolderThree) holder;
                // The grid is built only after the first response has arrived. Each bind creates a
                // new adapter over the shared mGoodsList.
                if(personalTailorBean!=null){
                    MyGvAdapter myGvAdapter = new MyGvAdapter(mGoodsList);
                    // Lays out the goods in two columns.
                    holderThree.mGv.setLayoutManager(new GridLayoutManager(BestChoiceActivity.this,2));
                    holderThree.mGv.setAdapter(myGvAdapter);
                }
            }
        }

        @Override
        public int getItemCount() {
            // There are always three rows: banner, filters and goods.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 maps to TYPE_ONE, position 1 to TYPE_TWO, and every other position to
            // TYPE_THREE.
            return position == 0 ? TYPE_ONE : position== 1? TYPE_TWO: TYPE_THREE;
        }

        /**
         * Holds the banner row views: search box and button, back icon, pager and the strip of
         * indicator dots.
         */
        private class MyHolderOne extends RecyclerView.ViewHolder {

            private LinearLayout mLayoutSearch;
            private Button mBtn;
            private ViewPager mViewPager;
            private ImageView mIvBack;
            private LinearLayout pointLinear;


            public MyHolderOne(View itemView) {
                super(itemView);
                mLayoutSearch = (LinearLayout) itemView.findViewById(R.id.layout_personal_tailor_search_2);
                mBtn = (Button) itemView.findViewById(R.id.frag_main_searchbox);
                mViewPager = (ViewPager) itemView.findViewById(R.id.viewpager_merchant_entry);
                mIvBack  = (ImageView) itemView.findViewById(R.id.frag_search_back);
                pointLinear  = (LinearLayout) itemView.findViewById(R.id.gallery_point_linear);
            }
        }
        /**
         * Holds the two mode chips and two label grids. mPriceGridView1 shows categories (Dt) and
         * mPriceGridView shows price bands (Lp).
         */
        private class MyHolderTwo extends RecyclerView.ViewHolder {

            private TextView mTvDingZhi;
            private TextView mTvXianHuo;
            private GridView mPriceGridView;
            private GridView mPriceGridView1;

            public MyHolderTwo(View itemView) {
                super(itemView);
                mTvDingZhi = (TextView) itemView.findViewById(R.id.tv_name_1);
                mTvXianHuo = (TextView) itemView.findViewById(R.id.tv_name_2);
                mPriceGridView = (GridView) itemView.findViewById(R.id.gv_personal_tailor_price_label);
                mPriceGridView1 = (GridView) itemView.findViewById(R.id.gv_personal_tailor_price_label1);

            }
        }
        /**
         * Holds the nested RecyclerView that lists the goods.
         */
        private class MyHolderThree extends RecyclerView.ViewHolder {
            public RecyclerView mGv;

            public MyHolderThree(View itemView) {
                super(itemView);
                mGv = (RecyclerView) itemView.findViewById(R.id.gv_personal_tailor);
            }
        }


        //设置ViewPager自动播放效果
        public void startAutoChange(ViewPager pager, ArrayList<Ad> list, LinearLayout pointLinear) {
            // Keeps two pages on each side of the current page ready.
            pager.setOffscreenPageLimit(2);
            // Starts far from page 0 so the user can swipe backward a long way. With 4 ads the
            // start page is 4000, and 4000 % 4 = 0, so the first ad shows and matches dot 0. The
            // caller passes this method only a non-empty list.
            pager.setCurrentItem(list.size()*1000);
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    // Maps the page number to an ad index. Example: page 4001 with 4 ads gives 1.
                    int currentP = index%(list.size());
                    // Clears the old dot before oldpositon is overwritten, so exactly one dot
                    // stays highlighted.
                    changePointView2(oldpositon,currentP,pointLinear);
                    oldpositon = currentP;

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
            // 3秒后开始，之后每隔2秒翻到下一页
            // A rebind replaces the earlier task, so only one task advances the banner.
            if (timeTaks != null) {
                timeTaks.cancel();
            }
            timeTaks = new ImageTimerTask(pager);
            // The first tick comes after 3000 ms and later ticks every 2000 ms, at a fixed rate on
            // the Timer thread.
            autoGallery.scheduleAtFixedRate(timeTaks, 3000,  2000);
            // addPointView reads pics, which is the same list passed in here as list.
            addPointView(pointLinear);
            pager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // ACTION_UP resumes auto-advance. Every other action, including move and
                    // cancel, pauses it.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            stopAuto = false;
                            break;
                        case MotionEvent.ACTION_DOWN:
                        default:
                            stopAuto = true;
                            break;
                    }
                    // Returning false leaves the event to the ViewPager, so manual swipes still
                    // work.
                    return false;
                }
            });
        }
        /**
         * 声明Handler
         */
        Handler han = new Handler() {
            // han is created without a Looper, so it binds to the thread that builds MyAdapter.
            // That is the main thread in initView, so setCurrentItem runs on the UI thread.
            @Override
            public void handleMessage(Message msg) {
                // 1 is the only message code ImageTimerTask sends.
                if(msg.what ==1){
                    Log.i("eeeeee",""+currentpositon);
                    pager.setCurrentItem(currentpositon,true);
                }
            }
        };

        /**
         * Runs on the autoGallery thread. It computes the next page and hands the move to han,
         * because views may only be changed on the main thread.
         */
        class ImageTimerTask extends TimerTask {
            private ViewPager pager;

            public ImageTimerTask(ViewPager pager) {
                this.pager = pager;
            }

            @Override
            public void run() {
                // True only while stopAuto is false, that is, while no finger is on the banner.
                if(!stopAuto !=false){
                    Message msg = Message.obtain();
                    msg.what = 1;
                    // Example: with the pager on page 4000, this tick stores 4001, and han then
                    // scrolls to 4001.
                    currentpositon = pager.getCurrentItem();
                    currentpositon++;
                    han.sendMessage(msg);
                }
            }
        }
        /**
         * The dots use the two drawables feature_point_cur and feature_point, and only their
         * backgrounds change later in changePointView2.
         */
        public void addPointView(LinearLayout pointLinear) {
            pointLinear.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            // One dot per ad; the dots of an earlier bind are removed first.
            pointLinear.removeAllViews();
            if (pics != null && pics.size() > 0) {
                for (int i = 0, length = pics.size(); i < length; i++) {
                    ImageView pointView = new ImageView(BestChoiceActivity.this);
                    // The first dot starts as current, because the start page chosen in
                    // startAutoChange maps to ad index 0.
                    if (i == 0) {
                        pointView.setBackgroundResource(R.drawable.feature_point_cur);
                    } else {
                        pointView.setBackgroundResource(R.drawable.feature_point);
                    }
                    pointLinear.addView(pointView);
                }
            }
        }
        // 改变指示点的背景：上一个点oldposition置为未选中，当前点currposition置为选中
        public void changePointView2(int oldposition,int currposition, LinearLayout pointLinear) {


            // getChildAt returns null for an index outside the children, so the dots change only
            // when both indexes fall within the dot count.
            View oldview = pointLinear.getChildAt(oldposition);
            View currview  =  pointLinear.getChildAt(currposition);

            if (oldview != null && currview!=null) {
                ImageView pointView = (ImageView)oldview;
                ImageView currView = (ImageView)currview;
                pointView.setBackgroundResource(R.drawable.feature_point);
                currView.setBackgroundResource(R.drawable.feature_point_cur);

            }
        }

    }


    /**
     * 标价搜索，价格区间
     */
    private class MyGvPriceAdapter extends BaseAdapter {

        /**
         * The constructor stores the list passed in, so the flags set by clicks are written into
         * the bean's Lp entries and survive rebinds.
         */
        private ArrayList<Lp> lp = new ArrayList<>();

        public MyGvPriceAdapter(ArrayList<Lp> lp) {
            this.lp = lp;
        }

        @Override
        public int getCount() {
            return lp.size();
        }

        @Override
        public Object getItem(int position) {
            return lp.get(position);
        }

        @Override
        public long getItemId(int position) {
            return lp.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates the chip only when there is no view to reuse, and stores its holder as the
            // view tag.
            if (convertView == null) {
                MyGvHolder holder = new MyGvHolder();
                convertView = LayoutInflater.from(BestChoiceActivity.this).inflate(R.layout.item_lable, null, false);
                holder.mTvPrice = (TextView) convertView.findViewById(R.id.tv_name_1);
                convertView.setTag(holder);
            }
            MyGvHolder holder = (MyGvHolder) convertView.getTag();

            // An isSelected of 0 means unselected, and any other value means selected.
            if(lp.get(position).getIsSelected() ==0 ){
                holder.mTvPrice.setSelected(false);
            }else{
                holder.mTvPrice.setSelected(true);
            }
            holder.mTvPrice.setText(lp.get(position).getLabel());
            // A new listener is set on each getView, so it always carries the position now shown.
            holder.mTvPrice.setOnClickListener(new MyOnclick(position));
            return convertView;
        }

        private class MyGvHolder {
            private TextView mTvPrice;
        }

        private class MyOnclick implements View.OnClickListener {

            private int pos;

            public MyOnclick(int pos) {
                this.pos = pos;
            }

            /**
             * This constructor leaves pos at 0.
             */
            public MyOnclick() {
            }

            @Override
            public void onClick(View v) {
                // Only the chip text view has a case here. Any other id is ignored.
                switch (v.getId()) {
                    case R.id.tv_name_1:
                        // Single-choice toggle. Example: bands A, B and C with A selected;
                        // clicking C sets C to 1 and A to 0. Clicking C again sets it to 0, so no
                        // band is selected.
                        if(lp.get(pos).getIsSelected() == 0 ){
                            lp.get(pos).setIsSelected(1);
                            // 其他点击的设置未点击
                            for(int i=0;i<lp.size();i++){
                                if(i!=pos){
                                    lp.get(i).setIsSelected(0);
                                }
                            }
                        }else{
                            lp.get(pos).setIsSelected(0);
                        }
                        // pricegap takes the clicked label when the band was just selected, and ""
                        // (no price filter) when it was deselected. Every click resets to page 0
                        // and searches again.
                        pricegap = lp.get(pos).getIsSelected() == 0 ? "" : lp.get(pos).getLabel();
                        mPage = 0;
                        getAllProductSearchData();  // 价格区间，请求接口
                        // Redraws the chips so the new selection shows.
                        notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 分类
     */
    private class MyGvLeiBieAdapter extends BaseAdapter {

        /**
         * Stores the bean's Dt list, so the selection flags changed here are the ones
         * mPersonalCallBack set.
         */
        private ArrayList<Dt> dt = new ArrayList<>();

        public MyGvLeiBieAdapter(ArrayList<Dt> dt) {
            this.dt = dt;
        }

        @Override
        public int getCount() {
            return dt.size();
        }

        @Override
        public Object getItem(int position) {
            return dt.get(position);
        }

        @Override
        public long getItemId(int position) {
            return dt.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                MyGvHolder holder = new MyGvHolder();
                convertView = LayoutInflater.from(BestChoiceActivity.this).inflate(R.layout.item_lable, null, false);
                holder.mTvName = (TextView) convertView.findViewById(R.id.tv_name_1);
                convertView.setTag(holder);
            }
            MyGvHolder holder = (MyGvHolder) convertView.getTag();

            if(dt.get(position).getIsSelected() ==0 ){
                holder.mTvName.setSelected(false);
            }else{
                holder.mTvName.setSelected(true);
            }
            holder.mTvName.setText(dt.get(position).getName());
            holder.mTvName.setOnClickListener(new MyOnclick(position));
            return convertView;
        }

        private class MyGvHolder {
            private TextView mTvName;
        }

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
                        // The same single-choice toggle as the price chips: selecting one category
                        // clears all the others, and clicking the selected one clears it.
                        if(dt.get(pos).getIsSelected() == 0 ){
                            dt.get(pos).setIsSelected(1);
                            // 其他点击的设置未点击
                            for(int i=0;i<dt.size();i++){
                                if(i!=pos){
                                    dt.get(i).setIsSelected(0);
                                }
                            }
                        }else{
                            dt.get(pos).setIsSelected(0);
                        }

                        // The chosen category id goes to the field for the current mode, or "" (no
                        // filter) when it was deselected. Only that field is used to filter in this
                        // mode.
                        String typeId = dt.get(pos).getIsSelected() == 0 ? "" : dt.get(pos).getId();
                        // The mode decides which field the id goes to, because the search sends
                        // both fields and each mode filters only by its own field.
                        if(is_zh ==1){
                            dz_type_id = typeId;
                        }else{
                            product_category_id = typeId;
                        }
                        mPage = 0;
                        getAllProductSearchData();  // 请求搜索接口
                        notifyDataSetChanged();
                        break;

                    default:
                        break;
                }
            }
        }
    }


    /**
     * 商品列表
     */
    private class MyGvAdapter extends RecyclerView.Adapter {
        /**
         * Holds the shared mGoodsList, so pages appended in onNext appear when the row rebinds.
         */
        private ArrayList<Lg> lg = new ArrayList<>();

        public MyGvAdapter(ArrayList<Lg> lg) {
            this.lg = lg;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(BestChoiceActivity.this).inflate(R.layout.item_person_tailor, null, false);
            return new MyGvHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyGvHolder myGvHolder = (MyGvHolder) holder;

            // The image URL is Settings.BASE_ADDR_IMG followed by the item's image path.
            String imgUrl = Settings.BASE_ADDR_IMG+lg.get(position).getImage();
            // default1 is shown while the image loads and again if loading fails.
            Glide.with(BestChoiceActivity.this).load(imgUrl).error(R.drawable.default1).placeholder(R.drawable.default1).fitCenter().into(myGvHolder.mIv);

            myGvHolder.mTvName.setText(lg.get(position).getName());
            // The text is the fullwidth yen sign followed by the price formatted by
            // NumberFormatUtil.doubleToString.
            myGvHolder.mTvPrice.setText("\uffe5" + NumberFormatUtil.doubleToString(lg.get(position).getPrice().doubleValue()));
            myGvHolder.mTvSales.setText("已售： " + lg.get(position).getSales());

            // The position passed here indexes mGoodsList in MyOnClick.
            myGvHolder.mLayoutItem.setOnClickListener(new MyOnClick(position));
        }

        @Override
        public long getItemId(int position) {
            // The id is the adapter position.
            return position;
        }

        @Override
        public int getItemCount() {
            return lg.size();
        }

        private class MyGvHolder extends RecyclerView.ViewHolder {
            private ImageView mIv;
            private TextView mTvName;
            private TextView mTvPrice;
            private TextView mTvSales;
            private LinearLayout mLayoutItem;

            public MyGvHolder(View itemView) {
                super(itemView);
                mIv = (ImageView) itemView.findViewById(R.id.iv_personal_tailor);
                mTvName = (TextView) itemView.findViewById(R.id.tv_item_person_tailor_name);
                mTvPrice = (TextView) itemView.findViewById(R.id.tv_item_person_tailor_price);
                mTvSales = (TextView) itemView.findViewById(R.id.tv_item_person_tailor_sales);
                mLayoutItem = (LinearLayout) itemView.findViewById(R.id.layout_item);
            }
        }
    }

    /**
     * Opens the detail screen for the goods item that was tapped.
     */
    private class MyOnClick implements View.OnClickListener {
        private int pos;

        public MyOnClick(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layout_item:
                    // Reads mGoodsList rather than the adapter's field, which is the same list, so
                    // the position matches.
                    String id = mGoodsList.get(pos).getId();
                    Intent intent = new Intent(BestChoiceActivity.this, GoodsDetailActivity.class);
                    // The id must be a decimal integer string, since Integer.parseInt throws
                    // NumberFormatException otherwise. GoodsDetailActivity receives it as an int
                    // extra.
                    intent.putExtra("id", Integer.parseInt(id));
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles the search, back and mode-chip clicks. One class serves all of them and tells them
     * apart by view id.
     */
    private class Mynclick1 implements View.OnClickListener {

        public Mynclick1() {
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Both search targets open FirstpageSearchActivity with mFrom "1".
                case R.id.frag_main_searchbox:
                case R.id.layout_personal_tailor_search_2:
                    Intent intent = new Intent(BestChoiceActivity.this, FirstpageSearchActivity.class);
                    intent.putExtra("mFrom", "1");
                    startActivity(intent);
                    break;
                case R.id.frag_search_back:
                    finish();
                    break;
                // In this listener, tv_name_1 is the custom-mode chip. The reload's callback
                // resets the filters and the page, and rebinding row 1 moves the chip highlight.
                case R.id.tv_name_1:
                    is_zh =1;
                    getPersonalData();
                    break;
                case R.id.tv_name_2:
                    is_zh=0;
                    getPersonalData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the banner timer thread so it no longer drives this screen's pager.
        autoGallery.cancel();
        // The timer is cancelled before the superclass teardown.
        super.onDestroy();
    }

    /**
     * 请求接口，只是请求 ，定制精品或现货精品
     */
    private StringCallback mPersonalCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            // A failed page request only shows a toast. The fields from an earlier response stay
            // as they were.
            toastShort(R.string.fail);
            L.i(getClass(), "------onError-----");
        }

        @Override
        public void onResponse(String response) {
            // Logs the raw response before it is parsed.
            L.i(getClass(), "------onResponse-----" + response);
            try {
                Gson gson = new Gson();
                // The response can carry either listing, so is_zh decides how it is read. The
                // first Dt entry becomes the default category and the first Lp entry the default
                // price band. A missing or empty list leaves that filter at "" (no filter). Only
                // JsonSyntaxException is caught here.
                personalTailorBean = gson.fromJson(response, PersonalTailorBean.class);
                if(personalTailorBean!=null){
                    // A new page load always starts the goods list again from page 0.
                    mPage = 0;
                    boolean hasDt = personalTailorBean.getDt() != null && personalTailorBean.getDt().size() > 0;
                    boolean hasLp = personalTailorBean.getLp() != null && personalTailorBean.getLp().size() > 0;
                    if(is_zh ==1){
                        dz_type_id= hasDt ? personalTailorBean.getDt().get(0).getId() : "";
                        if(hasDt){
                            personalTailorBean.getDt().get(0).setIsSelected(1);
                        }
                        // Clears the other mode's id so it is not sent with this mode's search.
                        product_category_id ="";

                        pricegap = hasLp ? personalTailorBean.getLp().get(0).getLabel() : "";
                        if(hasLp){
                            personalTailorBean.getLp().get(0).setIsSelected(1);
                        }
                    }else{
                        product_category_id = hasDt ? personalTailorBean.getDt().get(0).getId() : "";
                        if(hasDt){
                            personalTailorBean.getDt().get(0).setIsSelected(1);
                        }
                        dz_type_id="";

                        pricegap = hasLp ? personalTailorBean.getLp().get(0).getLabel() : "";
                        if(hasLp){
                            personalTailorBean.getLp().get(0).setIsSelected(1);
                        }
                    }
                    // Starts the goods search with the default filters. Its result arrives later
                    // and refreshes row 2.
                    getAllProductSearchData();
                    // Rebinds the banner and filter rows so they show the new ads, chips and mode.
                    myAdapter.notifyItemChanged(0);
                    myAdapter.notifyItemChanged(1);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    };

}
