/*
 * Shows the common-question list and a phone button. onViewCreated binds the RecyclerView to an
 * AnswerAdapter over mDataList, wires the phone view to onClick, and then starts
 * getOnlineServiceData. That method runs IUserInfoApi.getOnlineService on an IO thread and handles
 * the reply on the main thread. A reply with status "1" and a non-empty list replaces the list
 * contents and refreshes the adapter; every other outcome leaves the list unchanged. The adapter
 * must be set before the request starts, because the reply handler calls mAdapter directly.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.AnswerAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Answer;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultAnswer;
import com.telbelia.socialtv.tvhomeapp.utils.TelePhoneUtil;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 客服 tab of MyMessageActivity: the common questions from the server and a phone button, like
 * OnlineServiceActivity.
 */
public class MyOnlineServiceFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView mRecy;
    private AnswerAdapter mAdapter;
    /**
     * Created once per fragment instance, so a rebuilt view shows the items of the last successful
     * reply until the new request replaces them.
     */
    private ArrayList<Answer> mDataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_service, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecy = (RecyclerView) view.findViewById(R.id.recy_online_service);
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AnswerAdapter(getActivity(), mDataList);
        mRecy.setAdapter(mAdapter);
        view.findViewById(R.id.tv_telephone).setOnClickListener(this);
        getOnlineServiceData();
    }

    private void getOnlineServiceData() {
        // Each call sends a new request. subscribeOn(io) keeps the network work off the UI thread,
        // and observeOn(mainThread) delivers onNext and onError where views and Toasts may be
        // touched.
        ApiFactory.getiUserInfoApi().getOnlineService()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultAnswer<Answer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whether connection or parsing, ends here and leaves the
                        // list as it was.
                        Toast.makeText(getActivity(), R.string.not_net, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(RestResultAnswer<Answer> restResultAnswer) {
                        // TextUtils.equals tolerates a null status; any status other than "1" is
                        // dropped with no message.
                        if (TextUtils.equals(restResultAnswer.getStatus(), "1")) {
                            ArrayList<Answer> commonProblem = restResultAnswer.getCommonProblem();
                            // A null or empty list keeps the previous items on screen and only
                            // shows the no-data Toast.
                            if (commonProblem != null && commonProblem.size() > 0) {
                                // Filled in place rather than reassigned, so it stays the same
                                // object that was given to AnswerAdapter in onViewCreated.
                                mDataList.clear();
                                mDataList.addAll(commonProblem);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getActivity(), R.string.no_data, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Only tv_telephone is registered with this listener here; other ids fall to default and
        // do nothing.
        switch (view.getId()) {
            case R.id.tv_telephone:
                TelePhoneUtil.callPhone(getActivity());
                break;
            default:
                break;
        }
    }
}
