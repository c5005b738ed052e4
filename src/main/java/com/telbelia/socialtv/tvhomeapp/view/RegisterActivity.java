/*
 * Registers a new account from a phone number, an SMS code, a password, an optional referral code
 * and a chosen district. The send-code button checks only the phone number, requests a code
 * through RequestData.getRegisterGetCode, disables itself and starts MyTask, a 60-second countdown
 * that enables the button again at 0. The register button needs the agreement checkbox checked,
 * then onReg, then getRegisterData. onReg and send fill the shared phonenumber, mSmsCode, password
 * and introduceCode fields, so they must run before the request methods read them. The district
 * comes back from MyDialogActivity under request code 101 and supplies area_id.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
 * 注册界面
 */


public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private TextView mRegisterBtn;//注册按钮
    private EditText uname;//注册时输入的用户名
    private EditText pwd;//注册时输入的密码
    private EditText msg;
    private EditText mEtSmsCode;
    private EditText mEtRecomandId;
    private Button sendmsg;
    private CheckBox mCheckBox;
    private TextView mTvSelectDestrict;


    private String phonenumber;
    private String password;
    private String introduceCode;

    // 地址  注意区分服务器的id  和 直辖市一样有两级一样的地址
    private String mProvince, mCity, mDistrict;
    /**
     * Display text of the chosen district, shown in mTvSelectDestrict.
     */
    private String address;
    /**
     * Server id of the chosen district, sent with the registration. It stays null until a district
     * has been picked.
     */
    private String area_id;

    /**
     * SMS code as typed, set by onReg and sent by getRegisterData.
     */
    private String mSmsCode;

    /**
     * Countdown started by the latest send-code tap. The button stays disabled while it runs, so
     * only one countdown runs at a time.
     */
    private MyTask mTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        StatusBarCompatTest.compat(RegisterActivity.this, getResources().getColor(R.color.header_color));

        initView();
    }

    @SuppressLint("ResourceAsColor")
    void initView() {
        mTvSelectDestrict = (TextView) findViewById(R.id.login_reg_uname_select_district);
        mTvSelectDestrict.setOnClickListener(this);
        mRegisterBtn = (TextView) findViewById(R.id.login_reg_reg_button);
        mRegisterBtn.setOnClickListener(this);
        uname = (EditText) findViewById(R.id.login_reg_uname);
        pwd = (EditText) findViewById(R.id.login_reg_pwd);
        mEtSmsCode = (EditText) findViewById(R.id.login_reg_msg_et);
        mCheckBox = (CheckBox) findViewById(R.id.login_reg_contract_checkbox);
        mCheckBox.setOnClickListener(this);
        sendmsg = (Button) findViewById(R.id.login_reg_sendmsgbut);
        sendmsg.setOnClickListener(this);
        msg = (EditText) findViewById(R.id.login_reg_msg_et);
        mEtRecomandId = (EditText) findViewById(R.id.login_reg_uname_recommand_id);

        mRegisterBtn.setSelected(false);
        // Syncs the register button's selected look with the checkbox's initial state.
        checkBoStatus();

    }

    /**
     * 注册时输入是否有问题
     */
    public boolean onReg() {
        // Checks run in order (phone, SMS code, password), and the first failure shows a toast and
        // returns false. Later fields are then not read, so introduceCode can keep a value from an
        // earlier call.
        phonenumber = uname.getText().toString().trim();

        if (TextUtils.isEmpty(phonenumber)) {
            toastShort(R.string.input_phone);
            return false;
        } else if (!RegexUtils.checkMobile(phonenumber)) {
            toastShort(R.string.input_phone_correct);
            // 请输入合法的电话号码
            return false;
        }

        mSmsCode = mEtSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(mSmsCode)) {
            toastShort(R.string.input_sms_code);
            return false;
        } else if (mSmsCode.length() < 6) {
            toastShort(R.string.input_sms_code_at_least_six);
            return false;
        }

        password = pwd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            toastShort(R.string.input_pwd);
            return false;
        } else if (password.length() < 6) {
            toastShort(R.string.pwd_at_least_six);
            // 密码至少要6位数
            return false;
        }

        introduceCode = mEtRecomandId.getText().toString().trim();

        return true;
    }

    /**
     * 点击发送按钮时输入是否有问题
     */
    public boolean send() {
        // Uses the same phone rules as onReg and stores the number that getCode sends.
        phonenumber = uname.getText().toString().trim();

        if (TextUtils.isEmpty(phonenumber)) {
            toastShort(R.string.input_phone);
            return false;
        } else if (!RegexUtils.checkMobile(phonenumber)) {
            toastShort(R.string.input_phone_correct);
            // 请输入合法的电话号码
            return false;
        }

        return true;
    }



    @Override
    @SuppressLint("ResourceAsColor")
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.login_reg_contract_checkbox:
                checkBoStatus();
                break;
            case R.id.login_reg_reg_button:
                // Registration is blocked until the agreement is accepted; onReg runs only after
                // the checkbox test passes.
                if (mCheckBox.isChecked()) {
                    if (onReg()) {
                        getRegisterData();
                    }
                } else {
                    toastShort("请勾选Demo共享商城注册协议");
                }
                break;
            case R.id.login_reg_sendmsgbut:
                if (send()) {
                    // The code request is sent before the countdown starts. The button stays
                    // disabled for the full countdown whatever the request returns.
                    getCode();
                    mEtSmsCode.requestFocus();
                    sendmsg.setEnabled(false);
                    mTask = new MyTask();
                    mTask.execute();
                }
                break;
            case R.id.login_reg_uname_select_district://选择用户地址
                Intent addressIntent = new Intent(this, MyDialogActivity.class);
                // Request code 101 is matched in onActivityResult to read the chosen district.
                startActivityForResult(addressIntent, 101);
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    private void checkBoStatus() {
        // The register button's selected state mirrors the checkbox, so it looks active only once
        // the agreement is ticked.
        if (mCheckBox.isChecked()) {
            mRegisterBtn.setSelected(true);
        } else {
            mRegisterBtn.setSelected(false);
        }
    }

    private StringCallback mRegisterCallBack = new StringCallback(){

        @Override
        public void onError(Request request, Exception e) {
           toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(),"----------注册--------》"+response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optInt returns 0 when "status" is missing, which falls through to the generic
                // failure toast.
                int status = jsonObject.optInt("status");

                // Status mapping: 1 closes the screen after a success toast; 2, 4 and 5 mean
                // failure; 6 means the account exists; 9 means the SMS timed out; 10 means a wrong
                // code; anything else shows the generic failure.
                if (status == 1) {
                    toastShort("注册成功");
                    finish();
                } else if (status == 2 || status == 4 || status == 5) {

                    toastShort("注册失败");
                } else if (status == 6) {//用户已存在
                    toastShort("账号已存在");
                } else  if (status == 9) {
                    toastShort("短信超时");
                } else if (status == 10) {
                    toastShort("验证码错误");
                } else {
                    toastShort(R.string.fail);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                toastShort(R.string.fail);
            }
        }
    };

    private void getRegisterData() {
        try {
            // area_id is passed as is, so it is null when no district was chosen. Exceptions here
            // are only logged, with no toast.
            RequestData.getRegister(phonenumber, password, mSmsCode, introduceCode, area_id, mRegisterCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private StringCallback mCodeCallBack = new StringCallback() {

        @Override
        public void onError(Request request, Exception e) {
            toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(),"--------获取验证码------》"+response);
            // The plain body "exists" is checked before JSON parsing, because it is not JSON.
            if(response.equals("exists")){
                toastShort("账户已存在！");
            }
            else {
                try {
                    JSONObject jsonRoot = new JSONObject(response);
                    String status = jsonRoot.optString("status");
                    // Only status "success" gives feedback; other statuses or unparsable bodies
                    // show nothing.
                    if (TextUtils.equals(status,"success")) {
                        toastShort(R.string.code_sended);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    };

    private void getCode() {
        try {
            RequestData.getRegisterGetCode(phonenumber, mCodeCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The selection is read from MyDialogActivity's static fields, not from the
                    // result Intent.
                    mProvince = MyDialogActivity.provinces;
                    mCity = MyDialogActivity.city;
                    mDistrict = MyDialogActivity.district;

                    // Joins the three parts with two spaces, e.g. "A  B  C".
                    address = MyDialogActivity.provinces + "  " +
                            MyDialogActivity.city + "  " +
                            MyDialogActivity.district;
                    mTvSelectDestrict.setText(address);
                    if (!TextUtils.isEmpty(String.valueOf(MyDialogActivity.addressId))) {
                        area_id = String.valueOf(MyDialogActivity.addressId);
                    }
                    break;
            }
        }
    }


    /**
     * 验证码发送成功后开始计时
     */
    private class MyTask extends AsyncTask<Void, Integer, Void> {
        /**
         * Runs the countdown off the UI thread and passes each value to onProgressUpdate on the UI
         * thread, where the button can be changed.
         */
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Publishes 60 down to 0 with a one-second sleep after each value, so the button
                // is locked for about a minute.
                for (int i = 60; i >= 0; i--) {
                    // On cancellation it publishes 0 so the button is reset before the loop stops.
                    if (isCancelled()) {
                        publishProgress(0);
                        break;
                    }
                    publishProgress(i);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                publishProgress(0);
                cancelVerification();
            }
            return null;
        }

        private void cancelVerification() {
            if (mTask != null) {
                mTask.cancel(true);
            }
            sendmsg.setEnabled(true);
            sendmsg.setText(R.string.verification);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            try {
                // 0 ends the countdown: the button gets its label back and is enabled again. Any
                // other value is shown as the seconds left.
                if (values[0] == 0) {
                    sendmsg.setText(R.string.verification);
                    sendmsg.setEnabled(true);
                } else {
                    sendmsg.setText(String.valueOf(values[0]));
                }
            } catch (Exception e) {
                cancelVerification();
                e.printStackTrace();
            }
        }
    }
}
