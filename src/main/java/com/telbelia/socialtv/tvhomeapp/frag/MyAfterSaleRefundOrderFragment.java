/*
 * Shows the user's after-sale refund orders in a vertical list, and tapping a row opens the order
 * detail screen. Once the view exists, onViewCreated reads the user id from shared preferences,
 * builds the RecyclerView and its adapter over mOrdersList, and then requests the refund orders
 * once. The reply is handled on the main thread. There, a status of "1" with a non-empty list
 * replaces the rows. The click handler reads from the same mOrdersList the adapter was built with,
 * so a tapped position indexes straight into it.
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
import com.telbelia.socialtv.tvhomeapp.adapter.MyAllRefundOrderAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Orders;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultRefund;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.view.MyOrderDetailActivity;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAfterSaleRefundOrderFragment extends BaseFragment implements View.OnClickListener {


    private RecyclerView mRecy;
    /**
     * Handed to the adapter in initView and afterwards only cleared and refilled in place, never
     * reassigned, so positions reported by row clicks index into the rows on screen.
     */
    private ArrayList<Orders> mOrdersList = new ArrayList<>();
    private MyAllRefundOrderAdapter mAdapter;
    private String mUserId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, because the fragment framework attaches
        // the returned view itself.
        return inflater.inflate(R.layout.fragment_my_all_order, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run before getRefundOrderData because the request sends mUserId. initView
        // must also run first, since onNext calls notifyDataSetChanged on mAdapter.
        initData();
        initView();
        getRefundOrderData();
    }

    private void getRefundOrderData() {
        // The call runs on the io scheduler and its reply arrives on the Android main thread, so
        // onNext may change mOrdersList and call mAdapter directly. The request is sent once per
        // view creation, and nothing in this class reloads it.
        ApiFactory.getiUserInfoApi().getAfterSaleRefund(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultRefund<Orders>>() {
                    @Override
                    public void onCompleted() {
                        L.i(getClass(), "-------");
                    }

                    // A failed request is only logged, and any rows already shown stay as they
                    // are.
                    @Override
                    public void onError(Throwable e) {
                        L.i(getClass(), "-------");
                    }

                    @Override
                    public void onNext(RestResultRefund<Orders> restResult) {
                        if (TextUtils.equals("1", restResult.getStatus())) {
                            ArrayList<Orders> orders = restResult.getRefund();
                            // A null or empty refund list leaves the current rows untouched
                            // instead of clearing them. A status other than "1" is ignored the
                            // same way.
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
        mAdapter = new MyAllRefundOrderAdapter(getActivity(), mOrdersList);
        mRecy.setAdapter(mAdapter);
        mAdapter.setOnRecyItemClick(new MyAllRefundOrderAdapter.OnRecyItemClick() {
            @Override
            public void onMyItemClick(int position) {
                // The order item id goes under the extra key "ormId", the same key the other order
                // lists use for their ormid value.
                String orderItemId = mOrdersList.get(position).getOrderItemId();
                Intent intent = new Intent(getActivity(), MyOrderDetailActivity.class);
                intent.putExtra("ormId", orderItemId);
                startActivity(intent);
            }
        });

    }

    private void initData() {
        mUserId = LSharePreference.getInstance(getActivity()).getString("user_id");
    }

    @Override
    public void onClick(View v) {
        // No view ids are handled, so every click falls to default and does nothing.
        switch (v.getId()) {
            default:
                break;
        }
    }
}
