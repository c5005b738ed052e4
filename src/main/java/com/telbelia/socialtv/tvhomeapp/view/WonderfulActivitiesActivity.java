/*
 * Loads a list of events from the server, shows each as an image, title and detail row, and opens
 * a web page for the event whose image is tapped. onCreate builds the views first and then calls
 * RequestData.getWonderfulActivity with mCallBack. The callback parses the JSON array into
 * mDataList and tells mAdapter to redraw. mDataList is the only data shared between the callback,
 * the adapter and the click listeners, which all read it by position.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.bean.WonderFulBean;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

public class WonderfulActivitiesActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private MyAdapter mAdapter;
    /**
     * The adapter's backing list. Only onResponse changes it, by clearing it and refilling it.
     */
    private ArrayList<WonderFulBean> mDataList=new ArrayList<>();
    private TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wonderful_activities);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // initView must run before the request, because the response callback uses mAdapter.
        initView();
        getWonderfulActivityData();
    }

    private void initView() {
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_wonderfull_activity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mTvTitle = (TextView) findViewById(R.id.top_title);
        mTvTitle.setText(R.string.wonderful_activity);
    }

    private void getWonderfulActivityData() {
        try {
            // If starting the request throws, the stack trace is printed and no toast appears.
            // Only failures reported to onError show one.
            RequestData.getWonderfulActivity(mCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Instance field initializers run at construction, so this callback exists before onCreate
     * uses it even though it is declared below.
     */
    private StringCallback mCallBack=new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            L.i(getClass(),"----onError--->");
            toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {
            try {
                L.i(getClass(),"------->"+response);
                Gson gson = new Gson();
                // The response must be a top-level JSON array. If Gson returns null, for example
                // for an empty body, list is null and the no-data toast shows.
                WonderFulBean[] wonderFulBeans = gson.fromJson(response, WonderFulBean[].class);
                List<WonderFulBean> list = wonderFulBeans == null ? null : Arrays.asList(wonderFulBeans);
                if (list != null && list.size() > 0) {
                    // Clearing first drops the old rows. notifyDataSetChanged then rebinds every
                    // row against the new contents.
                    mDataList.clear();
                    mDataList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                } else {
                    toastShort(R.string.no_data);
                }

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                toastShort(R.string.fail);
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only the header's back arrow is handled. It closes the screen.
            case R.id.top_iv_left:
                finish();
                break;
            default:break;
        }
    }

    /**
     * Uses the raw Adapter type, so onBindViewHolder has to cast each holder to HolderOne.
     */
    private class MyAdapter extends RecyclerView.Adapter{

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(WonderfulActivitiesActivity.this).inflate(R.layout.item_wonderful_activity, parent, false);
            return new HolderOne(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            HolderOne holderOne= (HolderOne) holder;
            WonderFulBean bean = mDataList.get(position);
            // The image URL is BASE_ADDR followed by the relative path from the bean. default1
            // shows while the image loads and stays if loading fails.
            Glide.with(WonderfulActivitiesActivity.this).load(Settings.BASE_ADDR + bean.getImage()).error(R.drawable.default1)
                    .placeholder(R.drawable.default1).fitCenter().into(holderOne.mIv);
            // A new listener is made on each bind and keeps this position. It later looks up the
            // item at that index in mDataList.
            holderOne.mIv.setOnClickListener(new MyOnclick(position));
            try {
                if(!TextUtils.isEmpty(bean.getTitle())){
                    holderOne.mTvTitle.setText(bean.getTitle());
                }else{
                    // Empty text is set explicitly so a recycled row does not keep the previous
                    // item's title or detail.
                    holderOne.mTvTitle.setText("");
                }

                if(!TextUtils.isEmpty(bean.getDetail())){
                    holderOne.mTvDetail.setText(bean.getDetail());
                }else{
                    holderOne.mTvDetail.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        private class HolderOne extends RecyclerView.ViewHolder{
            private ImageView mIv;
            private TextView mTvTitle,mTvDetail;

            public HolderOne(View itemView) {
                super(itemView);
                mIv= (ImageView) itemView.findViewById(R.id.iv_item_wonderful_activity);
                mTvTitle= (TextView) itemView.findViewById(R.id.tv_item_wonderful_activity_title);
                mTvDetail= (TextView) itemView.findViewById(R.id.tv_item_wonderful_activity_detail);
            }
        }
    }

    private class MyOnclick implements View.OnClickListener{
        private int pos;
        public MyOnclick(int pos) {
            this.pos=pos;
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onClick(View view) {
            Intent intent=new Intent(WonderfulActivitiesActivity.this,MyWebviewActivity.class);
            // For an item with id 7, the URL is BASE_ADDR + "client/event.jhtml?id=7".
            // MyWebviewActivity receives it under the "url" extra.
            intent.putExtra("url",Settings.BASE_ADDR + "client/event.jhtml?id=" + mDataList.get(pos).getId());
            startActivity(intent);
        }
    }
}
