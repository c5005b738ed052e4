/*
 * A self-built month view: a row of seven week-day labels over an ExpandGridView. The year and a
 * 1-12 month are kept in fields. showMonth builds a new CalendarGridViewAdapter for the first day
 * of that month, together with the shared list of marked dates. lastMonth and nextMonth step the
 * month, redraw, and then tell the listener. addMarks parses dates into the list and redraws.
 */
package com.telbelia.socialtv.tvhomeapp.wiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.bean.Points;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar: a week-day header and a six-week grid (CalendarGridViewAdapter) starting on a
 * Sunday. Marked days (addMarks) are drawn in white. Month is 1-12 everywhere.
 */
public class KCalendar extends LinearLayout {
    /**
     * The seven header labels in column order. The first one heads the Sunday column of the grid.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private int mCalendarYear;
    private int mCalendarMonth;
    private GridView mGridView;
    /**
     * addMarks only adds to this list. Nothing in this class removes entries, so marks from
     * earlier calls stay, duplicates included.
     */
    private List<Date> mMarkDates = new ArrayList<Date>();
    private OnCalendarDateChangedListener mOnCalendarDateChangedListener;

    public KCalendar(Context context) {
        this(context, null);
    }

    public KCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        for (String day : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(day);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 10, 0, 10);
            tv.setTextColor(Color.parseColor("#666666"));
            // Width 0 with weight 1 gives each of the seven labels an equal share, so they line up
            // with the seven stretched grid columns.
            header.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mGridView = new ExpandGridView(context);
        mGridView.setNumColumns(7);
        mGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // One-pixel gaps over the grey background draw the lines between the day cells.
        mGridView.setHorizontalSpacing(1);
        mGridView.setVerticalSpacing(1);
        mGridView.setBackgroundColor(Color.parseColor("#DDDDDD"));
        addView(mGridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar today = Calendar.getInstance();
        mCalendarYear = today.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to keep the month in the range 1-12.
        mCalendarMonth = today.get(Calendar.MONTH) + 1;
        showMonth();
    }

    private void showMonth() {
        Calendar cal = Calendar.getInstance();
        // clear() removes the current time fields, so the adapter gets midnight of the first day
        // of the month, with MONTH converted back to 0-based.
        cal.clear();
        cal.set(mCalendarYear, mCalendarMonth - 1, 1);
        mGridView.setAdapter(new CalendarGridViewAdapter(getContext(), cal, mMarkDates));
    }

    public int getCalendarYear() {
        return mCalendarYear;
    }

    public int getCalendarMonth() {
        return mCalendarMonth;
    }

    /**
     * Wraps across the year. For example, year 2020 month 1 becomes year 2019 month 12.
     */
    public void lastMonth() {
        if (mCalendarMonth == 1) {
            mCalendarMonth = 12;
            mCalendarYear--;
        } else {
            mCalendarMonth--;
        }
        monthChanged();
    }

    public void nextMonth() {
        if (mCalendarMonth == 12) {
            mCalendarMonth = 1;
            mCalendarYear++;
        } else {
            mCalendarMonth++;
        }
        monthChanged();
    }

    /**
     * Redraws first, so the listener sees the grid already on the new month.
     */
    private void monthChanged() {
        showMonth();
        if (mOnCalendarDateChangedListener != null) {
            mOnCalendarDateChangedListener.onCalendarDateChanged(mCalendarYear, mCalendarMonth);
        }
    }

    /**
     * Marks the days of the records' receivedate ("yyyy-MM-dd", time of day allowed after it).
     */
    public void addMarks(List<Points> points) {
        // parse(String) reads only the leading "yyyy-MM-dd" and ignores what follows. So
        // "2020-03-05 10:20" marks 5 March.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (Points point : points) {
            if (point.getReceivedate() == null) {
                // Records with no date are skipped. A date that cannot be parsed is logged and
                // skipped too.
                continue;
            }
            try {
                mMarkDates.add(format.parse(point.getReceivedate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // One redraw after the whole list, not one per record.
        showMonth();
    }

    public void setOnCalendarDateChangedListener(OnCalendarDateChangedListener listener) {
        this.mOnCalendarDateChangedListener = listener;
    }

    public interface OnCalendarDateChangedListener {
        void onCalendarDateChanged(int year, int month);
    }
}
