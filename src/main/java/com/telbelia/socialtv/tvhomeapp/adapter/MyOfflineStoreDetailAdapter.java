/*
 * Fills a fixed three-row store detail screen from one RestResultOfflineStoreDetail. Row 0 is a
 * header with a map, name, summary and background image, row 1 is a three-column grid of goods,
 * and row 2 is a list of scores with an overall rating. getItemViewType maps each position to a
 * row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from
 * the shared storeDetail, storeId and bundle. A single MyOnclick class handles the buttons by
 * switching on the clicked view id. Its actions are closing the activity, opening either detail
 * screen, and showing a popup whose collect action sends a favorite-store request.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.bean.Score;
import com.telbelia.socialtv.tvhomeapp.bean.Sest;
import com.telbelia.socialtv.tvhomeapp.bean.TjBean;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultOfflineStoreDetail;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.OfflineStoreDetail2Activity;
import com.telbelia.socialtv.tvhomeapp.view.OnbusinessDetailActivity;
import com.telbelia.socialtv.tvhomeapp.wiget.ConfirmPopWindow;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The row count is fixed: getItemCount always returns 3, so the header, goods and score rows are
 * shown even when storeDetail is null or its lists are empty.
 */
public class MyOfflineStoreDetailAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; there, any
     * value other than TYPE_ONE or TYPE_TWO gets the third layout.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    private static final int TYPE_THREE = 2;
    private Context mContext;
    /**
     * Public and static so code outside the adapter can reach the map view; it holds only the
     * header map most recently bound, and is assigned only after the header's sest lookup
     * succeeds.
     */
    public static MapView mapView;
    private final LayoutInflater inflater;
    /**
     * Shared data for all three rows: the sest list feeds the header, gs the goods grid, and rg
     * plus the collect value the score row.
     */
    private RestResultOfflineStoreDetail<Sest, Goods, Score> storeDetail;
    /**
     * Saved state handed to the header map view's onCreate each time the header is bound.
     */
    private Bundle bundle;
    public RestResultOfflineStoreDetail<Sest, Goods, Score> getStoreDetail() {
        return storeDetail;
    }

    /**
     * Only swaps the reference; rows already bound keep showing the old data until they are bound
     * again.
     */
    public void setStoreDetail(RestResultOfflineStoreDetail<Sest, Goods, Score> storeDetail) {
        this.storeDetail = storeDetail;
    }
    /**
     * Store id sent with the favorite request and with both detail-screen intents; the
     * operating-business screen also needs it to parse as an int.
     */
    private String storeId;
    /**
     * The context must be an Activity, because the back button casts it to Activity to finish it.
     */
    public MyOfflineStoreDetailAdapter(Context context, RestResultOfflineStoreDetail<Sest, Goods, Score> storeDetail, String storeId, Bundle bundle) {
        this.mContext = context;
        this.storeDetail = storeDetail;
        inflater = LayoutInflater.from(mContext);
        this.storeId = storeId;
        this.bundle = bundle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ONE) {
            View view = inflater.inflate(R.layout.item_offline_store_detail, parent, false);
            holder = new MyViewHolderOne(view);
        } else if (viewType == TYPE_TWO) {
            View view = inflater.inflate(R.layout.item_offline_store_detail_two, parent, false);
            holder = new MyViewHolderTwo(view);
        } else {
            View view = inflater.inflate(R.layout.item_offline_store_three, parent, false);
            holder = new MyViewHolderThree(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The back button is wired before the null check so the screen can still be closed when no
        // detail data is present.
        if (holder instanceof MyViewHolderOne) {
            MyViewHolderOne myViewHolderOne = (MyViewHolderOne) holder;
            myViewHolderOne.mIvBack.setOnClickListener(new MyOnclick());
            if (storeDetail == null) {
                return;
            }
            try {
                // Only the first sest entry is used; an empty or null list throws here and the
                // catch skips the rest of the header, leaving map, texts and image unset.
                Sest sest = storeDetail.getSest().get(0);
                // The map view receives the bundle kept from the constructor before it is
                // published through the static field.
                myViewHolderOne.mMapView.onCreate(bundle);
                mapView = myViewHolderOne.mMapView;
                myViewHolderOne.mTvStoreName.setText(sest.getSname());
                // The summary is shown after two leading spaces.
                myViewHolderOne.mTvStoreSummary.setText("  " + sest.getDetail());
                // The more button is the only listener given the holder, because its popup is
                // anchored on that holder's mIvMore.
                myViewHolderOne.mIvMore.setOnClickListener(new MyOnclick(position, myViewHolderOne));
                myViewHolderOne.mTvStoreGoto2.setOnClickListener(new MyOnclick());
                // The background URL is Settings.BASE_ADDR_IMG followed by the sest background
                // value; default1 shows while loading and on failure.
                Glide.with(mContext)
                        .load(Settings.BASE_ADDR_IMG + sest.getBackground())
                        // 设置加载中显示的默认图
                        .placeholder(R.drawable.default1)
                        // 设置加载失败显示的默认图
                        .error(R.drawable.default1)
                        .fitCenter()
                        .into(myViewHolderOne.mIvBackground);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (holder instanceof MyViewHolderTwo) {
            MyViewHolderTwo myViewHolderTwo = (MyViewHolderTwo) holder;
            // The three-column layout manager is set before the null check, so the grid is
            // configured even without data.
            myViewHolderTwo.mRecyPramaryProduct.setLayoutManager(new GridLayoutManager(mContext, 3));
            if (storeDetail == null) {
                return;
            }
            ArrayList<Goods> gs = storeDetail.getGs();
            // The goods adapter and the go-to-store link are set up only when gs has entries;
            // otherwise the link gets no listener.
            if (gs != null && gs.size() > 0) {
                PramaryProductAdapter pramaryProductAdapter = new PramaryProductAdapter(mContext, gs);
                myViewHolderTwo.mRecyPramaryProduct.setAdapter(pramaryProductAdapter);
                pramaryProductAdapter.setOnItemClickRecy(new PramaryProductAdapter.OnItemClickRecy() {
                    @Override
                    public void onItem(int position) {
                    }
                });
                myViewHolderTwo.mTvStoreGoto.setOnClickListener(new MyOnclick());
            }

        } else {
            MyViewHolderThree myViewHolderThree = (MyViewHolderThree) holder;
            myViewHolderThree.mRecyScore.setLayoutManager(new LinearLayoutManager(mContext));
            try {
                // A null storeDetail throws here and the catch absorbs it, leaving the score list
                // without an adapter.
                ArrayList<Score> rg = storeDetail.getRg();
                if (rg != null && rg.size() > 0) {
                    MyOfflineStoreScoreAdapter myOfflineStoreScoreAdapter = new MyOfflineStoreScoreAdapter(mContext, rg);
                    myViewHolderThree.mRecyScore.setAdapter(myOfflineStoreScoreAdapter);
                    // The same collect value drives both the rating bar and the text, which shows
                    // the value followed by 分; neither is set when rg is empty.
                    myViewHolderThree.ratingBar.setRating(storeDetail.getCollect());
                    myViewHolderThree.mTvCollectNum.setText(storeDetail.getCollect() + "分");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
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
        // Position 0 maps to TYPE_ONE, position 1 to TYPE_TWO, and every later position to
        // TYPE_THREE.
        int type;
        if (position == 0) {
            type = TYPE_ONE;
        } else if (position == 1) {
            type = TYPE_TWO;
        } else {
            type = TYPE_THREE;
        }
        return type;
    }

    /**
     * define view holder of type one.
     */
    private class MyViewHolderOne extends RecyclerView.ViewHolder {
        private ImageView mIvMore;
        private ImageView mIvBack;
        private TextView mTvStoreName;
        private TextView mTvStoreSummary;
        private ImageView mIvBackground;
        private TextView mTvStoreGoto2;
        private MapView mMapView;

        public MyViewHolderOne(View itemView) {
            super(itemView);
            mIvMore = itemView.findViewById(R.id.iv_offline_store_more);
            mIvBack = itemView.findViewById(R.id.iv_offline_store_back);
            mTvStoreName = itemView.findViewById(R.id.tv_offline_store_name);
            mTvStoreSummary = itemView.findViewById(R.id.tv_offline_store_summary);
            mIvBackground = itemView.findViewById(R.id.iv_background);
            mTvStoreGoto2 = itemView.findViewById(R.id.tv_offline_store_detail_goto);
            // Header map view; onBindViewHolder calls its onCreate and copies it into the static
            // mapView.
            mMapView = itemView.findViewById(R.id.mapview);
        }
    }

    /**
     * define view holder of type two.
     */
    private class MyViewHolderTwo extends RecyclerView.ViewHolder {
        private RecyclerView mRecyPramaryProduct;
        private TextView mTvStoreGoto;

        public MyViewHolderTwo(View itemView) {
            super(itemView);
            mRecyPramaryProduct = itemView.findViewById(R.id.recy_offline_store_detail_two);
            mTvStoreGoto = itemView.findViewById(R.id.tv_store_goto);
        }
    }

    /**
     * define view holder of type three.
     */
    private class MyViewHolderThree extends RecyclerView.ViewHolder {
        private RecyclerView mRecyScore;
        private TextView mTvScoreNum;
        private RatingBar ratingBar;
        private TextView mTvCollectNum;

        public MyViewHolderThree(View itemView) {
            super(itemView);
            mRecyScore = itemView.findViewById(R.id.recy_score);
            mTvScoreNum = itemView.findViewById(R.id.tv_score_num);
            ratingBar = itemView.findViewById(R.id.rb);
            mTvCollectNum = itemView.findViewById(R.id.tv_collect_number);
        }
    }

    /**
     * One listener type for every button in the adapter: onClick picks the action from the clicked
     * view's id, so a view whose id matches no case does nothing.
     */
    private class MyOnclick implements View.OnClickListener {

        /**
         * Set only by the two-argument constructor; the more-button case dereferences it, so that
         * button's listener must be built with its holder.
         */
        private MyViewHolderOne holderOne;
        private int pos;

        public MyOnclick(int position, MyViewHolderOne myViewHolderOne) {
            this.pos = position;
            holderOne = myViewHolderOne;
        }

        public MyOnclick(int position) {
            this.pos = position;
        }

        public MyOnclick() {

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Closing relies on mContext being an Activity.
                case R.id.iv_offline_store_back:
                    ((Activity) mContext).finish();
                    break;
                case R.id.iv_offline_store_more:
                    // The popup's collection callback calls getAddCollectionStoreData, which
                    // favorites this store for the saved user.
                    ConfirmPopWindow myPopWindow = new ConfirmPopWindow(mContext);
                    myPopWindow.setCollectionData(new ConfirmPopWindow.CollectionData() {
                        @Override
                        public void setCollection() {
                            /**
                             * 收藏商店
                             */
                            getAddCollectionStoreData();
                        }
                    });
                    myPopWindow.showAtBottom(holderOne.mIvMore);
                    break;
                case R.id.tv_offline_store_detail_goto:
                    //线下商店详情页
                    Intent intent = new Intent(mContext, OfflineStoreDetail2Activity.class);
                    // The store detail screen receives the store id under the key id.
                    intent.putExtra("id", storeId);
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_store_goto:
                    //主页-->经营商家详情页
                    try {
                        // The target screen gets a TjBean under the key bean, carrying the parsed
                        // store id and, when present, the first sest name.
                        Intent intent1 = new Intent(mContext, OnbusinessDetailActivity.class);
                        TjBean bean = new TjBean();
                        // A non-numeric storeId is caught and navigation is skipped. A null or
                        // empty sest list leaves the name unset.
                        bean.setId(Integer.parseInt(storeId));
                        if (storeDetail.getSest() != null && storeDetail.getSest().size() > 0) {
                            bean.setSname(storeDetail.getSest().get(0).getSname());
                        }
                        intent1.putExtra("bean", bean);
                        mContext.startActivity(intent1);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * 收藏商店
     */
    private void getAddCollectionStoreData() {
        // The user id is read from the shared-preference key user_id and sent together with
        // storeId.
        String userId = LSharePreference.getInstance(mContext).getString("user_id");
        ApiFactory
                .getiUserInfoApi()
                .getAddShouCangStore(userId, storeId)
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
                    }
                });
    }
}
