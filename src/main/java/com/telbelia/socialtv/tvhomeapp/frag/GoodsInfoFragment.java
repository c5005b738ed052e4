/*
 * Goods page with an image banner above and a sliding details area below. Both detail pages are
 * added as children up front with the config page hidden, and tab clicks swap which one is shown.
 * Images are not fetched here: a callback registered with a hosting GoodsDetailTwoActivity
 * receives the image list, fills the banner, then notifies any OnDataChange listener. The details
 * are opened and closed by feeding synthetic touch events to the SlideDetailsLayout.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.GoodsDetailTwoActivity;
import com.telbelia.socialtv.tvhomeapp.wiget.ScrollInterceptScrollView;
import com.telbelia.socialtv.tvhomeapp.wiget.SlideDetailsLayout;

import java.util.List;

/**
 * 商品 page of GoodsDetailTwoActivity: the goods images, and, pulled up from below them (pull_up_view
 * or a drag), the details with two tabs, 图文详情 (GoodsInfoWebFragment) and 规格参数 (GoodsConfigFragment).
 */
public class GoodsInfoFragment extends Fragment {
    @BindView(R.id.banner) ConvenientBanner banner;
    @BindView(R.id.tv_current_goods) TextView tvCurrentGoods;
    @BindView(R.id.recommend_banner) ConvenientBanner recommendBanner;
    @BindView(R.id.goods_detail) TextView goodsDetail;
    @BindView(R.id.goods_config) TextView goodsConfig;
    @BindView(R.id.tab_cursor) View tabCursor;
    @BindView(R.id.frameLayout_content) FrameLayout frameLayoutContent;
    @BindView(R.id.slideDetailsLayout) SlideDetailsLayout slideDetailsLayout;
    @BindView(R.id.fab_up) FloatingActionButton fabUp;
    @BindView(R.id.scrollView) ScrollInterceptScrollView scrollView;

    /**
     * Created with the fragment rather than per view, so the same child instances are shown and
     * hidden.
     */
    private GoodsInfoWebFragment mGoodsInfoWebFragment = new GoodsInfoWebFragment();
    private GoodsConfigFragment mGoodsConfigFragment = new GoodsConfigFragment();
    private OnDataChange mOnDataChange;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_info, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // commitNow runs the add and hide immediately, so both children exist before any tab click
        // tries to show or hide them.
        getChildFragmentManager().beginTransaction()
                .add(R.id.frameLayout_content, mGoodsInfoWebFragment)
                .add(R.id.frameLayout_content, mGoodsConfigFragment)
                .hide(mGoodsConfigFragment)
                .commitNow();
        goodsDetail.setSelected(true);
        // Any other host registers no callback, so the banner stays empty.
        if (getActivity() instanceof GoodsDetailTwoActivity) {
            ((GoodsDetailTwoActivity) getActivity()).setBannerInfoHanlder(new GoodsDetailTwoActivity.BannerInfoRefresh() {
                @Override
                public void send(List<String> imgList) {
                    setBanner(imgList);
                    if (mOnDataChange != null) {
                        mOnDataChange.setData();
                    }
                }
            });
        }
    }

    private void setBanner(List<String> imgList) {
        // Old image views are removed first, so a repeated send replaces the banner instead of
        // extending it.
        banner.removeAllViews();
        for (String img : imgList) {
            ImageView iv = new ImageView(getActivity());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Zero width with weight 1 gives each image an equal share in a weighted layout; with
            // three images, each gets a third.
            iv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            Glide.with(this).load(Settings.BASE_ADDR_IMG + img).error(R.drawable.default1).placeholder(R.drawable.default1).into(iv);
            banner.addView(iv);
        }
        // Shows the image count, such as "共3张" for three images.
        tvCurrentGoods.setText("共" + imgList.size() + "张");
    }

    /**
     * Shows the page for the tapped tab and hides the other. Any other view id changes no page but
     * still clears both tab highlights.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.goods_detail:
                getChildFragmentManager().beginTransaction().show(mGoodsInfoWebFragment).hide(mGoodsConfigFragment).commit();
                break;
            case R.id.goods_config:
                getChildFragmentManager().beginTransaction().show(mGoodsConfigFragment).hide(mGoodsInfoWebFragment).commit();
                break;
        }
        goodsDetail.setSelected(view.getId() == R.id.goods_detail);
        goodsConfig.setSelected(view.getId() == R.id.goods_config);
        // Moves the cursor to the tapped view's left edge within its parent.
        tabCursor.setTranslationX(view.getLeft());
    }

    /**
     * Closes the details with a downward drag of the layout's full height, scrolls back to the
     * top, and hides the up button.
     */
    void topUpClick() {
        slide(slideDetailsLayout.getHeight());
        scrollView.scrollTo(0, 0);
        fabUp.setVisibility(View.GONE);
    }

    /**
     * Opens the details with an upward drag of the full height and shows the up button.
     */
    void pullClick() {
        slide(-slideDetailsLayout.getHeight());
        fabUp.setVisibility(View.VISIBLE);
    }

    /**
     * Drags the SlideDetailsLayout by dy, as a finger would: up opens the details, down closes them.
     */
    private void slide(float dy) {
        long now = SystemClock.uptimeMillis();
        // The gesture starts at y 0, and both the move and the up events land at dy. For a 1200 px
        // layout, pullClick drags from 0 to -1200.
        float[] ys = {0, dy, dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // x stays 0 and all three events share one timestamp. Each event is recycled right
            // after dispatch because obtain takes it from a pool.
            MotionEvent event = MotionEvent.obtain(now, now, actions[i], 0, ys[i], 0);
            slideDetailsLayout.onTouchEvent(event);
            event.recycle();
        }
    }

    public void setOnDataChange(OnDataChange onDataChange) {
        mOnDataChange = onDataChange;
    }

    public interface OnDataChange {
        void setData();
    }
}
