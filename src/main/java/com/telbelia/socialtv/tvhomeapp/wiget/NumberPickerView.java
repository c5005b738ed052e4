/*
 * A LinearLayout built in code: a "−" button, a digits-only EditText and a "+" button. The buttons
 * and the TextWatcher each keep mCurrentNum between mMinDefaultNum and mMaxValue. Each change made
 * by the user ends in changed(), which calls both callbacks. showNum writes the field with
 * mSetting set, so the watcher ignores text written from code.
 */
package com.telbelia.socialtv.tvhomeapp.wiget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity picker "− n +". The user changes the number with the buttons or by typing; each such
 * change is reported to AddTextChange and OnClickInputListener. Numbers set from code
 * (setCurrentNum, setMinDefaultNum, setMaxValue) report nothing.
 */
public class NumberPickerView extends LinearLayout implements View.OnClickListener {
    private TextView mTvSub;
    private TextView mTvAdd;
    private EditText mEtNum;
    /**
     * Lowest allowed number. The "−" button stops here and smaller typed numbers are raised to it.
     */
    private int mMinDefaultNum = 1;
    /**
     * No upper limit until setMaxValue is called.
     */
    private int mMaxValue = Integer.MAX_VALUE;
    private int mCurrentNum = 1;
    /** true while the number is written from code, so the text watcher stays silent. */
    private boolean mSetting;
    private AddTextChange mAddTextChange;
    private OnClickInputListener mOnClickInputListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int w = dp(32);
        mTvSub = newButton("−");
        addView(mTvSub, new LayoutParams(w, w));
        mEtNum = new EditText(context);
        mEtNum.setGravity(Gravity.CENTER);
        mEtNum.setSingleLine(true);
        // A number keyboard and digits only, so typed text can have no sign.
        mEtNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mEtNum.setTextColor(Color.parseColor("#333333"));
        mEtNum.setBackgroundColor(Color.WHITE);
        mEtNum.setPadding(0, 0, 0, 0);
        addView(mEtNum, new LayoutParams(dp(48), w));
        mTvAdd = newButton("+");
        addView(mTvAdd, new LayoutParams(w, w));
        mTvSub.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
        // The first number is shown before the watcher is added, so the starting "1" is never
        // reported.
        showNum();
        mEtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips text written by showNum. It also skips an empty field, so clearing it
                // leaves mCurrentNum as it was and reports nothing.
                if (mSetting || TextUtils.isEmpty(s)) {
                    return;
                }
                int num;
                try {
                    num = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    // Digits too long for an int, such as "99999999999", throw here. They are then
                    // treated as the maximum.
                    num = mMaxValue;
                }
                if (num > mMaxValue) {
                    mCurrentNum = mMaxValue;
                    // showNum rewrites the field. Its own watcher call returns at once because
                    // mSetting is true. For example, with max 5, typing "8" shows 5, warns with
                    // onWarningForInventory(5) and reports 5.
                    showNum();
                    if (mOnClickInputListener != null) {
                        mOnClickInputListener.onWarningForInventory(mMaxValue);
                    }
                } else if (num < mMinDefaultNum) {
                    mCurrentNum = mMinDefaultNum;
                    showNum();
                    if (mOnClickInputListener != null) {
                        mOnClickInputListener.onWarningMinInput(mMinDefaultNum);
                    }
                } else {
                    mCurrentNum = num;
                }
                // Runs in all three branches, so clamped numbers are reported as well.
                changed();
            }
        });
    }

    private TextView newButton(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setBackgroundColor(Color.parseColor("#EEEEEE"));
        return tv;
    }

    private int dp(int dp) {
        // Converts dp to whole pixels, rounding to nearest. For example, 32 dp at density 1.5
        // gives 48.5, cast to 48.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onClick(View v) {
        // Any view other than mTvSub is treated as the "+" button.
        if (v == mTvSub) {
            // At or below the minimum, the click only warns and neither the number nor the
            // callbacks change.
            if (mCurrentNum <= mMinDefaultNum) {
                if (mOnClickInputListener != null) {
                    mOnClickInputListener.onWarningMinInput(mMinDefaultNum);
                }
                return;
            }
            mCurrentNum--;
        } else {
            if (mCurrentNum >= mMaxValue) {
                if (mOnClickInputListener != null) {
                    mOnClickInputListener.onWarningMaxInput(mMaxValue);
                }
                return;
            }
            mCurrentNum++;
        }
        // Shows the new number silently, then reports it once through changed().
        showNum();
        changed();
    }

    /**
     * Both callbacks get the same number, as a String and as an int.
     */
    private void changed() {
        if (mAddTextChange != null) {
            mAddTextChange.getText(String.valueOf(mCurrentNum));
        }
        if (mOnClickInputListener != null) {
            mOnClickInputListener.onAddTextChange(mCurrentNum);
        }
    }

    private void showNum() {
        mSetting = true;
        mEtNum.setText(String.valueOf(mCurrentNum));
        // Puts the cursor after the last digit so typing continues at the end.
        mEtNum.setSelection(mEtNum.getText().length());
        mSetting = false;
    }

    /**
     * The lowest number, which also becomes the current one.
     */
    public void setMinDefaultNum(int min) {
        // Also resets the current number. For example, setMinDefaultNum(3) shows 3 and reports
        // nothing. The new minimum is not checked against mMaxValue.
        mMinDefaultNum = min;
        mCurrentNum = min;
        showNum();
    }

    public int getNumText() {
        return mCurrentNum;
    }

    public void setCurrentNum(int num) {
        mCurrentNum = num;
        showNum();
    }

    public void setMaxValue(int max) {
        mMaxValue = max;
        // Lowers the current number only when it is above the new limit, and without a report.
        if (mCurrentNum > max) {
            mCurrentNum = max;
            showNum();
        }
    }

    public void setAddTextChange(AddTextChange addTextChange) {
        this.mAddTextChange = addTextChange;
    }

    /**
     * Sets the listener for warnings and for each change made by the user.
     */
    public void setmOnClickInputListener(OnClickInputListener onClickInputListener) {
        this.mOnClickInputListener = onClickInputListener;
    }

    public interface AddTextChange {
        void getText(String num);
    }

    public interface OnClickInputListener {
        /** A typed number above the stock limit; the number is set back to the limit. */
        void onWarningForInventory(int inventory);

        void onWarningMinInput(int minValue);

        void onWarningMaxInput(int maxValue);

        void onAddTextChange(int num);
    }
}
