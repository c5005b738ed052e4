/*
 * Shows the home screen as a pull-to-refresh list whose whole content comes from one server
 * response. onViewCreated builds the list and requests data; mCallBack parses the JSON into a
 * MainObj, stores it as the single entry of mDatas and refreshes ViewTypeAdapter. That adapter
 * then renders six fixed sections from that one object: a header with shortcuts, a news marquee
 * and an auto-scrolling ad banner, four horizontal carousels and a static block. mHandler drives
 * the banner loop, which refresh and onDestroyView stop. Taps go through MyOnclick, which picks an
 * activity by view id and, for titles and tiles, by the type it was built with.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.adapter.MyPagerAdapter;
import com.telbelia.socialtv.tvhomeapp.adapter.NoticeMF;
import com.telbelia.socialtv.tvhomeapp.bean.TjBean;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.pojo.Article;
import com.telbelia.socialtv.tvhomeapp.pojo.ClientAd;
import com.telbelia.socialtv.tvhomeapp.pojo.MainObj;
import com.telbelia.socialtv.tvhomeapp.tools.EventBusMsg;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.BestChoiceActivity;
import com.telbelia.socialtv.tvhomeapp.view.BestChoiceOnbusinessActivity;
import com.telbelia.socialtv.tvhomeapp.view.BestRecommandActivity;
import com.telbelia.socialtv.tvhomeapp.view.ConsultationDetailActivity;
import com.telbelia.socialtv.tvhomeapp.view.DailyIncomeActivity;
import com.telbelia.socialtv.tvhomeapp.view.FirstpageSearchActivity;
import com.telbelia.socialtv.tvhomeapp.view.GetAllTiketsActivity;
import com.telbelia.socialtv.tvhomeapp.view.GoodsDetailActivity;
import com.telbelia.socialtv.tvhomeapp.view.LoginActivity;
import com.telbelia.socialtv.tvhomeapp.view.MerchantEntryActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyCodeActivity;
import com.telbelia.socialtv.tvhomeapp.view.OfflineStoreActivity;
import com.telbelia.socialtv.tvhomeapp.view.OnbusinessDetailActivity;
import com.telbelia.socialtv.tvhomeapp.view.PersonalTailorActivity;
import com.telbelia.socialtv.tvhomeapp.view.SuYuanFangWeiActivity;
import com.telbelia.socialtv.tvhomeapp.view.VisiableBuyActivity;
import com.telbelia.socialtv.tvhomeapp.view.WonderfulActivitiesActivity;
import com.telbelia.socialtv.tvhomeapp.wiget.ViewpagerScroller;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Created through getInstance with no arguments, so everything it shows comes from the request
 * made in onViewCreated and on each pull-to-refresh.
 */
public class Frag_Main_QQ extends Fragment {
    private RecyclerView mRecyclerView;
    /**
     * Last parsed response. It is written on each successful response and also wrapped into
     * mDatas, which is what the adapter actually reads.
     */
    MainObj main;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Holds nothing before the first response and exactly one item afterwards. ViewTypeAdapter
     * reads only index 0 and reports six rows whenever this list is non-empty.
     */
    private ArrayList<ItemTypeBean> mDatas = new ArrayList<>();
    private ViewTypeAdapter mAdapter;
    /**
     * Marquee of the most recently bound header, kept so onStart and onStop can start and stop
     * flipping; null until the header has been bound once.
     */
    MarqueeView marqueeView;
    /**
     * Banner pager of the most recently bound header. The handler advances this one, so the header
     * bind assigns it before calling startRool.
     */
    private ViewPager mViewPager;
    /**
     * Dot indicators, one per banner image and in the same order, so image index i lights dotsList
     * index i.
     */
    private ArrayList<ImageView> dotsList;
    /**
     * Banner image URLs taken from the roll advertisements; replaced with a new list on each
     * header bind that has ads.
     */
    List<String> imageList = new ArrayList<>();
    /**
     * A third of the screen width in pixels, set in initView. Carousel items use it as their
     * minimum width and three quarters of it as the image size, e.g. a 1080 px screen gives 360
     * and 270.
     */
    int mWith;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching. initView finds the list and refresh layout through getView,
        // which only returns this view after this method has returned.
        return inflater.inflate(R.layout.fragment_main_qq, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before getData, because the callback calls
        // mAdapter.notifyDataSetChanged and mAdapter is created in initView.
        initView();
        getData();
    }

