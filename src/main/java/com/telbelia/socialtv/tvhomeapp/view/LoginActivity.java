/*
 * Login screen. onLogin checks both fields and hands a User to UserPresenter, which reports back
 * through showData, failed or error. Each of these posts a message to handler, so the follow-up UI
 * work runs on the handler's thread. On success the handler saves the login fields, stores the
 * username and an MD5 hex of the password in "logindata", and posts an EventBus message. It then
 * loads the wallet into the local SQLite "wallet" table and leaves the screen according to the
 * "from" extra.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.LoginBean;
import com.telbelia.socialtv.tvhomeapp.model.CityDataHelper;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultIndex;
import com.telbelia.socialtv.tvhomeapp.net.model.Wallet;
import com.telbelia.socialtv.tvhomeapp.pojo.User;
import com.telbelia.socialtv.tvhomeapp.pojo.UserObj;
import com.telbelia.socialtv.tvhomeapp.presenter.UserPresenter;
import com.telbelia.socialtv.tvhomeapp.tools.EventBusMsg;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.MD5Utils;
import com.telbelia.socialtv.tvhomeapp.wiget.Progress;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity implements IUserView, View.OnClickListener {
    private EditText uname;
    private EditText upwd;
    private Button login_button;
    private TextView login_regbtn;
    private UserPresenter<UserObj> userPresenter;
    /**
     * showData sets this field, and message 1 in handler reads it later, so the field must be set
     * before that message is sent.
     */
    private LoginBean loginBean;
    private String mFrom;
    private TextView login_login_fp_textview;
    /**
     * dataHelper and db are opened in initData and then used by the wallet callback to replace the
     * stored wallet row.
     */
    private CityDataHelper dataHelper;
    //声明一个数据库对象
    private SQLiteDatabase db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Progress.init(this);
        userPresenter = new UserPresenter<>();
        initData();
        initView();
    }

    @Override
    public void showData(Object data) {
        L.i(this.getClass(), "-------------登录成功----》");
        Gson gson = new Gson();
        // The presenter's data is parsed as JSON through its toString.
        loginBean = gson.fromJson(data.toString(), LoginBean.class);

        // Only status 1 counts as a login. Any other status goes to error, which shows this text
        // through message 3.
        if (loginBean.getStatus() != 1) {
            error("登录失败！请重新登录");
        } else {
            Message m = new Message();
            m.what = 1;
            handler.sendMessage(m);
        }

    }

    @Override
    public void register(UserObj result) {

    }

    @Override
    public void sendMsg(String result) {

    }

    @Override
    public void login(UserObj result) {

    }

    @Override
    public void updatePwd(String result) {

    }

    /**
     * Message codes: 1 means login succeeded, 2 shows a generic failure toast, and 3 shows the
     * text carried in msg.obj.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LSharePreference.getInstance(LoginActivity.this).setString("login_code", loginBean.getM().getLogincode());
                    LSharePreference.getInstance(LoginActivity.this).setString("user_name", loginBean.getM().getUsername());
                    LSharePreference.getInstance(LoginActivity.this).setString("user_id", loginBean.getM().getId());
                    LSharePreference.getInstance(LoginActivity.this).setString("header_url", loginBean.getM().getPortrait());
                    EventBus.getDefault().post(new EventBusMsg.OpenDrawlayoutMessage(2, loginBean.getM().getUsername()));
                    Toast.makeText(LoginActivity.this, "登陆成功", Toast.LENGTH_SHORT).show();
                    SharedPreferences sp = getSharedPreferences("logindata", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("uname", uname.getText().toString());
                    // Only the MD5 hex of the typed password is stored, not the plain text.
                    edit.putString("pwd", MD5Utils.getHexString(upwd.getText().toString()));
                    edit.apply();

                    // This reads back the id stored a few lines above, so the wallet request uses
                    // the id from this login.
                    String userId = LSharePreference.getInstance(LoginActivity.this).getString("user_id");
                    getMyWalletData(userId);

                    // If "from" is "SettingsActivity", the screen opens Main1Activity and closes.
                    // Any other non-empty value leaves it open. With no extra at all, it just
                    // closes.
                    if (!TextUtils.isEmpty(mFrom)) {
                        switch (mFrom) {
                            case "SettingsActivity":
                                Intent intent = new Intent(LoginActivity.this, Main1Activity.class);
                                startActivity(intent);
                                finish();
                                break;
                            default:
                                break;
                        }
                    } else {
                        finish();
                    }
                    break;
                case 2:
                    Toast.makeText(LoginActivity.this, "登陆失败", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(LoginActivity.this, "" + msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    private void getMyWalletData(String userId) {
        // The request runs on an IO thread and the result is delivered on the main thread. Errors
        // and completion are ignored.
        ApiFactory.getiUserInfoApi().getMyWallet(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultIndex<Wallet>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(RestResultIndex<Wallet> restResultIndex) {
                        // Status is compared as the string "1". Any other status leaves the stored
                        // wallet unchanged.
                        if (restResultIndex.getStatus().equals("1")) {
                            ArrayList<Wallet> index = restResultIndex.getIndex();
                            if (index != null && index.size() > 0) {
                                // 清空已保存的钱包数据
                                dataHelper.delWallet(db);
                                // 保存钱包数据
                                Wallet wallet = index.get(0);
                                // Only the first wallet entry is saved, with its six fields mapped
                                // to columns of the same names.
                                ContentValues cValue = new ContentValues();
                                cValue.put("balance", wallet.getBalance());
                                cValue.put("portrait", wallet.getPortrait());
                                cValue.put("nickname", wallet.getNickname());
                                cValue.put("quantity", wallet.getQuantity());
                                cValue.put("point", wallet.getPoint());
                                cValue.put("amount", wallet.getAmount());
                                db.insert("wallet", null, cValue);
                                dataHelper.getWalletData(db);
                            }
                        }
                    }
                });

    }

    public void initView() {
        uname = (EditText) findViewById(R.id.login_edit_uname);
        upwd = (EditText) findViewById(R.id.login_edit_upwd);
        login_button = (Button) findViewById(R.id.login_button_login);
        login_button.setOnClickListener(this);
        // The view is attached here and again in onResume, and detached in onDestroy.
        userPresenter.atTach(this);
        login_regbtn = (TextView) findViewById(R.id.login_login_regbutn);
        login_regbtn.setOnClickListener(this);
        login_login_fp_textview = (TextView) findViewById(R.id.login_login_fp_textview);
        login_login_fp_textview.setOnClickListener(this);
        findViewById(R.id.tv_skip_login).setOnClickListener(this);
    }

    private void initData() {
        mFrom = getIntent().getStringExtra("from");
        // The database is opened as "city.db" at version 2, and the writable handle is kept for
        // the wallet writes.
        dataHelper = CityDataHelper.getInstance(this, "city.db",null, 2);
        db = dataHelper.getWritableDatabase();

    }

    @Override
    public void failed() {
        Message m = new Message();
        m.what = 2;
        handler.sendMessage(m);
    }

    @Override
    public void error(String msg) {
        Message m = new Message();
        m.what = 3;
        m.obj = msg;
        handler.sendMessage(m);
    }

    @Override
    public void progress(int visible) {
        // Any value other than View.VISIBLE hides the progress indicator.
        if (visible == View.VISIBLE) {
            Progress.showNow();
        } else {
            Progress.deshow();
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button_login:
                onLogin();
                break;
            case R.id.login_login_fp_textview:
                // 忘记密码
                Intent findPwdintent = new Intent(this, FindPwdActivity.class);
                startActivity(findPwdintent);
                break;
            case R.id.login_login_regbutn:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_skip_login:
                // 跳过登录，进入主页面
                Intent intent1 = new Intent(this, Main1Activity.class);
                startActivity(intent1);
                break;
        }
    }

    public void onLogin() {
        // Emptiness is checked on the raw text, but the values sent to the presenter are trimmed,
        // so text made only of spaces reaches the presenter as empty strings.
        if (TextUtils.isEmpty(uname.getText())
                || TextUtils.isEmpty(upwd.getText())) {
            Toast.makeText(this, "请完整输入登陆信息", Toast.LENGTH_SHORT).show();
        } else {
            User u = new User();
            u.setUsername(uname.getText().toString().trim());
            u.setPassword(upwd.getText().toString().trim());
            userPresenter.Login(u);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        userPresenter.deTach();
    }

    @Override
    public void onResume() {
        super.onResume();
        userPresenter.atTach(this);
    }

}
