/*
 * Shows a tailored-goods screen: an auto-rotating ad banner with a search entry, two single-choice
 * filter grids (types and price ranges), and a two-column goods grid, all stacked as three fixed
 * rows of one RecyclerView. Startup loads the filter data through a string callback; its response
 * selects the first entry of each filter, which sets dz_type_id and pricegap, and then runs the
 * goods search. The search, getAllProductSearchData, reads the shared fields mPage, dz_type_id and
 * pricegap, and rebinds the goods row from mGoodsList. Filter taps, pull-to-refresh and load-more
 * change those fields before searching again. A Timer thread and a Handler turn the banner pages.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.Toast;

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
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.viewpagerautochange.ImagePagerAdapter;
import com.telbelia.socialtv.tvhomeapp.wiget.ViewpagerScroller;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Owns the state that the adapters and callbacks share: the bean, the goods list, the filter
 * values, the page number and the banner timer.
 */
public class PersonalTailorActivity extends BaseActivity {
    private ViewPager pager;
    private List<ImageView> listviews;
    /**
     * Set by the banner's touch listener on the main thread and read by ImageTimerTask on the
     * timer thread; while it is true, the timer posts no page turns.
     */
    private boolean stopAuto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before getPersonalData, because the response callback calls
        // notifyItemChanged on myAdapter, and initView creates that adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_tailor);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initView();
        getPersonalData();
    }

    /**
     * Handles the startup filter request. onError shows a short failure toast. onResponse parses
     * the body and, when parsing succeeds, seeds the filters and starts the first goods search.
     */
    private StringCallback mPersonalCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            toastShort(R.string.fail);
            L.i(getClass(), "------onError-----");
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(), "------onResponse-----" + response);
            try {
                Gson gson = new Gson();
                // This response sets the default filters. The first Dt entry and the first Lp
                // entry are marked selected, and their id and label feed the first goods search.
                // An empty or missing list leaves that filter at "" (no filter).
                personalTailorBean = gson.fromJson(response, PersonalTailorBean.class);
                if (personalTailorBean != null) {
                    // Row 2 is the goods grid; it binds only once personalTailorBean is non-null,
                    // so this lets it appear as soon as the bean exists.
                    myAdapter.notifyItemChanged(2);
                    boolean hasDt = personalTailorBean.getDt() != null && personalTailorBean.getDt().size() > 0;
                    boolean hasLp = personalTailorBean.getLp() != null && personalTailorBean.getLp().size() > 0;
                    dz_type_id = hasDt ? personalTailorBean.getDt().get(0).getId() : "";
                    if (hasDt) personalTailorBean.getDt().get(0).setIsSelected(1);

                    pricegap = hasLp ? personalTailorBean.getLp().get(0).getLabel() : "";
                    if (hasLp) personalTailorBean.getLp().get(0).setIsSelected(1);
                    // Page 0 makes the search replace mGoodsList instead of appending to it.
                    mPage = 0;
                    // Rows 0 and 1 are rebound so that the banner picks up the ads and the filter
                    // grids show the entries just marked selected.
                    myAdapter.notifyItemChanged(0);
                    myAdapter.notifyItemChanged(1);
                    getAllProductSearchData();
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Sends the startup filter request. Its result arrives in mPersonalCallBack, and any exception
     * thrown while issuing the call is only printed.
     */
    private void getPersonalData() {
        try {
            RequestData.getPersonalTailor("", "0", mPersonalCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private TextView mTvTitle;
    private MyAdapter myAdapter;

    /**
     * Wires the title, the refresh and load-more listeners, and the RecyclerView with its single
     * MyAdapter.
     */
    private void initView() {
        mTvTitle = (TextView) findViewById(R.id.top_title);
        mTvTitle.setText(R.string.personal_tailor);

        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from page 0, so the search replaces the list. The indicator
                // is closed as soon as the request is issued, not when its response arrives.
                mPage = 0;
                getAllProductSearchData();
                refreshlayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page, and a successful response appends to
                // mGoodsList. For example, 10 items on page 0 plus 10 on page 1 give 20 rows.
                mPage++;
                getAllProductSearchData();
                refreshlayout.finishLoadmore();
            }
        });

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_personal_tailor);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new MyAdapter();
        mRecyclerView.setAdapter(myAdapter);
    }

    /**
     * Always exactly three rows: row 0 is the banner with the search bar, row 1 holds the filter
     * grids, and row 2 holds the goods grid.
     */
    private class MyAdapter extends RecyclerView.Adapter {
        private static final int TYPE_ONE = 0;
        private static final int TYPE_TWO = 2;
        private static final int TYPE_THREE = 3;

        @Override
        public int getItemCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Maps a position to a view type: position 0 gives TYPE_ONE (0), position 1 gives
            // TYPE_TWO (2), and any other position gives TYPE_THREE (3).
            return position == 0 ? TYPE_ONE : position == 1 ? TYPE_TWO : TYPE_THREE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every type returned by getItemViewType has a branch here, so holder is not left null
            // for any of the three rows.
            RecyclerView.ViewHolder holder = null;
            LayoutInflater inflater = LayoutInflater.from(PersonalTailorActivity.this);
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
            if (holder instanceof MyHolderOne) {
                MyHolderOne myHolderOne = (MyHolderOne) holder;
                // One listener class serves three views and tells them apart by view id: back
                // finishes the screen, and the search box or bar opens the search screen.
                myHolderOne.mLayoutSearch.setOnClickListener(new Mynclick1());
                myHolderOne.mBtn.setOnClickListener(new Mynclick1());
                myHolderOne.mIvBack.setOnClickListener(new Mynclick1());
                myHolderOne.mIvBack.setVisibility(View.VISIBLE);
                // listviews is sized from pics as pics stands before this bind refreshes it from
                // the bean.
                listviews = new ArrayList<>();

                int length = pics.size();
                for (int i = 0; i < length; i++) {
                    ImageView imageView = new ImageView(PersonalTailorActivity.this);
                    ViewGroup.LayoutParams viewPagerImageViewParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    imageView.setLayoutParams(viewPagerImageViewParams);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    listviews.add(imageView);
                }
                // Returns early when there are no ads, leaving the pager without an adapter and
                // the timer unscheduled.
                if (personalTailorBean == null || personalTailorBean.getAd() == null || personalTailorBean.getAd().size() <= 0) {
                    return;
                }
                // pics is refilled from the bean's ads. The same list object goes to the pager
                // adapter, the dot builder and the dot index arithmetic.
                pics.clear();
                pics.addAll(personalTailorBean.getAd());
                ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), pics);
                ViewpagerScroller pagerScroller = new ViewpagerScroller(PersonalTailorActivity.this);
                // Makes each page change take 1200 ms, for automatic and manual paging alike.
                pagerScroller.setScrollDuration(1200);
                pagerScroller.initViewPagerScroll(myHolderOne.mViewPager);

                myHolderOne.mViewPager.setAdapter(adapter);
                // Kept in a field because the Handler turns pages on this pager rather than on the
                // holder.
                pager = myHolderOne.mViewPager;

                startAutoChange(myHolderOne.mViewPager, pics, myHolderOne.pointLinear);
            }
            if (holder instanceof MyHolderTwo) {
                MyHolderTwo myHolderTwo = (MyHolderTwo) holder;


                // Hides the layout_lable_type section; only the two grids stay in use.
                myHolderTwo.mLayoutType.setVisibility(View.GONE);
                if (personalTailorBean != null) {
                    ArrayList<Dt> dzTypes = personalTailorBean.getDt();
                    if (dzTypes != null && dzTypes.size() > 0) {
                        // Each grid adapter wraps the bean's own list, so the isSelected flags
                        // that the tap handlers change live in the bean and survive rebinds.
                        MyGvLeiBieAdapter myGvAdapter = new MyGvLeiBieAdapter(personalTailorBean.getDt());
                        myHolderTwo.mPriceGridView1.setAdapter(myGvAdapter);
                    }
                    ArrayList<Lp> priceLabels = personalTailorBean.getLp();
                    if (priceLabels != null && priceLabels.size() > 0) {
                        MyGvPriceAdapter myGvAdapter = new MyGvPriceAdapter(personalTailorBean.getLp());
                        myHolderTwo.mPriceGridView.setAdapter(myGvAdapter);
                    }
                }
            } else if (holder instanceof MyHolderThree) {
                MyHolderThree holderThree = (MyHolderThree) holder;
                if (personalTailorBean != null) {

                    // The adapter holds mGoodsList itself, not a copy, so items added by the
                    // search show up after notifyItemChanged(2).
                    MyGvAdapter myGvAdapter = new MyGvAdapter(mGoodsList);
                    holderThree.mGv.setLayoutManager(new GridLayoutManager(PersonalTailorActivity.this, 2));
                    holderThree.mGv.setAdapter(myGvAdapter);
                }
            }
        }

        /**
         * A Handler built with no arguments uses the looper of the thread that creates it.
         * MyAdapter is built in initView on the main thread, so page turns run there even though
         * the timer posts from its own thread.
         */
        Handler han = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    Log.i("eeeeee", "" + currentpositon);
                    // currentpositon was computed by ImageTimerTask just before it sent the
                    // message; the true flag makes the move animate.
                    pager.setCurrentItem(currentpositon, true);

                }
            }
        };

        /**
         * Starts the banner rotation: it positions the pager, keeps the dots in step with the
         * selected page, schedules the timer task, builds the dots and lets touches pause the
         * rotation.
         */
        public void startAutoChange(ViewPager pager, ArrayList<Ad> list, LinearLayout pointLinear) {
            pager.setOffscreenPageLimit(2);
            // Starts deep inside the page range so swiping backward has room. With 3 ads it opens
            // at item 3000, and 3000 % 3 = 0, so it shows the first ad and matches the first dot.
            pager.setCurrentItem(list.size() * 1000);
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    // Converts the pager index to a dot index. With 3 ads, index 3001 gives 3001 %
                    // 3 = 1, so the second dot is lit and oldpositon becomes 1.
                    int currentP = index % list.size();
                    changePointView2(oldpositon, currentP, pointLinear);
                    oldpositon = currentP;
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // A rebind cancels the task of the previous bind, so only one task turns the pages.
            if (timeTaks != null) {
                timeTaks.cancel();
            }
            timeTaks = new ImageTimerTask(pager);
            /** 周期性的广告切换 */
            autoGallery.scheduleAtFixedRate(timeTaks, 3000, 2000);

            addPointView(pointLinear);

            pager.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_UP resumes rotation; a move or any other action pauses it.
                    // Returning false leaves the pager to handle the touch itself.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            /** 开始图片滚动 */
                            stopAuto = false;
                            break;

                        case MotionEvent.ACTION_MOVE:
                            /** 停止图片滚动 */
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

        /**
         * 按 pics 的条目数动态添加指示点
         **/
        public void addPointView(LinearLayout pointLinear) {
            // Also clears any background the dot row had, so only the dots show.
            pointLinear.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            // The dots of an earlier bind are removed first. Does nothing more when pics is empty.
            // Otherwise the first dot gets the current style and the rest get the plain style.
            pointLinear.removeAllViews();
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    ImageView pointView = new ImageView(PersonalTailorActivity.this);
                    if (i == 0) {
                        pointView.setBackgroundResource(R.drawable.feature_point_cur);
                    } else {
                        pointView.setBackgroundResource(R.drawable.feature_point);
                    }
                    pointLinear.addView(pointView);
                }
            }
        }

        /**
         * 改变点陈列
         */
        public void changePointView2(int oldposition, int currposition, LinearLayout pointLinear) {
            // getChildAt returns null for an index that has no child, so the guard below skips the
            // change when either index is past the built dots.
            View oldview = pointLinear.getChildAt(oldposition);
            View currview = pointLinear.getChildAt(currposition);
            if (oldview != null && currview != null) {
                ImageView pointView = (ImageView) oldview;
                ImageView currView = (ImageView) currview;
                pointView.setBackgroundResource(R.drawable.feature_point);
                currView.setBackgroundResource(R.drawable.feature_point_cur);
            }
        }

        /**
         * Runs on the Timer thread. It only computes the next item and asks the Handler to do the
         * page turn on the main thread.
         */
        class ImageTimerTask extends TimerTask {
            private ViewPager pager;

            public ImageTimerTask(ViewPager pager) {
                this.pager = pager;
            }

            @Override
            public void run() {
                if (!stopAuto) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    // currentpositon is a field shared with the Handler; the next item is simply
                    // current plus one, and the large start index leaves room for a very long run.
                    currentpositon = pager.getCurrentItem();
                    currentpositon++;
                    han.sendMessage(msg);
                }
            }
        }

        /**
         * Caches the banner row's views so that bind does not search for them again.
         */
        private class MyHolderOne extends RecyclerView.ViewHolder {
            private ViewPager mViewPager;
            private Button mBtn;
            private LinearLayout pointLinear;
            private LinearLayout mLayoutSearch;
            private ImageView mIvBack;

            public MyHolderOne(View itemView) {
                super(itemView);
                mLayoutSearch = (LinearLayout) itemView.findViewById(R.id.layout_personal_tailor_search_2);
                mBtn = (Button) itemView.findViewById(R.id.frag_main_searchbox);
                mViewPager = (ViewPager) itemView.findViewById(R.id.viewpager_merchant_entry);
                mIvBack = (ImageView) itemView.findViewById(R.id.frag_search_back);
                pointLinear = (LinearLayout) itemView.findViewById(R.id.gallery_point_linear);
            }
        }

        /**
         * Caches the filter row's views; mPriceGridView1 shows the Dt types and mPriceGridView
         * shows the Lp price labels.
         */
        private class MyHolderTwo extends RecyclerView.ViewHolder {
            private LinearLayout mLayoutType;
            private GridView mPriceGridView;
            private GridView mPriceGridView1;

            public MyHolderTwo(View itemView) {
                super(itemView);
                mLayoutType = (LinearLayout) itemView.findViewById(R.id.layout_lable_type);
                mPriceGridView = (GridView) itemView.findViewById(R.id.gv_personal_tailor_price_label);
                mPriceGridView1 = (GridView) itemView.findViewById(R.id.gv_personal_tailor_price_label1);
            }
        }

        /**
         * The goods row contains a nested RecyclerView that receives its grid layout manager at
         * bind time.
         */
        private class MyHolderThree extends RecyclerView.ViewHolder {
            public RecyclerView mGv;

            public MyHolderThree(View itemView) {
                super(itemView);
                mGv = (RecyclerView) itemView.findViewById(R.id.gv_personal_tailor);
            }
        }

        /**
         * Handles back and search taps in the banner row.
         */
        private class Mynclick1 implements View.OnClickListener {

            public Mynclick1() {

            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.frag_search_back:
                        PersonalTailorActivity.this.finish();
                        break;
                    case R.id.frag_main_searchbox:
                    case R.id.layout_personal_tailor_search_2:
                        Intent intent = new Intent(PersonalTailorActivity.this, FirstpageSearchActivity.class);
                        // Tells FirstpageSearchActivity that it was opened from here, passing the
                        // extra mFrom with the value "1".
                        intent.putExtra("mFrom", "1");
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    ArrayList<String> list;
    /**
     * pics and mGoodsList are created once and then cleared and refilled in place, because
     * adapters keep references to these exact lists.
     */
    ArrayList<Ad> pics = new ArrayList<>();
    ArrayList<Lg> mGoodsList = new ArrayList<>();
    // 图片自动轮播
    public Timer autoGallery = new Timer();
    /**
     * The task scheduled at the latest bind; kept so that the next bind can cancel it before it
     * schedules a new one.
     */
    public MyAdapter.ImageTimerTask timeTaks = null;

    /**
     * currentpositon is the next pager item to show, written by the timer thread; oldpositon is
     * the dot index lit last, starting at 0 to match the first dot.
     */
    public int currentpositon = 0;
    public int oldpositon = 0;

    @Override
    protected void onDestroy() {
        // Stops the banner timer thread, which would otherwise keep running after the screen.
        autoGallery.cancel();
        super.onDestroy();
    }

    /**
     * Shows the goods as cards of image, name, price and sales count, laid out two per row by the
     * caller.
     */
    private class MyGvAdapter extends RecyclerView.Adapter {
        private ArrayList<Lg> goodsList = new ArrayList<>();

        public MyGvAdapter(ArrayList<Lg> goodsList) {
            this.goodsList = goodsList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PersonalTailorActivity.this).inflate(R.layout.item_person_tailor, null, false);
            return new MyGvHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
            MyGvHolder holder = (MyGvHolder) holder1;
            // The item's image path is appended to Settings.BASE_ADDR_IMG. Glide shows default1
            // while loading and again when the load fails.
            String imgUrl = Settings.BASE_ADDR_IMG + goodsList.get(position).getImage();
            Glide.with(PersonalTailorActivity.this)
                    .load(imgUrl)
                    .error(R.drawable.default1)
                    .placeholder(R.drawable.default1)
                    .fitCenter()
                    .into(holder.mIv);
            holder.mTvName.setText(goodsList.get(position).getName());
            // Prefixes the formatted price with the ￥ sign. getPrice() must be non-null, because
            // doubleValue() is called on it.
            holder.mTvPrice.setText("￥" + NumberFormatUtil.doubleToString(goodsList.get(position).getPrice().doubleValue()));
            holder.mTvSales.setText("已售： " + goodsList.get(position).getSales());
            // Only the position is captured. The click reads mGoodsList, which is the same list
            // this adapter shows, so the position points at the tapped item.
            holder.mLayoutItem.setOnClickListener(new MyOnItemClick(position));
        }

        @Override
        public long getItemId(int position) {
            // Uses the row position as its id.
            return position;
        }

        @Override
        public int getItemCount() {
            return goodsList.size();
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
     * Opens the goods detail screen for the tapped grid position.
     */
    private class MyOnItemClick implements View.OnClickListener {
        private int pos;

        public MyOnItemClick(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View view) {
            String id = mGoodsList.get(pos).getId();
            Intent intent = new Intent(PersonalTailorActivity.this, GoodsDetailActivity.class);
            // The detail screen receives the id as an int. Integer.parseInt throws
            // NumberFormatException for an id that is not a decimal integer.
            intent.putExtra("id", Integer.parseInt(id));
            startActivity(intent);
        }
    }


    /**
     * Single-choice grid of price labels, kept in step with the isSelected flags of the Lp
     * entries.
     */
    private class MyGvPriceAdapter extends BaseAdapter {
        private ArrayList<Lp> priceList = new ArrayList<>();

        public MyGvPriceAdapter(ArrayList<Lp> priceList) {
            this.priceList = priceList;
        }

        @Override
        public int getCount() {
            return priceList.size();
        }

        @Override
        public Object getItem(int position) {
            return priceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return priceList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates and tags a holder only for a new cell; a recycled cell reuses its tagged
            // holder.
            if (convertView == null) {
                MyGvHolder holder = new MyGvHolder();
                convertView = LayoutInflater.from(PersonalTailorActivity.this).inflate(R.layout.item_lable, null, false);
                holder.mTvPrice = (TextView) convertView.findViewById(R.id.tv_name_1);
                convertView.setTag(holder);
            }
            MyGvHolder holder = (MyGvHolder) convertView.getTag();
            // Any non-zero isSelected counts as selected, and the label's selected state drives
            // how it is drawn.
            if (priceList.get(position).getIsSelected() == 0) {
                holder.mTvPrice.setSelected(false);
            } else {
                holder.mTvPrice.setSelected(true);
            }
            holder.mTvPrice.setText(priceList.get(position).getLabel());
            // The position is fixed into a new listener on every getView, so a recycled cell
            // always acts on the row it currently shows.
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

            public MyOnclick() {

            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_name_1:
                        // Tapping an unselected label selects it and clears the others; tapping
                        // the selected one clears it. With A selected, tapping C leaves only C
                        // selected, and tapping C again leaves none selected.
                        if (priceList.get(pos).getIsSelected() == 0) {
                            priceList.get(pos).setIsSelected(1);
                            for (int i = 0; i < priceList.size(); i++) {
                                if (i != pos) {
                                    priceList.get(i).setIsSelected(0);
                                }
                            }
                        } else {
                            priceList.get(pos).setIsSelected(0);
                        }
                        // Redrawing the grid shows the new selection, and the search runs again
                        // from page 0 with the selected price range, or none when it was cleared.
                        notifyDataSetChanged();
                        // A cleared selection sends an empty price range.
                        pricegap = priceList.get(pos).getIsSelected() == 1 ? priceList.get(pos).getLabel() : "";
                        mPage = 0;
                        getAllProductSearchData();
                        break;
                    case R.id.frag_search_back:
                        PersonalTailorActivity.this.finish();
                        break;
                    case R.id.frag_main_searchbox:
                    case R.id.layout_personal_tailor_search_2:
                        Intent intent = new Intent(PersonalTailorActivity.this, FirstpageSearchActivity.class);
                        intent.putExtra("mFrom", "1");
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Single-choice grid of types, which works like the price grid but on Dt entries and sets
     * dz_type_id from the chosen id.
     */
    private class MyGvLeiBieAdapter extends BaseAdapter {
        private ArrayList<Dt> typeList = new ArrayList<>();

        public MyGvLeiBieAdapter(ArrayList<Dt> typeList) {
            this.typeList = typeList;
        }

        @Override
        public int getCount() {
            return typeList.size();
        }

        @Override
        public Object getItem(int position) {
            return typeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return typeList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                MyGvHolder holder = new MyGvHolder();
                convertView = LayoutInflater.from(PersonalTailorActivity.this).inflate(R.layout.item_lable, null, false);
                holder.mTvType = (TextView) convertView.findViewById(R.id.tv_name_1);
                convertView.setTag(holder);
            }
            MyGvHolder holder = (MyGvHolder) convertView.getTag();
            // The selected state comes from the Dt entry's isSelected flag, which the startup
            // response and the tap handler both set.
            if (typeList.get(position).getIsSelected() == 0) {
                holder.mTvType.setSelected(false);
            } else {
                holder.mTvType.setSelected(true);
            }
            holder.mTvType.setText(typeList.get(position).getName());
            holder.mTvType.setOnClickListener(new MyOnclick(position));
            return convertView;
        }

        private class MyGvHolder {
            private TextView mTvType;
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
                        // Same toggle rule as the price grid: at most one type is selected, and
                        // tapping it again clears it.
                        if (typeList.get(pos).getIsSelected() == 0) {
                            typeList.get(pos).setIsSelected(1);
                            for (int i = 0; i < typeList.size(); i++) {
                                if (i != pos) {
                                    typeList.get(i).setIsSelected(0);
                                }
                            }
                        } else {
                            typeList.get(pos).setIsSelected(0);
                        }
                        notifyDataSetChanged();
                        // Clearing the type sends an empty id, and the search restarts from page 0
                        // with the current price range.
                        dz_type_id = typeList.get(pos).getIsSelected() == 1 ? typeList.get(pos).getId() : "";
                        mPage = 0;
                        getAllProductSearchData();
                        break;
                    case R.id.frag_search_back:
                        PersonalTailorActivity.this.finish();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The search parameters. mPage starts at 0; dz_type_id and pricegap stay null until the
     * startup response or a tap sets them; is_zh is always "1".
     */
    private int mPage;
    private String dz_type_id;
    private String pricegap;
    private String is_zh = "1";
    /**
     * Set by the startup response and then replaced by each successful search result, so later
     * rebinds of the banner and filter rows read whatever the last response held.
     */
    private PersonalTailorBean personalTailorBean;

    /**
     * Runs one goods search from the current filters and page. The request runs on the io
     * scheduler and the result is handled on the main thread.
     */
    private void getAllProductSearchData() {
        final SearchDataBody searchDataBody = new SearchDataBody();
        searchDataBody.setCondition("");
        searchDataBody.setIs_dz(String.valueOf(is_zh));
        searchDataBody.setDz_type_id(dz_type_id);
        searchDataBody.setProduct_category_id("");
        searchDataBody.setPricegap(pricegap);
        searchDataBody.setPage(String.valueOf(mPage));
        // Only the condition, the type id, the price range and the page reach the API call.
        ApiFactory.getiUserInfoApi().searchDingZhiAllData(searchDataBody.getCondition(), searchDataBody.getDz_type_id(),
                searchDataBody.getPricegap(), searchDataBody.getPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonalTailorBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure shows a no-network toast and leaves the
                        // goods list unchanged.
                        Toast.makeText(PersonalTailorActivity.this, R.string.not_net, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(PersonalTailorBean result) {
                        // Only status "1" counts as success; any other status shows a failure
                        // toast and keeps the current list.
                        if (result.getStatus().equals("1")) {
                            personalTailorBean = result;
                            if (personalTailorBean != null) {
                                ArrayList<Lg> goods = personalTailorBean.getLg();

                                if (goods == null || goods.size() <= 0) {
                                    if (mPage == 0) {
                                        mGoodsList.clear();
                                        myAdapter.notifyItemChanged(2);
                                    }
                                }
                                // Page 0 replaces the list and later pages append. For example, an
                                // empty page 1 leaves the list as it was, while an empty page 0
                                // empties it.
                                if (mPage == 0) {
                                    mGoodsList.clear();
                                }
                                if (goods != null) {
                                    mGoodsList.addAll(goods);
                                }
                                // Rebinds row 2, which gives the nested grid a new adapter over
                                // the updated mGoodsList.
                                myAdapter.notifyItemChanged(2);
                            }
                        } else {
                            Toast.makeText(PersonalTailorActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
