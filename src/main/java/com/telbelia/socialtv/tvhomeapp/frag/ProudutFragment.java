/*
 * Shows a product screen as a vertical RecyclerView with three fixed rows: an ad banner that turns
 * by itself, a filter row (custom/in-stock toggle plus type and price chips), and a two-column
 * goods grid. Once the view exists, it asks for the custom-mode home data. That reply picks the
 * first price label and the first type as default filters and starts a page-0 goods search. Chip
 * taps, the mode toggle, pull-to-refresh and load-more all write the shared filter fields (is_zh,
 * pricegap, product_category_id, dz_type_id, mPage) and call getSearchData, which picks one of two
 * search endpoints. Each reply is merged into mGoodsList by goodsPageObserver, and row 2 is then
 * rebound. For the banner, a TimerTask reads the pager position on the timer thread and posts to a
 * main-thread Handler that scrolls it, and touching the pager pauses it through stopAuto.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.telbelia.socialtv.tvhomeapp.LocationApplication;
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
import com.telbelia.socialtv.tvhomeapp.view.FirstpageSearchActivity;
import com.telbelia.socialtv.tvhomeapp.view.GoodsDetailActivity;
import com.telbelia.socialtv.tvhomeapp.viewpagerautochange.ImagePagerAdapter;
import com.telbelia.socialtv.tvhomeapp.wiget.ViewpagerScroller;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProudutFragment extends BaseFragment{


    /**
     * Goods shown in row 2. The grid adapter is built around this same list object, so changes
     * here show after a rebind. A page-0 reply replaces its contents, later pages append, and item
     * clicks read it by adapter position.
     */
    private ArrayList<Lg> mGoodsList = new ArrayList<>();
    /**
     * Last parsed reply. It is set by both home-data callbacks and by every successful search
     * reply, and rows 0, 1 and 2 bind from whatever it holds at bind time.
     */
    private PersonalTailorBean personalTailorBean;
    private MyAdapter myAdapter;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Ads the banner shows, refilled from personalTailorBean.getAd() when row 0 binds. Its size
     * sets the number of dots and the modulo that maps pager items to dots.
     */
    ArrayList<Ad> pics = new ArrayList<>();
    /**
     * Banner pager from the last row-0 bind that had ads. The Handler scrolls this one.
     */
    private ViewPager pager;
    ArrayList<String> list;
    private List<ImageView> listviews;//轮播图片的ImageView集合
    /**
     * Also picks the endpoint in getSearchData, and which filter field a type chip writes.
     */
    private int is_zh = 1;//定制 1 现货 0
    /**
     * Written by the pager's touch listener on the main thread and read by the timer task on the
     * Timer thread. While it is true, ticks are skipped.
     */
    private boolean stopAuto;
    /**
     * Label of the selected price chip, sent as is, or "" when no price chip is selected.
     */
    private String pricegap;//金额
    /**
     * Category filter sent by the in-stock search. The custom home-data reply resets it to "".
     */
    private String product_category_id;
    /**
     * Type filter sent by the custom search. The in-stock home-data reply resets it to "".
     */
    private String dz_type_id;
    /**
     * Page the next search asks for. It is set to 0 on refresh, chip change or new home data,
     * raised by one on load-more, and lowered again if that load-more fails.
     */
    private int mPage;
    // 轮播图片
    public  Timer autoGallery = new Timer();
    /**
     * Holds the most recently scheduled task; each startAutoChange cancels it and replaces the
     * reference.
     */
    public  MyAdapter.ImageTimerTask timeTaks = null;
    /**
     * Target banner item, written by the timer task as the pager's current item plus one and read
     * by the Handler.
     */
    public int currentpositon = 0;
    /**
     * Index of the dot now highlighted. It is reset to 0 when the dots are rebuilt and updated on
     * each page selection.
     */
    public  int oldpositon = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated unattached. The list and refresh views are looked up later through
        // getView() in initView.
        return inflater.inflate(R.layout.activity_personal_tailor, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because the home-data callbacks call
        // myAdapter.notifyItemChanged and myAdapter is created there.
        initView();
        // Starts in custom mode (is_zh starts at 1), so the custom home data is requested first.
        getPersonalData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner task posts to this view's pager, so it ends with the view.
        if (timeTaks != null) {
            timeTaks.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling ends the Timer's thread, and a cancelled Timer can't schedule again. It is
        // done here, not in onDestroyView, so a view rebuilt before onDestroy can still schedule
        // on it.
        autoGallery.cancel();
    }

                /*******************************数据**********************************/

    // 首页现货
    private StringCallback mXianHUoCallBack = new StringCallback(){
        @Override
        public void onError(Request request, Exception e) {
            // Home-data failures only show a toast. The filters, page and goods list keep their
            // earlier values.
            Toast.makeText(getActivity(), R.string.fail, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(),"-------现货--->"+response);
            try {
                Gson gson = new Gson();
                // A JsonSyntaxException is caught below and leaves every field as it was. A reply
                // that parses to null is ignored by the check that follows.
                personalTailorBean = gson.fromJson(response, PersonalTailorBean.class);
                if (personalTailorBean != null) {
                    // The first price label and the first type become the default filter and are
                    // marked selected, so the label grids show them. An empty or missing list
                    // leaves that filter at "" (no filter).
                    boolean hasLp = personalTailorBean.getLp() != null && personalTailorBean.getLp().size() > 0;
                    boolean hasDt = personalTailorBean.getDt() != null && personalTailorBean.getDt().size() > 0;
                    pricegap = hasLp ? personalTailorBean.getLp().get(0).getLabel() : "";
                    if (hasLp) personalTailorBean.getLp().get(0).setIsSelected(1);
                    product_category_id = hasDt ? personalTailorBean.getDt().get(0).getId() : "";
                    if (hasDt) personalTailorBean.getDt().get(0).setIsSelected(1);
                    // The in-stock search sends the category rather than the type, so the type
                    // filter is cleared.
                    dz_type_id = "";
                    mPage = 0;
                    // The first in-stock page is asked for with the defaults just chosen. Its
                    // reply later replaces personalTailorBean again.
                    getXianHUoAllProductSearchData();
                    myAdapter.notifyItemChanged(0);
                    // Rows 0 and 1 are rebound so the banner and both chip grids read the new
                    // bean, including the selected flags set above.
                    myAdapter.notifyItemChanged(1);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    };

    // 首页定制
    private StringCallback mPersonalCallBack = new StringCallback(){
        @Override
        public void onError(Request request, Exception e) {
            // The failure toast is shown and nothing is reset. Row 1 keeps its last toggle state
            // even though is_zh was already changed by the tap.
            Toast.makeText(getActivity(), R.string.fail, Toast.LENGTH_SHORT).show();
            L.i(getClass(),"------onError-----");
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(),"------onResponse-----"+response);
            try {
                Gson gson = new Gson();
                personalTailorBean = gson.fromJson(response, PersonalTailorBean.class);
                if (personalTailorBean != null) {
                    boolean hasLp = personalTailorBean.getLp() != null && personalTailorBean.getLp().size() > 0;
                    boolean hasDt = personalTailorBean.getDt() != null && personalTailorBean.getDt().size() > 0;
                    pricegap = hasLp ? personalTailorBean.getLp().get(0).getLabel() : "";
                    if (hasLp) personalTailorBean.getLp().get(0).setIsSelected(1);
                    // In custom mode the first type feeds dz_type_id, not the category filter.
                    dz_type_id = hasDt ? personalTailorBean.getDt().get(0).getId() : "";
                    if (hasDt) personalTailorBean.getDt().get(0).setIsSelected(1);
                    mPage = 0;
                    // The custom search doesn't send the category, so any value left from in-stock
                    // mode is cleared.
                    product_category_id = "";
                    getDingZhiAllProductSearchData();
                    // Rebinding row 0 builds a new pager adapter and restarts the timer task and
                    // dots. So here it is only rebound while no ads have been loaded yet.
                    if (pics.size() <= 0){
                        myAdapter.notifyItemChanged(0);
                    }
                    // Row 1 is always rebound, so the toggle highlight follows is_zh and the chip
                    // grids show the new labels.
                    myAdapter.notifyItemChanged(1);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    };

    private void getXianHUoData(){
        try {
            //请求首页数据
            RequestData.getAllXianhuo("",mXianHUoCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPersonalData(){
        try {
            //请求首页数据
            RequestData.getPersonalTailor("","1", mPersonalCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 定制
    private void getDingZhiAllProductSearchData() {
        //1
        SearchDataBody searchDataBody = new SearchDataBody();
        // Every filter is copied into the body, but only condition, dz type, price gap and page
        // reach the custom search call below.
        searchDataBody.setCondition("");
        searchDataBody.setIs_dz(String.valueOf(is_zh));
        searchDataBody.setDz_type_id(dz_type_id);
        searchDataBody.setProduct_category_id(product_category_id);
        searchDataBody.setPricegap(pricegap);
        // The page asked for is kept, so a reply is placed by its own page even if a refresh or
        // load-more has changed mPage meanwhile.
        final int page = mPage;
        searchDataBody.setPage(String.valueOf(page));
        // 2.发送请求返回数据
        Observable<PersonalTailorBean> searchObservable = ApiFactory.getiUserInfoApi().searchDingZhiAllData(searchDataBody.getCondition(), searchDataBody.getDz_type_id(), searchDataBody.getPricegap(), searchDataBody.getPage());
        // The request runs on the io scheduler and the observer runs on the main thread, so it can
        // touch adapters and show toasts.
        searchObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goodsPageObserver(page));
    }

    // 现货
    private void getXianHUoAllProductSearchData() {
        //1
        SearchDataBody searchDataBody = new SearchDataBody();
        searchDataBody.setCondition("");
        searchDataBody.setIs_dz(String.valueOf(is_zh));
        searchDataBody.setDz_type_id(dz_type_id);
        searchDataBody.setProduct_category_id(product_category_id);
        searchDataBody.setPricegap(pricegap);
        // The page asked for is kept, so a reply is placed by its own page even if a refresh or
        // load-more has changed mPage meanwhile.
        final int page = mPage;
        searchDataBody.setPage(String.valueOf(page));
        // 2.发送请求返回数据
        Observable<PersonalTailorBean> searchObservable = ApiFactory.getiUserInfoApi().searchAllData(searchDataBody.getCondition(), searchDataBody.getProduct_category_id(), searchDataBody.getPricegap(), searchDataBody.getPage());
        searchObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goodsPageObserver(page));
    }

    /** One page of a goods search (定制 or 现货): the reply fills mGoodsList for the page it asked for. */
    private Observer<PersonalTailorBean> goodsPageObserver(final int page) {
        // Built once per request with that request's page. The observer itself keeps no other
        // state and works only on the fragment's fields.
        return new Observer<PersonalTailorBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more gives its page back, so the next load-more asks for
                // it again.
                if (page > 0 && mPage == page) {
                    // Example: load-more moves mPage from 2 to 3 and page 3 fails, so mPage goes
                    // back to 2 and the next load-more asks for 3 again. If a refresh has set
                    // mPage to 0 in the meantime, the check leaves it at 0.
                    mPage = page - 1;
                }
                Toast.makeText(getActivity(), R.string.not_net, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(PersonalTailorBean searchResult) {
                // Only status "1" counts as success. Any other status shows the failure toast and
                // leaves mGoodsList untouched.
                if (searchResult.getStatus().equals("1")) {
                    //处理返回数据
                    personalTailorBean = searchResult;
                    if (personalTailorBean != null) {
                        ArrayList<Lg> lg = personalTailorBean.getLg();
                        if (lg != null && lg.size() > 0) {
                            // Example: page 0 with 10 goods gives a list of 10, and then page 1
                            // with 10 goods makes it 20.
                            if (page == 0){
                                mGoodsList.clear();
                            }
                            mGoodsList.addAll(lg);
                            // Rebinding row 2 builds a new grid adapter over mGoodsList, so the
                            // whole grid is redrawn.
                            myAdapter.notifyItemChanged(2);
                        }else {
                            // An empty later page changes nothing, so the list keeps the goods
                            // already loaded. An empty page 0 clears the grid.
                            if (page == 0){
                                mGoodsList.clear();
                                myAdapter.notifyItemChanged(2);
                            }
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), R.string.fail, Toast.LENGTH_SHORT).show();
                }
            }
        };
    }




                        /*******************************页面初始化***************************************/

    private void initView(){
        // The screen's own top bar is hidden. The banner and filter rows each carry their own
        // search box.
        getView().findViewById(R.id.top_layout).setVisibility(View.GONE);
        mRecyclerView = (RecyclerView) getView().findViewById(R.id.recyclerview_personal_tailor);
        // A vertical list of the three fixed rows that MyAdapter supplies.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myAdapter = new MyAdapter();
        mRecyclerView.setAdapter(myAdapter);

        mRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to the first page with the current filters and mode. The
                // page-0 reply replaces the list.
                mPage = 0;
                getSearchData();
                // The spinner is closed right away, not when the reply arrives.
                refreshlayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page goes up before the request. If that page fails, goodsPageObserver
                // lowers it again.
                mPage++;
                getSearchData();
                // Like refresh, load-more ends right away whatever the request's outcome.
                refreshlayout.finishLoadmore();
            }
        });
    }

    private void getSearchData(){
        // The mode decides the endpoint: 1 goes to the custom search and any other value to the
        // in-stock search.
        if (is_zh == 1){
            getDingZhiAllProductSearchData();
        }else {
            getXianHUoAllProductSearchData();
        }
    }


                            /*************************************适配器*************************************/


    private class MyAdapter extends RecyclerView.Adapter {

        /**
         * View types for the three rows. getItemViewType maps positions 0, 1 and 2 to these three
         * values.
         */
        private static final int TYPE_ONE = 0;
        private static final int TYPE_TWO = 2;
        private static final int TYPE_THREE = 3;
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            RecyclerView.ViewHolder holder = null;
            // Row 0 is the banner with its search box and dots, row 1 is the filters and row 2 is
            // the goods grid.
            if (viewType == TYPE_ONE) {
                View view = inflater.inflate(R.layout.item_viewpager_tailor, null, false);
                holder = new MyHolderOne(view);
            }
            if (viewType == TYPE_TWO) {
                View view = inflater.inflate(R.layout.item_activity_personal_tailor, null, false);
                holder = new MyHolderTwo(view);
            }else if (viewType == TYPE_THREE){
                View view = inflater.inflate(R.layout.item_personal_tailor, null, false);
                holder = new MyHolderThree(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyHolderOne) {
                MyHolderOne myHolderOne = (MyHolderOne) holder;
                // Search box height 29 dp with a 10 dp left margin, turned into pixels through
                // dip2px.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LocationApplication.dip2px(getActivity(), 29));
                layoutParams.setMargins(LocationApplication.dip2px(getActivity(), 10),0,0,0);
                myHolderOne.mLayoutSearch.setLayoutParams(layoutParams);
                myHolderOne.mLayoutSearch.setOnClickListener(new Mynclick1());
                myHolderOne.mBtn.setOnClickListener(new Mynclick1());
                myHolderOne.mIvBack.setOnClickListener(new Mynclick1());

                // A fresh ImageView list, one per ad in pics as it stood before the refill below.
                listviews = new ArrayList<>();
                int length = pics.size();
                for (int i = 0; i < length; i++) {
                    //直接new一个ImageView出来用来显示图片
                    ImageView imageView = new ImageView(getActivity());
                    ViewGroup.LayoutParams viewPagerImageViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    imageView.setLayoutParams(viewPagerImageViewParams);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    listviews.add(imageView);
                }

                // The banner is only rebuilt when the bean has ads. Otherwise the pager keeps its
                // earlier adapter, timer task and dots.
                if (personalTailorBean != null && personalTailorBean.getAd() != null && personalTailorBean.getAd().size() > 0) {
                    // pics is the same list object passed to the pager adapter and to
                    // startAutoChange, so both see this refill.
                    pics.clear();
                    pics.addAll(personalTailorBean.getAd());
                    ImagePagerAdapter adapter = new ImagePagerAdapter(getChildFragmentManager(),pics);
                    ViewpagerScroller pagerScroller = new ViewpagerScroller(getActivity());
                    // Sets how long one swipe animation takes on this pager.
                    pagerScroller.setScrollDuration(1200);
                    pagerScroller.initViewPagerScroll(myHolderOne.mViewPager);
                    try {
                        // An exception from setAdapter is only printed, and the timer and dots
                        // below are still set up.
                        myHolderOne.mViewPager.setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Kept so the Handler, which has no holder, can scroll this pager.
                    pager = myHolderOne.mViewPager;
                    startAutoChange(myHolderOne.mViewPager, pics, myHolderOne.pointLinear);
                }
            }
            // 筛选
            if (holder instanceof MyHolderTwo){

                MyHolderTwo myHolderTwo = (MyHolderTwo) holder;
                // The toggle highlight follows is_zh: 1 highlights the custom label, anything else
                // the in-stock label.
                if (is_zh ==1){
                    myHolderTwo.mTvDingZhi.setSelected(true);
                    myHolderTwo.mTvXianHuo.setSelected(false);
                }else {
                    myHolderTwo.mTvDingZhi.setSelected(false);
                    myHolderTwo.mTvXianHuo.setSelected(true);
                }
                myHolderTwo.mTvDingZhi.setOnClickListener(new Mynclick1());
                myHolderTwo.mTvXianHuo.setOnClickListener(new Mynclick1());

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LocationApplication.dip2px(getActivity(), 29));
                layoutParams.setMargins(LocationApplication.dip2px(getActivity(), 10),0,0,0);
                myHolderTwo.mLayoutSearch.setLayoutParams(layoutParams);
                myHolderTwo.mLayoutSearch.setOnClickListener(new Mynclick1());
                myHolderTwo.mBtn.setOnClickListener(new Mynclick1());
                myHolderTwo.mIvBack.setOnClickListener(new Mynclick1());

                if (personalTailorBean != null) {

                    ArrayList<Dt> dt = personalTailorBean.getDt();
                    // A grid whose list is null or empty keeps whatever adapter it had from an
                    // earlier bind.
                    if (dt != null && dt.size() > 0) {
                        // The adapter wraps the bean's own list, so chip taps change the selected
                        // flags on the bean's items.
                        MyGvLeiBieAdapter myGvAdapter = new MyGvLeiBieAdapter(personalTailorBean.getDt());
                        myHolderTwo.mTypeGridView.setAdapter(myGvAdapter);
                    }


                    ArrayList<Lp> lp = personalTailorBean.getLp();
                    if (lp != null && lp.size() > 0) {
                        // Same for price labels: the selected flags live on the bean's Lp items.
                        MyGvPriceAdapter myGvAdapter = new MyGvPriceAdapter(personalTailorBean.getLp());
                        myHolderTwo.mPriceGridView.setAdapter(myGvAdapter);
                    }
                }
            }

            if (holder instanceof MyHolderThree){
                MyHolderThree holderThree = (MyHolderThree) holder;
                // While no reply has arrived, row 2 is left empty. After that, each bind makes a
                // new two-column adapter over mGoodsList.
                if (personalTailorBean != null) {
                    MyGvAdapter myGvAdapter = new MyGvAdapter(mGoodsList);
                    holderThree.mGv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    holderThree.mGv.setAdapter(myGvAdapter);
                }
            }
        }

        @Override
        public int getItemCount() {
            // The row count is fixed, so each row rebinds in place through notifyItemChanged.
            return 3;
        }


        @Override
        public int getItemViewType(int position) {
            // Example: position 0 gives TYPE_ONE, position 1 gives TYPE_TWO, and position 2 or
            // higher gives TYPE_THREE.
            return position == 0 ? TYPE_ONE : (position == 1 ? TYPE_TWO : TYPE_THREE);
        }



                   /*********************************轮播图**********************************/
                Handler han = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // A Handler made with no Looper uses the creating thread's Looper. The
                        // adapter is built on the main thread, so the pager is scrolled there, not
                        // on the Timer thread.
                        if (msg.what == 1) {
                            Log.i("eeeeee", ""+ currentpositon);
                            // Smooth-scrolls to the target the timer task stored.
                            pager.setCurrentItem(currentpositon, true);
                        }
                    }
                };

                /**
                 * 定时轮播图片，需旧更新viewpager
                 */
                class ImageTimerTask extends TimerTask {
                    private ViewPager pager;
                    public ImageTimerTask(ViewPager pager) {
                        this.pager = pager;

                    }
                    @Override
                    public void run() {
                        // While the user touches the pager, the tick is dropped and no message is
                        // sent.
                        if(!stopAuto){
                            Message msg = Message.obtain();
                            msg.what = 1;
                            // Example: the pager shows item 3001, so the target becomes 3002. The
                            // read happens on the Timer thread, and the Handler does the scroll.
                            currentpositon = pager.getCurrentItem();
                            currentpositon++;
                            han.sendMessage(msg);
                        }
                    }
                }
                /**
                 *
                 * 开启轮播功能
                 *
                 */
                public void startAutoChange(final ViewPager pager,
                                                   final ArrayList<Ad> list,
                                                   final LinearLayout pointLinear) {
                    // Keeps two pages on each side of the current one alive.
                    pager.setOffscreenPageLimit(2);
                    // Example: with 3 ads the start item is 3000, and 3000 % 3 = 0, so the first
                    // ad shows with the first dot lit.
                    pager.setCurrentItem(list.size() * 1000);
                    pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int arg0, float arg1, int arg2) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                        }

                        @Override
                        public void onPageSelected(int index) {
                            // Maps a pager item to a dot. Example: item 3004 with 3 ads gives 3004
                            // % 3 = 1, so dot 1 lights up. This runs only after ads were loaded,
                            // so the size is above zero.
                            int currentP = index % list.size();
                            MyAdapter.this.changePointView2(oldpositon, currentP, pointLinear);
                            oldpositon = currentP;
                        }
                    });
                    if (timeTaks != null) {
                        timeTaks.cancel();
                    }
                    timeTaks = new MyAdapter.ImageTimerTask(pager);
                    // The first automatic advance comes 3000 ms after start, then one every 2000
                    // ms at a fixed rate. autoGallery is one Timer for the fragment; each call
                    // cancels the task of the previous call above before adding its own.
                    autoGallery.scheduleAtFixedRate(timeTaks, 3000, 2000);
                    // Dots are rebuilt on each call, so the dot count follows the current ad
                    // count.
                    addPointView(pointLinear);
                    pager.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Lifting the finger resumes the turning. A move or any other action,
                            // such as down or cancel, pauses it until the next up.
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
                            // Returning false lets the pager still handle the swipe itself.
                            return false;
                        }
                    });
                }

                /**
                 * 添加前小点击选项
                 *
                 */
                public  void addPointView(LinearLayout pointLinear) {
                    // The dot strip's background is made transparent before the dots are added.
                    pointLinear.setBackgroundColor(getResources().getColor(
                            android.R.color.transparent));
                    // One dot per ad in pics, the list passed to startAutoChange. Dots of an
                    // earlier bind are removed first. The first dot starts highlighted to match
                    // the start item.
                    pointLinear.removeAllViews();
                    // Reset so the first page selection un-highlights dot 0, the one lit below.
                    oldpositon = 0;
                    if (pics != null && pics.size() > 0) {
                        for (int i = 0; i < pics.size(); i++) {
                            ImageView pointView = new ImageView(
                                    getActivity());
                            if (i == 0) {
                                pointView
                                        .setBackgroundResource(R.drawable.feature_point_cur);
                            } else {
                                pointView
                                        .setBackgroundResource(R.drawable.feature_point);
                            }
                            // The dots are added with no explicit layout params, so the strip's
                            // defaults apply.
                            pointLinear.addView(pointView);
                        }
                    }
                }

                /**
                 * 改变前小点击选项
                 *
                 */
                public  void changePointView2(int oldposition,
                                                            int currposition, LinearLayout pointLinear) {
                    // getChildAt returns null for an index outside the strip. Then neither dot
                    // changes, for example when the dot count and pics size differ.
                    View oldview = pointLinear.getChildAt(oldposition);
                    View currview = pointLinear.getChildAt(currposition);
                    if (oldview != null && currview != null) {
                        ImageView pointView = (ImageView) oldview;
                        ImageView currView = (ImageView) currview;
                        // Example: moving from ad 0 to ad 1 dims dot 0 and lights dot 1.
                        pointView.setBackgroundResource(R.drawable.feature_point);
                        currView.setBackgroundResource(R.drawable.feature_point_cur);
                    }
                }






        /**
         * Row 2 holds a nested RecyclerView used as a two-column goods grid.
         */
        private class MyHolderThree extends RecyclerView.ViewHolder {

            public RecyclerView mGv;

            public MyHolderThree(View itemView) {
                super(itemView);
                mGv = (RecyclerView) itemView.findViewById(R.id.gv_personal_tailor);
            }
        }
        /**
         * Row 1 holds the mode toggles (tv_name_1 for custom, tv_name_2 for in-stock), a search
         * box and the type and price chip grids.
         */
        private class MyHolderTwo extends RecyclerView.ViewHolder {

            private TextView mTvDingZhi;
            private TextView mTvXianHuo;
            private LinearLayout mLayoutSearch;
            private Button mBtn;
            private ViewPager mViewPager;
            private ImageView mIvBack;
            private LinearLayout mLayoutLable;
            private GridView mPriceGridView;
            private GridView mTypeGridView;

            public MyHolderTwo(View itemView) {
                super(itemView);
                mTvDingZhi = (TextView) itemView.findViewById(R.id.tv_name_1);
                mTvXianHuo = (TextView) itemView.findViewById(R.id.tv_name_2);
                mLayoutSearch = (LinearLayout) itemView.findViewById(R.id.layout_personal_tailor_search_2);
                mBtn = (Button) itemView.findViewById(R.id.frag_main_searchbox);
                mViewPager = (ViewPager) itemView.findViewById(R.id.viewpager_merchant_entry);
                mIvBack = (ImageView) itemView.findViewById(R.id.frag_search_back);
                mLayoutLable = (LinearLayout) itemView.findViewById(R.id.layout_lable);
                // The price grid and the type grid are told apart only by these two ids.
                mPriceGridView = (GridView) itemView.findViewById(R.id.gv_personal_tailor_price_label);
                mTypeGridView = (GridView) itemView.findViewById(R.id.gv_personal_tailor_price_label1);
            }
        }

        /**
         * Row 0 holds the banner pager, its dot strip and a search box like the one in row 1.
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
                mIvBack = (ImageView) itemView.findViewById(R.id.frag_search_back);
                pointLinear = (LinearLayout) itemView.findViewById(R.id.gallery_point_linear);
            }
        }

        /**
         * One click handler for both rows' search boxes and mode toggles. Ids not listed, such as
         * the back icon, do nothing.
         */
        private class Mynclick1 implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.frag_main_searchbox:
                    case R.id.layout_personal_tailor_search_2:
                        Intent intent = new Intent(getActivity(), FirstpageSearchActivity.class);
                        // The search screen gets mFrom "1" as an extra.
                        intent.putExtra("mFrom", "1");
                        startActivity(intent);
                        break;
                    case R.id.tv_name_1:
                        // Switching mode reloads that mode's home data. The callback then resets
                        // filters and page, searches page 0 and rebinds row 1 so the toggle
                        // highlight follows.
                        is_zh = 1;
                        getPersonalData();
                        break;
                    case R.id.tv_name_2:
                        is_zh = 0;
                        getXianHUoData();
                        break;
                }
            }
        }

        /**
         * Type chips over the bean's Dt list. The selected flag on each item is the only selection
         * state.
         */
        private class MyGvLeiBieAdapter extends BaseAdapter{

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
                // Views are reused through a holder stored in the tag, so only new views inflate
                // item_lable.
                if (convertView == null){
                    MyGvHolder holder = new MyGvHolder();
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_lable, null, false);
                    holder.mTvPrice = (TextView) convertView.findViewById(R.id.tv_name_1);
                    convertView.setTag(holder);
                }
                MyGvHolder holder = (MyGvHolder) convertView.getTag();
                // A flag of 0 means unselected, and any other value means selected.
                if (dt.get(position).getIsSelected() == 0){
                    holder.mTvPrice.setSelected(false);
                }else {
                    holder.mTvPrice.setSelected(true);
                }
                holder.mTvPrice.setText(dt.get(position).getName());
                // A new listener is set on each bind with this position, so a reused view never
                // acts on an old position.
                holder.mTvPrice.setOnClickListener(new MyOnclick(position));
                return convertView;
            }

            private class MyGvHolder{
                private TextView mTvPrice;
            }

            private class MyOnclick implements View.OnClickListener{
                private int pos;

                public MyOnclick(int pos) {
                    this.pos = pos;
                }

                public MyOnclick() {
                }

                @Override
                public void onClick(View v) {
                    switch (v.getId()){

                        case R.id.tv_name_1:

                            // Single choice with deselect. Example: 3 chips with none selected,
                            // tapping chip 2 gives [0,0,1], and tapping it again gives [0,0,0].
                            if (dt.get(pos).getIsSelected() == 0){
                                dt.get(pos).setIsSelected(1);
                                for (int i = 0; i < dt.size(); i++) {
                                    if (i!= pos){
                                        dt.get(i).setIsSelected(0);
                                    }
                                }
                            }else {
                                dt.get(pos).setIsSelected(0);
                            }

                            if (is_zh == 1){
                                // In custom mode the tapped id goes to the type filter; in
                                // in-stock mode it goes to the category filter. Clearing the
                                // selection clears that filter, so the search runs without one.
                                dz_type_id = dt.get(pos).getIsSelected() == 0 ? "" : dt.get(pos).getId();
                            }else {
                                product_category_id = dt.get(pos).getIsSelected() == 0 ? "" : dt.get(pos).getId();
                            }

                            // Any chip change searches from page 0, so the reply replaces the
                            // goods list.
                            mPage = 0;
                            getSearchData();

                            // Redraws every chip so only the new selection stays highlighted.
                            MyGvLeiBieAdapter.this.notifyDataSetChanged();
                            break;
                    }
                }
            }
        }

        /**
         * Price chips over the bean's Lp list. They select and deselect like the type chips but
         * feed pricegap.
         */
        private class MyGvPriceAdapter extends BaseAdapter{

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
                if (convertView == null){
                    MyGvHolder holder = new MyGvHolder();
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_lable, null, false);
                    holder.mTvPrice = (TextView) convertView.findViewById(R.id.tv_name_1);
                    convertView.setTag(holder);
                }
                MyGvHolder holder = (MyGvHolder) convertView.getTag();
                // A flag of 0 means unselected, and any other value means selected.
                if (lp.get(position).getIsSelected() == 0){
                    holder.mTvPrice.setSelected(false);
                }else {
                    holder.mTvPrice.setSelected(true);
                }
                holder.mTvPrice.setText(lp.get(position).getLabel());
                holder.mTvPrice.setOnClickListener(new MyOnclick(position));
                return convertView;
            }

            private class MyGvHolder{
                private TextView mTvPrice;
            }

            private class MyOnclick implements View.OnClickListener{
                private int pos;

                public MyOnclick(int pos) {
                    this.pos = pos;
                }

                public MyOnclick() {
                }

                @Override
                public void onClick(View v) {
                    switch (v.getId()){

                        case R.id.tv_name_1:

                            // Example: price chips [1,0,0] and a tap on chip 1 give [0,1,0].
                            // Tapping chip 1 again gives [0,0,0].
                            if (lp.get(pos).getIsSelected() == 0){
                                lp.get(pos).setIsSelected(1);
                                for (int i = 0; i < lp.size(); i++) {
                                    if (i!= pos){
                                        lp.get(i).setIsSelected(0);
                                    }
                                }
                            }else {
                                lp.get(pos).setIsSelected(0);
                            }

                            if (lp.get(pos).getIsSelected() == 0){
                                pricegap = "";
                            }else {
                                // The chip's label itself is the filter value sent to the search.
                                pricegap = lp.get(pos).getLabel();
                            }

                            // A price change also restarts at page 0 with the other filters
                            // unchanged.
                            mPage = 0;
                            getSearchData();

                            MyGvPriceAdapter.this.notifyDataSetChanged();
                            break;

                    }
                }
            }
        }

        /**
         * Goods grid over the list it is given, which is mGoodsList, so positions match the click
         * handler's lookups.
         */
        private class MyGvAdapter extends RecyclerView.Adapter {

            private ArrayList<Lg> lg = new ArrayList<Lg>();

            public MyGvAdapter(ArrayList<Lg> lg) {
                this.lg = lg;
            }
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // With a null root the inflated view comes back unattached, whatever the last flag
                // says.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_person_tailor, null, true);
                return new MyGvHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                MyGvHolder myGvHolder = (MyGvHolder) holder;
                // The image URL is Settings.BASE_ADDR_IMG followed by the item's image path.
                String  imgUrl = Settings.BASE_ADDR_IMG+lg.get(position).getImage();
                // Glide.with(fragment) ties the load to this fragment's lifecycle. The default
                // image shows while loading and on error.
                Glide.with(ProudutFragment.this)
                        .load(imgUrl)
                        .error(R.drawable.default1)
                        .placeholder(R.drawable.default1) //预加载图片
                        .into(myGvHolder.mIv);
                myGvHolder.mTvName.setText(lg.get(position).getName());
                // The price is formatted by NumberFormatUtil from its double value and shown after
                // a ￥ sign.
                myGvHolder.mTvPrice.setText("￥"+NumberFormatUtil.doubleToString(lg.get(position).getPrice().doubleValue()));
                myGvHolder.mTvSales.setText("已售： "+lg.get(position).getSales());
                // The click goes to MyAdapter's MyOnclick, which opens the item by its position in
                // mGoodsList.
                myGvHolder.mLayoutItem.setOnClickListener(new MyOnclick(position));
            }

            @Override
            public long getItemId(int position) {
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
                    mLayoutItem= (LinearLayout) itemView.findViewById(R.id.layout_item);
                }
            }
        }

        /**
         * Opens the goods detail screen for the tapped grid item. Only clicks on layout_item
         * react.
         */
        private class MyOnclick implements View.OnClickListener{
            private int pos;
            public MyOnclick(int pos) {
                this.pos = pos;
            }
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.layout_item:
                        String id = mGoodsList.get(pos).getId();
                        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                        // The id is sent as an int extra, so it must be a decimal integer string,
                        // or parseInt throws NumberFormatException.
                        intent.putExtra("id", Integer.parseInt(id));
                        startActivity(intent);
                        break;
                }
            }
        }
    }
}
