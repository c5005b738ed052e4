/*
 * Screen for creating a delivery address, or for editing one passed in as a MyAddressManagerBean
 * under the intent extra "bean". The area is picked in MyDialogActivity; its choice is read from
 * that class's static fields and stored into the bean. The save button runs savaData, which checks
 * each field in turn and then calls either the add or the modify request. Both requests read the
 * mMan, mPhone and mDetailAddress fields that savaData fills, so they must only run after it.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.MyAddressManagerBean;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.RegexUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddAddressActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTopTitle,mTvAddress,mTvRight;
    private EditText mEtMan,mEtPhone,mEtDetailAddress;
    /**
     * The address being edited. It stays null when adding until savaData or an area pick creates
     * one. A null id on it selects add rather than modify.
     */
    private MyAddressManagerBean bean;
    private String address;
    private String mMan,mPhone,area_id,mDetailAddress,mProvince,mCity,mDistrict,mUserId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        StatusBarCompatTest.compat(this,getResources().getColor(R.color.header_color));
        // initData must run before initView, because initView checks bean to decide whether to
        // prefill the form.
        initData();
        initView();
    }

    /**
     * Sends area_id from the last area pick, not the bean's area id. Status "1" shows a toast and
     * closes the screen; any other status or an error does nothing, so the form stays open.
     */
    private void getAddAddressData(){
        ApiFactory.getiUserInfoApi()
                .getAddAddress(mMan, mPhone,mDetailAddress,area_id,mUserId)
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
                        if (TextUtils.equals(restResult.getStatus(),"1")){
                            toastShort("添加成功！");
                            finish();
                        }
                    }
                });
    }


    private void initView() {
        mTvTopTitle = (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.address_manager);
        findViewById(R.id.top_iv_left).setOnClickListener(this);

        mTvRight = (TextView) findViewById(R.id.top_tv_right);
        mTvRight.setText(R.string.save);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(this);

        mTvAddress = (TextView) findViewById(R.id.tv_address_select);
        mTvAddress.setOnClickListener(this);

        mEtMan = (EditText) findViewById(R.id.et_add_address_man);
        mEtPhone = (EditText) findViewById(R.id.et_add_address_phone);
        mEtDetailAddress = (EditText) findViewById(R.id.et_add_address_detail);

        if (bean != null){
            setData();
        }

    }

    private void initData() {
        mUserId = LSharePreference.getInstance(this).getString("user_id");
        bean = (MyAddressManagerBean) getIntent().getSerializableExtra("bean");
    }

    private void setData() {
        mEtMan.setText(bean.getConsignee());
        mEtPhone.setText(bean.getPhone());
        mTvAddress.setText(bean.getAreaName());
        mEtDetailAddress.setText(bean.getAddress());

    }

    /**
     * Checks stop at the first failure, in this order: consignee, phone not empty, phone passing
     * RegexUtils.checkMobile, area chosen, detail address. Each value is written into bean before
     * it is checked, so bean keeps the values entered up to the failure.
     */
    private void savaData() {
        if (bean == null){
            bean = new MyAddressManagerBean();
        }
        mMan = mEtMan.getText().toString().trim();

        bean.setConsignee(mMan);
        if (TextUtils.isEmpty(bean.getConsignee())){
            toastShort("请填写收货人姓名！");
        }else{
            mPhone = mEtPhone.getText().toString().trim();
            bean.setPhone(mPhone);

            if (TextUtils.isEmpty(bean.getPhone())){
                toastShort("请填写收货人电话！");
            }else{
                if (!RegexUtils.checkMobile(bean.getPhone())){
                    toastShort("请填写正确的手机号！");
                }else {

                    if (TextUtils.isEmpty(bean.getAreaId())){
                        toastShort("请选择收货人地址！");
                    }else{
                        mDetailAddress = mEtDetailAddress.getText().toString().trim();
                        bean.setAddress(mDetailAddress);
                        if (TextUtils.isEmpty(bean.getAddress())){
                            toastShort("请填写收货人详细地址！");
                        }else{

                            // A bean with no id is added, whether it was created here or by an
                            // area pick. A passed-in bean with an id is modified.
                            if (bean.getId() == null){
                                getAddAddressData();
                            }else{
                                modifyAddressData();
                            }

                        }
                    }

                }
            }
        }

    }

    private void modifyAddressData() {

        // Unlike the add request, this sends bean.getAreaId(), so an edited address keeps its
        // stored area when no new area is picked.
        ApiFactory.getiUserInfoApi()
                .getModifyAddress(bean.getId(),mMan, mPhone,mDetailAddress,bean.getAreaId())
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
                        if (TextUtils.equals("1",restResult.getStatus())){
                            toastShort("修改成功！");
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.top_tv_right:
                savaData();
                break;
            case R.id.tv_address_select:

                Intent intent = new Intent(AddAddressActivity.this, MyDialogActivity.class);
                // Request code 102 ties the picker's result to the check in onActivityResult.
                startActivityForResult(intent, 102);

                break;

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the area picker counts. A cancelled pick leaves the shown
        // area and area_id unchanged.
        if (resultCode == RESULT_OK && requestCode == 102) {
            try {
                // The picker's choice is read from static fields of MyDialogActivity rather than
                // from the returned intent, so these are whatever values it last stored there.
                mProvince = MyDialogActivity.provinces;
                mCity = MyDialogActivity.city;
                mDistrict = MyDialogActivity.district;
                address = MyDialogActivity.provinces + "  " + MyDialogActivity.city + "  " + MyDialogActivity.district;
                mTvAddress.setText(address);
                if (!TextUtils.isEmpty(String.valueOf(MyDialogActivity.addressId))){
                    area_id = String.valueOf(MyDialogActivity.addressId);
                }
                // The bean is created here too, so a new address already carries the area id that
                // savaData checks.
                if (bean == null){
                    bean = new MyAddressManagerBean();
                }

                bean.setAreaId(area_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
