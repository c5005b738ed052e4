/*
 * Shows and edits the signed-in user's profile. onCreate reads the stored user id, binds the
 * views, then asks RequestData for the profile; mCallBack parses the reply into infoBean and fills
 * the fields and a round avatar. Saving copies nickname and email into infoBean and sends them
 * through getModifyInfo, whose callback closes the page on success. Tapping the avatar opens
 * BigHeaderImageActivity for a result, and the path it returns is uploaded by upImage, which then
 * requests the profile again so the new picture shows.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.google.gson.Gson;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.RequestData;
import com.telbelia.socialtv.tvhomeapp.bean.PerfectInformationBean;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.RegexUtils;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.GlideCircleTransform;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:个人信息
 */
public class PerfectInformationActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitle;
    private TextView mTvRight;
    private ImageView mIvHeader;
    private EditText mEtNickname;
    private EditText mEtLevel;
    private EditText mEtUserName;
    private RadioGroup mRg;
    private RadioButton mRbWoman, mRbMan;
    private EditText mEtEmail;
    private EditText mEtAddress;
    private EditText mEtRecommendNum;
    /**
     * Read from preferences under "user_id" in initData and sent with every profile, modify and
     * upload request.
     */
    private String uid;
    /**
     * Null until the first profile reply arrives. The gender listener and saveData write into it,
     * and getModifyInfo sends its values.
     */
    private PerfectInformationBean infoBean;
    /**
     * Created with the activity, so runnables posted to it run on the main thread. upImage uses it
     * to leave the OkHttp worker thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Built in setData as BASE_ADDR plus the portrait path, and handed to the big image screen.
     */
    private String headerUrl;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_information);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));// 设置状态栏颜色
        // initData must run before getPerfectInfo because the request needs uid. initView must
        // also come first, since the reply writes into the views.
        initData();
        initView();
        getPerfectInfo();
    }

    /**
     * Posts a multipart form with the user id and the image file to Settings.GET_UP_LOAD_HEAD on
     * its own OkHttpClient.
     */
    private void upImage(String path) {
        //创建okhttpclient对象
        OkHttpClient mOkHttpClent = new OkHttpClient();
        File file = new File(path);

        MultipartBody.Builder builder = null;
        try {
            builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("id", uid)
                    .addFormDataPart("portrait", getFileName(path),
                            RequestBody.create(MediaType.parse("image/*"), file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = builder.build();
        //创建Request
        final Request request = new Request.Builder()
                .url(Settings.GET_UP_LOAD_HEAD)
                .post(requestBody)
                .build();
        //创建call回调对象
        Call call = mOkHttpClent.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.i(getClass(), "-------------onFailure: " + e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toastShort("上传失败!");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();//获取返回的数据
                L.i(getClass(), "-------------上传成功------》 " + body);
                // A zero delay just hands the work to the main thread. Only status 1 counts as
                // success, and a missing status reads as 0 through optInt. A body that is not JSON
                // prints the exception and falls through to the refetch and the success toast.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            int mStatus = jsonObject.optInt("status");
                            if (mStatus != 1) {
                                toastShort("上传失败！");
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        getPerfectInfo();
                        toastShort("上传成功！");
                    }
                }, 0);
            }
        });
    }

    /**
     * Replaces infoBean with the Gson-parsed reply on every response, then fills the views from
     * it.
     */
    private StringCallback mCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(), "--------个人资料------》" + response);
            Gson gson = new Gson();
            infoBean = gson.fromJson(response, PerfectInformationBean.class);
            setData(infoBean);
        }
    };

    private void getPerfectInfo() {
        try {
            // An exception while issuing the request is only printed, and infoBean keeps its
            // previous value.
            RequestData.getQueryPerfectInformation(uid, mCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The two try blocks are separate, so a failure in the first group, such as a null info
     * object, still lets the recommend count be set.
     */
    private void setData(PerfectInformationBean bean) {
        try {
            mEtNickname.setText(bean.getInfo().getNickname());
            mEtLevel.setText(bean.getLevel());
            mEtUserName.setText(bean.getInfo().getUsername());
            // Gender 1 checks the woman button and any other value checks the man button. Checking
            // either one fires the listener, which writes 1 or 0 back into infoBean.
            if (bean.getInfo().getGender() == 1) {
                mRbWoman.setChecked(true);
            } else { //0
                mRbMan.setChecked(true);
            }
            mEtEmail.setText(bean.getInfo().getEmail());
            mEtAddress.setText(bean.getArea());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mEtRecommendNum.setText(bean.getIntroducecount() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Raising the shared signature gives Glide a new cache key on every load, for example 3
        // becomes 4. With the disk cache off, the avatar is fetched again after an upload instead
        // of coming from memory.
        Settings.stringSignature = Settings.stringSignature + 1;
        // Stores the relative portrait path, not the full URL, under "header_url".
        LSharePreference.getInstance(this).setString("header_url", bean.getInfo().getPortrait());
        headerUrl = Settings.BASE_ADDR + bean.getInfo().getPortrait();
        try {
            Glide.with(this)
                    .load(headerUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(new StringSignature(String.valueOf(Settings.stringSignature)))
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .transform(new GlideCircleTransform(this))
                    .into(mIvHeader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        mTvTopTitle = (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.personal_information);
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvRight = (TextView) findViewById(R.id.top_tv_right);
        mTvRight.setText(R.string.save);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(this);
        mIvHeader = (ImageView) findViewById(R.id.iv_head);
        mIvHeader.setOnClickListener(this);
        mEtNickname = (EditText) findViewById(R.id.et_nickname);
        mEtLevel = (EditText) findViewById(R.id.et_level);
        mEtUserName = (EditText) findViewById(R.id.et_username);
        mRg = (RadioGroup) findViewById(R.id.rg_activity_perfect_information);
        mRbWoman = (RadioButton) findViewById(R.id.rb_activity_perfect_information_1);
        // Only this button has a listener. Inside the RadioGroup, checking the man button unchecks
        // this one, and that call with false sets gender 0.
        mRbWoman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Before the profile has loaded there is no bean to write the gender into.
                if (infoBean == null) {
                    return;
                }
                if (b) {
                    infoBean.getInfo().setGender(1);
                } else {
                    infoBean.getInfo().setGender(0);
                }
            }
        });
        mRbMan = (RadioButton) findViewById(R.id.rb_activity_perfect_information_0);
        mEtEmail = (EditText) findViewById(R.id.et_email);
        mEtAddress = (EditText) findViewById(R.id.et_address);
        mEtRecommendNum = (EditText) findViewById(R.id.et_recommend_num);
        findViewById(R.id.tv_onclick_modify_nickname).setOnClickListener(this);
    }

    private void initData() {
        uid = LSharePreference.getInstance(this).getString("user_id");
    }

    /*
         * 用于强制弹出软键盘
         * @param activity
         * @param editView
         */
    public static void showSoftInputFromWindow(Activity activity,
                                               EditText editView) {
        editView.setFocusable(true);
        editView.setFocusableInTouchMode(true);
        editView.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                this.finish();
                break;
            case R.id.top_tv_right:
                saveData();
                break;
            case R.id.iv_head:
                // The result comes back in onActivityResult under REQUEST_CODE_BIG_IMG.
                Intent intent = new Intent(this, BigHeaderImageActivity.class);
                intent.putExtra("header_url", headerUrl);
                startActivityForResult(intent, Settings.REQUEST_CODE_BIG_IMG);
                break;
            case R.id.tv_onclick_modify_nickname://昵称
                showSoftInputFromWindow(PerfectInformationActivity.this, mEtNickname);
                break;
        }
    }

    /**
     * The nickname is always copied. The email is copied and sent only when it is empty or passes
     * RegexUtils.checkEmail. For example, "" is sent as an empty email, while "abc" shows a toast
     * and sends nothing.
     */
    private void saveData() {
        // The profile request failed or has not returned yet, so there is nothing to save into.
        if (infoBean == null) {
            toastShort(R.string.fail);
            return;
        }
        String nickname = mEtNickname.getText().toString().trim();
        infoBean.getInfo().setNickname(nickname);

        String email = mEtEmail.getText().toString().trim();
        if (!TextUtils.isEmpty(email)) {
            if (!RegexUtils.checkEmail(email)) {
                toastShort("邮箱格式不正确");
            } else {
                infoBean.getInfo().setEmail(email);
                getModifyInfo();
            }
        } else {
            infoBean.getInfo().setEmail(email);
            getModifyInfo();
        }
    }

    private void getModifyInfo() {
        try {
            // Gender is sent as the string "0" or "1" taken from infoBean, which the radio
            // listener keeps updated, not read from the buttons here.
            RequestData.getModifyPersonalInformation(uid, infoBean.getInfo().getNickname(), infoBean.getInfo().getGender() + "",
                    infoBean.getInfo().getEmail(), mModifyCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On status 1, shows the success toast and closes the page after 1000 ms so the toast stays
     * visible. Any other status shows a failure toast and the page stays open.
     */
    private StringCallback mModifyCallBack = new StringCallback() {
        @Override
        public void onError(Request request, Exception e) {
            toastShort(R.string.fail);
        }

        @Override
        public void onResponse(String response) {
            L.i(getClass(), "---------修改信息------>" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                int mStatus = jsonObject.optInt("status");
                if (mStatus != 1) {
                    toastShort("保存失败");
                } else {
                    //保存成功后关闭页面
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PerfectInformationActivity.this.finish();
                        }
                    }, 1000);
                    toastShort("保存成功");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * lastIndexOf returns -1 when there is no slash, so the whole string comes back: "pic.png"
     * gives "pic.png".
     */
    public static String getFileName(String path) throws Exception {
        int start = path.lastIndexOf("/");
        return path.substring(start + 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and the "path" extra returned by the big image screen is
        // uploaded.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Settings.REQUEST_CODE_BIG_IMG:
                    upImage(data.getStringExtra("path"));
                    break;
                default:
                    break;
            }
        }
    }
}
