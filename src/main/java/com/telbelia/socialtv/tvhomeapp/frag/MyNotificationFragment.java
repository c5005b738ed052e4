/*
 * Shows the user's notification messages together with a set of header items in one list, and
 * fetches both again each time the fragment resumes. onViewCreated reads the user id and builds
 * the RecyclerView with a MessageNotificitionAdapter given messageList and messageListHeader, and
 * onResume then requests the data. A reply with status "1" refills messageList from getMessage and
 * messageListHeader from getAds, each only when non-empty, and then redraws the adapter.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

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
import com.telbelia.socialtv.tvhomeapp.adapter.MessageNotificitionAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultNotification;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyNotificationFragment extends BaseFragment {

    private RecyclerView mRecy;
    private MessageNotificitionAdapter mAdapter;
    /**
     * Filled from the reply's message list, and only changed in place, never reassigned.
     */
    private ArrayList<Goods> messageList = new ArrayList<>();
    /**
     * Filled from the reply's ads list and handed to the adapter next to messageList.
     */
    private ArrayList<Goods> messageListHeader = new ArrayList<>();
    private String mUserid;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg_wuliu, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No request is sent here. onResume, which runs after onViewCreated, does the fetch, so
        // mAdapter already exists when a reply comes back.
        initData();
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is fetched on every resume, so returning to this screen reloads the list.
        getNotificationData();
    }

    private void initView() {
        mRecy = (RecyclerView) getView().findViewById(R.id.recy_msg_wuliu);
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MessageNotificitionAdapter(getActivity(), messageList, messageListHeader);
        mRecy.setAdapter(mAdapter);
    }

    private void initData() {
        mUserid = LSharePreference.getInstance(getActivity()).getString("user_id");
    }

    private void getNotificationData() {
        ApiFactory.getiUserInfoApi().getNotification(mUserid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultNotification<Goods>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are dropped, and both lists keep their current items.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResultNotification<Goods> restResult) {
                        if (TextUtils.equals(restResult.getStatus(), "1")) {
                            ArrayList<Goods> message = restResult.getMessage();
                            // A null or empty message list keeps the previous messages instead of
                            // clearing them.
                            if (message != null && message.size() > 0) {
                                messageList.clear();
                                messageList.addAll(message);
                            }
                            ArrayList<Goods> ads = restResult.getAds();
                            // Both branches notify the adapter, so a change to messageList is
                            // redrawn even when there are no ads. When there are no ads, the old
                            // header items stay.
                            if (ads != null && ads.size() > 0) {
                                messageListHeader.clear();
                                messageListHeader.addAll(ads);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
}
