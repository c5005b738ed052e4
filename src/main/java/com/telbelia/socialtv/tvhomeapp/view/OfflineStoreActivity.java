/*
 * Shows offline stores near the device on one scrolling list: row 0 is an auto-rolling ad banner
 * with search and back controls, row 1 holds three grids of filter labels, and each later row is a
 * store. initData picks a location provider, and each fix goes to showLocation, which calls
 * getOfflineStoreData until a first successful response is stored in mPersonalTailorBean. That
 * response seeds one selected label per filter group and then calls getOfflineStoreSearchData,
 * which replaces mDataList with the filtered stores. Tapping a label changes the selected filter
 * and repeats the search. The banner advances through messages of what 0 on mHandler, posted by
 * startRool every 2000 ms.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MyImagePagerAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Ad;
import com.telbelia.socialtv.tvhomeapp.bean.Distance;
import com.telbelia.socialtv.tvhomeapp.bean.Dt;
import com.telbelia.socialtv.tvhomeapp.bean.PersonalTailorBean;
import com.telbelia.socialtv.tvhomeapp.bean.Sest;
import com.telbelia.socialtv.tvhomeapp.bean.Sts;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultLg;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.wiget.ViewpagerScroller;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//线下体验店
public class OfflineStoreActivity extends BaseActivity {
    /**
     * Kept as a field so onDestroy can remove locationListener from the same manager that
     * registered it.
     */
    private LocationManager locationManager;
    /**
     * GPS is chosen when enabled, otherwise network; it stays null when neither is enabled, and
     * then no location is ever requested.
     */
    private String locationProvider;
    /**
     * Set by the first response with status "1". Once non-null, showLocation ignores later fixes.
     * The isSelected flags of its St, Sts and Distance lists hold which filter label is chosen in
     * each group.
     */
    private PersonalTailorBean mPersonalTailorBean;
    /**
     * Pager of the most recently bound banner row; the handler advances this one.
     */
    private ViewPager mVp;
    private TextView mTvTitle;
    private RecyclerView mRecyclerView;
    private MyAdapter myAdapter;
    private List<ImageView> listviews;
    /**
     * One indicator per ad, in the same order as pics, so index i of a page maps to
     * dotsList.get(i).
     */
    private ArrayList<ImageView> dotsList;
    /**
     * Boxed Doubles, null until the first fix; sent to both requests and to the detail screen as
     * extras.
     */
    private Double lat;
    private Double lng;
    private String condition;
    /**
     * The three current filters, seeded from item 0 of each group on the first response and
     * replaced by label taps; all three go into every search.
     */
    private String screen_type_id;
    private String type_id;
    private String distance;
    /**
     * Copies of the bean's three filter lists, refilled each time row 1 binds; the label adapters
     * read them, and their sizes bound the deselect loops in MyOnclick.
     */
    private ArrayList<Dt> label1List=new ArrayList<>();
    private ArrayList<Distance> label3List=new ArrayList<>();
    private ArrayList<Sts> label2List=new ArrayList<>();
    /**
     * Stores shown from row 2 onward: adapter position p shows mDataList.get(p - 2).
     */
    ArrayList<Sest> mDataList=new ArrayList<>();
    /**
     * Banner ads, refilled from getStoread each time row 0 binds; the dot count and pager modulo
     * both use its size.
     */
    ArrayList<Ad> pics=new ArrayList<>();
    /**
     * Sent as the page argument of every search; this class does not change it.
     */
    private int page=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_tailor);
        StatusBarCompatTest.compat(OfflineStoreActivity.this, getResources().getColor(R.color.header_color));
        // initData runs before initView, but results reach onNext only through the main thread
        // scheduler, after onCreate returns, so myAdapter exists by the time it is notified.
        initData();
        initView();
    }

    /**
     * Finds an enabled provider, uses the cached fix if there is one, then asks for updates every
     * 3000 ms or 1 m of movement.
     */
    private void initData() {
        // 获取LocationManager对象
        locationManager=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // 获取当前可用的定位服务
        List<String> providers=locationManager.getProviders(true);
        // 判断GPS是否可用
        if (providers.contains(LocationManager.GPS_PROVIDER)){
            // GPS wins when both providers are enabled.
            locationProvider=LocationManager.GPS_PROVIDER;
        }
        // 判断Network是否可用
        else if (providers.contains(LocationManager.NETWORK_PROVIDER)){
            locationProvider=LocationManager.NETWORK_PROVIDER;
        }else{
            // Without a provider no request is made, lat and lng stay null, and the list shows no
            // rows.
            Toast.makeText(this, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
            return;
        }

        // May be null when the provider has no cached fix; the first data then waits for
        // onLocationChanged.
        Location location=locationManager.getLastKnownLocation(locationProvider);
        if (location!=null){
            showLocation(location);
        }
        // 监视地理位置变化，第二个和第三个参数分别为更新的最短时间minTime和最短距离minDistace
        locationManager.requestLocationUpdates(locationProvider, 3000, 1,
                locationListener);

    }
    /**
     * Only onLocationChanged acts; the other callbacks are empty.
     */
    LocationListener locationListener=new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
            // 如果位置发生变化，重新显示
			showLocation(location);
        }
    };
    /**
     * Acts only while no response has been stored. Every fix before then overwrites lat and lng
     * and starts another getOfflineStoreData, so several requests can be in flight; the first one
     * with status "1" sets mPersonalTailorBean.
     */
    private void showLocation(Location location) {
        if (mPersonalTailorBean==null){
            // Clears every pending message on mHandler, which stops the banner roll.
            mHandler.removeCallbacksAndMessages(null);
            String locationStr = "维度：" + location.getLatitude() + "\n"
                    + "经度：" + location.getLongitude();
            lat = location.getLatitude();
            lng = location.getLongitude();
            getOfflineStoreData();
            L.i(this.getClass(), "-----地理位置---->" + locationStr);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates and drops pending roll messages so nothing touches mVp after the
        // activity is gone.
        if (locationManager!=null){
            locationManager.removeUpdates(locationListener);
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Sets the title and a vertical list; the adapter shows no rows until mDataList holds stores.
     */
    private void initView() {
        mTvTitle=(TextView)findViewById(R.id.top_title);
        mTvTitle.setText(R.string.personal_tailor);
        mRecyclerView=(RecyclerView)findViewById(R.id.recyclerview_personal_tailor);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new MyAdapter();
        mRecyclerView.setAdapter(myAdapter);
    }
    /**
     * Runs on the IO scheduler and delivers on the main thread. Only a status of "1" is acted on;
     * any other status and any error are dropped without a message.
     */
    private void getOfflineStoreData() {
        ApiFactory.getiUserInfoApi()
                .getOfflineStore(lat,lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonalTailorBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PersonalTailorBean personalTailorBean) {
                        if (TextUtils.equals(personalTailorBean.getStatus(),"1")){
                            mPersonalTailorBean = personalTailorBean;
                            // St, Sts and Distance must each hold at least one item, since get(0)
                            // is read to seed the selection.
                            mPersonalTailorBean.getSt().get(0).setIsSelected(1);
                            screen_type_id=personalTailorBean.getSt().get(0).getId();
                            mPersonalTailorBean.getSts().get(0).setIsSelected(1);
                            type_id=personalTailorBean.getSts().get(0).getId();
                            mPersonalTailorBean.getDistance().get(0).setIsSelected(1);
                            distance=personalTailorBean.getDistance().get(0).getRange();
                            ArrayList<Sest> sest = personalTailorBean.getSest();
                            // An empty or null initial store list leaves mDataList as it was.
                            if (sest!=null&&sest.size()>0){
                                mDataList.clear();
                                mDataList.addAll(sest);
                            }
                            // Rows 0 and 1 rebind so the banner and filter grids read the new
                            // bean; store rows refresh when the search returns.
                            myAdapter.notifyItemChanged(0);
                            myAdapter.notifyItemChanged(1);
                            getOfflineStoreSearchData();
                        }
                    }
                });
    }
    /**
     * Searches with the location and the current filters. Only a status of "1" with a non-empty
     * list replaces mDataList; an empty result keeps the stores already shown.
     */
    private void getOfflineStoreSearchData() {
        ApiFactory.getiUserInfoApi()
                .getOfflineStoreSearch(lat,lng,condition,screen_type_id,type_id,distance,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultLg<Sest>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResultLg<Sest> restResultLg) {
                        if (!TextUtils.equals(restResultLg.getStatus(),"1")){

                        }else {
                            ArrayList<Sest> lg = restResultLg.getLg();
                            if (lg!=null&&lg.size()>0){
                                mDataList.clear();
                                mDataList.addAll(lg);
                                // The full rebind below rebinds row 0, whose bind calls startRool
                                // again when ads exist, so the roll stopped here restarts.
                                mHandler.removeCallbacksAndMessages(null);
                                myAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
    /**
     * Grid for the first filter group (St, shown by name); tag 1 tells MyOnclick which group was
     * tapped.
     */
    private class MyLabelOneAdapter extends RecyclerView.Adapter{

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(OfflineStoreActivity.this);
            View view = inflater.inflate(R.layout.item_lable, null, false);
            return new MyLabelHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyLabelHolder myLabelHolder=(MyLabelHolder)holder  ;
            myLabelHolder.mTvName.setTag(1);
            // The position becomes MyOnclick.pos, the index into St on tap.
            myLabelHolder.mTvName.setOnClickListener(new MyOnclick(position));
            myLabelHolder.mTvName.setText(label1List.get(position).getName());
            // isSelected 1 shows the label as selected; any other value clears it, since views are
            // reused.
            if (label1List.get(position).getIsSelected()==1){
                myLabelHolder.mTvName.setSelected(true);
            }else {
                myLabelHolder.mTvName.setSelected(false);
            }
        }

        @Override
        public int getItemCount() {
            return label1List.size();
        }

        private class MyLabelHolder extends RecyclerView.ViewHolder {
            private TextView mTvName;
            public MyLabelHolder(View itemView) {
                super(itemView);
                mTvName=(TextView)itemView.findViewById(R.id.tv_name_1);
            }
        }
    }
    /**
     * Grid for the second filter group (Sts); tag 2 routes taps to type_id.
     */
    private class MyLabelTwoAdapter extends RecyclerView.Adapter{

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(OfflineStoreActivity.this);
            View view = inflater.inflate(R.layout.item_lable, null, false);
            return new MyLabelHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyLabelHolder myLabelHolder=(MyLabelHolder)holder  ;
            myLabelHolder.mTvName.setTag(2);
            myLabelHolder.mTvName.setOnClickListener(new MyOnclick(position));
            myLabelHolder.mTvName.setText(label2List.get(position).getName());
            if (label2List.get(position).getIsSelected()==1){
                myLabelHolder.mTvName.setSelected(true);
            }else {
                myLabelHolder.mTvName.setSelected(false);
            }
        }

        @Override
        public int getItemCount() {
            return label2List.size();
        }

        private class MyLabelHolder extends RecyclerView.ViewHolder {
            private TextView mTvName;
            public MyLabelHolder(View itemView) {
                super(itemView);
                mTvName=(TextView)itemView.findViewById(R.id.tv_name_1);
            }
        }
    }

    /**
     * Grid for the distance group; it shows getLabel, while a tap sends getRange as the distance
     * filter; tag 3.
     */
    private class MyLabelThreeAdapter extends RecyclerView.Adapter{

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(OfflineStoreActivity.this);
            View view = inflater.inflate(R.layout.item_lable, null, false);
            return new MyLabelHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyLabelHolder myLabelHolder=(MyLabelHolder)holder  ;
            myLabelHolder.mTvName.setTag(3);
            myLabelHolder.mTvName.setOnClickListener(new MyOnclick(position));
            myLabelHolder.mTvName.setText(label3List.get(position).getLabel());
            if (label3List.get(position).getIsSelected()==1){
                myLabelHolder.mTvName.setSelected(true);
            }else {
                myLabelHolder.mTvName.setSelected(false);
            }
        }

        @Override
        public int getItemCount() {
            return label3List.size();
        }

        private class MyLabelHolder extends RecyclerView.ViewHolder {
            private TextView mTvName;
            public MyLabelHolder(View itemView) {
                super(itemView);
                mTvName=(TextView)itemView.findViewById(R.id.tv_name_1);
            }
        }
    }

    /**
     * Row 0 is the banner, row 1 the filters, and every later row a store from mDataList.
     */
    private class MyAdapter extends RecyclerView.Adapter {

        /**
         * Values are only compared with each other; getItemViewType returns just these three.
         */
        private static final int TYPE_ONE = 0;
        private static final int TYPE_TWO = 2;
        private static final int TYPE_THREE = 3;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(OfflineStoreActivity.this);
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_ONE) {
                View view = inflater.inflate(R.layout.item_viewpager_tailor, null, false);
                holder = new MyHolderOne(view);
            } else {
                if (viewType == TYPE_TWO) {
                    View view = inflater.inflate(R.layout.item_activity_offline_store_two, null, false);
                    holder = new MyHolderTwo(view);
                } else {
                    if (viewType == TYPE_THREE) {
                        View view = inflater.inflate(R.layout.item_offline_store, null, false);
                        holder = new MyHolderThree(view);
                    }
                }
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Banner row: wires search, search box and back to MyOnclick, then builds the pager
            // only when ads exist.
            if (holder instanceof MyHolderOne) {
                MyHolderOne myHolderOne = (MyHolderOne) holder;
                // 添加事件
                myHolderOne.mLayoutSearch.setOnClickListener(new MyOnclick());
                myHolderOne.mBtn.setOnClickListener(new MyOnclick());
                myHolderOne.mIvBack.setOnClickListener(new MyOnclick());
                myHolderOne.mIvBack.setVisibility(View.VISIBLE);
                listviews = new ArrayList<ImageView>();
                // Without ads the pager is left untouched and no roll is started.
                if (mPersonalTailorBean!=null&&mPersonalTailorBean.getStoread()!=null&&
                        mPersonalTailorBean.getStoread().size()>0){
                    ArrayList<Ad> storeadList = mPersonalTailorBean.getStoread();
                    pics.clear();
                    pics.addAll(storeadList);
                    int length = pics.size();
                    for (int i = 0; i < length; i++) {
                        ImageView imageView = new ImageView(OfflineStoreActivity.this);
                        ViewGroup.LayoutParams viewPagerImageViewParams =
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT);
                        imageView.setLayoutParams(viewPagerImageViewParams);
                        // 设置缩放类型
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        listviews.add(imageView);
                    }
                    // The handler advances mVp, so it must point at the pager just bound before
                    // startRool runs.
                    mVp = myHolderOne.mViewPager;
                    ViewpagerScroller viewpagerScroller = new ViewpagerScroller(OfflineStoreActivity.this);
                    // 1200 ms per page change, shorter than the 2000 ms roll interval.
                    viewpagerScroller.setScrollDuration(1200);
                    viewpagerScroller.initViewPagerScroll(myHolderOne.mViewPager);
                    initDots(myHolderOne.pointLinear);
                    myHolderOne.mViewPager.setAdapter(new MyImagePagerAdapter(OfflineStoreActivity.this, pics, mHandler));
                    // Starting at size * 10000 gives a page whose index modulo size is 0, matching
                    // the first dot that initDots highlights; for 3 ads that is page 30000.
                    myHolderOne.mViewPager.setCurrentItem(pics.size()*10000);
                    myHolderOne.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){
                        @Override
                        public void onPageScrolled(int arg0, float arg1, int arg2) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Any exception here is printed and swallowed, so a bad drawable does
                            // not stop paging.
                            try {
                                if (pics != null && pics.size() > 0) {
                                    for (int i = 0; i < pics.size(); i++) {
                                        if (i == position % pics.size()) {
                                            dotsList.get(i).setImageDrawable(getResources().getDrawable(R.drawable.dots_focuse));
                                        }else{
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

                        //卷动状态改变
                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // Every bind of the banner row restarts the roll; startRool drops any pending
                    // roll message first, so only one roll chain runs.
                    startRool();
                }
            } else {
                // Filter row: three four-column grids, filled only when St is non-empty; Sts and
                // Distance are then read without a null check.
                if (holder instanceof MyHolderTwo) {
                    MyHolderTwo holderTwo=(MyHolderTwo)holder;
                    holderTwo.mRecyLabel1.setLayoutManager(new GridLayoutManager(OfflineStoreActivity.this, 4));
                    if (mPersonalTailorBean!=null&&mPersonalTailorBean.getSt()!=null&&
                            mPersonalTailorBean.getSt().size()>0){
                        ArrayList<Dt> st = mPersonalTailorBean.getSt();
                        // Each label list is refilled before its new adapter is set, since the
                        // adapters read these lists.
                        label1List.clear();
                        label1List.addAll(st);
                        holderTwo.mRecyLabel1.setAdapter(new MyLabelOneAdapter());
                        ArrayList<Sts> sts = mPersonalTailorBean.getSts();
                        label2List.clear();
                        label2List.addAll(sts);
                        holderTwo.mRecyLabel2.setLayoutManager(new GridLayoutManager(OfflineStoreActivity.this, 4));
                        holderTwo.mRecyLabel2.setAdapter(new MyLabelTwoAdapter());
                        ArrayList<Distance> DistanceParentList = mPersonalTailorBean.getDistance();
                        label3List.clear();
                        label3List.addAll(DistanceParentList);
                        holderTwo.mRecyLabel3.setLayoutManager(new GridLayoutManager(OfflineStoreActivity.this, 4));
                        holderTwo.mRecyLabel3.setAdapter(new MyLabelThreeAdapter());
                    }

                } else {
                    // Store row: data index is position - 2, because rows 0 and 1 are the header
                    // rows.
                    MyHolderThree myHolderThree = (MyHolderThree) holder;
                    if (mDataList!=null&&mDataList.size()>0) {
                        myHolderThree.mTvStoreName.setText(mDataList.get(position-2).getSname());
                        myHolderThree.mTvStorePrice.setText("￥" + mDataList.get(position-2).getPrice() + "起");
                        // An empty distance leaves the text view as it was.
                        if (!TextUtils.isEmpty(mDataList.get(position-2).getDistance())){
                            myHolderThree.mTvDistance.setText("距我"+mDataList.get(position-2).getDistance()+"km");
                        }
                        // getScore must be a number string; Float.parseFloat throws on null or
                        // non-numeric text.
                        myHolderThree.mRb.setRating(Float.parseFloat(mDataList.get(position-2).getScore()));
                        // Stores the adapter position; onClick subtracts 2 again to find the
                        // store.
                        myHolderThree.mlayoutItem.setOnClickListener(new MyOnclick(position));
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // With 5 stores there are 7 rows; with none there are 0, so the banner and filter rows
            // are hidden too until stores arrive.
            return mDataList!=null&&mDataList.size()>0?mDataList.size()+2:0;
        }

        @Override
        public int getItemViewType(int position) {
            // 0 maps to the banner, 1 to the filters, everything else to a store.
            return position == 0 ? TYPE_ONE : position == 1 ? TYPE_TWO : TYPE_THREE;
        }

        private class MyHolderOne extends RecyclerView.ViewHolder {
            private ViewPager mViewPager;
            private LinearLayout pointLinear;
            private Button mBtn;
            private LinearLayout mLayoutSearch;
            private ImageView mIvBack;
            public MyHolderOne(View itemView) {
                super(itemView);
                pointLinear=(LinearLayout)itemView.findViewById(R.id.gallery_point_linear);
                mLayoutSearch=(LinearLayout)itemView.findViewById(R.id.layout_personal_tailor_search_2);
                mBtn=(Button)itemView.findViewById(R.id.frag_main_searchbox);
                mViewPager=(ViewPager)itemView.findViewById(R.id.viewpager_merchant_entry);
                mIvBack=(ImageView)itemView.findViewById(R.id.frag_search_back);
            }
        }

        private class MyHolderTwo extends RecyclerView.ViewHolder {
            RecyclerView mRecyLabel1, mRecyLabel2,mRecyLabel3;

            public MyHolderTwo(View itemView) {
                super(itemView);
                mRecyLabel1 = (RecyclerView) itemView.findViewById(R.id.recy_item_offline_store_label_1);
                mRecyLabel2 = (RecyclerView) itemView.findViewById(R.id.recy_item_offline_store_label_2);
                mRecyLabel3 = (RecyclerView) itemView.findViewById(R.id.recy_item_offline_store_label_3);

            }
        }

        private class MyHolderThree extends RecyclerView.ViewHolder {
            private TextView mTvStoreName, mTvStorePrice,mTvDistance;
            private RatingBar mRb;
            private RelativeLayout mlayoutItem;

            public MyHolderThree(View itemView) {
                super(itemView);
                mRb = (RatingBar) itemView.findViewById(R.id.rb);
                mTvStoreName = (TextView) itemView.findViewById(R.id.tv_offline_store_name);
                mTvStorePrice = (TextView) itemView.findViewById(R.id.tv_item_offline_store_price);
                mTvDistance = (TextView) itemView.findViewById(R.id.tv_offline_store_length);
                mlayoutItem=(RelativeLayout)itemView.findViewById(R.id.layout_item_onclick);
            }
        }
    }

    /**
     * Adds one point view per ad, the first with the current-point background and the rest with
     * the normal one, after making the container transparent.
     */
    public void addPointView(LinearLayout pointLinear){
        pointLinear.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        if(pics !=null && pics.size()>0){
            for(int i= 0;i< pics.size();i++){
                ImageView pointView=new ImageView(this);
                if(i==0){
                    pointView.setBackgroundResource(R.drawable.feature_point_cur);
                }else{
                    pointView.setBackgroundResource(R.drawable.feature_point);
                }
                pointLinear.addView(pointView);
            }
        }
    }
    /**
     * One listener class serves every tap, branching on the view id; pos matters only for store
     * rows and filter labels.
     */
    private class MyOnclick implements View.OnClickListener {
        private int pos;
        public MyOnclick(int pos){
            this.pos=pos;
        }
        /**
         * Leaves pos at 0 for buttons whose branch never reads it.
         */
        public MyOnclick(){
            super();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout_personal_tailor_search_2:
                case R.id.frag_main_searchbox:
                    // The search area and the search box both open the search screen.
                    Intent intent = new Intent(OfflineStoreActivity.this, FirstpageSearchActivity.class);
                    startActivity(intent);
                    break;
                case R.id.frag_search_back:
                    finish();
                    break;
                // Opens the detail screen with the store id as a string and the current lat and
                // lng.
                case R.id.layout_item_onclick:
                    Intent intentOfflineStoreDetail = new Intent(OfflineStoreActivity.this, OfflineStoreDetailActivity.class);
                    intentOfflineStoreDetail.putExtra("id", String.valueOf(mDataList.get(pos - 2).getId()));
                    intentOfflineStoreDetail.putExtra("lat", lat);
                    intentOfflineStoreDetail.putExtra("lng", lng);
                    startActivity(intentOfflineStoreDetail);
                    break;
                // Filter label tap; the tag set by the label adapters (1, 2 or 3) names the group.
                case R.id.tv_name_1:

                    int tag=(int)v.getTag();
                    // Tapping the already selected label does nothing, so each group always keeps
                    // exactly one selection.
                    if (!v.isSelected()){
                        if (tag == 1){
                                // For example, tapping pos 2 in group 1 marks St[2] selected, sets
                                // screen_type_id to St[2]'s id, and sets every other St item to 0.
                                mPersonalTailorBean.getSt().get(pos).setIsSelected(1);
                                screen_type_id = mPersonalTailorBean.getSt().get(pos).getId();
                            // label1List was copied from St at the last bind of row 1, so its size
                            // matches St.
                            for (int i = 0; i < label1List.size(); i++) {
                                if (i != pos) {
                                    mPersonalTailorBean.getSt().get(i).setIsSelected(0);
                                }
                            }
                        }else if (tag == 2) {
                            mPersonalTailorBean.getSts().get(pos).setIsSelected(1);
                            type_id = mPersonalTailorBean.getSts().get(pos).getId();
                            for (int i = 0; i < label2List.size(); i++) {
                                if (i != pos) {
                                    mPersonalTailorBean.getSts().get(i).setIsSelected(0);
                                }
                            }
                        }else {
                            mPersonalTailorBean.getDistance().get(pos).setIsSelected(1);
                            distance=mPersonalTailorBean.getDistance().get(pos).getRange();
                            for (int i = 0; i < label3List.size(); i++) {
                                if (i != pos) {
                                    mPersonalTailorBean.getDistance().get(i).setIsSelected(0);
                                }
                            }
                        }
                        // Rebinding row 1 redraws the new selection; the search then reloads the
                        // stores with the changed filter.
                        myAdapter.notifyItemChanged(1);
                        getOfflineStoreSearchData();
                    }
                    break;
            }
        }
    }
    private void startRool() {
        // Each roll message advances the banner one page after 2000 ms and then posts the next
        // one. A pending roll message is dropped first, so a rebind does not start a second
        // chain. This repeats until mHandler.removeCallbacksAndMessages(null) is called.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, 2000);
    }
    /**
     * Message 0 moves mVp one page forward and schedules the next roll; it is only started from a
     * row 0 bind after mVp is set.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // For example, page 30000 becomes 30001, and onPageSelected then moves the
                    // focused dot to 30001 % size.
                    int currentItem = mVp.getCurrentItem();
                    currentItem++;
                    mVp.setCurrentItem(currentItem);
                    startRool();
                    break;
            }
            return false;
        }
    });
    /**
     * Rebuilds the dot row from scratch on every banner bind: one 10 dp square per ad with 5 dp
     * side margins, the first focused to match the start page.
     */
    private void initDots(LinearLayout ll_dots) {
        dotsList=new ArrayList<>();
        dotsList.clear();
        // Clearing the container first keeps a rebind from adding a second set of dots.
        ll_dots.removeAllViews();
        if(pics != null && pics.size()>0){
            for (int i = 0; i < pics.size(); i++) {
                ImageView imageView = new ImageView(OfflineStoreActivity.this);
                Drawable drawable =null;
                if (i == 0) {
                    drawable=getResources().getDrawable(R.drawable.dots_focuse);
                }else{
                    drawable=getResources().getDrawable(R.drawable.dots_normal);
                }
                imageView.setImageDrawable(drawable);
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LocationApplication.dip2px(OfflineStoreActivity.this, 10), LocationApplication.dip2px(OfflineStoreActivity.this, 10));
                mLayoutParams.setMargins(LocationApplication.dip2px(OfflineStoreActivity.this, 5), 0, LocationApplication.dip2px(OfflineStoreActivity.this, 5), 0);
                ll_dots.addView(imageView, mLayoutParams);
                dotsList.add(imageView);
            }
        }

    }

}
