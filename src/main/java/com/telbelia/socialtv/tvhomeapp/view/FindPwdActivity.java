/*
 * Resets a forgotten password in two requests. The send button checks only the phone and asks
 * RequestData to text a code, answered by mCodeCallBack. The submit button checks phone, code and
 * new password and sends all three, answered by mModifyCallBack, which closes the screen on
 * success. checkPhone and checkInput store the trimmed inputs in fields that the requests read, so
 * a check must run right before each request.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.RegexUtils;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码: an SMS code to the phone, then a new password with that code.
 */
public class FindPwdActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEtPhone, mEtSmsCode, mEtPwd;
    private Button mBtnSendMsg;
    /**
     * Trimmed values from the last successful check; they stay stale until checkPhone or
     * checkInput runs again.
     */
    private String mPhone, mSmsCode, mPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.top_title)).setText("找回密码");
        mEtPhone = findViewById(R.id.et_find_pwd_phone);
        mEtSmsCode = findViewById(R.id.et_find_pwd_sms_code);
        mEtPwd = findViewById(R.id.et_find_pwd_new_pwd);
        mBtnSendMsg = findViewById(R.id.btn_find_pwd_send_msg);
        mBtnSendMsg.setOnClickListener(this);
        findViewById(R.id.tv_find_pwd_submit).setOnClickListener(this);
    }

    /**
     * Returns false after a toast for an empty number or one that RegexUtils.checkMobile rejects;
     * on true, mPhone holds the trimmed number.
     */
    private boolean checkPhone() {
        mPhone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            toastShort(R.string.input_phone);
            return false;
        } else if (!RegexUtils.checkMobile(mPhone)) {
            toastShort(R.string.input_phone_correct);
            return false;
        }
        return true;
    }

    /**
     * Checks in screen order and stops at the first problem, so only one toast shows; for example,
     * a valid phone with an empty code toasts input_sms_code without reading the password.
     */
    private boolean checkInput() {
        if (!checkPhone()) {
            return false;
        }
        mSmsCode = mEtSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(mSmsCode)) {
            toastShort(R.string.input_sms_code);
            return false;
        }
        mPwd = mEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(mPwd)) {
            toastShort(R.string.input_pwd);
            return false;
        } else if (mPwd.length() < 6) {
            toastShort(R.string.pwd_at_least_six);
            return false;
        }
        return true;
    }

    /**
     * Reply to the send-code request; replies other than the two success forms show their
     * "message" or the failure text.
     */
    private StringCallback mCodeCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(), "--------找回密码验证码------》" + response);
            // "exists" (the number has an account) and status "success" both mean a code was sent.
            if (TextUtils.equals(response, "exists")) {
                toastShort(R.string.code_sended);
                return;
            }
            // Any reply other than the plain-text one above has to parse as a JSON object, or the
            // failure toast shows.
            try {
                JSONObject object = new JSONObject(response);
                if (TextUtils.equals(object.optString("status"), "success")) {
                    toastShort(R.string.code_sended);
                } else {
                    // optString falls back to the failure text only when "message" is absent.
                    toastShort(object.optString("message", getString(R.string.fail)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                toastShort(R.string.fail);
            }
        }
    };

    /**
     * Reply to the reset request; success here is a numeric status of 1, unlike the "success"
     * string checked in the code reply.
     */
    private StringCallback mModifyCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(), "--------找回密码------》" + response);
            try {
                JSONObject object = new JSONObject(response);
                // optInt gives 0 for a missing status, so that case counts as failure.
                if (object.optInt("status") == 1) {
                    toastShort("密码修改成功");
                    finish();
                } else {
                    toastShort(object.optString("message", getString(R.string.fail)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                toastShort(R.string.fail);
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                this.finish();
                break;
            case R.id.btn_find_pwd_send_msg:
                if (checkPhone()) {
                    try {
                        // Exceptions thrown while building the request are only printed, so the
                        // user sees no toast for them.
                        RequestData.getForgetPwdSendSmsCode(mPhone, mCodeCallBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_find_pwd_submit:
                if (checkInput()) {
                    try {
                        // Arguments go in the order phone, new password, then code.
                        RequestData.getForgetPwdModify(mPhone, mPwd, mSmsCode, mModifyCallBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }
}
