/*
 * Shows a list of common questions and answers, fetched once in onCreate, and a tappable phone
 * number. The views and adapter are built over mDataList before the request starts, so the
 * response can replace the list contents in place and notify the adapter. Tapping tv_telephone
 * checks the string from PhoneUtil.getMIUI and either shows a toast or calls
 * TelePhoneUtil.callPhone. top_iv_left closes the screen.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.AnswerAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Answer;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultAnswer;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.utils.PhoneUtil;
import com.telbelia.socialtv.tvhomeapp.utils.TelePhoneUtil;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OnlineServiceActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecy;
    private AnswerAdapter mAdapter;
    /**
     * Shared by reference with mAdapter. It is refilled in place with clear and addAll so the
     * adapter sees the new items.
     */
    private ArrayList<Answer> mDataList = new ArrayList<>();
    private TextView mTvTopTitle;
    private TextView mTvTelePhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_service);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();
        // The request starts after initView because onNext uses mAdapter.
        getOnlineServiceData();
    }

    private void initView() {
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvTopTitle = findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.online_service);
        mRecy = findViewById(R.id.recy_online_service);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AnswerAdapter(this, mDataList);
        mRecy.setAdapter(mAdapter);

        mTvTelePhone = findViewById(R.id.tv_telephone);
        mTvTelePhone.setOnClickListener(this);
    }

    private void initData() {
    }

    /**
     * 获取在线客服数据
     */
    private void getOnlineServiceData() {
        ApiFactory.getiUserInfoApi().getOnlineService()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultAnswer<Answer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any failure the fail toast is shown, and the list keeps what it had,
                        // which is empty on first load.
                        toastShort(R.string.fail);
                    }

                    @Override
                    public void onNext(RestResultAnswer<Answer> restResultAnswer) {
                        // TextUtils.equals treats a null status as not "1". A non-"1" status
                        // changes nothing and shows no toast.
                        if (TextUtils.equals(restResultAnswer.getStatus(), "1")) {
                            final ArrayList<Answer> commonProblem = restResultAnswer.getCommonProblem();
                            // A null or empty problem list shows the no_data toast and keeps the
                            // current items.
                            if (commonProblem != null && commonProblem.size() > 0) {
                                mDataList.clear();
                                mDataList.addAll(commonProblem);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                toastShort(R.string.no_data);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // top_iv_left closes the screen. tv_telephone runs the device check below before any call
        // is attempted.
        switch (view.getId()) {
            case R.id.top_iv_left:
                this.finish();
                break;
            case R.id.tv_telephone:
                PhoneUtil.getSystemModel();
                PhoneUtil.getDeviceBrand();
                final String miui = PhoneUtil.getMIUI();
                // 判断手机厂商
                // The check is case-sensitive. Only a getMIUI result containing lowercase "huawei"
                // shows the "error" toast instead of starting the call.
                if (miui.contains("huawei")) {
                    toastShort("error");
                } else {
                    TelePhoneUtil.callPhone(this);
                }

                break;
            default:
                break;
        }
    }
}
