/*
 * Shows a paged list of DataBean items of type "f" in a pull-to-refresh ListView, and pauses,
 * resumes and releases a shared media player along with the fragment. Every load goes through
 * getVisiableData, which sends the page counter cp, the type and the stored login token to
 * RequestData. The reply lands in mCallBack, which replaces mList when cp is 0 and appends to it
 * otherwise. cp goes back to 0 on a pull-down, on an "f" refresh event from the bus, on any change
 * of hidden state and on a call to notificationRereshData, and it rises by one on each pull-up.
 * mList is handed to MAdapter, and each change to it is followed by notifyDataSetChanged.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.adapter.MAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.DataBean;
import com.telbelia.socialtv.tvhomeapp.bean.VideoBean;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.tools.EventBusMsg;
import com.telbelia.socialtv.tvhomeapp.tools.EventBusUtils;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.MediaHelp;

import java.util.ArrayList;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragmentOne extends BaseFragment{
    private MAdapter mAdapter;
    private ListView mListView;
    private String mToken;
    /**
     * Backing list given to MAdapter; mCallBack only clears or extends it in place, so it stays
     * the same object the adapter was built with.
     */
    private ArrayList<DataBean> mList = new ArrayList<>();
    /**
     * Row of the playing item, or -1 for none; onScroll sets it back to -1 when that row leaves
     * the screen.
     */
    private int indexPostion = -1;
    private boolean isPlaying;//视频是否在播放
    /**
     * Zero-based page number, sent as a string; page 0 replaces mList while any higher page is
     * appended to it.
     */
    private int cp = 0;
    /**
     * Type code sent with each request and given to MAdapter; it matches the "f" case in
     * onMainEventBus.
     */
    private String stype = "f";
    private SmartRefreshLayout mRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the root element's layout params from the container are
        // not applied.
        return inflater.inflate(R.layout.activity_main, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The token is read first so the request at the end of this method carries it.
        initData();
        mRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down restarts at page 0 so the reply replaces the list.
                cp = 0;
                getVisiableData();
                // The header closes as soon as getVisiableData returns, not when mCallBack handles
                // the reply.
                refreshlayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Moves to the next page; the reply for any page above 0 is appended.
                cp++;
                getVisiableData();
                refreshlayout.finishLoadmore();
            }
        });
        mListView = (ListView) getView().findViewById(R.id.list);
        // indexPostion and isPlaying are ints and booleans passed by value, so later changes to
        // these fields reach the adapter only through setData.
        mAdapter = new MAdapter(getActivity(), mList, indexPostion, isPlaying, stype);
        mAdapter.mFragment = this;
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Stops playback once the playing row leaves view: with indexPostion 3 and rows 5
                // to 12 visible, 3 < 5 holds and the player is released; with row 7 playing
                // nothing changes.
                if ((indexPostion < mListView.getFirstVisiblePosition() || indexPostion > mListView.getLastVisiblePosition()) && isPlaying) {
                    indexPostion = -1;
                    isPlaying = false;
                    mAdapter.setData(indexPostion, isPlaying);
                    mAdapter.notifyDataSetChanged();
                    MediaHelp.release();
                }
            }
        });
        // Loads page 0 as soon as the list and adapter exist.
        getVisiableData();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Subscribes onMainEventBus to the bus; the matching unregister is in onDestroy.
        EventBusUtils.register(this);
    }
    /**
     * Delivered on the main thread because it leads to list and adapter updates; any type other
     * than "f" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMsg.RefreshZbData refreshZbData) {
        switch (refreshZbData.getType()) {
            case "f":
                notificationRereshData();
                break;
            default:
                break;
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
            notificationRereshData();
    }
    private void initData(){
        // Token stored under "login_code"; it is read only when the view is created, so a later
        // login is picked up only after the view is created again.
        mToken = LSharePreference.getInstance(getActivity()).getString("login_code");
    }
    public void getVisiableData(){
        try {
        // A null or empty token is sent as an empty string.
        if(TextUtils.isEmpty(mToken)){
            mToken="";
        }
            // Any exception while building or sending the request is printed and dropped, so no
            // toast appears for it.
            RequestData.getVisiableBuy(String.valueOf(cp),stype, mToken,mCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        // Releases the player and drops the bus subscription before the fragment is torn down.
        MediaHelp.release();
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        MediaHelp.resume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Playback pauses with the fragment; onResume resumes it.
        MediaHelp.pause();
        super.onPause();
    }
    private StringCallback mCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            // Skips the toast once the fragment is detached, because getActivity then has no
            // Activity to give as the context.
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), R.string.fail,Toast.LENGTH_SHORT).show();
            L.i(getClass(),"-------onError->");
        }
        @Override
        public void onResponse(String response) {
            try {
                L.i(getClass(),"-----基地--->" + response);
                Gson gson = new Gson();
                // Gson returns null for an empty body, which the null check covers; malformed JSON
                // is caught and printed. Any status other than "Success" is ignored without feedback.
                VideoBean videoBean = gson.fromJson(response, VideoBean.class);
                if(videoBean!=null && TextUtils.equals(videoBean.getStatus(), "Success")){
                    ArrayList<DataBean> data = videoBean.getData();
                    // An empty or missing first page clears the list and shows the no-data toast.
                    // An empty or missing later page leaves the list as it is.
                    if (data == null || data.size()<=0) {
                        //没有数据
                        if(cp  == 0){
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            Toast.makeText(getActivity(), R.string.no_data,Toast.LENGTH_SHORT).show();
                        }
                    } else if (data != null && data.size() > 0) {
                        // Page 0 replaces the old rows; later pages follow them, so 10 rows plus a
                        // page of 10 gives 20.
                        if (cp == 0) {
                            mList.clear();
                        }
                        mList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if(cp  == 0){
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            Toast.makeText(getActivity(), R.string.no_data,Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }
        }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned Intent carries the playback position under "position"; the player seeks
        // there, or to 0 when the extra is absent.
        if (data != null) {
            MediaHelp.getInstance().seekTo(data.getIntExtra("position", 0));
        }
    }
    /**
     * Public entry point for reloading from the first page.
     */
    public void notificationRereshData(){
        // Setting cp to 0 first makes the reply replace mList instead of appending to it.
        cp = 0;
        getVisiableData();
    }
}
