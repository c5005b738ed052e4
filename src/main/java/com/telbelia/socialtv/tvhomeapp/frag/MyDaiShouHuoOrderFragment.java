/*
 * Shows, in a vertical list, the orders that getOrderDaiShouHuo returns for the user, and opens
 * the order detail screen for a tapped row. onViewCreated reads the user id, builds the
 * RecyclerView with a MyAllOrderAdapter over mOrdersList, and then requests the data once. The
 * reply is read through getWaitShip on the main thread. It replaces the rows only when its status
 * is "1" and the list is non-empty.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MyAllOrderAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Orders;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultWaitShip;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.view.MyOrderDetailActivity;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyDaiShouHuoOrderFragment extends BaseFragment implements View.OnClickListener {


    private RecyclerView mRecy;
    /**
     * Handed to the adapter in initView and only cleared and refilled after that, so a clicked
     * position indexes the row the user sees.
     */
    private ArrayList<Orders> mOrdersList = new ArrayList<>();
    private MyAllOrderAdapter mAdapter;
    private String mUserId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_all_order, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user id must be read before the request sends it, and mAdapter must exist before
        // onNext notifies it, so the fetch comes last.
        initData();
        initView();
        getDaiShouHuoOrderData();
    }

    private void getDaiShouHuoOrderData() {
        // The request runs on the io scheduler and its reply arrives on the main thread, where the
        // list and the adapter may be changed.
        ApiFactory.getiUserInfoApi().getOrderDaiShouHuo(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultWaitShip<Orders>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request is ignored, and the rows already shown stay.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResultWaitShip<Orders> restResult) {
                        if (TextUtils.equals("1", restResult.getStatus())) {
                            ArrayList<Orders> orders = restResult.getWaitShip();
                            // With a null or empty list, or a status other than "1", the previous
                            // rows are kept rather than cleared.
                            if (orders != null && orders.size() > 0) {
                                mOrdersList.clear();
                                mOrdersList.addAll(orders);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void initView() {
        mRecy = (RecyclerView) getView().findViewById(R.id.recy_activity_my_all_order);
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyAllOrderAdapter(getActivity(), mOrdersList);
        mRecy.setAdapter(mAdapter);
        mAdapter.setOnRecyItemClick(new MyAllOrderAdapter.OnRecyItemClick() {
            @Override
            public void onMyItemClick(int position) {
                // The row's ormid is sent to the detail screen under the "ormId" extra key.
                String ormId = mOrdersList.get(position).getOrmid();
                Intent intent = new Intent(getActivity(), MyOrderDetailActivity.class);
                intent.putExtra("ormId", ormId);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        mUserId = LSharePreference.getInstance(getActivity()).getString("user_id");
    }

    @Override
    public void onClick(View v) {
        // No view ids are handled, so any click falls to default.
        switch (v.getId()) {
            default:
                break;
        }
    }
}
