/*
 * Shows a user's daily points income together with a month calendar. Opening the screen requests
 * income for today's date, and moving to another month requests it for that month's first day.
 * Each successful reply sets the claim button text, the claim count, today's points and calendar
 * marks for claimed days. It also records the claim state in haveSigned. Tapping the button sends
 * a claim only when the state is "0", then reloads today's data. Other taps open the exchange
 * screen or close the page.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Points;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultPoints;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.utils.LDate;
import com.telbelia.socialtv.tvhomeapp.wiget.KCalendar;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 日常收益页面
 */
public class DailyIncomeActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitle;
    private TextView mTvTopRight;
    private String mCurrentDate;
    /**
     * Login code read from preferences; both requests send it.
     */
    private String loginCode;
    private KCalendar calendar;
    private TextView popupwindow_calendar_month;
    /**
     * "-1" means no reply has arrived yet, "0" means unclaimed and "1" means claimed. The button
     * reacts only to "0" and "1".
     */
    private String haveSigned = "-1";
    private ArrayList<Points> mDataList = new ArrayList<>();
    private TextView mTvPoints;
    private TextView mTvClickGetPoints;
    private TextView mTvPointSum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_income);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData();
        initView();
        // initView must come first, because the reply callback writes to the views and the
        // calendar that it creates.
        getDateIncomData(mCurrentDate);
    }

    private void initData() {
        loginCode = LSharePreference.getInstance(this).getString("login_code");
        mCurrentDate = LDate.getDate();
    }

    /**
     * 获取该日期的日收益
     */
    private void getDateIncomData(String date) {
        ApiFactory.getiUserInfoApi().getDataShouYi(loginCode, date).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RestResultPoints<Points>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RestResultPoints<Points> restResult) {
                if (TextUtils.equals(restResult.getStatus(), "1")) {
                    if (TextUtils.equals(restResult.getReceived(), "1")) {//领取
                        haveSigned = "1";
                        mTvClickGetPoints.setText("已领取");
                    } else {//(未领取)
                        haveSigned = "0";
                        mTvClickGetPoints.setText("点击领取");
                    }
                    mTvPointSum.setText(restResult.getReceiveCount());
                    // Converts the boxed total to a double before formatting it for display.
                    mTvPoints.setText(NumberFormatUtil.doubleToString(restResult.getTodaySum().doubleValue()));

                    // 在日历上标记领取记录
                    ArrayList<Points> receiveRecord = restResult.getReceiveRecord();
                    // An empty or missing record list leaves the marks and mDataList from an
                    // earlier reply untouched.
                    if (receiveRecord != null && receiveRecord.size() > 0) {
                        mDataList.clear();
                        mDataList.addAll(receiveRecord);
                        calendar.addMarks(mDataList);
                    }
                }
            }
        });
    }

    private void getSignData() {
        ApiFactory.getiUserInfoApi().getDataSign(loginCode).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RestResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RestResult restResult) {
                if (TextUtils.equals(restResult.getStatus(), "1")) {
                    toastShort("领取成功！");
                    // Reloads with mCurrentDate, which is today's date, rather than the month the
                    // calendar shows, so the button state reflects today.
                    getDateIncomData(mCurrentDate);
                } else {
                    toastShort("领取失败！");
                }
            }
        });
    }

    private void initView() {
        mTvTopRight = findViewById(R.id.top_tv_right);
        mTvTopRight.setVisibility(View.VISIBLE);
        mTvTopRight.setText(R.string.help);
        findViewById(R.id.layout_my_bank).setOnClickListener(this);
        mTvPointSum = findViewById(R.id.tv_point_sum);
        popupwindow_calendar_month = (TextView) findViewById(R.id.popupwindow_calendar_month);
        /**
         * Popupwindow 日历
         */
        calendar = (KCalendar) findViewById(R.id.popupwindow_calendar);
        // Seeds the header with the calendar's current year and month. Later changes come from the
        // date-changed listener.
        popupwindow_calendar_month.setText(calendar.getCalendarYear() + "年" + calendar.getCalendarMonth() + "月");
        //上一月
        RelativeLayout popupwindow_calendar_last_month = (RelativeLayout) findViewById(R.id.popupwindow_calendar_last_month);
        popupwindow_calendar_last_month.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                calendar.lastMonth();
            }
        });
        //下一月
        RelativeLayout popupwindow_calendar_next_month = (RelativeLayout) findViewById(R.id.popupwindow_calendar_next_month);
        popupwindow_calendar_next_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.nextMonth();
            }
        });
        calendar.setOnCalendarDateChangedListener(new KCalendar.OnCalendarDateChangedListener() {
            @Override
            public void onCalendarDateChanged(int year, int month) {
                popupwindow_calendar_month.setText(year + "年" + month + "月");
                // The month is not zero-padded, so March is sent as "-3-01" after the year.
                String start_time = year + "-" + month + "-01";
                getDateIncomData(start_time);
            }
        });
        mTvPoints = findViewById(R.id.tv_points);
        mTvClickGetPoints = findViewById(R.id.tv_click_get_points);
        mTvClickGetPoints.setOnClickListener(this);
        mTvTopTitle = findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.daily_income);
        findViewById(R.id.top_iv_left).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_my_bank://我的银行卡
                Intent intent = new Intent(this, MyExchangeTwoActivity.class);
                startActivity(intent);
                break;
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.tv_click_get_points:
                // A tap before the first reply, while haveSigned is still "-1", does nothing.
                if (TextUtils.equals(haveSigned, "0")) {
                    getSignData();
                } else if (TextUtils.equals(haveSigned, "1")) {
                    toastShort("已领取");
                }
                break;
        }
    }
}
