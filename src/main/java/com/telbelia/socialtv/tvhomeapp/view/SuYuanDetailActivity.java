/*
 * Shows a list of SuYuanBean items in a RecyclerView through SuYuanDetailAdapter. The data is not
 * fetched: initData builds three beans locally before initView creates the adapter over mDataList,
 * so the list is already filled when the adapter first binds.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.SuYuanDetailAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.SuYuanBean;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;

import java.util.ArrayList;

/**
 * 溯源详情
 */

public class SuYuanDetailActivity extends BaseActivity {
    private TextView mTvTopTitle;
    private RecyclerView mRecyclerview;
    private ArrayList<SuYuanBean> mDataList = new ArrayList<>();
    private SuYuanDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_su_yuan_detail);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();

    }

    private void initView() {
        mTvTopTitle = findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.su_yuan);

        mRecyclerview = findViewById(R.id.activity_su_yuan_detail);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SuYuanDetailAdapter(this, mDataList);
        mRecyclerview.setAdapter(mAdapter);

    }

    private void initData() {
        try {
            ArrayList<SuYuanBean> tempList = new ArrayList<>();
            // Builds exactly three beans named name0, name1 and name2; no other field is set.
            for (int i = 0; i < 3; i++) {
                SuYuanBean mSuYuanBean = new SuYuanBean();
                mSuYuanBean.setName("name" + i);
                tempList.add(mSuYuanBean);
            }
            mDataList.clear();
            mDataList.addAll(tempList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
