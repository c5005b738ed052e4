/*
 * Collects a merchant's entry application from a form of text fields and two photo grids, then
 * submits it in two network steps. On submit the text fields are read and posted. If the server
 * answers status "1" and either grid holds a real photo, a second multipart request sends the
 * photos under the id from that reply, and the screen closes once that succeeds. Each photo list
 * starts with an empty-string placeholder at index 0, which the selector count and the upload
 * loops skip. The static isGoods flag picks which list receives selector results, and the camera
 * temp file path survives recreation through the saved instance state.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.RefundApplicationAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Result;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.wiget.ExpandGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.bean.WaterMarkBean;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 上传资料
 */
public class MerchantEntryUpLoadActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTitile;
    private String title;
    private String mUserId;
    private ExpandGridView mGv1, mGv2;
    private int type;
    /**
     * Photo paths for the first grid, uploaded as "operationLicence" parts; index 0 holds the
     * empty placeholder added in initData, so real photos start at index 1.
     */
    private ArrayList<String> mListPhotoPath = new ArrayList<>();
    /**
     * Same layout as mListPhotoPath for the second grid, whose photos upload as "storeImg" parts.
     */
    private ArrayList<String> mListPhotoPath2 = new ArrayList<>();
    /**
     * Paths returned by the image selector; setImageList moves them into the list chosen by
     * isGoods and then clears this list. It is also passed to the selector as its origin.
     */
    private ArrayList<String> listPhotoPath;
    private String path;
    private RefundApplicationAdapter mAdapter1, mAdapter2;
    /**
     * Request code for the selector started in startCamera, matched again in onActivityResult.
     */
    private final int mCoder = 0x01;
    private int mWidth;
    private int selectInt1;
    private int selectInt2;
    private File tempFile;//拍照保存的临时文件
    /**
     * Being static, the value is shared by every instance and outlives any one activity;
     * setImageList sends results to the second list for any value other than 1.
     */
    public static int isGoods = 0; //isGoods==1证明点击的是 准正上传   isGoods==2点击的是上传 商品照片资料
    private EditText mEtEntryEnterpriseName, mEtUserName, mEtUserPhone, mEtEntryMark, mEtStoreIntroduce;
    private EditText mEtUserProvince, mEtUserCity, mEtUserDistrict, mEtDetailAddress;
    private EditText mEtProductType;
    private EditText mEtPramaryProduct;
    private String mEnterpriseName;//企业名称
    private String address;//地址
    private String productType;//企业所属行业
    private String pramaryProduct;//主营产品
    private String username;//商家用户名
    private String phone;//商家电话
    private String mark;//商家备注
    private String storeIntroduce;//店铺简介

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_entry_upload);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        initData(savedInstanceState);
        initView();

    }

    private void initView() {
        mTvTitile = (TextView) findViewById(R.id.top_title);
        mTvTitile.setText(title);
        (findViewById(R.id.top_iv_left)).setOnClickListener(this);
        mGv1 = (ExpandGridView) findViewById(R.id.gv_ruzhu_zhengshu);
        mAdapter1 = new RefundApplicationAdapter(this, mListPhotoPath);
        mGv1.setAdapter(mAdapter1);
        mGv2 = (ExpandGridView) findViewById(R.id.gv_ruzhu_goods);
        mAdapter2 = new RefundApplicationAdapter(this, mListPhotoPath2);
        mGv2.setAdapter(mAdapter2);
        mEtEntryEnterpriseName = (EditText) findViewById(R.id.et_entry_enterprise_name);
        mEtUserName = (EditText) findViewById(R.id.et_entry_user_name);
        mEtUserPhone = (EditText) findViewById(R.id.et_entry_user_phone);
        mEtUserProvince = (EditText) findViewById(R.id.et_entry_province);
        mEtUserCity = (EditText) findViewById(R.id.et_entry_city);
        mEtUserDistrict = (EditText) findViewById(R.id.et_entry_district);
        mEtDetailAddress = (EditText) findViewById(R.id.et_entry_detail_address);
        mEtProductType = (EditText) findViewById(R.id.et_entry_product_type);
        mEtPramaryProduct = (EditText) findViewById(R.id.et_primary_product);
        mEtEntryMark = (EditText) findViewById(R.id.et_entry_mark);
        mEtStoreIntroduce = (EditText) findViewById(R.id.et_store_introduce);
        (findViewById(R.id.tv_entry_submit)).setOnClickListener(this);

    }

    //获取提交入驻成功时的商户名称 和 地址
    private void getUpLoadEnterpriseMsgData() {
        mEnterpriseName = mEtEntryEnterpriseName.getText().toString().trim();
        String province = mEtUserProvince.getText().toString().trim();
        String city = mEtUserCity.getText().toString().trim();
        String district = mEtUserDistrict.getText().toString().trim();
        String detailAddress = mEtDetailAddress.getText().toString().trim();
        // The parts are joined with no separator, e.g. province "A", city "B", district "C" and
        // detail "12 Road" give "ABC12 Road".
        address = province + city + district + detailAddress;
        productType = mEtProductType.getText().toString().trim();
        pramaryProduct = mEtPramaryProduct.getText().toString().trim();
        username = mEtUserName.getText().toString().trim();
        phone = mEtUserPhone.getText().toString().trim();
        mark = mEtEntryMark.getText().toString().trim();
        storeIntroduce = mEtStoreIntroduce.getText().toString().trim();
        // The request runs on the io scheduler and its callbacks on the main thread, so onNext can
        // show toasts and finish the activity.
        ApiFactory.getiUserInfoApi().upLoadOnbusinessEntryMsg(type, mUserId, mEnterpriseName, address, productType, pramaryProduct, username, phone, mark, storeIntroduce).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RestResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged and the user sees the failure toast.
                L.i(getClass(), "---------");
                toastShort(R.string.fail);
            }

            @Override
            public void onNext(RestResult restResult) {
                // Only status "1" counts as success; any other status leaves the screen open with
                // no message.
                if (TextUtils.equals(restResult.getStatus(), "1")) {
                    // A list holding exactly one empty entry is the untouched placeholder. When
                    // both lists are in that state there are no photos and the application ends
                    // here; otherwise the id from the reply keys the photo upload.
                    if ((mListPhotoPath != null && !(mListPhotoPath.size() == 1 && TextUtils.isEmpty(mListPhotoPath.get(0))))
                            || (mListPhotoPath2 != null && !(mListPhotoPath2.size() == 1 && TextUtils.isEmpty(mListPhotoPath2.get(0))))
                            ) {
                        getUploadPicData(restResult.getId());
                    } else {
                        toastShort("提交成功！");
                        finish();
                    }
                }

            }

        });
    }

    //上传资质与店铺照片
    private void getUploadPicData(String id) {
        if (mListPhotoPath != null && (mListPhotoPath.size() > 0 || mListPhotoPath2 != null) && mListPhotoPath2.size() > 0) {
            List<MultipartBody.Part> parts = new ArrayList<>();

            if (mListPhotoPath != null || mListPhotoPath.size() > 0) {
                // The loop starts at 1 to skip the placeholder, e.g. ["", "/a.jpg", "/b.jpg"]
                // yields two "operationLicence" parts.
                for (int i = 1; i < mListPhotoPath.size(); i++) {
                    File file = new File(mListPhotoPath.get(i));
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("operationLicence", file.getName(), requestFile);
                    parts.add(part);
                }
            }
            if (mListPhotoPath2 != null || mListPhotoPath2.size() > 0) {
                // Starts at 1 for the same placeholder reason as the loop above.
                for (int i = 1; i < mListPhotoPath2.size(); i++) {
                    File file = new File(mListPhotoPath2.get(i));
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("storeImg", file.getName(), requestFile);
                    parts.add(part);
                }
            }
            Map<String, RequestBody> params = new HashMap<String, RequestBody>();
            // The id from the first request goes as a multipart text part named "id" so the images
            // are tied to that application.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), id);
            params.put("id", requestBody);
            ApiFactory.getiUserInfoApi().upLoadOnbusinessEntryImg(params, parts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RestResult<Result>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    L.i(getClass(), "---onError-----");
                    toastShort(R.string.fail);
                }

                @Override
                public void onNext(RestResult<Result> restResult) {
                    // As with the text submit, only status "1" shows success and closes the
                    // screen.
                    if (TextUtils.equals(restResult.getStatus(), "1")) {
                        toastShort("提交成功！");
                        finish();
                    }
                }
            });
        }


    }

    private void initData(Bundle savedInstanceState) {
        // type comes from the launching intent, defaults to 0, and is sent as the first argument
        // of the text submit.
        mUserId = LSharePreference.getInstance(this).getString("user_id");
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);
        // Placeholders that the selector count, the upload loops and the empty check in onNext all
        // rely on.
        mListPhotoPath.add("");
        mListPhotoPath2.add("");
        mWidth = LocationApplication.getInstance().getDiaplayWidth(this);
        // Restoring tempFile keeps a camera result pointing at the file it was written to after
        // recreation; otherwise a new path named by the current millisecond time is made under
        // external storage.
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else
            tempFile = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/clipHeaderLikeQQ/image/"), System.currentTimeMillis() + ".jpg");

    }

    /**
     * 检查目录是否存在，不存在则创建
     */
    private static String checkDirPath(String dirPath) {
        // Returns "" for an empty input. Otherwise it creates any missing directories and returns
        // the input unchanged, so it can be used inline.
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in initData.
        outState.putSerializable("tempFile", tempFile);
    }

    //权限核查，没有写权限就申请
    public void testPermisson() {
        // Permissions are asked one at a time: storage with request code 1 first, then camera with
        // code 2. The selector opens only when both are already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            //有读写权限就判断相机权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
            } else {
                //有相机权限就初始化
                startCamera();
            }
        }
    }

    private MultiImageSelector getMultiImageSelectorOrigin() {
        //Photo已经选中的数量
        int haveSize = 0;
        // haveSize counts photos already chosen, leaving out the placeholder. With mPhotoNumSp 5,
        // ["", a, b] has size 3 and gives 2; a size-5 list gives 4 if index 0 is empty, else 5.
        // Sizes above 5, or an isGoods value other than 1 or 2, leave 0.
        if (isGoods == 1) {
            if (mListPhotoPath.size() < mPhotoNumSp) {

                haveSize = mListPhotoPath.size() - 1;
            } else if (mListPhotoPath.size() == mPhotoNumSp) {
                if (TextUtils.isEmpty(mListPhotoPath.get(0))) {
                    haveSize = mListPhotoPath.size() - 1;
                } else {
                    haveSize = mListPhotoPath.size();
                }
            }
        } else if (isGoods == 2) {
            if (mListPhotoPath2.size() < mPhotoNumSp) {
                haveSize = mListPhotoPath2.size() - 1;
            } else if (mListPhotoPath2.size() == mPhotoNumSp) {
                if (TextUtils.isEmpty(mListPhotoPath2.get(0))) {
                    haveSize = mListPhotoPath2.size() - 1;
                } else {
                    haveSize = mListPhotoPath2.size();
                }
            }
        }
        // count caps each selection at mPhotoNumSp, and haveSize tells the selector how many are
        // already taken.
        return MultiImageSelector.create()
                .showTag("MerchantEntryUpLoadActivity")
                .shouHaveCount(haveSize)
                .showCamera(mShowCamera)
                .count(mPhotoNumSp)
                .selectPhoto(mSelectorPhoto)
                .setWaterMarkPrivacy(mWaterMarkVis)
                .origin(listPhotoPath);
    }


    private void startCamera() {

        MultiImageSelector selector;
        // mMode is true by default, so the multi-select mode is used.
        if (mMode) {
            selector = getMultiImageSelectorOrigin().multi();
        } else {
            selector = getMultiImageSelectorOrigin().single();
        }
        String trim = "";
        // The watermark style is applied only for non-empty mark text; as trim is set to "" just
        // above, the selector starts without one.
        if (TextUtils.isEmpty(trim)) {
            selector
                    .start(MerchantEntryUpLoadActivity.this, mCoder);
        } else {
            WaterMarkBean waterMarkBean = selector.getWaterMarkBean();
            waterMarkBean.setTextSize(28);
            waterMarkBean.setColor("#d4237a");
            waterMarkBean.setAntiAlias(true);
            waterMarkBean.setAlpha(180);
            waterMarkBean.setRotate(-30);
            waterMarkBean.setMark(trim);
            selector.setWaterMarkStyle(waterMarkBean)
                    .start(MerchantEntryUpLoadActivity.this, mCoder);
        }
    }

    private void setImageList() {
        // Appending and then clearing means the next selector result starts from an empty list,
        // and notifying the adapter redraws that grid.
        if (listPhotoPath != null && listPhotoPath.size() > 0) {
            if (isGoods == 1) {
                mListPhotoPath.addAll(listPhotoPath);
                listPhotoPath.clear();
                mAdapter1.notifyDataSetChanged();
            } else {
                mListPhotoPath2.addAll(listPhotoPath);
                listPhotoPath.clear();
                mAdapter2.notifyDataSetChanged();
            }
        }

    }

    private Boolean mMode = true;

    private Boolean mShowCamera = true;
    /**
     * Maximum photos per selection; getMultiImageSelectorOrigin also compares list sizes against
     * it.
     */
    private int mPhotoNumSp = 5;
    private Boolean mSelectorPhoto = true;
    private Boolean mWaterMarkVis = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Selector results fill a grid through setImageList. Camera and gallery results both go to
        // the crop screen, and its result is appended to a list.
        switch (requestCode) {
            case mCoder:
                if (resultCode == RESULT_OK) {
                    // "select_result" is the key under which the selector returns its chosen
                    // paths.
                    listPhotoPath = data.getStringArrayListExtra("select_result");
                    setImageList();

                }
                break;
            case Settings.RESULT_CAPTURE:
                if (resultCode == RESULT_OK) {
                    // The camera writes to tempFile, so the crop source is built from that file
                    // rather than from data.
                    starCropPhoto(Uri.fromFile(tempFile));
                }
                break;
            case Settings.RESULT_PICK:
                if (resultCode == RESULT_OK) {
                    starCropPhoto(data.getData());
                }
                break;
            case Settings.CROP_PHOTO:   // 调用剪切程序 并设置了Extra的参数后的返回值
                if (resultCode == RESULT_OK && data != null) {
                    setPicToView(data);
                }
                break;
        }
    }

    private void setPicToView(Intent picdata) {
        Uri uri = picdata.getData();
        picdata.getDataString();
        if (uri != null) {
            path = uri2File(uri).getPath();
            // Cropped images always go to the first list and grid, whatever isGoods holds.
            mListPhotoPath.add(path);
            mAdapter1.notifyDataSetChanged();
        }
    }

    private File uri2File(Uri uri) {
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        // If the query gives no cursor, the uri's own path is used; otherwise the DATA column of
        // the first row gives the file path.
        Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
        if (actualimagecursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            actualimagecursor.moveToFirst();
            img_path = actualimagecursor.getString(actual_image_column_index);
        }
        return new File(img_path);

    }

    public void starCropPhoto(Uri uri) {

        if (uri != null) {
            Intent intent = new Intent();
            intent.setClass(this, ClipHeaderActivity.class);
            intent.setData(uri);
            intent.putExtra("side_length", 200);//裁剪图片宽高
            this.startActivityForResult(intent, Settings.CROP_PHOTO);
        }

    }


    @Override
    public void onClick(View view) {
        // Submit only starts the text request; the photo upload follows from its reply.
        switch (view.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.tv_entry_submit:  //提交入驻申请
                getUpLoadEnterpriseMsgData();
                break;
        }
    }

}
