/*
 * Shows one product's detail screen and its purchase actions. Each time the screen resumes it
 * fetches the product by the "id" intent extra, parses "rg" into review entries and the first "lg"
 * entry into goodsDetailBean, and splits its comma-separated image strings into banner and detail
 * image lists. It then rebinds a fixed three-row RecyclerView: a summary row with an
 * auto-advancing banner, a row of detail images and a row of reviews. The three tab labels follow
 * the row at the top of the list. Buying sends a one-item list to ConfirmOrderActivity, while
 * adding to the cart goes through CustomDialog and a request whose success opens the cart screen.
 * Message 0 on the handler field drives the banner loop and is cleared in onPause and onDestroy.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.adapter.MyPagerAdapter;
import com.telbelia.socialtv.tvhomeapp.adapter.PhotoWallAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.BaseGoodsBean;
import com.telbelia.socialtv.tvhomeapp.bean.GoodsDetailBean;
import com.telbelia.socialtv.tvhomeapp.bean.Score;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.wiget.ConfirmPopWindow;
import com.telbelia.socialtv.tvhomeapp.wiget.CustomDialog;
import com.telbelia.socialtv.tvhomeapp.wiget.ViewpagerScroller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {

    protected static final String TAG = "GoodsDetailActivity";
    /**
     * Product id read from the "id" intent extra, with 0 when absent; sent as a string in the
     * detail, cart and collection requests.
     */
    private int id;
    private ProgressBar mProgressBar;
    private ViewPager mViewPager;
    /**
     * Holds one indicator image per banner image, rebuilt by initDots on each bind, so index i
     * always matches imgList position i.
     */
    private ArrayList<ImageView> dotsList;
    private TextView mTvBuy;
    private RecyclerView mRecy;
    private ImageView mIvBack;
    private ImageView mIvShare;
    private MyGoodsDetailAdatper mAdapter;
    /**
     * These three tab labels mirror which list row is on top; exactly one of them is selected at a
     * time, both on click and on scroll.
     */
    private TextView mTvGoodsTab;
    private TextView mTvGoodsDetailTab;
    private TextView mTvGoodsScoreTab;
    /**
     * Login code from preferences; it is read again in the buy click, so a login made after this
     * screen opened still counts.
     */
    private String mToken;
    private String mUserId;

    /**
     * Reused as the "list" extra for ConfirmOrderActivity and cleared before each buy, so it
     * always carries exactly one item.
     */
    ArrayList<BaseGoodsBean> list = new ArrayList<BaseGoodsBean>();
    /**
     * Message 0 moves the banner pager one page forward and re-arms itself through startRool,
     * giving a 2000 ms loop; the same handler is also passed to MyPagerAdapter.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                int i = mViewPager.getCurrentItem();
                i++;
                mViewPager.setCurrentItem(i);
                Log.i(TAG, "bobobo.....");
                startRool();
            }
        }
    };
    /**
     * Banner image paths split from product_images; shared with MyPagerAdapter, and its size sets
     * how many dots initDots creates.
     */
    List<String> imgList = new ArrayList<>();
    /**
     * Detail image paths split from introduction; it is created as an ArrayList and only cleared
     * and refilled, so the cast in the detail row holds.
     */
    List<String> imgDetailList = new ArrayList<>();

    /**
     * Review entries parsed from "rg"; the first entry supplies the header count and rating, and
     * MyScoreAdapter shows one row per entry.
     */
    List<Score> mScoreList = new ArrayList<>();

    /**
     * Display width in pixels, used to give each review image at least a third of the screen.
     */
    private int width;
    private CustomDialog mCustomDialog;
    /**
     * Quantity sent with a cart request or placed on the order item; the buy path sets it to 1 and
     * the dialog callback sets it for the cart path.
     */
    private int mNUm;
    private ConfirmPopWindow myPopWindow;
    /**
     * Handles the add-to-cart reply. Only a status of 1 counts as success; any other status does
     * nothing and a parse error is only printed.
     */
    private StringCallback mCartCallBack = new StringCallback() {

        @Override
        public void onError(Request request, Exception e) {
            toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(), "----------添加购物车----->" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.optInt("status") == 1) {
                    toastShort("添加成功！");
                    // Uses a new Handler rather than the handler field, so onPause's
                    // removeCallbacksAndMessages does not cancel this delayed jump; after 1000 ms
                    // it opens the cart screen and closes this one.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(GoodsDetailActivity.this, ShoppingCartTwoActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 1000);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Sends the user id and product id to the collection API on an io thread and observes on the
     * main thread; all three observer callbacks are empty, so neither the reply nor an error
     * reaches the user.
     */
    private void getAddCollectionProduct() {
        ApiFactory.getiUserInfoApi().getAddShouCangProduct(mUserId, String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {

                    }
                });
    }


    /**
     * The detail request is made in onResume rather than here, so data is fetched again on every
     * return to this screen.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        initData();
        initView();

    }

    /**
     * Wires every click target to onClick, starts with the first tab selected and sets up the
     * three-row list with its scroll-driven tab sync.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private void initView() {
        findViewById(R.id.iv_shang_jia).setOnClickListener(this);
        findViewById(R.id.iv_online_service).setOnClickListener(this);
        mTvBuy = (TextView) findViewById(R.id.tv_buy);
        mTvBuy.setOnClickListener(this);
        mTvGoodsTab = (TextView) findViewById(R.id.tv_goods_tab);
        mTvGoodsDetailTab = (TextView) findViewById(R.id.tv_goods_detail_tab);
        mTvGoodsScoreTab = (TextView) findViewById(R.id.tv_goods_score_tab);
        mTvGoodsTab.setOnClickListener(this);
        mTvGoodsDetailTab.setOnClickListener(this);
        mTvGoodsScoreTab.setOnClickListener(this);
        mTvGoodsTab.setSelected(true);
        mTvGoodsDetailTab.setSelected(false);
        mTvGoodsScoreTab.setSelected(false);
        mIvBack = (ImageView) findViewById(R.id.iv_activity_goods_detail_back);
        mIvShare = (ImageView) findViewById(R.id.iv_activity_goods_detail_share);
        mIvBack.setOnClickListener(this);
        mIvShare.setOnClickListener(this);


        mRecy = (RecyclerView) findViewById(R.id.recy_goods_detail);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyGoodsDetailAdatper();
        mRecy.setAdapter(mAdapter);
        // Maps the first visible row to a tab. For example, scrolling until the review row
        // (position 2) is on top selects the third tab; a position of -1, which occurs when no row
        // is laid out, changes nothing.
        mRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition == 0) {
                    mTvGoodsTab.setSelected(true);
                    mTvGoodsDetailTab.setSelected(false);
                    mTvGoodsScoreTab.setSelected(false);
                } else if (firstVisibleItemPosition == 1) {
                    mTvGoodsTab.setSelected(false);
                    mTvGoodsDetailTab.setSelected(true);
                    mTvGoodsScoreTab.setSelected(false);
                } else if (firstVisibleItemPosition == 2) {
                    mTvGoodsTab.setSelected(false);
                    mTvGoodsDetailTab.setSelected(false);
                    mTvGoodsScoreTab.setSelected(true);
                }
            }
        });
        mCustomDialog = new CustomDialog(this);
        // The quantity callback is registered only when the dialog is dismissed; when the dialog
        // reports a number, it is stored in mNUm and the cart request is sent.
        mCustomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mCustomDialog.setOnGetCartAddNum(new CustomDialog.onGetCartAddNum() {
                    @Override
                    public void getCartAddNum(int num) {
                        mNUm = num;
                        getAddShoppingCartData();
                    }
                });
            }
        });


        findViewById(R.id.tv_shopping_cart).setOnClickListener(this);
    }

    /**
     * Sends user id, product id and quantity; the reply goes to mCartCallBack, and an exception
     * thrown while building the request is only printed.
     */
    private void getAddShoppingCartData() {
        try {
            RequestData.getAddShoppingCart(mUserId, String.valueOf(id), String.valueOf(mNUm), mCartCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the display width, the stored user id and login code, and the product id; nothing here
     * is fetched from the network.
     */
    private void initData() {
        width = LocationApplication.getInstance().getDiaplayWidth(GoodsDetailActivity.this);
        mUserId = LSharePreference.getInstance(GoodsDetailActivity.this).getString("user_id");
        id = getIntent().getIntExtra("id", 0);
        mToken = LSharePreference.getInstance(GoodsDetailActivity.this).getString("login_code");
    }

    /**
     * Drops every pending message, including message 0, so the banner stops advancing while the
     * screen is paused; it restarts only when the summary row is bound again.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Re-requests the product detail on every resume, so the rows are rebuilt with fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        getGoodDetailData();
    }

    private void getGoodDetailData() {
        try {
            RequestData.getGoodsDetail(String.valueOf(id), mGoodDetailCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the detail reply and fills mScoreList, goodsDetailBean, imgDetailList and imgList
     * before notifying the adapter.
     */
    private StringCallback mGoodDetailCallBack = new StringCallback() {

        @Override
        public void onError(Request request, Exception e) {
            toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(), "---------商品详情------->" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray rg = jsonObject.optJSONArray("rg");
                Gson gson = new Gson();
                // A missing "rg" yields an empty array rather than null, so the review list is
                // then cleared.
                Score[] scores = rg == null ? new Score[0] : gson.fromJson(rg.toString(), Score[].class);
                List<Score> scoreList = Arrays.asList(scores);
                // Arrays.asList never returns null, so this branch always runs and mScoreList is
                // replaced on every reply, even with an empty list.
                if (scoreList != null || scoreList.size() > 0) {
                    mScoreList.clear();
                    mScoreList.addAll(scoreList);
                }
                JSONArray lg = jsonObject.optJSONArray("lg");
                if (lg == null || lg.length() == 0) {
                    return;
                }
                GoodsDetailBean[] goodsDetailBeans = gson.fromJson(lg.toString(), GoodsDetailBean[].class);
                List<GoodsDetailBean> beanList = Arrays.asList(goodsDetailBeans);
                // Only the first entry of "lg" is used; a missing or empty "lg" leaves the screen as
                // it was.
                goodsDetailBean = beanList.get(0);
                String introduction = goodsDetailBean.getIntroduction();
                // Splits on commas, dropping trailing empty pieces; for example "a.jpg,b.jpg"
                // gives two detail images.
                String[] detailImgs = introduction.split(",");
                List<String> goodsDetailImgList = new ArrayList<>();
                for (int i = 0; i < detailImgs.length; i++) {
                    goodsDetailImgList.add(detailImgs[i]);
                }
                imgDetailList.clear();
                imgDetailList.addAll(goodsDetailImgList);


                String product_images = goodsDetailBean.getProduct_images();
                // String.split returns at least one element, so the size check below passes and
                // the adapter is always notified here.
                String[] bannerImgs = product_images.split(",");
                List<String> bannerImgList = new ArrayList<>();
                for (int i = 0; i < bannerImgs.length; i++) {
                    bannerImgList.add(bannerImgs[i]);
                }
                if (bannerImgList != null && bannerImgList.size() > 0) {
                    goodsDetailBean.setImgBeanList(bannerImgList);
                    GoodsDetailActivity.this.imgList.clear();
                    GoodsDetailActivity.this.imgList.addAll(bannerImgList);
                    // Rebinds all three rows; for the summary row this rebuilds the dots and pager
                    // and restarts the banner loop.
                    mAdapter.notifyDataSetChanged();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    private GoodsDetailBean goodsDetailBean;

    /**
     * Called from the summary row's bind and from the handler after each page advance.
     */
    private void startRool() {
        // Posts message 0 after 2000 ms in place of any pending one; the handler advances one page
        // and calls this again.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * Clears the dot container and adds one 10dp dot, with 5dp left and right margins, for each
     * banner image; dot 0 starts focused and the rest start normal.
     */
    private void initDots(LinearLayout ll_dots) {
        dotsList = new ArrayList<ImageView>();
        dotsList.clear();
        ll_dots.removeAllViews();

        for (int i = 0; i < imgList.size(); i++) {
            ImageView imageView = new ImageView(GoodsDetailActivity.this);
            Drawable drawable;
            if (i == 0) {
                drawable = getResources().getDrawable(R.drawable.dots_focuse);
            } else {
                drawable = getResources().getDrawable(R.drawable.dots_normal);
            }
            imageView.setImageDrawable(drawable);
            //设置布局参数
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LocationApplication.dip2px(this, 10), LocationApplication.dip2px(this, 10));
            layoutParams.setMargins(LocationApplication.dip2px(this, 5), 0, LocationApplication.dip2px(this, 5), 0);
            ll_dots.addView(imageView, layoutParams);
            dotsList.add(imageView);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes pending page advances first, so the handler never touches the pager after
        // destroy; the dialog is dismissed so its window is not left attached to a finished
        // activity.
        handler.removeCallbacksAndMessages(null);
        if (mCustomDialog.isShowing()) {
            mCustomDialog.dismiss();
        }
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_goods_detail_back:
                finish();
                break;
            case R.id.iv_activity_goods_detail_share:
                // A new pop window is built on each tap; its collection callback sends the
                // add-to-collection request.
                myPopWindow = new ConfirmPopWindow(this);

                /**
                 * 实现弹出框接口中的方法
                 */
                myPopWindow.setCollectionData(new ConfirmPopWindow.CollectionData() {
                    @Override
                    public void setCollection() {
                        getAddCollectionProduct();
                    }
                });

                myPopWindow.showAtBottom(mIvShare);
                break;
            case R.id.iv_online_service://客服
                Intent serviceIntent = new Intent(GoodsDetailActivity.this,OnlineServiceActivity.class);
                startActivity(serviceIntent);

                break;
            // Without a login code this opens LoginActivity instead. Before the details have
            // loaded nothing happens; otherwise it builds one selected item with quantity 1 and
            // the first banner image.
            case R.id.tv_buy:
                mToken = LSharePreference.getInstance(GoodsDetailActivity.this).getString("login_code");
                if (TextUtils.isEmpty(mToken)) {
                    Intent intent = new Intent(GoodsDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else if (goodsDetailBean != null) {
                    Intent intent = new Intent(GoodsDetailActivity.this, ConfirmOrderActivity.class);
                    list.clear();
                    BaseGoodsBean bean = new BaseGoodsBean();
                    bean.setName(goodsDetailBean.getName());
                    bean.setCaption(goodsDetailBean.getCaption());
                    bean.setPrice(goodsDetailBean.getPrice());
                    mNUm = 1;
                    bean.setQuantity(String.valueOf(mNUm));
                    // getImgBeanList is filled by the detail callback right after goodsDetailBean
                    // is assigned, so it is present whenever goodsDetailBean is non-null.
                    bean.setImage(goodsDetailBean.getImgBeanList().get(0));
                    // The item's pid comes from attribute_value2, not from the id field.
                    bean.setPid(String.valueOf(goodsDetailBean.getAttribute_value2()));
                    bean.setSelected(1);
                    list.add(bean);
                    intent.putExtra("list", list);
                    startActivity(intent);
                }
                break;
            case R.id.tv_goods_detail_tab:
                // Jumps to the detail row and selects its tab directly; the scroll listener then
                // settles on whichever row actually ends up on top.
                mRecy.scrollToPosition(1);
                mTvGoodsTab.setSelected(false);
                mTvGoodsDetailTab.setSelected(true);
                mTvGoodsScoreTab.setSelected(false);
                break;
            case R.id.tv_goods_score_tab:
                mTvGoodsTab.setSelected(false);
                mTvGoodsDetailTab.setSelected(false);
                mTvGoodsScoreTab.setSelected(true);
                mRecy.scrollToPosition(2);
                break;
            case R.id.tv_goods_tab:
                mRecy.scrollToPosition(0);
                mTvGoodsTab.setSelected(true);
                mTvGoodsDetailTab.setSelected(false);
                mTvGoodsScoreTab.setSelected(false);
                break;
            // Ignored until the details have loaded; the dialog gets the current bean and is shown
            // only if the activity is not finishing.
            case R.id.tv_shopping_cart://点击加入购物车
                if (goodsDetailBean == null)
                    break;
                mCustomDialog.setData(goodsDetailBean);
                if (!isFinishing())
                    mCustomDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Always has three rows, and each row's view type equals its position: summary, detail images
     * and reviews.
     */
    private class MyGoodsDetailAdatper extends RecyclerView.Adapter {
        private static final int TYPE_ONE = 0;
        private static final int TYPE_TWO = 1;
        private static final int TYPE_THREE = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_ONE) {
                View view = LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.item_goods_detail_goods, parent, false);
                holder = new MyGoodsDetailHolderOne(view);
            } else if (viewType == TYPE_TWO) {
                View view = LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.item_goods_detail_detail, parent, false);
                holder = new MyGoodsDetailHolderTwo(view);
            } else {
                View view = LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.item_goods_detail_score, parent, false);
                holder = new MyGoodsDetailHolderThree(view);
            }
            return holder;
        }

        /**
         * The summary and detail rows stay empty until goodsDetailBean is set, while the review
         * row is bound in every case.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyGoodsDetailHolderOne) {
                MyGoodsDetailHolderOne holderOne = (MyGoodsDetailHolderOne) holder;
                if (goodsDetailBean != null) {
                    holderOne.mTvChanDi.setText(goodsDetailBean.getOrigin());
                    holderOne.mTvGuiGe.setText(goodsDetailBean.getCaption());
                    holderOne.mTvShangjia.setText(goodsDetailBean.getSname());
                    holderOne.mTvDate.setText(goodsDetailBean.getProduct_date());
                    holderOne.mTvCunChu.setText(goodsDetailBean.getStype());
                    if (!TextUtils.isEmpty(goodsDetailBean.getRelease_date()))
                        holderOne.mTvBaozhiqi.setText(goodsDetailBean.getRelease_date() + "天");
                    // The price string must parse as a double. For example, price "12.5" with unit
                    // "kg" shows "￥" followed by NumberFormatUtil's rendering of 12.5, then "/kg".
                    holderOne.mTvPrice.setText("￥" + NumberFormatUtil.doubleToString(Double.parseDouble(goodsDetailBean.getPrice())) + "/" + goodsDetailBean.getUnit());
                    holderOne.mTvGoodsName.setText(goodsDetailBean.getName());
                    // The handler advances mViewPager, so the auto-scroll only acts on a pager
                    // after this row has been bound.
                    mViewPager = holderOne.viewPager;
                    initDots(holderOne.ll_dots);
                    ViewpagerScroller pagerScroller = new ViewpagerScroller(GoodsDetailActivity.this);
                    pagerScroller.setScrollDuration(1200);//设置viewPager滚动的时长
                    pagerScroller.initViewPagerScroll(mViewPager);
                    holderOne.viewPager.setAdapter(new MyPagerAdapter(GoodsDetailActivity.this, imgList, handler));
                    // Starts far from page 0 so the user can also swipe backward. With 3 images
                    // this is page 30000, and 30000 % 3 = 0 maps to the first image and first dot.
                    holderOne.viewPager.setCurrentItem(imgList.size() * 10000);
                    holderOne.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            for (int i = 0; i < imgList.size(); i++) {
                                if (i == (position % imgList.size())) {
                                    dotsList.get(i).setImageDrawable(getResources().getDrawable(R.drawable.dots_focuse));
                                } else {
                                    dotsList.get(i).setImageDrawable(getResources().getDrawable(R.drawable.dots_normal));
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // Starts the 2000 ms page loop; a pending message 0 is replaced, not
                    // duplicated, when the row is rebound.
                    startRool();
                }
            } else if (holder instanceof MyGoodsDetailHolderTwo) {
                MyGoodsDetailHolderTwo holderTwo = (MyGoodsDetailHolderTwo) holder;
                if (null != goodsDetailBean) {
                    holderTwo.mRecyDetail.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity.this));
                    L.i(getClass(), "-------------图片详情----》" + imgDetailList.toString());
                    // A new PhotoWallAdapter is made on each bind from the current imgDetailList.
                    PhotoWallAdapter imageAdapter = new PhotoWallAdapter(GoodsDetailActivity.this, holderTwo.mRecyDetail, (ArrayList<String>) imgDetailList);
                    holderTwo.mRecyDetail.setAdapter(imageAdapter);
                }
            } else {
                MyGoodsDetailHolderThree holderThree = (MyGoodsDetailHolderThree) holder;
                // The review list adapter is attached even when there are no reviews, and it then
                // shows zero rows.
                holderThree.mRecyScore.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity.this));
                holderThree.mRecyScore.setAdapter(new MyScoreAdapter());
                if (mScoreList != null && mScoreList.size() > 0) {
                    try {
                        // The header uses only the first review entry; a score that is not an
                        // integer string throws inside the try and leaves the rating unchanged.
                        holderThree.mTvScoreNum.setText("(" + mScoreList.get(0).getNumber() + ")");
                        holderThree.ratingBar.setRating(Integer.parseInt(mScoreList.get(0).getScore()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        @Override
        public int getItemCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions above 1 fall to TYPE_THREE, but getItemCount caps the list at three rows.
            return position == 0 ? TYPE_ONE : (position == 1 ? TYPE_TWO : TYPE_THREE);
        }
    }

    private class MyGoodsDetailHolderOne extends RecyclerView.ViewHolder {

        private TextView mTvPrice;
        private TextView mTvGoodsName;
        private ViewPager viewPager;
        private LinearLayout ll_dots;
        private TextView mTvChanDi;
        private TextView mTvGuiGe;
        private TextView mTvShangjia;
        private TextView mTvDate;
        private TextView mTvCunChu;
        private TextView mTvBaozhiqi;

        public MyGoodsDetailHolderOne(View itemView) {
            super(itemView);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_activity_goods_detail_price);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            viewPager = (ViewPager) itemView.findViewById(R.id.viewPager);
            ll_dots = (LinearLayout) itemView.findViewById(R.id.ll_dots);
            mTvChanDi = (TextView) itemView.findViewById(R.id.tv_chandi);
            mTvGuiGe = (TextView) itemView.findViewById(R.id.tv_guige);
            mTvShangjia = (TextView) itemView.findViewById(R.id.tv_shangjia);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
            mTvCunChu = (TextView) itemView.findViewById(R.id.tv_cunchu);
            mTvBaozhiqi = (TextView) itemView.findViewById(R.id.tv_baozhiqi);
        }
    }

    private class MyGoodsDetailHolderTwo extends RecyclerView.ViewHolder {

        private RecyclerView mRecyDetail;

        public MyGoodsDetailHolderTwo(View itemView) {
            super(itemView);
            mRecyDetail = (RecyclerView) itemView.findViewById(R.id.recy_goods_detail);
        }
    }

    private class MyGoodsDetailHolderThree extends RecyclerView.ViewHolder {
        private RecyclerView mRecyScore;
        private TextView mTvScoreNum;
        private RatingBar ratingBar;

        public MyGoodsDetailHolderThree(View itemView) {
            super(itemView);
            mRecyScore = (RecyclerView) itemView.findViewById(R.id.recy_score);
            mTvScoreNum = (TextView) itemView.findViewById(R.id.tv_score_num);
            ratingBar = (RatingBar) itemView.findViewById(R.id.rb);
        }
    }

    /**
     * One row per review entry; each row shows the content, a date cut from create_date, and an
     * optional grid of images.
     */
    private class MyScoreAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.item_goods_score, parent, false);
            return new MyScoreHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyScoreHolder holder1 = (MyScoreHolder) holder;
            if (mScoreList != null && mScoreList.size() > 0) {
                holder1.mTvContent.setText(mScoreList.get(position).getContent());
                // Takes the first ten characters of create_date, so that field must hold at least
                // ten characters.
                holder1.mTvScoreDate.setText(mScoreList.get(position).getCreate_date().substring(0, 10));
                // Reviews without images keep whatever layout manager and adapter their recycled
                // row already had.
                if (mScoreList.get(position).getImages() != null) {
                    String[] images = mScoreList.get(position).getImages().split(",");
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < images.length; i++) {
                        list.add(images[i]);
                    }
                    // Three columns, matching the third of the screen width set on each image
                    // item.
                    holder1.mRecyImg.setLayoutManager(new GridLayoutManager(GoodsDetailActivity.this, 3));
                    holder1.mRecyImg.setAdapter(new MyImgAdapter(list));
                }
            }
        }

        @Override
        public int getItemCount() {
            return mScoreList.size();
        }
    }

    private class MyScoreHolder extends RecyclerView.ViewHolder {
        private TextView mTvContent;
        private TextView mTvScoreDate;
        private RecyclerView mRecyImg;

        public MyScoreHolder(View itemView) {
            super(itemView);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            mTvScoreDate = (TextView) itemView.findViewById(R.id.tv_score_date);
            mRecyImg = (RecyclerView) itemView.findViewById(R.id.recy_score_img);
        }
    }

    private class MyImgAdapter extends RecyclerView.Adapter {

        /**
         * This field shadows the activity's imgList; it holds only one review's image paths.
         */
        private ArrayList<String> imgList;

        public MyImgAdapter(ArrayList<String> list) {
            this.imgList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the item's layout params come from the grid rather than
            // from the XML root.
            View view = LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.item_score_img, null, false);
            return new MyScoreImgHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyScoreImgHolder imgHolder = (MyScoreImgHolder) holder;
            // Image paths are relative and are prefixed with Settings.BASE_ADDR_IMG; default1 is
            // shown while loading and when loading fails.
            String url = Settings.BASE_ADDR_IMG + imgList.get(position);
            Glide.with(GoodsDetailActivity.this)
                    .load(url)
                    .error(R.drawable.default1)
                    .placeholder(R.drawable.default1)
                    .into(imgHolder.mIv);
        }

        @Override
        public int getItemCount() {
            return imgList.size();
        }

        private class MyScoreImgHolder extends RecyclerView.ViewHolder {
            private ImageView mIv;

            public MyScoreImgHolder(View itemView) {
                super(itemView);
                mIv = (ImageView) itemView.findViewById(R.id.iv_item_score_img);
                // A third of the display width, so three images fill one grid row.
                itemView.setMinimumWidth(width / 3);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_shopping_cart, null, false);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.BOTTOM);
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取当前窗口的参数值
        p.width = d.getWidth();    //宽度为屏幕宽度
        window.setAttributes(p);     //设置生效

        alertDialog.show();
    }
}
