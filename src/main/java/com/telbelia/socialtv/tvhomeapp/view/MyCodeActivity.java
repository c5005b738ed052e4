/*
 * Shows the signed-in user's profile together with a barcode and a QR code of either the account
 * name or the recommend code. onCreate reads login_code and user_id from preferences, binds the
 * views, then requests the profile for loginCode. A reply with status "1" fills the profile views,
 * stores username and recommendCode, and draws both codes from username. The two tab clicks only
 * redraw codes from those stored fields, so tapping before the reply arrives changes the tab
 * selection but leaves the images empty.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.Data;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultData;
import com.telbelia.socialtv.tvhomeapp.net.model.Wallet;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.CodingUtils;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.PhoneUitl;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.GlideCircleTransform;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCodeActivity extends BaseActivity implements View.OnClickListener {
    public ImageView imageView = null;
    private ImageView imageViewCode = null;  //二维码
    public Bitmap mBitmap = null;//条形码 bitmap
    private Bitmap mBitmapCode=null;//二维码 bitmap

    private String orderId;
    private String loginCode;
    private Wallet bean;
    private String mUserId;
    public  String  username;
    private String  recommendCode;

    private TextView mTvZhifu;
    private TextView mTvTuiJian;
    private TextView mTvUserName;
    private TextView mTvLiangPiao;
    private TextView mTvJifen;
    private ImageView mIvHead;
    private TextView  mTvName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // initData runs first because the request uses loginCode, and initView runs before the
        // request because its callback writes into the bound views.
        initData();
        initView();
        getRecommandData();
    }

    /**
     * Both images are regenerated from the same text on each call: the barcode spans the screen
     * width and is 300 high, and the QR code is a square three quarters of the width. The integer
     * division runs first, so a width of 1080 gives 1080/4*3 = 810, while 1077 gives 269*3 = 807.
     */
    private void setCode(String text){
        PhoneUitl phoneUitl = new PhoneUitl(this);
        mBitmap = CodingUtils.createBarcode(text, phoneUitl.getWidth(), 300, false);
        imageView.setImageBitmap(mBitmap);

        mBitmapCode = CodingUtils.createQRCode(text, phoneUitl.getWidth()/4*3, phoneUitl.getWidth()/4*3, null);
        imageViewCode.setImageBitmap(mBitmapCode);
    }

    /**
     * The request runs on the io scheduler and the reply is observed on the main thread, which is
     * what allows the view updates in onNext. Errors and any status other than "1" are ignored,
     * leaving the layout defaults and null code fields.
     */
    private void getRecommandData(){
        ApiFactory.getiUserInfoApi().getRecommandCode(loginCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResultData<Data>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RestResultData<Data> restResult) {
                        if (TextUtils.equals(restResult.getStatus(),"1")){
                            Data result=restResult.getResult();
                            username=result.getUsername();
                            recommendCode=result.getRecommendCode();
                            // The pay tab is marked selected because the codes drawn just below
                            // use username, the same value that tab redraws.
                            mTvZhifu.setSelected(true);
                            mTvTuiJian.setSelected(false);
                            setInitData(result.getPortrait(),result.getNickname(),result.getBalance(),result.getPoint(),username);
                            setCode(username);
                        }
                    }
                });
    }




    private void initData() {
        loginCode=LSharePreference.getInstance(this).getString("login_code");
        mUserId=LSharePreference.getInstance(this).getString("user_id");
    }

    /**
     * Every view update sits in one try block, so an exception stops the remaining updates and is
     * only printed. The head image URL is Settings.BASE_ADDR_IMG_GANG followed by headerurl. Disk
     * caching is off and the signature comes from Settings.stringSignature. The default head shows
     * while loading and on failure, and GlideCircleTransform is applied.
     */
    private void setInitData(String headerurl,String nickname,String blance,String point,String username){
        try {
            mTvName.setText(nickname);
            Glide.with(this).load(Settings.BASE_ADDR_IMG_GANG+headerurl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(new StringSignature(String.valueOf(Settings.stringSignature)))
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .transform(new GlideCircleTransform(this)).into(mIvHead);
            mTvLiangPiao.setText(blance);
            mTvJifen.setText(point);
            mTvUserName.setText("账号： "+username);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    private void initView() {
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvZhifu= (TextView) findViewById(R.id.tv_zhifu);
        mTvZhifu.setOnClickListener(this);
        mTvTuiJian= (TextView) findViewById(R.id.tv_tuijian);
        mTvTuiJian.setOnClickListener(this);

        mTvUserName= (TextView) findViewById(R.id.tv_user_name);
        mTvLiangPiao= (TextView) findViewById(R.id.tv_liangpiao);
        mTvJifen= (TextView) findViewById(R.id.tv_jifen);
        mIvHead= (ImageView) findViewById(R.id.iv_head);
        mTvName= (TextView) findViewById(R.id.tv_name);

        imageView = (ImageView) findViewById(R.id.image_content);
        imageViewCode = (ImageView) findViewById(R.id.image_content_code);

    }

    /**
     * Each tab first updates the selection state, then redraws the codes only when its stored
     * value is non-empty, so a null or empty value keeps the previous images.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.tv_tuijian:
                mTvZhifu.setSelected(false);
                mTvTuiJian.setSelected(true);
                if (!TextUtils.isEmpty(recommendCode)){
                    setCode(recommendCode);
                }
                break;
            case R.id.tv_zhifu:
                mTvZhifu.setSelected(true);
                mTvTuiJian.setSelected(false);
                if (!TextUtils.isEmpty(username)){
                    setCode(username);
                }
                break;
        }
    }
}
