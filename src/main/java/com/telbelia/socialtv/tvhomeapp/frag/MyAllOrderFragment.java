/*
 * Lists all of the user's orders page by page. Pull-to-refresh reloads page 0, and load-more
 * fetches the next page. cp holds the current page number: refresh sets it to 0, load-more adds
 * one, and getAllOrderData sends its value together with the user id. Each reply is applied on the
 * main thread against the page it was sent for, and a failed load-more rolls cp back. Tapping a
 * row opens the order detail screen with that order's ormid.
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
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MyAllOrderAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Orders;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultOrder;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.view.MyOrderDetailActivity;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAllOrderFragment extends BaseFragment implements View.OnClickListener {


    private RecyclerView mRecy;
    private ArrayList<Orders> mOrdersList = new ArrayList<>();
    private MyAllOrderAdapter mAdapter;
    private String mUserId;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * The current page starts at 0, the int field default, so the first request from onViewCreated
     * asks for page 0.
     */
    private int cp;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_all_order, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData fills mUserId for the request and initView creates mAdapter, which onNext
        // notifies, so both must run before the first fetch.
        initData();
        initView();
        getAllOrderData();
    }

    private void getAllOrderData() {
        // The page asked for is kept, so a reply is placed by its own page even if a refresh or
        // load-more has changed cp meanwhile.
        final int page = cp;
        // The page number is sent to the server as a string, for example "2" after two load-mores.
        ApiFactory.getiUserInfoApi().getAllOrder(mUserId, String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultOrder<Orders>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more gives its page back, so the next load-more asks for
                        // it again.
                        if (page > 0 && cp == page) {
                            cp = page - 1;
                        }
                        // The reply can arrive after the fragment has left its activity. With no
                        // activity there is no context for the toast, so the toast is skipped.
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), R.string.not_net, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(RestResultOrder<Orders> restResult) {
                        if (TextUtils.equals("1", restResult.getStatus())) {
                            ArrayList<Orders> orders = restResult.getOrders();
                            // A null or empty page changes no rows. For a later page, cp has still
                            // moved past it, so the next load-more asks for the page after.
                            if (orders != null && orders.size() > 0) {
                                // Page 0 replaces the rows and later pages append. For example,
                                // after two load-mores page is 2, and that page's rows go after
                                // those of pages 0 and 1.
                                if (page == 0) {
                                    mOrdersList.clear();
                                }
                                mOrdersList.addAll(orders);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void initView() {
        mRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refreshLayout);
        mRecy = (RecyclerView) getView().findViewById(R.id.recy_activity_my_all_order);
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyAllOrderAdapter(getActivity(), mOrdersList);
        mAdapter.setOnRecyItemClick(new MyAllOrderAdapter.OnRecyItemClick() {
            @Override
            public void onMyItemClick(int position) {
                // Row positions index mOrdersList, which holds the rows of every page loaded since
                // the last page 0 reply.
                String ormId = mOrdersList.get(position).getOrmid();
                Intent intent = new Intent(getActivity(), MyOrderDetailActivity.class);
                intent.putExtra("ormId", ormId);
                startActivity(intent);
            }
        });
        mRecy.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 0 makes the reply replace every row instead of appending.
                cp = 0;
                // The refresh indicator is stopped straight away, before the request is even sent,
                // not when the reply arrives.
                refreshLayout.finishRefresh();
                getAllOrderData();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // cp is raised before the request so that getAllOrderData reads the new page. The
                // load-more indicator is stopped at once, just as for refresh.
                cp += 1;
                refreshLayout.finishLoadMore();
                getAllOrderData();
            }
        });

    }

    private void initData() {
        mUserId = LSharePreference.getInstance(getActivity()).getString("user_id");
    }

    @Override
    public void onClick(View v) {
        // No view ids are handled, and any click falls to default.
        switch (v.getId()) {
            default:
                break;
        }
    }
}
