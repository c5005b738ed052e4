/*
 * Shows recommended goods fetched from the server in a two-column grid. initView hands the
 * mDataList instance to GoodsAdapter, and getData later refills that same list on the main thread
 * and notifies the adapter. The list must therefore be changed in place rather than replaced.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.GoodsAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Lg;
import com.telbelia.socialtv.tvhomeapp.bean.PersonalTailorBean;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BestRecommandActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecy;
    private TextView mTvTopTitle;
    /**
     * Shared with GoodsAdapter. The adapter shows changes to it only after notifyDataSetChanged.
     */
    private ArrayList<Lg> mDataList = new ArrayList<>();
    private GoodsAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best_recommand);

        initData();
        initView();
        // getData runs after initView because its result handler uses mAdapter.
        getData();
    }


    private void getData(){
        ApiFactory.getiUserInfoApi()
                .getBestRecommand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonalTailorBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PersonalTailorBean personalTailorBean) {
                        // The grid content is replaced only when status is "1" and the goods list
                        // is not empty. An empty list, any other status or an error leaves the
                        // current content, which on first load is an empty grid.
                        if (TextUtils.equals(personalTailorBean.getStatus(),"1")){
                            ArrayList<Lg> goods = personalTailorBean.getLg();
                            if (goods != null && goods.size()>0){
                                mDataList.clear();
                                mDataList.addAll(goods);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void initView() {

        mTvTopTitle = (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText("精选推荐");
        findViewById(R.id.top_iv_left).setOnClickListener(this);

        mRecy = (RecyclerView) findViewById(R.id.recy_best_recommand);
        // A span count of 2 puts two items in each row.
        mRecy.setLayoutManager(new GridLayoutManager(this,2));
        mAdapter = new GoodsAdapter(mDataList,this);
        mRecy.setAdapter(mAdapter);

    }

    private void initData() {

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.top_iv_left:
                finish();
                break;
        }
    }
}
