/*
 * Shows, in a vertical list, the entries that getMsgWuliu returns for the user, fetched once when
 * the view is created. onViewCreated reads the user id, builds the RecyclerView with a
 * MessageAdapter over mDataList, and then sends the request. On the main thread, a status "1"
 * reply with entries replaces the rows. A status "1" reply without entries shows a no-data toast
 * instead.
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
import android.widget.Toast;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.MessageAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultLogistics;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyWuLiuFragment extends BaseFragment {

    private RecyclerView mRecy;
    private MessageAdapter mAdapter;
    /**
     * Handed to the adapter in initView, then only cleared and refilled in place.
     */
    private ArrayList<Goods> mDataList = new ArrayList<>();
    private String mUserid;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg_wuliu, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user id and the adapter must exist before getWuLiuData sends the id and its reply
        // notifies mAdapter.
        initData();
        initView();
        getWuLiuData();
    }

    private void initView() {
        mRecy = (RecyclerView) getView().findViewById(R.id.recy_msg_wuliu);
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MessageAdapter(getActivity(), mDataList);
        mRecy.setAdapter(mAdapter);
    }

    private void initData() {
        mUserid = LSharePreference.getInstance(getActivity()).getString("user_id");
    }

    private void getWuLiuData() {
        // The call runs on the io scheduler and its reply on the main thread, so the Toast and
        // adapter calls in onNext run on the UI thread.
        ApiFactory.getiUserInfoApi().getMsgWuliu(mUserid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultLogistics<Goods>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are ignored: no toast is shown, and the rows stay.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResultLogistics<Goods> restResult) {
                        if (TextUtils.equals(restResult.getStatus(), "1")) {
                            ArrayList<Goods> logistics = restResult.getLogistics();
                            // A null or empty list keeps the old rows and shows a toast instead. A
                            // status other than "1" does neither.
                            if (logistics != null && logistics.size() > 0) {
                                mDataList.clear();
                                mDataList.addAll(logistics);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // The reply may come after the fragment has been detached, and
                                // with no activity there is no context for the toast.
                                if (getActivity() == null) return;
                                Toast.makeText(getActivity(), R.string.no_data, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
