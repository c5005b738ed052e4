/*
 * Shows a history list of SuYuanBean items, separated by a custom divider, and opens
 * SuYuanDetailActivity when a row is tapped. initData builds three beans locally before initView
 * creates SuYuanRecordAdapter over mDataList. The activity is the adapter's OnItemClickListener,
 * so row taps arrive in onItemClick.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.SuYuanRecordAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.SuYuanBean;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;

import java.util.ArrayList;

/**
 * 溯源记录
 */

public class SuYuanRecordActivity extends BaseActivity implements SuYuanRecordAdapter.OnItemClickListener {

    private TextView mTvTopTitle;
    private ArrayList<SuYuanBean> mDataList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private SuYuanRecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_su_yuan_history);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();
    }

    private void initView() {
        // Any exception while wiring the list is printed and swallowed, and the screen still
        // opens.
        try {
            // In this layout the list is found under the id activity_layout_goto_su_yuan_history.
            mRecyclerView = findViewById(R.id.activity_layout_goto_su_yuan_history);

            mTvTopTitle = findViewById(R.id.top_title);
            mTvTopTitle.setText(R.string.su_yuan_record);

            mAdapter = new SuYuanRecordAdapter(this, mDataList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            //添加Android自带的分割线
            DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            //指定divider
            decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
            // The divider uses R.drawable.custom_divider in place of DividerItemDecoration's
            // default drawable, drawn between rows of the vertical list.
            mRecyclerView.addItemDecoration(decoration);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initData() {
        try {
            ArrayList<SuYuanBean> tempList = new ArrayList<>();
            // Builds exactly three beans named name0, name1 and name2; only the name is set.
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

    @Override
    public void onItemClick(View view, int position) {
        // Neither the tapped view nor its position goes into the intent, so every row opens the
        // same detail screen with its own fixed data.
        Intent mIntent = new Intent(SuYuanRecordActivity.this, SuYuanDetailActivity.class);
        startActivity(mIntent);
    }
}
