/*
 * Shows the user's browsing footprints grouped by date, lets the user narrow them to the last 3,
 * 7, 30 or 90 days, and deletes selected items. The full request and the day-filtered request both
 * return JSON that mCallBack parses into MyTrackBean rows. Each row holds one date and its Goods,
 * and the rows go into mDataList, which MyTrackAdapter shares. The right header button toggles an
 * edit mode, tracked by count and isModify and pushed to the adapter, and the delete bar acts only
 * in that mode. A successful delete reloads the full, unfiltered list.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.adapter.MyTrackAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.bean.MyTrackBean;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description:我的足迹
 */
public class MyTracksActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecy;
    private MyTrackAdapter mAdapter;
    private TextView mTvRight;
    private LinearLayout mLayoutDel;
    private TextView mTvTrackOne;
    private TextView mTvTrackTwo;
    private TextView mTvTrackThree;
    private TextView mTvTrackFour;
    /**
     * Shared with MyTrackAdapter by reference; each refresh mutates it in place and then notifies
     * the adapter.
     */
    private ArrayList<MyTrackBean> mDataList = new ArrayList<>();
    /**
     * Counts taps on the right header button; its parity picks the mode, with odd meaning edit
     * mode.
     */
    private int count;
    /**
     * Edit-mode flag, 0 for browsing and 1 for selecting items to delete, handed to the adapter.
     */
    private int isModify = 0;
    private String mUserId;
    private TextView mTvTopTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tracks);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();
        getMyTrackData();
    }

    private void initData() {
        mUserId = LSharePreference.getInstance(this).getString("user_id");

    }

    private void initView() {
        mTvTrackOne = (TextView) findViewById(R.id.tv_my_track_1);
        mTvTrackOne.setOnClickListener(this);
        mTvTrackTwo = (TextView) findViewById(R.id.tv_my_track_2);
        mTvTrackTwo.setOnClickListener(this);
        mTvTrackThree = (TextView) findViewById(R.id.tv_my_track_3);
        mTvTrackThree.setOnClickListener(this);
        mTvTrackFour = (TextView) findViewById(R.id.tv_my_track_4);
        mTvTrackFour.setOnClickListener(this);

        mLayoutDel = (LinearLayout) findViewById(R.id.layout_activity_my_collection_del);
        findViewById(R.id.tv_activity_my_collection_del).setOnClickListener(this);
        mTvTopTitle = (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.my_tracks);
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvRight = (TextView) findViewById(R.id.top_tv_right);
        // isModify is still 0 when onCreate reaches this, so the screen opens with the manage
        // label and the delete bar hidden.
        if (isModify == 0) {
            mTvRight.setText(R.string.manager);
            mLayoutDel.setVisibility(View.GONE);
        } else {
            mTvRight.setText(R.string.finish);
            mLayoutDel.setVisibility(View.VISIBLE);

        }
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(this);

        mRecy = (RecyclerView) findViewById(R.id.recy_activity_my_track);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the starting mode here; later toggles reach it through setIsModify.
        mAdapter = new MyTrackAdapter(this, mDataList, isModify);
        mRecy.setAdapter(mAdapter);
    }

    private void getMyTrackData() {

        try {
            RequestData.getMyTracks(mUserId, mCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 查询足迹
     */
    private StringCallback mCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            // Errors are only logged; the list stays as it was.
            L.i(getClass(), "--------我的足迹-onError----->");
        }

        // Parses the "footpritns" object, whose keys are dates and whose values are arrays of
        // goods, into one MyTrackBean per date in the order keys() yields them. For example,
        // {"footpritns":{"d1":[{"id":"5"},{"id":"9"}]}} becomes one bean dated d1 holding two
        // Goods with ids 5 and 9. Only createDate, goodsId, id and imgurl are copied, and
        // optString turns absent fields into empty strings.
        @Override
        public void onResponse(String response) {
            L.i(getClass(), "--------我的足迹------>" + response);

            try {
                JSONObject root = new JSONObject(response);
                JSONObject footpritns = root.optJSONObject("footpritns");
                // A missing "footpritns" object makes this throw NullPointerException, caught
                // below, before the list is cleared, so the screen keeps its previous rows.
                Iterator<String> keys = footpritns.keys();
                ArrayList<String> dates = new ArrayList<>();
                while (keys.hasNext()) {
                    dates.add(keys.next());
                }
                // Replace the old list so a reload after deleting does not duplicate entries
                mDataList.clear();
                if (dates != null && dates.size() > 0) {
                    for (int i = 0; i < dates.size(); i++) {
                        MyTrackBean myTrackBean = new MyTrackBean();
                        String date = dates.get(i);
                        myTrackBean.setDate(date);
                        JSONArray jsonArray = footpritns.optJSONArray(date);
                        ArrayList<Goods> goodsList = new ArrayList<>();
                        // A date whose value is not an array leaves jsonArray null and throws
                        // mid-loop; the list then holds only the dates built so far, and the
                        // adapter is not notified.
                        for (int j = 0; j < jsonArray.length(); j++) {
                            Goods goods = new Goods();
                            JSONObject jsonObject = jsonArray.optJSONObject(j);
                            goods.setCreateDate(jsonObject.optString("createDate"));
                            goods.setGoodsId(jsonObject.optString("goodsId"));
                            goods.setId(jsonObject.optString("id"));
                            goods.setImgurl(jsonObject.optString("imgurl"));
                            goodsList.add(goods);
                        }
                        myTrackBean.setGoodsList(goodsList);
                        mDataList.add(myTrackBean);
                    }
                }
                mAdapter.notifyDataSetChanged();


            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                this.finish();
                break;
            case R.id.top_tv_right:
                // Each tap flips the mode. The first tap makes count 1 (odd) and enters edit mode
                // with the finish label and the delete bar; the second makes it 2 and returns to
                // browsing.
                count++;

                if (count % 2 == 1) {
                    mTvRight.setText(R.string.finish);
                    mLayoutDel.setVisibility(View.VISIBLE);
                    isModify = 1;
                } else {
                    mTvRight.setText(R.string.manager);
                    mLayoutDel.setVisibility(View.GONE);
                    isModify = 0;
                }
                // The adapter must both learn the new mode and redraw, so that item selection
                // controls appear or disappear.
                mAdapter.setIsModify(isModify);
                mAdapter.notifyDataSetChanged();

                break;
            case R.id.tv_activity_my_collection_del:
                // Delete taps outside edit mode do nothing.
                if (isModify != 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < mDataList.size(); i++) {
                        MyTrackBean myTrackBean = mDataList.get(i);
                        ArrayList<Goods> goodsList = myTrackBean.getGoodsList();
                        for (int j = 0; j < goodsList.size(); j++) {
                            Goods goods = goodsList.get(j);
                            if (goods.getIsSelected() == 1) {
                                // Joins the ids of every selected goods across all dates, each
                                // followed by a comma; selecting ids 5 and 9 yields "5,9,".
                                buffer.append(goods.getId()).append(",");
                            }
                        }
                    }
                    String idStr = buffer.toString();
                    // With nothing selected, a toast asks for a selection and no request is sent.
                    if (TextUtils.isEmpty(idStr)) {
                        toastShort("请选择商品！");
                        return;
                    }
                    getDelMyTrackData(idStr);
                }
                break;
            case R.id.tv_my_track_1:
                // The four range tabs act as one single-choice group: the tapped tab is selected,
                // the others are cleared, and its day count is requested.
                mTvTrackOne.setSelected(true);
                mTvTrackTwo.setSelected(false);
                mTvTrackThree.setSelected(false);
                mTvTrackFour.setSelected(false);
                getMyTrackByDaysData("3");
                break;
            case R.id.tv_my_track_2:
                mTvTrackOne.setSelected(false);
                mTvTrackTwo.setSelected(true);
                mTvTrackThree.setSelected(false);
                mTvTrackFour.setSelected(false);
                getMyTrackByDaysData("7");
                break;
            case R.id.tv_my_track_3:
                mTvTrackOne.setSelected(false);
                mTvTrackTwo.setSelected(false);
                mTvTrackThree.setSelected(true);
                mTvTrackFour.setSelected(false);
                getMyTrackByDaysData("30");
                break;
            case R.id.tv_my_track_4:
                mTvTrackOne.setSelected(false);
                mTvTrackTwo.setSelected(false);
                mTvTrackThree.setSelected(false);
                mTvTrackFour.setSelected(true);
                getMyTrackByDaysData("90");
                break;
        }
    }

    /**
     * 查询天数
     */
    private void getMyTrackByDaysData(String days) {
        try {
            // Any exception thrown while issuing the request is only printed.
            RequestData.getMyTracksByDays(mUserId, days, mTrackByDaysCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    StringCallback mTrackByDaysCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            // Here this is the anonymous callback, so the log tag is that class rather than the
            // activity.
            L.i(this.getClass(), "--------我的足迹-天数--onError--->");
        }

        @Override
        public void onResponse(String response) {
            L.i(this.getClass(), "--------我的足迹-天数----->" + response);
            // Day-filtered results share the full list's format, so parsing is delegated to
            // mCallBack, which replaces the list with the filtered rows.
            mCallBack.onResponse(response);

        }
    };

    private void getDelMyTrackData(String id) {
        // Sends the comma-joined ids to the delete endpoint off the main thread and handles the
        // reply on it.
        ApiFactory.getiUserInfoApi().getDelMyTrack(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed delete request gives the user no feedback.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(RestResult restResult) {
                        // Status "1" counts as success. The full list is then reloaded, so an
                        // earlier day filter no longer applies even though its tab stays selected.
                        if (TextUtils.equals(restResult.getStatus(), "1")) {
                            toastShort("删除成功！");
                            getMyTrackData();
                        } else {
                            toastShort("删除失败！");
                        }
                    }
                });
    }
}
