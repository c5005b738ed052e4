/*
 * Shows the user's collected goods and collected shops in two paged two-column grids, one visible
 * at a time, with a manage mode for deleting selected entries. type records which tab is active
 * and decides which adapter and list the manage and delete clicks act on. cp and cpStore are page
 * indices shared by pull-to-refresh, load-more, tab clicks and delete callbacks; a successful
 * fetch replaces its list when the index is 0 and appends otherwise. The adapters are built on the
 * same ArrayList objects the fetches fill, so notifyDataSetChanged redraws them. Only goods are
 * fetched at start; shops first load when their tab is tapped.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MyCollectionProductionAdapter;
import com.telbelia.socialtv.tvhomeapp.adapter.MyCollectionShopAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.CollectionGoodsBean;
import com.telbelia.socialtv.tvhomeapp.mvp.model.respond.Shop;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultList;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultShop;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectionActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitle;
    private TextView mTvRight;
    /**
     * Counts taps on the manage button since the last tab switch; an odd value means manage mode
     * is on.
     */
    private int count;
    /**
     * Stays 0 in the shown code; it is the modify flag handed to both adapters at construction and
     * on tab switches.
     */
    private int isModify;
    private TextView mTvProduction,mTvShop;
    private View mViewLineProduction,mViewLineShop;
    /**
     * 1 means the shop tab; it is set only by the tab clicks.
     */
    private int type; //0 是商品
    private RecyclerView mRecy;
    private RecyclerView mRecyShop;
    private String mUserId;
    private MyCollectionProductionAdapter mProducAdapter;
    private MyCollectionShopAdapter mShopAdapter;
    /**
     * Shared by reference with mProducAdapter, so it must be changed in place rather than
     * reassigned; mDataShopList is shared the same way with mShopAdapter.
     */
    private ArrayList<CollectionGoodsBean>mDataList=new ArrayList<>();
    private ArrayList<Shop>mDataShopList=new ArrayList<>();
    private SmartRefreshLayout mFreshLayoutProduct,mFreshLayoutStore;
    /**
     * Zero-based page index for goods; 0 tells the fetch to replace instead of append. cpStore
     * plays the same role for shops.
     */
    private int cp=0;
    private int cpStore=0;
    private LinearLayout mLayoutDel;//删除布局


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // initData runs first because the request needs mUserId, and initView runs before the
        // request because the callback notifies mProducAdapter.
        initData();
        initView();
        getCollectionProductData();

    }

    /**
     * Requests page cp of the user's collected goods. With status "1" and a non-empty page, page 0
     * replaces the list and later pages are appended. An empty or null page clears the list and
     * shows the no-data toast on page 0, or only shows the no-more-data toast on later pages.
     * Network errors show the not_net toast, while other statuses are ignored.
     */
    private void getCollectionProductData(){
        ApiFactory.getiUserInfoApi().getQuetryShouCangProduct(mUserId,cp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultList<CollectionGoodsBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        toastShort(R.string.not_net);
                    }

                    @Override
                    public void onNext(RestResultList<CollectionGoodsBean> restResult) {
                        if (TextUtils.equals(restResult.getStatus(),"1")){
                            ArrayList<CollectionGoodsBean> goodsList=restResult.getGoods();
                            if (goodsList!=null&&goodsList.size()>0){
                                // Example: a pull sets cp to 0, so the old items are dropped
                                // before the first page is added; a following load-more with cp 1
                                // appends after them.
                                if (cp==0){
                                    mDataList.clear();
                                }
                                mDataList.addAll(goodsList);
                                mProducAdapter.notifyDataSetChanged();
                            }else {
                                if (cp==0){
                                    mDataList.clear();
                                    toastShort(R.string.no_data);
                                }else {
                                    toastShort(R.string.no_more_data);
                                }
                                mProducAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Same page handling as the goods fetch, driven by cpStore and mDataShopList, except that
     * errors are silent.
     */
    private void getCollectionStoreData(){
        ApiFactory.getiUserInfoApi().getQueryShouCangStore(mUserId,cpStore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultShop<Shop>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResultShop<Shop> restResult) {
                        if (TextUtils.equals(restResult.getStatus(),"1")){
                            ArrayList<Shop> shopList=restResult.getShop();
                            if (shopList!=null&&shopList.size()>0){
                                if (cpStore==0){
                                    mDataShopList.clear();
                                }
                                mDataShopList.addAll(shopList);
                                mShopAdapter.notifyDataSetChanged();
                            }else {
                                if (cpStore==0){
                                    mDataShopList.clear();
                                    toastShort(R.string.no_data);
                                }else {
                                    toastShort(R.string.no_more_data);
                                }
                               mShopAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void initView() {
        mFreshLayoutProduct= (SmartRefreshLayout) findViewById(R.id.refreshLayout_product);
        mFreshLayoutProduct.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The loading indicator is closed at once, before the request is made, not when
                // its reply arrives.
                refreshlayout.finishLoadMore();
                // 上拉加载
                ++cp;
                // cp was advanced just above, so this request asks for the next page and its items
                // are appended.
                getCollectionProductData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                // 下拉刷新
                cp=0;
                getCollectionProductData();
            }
        });

        mFreshLayoutStore= (SmartRefreshLayout) findViewById(R.id.refreshLayout_store);
        mFreshLayoutStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
                // Same pattern for shops: advance cpStore, then request that page so it is
                // appended.
                ++cpStore;
                getCollectionStoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                // Resetting cpStore to 0 makes the reply replace the shop list.
                cpStore=0;
                getCollectionStoreData();
            }
        });

        mTvTopTitle= (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.my_collection);
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvRight= (TextView) findViewById(R.id.top_tv_right);
        mTvRight.setText(R.string.manager);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(this);

        mTvProduction= (TextView) findViewById(R.id.tv_activity_my_collection_production);
        mTvProduction.setOnClickListener(this);
        // The goods tab starts selected, matching the default type of 0 and the goods grid made
        // visible further down.
        mTvProduction.setSelected(true);

        mTvShop= (TextView) findViewById(R.id.tv_activity_my_collection_shop);
        mTvShop.setOnClickListener(this);

        mViewLineProduction=findViewById(R.id.view_line_production);
        mViewLineProduction.setVisibility(View.VISIBLE);
        mViewLineShop=findViewById(R.id.view_line_shop);
        mViewLineShop.setVisibility(View.GONE);

        mRecy=findViewById(R.id.recy_my_collection_production);
        mRecy.setLayoutManager(new GridLayoutManager(this,2));
        // Both adapters receive the list objects themselves and the isModify value, which is 0
        // here.
        mProducAdapter=new MyCollectionProductionAdapter(mDataList,this,isModify);
        mRecy.setAdapter(mProducAdapter);

        mRecyShop=findViewById(R.id.recy_my_collection_shop);
        mRecyShop.setLayoutManager(new GridLayoutManager(this,2));
        mShopAdapter=new MyCollectionShopAdapter(mDataShopList,this,isModify);
        mRecyShop.setAdapter(mShopAdapter);

        mFreshLayoutProduct.setVisibility(View.VISIBLE);
        mFreshLayoutStore.setVisibility(View.GONE);

        mLayoutDel=findViewById(R.id.layout_activity_my_collection_del);
        // The delete button and the manage button both dispatch to onClick, which uses type to
        // pick the list.
        findViewById(R.id.tv_activity_my_collection_del).setOnClickListener(this);
 }

    private void initData() {
        mUserId= LSharePreference.getInstance(this).getString("user_id");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.top_tv_right:
                // Each tap increments count, and its parity picks the state. Odd turns on modify
                // mode in the active adapter and shows the finish label and the delete bar; even
                // turns them off. Taps 1, 2, 3 give on, off, on, and a tab switch resets count to
                // 0 so the next tap turns it on again.
                if (type==0){
                    ++count;
                    if (count%2==1){
                        mProducAdapter.setIsModify(1);
                        mTvRight.setText(R.string.finish);
                        mLayoutDel.setVisibility(View.VISIBLE);
                    }else {
                        mProducAdapter.setIsModify(0);
                        mTvRight.setText(R.string.manager);
                        mLayoutDel.setVisibility(View.GONE);
                    }
                }else {
                    ++count;
                    if (count%2==1){
                        mShopAdapter.setIsModify(1);
                        mTvRight.setText(R.string.finish);
                        mLayoutDel.setVisibility(View.VISIBLE);
                    }else {
                        mShopAdapter.setIsModify(0);
                        mTvRight.setText(R.string.manager);
                        mLayoutDel.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tv_activity_my_collection_del:
                if (type==0){
                    // Collects the rnsid of every goods entry whose isSelected is 1, each followed
                    // by a comma, and the substring drops the last character: selected ids 12 and
                    // 15 give "12,15," and then "12,15". With nothing selected, substring(0, -1)
                    // throws, the exception is printed, and ids stays null when passed to the
                    // delete request.
                    StringBuffer buffer=new StringBuffer();
                    for (CollectionGoodsBean collectionGoodsBean:mDataList){
                        if (collectionGoodsBean.getIsSelected()==1){
                            buffer.append(collectionGoodsBean.getRnsid()).append(",");
                        }
                    }
                    String ids=null;
                    try {
                        //Substring  第两个参数是结束位数，不包括当前位数
                        ids=buffer.toString().substring(0,buffer.toString().length()-1);  //把，去掉
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                   getDelCollectionProductData(ids);
                }else {
                    // Same joining for shops, using rnpid; the null case with no selection applies
                    // here too.
                    StringBuffer buffer=new StringBuffer();
                    for (Shop shop:mDataShopList){
                        if (shop.getIsSelected()==1){
                            buffer.append(shop.getRnpid()).append(",");
                        }
                    }
                    String ids=null;
                    try {
                        //Substring  第两个参数是结束位数，不包括当前位数
                        ids=buffer.toString().substring(0,buffer.toString().length()-1);  //把，去掉
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    getDelCollectionStoreData(ids);
                }
                break;
            case R.id.tv_activity_my_collection_production:
                // cp is reset to 0 so the fetch replaces the list with the first page.
                // Switching tabs also leaves manage mode and hides the delete bar.
                cp=0;
                getCollectionProductData();//刷新数据
                mTvRight.setText(R.string.manager);
                isModify=0;
                mProducAdapter.setIsModify(isModify);
                count=0;
                // From here on, manage and delete clicks act on the goods adapter and mDataList.
                type=0;
                mTvProduction.setSelected(true);
                mTvShop.setSelected(false);
                mViewLineProduction.setVisibility(View.VISIBLE);
                mViewLineShop.setVisibility(View.GONE);
                mFreshLayoutProduct.setVisibility(View.VISIBLE);
                mFreshLayoutStore.setVisibility(View.GONE);
                mLayoutDel.setVisibility(View.GONE);
                break;
            case R.id.tv_activity_my_collection_shop:
                // cpStore is reset to 0 so the fetch replaces the shop list with the first page.
                cpStore=0;
                getCollectionStoreData();//刷新数据
                // Only the shop adapter's modify flag is reset here; the goods adapter is reset
                // when the goods tab is tapped.
                isModify=0;
                mShopAdapter.setIsModify(isModify);
                mTvRight.setText(R.string.manager);
                count=0;
                // From here on, manage and delete clicks act on the shop adapter and
                // mDataShopList.
                type=1;
                mTvProduction.setSelected(false);
                mTvShop.setSelected(true);
                mViewLineProduction.setVisibility(View.GONE);
                mViewLineShop.setVisibility(View.VISIBLE);
                mFreshLayoutProduct.setVisibility(View.GONE);
                mFreshLayoutStore.setVisibility(View.VISIBLE);
                mLayoutDel.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Sends all joined ids in one request; ids is the comma-joined string built in onClick and may
     * be null when nothing was selected.
     */
    private void getDelCollectionStoreData(String ids){
        ApiFactory.getiUserInfoApi().getDelShouCangStore(ids)
                .subscribeOn(Schedulers.io())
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
                        // After a successful delete, the list is fetched again from page 0 and
                        // replaced. Other statuses and errors show nothing.
                        if (TextUtils.equals(restResult.getStatus(),"1")){
                            toastShort("删除成功！");
                            cpStore=0;
                            getCollectionStoreData(); //获取数据
                        }
                    }
                });
    }

    /**
     * Goods counterpart of the shop delete, taking the rnsid string built in onClick.
     */
    private void getDelCollectionProductData(String ids){
        ApiFactory.getiUserInfoApi().getDelShouCangProduct(ids)
                .subscribeOn(Schedulers.io())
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
                        // After a successful delete, the list is fetched again from page 0 and
                        // replaced. Other statuses and errors show nothing.
                        if (TextUtils.equals(restResult.getStatus(),"1")){
                            toastShort("删除成功！");
                            cp=0;
                            getCollectionProductData(); //获取数据
                        }
                    }
                });
    }
}
