/*
 * Supplies a 42-cell grid (six rows of seven) of dates around one month, with each cell built as a
 * fresh vertical LinearLayout holding a day number and an optional sequence label. The
 * three-argument constructor computes the dates once from the given Calendar. getView then colours
 * each cell by comparing its date with today, the selected date and markDates. The sequence labels
 * depend on flag, tempIndex and temPos, which are fields shared across getView calls, so each
 * label follows the order in which cells are requested.
 */
package com.telbelia.socialtv.tvhomeapp.wiget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class CalendarGridViewAdapter extends BaseAdapter  {
    private ArrayList<Date> titles;
    private  Context mContext;
    private Calendar calStartDate = Calendar.getInstance();
    private Calendar calSelected = Calendar.getInstance();
    private  List<Date> markDates;
	/** Today */
	private Calendar calToday = Calendar.getInstance();
	/** 日期下方显示的序号文字 "0" - "30" */
	ArrayList<String> list = new ArrayList<String>();
	private int tempIndex;
	private int temPos;
	private static final int DEFAULT_ID = 0x00FF0000;

	/**
	 * Leaves titles null. getCount and getItem need the dates that only the three-argument
	 * constructor fills.
	 */
	public CalendarGridViewAdapter(Context context) {
		this.mContext = context;
	}


	public CalendarGridViewAdapter(Context ctx, Calendar cal, List<Date> markDates) {
		this.calStartDate = cal;
		this.mContext = ctx;
		// getDates changes calStartDate, which is the caller's own Calendar object. That object
		// ends 42 days after the first cell's date.
		this.titles = this.getDates();
		this.markDates=markDates;

		// Fills the labels from index 0 to 30, one per day of the longest month.
		for (int i = 0;i<31;i++){
			list.add(""+i);
		}

	}

	/**
	 * Walks one day at a time from the grid start, so the list has 42 consecutive dates.
	 */
	private ArrayList<Date> getDates() {
		UpdateStartDateForMonth();
		ArrayList<Date> alArrayList = new ArrayList<Date>();
		for (int i = 1; i <= 42; i++) {
			alArrayList.add(calStartDate.getTime());
			calStartDate.add(Calendar.DAY_OF_MONTH, 1);
		}

		return alArrayList;
	}

	private int flag  = 0;
	@Override
	public int getCount() {
		return titles.size();
	}

	@Override
	public Object getItem(int position) {
		return titles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@TargetApi(23)
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	@SuppressLint("WrongConstant")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {



		LinearLayout itemLayout = new LinearLayout(mContext);
		// The id is offset by position so each cell's id is distinct within the grid.
		itemLayout.setId(DEFAULT_ID + position);
		itemLayout.setGravity(Gravity.CENTER);
		itemLayout.setOrientation(LinearLayout.VERTICAL);
		itemLayout.setBackgroundColor(Color.WHITE);
		itemLayout.setPadding(10,10,10,10);

		// 动态设置item中的内容
		Date myDate = (Date) getItem(position);
		itemLayout.setTag(myDate);
		Calendar calCalendar = Calendar.getInstance();
		calCalendar.setTime(myDate);

		TextView textDay = new TextView(mContext);  //阳历
		LinearLayout.LayoutParams text_params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		textDay.setGravity(Gravity.CENTER);
		textDay.setText(String.valueOf(myDate.getDate()));
		textDay.setId(DEFAULT_ID + position);
		textDay.setBackground(mContext.getDrawable(R.drawable.oval));
		textDay.setLayoutParams(text_params);
		itemLayout.addView(textDay,text_params);

		TextView chineseDay = new TextView(mContext);
		LinearLayout.LayoutParams chinese_params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		chineseDay.setGravity(Gravity.CENTER);
		chineseDay.setTextSize(9);
		CalendarUtil cu = new CalendarUtil(calCalendar);


		try {
			int day1 = myDate.getDate();
			int length = String.valueOf(position).length();
			// A date of 1 at a single-digit position (0 to 9) can only be the shown month's first
			// day. Numbering restarts there, and temPos records that position.
			if (day1 == 1&& length == 1){
				flag =1;
                tempIndex = 0;
                temPos = position;
			}
			// A later day 1 is the next month's first day, and from then on the labels stop.
			if (position > temPos && day1 == 1){
				flag = 2;
			}

           // Example: a month starting on a Wednesday puts the 1st at position 3 with label "0".
           // If cells arrive in order, the 4th at position 6 gets "3".
           if (flag == 1){
			   chineseDay.setText(list.get(tempIndex));
			   tempIndex++;
			   // text_params is the object already attached to textDay, so this gives the day
			   // number a 10 px bottom margin.
			   text_params.setMargins(0,0,0,10);
			   chineseDay.setBackground(mContext.getDrawable(R.drawable.rectangle));
		   }
		} catch (Exception e) {
			e.printStackTrace();
		}

		itemLayout.addView(chineseDay,chinese_params);
    if (equalsDate(calToday.getTime(), myDate)) {
      itemLayout.setBackgroundColor(Color.argb(255,109,214,151));
    }

		// When CalendarUtil.compare returns false, the cell and both texts are greyed, and the
		// branch below is skipped.
		if(!CalendarUtil.compare(myDate,calToday.getTime())){
       itemLayout.setBackgroundColor(Color.argb(255, 238, 238, 238));
       textDay.setTextColor(Color.argb( 255,192,192,192));
       chineseDay.setTextColor(Color.argb( 255,192,192,192));
		}else{
				chineseDay.setTextColor(Color.argb(255,194,165,61));
				chineseDay.setTextColor(Color.argb(255,96,59,7));
			/** 如果是选中的年月日 */
        if (equalsDate(calSelected.getTime(), myDate)) {
         itemLayout.setBackgroundColor(Color.argb(255, 220, 226, 255));
         }
        else if (equalsDate(calToday.getTime(), myDate)) {
          itemLayout.setBackgroundColor(Color.argb(255, 250, 237, 218));
		}
		}
    // 标记的日期文字显示为白色
    if (markDates != null) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
      for (Date date :
              markDates) {

        // Dates are matched by their yyyy-MM-dd text, so the time of day is ignored. The loop
        // stops at the first match.
        if (format.format(myDate).equals(format.format(date))) {

            // Child 0 is textDay and child 1 is chineseDay, in the order they were added above.
            TextView textViewDay = (TextView) itemLayout.getChildAt(0);
            textViewDay.setTextColor(mContext.getColor(R.color.white));
            TextView textViewGrade = (TextView) itemLayout.getChildAt(1);
            textViewGrade.setTextColor(mContext.getColor(R.color.white));
            break;

        }
      }
    }
		return itemLayout;
	}


	@Override
	public void notifyDataSetChanged() {
    super.notifyDataSetChanged();
	}

	/**
	 * Compares year, month and day through the Date getters, which use the default time zone.
	 */
	private Boolean equalsDate(Date date1, Date date2) {
		if (date1.getYear() == date2.getYear()
				&& date1.getMonth() == date2.getMonth()
				&& date1.getDate() == date2.getDate()) {
			return true;
		} else {
			return false;
		}
	}

	private void UpdateStartDateForMonth() {

		// Example: the 1st is a Wednesday, so DAY_OF_WEEK is 4 and iDay is 4 - 2 = 2. Going back
		// two days reaches Monday, and one more reaches Sunday, which becomes the first cell. If
		// the 1st is a Sunday, iDay is 6, so the grid starts a full week earlier.
		calStartDate.set(Calendar.DATE, 1);
		int iDay = 0;
    int iFirstDayOfWeek = Calendar.MONDAY;
    int iStartDay = iFirstDayOfWeek;
		if (iStartDay == Calendar.MONDAY) {
			iDay = calStartDate.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;
			if (iDay < 0) {
				iDay = 6;
			}
		}
		if (iStartDay == Calendar.SUNDAY) {
			iDay = calStartDate.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
			if (iDay < 0) {
				iDay = 6;
			}
		}
		calStartDate.add(Calendar.DAY_OF_WEEK, -iDay);
		calStartDate.add(Calendar.DAY_OF_MONTH, -1);

	}

	/**
	 * Stores the reference only. The new selection shows when the grid's cells are next built.
	 */
	public void setSelectedDate(Calendar cal){
		this.calSelected = cal ;
	}

}
