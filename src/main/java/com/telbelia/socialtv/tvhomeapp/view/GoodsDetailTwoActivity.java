/*
 * Shows one goods item on three swipeable pages: info, detail and comments. Each time the activity
 * resumes, it requests the item using the intent's "id" extra. The JSON reply is parsed into a
 * score list, a list of detail images and a list of banner images. The detail and banner lists are
 * pushed to the single handler a fragment registered through each setter. Pages can switch paging
 * and the title or tab bar on or off through operaTitleBar.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gxz.PagerSlidingTabStrip;
import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.adapter.ItemTitlePagerAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.GoodsDetailBean;
import com.telbelia.socialtv.tvhomeapp.bean.Score;
import com.telbelia.socialtv.tvhomeapp.frag.GoodsCommentFragment;
import com.telbelia.socialtv.tvhomeapp.frag.GoodsDetailFragment;
import com.telbelia.socialtv.tvhomeapp.frag.GoodsInfoFragment;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.wiget.NoScrollViewTwoPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailTwoActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    NoScrollViewTwoPager viewPager;

    @BindView(R.id.title_tabs)
    PagerSlidingTabStrip titleTabs;

    @BindView(R.id.title)
    TextView title;

    /**
     * Holds the banner image entries. Each response with product images replaces the list and then
     * sends it to the banner handler.
     */
    List<String> imgList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private GoodsInfoFragment goodsInfoFragment = new GoodsInfoFragment();
    private GoodsDetailFragment goodsDetailFragment = new GoodsDetailFragment();
    private GoodsCommentFragment goodsCommentFragment = new GoodsCommentFragment();
    /**
     * Tab labels are given in the same order as fragmentList: info, detail, then comments.
     */
    private String[] titles = {"商品", "详情", "评价"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail_two);
        ButterKnife.bind(this);
        // initData must run first so the id is set before onResume sends the request.
        initData();
        init();
    }

    private void init() {
        try {
            goodsInfoFragment.setOnDataChange(new GoodsInfoFragment.OnDataChange() {
                @Override
                public void setData() {

                }
            });
            fragmentList.add(goodsInfoFragment);
            fragmentList.add(goodsDetailFragment);
            fragmentList.add(goodsCommentFragment);
            // Page 0 is the info page, page 1 the detail page and page 2 the comments page,
            // matching titles by index.
            viewPager.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, titles));
            // With only three pages, a limit of 3 keeps every page retained while the user swipes
            // between them.
            viewPager.setOffscreenPageLimit(3);
            titleTabs.setViewPager(viewPager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private int width;
    private String mUserId;
    private int id;
    private String mToken;

    private void initData() {
        width = LocationApplication.getInstance().getDiaplayWidth(GoodsDetailTwoActivity.this);
        mUserId = LSharePreference.getInstance(GoodsDetailTwoActivity.this).getString("user_id");
        // If the extra is missing, the id defaults to 0 and the request is sent with "0".
        id = getIntent().getIntExtra("id", 0);
        mToken = LSharePreference.getInstance(this).getString("login_code");

    }

    /**
     * Each flag is applied directly: scroAble goes to setNoScroll, and the two visibility flags
     * choose between VISIBLE and GONE.
     */
    public void operaTitleBar(boolean scroAble, boolean titleVisiable, boolean tanVisiable) {
        viewPager.setNoScroll(scroAble);
        title.setVisibility(titleVisiable ? View.VISIBLE : View.GONE);
        titleTabs.setVisibility(tanVisiable ? View.VISIBLE : View.GONE);
    }

    // 数据
    List<Score> mScoreList = new ArrayList<>();
    List<String> imgDetailList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, so coming back to this screen reloads the item and
        // pushes fresh lists to the handlers again.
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
     * Holds the first element of the reply's "lg" array. It is null until a response with a
     * non-empty "lg" arrives.
     */
    private GoodsDetailBean goodsDetailBean;

    private StringCallback mGoodDetailCallBack = new com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            GoodsDetailTwoActivity.this.toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {
            L.i(this.getClass(), "---------商品详情------->" + response);
            JSONObject object;
            try {
                object = new JSONObject(response);
                JSONArray rg = object.optJSONArray("rg");
                Gson gson = new Gson();
                // A missing "rg" array gives zero scores, so mScoreList is emptied rather than
                // left with old entries.
                Score[] scores = rg == null ? new Score[0] : gson.fromJson(rg.toString(), Score[].class);
                // 评论信息
                List<Score> scoreList = Arrays.asList(scores);
                // Arrays.asList never returns null, so the score list is always replaced by the
                // parsed entries.
                if (scoreList != null || scoreList.size() > 0) {
                    mScoreList.clear();
                    mScoreList.addAll(scoreList);
                }

                JSONArray lg = object.optJSONArray("lg");
                // With no "lg" data, the method returns here, and the detail and banner lists keep
                // their previous contents.
                if (lg == null || lg.length() == 0) {
                    return;
                }
                GoodsDetailBean[] goodsDetailBeans = gson.fromJson(lg.toString(), GoodsDetailBean[].class);
                List<GoodsDetailBean> beanList = Arrays.asList(goodsDetailBeans);
                // Only the first goods entry is used, even if "lg" holds more than one.
                goodsDetailBean = beanList.get(0);
                String introduction = goodsDetailBean.getIntroduction();

                // The introduction is a comma-separated list. For example "a.jpg,b.jpg" gives two
                // detail entries, and a value with no comma gives one.
                String[] detailImgs = introduction.split(",");
                List<String> goodsDetailImgList = new ArrayList<>();
                for (int i = 0; i < detailImgs.length; i++) {
                    goodsDetailImgList.add(detailImgs[i]);
                }
                // 详情
                imgDetailList.clear();
                imgDetailList.addAll(goodsDetailImgList);
                // A detail handler must already be registered through setGoodsDetailHanlder by the
                // time a response arrives.
                mGoodsDetailRefresh.send(imgDetailList);
                String[] bannerImgs = goodsDetailBean.getProduct_images().split(",");
                List<String> bannerImgList = new ArrayList<>();
                for (int i = 0; i < bannerImgs.length; i++) {
                    bannerImgList.add(bannerImgs[i]);
                }
                if (bannerImgList != null && bannerImgList.size() > 0) {
                    goodsDetailBean.setImgBeanList(bannerImgList);
                    GoodsDetailTwoActivity.this.imgList.clear();
                    GoodsDetailTwoActivity.this.imgList.addAll(bannerImgList);
                    // The same list object is sent on every response and is refilled in place
                    // between responses.
                    mBannerInfoRefresh.send(GoodsDetailTwoActivity.this.imgList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    private GoodsDetailRefresh mGoodsDetailRefresh;

    /**
     * Implemented by whichever page shows the detail images. It receives the activity's
     * imgDetailList.
     */
    public interface GoodsDetailRefresh {
        void send(List<String> imgDetail);
    }

    /**
     * Only one handler is kept; a later call replaces the earlier one.
     */
    public void setGoodsDetailHanlder(GoodsDetailRefresh goodsDetailRefresh) {
        mGoodsDetailRefresh = goodsDetailRefresh;
    }

    // 商品图片
    private BannerInfoRefresh mBannerInfoRefresh;

    public interface BannerInfoRefresh {
        void send(List<String> imgList);
    }

    /**
     * Only one banner handler is kept; a later call replaces the earlier one.
     */
    public void setBannerInfoHanlder(BannerInfoRefresh bannerInfoRefresh) {
        mBannerInfoRefresh = bannerInfoRefresh;
    }


}
