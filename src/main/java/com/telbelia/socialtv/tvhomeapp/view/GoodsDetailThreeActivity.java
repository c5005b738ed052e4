/*
 * Shows one product's detail screen and lets the user buy it, add it to the cart or collect it. On
 * each resume it requests the product by the id from the intent. The JSON reply is parsed into a
 * detail bean, a banner image list, a detail image list and a review list. It then rebinds a fixed
 * three-row RecyclerView: a summary row with an auto-rolling banner, a detail image row and a
 * review row. A Handler drives the banner: each what-0 message moves the pager one page and
 * schedules the next two seconds later, and onPause and onDestroy clear it. Header tabs scroll the
 * list to a row, and a scroll listener keeps the selected tab in step with the last visible row.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.app.AlertDialog;
import android.content.Context;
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
import com.telbelia.socialtv.tvhomeapp.adapter.ImageAdapter;
import com.telbelia.socialtv.tvhomeapp.adapter.MyPagerAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.BaseGoodsBean;
import com.telbelia.socialtv.tvhomeapp.bean.GoodsDetailBean;
import com.telbelia.socialtv.tvhomeapp.bean.Score;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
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

public class GoodsDetailThreeActivity extends BaseActivity implements View.OnClickListener {
    protected static final String TAG = "GoodsDetailActivity";
    private RecyclerView mRecy;
    /**
     * Screen width, read once in initData; each review image cell uses a third of it as its
     * minimum width.
     */
    private int width;
    private ImageView mIvBack;
    private ImageView mIvShare;
    private TextView mTvGoodsTab;
    private TextView mTvGoodsDetailTab;
    private TextView mTvGoodsScoreTab;
    private TextView mTvBuy;
    private String mUserId;
    /**
     * Product id from the "id" intent extra, 0 when absent; it is sent as a string in the detail,
     * cart and collection requests.
     */
    private int id;
    private ConfirmPopWindow myPopWindow;
    /**
     * Stays null until a detail reply with a non-empty "lg" array arrives. While it is null, the
     * buy and cart clicks do nothing and rows 0 and 1 are left unbound.
     */
    private GoodsDetailBean goodsDetailBean;
    private ViewPager mViewPager;
    /**
     * One indicator view per banner image, rebuilt on every bind of row 0. onPageSelected indexes
     * it over imgList's range, so the two lists have to stay the same length.
     */
    private ArrayList<ImageView> dotsList;
    private CustomDialog mCustomDialog;
    private int mToPosition;
    private boolean mShouldScroll;
    /**
     * Order list handed to the order screen; it is cleared and refilled with one item on each buy
     * click.
     */
    ArrayList<BaseGoodsBean> list = new ArrayList<>();
    /**
     * Banner paths, detail image paths and reviews are refilled in place by the detail callback,
     * so the adapters that read these fields see the new contents after a notify.
     */
    List<String> imgList = new ArrayList<>();
    List<String> imgDetailList = new ArrayList<>();
    List<Score> mScoreList = new ArrayList<>();
    private String mToken;
    /**
     * Quantity sent by the cart request: taken from the quantity dialog, or forced to 1 by the buy
     * click.
     */
    private int mNUm;

    /**
     * Roll loop for the banner. A what-0 message moves to the next page and calls startRool, which
     * queues the next message, so the loop keeps itself going until the messages are removed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                int currentItem = mViewPager.getCurrentItem();
                currentItem++;
                mViewPager.setCurrentItem(currentItem);
                Log.i(TAG, "bobobo.....");
                startRool();
            }
        }
    };
    private ProgressBar mProgressBar;

    /**
     * Runs the collection request on an io thread and delivers the result on the main thread. All
     * three observer callbacks are empty, so the reply and any error are ignored.
     */
    private void getAddCollectionProduct() {
        ApiFactory.getiUserInfoApi().getAddShouCangProduct(mUserId,String.valueOf(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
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

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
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
        // 当RecyclerView滚动时，判断当前显示的是哪个item，然后切换选中的tab
        mRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The tab follows the last visible row, not the first. For example, as soon as the
                // top of row 1 enters the bottom of the screen, the detail tab lights even though
                // row 0 still fills most of it. Only 0, 1 and 2 can occur because the adapter has
                // three rows.
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                if (lastVisibleItemPosition == 0) {
                    mTvGoodsTab.setSelected(true);
                    mTvGoodsDetailTab.setSelected(false);
                    mTvGoodsScoreTab.setSelected(false);

                } else if (lastVisibleItemPosition == 1) {
                    mTvGoodsTab.setSelected(false);
                    mTvGoodsDetailTab.setSelected(true);
                    mTvGoodsScoreTab.setSelected(false);
                } else if (lastVisibleItemPosition == 2) {
                    mTvGoodsTab.setSelected(false);
                    mTvGoodsDetailTab.setSelected(false);
                    mTvGoodsScoreTab.setSelected(true);
                }
            }
        });

        mCustomDialog = new CustomDialog(this);
        // Each time the quantity dialog is dismissed, a new count listener is registered on it.
        // When the dialog reports a number, that number is stored in mNUm and the cart request is
        // sent with it.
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
        // The cart button opens the quantity dialog, and it only does so once the detail bean has
        // loaded.
        findViewById(R.id.tv_shopping_cart).setOnClickListener(this);
    }

    /**
     * 添加物品到购物车
     */
    private void getAddShoppingCartData() {
        try {
            // Sends user id, product id and quantity as strings; any exception while building the
            // request is printed and swallowed without a toast.
            RequestData.getAddShoppingCart(mUserId,String.valueOf(id),String.valueOf(mNUm),mCartCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only status 1 counts as success. Any other status, or a body that is not JSON, leaves the
     * screen unchanged without a message.
     */
    private StringCallback mCartCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(),"----------添加购物车----->"+response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.optInt("status")==1){
                    toastShort("添加成功！");
                    // The one-second delay leaves the success toast on screen before the cart
                    // screen opens and this activity finishes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(GoodsDetailThreeActivity.this,ShoppingCartTwoActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    },1000);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        // initData runs before initView and before onResume, so the product id, user id and token
        // are set when the first detail request goes out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // Tints the status bar with the header colour.
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));

        initData();
        initView();

    }

    private void initData() {
        // Loads width, user id, product id and token. The token is read again on each buy click,
        // so this copy is not the one that decides login.
        width = LocationApplication.getInstance().getDiaplayWidth(GoodsDetailThreeActivity.this);
        mUserId = LSharePreference.getInstance(this).getString("user_id");
        id = getIntent().getIntExtra("id", 0);
        mToken = LSharePreference.getInstance(GoodsDetailThreeActivity.this).getString("login_code");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner while paused. The request in onResume rebinds row 0, which calls
        // startRool again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取商品详情的网络请求
        getGoodDetailData();
    }

    /**
     * 商品详情请求
     */
    private void getGoodDetailData() {
        try {
            // Exceptions while sending are printed and swallowed, so a failure here shows nothing.
            RequestData.getGoodsDetail(String.valueOf(id), mGoodDetailCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
                JSONArray rg = jsonObject.optJSONArray("rg");//评论
                Gson gson = new Gson();
                // An absent "rg" array becomes an empty array. Because Arrays.asList returns a
                // non-null list, the block below runs every time, so a reply with no reviews
                // empties mScoreList.
                Score[] scores = rg == null ? new Score[0] : gson.fromJson(rg.toString(), Score[].class);
                List<Score> scoreList = Arrays.asList(scores);
                if (scoreList != null || scoreList.size() > 0) {
                    mScoreList.clear();
                    mScoreList.addAll(scoreList);
                }
                JSONArray lg = jsonObject.optJSONArray("lg");//详情
                // With no "lg" data it returns before notifying the adapter, so reviews parsed
                // above are not redrawn here, and goodsDetailBean keeps its earlier value.
                if (lg == null || lg.length() == 0) {
                    return;
                }
                GoodsDetailBean[] goodsDetailBeans = gson.fromJson(lg.toString(), GoodsDetailBean[].class);
                List<GoodsDetailBean> beanList = Arrays.asList(goodsDetailBeans);
                // Only the first element of "lg" is used.
                goodsDetailBean = beanList.get(0);

                //获得商品详情图片集合
                String introduction = goodsDetailBean.getIntroduction();
                // Comma-separated paths: "a.png,b.png" gives two entries, and because String.split
                // drops trailing empty strings, "a.png," gives one.
                String[] detailImgs = introduction.split(",");
                List<String> goodsDetailImgList = new ArrayList<>();
                for (int i = 0; i < detailImgs.length; i++) {
                    goodsDetailImgList.add(detailImgs[i]);
                }
                imgDetailList.clear();
                imgDetailList.addAll(goodsDetailImgList);

                //处理轮播图
                String proImgStr = goodsDetailBean.getProduct_images();
                String[] bannerImgs = proImgStr.split(",");
                List<String> bannerImgList = new ArrayList<>();
                for (int i = 0; i < bannerImgs.length; i++) {
                    bannerImgList.add(bannerImgs[i]);
                }
                if (bannerImgList != null && bannerImgList.size() > 0) {
                    // The banner list is also stored on the bean because the buy click takes the
                    // order image from its first entry.
                    goodsDetailBean.setImgBeanList(bannerImgList);             //商品轮播图片集合

                    GoodsDetailThreeActivity.this.imgList.clear();
                    GoodsDetailThreeActivity.this.imgList.addAll(bannerImgList);
                    // This rebinds all three rows: row 0 rebuilds the dots and pager and restarts
                    // the roll message, and row 1 gets a new image adapter.
                    mAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Removing any pending what-0 message first means repeated calls, from each row-0 bind and
     * each handled message, leave at most one message queued; the next page change comes 2000 ms
     * later.
     */
    private void startRool() {
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    //初始化轮播图下面的圆点
    private void initDots(LinearLayout ll_dots) {
        // Dot 0 starts focused, which matches the pager's start item (size × 10000 mod size is 0).
        // Each dot is 10dp square with 5dp margins on the left and right.
        dotsList = new ArrayList<>();
        dotsList.clear();
        ll_dots.removeAllViews();
        for (int i = 0; i < imgList.size(); i++) {
            ImageView imageView = new ImageView(this);

            Drawable drawable;
            if (i == 0) {
                drawable = getResources().getDrawable(R.drawable.dots_focuse);
            } else {
                drawable = getResources().getDrawable(R.drawable.dots_normal);
            }
            imageView.setImageDrawable(drawable);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dip2px(this, 10), dip2px(this, 10));
            params.setMargins(dip2px(this, 5), 0, dip2px(this, 5), 0);
            ll_dots.addView(imageView, params);
            dotsList.add(imageView);
        }
    }

    /**
     * Multiplies by display density and adds 0.5 before the int cast to round. At density 2.0,
     * 10dp gives 20 px; at density 1.5, 5dp gives 7.5 + 0.5 = 8 px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDestroy() {
        // Pending roll messages are removed so none reaches the pager after destruction, and an
        // open quantity dialog is dismissed before the activity goes.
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
                // A new pop-up is built on each share click, and its collection action sends the
                // collection request.
                myPopWindow = new ConfirmPopWindow(this);
                myPopWindow.setCollectionData(new ConfirmPopWindow.CollectionData() {
                    @Override
                    public void setCollection() {
                        getAddCollectionProduct();
                    }
                });
                myPopWindow.showAtBottom(mIvShare);
                break;
            case R.id.tv_buy:
                // The token is read again so that a login completed since this screen opened is
                // counted.
                mToken = LSharePreference.getInstance(GoodsDetailThreeActivity.this).getString("login_code");
                if (TextUtils.isEmpty(mToken)){
                    Intent intent1 = new Intent(this, LoginActivity.class);
                    startActivity(intent1);
                } else if (goodsDetailBean != null) {
                    Intent intent = new Intent(this, ConfirmOrderActivity.class);
                    // Builds one order item with quantity 1 from the loaded bean. Its image is the
                    // first banner path, which the detail callback set on the bean.
                    list.clear();
                    BaseGoodsBean baseGoodsBean = new BaseGoodsBean();
                    baseGoodsBean.setName(goodsDetailBean.getName());
                    baseGoodsBean.setCaption(goodsDetailBean.getCaption());
                    baseGoodsBean.setPrice(goodsDetailBean.getPrice());
                    mNUm = 1;
                    baseGoodsBean.setQuantity(String.valueOf(mNUm));
                    baseGoodsBean.setImage(goodsDetailBean.getImgBeanList().get(0));
                    baseGoodsBean.setPid(String.valueOf(goodsDetailBean.getId()));
                    baseGoodsBean.setSelected(1);
                    list.add(baseGoodsBean);
                    intent.putExtra("list", list);
                    startActivity(intent);
                }
                break;
            case R.id.tv_goods_detail_tab:
                // Each tab click scrolls the list and sets the selection directly; the scroll
                // listener may then change the selection to match the last visible row.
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
            case R.id.tv_shopping_cart:
                if (goodsDetailBean == null) {
                    break;
                }
                mCustomDialog.setData(goodsDetailBean);
                // The dialog is shown only while the activity is not finishing.
                if (!isFinishing()) {
                    mCustomDialog.show();
                }
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showDialog() {
        // 创建构造器
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
//         获取布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_shopping_cart, null, false);
//         将布局设置给构造器
        builder.setView(view);
//         创建会话框
        AlertDialog alertDialog = builder.create();
//        设置window属性
        Window window = alertDialog.getWindow();
//        设置属性
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.BOTTOM);//底部
//         获取屏幕宽、高用
        WindowManager m = window.getWindowManager(); //为获取屏幕宽、高
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();

        p.width = (int) (d.getWidth());    //宽度设置为屏幕宽度
        window.setAttributes(p);
//         显示对话框
        alertDialog.show();
    }

    private MyGoodsDetailAdatper mAdapter;
    /*大Adapter*/
    private class MyGoodsDetailAdatper extends RecyclerView.Adapter {
        private static final int TYPE_ONE = 0;
        private static final int TYPE_TWO = 1;
        private static final int TYPE_THREE = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == TYPE_ONE) {
                View view = LayoutInflater.from(GoodsDetailThreeActivity.this).inflate(R.layout.item_goods_detail_goods, parent, false);
                holder = new MyGoodsDetailHolderOne(view);
            } else if (viewType == TYPE_TWO) {
                View view = LayoutInflater.from(GoodsDetailThreeActivity.this).inflate(R.layout.item_goods_detail_detail, parent, false);
                holder = new MyGoodsDetailHolderTwo(view);
            } else {
                View view = LayoutInflater.from(GoodsDetailThreeActivity.this).inflate(R.layout.item_goods_detail_score, parent, false);
                holder = new MyGoodsDetailHolderThree(view);
            }
            return holder;
        }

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
                    if (!TextUtils.isEmpty(goodsDetailBean.getRelease_date())) {
                        holderOne.mTvBaozhiqi.setText(goodsDetailBean.getRelease_date() + "天");
                    }
                    // The price string is parsed as a double and formatted, then shown between a
                    // currency sign and "/" plus the unit.
                    holderOne.mTvPrice.setText("￥" + NumberFormatUtil.doubleToString(Double.parseDouble(goodsDetailBean.getPrice())) + "/" + goodsDetailBean.getUnit());
                    holderOne.mTvGoodsName.setText(goodsDetailBean.getName());
                    // mViewPager is pointed at the bound row's pager so that the Handler advances
                    // the pager that is currently shown.
                    mViewPager = holderOne.viewPager;
                    initDots(holderOne.ll_dots);
                    // A new scroller stretches each page change to 1200 ms, which is shorter than
                    // the 2000 ms roll interval.
                    ViewpagerScroller pagerScroller = new ViewpagerScroller(GoodsDetailThreeActivity.this);
                    pagerScroller.setScrollDuration(1200);
                    pagerScroller.initViewPagerScroll(mViewPager);
                    holderOne.viewPager.setAdapter(new MyPagerAdapter(GoodsDetailThreeActivity.this, imgList, handler));
                    // Starts far from position 0 so swiping backwards has room. With 3 images it
                    // starts at 30000, and 30000 % 3 = 0 matches the first focused dot.
                    holderOne.viewPager.setCurrentItem(imgList.size() * 10000);
                    holderOne.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageSelected(int position) {
                            // Focuses the dot at position modulo the image count. For example,
                            // with 3 images, position 30004 gives 30004 % 3 = 1, so dot 1 is
                            // focused and the others are reset.
                            for (int i = 0; i < imgList.size(); i++) {
                                if (i == position % imgList.size()) {
                                    dotsList.get(i).setImageDrawable(getResources().getDrawable(R.drawable.dots_focuse));
                                } else {
                                    dotsList.get(i).setImageDrawable(getResources().getDrawable(R.drawable.dots_normal));
                                }
                            }
                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    startRool();
                }
            } else if (holder instanceof MyGoodsDetailHolderTwo) {
                MyGoodsDetailHolderTwo holderTwo = (MyGoodsDetailHolderTwo) holder;
                if (goodsDetailBean != null) {
                    // A new layout manager and image adapter over imgDetailList are set on every
                    // bind of this row.
                    holderTwo.mRecyDetail.setLayoutManager(new LinearLayoutManager(GoodsDetailThreeActivity.this));
                    L.i(getClass(), "-------------图片详情----》" + imgDetailList.toString());
                    ImageAdapter imageAdapter = new ImageAdapter(GoodsDetailThreeActivity.this, (ArrayList<String>) imgDetailList);
                    holderTwo.mRecyDetail.setAdapter(imageAdapter);
                }
            } else {
                MyGoodsDetailHolderThree holderThree = (MyGoodsDetailHolderThree) holder;
                // The review list gets a new adapter on each bind. The header shows the first
                // review's number and its score parsed as an int; an empty list or a non-integer
                // score throws inside the try, and the header keeps its old values.
                holderThree.mRecyScore.setLayoutManager(new LinearLayoutManager(GoodsDetailThreeActivity.this));
                holderThree.mRecyScore.setAdapter(new MyScoreAdapter());
                try {
                    holderThree.mTvScoreNum.setText("(" + mScoreList.get(0).getNumber() + ")");
                    holderThree.ratingBar.setRating(Integer.parseInt(mScoreList.get(0).getScore()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getItemCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Maps position 0 to TYPE_ONE, position 1 to TYPE_TWO and every other position (only 2
            // here) to TYPE_THREE.
            return position == 0 ? TYPE_ONE : position != 1 ? TYPE_THREE : TYPE_TWO;
        }
    }

    /**
     * Caches the summary row's views, found once per inflated item view.
     */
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
            // Found inside the item view, so it is the row's own list even though it shares an id
            // name with the outer list.
            mRecyDetail = (RecyclerView) itemView.findViewById(R.id.recy_goods_detail);
        }
    }

    /**
     * Caches the review row's list, its count label and its rating bar.
     */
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

    /*评论二级页面*/
    private class MyScoreAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(GoodsDetailThreeActivity.this).inflate(R.layout.item_goods_score, parent, false);
            return new MyScoreHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyScoreHolder holder1 = (MyScoreHolder) holder;
            if (mScoreList != null && mScoreList.size() > 0) {
                holder1.mTvContent.setText(mScoreList.get(position).getContent());
                // Shows only the first ten characters of the review's create date.
                holder1.mTvScoreDate.setText(mScoreList.get(position).getCreate_date().substring(0, 10));
                if (mScoreList.get(position).getImages() != null) {
                    // The review's image paths are split on commas and shown in a three-column
                    // grid with their own adapter.
                    String[] imgs = mScoreList.get(position).getImages().split(",");
                    ArrayList<String> imgList = new ArrayList<>();
                    for (int i = 0; i < imgs.length; i++) {
                        imgList.add(imgs[i]);
                    }
                    holder1.mRecyImg.setLayoutManager(new GridLayoutManager(GoodsDetailThreeActivity.this, 3));
                    holder1.mRecyImg.setAdapter(new MyImgAdapter(imgList));
                }
            }

        }

        @Override
        public int getItemCount() {
            return mScoreList.size();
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
             * Image paths of one review, from the comma split in onBindViewHolder.
             */
            private ArrayList<String> imgList;

            public MyImgAdapter(ArrayList<String> imgList) {
                this.imgList = imgList;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(GoodsDetailThreeActivity.this).inflate(R.layout.item_score_img, null, false);
                return new MyScoreImgHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                MyScoreImgHolder imgHolder = (MyScoreImgHolder) holder;
                // Each path is prefixed with Settings.BASE_ADDR_IMG, and Glide shows default1
                // while loading and when loading fails.
                String url = Settings.BASE_ADDR_IMG+ imgList.get(position);
                Glide.with(GoodsDetailThreeActivity.this).load(url).error(R.drawable.default1).placeholder(R.drawable.default1).into(imgHolder.mIv);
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
                    // A minimum width of one third of the screen matches the three-column grid;
                    // for example, a width of 1080 gives 360.
                    itemView.setMinimumWidth(width/3);
                }
            }
        }
    }
}
