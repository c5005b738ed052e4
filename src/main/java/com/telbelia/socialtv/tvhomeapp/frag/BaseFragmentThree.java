/*
 * Shows the same kind of paged, pull-to-refresh DataBean list as BaseFragmentOne, here for content
 * type "g", with the media player paused, resumed and released along with the fragment. Each
 * request goes through getVisiableData with the page counter cp, the type and the login token, and
 * mCallBack writes the reply into mList, replacing it for page 0 and appending to it otherwise. No
 * request is made when the view is created. Loading starts from a pull-down, a "g" bus event, the
 * fragment being shown again or a call to notificationRereshData. An empty first page clears the
 * list silently, with no toast.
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

public class BaseFragmentThree extends BaseFragment{
    private MAdapter mAdapter;
    private ListView mListView;
    private String mToken;
    /**
     * Given to MAdapter at creation and only cleared or extended in place, so the adapter keeps
     * the same list object.
     */
    private ArrayList<DataBean> mList = new ArrayList<>();
    /**
     * -1 means no item is playing; onScroll puts it back to -1 when the playing row scrolls off.
     */
    private int indexPostion = -1;
    private boolean isPlaying;//视频是否在播放
    /**
     * Page index sent as a string; 0 marks the first page, whose reply replaces mList instead of
     * extending it.
     */
    private int cp = 0;
    /**
     * Type code sent with every request and given to MAdapter; it matches the "g" case in
     * onMainEventBus.
     */
    String stype = "g";
    /**
     * Declared as the RefreshLayout interface; onViewCreated casts the found view to
     * SmartRefreshLayout.
     */
    private RefreshLayout mRefreshLayout;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_main, null, false);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Subscribes onMainEventBus; it is unsubscribed in onDestroy.
        EventBusUtils.register(this);
    }
    /**
     * Runs on the main thread because it leads to list and adapter updates; any type other than
     * "g" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMsg.RefreshZbData refreshZbData) {
        switch (refreshZbData.getType()) {
            case "g":
                notificationRereshData();
                break;
            default:
                break;
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The token must be read before any later request sends it.
        initData();
        mRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down goes back to page 0.
                cp = 0;
                getVisiableData();
                // The header is closed right after the request is sent, not when mCallBack
                // receives the reply.
                refreshlayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A pull-up asks for the next page, which mCallBack appends.
                cp++;
                getVisiableData();
                refreshlayout.finishLoadmore();
            }
        });
        mListView = (ListView) getView().findViewById(R.id.list);
        // The current position and flag are copied into the adapter by value; setData is how later
        // changes reach it.
        mAdapter = new MAdapter(getActivity(), mList, indexPostion, isPlaying, stype);
        mAdapter.mFragment = this;
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Releases playback when the playing row is off screen: with indexPostion 20 and
                // rows 4 to 11 visible, 20 > 11 holds and the state resets; while isPlaying is
                // false nothing happens.
                if ((indexPostion < mListView.getFirstVisiblePosition() || indexPostion > mListView.getLastVisiblePosition()) && isPlaying) {
                    indexPostion = -1;
                    isPlaying = false;
                    mAdapter.setData(indexPostion, isPlaying);
                    mAdapter.notifyDataSetChanged();
                    MediaHelp.release();
                }
            }
        });
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads page 0 only when the fragment becomes visible; hiding it sends no request.
        if(!hidden)
            notificationRereshData();
    }
    private void initData(){
        // Read here from "login_code" only; mToken keeps this value until the view is created
        // again.
        mToken = LSharePreference.getInstance(getActivity()).getString("login_code");
    }
    private void getVisiableData(){
        try {
            // A null or empty token becomes "" so the request always gets a string.
            if(TextUtils.isEmpty(mToken)){
                mToken="";
            }
            // Any exception while issuing the request is printed and swallowed, and the user sees
            // no toast for it.
            RequestData.getVisiableBuy(String.valueOf(cp),stype, mToken,mCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        // Releases the player and drops the bus subscription before teardown.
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
            // No toast once the fragment is detached, since getActivity would return null.
            if (getActivity() == null) return;
            Toast.makeText(getActivity(), R.string.fail,Toast.LENGTH_SHORT).show();
            L.i(getClass(),"-------onError->");
        }
        @Override
        public void onResponse(String response) {
            try {
                L.i(getClass(),"-----其他--->" + response);
                Gson gson = new Gson();
                VideoBean videoBean = gson.fromJson(response, VideoBean.class);
                // Only a parsed body whose status is "Success" changes the list; a null result
                // from an empty body, or any other status, leaves it untouched.
                if(videoBean!=null && TextUtils.equals(videoBean.getStatus(), "Success")){
                    ArrayList<DataBean> data = videoBean.getData();
                    // An empty or missing first page clears the list with no toast. An empty or
                    // missing later page changes nothing.
                    if (data == null || data.size()<=0) {
                        //没有数据
                        if(cp  == 0){
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                    } else if (data != null && data.size() > 0) {
                        // Page 0 clears the old rows first; for page 2 the new rows follow the
                        // existing ones.
                        if (cp == 0) {
                            mList.clear();
                        }
                        mList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if(cp  == 0){
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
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
        // The "position" extra of a returned Intent seeks the player; a missing extra seeks to 0.
        if (data != null) {
            MediaHelp.getInstance().seekTo(data.getIntExtra("position", 0));
        }
    }
    public void notificationRereshData(){
        // cp is set to 0 before the request so the reply replaces mList.
        cp = 0;
        getVisiableData();
    }
}
