/*
 * Builds the merchant entry screen: a top bar and a RecyclerView with exactly four rows. Row 0 is
 * a header with an auto-advancing banner ViewPager, its dot indicators and category buttons. Each
 * button opens MerchantEntryUpLoadActivity with a type code and title. Rows 1 to 3 each show a
 * section title, a background and an image. The banner advances when mHandler receives message 0
 * every 2000 ms. Binding the header starts this loop and onDestroyView stops it, while
 * onPageSelected keeps the focused dot at page position modulo the picture count.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MyPagerLocalAdapter;
import com.telbelia.socialtv.tvhomeapp.utils.TransformationUtils;
import com.telbelia.socialtv.tvhomeapp.view.MerchantEntryUpLoadActivity;
import com.telbelia.socialtv.tvhomeapp.wiget.ViewpagerScroller;

import java.util.ArrayList;
import java.util.List;

public class MerchantEntryFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    /**
     * Banner drawables filled by initData; their count (three) sets how many dots exist and the
     * modulus used to pick the focused dot.
     */
    private ArrayList<Integer> pics = new ArrayList<>();
    /**
     * Rebuilt by initDots each time the header is bound; index i is the dot for banner picture i.
     */
    private ArrayList<ImageView> dotsList;
    private List<ImageView> listviews;
    /**
     * The pager from the most recently bound header; the handler advances it, so it must be set
     * before the first message arrives.
     */
    private ViewPager mVp;
    private TextView mTvTopTitle;
    private ImageView mIvLeft;
    /**
     * Images for rows 1 to 3, read at index position - 1.
     */
    private int[] picsImg = new int[]{R.drawable.ruzhu_1,R.drawable.ruzhu_2,R.drawable.ruzhu_3};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root and attachToRoot false, so the fragment framework attaches the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_merchant_entry,null,false);
    }
    /**
     * Schedules one banner advance 2000 ms from now, replacing any advance already queued. Each
     * handled message schedules the next, so once started the loop keeps running until
     * onDestroyView removes it.
     */
    private void startRool() {
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * Created without an explicit Looper, so it runs on the thread that constructs the fragment.
     * Message 0 means advance the banner one page.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Moves one page forward with no wrap; starting from 30000 leaves plenty of
                    // room, e.g. 30000 becomes 30001, whose dot is 30001 % 3 = 1.
                    int currentItem = mVp.getCurrentItem();
                    currentItem++;
                    mVp.setCurrentItem(currentItem);
                    // Re-arms the timer, which is what makes the advance repeat every 2000 ms.
                    startRool();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }

    });

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills pics before initView sets the adapter, so the header sees all three pictures when
        // it is bound.
        initData();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending message so the loop stops and no longer touches mVp once the view is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initData() {
        pics.add(R.drawable.ruzhu_banner_1);
        pics.add(R.drawable.ruzhu_banner_2);
        pics.add(R.drawable.ruzhu_banner_3);
    }

    private void initView() {

        //topBar显示
        mIvLeft = (ImageView) getView().findViewById(R.id.top_iv_left);
        // The back arrow is hidden on this screen.
        mIvLeft.setVisibility(View.GONE);
        mTvTopTitle = (TextView) getView().findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.merchant_entry);

        mRecyclerView = (RecyclerView) getView().findViewById(R.id.recyclerview_merchant_entry);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(new MyAdapter());


    }

    private void initDots(LinearLayout ll_dots) {
        dotsList = new ArrayList<>();
        dotsList.clear();
        // Removing old children first keeps a rebound header from showing duplicate dots.
        ll_dots.removeAllViews();
        if (pics != null && pics.size() > 0) {
            for (int i = 0; i < pics.size(); i++) {
                //小圆点对应多少张图
                ImageView imageView = new ImageView(getActivity());
                Drawable drawable = null;
                // Dot 0 starts focused, matching the first page: 30000 % 3 = 0.
                if (i == 0) {
                    drawable = getResources().getDrawable(R.drawable.dots_focuse);
                } else {
                    drawable = getResources().getDrawable(R.drawable.dots_normal);
                }
                imageView.setImageDrawable(drawable);
                // Each dot is 10 dp square with 5 dp margins left and right, converted to pixels
                // with dip2px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LocationApplication.dip2px(getActivity(), 10), LocationApplication.dip2px(getActivity(), 10));
                params.setMargins(LocationApplication.dip2px(getActivity(), 5), 0, LocationApplication.dip2px(getActivity(), 5), 0);
                ll_dots.addView(imageView, params);
                dotsList.add(imageView);
            }
        }
    }

    private class MyAdapter extends RecyclerView.Adapter {

        /**
         * Row 0 uses TYPE_ONE and every other row uses TYPE_TWO; see getItemViewType.
         */
        private static final int TYPE_ONE = 0;
        private static final int TYPE_TWO = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater mlayoutInflater = LayoutInflater.from(getActivity());
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_ONE) {
                View view = mlayoutInflater.inflate(R.layout.item_merchant_entry_one, null, false);
                holder = new MyHolderOne(view);
            } else {
                View view = mlayoutInflater.inflate(R.layout.item_merchant_entry, null, false);
                holder = new MyHolderTwo(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyHolderOne) {
                //MyHolderOne
                MyHolderOne myHolderOne = (MyHolderOne) holder;

                // Every button gets its own MyOnclick, whose onClick picks the action from the
                // tapped view's id.
                myHolderOne.mTvFarm.setOnClickListener(new MyOnclick(position));
                myHolderOne.mTvBase.setOnClickListener(new MyOnclick(position));
                myHolderOne.mTvFarm2.setOnClickListener(new MyOnclick(position));
                myHolderOne.mTvTrstrant.setOnClickListener(new MyOnclick(position));
                myHolderOne.mTvTea.setOnClickListener(new MyOnclick(position));
                myHolderOne.mTvStore.setOnClickListener(new MyOnclick(position));
                myHolderOne.mTvService.setOnClickListener(new MyOnclick(position));
                myHolderOne.mTvother.setOnClickListener(new MyOnclick(position));



                //Viewpager显示
                listviews = new ArrayList<>();
                int length = pics.size();
                for (int i = 0; i < length; i++) {
                    ImageView imageView = new ImageView(getActivity());
                    ViewGroup.LayoutParams viewPagerImageViewParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    imageView.setLayoutParams(viewPagerImageViewParams);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    listviews.add(imageView);
                }
                // Installs a ViewpagerScroller with duration 1200 on this pager before the adapter
                // is set.
                ViewpagerScroller pagerScroller = new ViewpagerScroller(getActivity());
                pagerScroller.setScrollDuration(1200);
                pagerScroller.initViewPagerScroll(myHolderOne.mViewPager);
                // Points the handler at the pager in this holder, so the auto-advance moves the
                // banner that is actually on screen.
                mVp = myHolderOne.mViewPager;
                // Dots must exist before setCurrentItem and page changes, because onPageSelected
                // indexes dotsList.
                initDots(myHolderOne.ll_dots);
                myHolderOne.mViewPager.setAdapter(new MyPagerLocalAdapter(getActivity(), pics, mHandler));
                // Starts far from zero, at pics.size() * 10000 = 30000, leaving room to swipe
                // backward. Because 30000 % 3 = 0, the starting page agrees with the focused dot.
                myHolderOne.mViewPager.setCurrentItem(pics.size()*10000);
                // setOnPageChangeListener keeps a single listener, so rebinding the header
                // replaces the previous one rather than stacking another.
                myHolderOne.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Any exception here is printed and swallowed so a page change cannot
                        // crash the screen, for example getResources after the fragment has
                        // detached.
                        try {
                            if (pics != null && pics.size() > 0) {
                                for (int i = 0; i < pics.size(); i++) {
                                    // Page position modulo the picture count picks the dot, e.g.
                                    // 30004 % 3 = 1 focuses the second dot and resets the others.
                                    if (i == position % pics.size()) {
                                        (dotsList.get(i)).setImageDrawable(getResources().
                                                getDrawable(R.drawable.dots_focuse));
                                    } else {
                                        (dotsList.get(i)).setImageDrawable(getResources().
                                                getDrawable(R.drawable.dots_normal));
                                    }
                                }
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                 // startRool first removes any queued message, so binding the header again does
                 // not start a second advance loop.
                 startRool();
            } else {
                //MyHolderTwo
                MyHolderTwo myHolderTwo = (MyHolderTwo) holder;
                // Rows 1, 2 and 3 each get their own section title and background drawable.
                switch (position) {
                    case 1:
                        myHolderTwo.mTvOne.setText("平台优势");
                        myHolderTwo.mTvOne.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle4));
                        break;
                    case 2:
                        myHolderTwo.mTvOne.setText("入驻标准");
                        myHolderTwo.mTvOne.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle5));
                        break;
                    case 3:
                        myHolderTwo.mTvOne.setText("合作商家展示");
                        myHolderTwo.mTvOne.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle7));
                        break;
                    default:
                        break;
                }

                // Rows 1 to 3 map to picsImg indexes 0 to 2. Row 0 never reaches this branch
                // because it is bound as MyHolderOne.
                Glide.with(getActivity())
                        .load(picsImg[position - 1])
                        .asBitmap()
                        .placeholder(R.drawable.default1)
                        .into(new TransformationUtils(myHolderTwo.mIv));
            }
        }

        @Override
        public int getItemCount() {
            // Always four rows: the header plus three sections.
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the header, which is what lets onBindViewHolder use
            // picsImg[position - 1] safely for all other rows.
            return position == 0 ? TYPE_ONE : TYPE_TWO;
        }

        /**
         * Holds the header row's banner pager, dot container and eight category buttons, all found
         * once when the holder is created.
         */
        private class MyHolderOne extends RecyclerView.ViewHolder {
            private ViewPager mViewPager;
            private LinearLayout ll_dots;
            private TextView mTvFarm;
            private TextView mTvBase;
            private TextView mTvFarm2;
            private TextView mTvTrstrant;
            private TextView mTvTea;
            private TextView mTvStore;
            private TextView mTvService;
            private TextView mTvother;

            public MyHolderOne(View itemView) {
                super(itemView);
                mViewPager = (ViewPager) itemView.findViewById(R.id.viewpager_merchant_entry);
                ll_dots = (LinearLayout) itemView.findViewById(R.id.ll_dots);

                mTvFarm = (TextView) itemView.findViewById(R.id.tv_farm_prouduce);
                mTvBase = (TextView) itemView.findViewById(R.id.tv_base);
                mTvFarm2 = (TextView) itemView.findViewById(R.id.farm);
                mTvTrstrant = (TextView) itemView.findViewById(R.id.transtrant);
                mTvTea = (TextView) itemView.findViewById(R.id.tea);
                mTvStore = (TextView) itemView.findViewById(R.id.store);
                mTvService = (TextView) itemView.findViewById(R.id.service);
                mTvother = (TextView) itemView.findViewById(R.id.tv_other);
            }
        }

        /**
         * Holds a section row's title text and image.
         */
        private class MyHolderTwo extends RecyclerView.ViewHolder {
            private TextView mTvOne;
            private ImageView mIv;

            public MyHolderTwo(View itemView) {
                super(itemView);
                mTvOne = (TextView) itemView.findViewById(R.id.tv_merchant_entry);
                mIv = (ImageView) itemView.findViewById(R.id.iv_store_entry);

            }
        }
    }

    /**
     * Maps each category button's id to a type code from 1 to 7 and a title string, then launches
     * MerchantEntryUpLoadActivity with them as the "type" and "title" extras.
     */
    private class MyOnclick implements View.OnClickListener {
        private int pos;

        public MyOnclick(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View view) {
            // The intent is built before the switch, but it is only started for the seven category
            // ids. tv_other just shows a toast, and any other id does nothing.
            Intent intent = new Intent(getActivity(),MerchantEntryUpLoadActivity.class);
            switch (view.getId()){
                case R.id.tv_farm_prouduce:
                    //农特产品
                    intent.putExtra("type",1);
                    intent.putExtra("title",getString(R.string.farm_produce));
                    startActivity(intent);
                    break;
                case R.id.tv_base:
                    //基地
                    intent.putExtra("type",2);
                    intent.putExtra("title",getString(R.string.base));
                    startActivity(intent);
                    break;
                case R.id.farm:
                    //农家
                    intent.putExtra("type",3);
                    intent.putExtra("title",getString(R.string.farm));
                    startActivity(intent);
                    break;
                case R.id.transtrant:
                    //餐饮
                    intent.putExtra("type",4);
                    intent.putExtra("title",getString(R.string.trstrant));
                    startActivity(intent);
                    break;
                case R.id.tea:
                    //茶吧
                    intent.putExtra("type",5);
                    intent.putExtra("title",getString(R.string.tea));
                    startActivity(intent);
                    break;
                case R.id.store:
                    //小卖部
                    intent.putExtra("type",6);
                    intent.putExtra("title",getString(R.string.store));
                    startActivity(intent);
                    break;
                case R.id.service:
                    //服务
                    intent.putExtra("type",7);
                    intent.putExtra("title",getString(R.string.service));
                    startActivity(intent);
                    break;
                case R.id.tv_other:
                    //other
                    Toast.makeText(getActivity(),"敬请期待",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