    /**
     * Wires the refresh layout and hands the list a ViewTypeAdapter that shows no rows until the
     * first response arrives. getView is non-null here only because this runs from onViewCreated.
     */
    @SuppressLint("RestrictedApi")
    void initView(){
        // The display width is in whole pixels and the division truncates, so 1081 px gives 360.
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        mWith = screenWidth/3;
        mRecyclerView = (RecyclerView) getView().findViewById(R.id.linear_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refreshLayout);
        mRefreshLayout.getRefreshFooter();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh sends a new request and stops the banner loop at once; the loop starts
                // again when the response rebinds the header. The refresh indicator is closed
                // right away, not when the response arrives.
                getData();
                mHandler.removeCallbacksAndMessages(null);
                refreshlayout.finishRefresh();
            }
        });

        mAdapter = new ViewTypeAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Shared by every request from getData, so the first load and each refresh land in the same
     * two handlers.
     */
    private StringCallback mCallBack = new StringCallback(){
        @Override
        public void onError(Request request, Exception e) {
            // A short failure toast, skipped once the fragment is detached. The list is not touched.
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), R.string.fail,Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        @Override
        public void onResponse(String response) {
            try {

                L.i(getClass(),"--------首页---->"+response);
                // One MainObj drives the whole page. The list is emptied and refilled with a
                // single item on every parsed response, which getItemCount and every bind rely on.
                // Malformed JSON leaves the page shown as it was and shows the failure toast.
                main=  new Gson().fromJson(response.toString(), MainObj.class);
                mDatas.clear();
                ItemTypeBean itemTypeBean=new ItemTypeBean();
                itemTypeBean.setMainObj(main);
                mDatas.add(itemTypeBean);
                mAdapter.notifyDataSetChanged();
            }catch (JsonSyntaxException e){
                e.printStackTrace();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.fail,Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Exceptions thrown while starting the request are only printed; errors reported later go to
     * mCallBack.onError. Nothing here clears the list, so the previous page stays visible until a
     * response replaces it.
     */
    private void getData() {
        try {
            RequestData.getMainFragment(mCallBack);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns a new fragment on every call; no instance is kept or shared.
     */
    public static Frag_Main_QQ getInstance() {
        return new Frag_Main_QQ();
    }

    private void startRool() {
        // Posts message 0 once, after 2000 ms. handleMessage calls this again after every page
        // step, so one call starts a loop that runs until the handler's messages are removed. A
        // pending tick is removed first, so a header rebind restarts the one loop rather than
        // adding another; refresh and onDestroyView clear the queue.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, 2000);      // 2秒后
    }

    int nextban;
    /**
     * Created on the thread that builds the fragment and bound to that thread's looper. Message 0
     * moves the banner one page forward and schedules the next tick. Returning false lets
     * Handler.handleMessage run as well, which does nothing by default.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // onPageSelected maps pages to images modulo imageList.size(), so stepping
                    // from 30000 to 30001 with three images lights dot 1.
                    int currentItem = mViewPager.getCurrentItem();
                    currentItem++;
                    mViewPager.setCurrentItem(currentItem);
                    startRool();
                    break;
            }
            return false;
        }
    });

    /**
     * Maps six fixed list positions to six view types, one section each. Every section reads from
     * mDatas.get(0), so binding is only valid once a response has filled mDatas, which
     * getItemCount guarantees by reporting zero rows before that.
     */
    private class ViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View type values returned by getItemViewType, ONE_ITEM for position 0 through SIX_ITEM
         * for position 5.
         */
        public static final int  ONE_ITEM =  1;
        public static final int TWO_ITEM = 2;
        public static final int THREE_ITEM = 3;
        public static final int  FOUR_ITEM =  4;
        public static final int FIVE_ITEM = 5;
        public static final int SIX_ITEM = 6;


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Stays null for a view type outside 1 to 6; getItemViewType only returns those six.
            RecyclerView.ViewHolder holder = null;
            LayoutInflater mInflater = LayoutInflater.from(getActivity());
            if (ONE_ITEM == viewType) {
                View v = mInflater.inflate(R.layout.header_fragment__main_qq, parent, false);
                holder = new HeaderViewHolder(v);
            } else if (TWO_ITEM == viewType) {
                // TWO_ITEM and FOUR_ITEM share item_linear, and THREE_ITEM and FIVE_ITEM share
                // item_two; the holder class chosen here decides which data each one gets.
                View v = mInflater.inflate(R.layout.item_linear, parent, false);
                holder = new OneViewHolder(v);
            } else if (THREE_ITEM == viewType) {
                View v = mInflater.inflate(R.layout.item_two, parent, false);
                holder = new TwoViewHolder(v);
            }else if (FOUR_ITEM == viewType) {
                View v = mInflater.inflate(R.layout.item_linear, parent, false);
                holder = new ThreeViewHolder(v);
            }
            else if (FIVE_ITEM == viewType) {
                View v = mInflater.inflate(R.layout.item_two, parent, false);
                holder = new FourViewHolder(v);
            }else if (SIX_ITEM == viewType) {
                View v = mInflater.inflate(R.layout.item_six, parent, false);
                holder = new SixViewHolder(v);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Dispatches on holder class, not position: positions 0 to 5 map to HeaderViewHolder,
            // OneViewHolder, TwoViewHolder, ThreeViewHolder, FourViewHolder and SixViewHolder.
            if (holder instanceof OneViewHolder) {
                // A new layout manager and child adapter are built on every bind, so a rebind
                // after refresh shows the new MainObj's lists. Type 1 makes MyChildRecy tiles open
                // goods details by id.
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((OneViewHolder)holder).mRecy.setLayoutManager(llm);
                ((OneViewHolder)holder).mRecy.setAdapter(new MyChildRecy(mDatas.get(0).getMainObj().getRecommendGoods(),1));
                ((OneViewHolder)holder).mTvRecommand.setText("精品推荐");
                // A coloured marker on the left and an arrow on the right, drawn at intrinsic
                // size; the title click with type 1 opens BestRecommandActivity.
                setHomeMenuTextDrawableLet(((OneViewHolder)holder).mTvRecommand, getResources().getDrawable(R.drawable.first_page_red), getResources().getDrawable(R.drawable.meirishouyi_middle_right_arrow));
                ((OneViewHolder)holder).mTvRecommand.setOnClickListener(new MyOnclick(1));
            } else if (holder instanceof TwoViewHolder) {
                // Store carousel: MyChildRecyTwo with type 2 tags each tile with its whole TjBean,
                // and the title click opens BestChoiceOnbusinessActivity.
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((TwoViewHolder)holder).mRe.setLayoutManager(llm);
                ((TwoViewHolder)holder).mRe.setAdapter(new MyChildRecyTwo(mDatas.get(0).getMainObj().getRecommendStore(),2));
                ((TwoViewHolder)holder).mTvRecommand.setText("精选商家");
                setHomeMenuTextDrawableLet(((TwoViewHolder)holder).mTvRecommand, getResources().getDrawable(R.drawable.fist_page_yellow), getResources().getDrawable(R.drawable.meirishouyi_middle_right_arrow));
                ((TwoViewHolder)holder).mTvRecommand.setOnClickListener(new MyOnclick(2));
            } else if (holder instanceof HeaderViewHolder) {//首页headview
                ((HeaderViewHolder)holder).ivDrawlayout.setOnClickListener(new MyOnclick());
                ((HeaderViewHolder)holder).mLineGetTikents.setOnClickListener(new MyOnclick());
                ((HeaderViewHolder)holder).mLineMerchantEntry.setOnClickListener(new MyOnclick());
                ((HeaderViewHolder)holder).mLineDailyReceive.setOnClickListener(new MyOnclick());
                ((HeaderViewHolder)holder).mLineWoderfufActivities.setOnClickListener(new MyOnclick());
                ((HeaderViewHolder)holder).mLineVisibleBuy.setOnClickListener(new MyOnclick());
                ((HeaderViewHolder)holder).mLinePersonalTailor.setOnClickListener(new MyOnclick());
                ((HeaderViewHolder)holder).mLineOffLineStore.setOnClickListener(new MyOnclick());
                ((HeaderViewHolder)holder).mLineProductionOriginal.setOnClickListener(new MyOnclick());
                ((HeaderViewHolder)holder).newcenter_icon.setOnClickListener(new MyOnclick());
                ((HeaderViewHolder)holder).searchbox.setOnClickListener(new MyOnclick());
                ((HeaderViewHolder)holder).btnSearchbox.setOnClickListener(new MyOnclick());
                ((HeaderViewHolder)holder).ivCode.setOnClickListener(new MyOnclick());
                // The header reads the same single MainObj. The listeners attached above were
                // built without a type, so MyOnclick handles them purely by the clicked view's id.
                MainObj mainObj = mDatas.get(0).getMainObj();
                final List<Article> msCenter = mDatas.get(0).getMainObj().getMsCenter();
                List<String> list = new ArrayList<>();
                // With no articles the marquee gets no factory and is not started.
                if (msCenter != null && msCenter.size() > 0) {
                    for (int i = 0; i < msCenter.size(); i++) {
                        list.add(msCenter.get(i).getTitle());
                    }
                    MarqueeFactory<TextView, String> marqueeFactory = new NoticeMF(getActivity());
                    ((HeaderViewHolder)holder).marqueeView.setMarqueeFactory(marqueeFactory);
                    ((HeaderViewHolder)holder).marqueeView.startFlipping();
                    // A tap finds the article by comparing its title with the shown text. With
                    // duplicate titles the id of the last match is sent, and with no match the
                    // intent goes out with no id extra.
                    marqueeFactory.setOnItemClickListener(new MarqueeFactory.OnItemClickListener<TextView, String>() {
                        @Override
                        public void onItemClickListener(MarqueeFactory.ViewHolder<TextView, String> holder) {
                            // The login code is read at tap time, so a login made after binding
                            // applies without a rebind.
                            String logionCode = LSharePreference.getInstance(getActivity()).getString("login_code");
                            if (TextUtils.isEmpty(logionCode)){
                                Intent logionIntent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(logionIntent);
                            }else {
                                Intent intent = new Intent(getActivity(), ConsultationDetailActivity.class);

                                for (int i = 0; i < msCenter.size(); i++) {
                                    if (TextUtils.equals(msCenter.get(i).getTitle(), holder.data)) {
                                        intent.putExtra("id", msCenter.get(i).getId());
                                    }
                                }
                                intent.putExtra("from",1);
                                startActivity(intent);
                            }
                        }
                    });
                    marqueeFactory.setData(list);
                }
                // From here on, onStart, onStop and the handler act on this header's marquee and
                // pager, that is, on whichever header was bound last.
                marqueeView = ((HeaderViewHolder)holder).marqueeView;
                mViewPager = ((HeaderViewHolder)holder).banner;
                final List<ClientAd> rollAdvertisement = mainObj.getRollAdvertisement();
                // Without ads the banner gets no adapter, no dots and no scroll loop.
                if(rollAdvertisement!=null && rollAdvertisement.size()>0) {
                    imageList=new ArrayList<String>();
                    for (int i = 0; i < rollAdvertisement.size(); i++) {
                        imageList.add(rollAdvertisement.get(i).getImg());
                    }
                    // Dots are rebuilt from the new imageList before the pager gets its adapter,
                    // so dotsList holds one entry per image when onPageSelected first fires.
                    initDots(((HeaderViewHolder)holder).ll_dots);
                    ViewpagerScroller pagerScroller = new ViewpagerScroller(getActivity());
                    // The 1200 passed here is shorter than the 2000 ms between ticks in startRool.
                    pagerScroller.setScrollDuration(1200);
                    pagerScroller.initViewPagerScroll(mViewPager);
                    ((HeaderViewHolder)holder).banner.setAdapter(new MyPagerAdapter(getActivity(),imageList,mHandler));
                    ((HeaderViewHolder)holder).banner.setCurrentItem(imageList.size()*10000);
                    ((HeaderViewHolder)holder).banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            try {
                                if (imageList != null && imageList.size() > 0) {
                                    for (int i = 0; i < imageList.size(); i++) {
                                        // The page index is reduced modulo the image count; with 3
                                        // images, page 30004 gives index 1, so only dot 1 is
                                        // focused.
                                        if (i == (position % imageList.size())) {
                                            dotsList.get(i)
                                                    .setImageDrawable(getResources().getDrawable(R.drawable.dots_focuse));
                                        } else {
                                            dotsList.get(i)
                                                    .setImageDrawable(getResources().getDrawable(R.drawable.dots_normal));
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
                    // The loop only starts when there are ads to show.
                    startRool();
                    ((HeaderViewHolder) holder).mTvGetTikets.setOnClickListener(new MyOnclick());
                }
            } else if (holder instanceof ThreeViewHolder) {//定制
                ((ThreeViewHolder)holder).mTvRecommand.setText("精选订制");
                setHomeMenuTextDrawableLet(((ThreeViewHolder)holder).mTvRecommand, getResources().getDrawable(R.drawable.first_page_green), getResources().getDrawable(R.drawable.meirishouyi_middle_right_arrow));
                ((ThreeViewHolder)holder).mTvRecommand.setOnClickListener(new MyOnclick(3));
                // Custom-goods carousel: the same MyChildRecy as position 1 but with type 3; the
                // title click opens BestChoiceActivity with mFrom "3".
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((ThreeViewHolder)holder).mRecy.setLayoutManager(llm);
                ((ThreeViewHolder)holder).mRecy.setAdapter(new MyChildRecy(mDatas.get(0).getMainObj().getCustGoods(),3));
            } else if (holder instanceof FourViewHolder) {//现货
                ((FourViewHolder)holder).mTvRecommand.setText("精选现货");
                setHomeMenuTextDrawableLet(((FourViewHolder)holder).mTvRecommand, getResources().getDrawable(R.drawable.first_page_blue), getResources().getDrawable(R.drawable.meirishouyi_middle_right_arrow));
                ((FourViewHolder)holder).mTvRecommand.setOnClickListener(new MyOnclick(4));
                // Spot-goods carousel: MyChildRecyTwo with type 4 tags tiles with goods ids and
                // shows prices; the title click opens BestChoiceActivity with mFrom "4".
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((FourViewHolder)holder).mRe.setLayoutManager(llm);
                ((FourViewHolder)holder).mRe.setAdapter(new MyChildRecyTwo(mDatas.get(0).getMainObj().getExistGoods(),4));
            } else {
                ((SixViewHolder) holder).mLayoutpig.setOnClickListener(new MyOnclick());
                ((SixViewHolder) holder).mLayoutRice.setOnClickListener(new MyOnclick());
            }
        }

        /**
         * 设置文本的左右drawable
         *
         * @param textView
         * @param drawableLeft
         * @param drawableRight
         */
        private void setHomeMenuTextDrawableLet(TextView textView, Drawable drawableLeft, Drawable drawableRight) {
            // Leaves the text view's drawables unchanged unless all three arguments are present.
            if (textView != null && drawableLeft != null && drawableRight != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
            }
        }

        @Override
        public int getItemCount() {
            // Six rows once a response has been parsed, otherwise mDatas.size(), which is 0. The
            // row count never depends on how many entries the response lists contain.
            return (mDatas!=null && mDatas.size()>0)? 6 : mDatas.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Any position past 4 gets SIX_ITEM; with six rows that is only position 5.
            if (position == 0) {
                return ONE_ITEM;
            } else if (position == 1) {
                return TWO_ITEM;
            } else if (position == 2) {
                return THREE_ITEM;
            } else if (position == 3) {
                return FOUR_ITEM;
            } else if (position == 4) {
                return FIVE_ITEM;
            }
            return SIX_ITEM;
        }

        /**
         * Built from item_linear for position 1; the bind uses only mRecy and mTvRecommand.
         */
        private class OneViewHolder extends RecyclerView.ViewHolder {
            TextView tv;
            TextView mTvRecommand;
            private final RecyclerView mRecy;

            public OneViewHolder(View itemView) {
                super(itemView);
                tv = (TextView) itemView.findViewById(R.id.adapter_linear_text);
                mRecy = (RecyclerView) itemView.findViewById(R.id.recycler_first_page_tuijian);
                mTvRecommand = (TextView)itemView.findViewById(R.id.tv_good_recommand);
            }
        }

        /**
         * Built from item_two for position 2; the bind uses only mRe and mTvRecommand.
         */
        private class TwoViewHolder extends RecyclerView.ViewHolder {
            TextView tv1,tv2,tv3;
            TextView mTvRecommand;
            private RecyclerView mRe;

            public TwoViewHolder(View itemView) {
                super(itemView);
                tv1 = (TextView) itemView.findViewById(R.id.adapter_two_1);
                tv2 = (TextView) itemView.findViewById(R.id.adapter_two_2);
                tv3 = (TextView) itemView.findViewById(R.id.adapter_two_3);
                mTvRecommand = (TextView) itemView.findViewById(R.id.tv_good_recommand);
                mRe = (RecyclerView) itemView.findViewById(R.id.recycler_best_merhant);
            }
        }

        /**
         * Built from item_linear for position 3, with the same ids as OneViewHolder.
         */
        private class ThreeViewHolder extends RecyclerView.ViewHolder {
            TextView tv;
            private final RecyclerView mRecy;
            TextView mTvRecommand;

            public ThreeViewHolder(View itemView) {
                super(itemView);
                tv = (TextView) itemView.findViewById(R.id.adapter_linear_text);
                mRecy = (RecyclerView) itemView.findViewById(R.id.recycler_first_page_tuijian);
                mTvRecommand = (TextView) itemView.findViewById(R.id.tv_good_recommand);
            }
        }

        /**
         * Built from item_two for position 4, with the same ids as TwoViewHolder.
         */
        private class FourViewHolder extends RecyclerView.ViewHolder {
            TextView tv1,tv2,tv3;
            TextView mTvRecommand;
            private RecyclerView mRe;

            public FourViewHolder(View itemView) {
                super(itemView);
                tv1 = (TextView) itemView.findViewById(R.id.adapter_two_1);
                tv2 = (TextView) itemView.findViewById(R.id.adapter_two_2);
                tv3 = (TextView) itemView.findViewById(R.id.adapter_two_3);
                mTvRecommand = (TextView) itemView.findViewById(R.id.tv_good_recommand);
                mRe = (RecyclerView) itemView.findViewById(R.id.recycler_best_merhant);
            }
        }

        /**
         * Built from item_six for position 5; both layouts open a goods detail page with a fixed
         * id.
         */
        private class SixViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout mLayoutpig;
            private LinearLayout mLayoutRice;
            public SixViewHolder(View itemView) {
                super(itemView);
                mLayoutpig = (LinearLayout) itemView.findViewById(R.id.layout_pig_goto);
                mLayoutRice = (LinearLayout) itemView.findViewById(R.id.layout_rice_goto);
            }
        }

        /**
         * Looks up every header control once; the bind attaches listeners and data to these
         * references.
         */
        private class HeaderViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_dots;
            ImageView ivDrawlayout;
            ImageView newcenter_icon;
            MarqueeView marqueeView;
            ViewPager banner;
            LinearLayout searchbox;
            Button btnSearchbox;
            Toolbar toolbar;
            ImageView ivCode;
            private LinearLayout mLineGetTikents,mLineMerchantEntry,mLineDailyReceive,mLineWoderfufActivities,mLineVisibleBuy;
            private LinearLayout mLinePersonalTailor,mLineOffLineStore,mLineProductionOriginal;
            TextView mTvGetTikets;
            public HeaderViewHolder(View itemView) {
                super(itemView);
                ll_dots = (LinearLayout) itemView.findViewById(R.id.ll_dots);
                ivDrawlayout = (ImageView) itemView.findViewById(R.id.iv_drawlayout_login);
                newcenter_icon= (ImageView) itemView.findViewById(R.id.frag_main_newscenter);
                marqueeView = (MarqueeView) itemView.findViewById(R.id.frag_main_new_recyclerview);
                banner = (ViewPager) itemView.findViewById(R.id.frag_main_banner_viewpager);
                searchbox= (LinearLayout) itemView.findViewById(R.id.frag_main_searchbox);
                btnSearchbox= (Button) itemView.findViewById(R.id.button_searchbox);
                toolbar= (Toolbar) itemView.findViewById(R.id.frag_main_toolbar);
                ivCode = (ImageView)itemView.findViewById(R.id.iv_code);
                mTvGetTikets = (TextView) itemView.findViewById(R.id.get_food_tikets);
                mLineGetTikents = (LinearLayout) itemView.findViewById(R.id.frag_main_receivemoney);
                mLineMerchantEntry = (LinearLayout) itemView.findViewById(R.id.frag_main_companyjoin);
                mLineDailyReceive = (LinearLayout) itemView.findViewById(R.id.frag_main_dailyreceive);
                mLineWoderfufActivities = (LinearLayout) itemView.findViewById(R.id.frag_main_party);
                mLineVisibleBuy = (LinearLayout) itemView.findViewById(R.id.frag_main_seebuy);
                mLinePersonalTailor = (LinearLayout) itemView.findViewById(R.id.frag_main_customer);
                mLineOffLineStore = (LinearLayout) itemView.findViewById(R.id.frag_main_offline);
                mLineProductionOriginal = (LinearLayout) itemView.findViewById(R.id.frag_main_producttrace);

            }
        }
    }

    /**
     * Horizontal adapter for the goods lists at positions 1 and 3. Each tile shows name, price, an
     * optional cycle value and an image; a tap opens GoodsDetailActivity with the tile's id.
     */
    private class MyChildRecy extends RecyclerView.Adapter{

        private List<TjBean> list;
        private int viewTyp;

        /**
         * Keeps the list it is given; items are read from it at bind time, and getItemCount is its
         * size.
         */
        public MyChildRecy(List<TjBean> list,int viewTyp) {
            this.viewTyp=viewTyp;
            this.list = list;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the root's layout_ attributes are not applied; the
            // ViewHolder sets a minimum width of mWith instead.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_child_recyclerview,null,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.mTv1.setText(list.get(position).getName());
            double price;
            try {
                // A price that does not parse leaves mTv3 with whatever text it had before.
                price = Double.parseDouble(list.get(position).getPrice());
                holder1.mTv3.setText("￥" + NumberFormatUtil.doubleToString(price));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(list.get(position).getCycle())){
                // The cycle string is divided by 12 and shown as a double, e.g. "24" shows 2.0 and
                // "18" shows 1.5.
                holder1.mTv2.setText(""+Double.parseDouble(list.get(position).getCycle())/12);
                holder1.mTv2.setVisibility(View.VISIBLE);
            }else {
                holder1.mTv2.setVisibility(View.GONE);
            }

            // The URL is Settings.BASE_ADDR plus the item's image path, loaded as a square of
            // three quarters of mWith and center-cropped; the source is cached on disk, and
            // default1 shows while loading or on error.
            Glide.with(getActivity())
                    .load(Settings.BASE_ADDR+list.get(position).getImage())
                    .override(mWith * 3/ 4, mWith * 3/ 4)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .dontAnimate()
                    .thumbnail(0.5f)
                    .error(R.drawable.default1)
                    .placeholder(R.drawable.default1)
                    .centerCrop()
                    .into(holder1.mIv);
            // The id goes in the tag; MyOnclick's layout_recommand case turns it into a string and
            // parses it as an int.
            holder1.mLayoutRecommandItem.setTag(list.get(position).getId());
            holder1.mLayoutRecommandItem.setOnClickListener(new MyOnclick());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mTv1;
            private TextView mTv2;
            private TextView mTv3;
            private ImageView mIv;
            private LinearLayout mLayoutRecommandItem;
            public ViewHolder(View itemView) {
                super(itemView);
                mTv1 = (TextView) itemView.findViewById(R.id.adapter_two_1);
                mTv2 = (TextView) itemView.findViewById(R.id.adapter_two_2);
                mTv3 = (TextView) itemView.findViewById(R.id.adapter_two_3);
                mIv = (ImageView) itemView.findViewById(R.id.iv_tuijian);
                mLayoutRecommandItem = (LinearLayout) itemView.findViewById(R.id.layout_recommand);
                itemView.setMinimumWidth(mWith);
            }
        }
    }

    /**
     * Horizontal adapter for stores (type 2) and spot goods (type 4); viewTyp decides which fields
     * are shown, what the tile is tagged with and how MyOnclick handles the tap.
     */
    private class MyChildRecyTwo extends RecyclerView.Adapter{

        private List<TjBean> list;
        private int viewTyp;

        public MyChildRecyTwo(List<TjBean> list,int viewTyp) {
            this.viewTyp=viewTyp;
            this.list = list;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_child_recyclerview_two,null,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder holder1 = (ViewHolder) holder;
            // Type 4: the tag is the goods id, which MyOnclick casts to Integer, and the price row
            // is shown.
            if (viewTyp==4){
                holder1.mLayoutItem.setTag(list.get(position).getId());
                holder1.mTv1.setText(list.get(position).getName());
                holder1.mTv2.setText(list.get(position).getCaption());
                double price;
                try {
                    price = Double.parseDouble(list.get(position).getPrice());
                    holder1.mTv3.setText("￥" + NumberFormatUtil.doubleToString(price));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                holder1.mTv3.setVisibility(View.VISIBLE);
            }else {
                // Other types: the whole TjBean is the tag, which MyOnclick passes on as the
                // "bean" extra when its type is 2; the price row is hidden.
                holder1.mLayoutItem.setTag(list.get(position));
                holder1.mTv3.setVisibility(View.GONE);
                holder1.mTv1.setText(list.get(position).getSname());
                holder1.mTv2.setText(list.get(position).getTname());
            }
            // The listener carries viewTyp, so the layout_first_page_xianhuo case can tell a store
            // tap from a goods tap.
            holder1.mLayoutItem.setOnClickListener(new MyOnclick(viewTyp));
            // Same loading setup as MyChildRecy, but fitCenter keeps the whole image inside the
            // box instead of cropping it.
            Glide.with(getActivity())
                    .load(Settings.BASE_ADDR+list.get(position).getImage())
                    .override(mWith * 3/ 4, mWith * 3/ 4)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .dontAnimate()
                    .thumbnail(0.5f)
                    .error(R.drawable.default1)
                    .placeholder(R.drawable.default1)
                    .fitCenter()
                    .into(holder1.mIv);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mTv1;
            private TextView mTv2;
            private TextView mTv3;
            private ImageView mIv;
            private LinearLayout mLayoutItem;
            public ViewHolder(View itemView) {
                super(itemView);
                // Field names do not follow the view ids: mTv1 is adapter_two_2 and mTv2 is
                // adapter_linear_text.
                mTv1 = (TextView) itemView.findViewById(R.id.adapter_two_2);
                mTv2 = (TextView) itemView.findViewById(R.id.adapter_linear_text);
                mTv3 = (TextView) itemView.findViewById(R.id.adapter_linear_text_price);
                mIv = (ImageView) itemView.findViewById(R.id.iv_stores);
                mLayoutItem = (LinearLayout) itemView.findViewById(R.id.layout_first_page_xianhuo);
                itemView.setMinimumWidth(mWith);
            }
        }
    }

    /**
     * Shared click listener. The clicked view's id picks the branch, and for section titles and
     * store or goods tiles the type does too. The no-argument constructor leaves type at 0, which
     * matches none of the type checks.
     */
    private class MyOnclick implements View.OnClickListener {
        private int type;

        public MyOnclick(int type) {
            this.type = type;
        }

        public MyOnclick() {
        }

        @Override
        public void onClick(View v) {
            // Read once per tap; an empty value sends the targets that need a login to
            // LoginActivity instead.
            String loginCode = LSharePreference.getInstance(getActivity()).getString("login_code");
            // Ids with no case here do nothing on tap.
            switch (v.getId()) {
                case R.id.frag_main_companyjoin:
                    Intent merChantIntent = new Intent(getActivity(), MerchantEntryActivity.class);
                    startActivity(merChantIntent);
                    break;
                case R.id.frag_main_dailyreceive:
                    if (TextUtils.isEmpty(loginCode)){
                        Intent intent =new Intent(getActivity(),LoginActivity.class);
                        startActivity(intent);
                    }else {
                        Intent dailyIncomeIntent = new Intent(getActivity(), DailyIncomeActivity.class);
                        startActivity(dailyIncomeIntent);
                    }
                    break;
                case R.id.frag_main_party:
                    Intent wonderfulIntent = new Intent(getActivity(), WonderfulActivitiesActivity.class);
                    startActivity(wonderfulIntent);
                    break;
                case R.id.frag_main_seebuy:
                    Intent visiableIntent = new Intent(getActivity(), VisiableBuyActivity.class);
                    startActivity(visiableIntent);
                    break;
                case R.id.frag_main_customer:
                    Intent personalTailorIntent = new Intent(getActivity(), PersonalTailorActivity.class);
                    startActivity(personalTailorIntent);
                    break;
                case R.id.frag_main_offline:
                    Intent offLineStoreIntent = new Intent(getActivity(), OfflineStoreActivity.class);
                    startActivity(offLineStoreIntent);
                    break;
                case R.id.frag_main_producttrace:
                    Intent ShuoYuanIntent = new Intent(getActivity(), SuYuanFangWeiActivity.class);
                    startActivity(ShuoYuanIntent);
                    break;
                case R.id.frag_main_newscenter:
                    // Reads the same login_code key again, with the same result as loginCode.
                    if (TextUtils.isEmpty(LSharePreference.getInstance(getActivity()).getString("login_code"))){
                        Intent logionIntent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(logionIntent);
                    }else {
                        Intent intent = new Intent(getActivity(), ConsultationDetailActivity.class);
                        startActivity(intent);
                    }

                    break;
                case R.id.iv_drawlayout_login:
                    // Starts no activity; it posts an event on the default EventBus for whatever
                    // subscriber opens the drawer.
                    EventBus.getDefault().post(new EventBusMsg.OpenDrawlayoutMessage(1,""));
                    break;
                case R.id.frag_main_searchbox:
                case R.id.button_searchbox:
                    startActivity(new Intent(getActivity(), FirstpageSearchActivity.class));
                    break;
                case R.id.layout_recommand:
                    Intent goodsRecommandIntent = new Intent(getActivity(), GoodsDetailActivity.class);
                    // The tag set by MyChildRecy is converted to a string and parsed, so it must
                    // be an integer in decimal form.
                    goodsRecommandIntent.putExtra("id",Integer.parseInt(v.getTag().toString()));
                    startActivity(goodsRecommandIntent);
                    break;
                case R.id.layout_first_page_xianhuo:
                    // Type 2 tiles carry a TjBean tag and open the store detail; every other type
                    // must carry an Integer id tag.
                    if (type==2){
                        TjBean tjBean= (TjBean) v.getTag();
                        Intent onBusinessIntent = new Intent(getActivity(), OnbusinessDetailActivity.class);
                        onBusinessIntent.putExtra("bean",tjBean);
                        startActivity(onBusinessIntent);
                    }else {
                        Intent xianhuoIntent = new Intent(getActivity(), GoodsDetailActivity.class);
                        xianhuoIntent.putExtra("id", (Integer) v.getTag());
                        startActivity(xianhuoIntent);
                    }

                    break;
                case R.id.tv_good_recommand:
                    // Title taps: types 1 and 2 open their own list pages, while 3 and 4 share
                    // BestChoiceActivity and are told apart by the mFrom extra.
                    if (type == 4) {
                        Intent bestChoiceIntent = new Intent(getActivity(), BestChoiceActivity.class);
                        bestChoiceIntent.putExtra("mFrom","4");
                        startActivity(bestChoiceIntent);
                    } else if (type == 2) {
                        Intent bestChoiceOnbusinessIntent = new Intent(getActivity(), BestChoiceOnbusinessActivity.class);
                        startActivity(bestChoiceOnbusinessIntent);
                    } else if(type == 1){
                        Intent bestRecommandIntent = new Intent(getActivity(), BestRecommandActivity.class);
                        startActivity(bestRecommandIntent);
                    }else if(type == 3){
                        Intent bestChoiceIntent = new Intent(getActivity(), BestChoiceActivity.class);
                        bestChoiceIntent.putExtra("mFrom","3");
                        startActivity(bestChoiceIntent);
                    }
                    break;
                case R.id.frag_main_receivemoney:
                    Intent receivemoneyIntent = new Intent(getActivity(), GetAllTiketsActivity.class);
                    startActivity(receivemoneyIntent);
                    break;
                case R.id.iv_code:
                    if (TextUtils.isEmpty(loginCode)) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), MyCodeActivity.class);
                        startActivity(intent);
                    }
                    break;
                // Both static tiles open goods details with a fixed id rather than one from the
                // response.
                case R.id.layout_pig_goto:
                    Intent pigIntent = new Intent(getActivity(), GoodsDetailActivity.class);
                    pigIntent.putExtra("id", 106);
                    startActivity(pigIntent);
                    break;
                case R.id.layout_rice_goto:
                    Intent riceIntent = new Intent(getActivity(), GoodsDetailActivity.class);
                    riceIntent.putExtra("id", 152);
                    startActivity(riceIntent);
                    break;
            }
        }
    }

    /**
     * Builds one dot per banner image in ll_dots and removes any dots an earlier bind added. Dot 0
     * starts focused to match the pager's aligned start page.
     */
    private void initDots(LinearLayout ll_dots) {
        // 设置点
        dotsList = new ArrayList<>();
        dotsList.clear();
        ll_dots.removeAllViews();
        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                ImageView imageView = new ImageView(getActivity());
                Drawable drawable;
                if (i == 0) {
                    drawable = getResources().getDrawable(R.drawable.dots_focuse);
                } else {
                    drawable = getResources().getDrawable(R.drawable.dots_normal);
                }

                imageView.setImageDrawable(drawable);
                // Each dot is 10 dp square with 5 dp left and right margins, converted to pixels
                // with LocationApplication.dip2px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LocationApplication.dip2px(getActivity(), 10),
                        LocationApplication.dip2px(getActivity(), 10));
                params.setMargins(LocationApplication.dip2px(getActivity(), 5), 0, LocationApplication.dip2px(getActivity(), 5), 0);
                ll_dots.addView(imageView, params);

                // Added in imageList order, which onPageSelected relies on when it indexes
                // dotsList.
                dotsList.add(imageView);

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // marqueeView stays null until the header has been bound, so the first onStart skips this.
        // The header bind starts flipping on its own.
        if(marqueeView!=null) {
            marqueeView.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flipping stops while the fragment is not visible and onStart resumes it; the banner loop
        // is not paused here.
        if(marqueeView!=null) {
            marqueeView.stopFlipping();
        }
    }

    @Override
    public void onDestroyView() {
        // Ends the banner auto-scroll loop with the views it moves. A new view's header bind
        // starts it again.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
