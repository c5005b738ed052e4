/*
 * Screen for binding a bank card. It shows wallet figures and the user's avatar from a Wallet
 * passed under the intent extra "bean". It then sends holder name, bank, card number and phone to
 * the server once all are filled in and the phone passes the mobile check. initData must run
 * before setInitData, which reads bean directly, so the screen needs that extra to be present.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.signature.StringSignature;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.net.model.Wallet;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.RegexUtils;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.GlideCircleTransform;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindBankCardActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvBankNumAll,mTvJiFen,mTvTikect,mTvName,mTvTopTitle;
    private EditText mEtUserName,mEtBankName,mEtBankCardNumber,mEtBankCardPhone;
    private ImageView mIvHead;
    private String mUserId;
    private String mUserName,mBankName,mBankCardNum,mBankCardPhone;
    private Wallet bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_card);
        StatusBarCompatTest.compat(this,getResources().getColor(R.color.header_color));
        initData();
        initView();
        setInitData();
    }

    private void setInitData(){
        // Fills the header from the passed-in Wallet. If the extra is missing, bean is null and
        // these calls throw.
        mTvBankNumAll.setText(bean.getQuantity());
        mTvJiFen.setText(bean.getPoint());
        mTvTikect.setText(bean.getBalance());
        mTvName.setText(bean.getName());
        // The avatar URL is Settings.BASE_ADDR_IMG_GANG followed by the wallet's avatar path. No
        // disk cache is used, and the cache key also depends on Settings.stringSignature.
        // default_head is shown while loading and on failure, and GlideCircleTransform crops the
        // image to a circle.
        Glide.with(this)
                .load(Settings.BASE_ADDR_IMG_GANG +bean.getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(new StringSignature(String.valueOf(Settings.stringSignature)))
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .transform(new BitmapTransformation[]{new GlideCircleTransform(this)})
                .into(mIvHead);
    }


    private void initData() {
        bean = (Wallet) getIntent().getSerializableExtra("bean");
        mUserId = LSharePreference.getInstance(this).getString("user_id");
    }

    /**
     * Sends the fields filled by submitData, so it must run only after all of that method's checks
     * pass.
     */
    private void getBindBankCardData() {

        ApiFactory.getiUserInfoApi()
                .getBindBankCard(mUserId, mUserName,mBankName,mBankCardNum,mBankCardPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResult restResult) {
                        // A bad card number comes back as that message text in the status, and it
                        // is shown as is. Status "1" means success and closes the screen; any
                        // other status or an error leaves the form open with no message.
                        if (restResult.getStatus().equals("银行卡号错误")){
                            toastShort(restResult.getStatus());
                        }else if (restResult.getStatus().equals("1")){
                            toastShort("提交成功！");
                            finish();
                        }
                    }
                });

    }

    private void initView() {

        mTvBankNumAll = (TextView) findViewById(R.id.tv_bank_num);
        mTvJiFen = (TextView) findViewById(R.id.tv_jifen);
        mTvTikect = (TextView) findViewById(R.id.tv_tikect);
        mIvHead = (ImageView) findViewById(R.id.iv_head);
        mTvName = (TextView) findViewById(R.id.tv_name);

        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvTopTitle = (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.bind_bank_card);

        mEtUserName = (EditText) findViewById(R.id.et_user_name);
        mEtBankName = (EditText) findViewById(R.id.et_bank_name);
        mEtBankCardNumber = (EditText) findViewById(R.id.et_bank_card_number);
        mEtBankCardPhone = (EditText) findViewById(R.id.et_bank_card_phone);

        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    /**
     * Checks stop at the first failure, in this order: holder name, bank, card number, phone not
     * empty, phone passing RegexUtils.checkMobile. The card number is only required to be
     * non-empty here. A wrong number is reported through the server reply handled in
     * getBindBankCardData.
     */
    private void submitData() {
        mUserName = mEtUserName.getText().toString().trim();

        if (TextUtils.isEmpty(mUserName)){
            toastShort("请填写持卡人姓名！");
        }else{

            mBankName = mEtBankName.getText().toString().trim();

            if (TextUtils.isEmpty(mBankName)){
                toastShort("请填写开户行！");
            }else{

                mBankCardNum = mEtBankCardNumber.getText().toString().trim();

                if (TextUtils.isEmpty(mBankCardNum)){
                    toastShort("请填写银行卡号！");
                }else{

                    mBankCardPhone = mEtBankCardPhone.getText().toString().trim();

                    if (TextUtils.isEmpty(mBankCardPhone)){
                        toastShort("请填写持卡人手机号！");
                    }else{
                        if (!RegexUtils.checkMobile(mBankCardPhone)){
                            toastShort("请输入正确的手机号！");
                        }else{
                            getBindBankCardData();
                        }
                    }

                }
            }

        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.top_iv_left:
                finish();
                break;
            // Submit only validates here; the request itself is sent from submitData once every
            // field passes.
            case R.id.tv_submit:
                submitData();
                break;
        }

    }

}
