/*
 * Builds a refund request for one order item. The order id from the "ormId" extra and the stored
 * user id fetch the order detail, which fills the goods card and sets the refund amount to price
 * times quantity. The user picks a refund type with two radio buttons, writes a note, and adds
 * photos. Photos come either from the multi-image selector or from a capture or pick that goes
 * through a crop screen, and both return through onActivityResult. On submit the photos are
 * uploaded first and the refund request follows; a status "1" reply shows the server message and
 * closes the screen. mListPhotoPath is shared by the adapter, the selector count and the upload,
 * and it starts with an empty placeholder entry.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.LocationApplication;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.adapter.RefundApplicationAdapter;
import com.telbelia.socialtv.tvhomeapp.bean.Orders;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultOrder;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.L;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.wiget.ExpandGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.bean.WaterMarkBean;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RefundApplicationActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvTopTitle;
    private TextView mTvSelectReason;
    private ExpandGridView mRecy;
    private RefundApplicationAdapter mAdapter;
    private int mWidth;
    /**
     * Output file for a camera capture. onSaveInstanceState keeps it across recreation, so a
     * RESULT_CAPTURE reply still finds the same path.
     */
    private File tempFile;
    private ImageView mIv;
    private String path;
    private TextView mTvGoodsName;
    private TextView mTvCaption;
    private TextView mTvPrice;
    private TextView mTvNum;
    private TextView mTvSummary;
    private TextView mTvStoreName;
    private TextView mTvQuan;
    private TextView mTvAllMoneyRefund;
    private EditText mEtMark;
    private RadioGroup mRg;
    private RadioButton mRb0, mRb1;
    private String ormorderId;
    private String mUserId;
    /**
     * Refund type sent to the server: 2 while rb_refund_0 is checked and 1 for rb_refund_1.
     * initData starts it at 2.
     */
    private int type;
    /**
     * First order returned by the detail request. It stays null until a status "1" reply with
     * orders arrives, and submit checks it.
     */
    private Orders orders;
    /**
     * Price times quantity, set by setData. It stays 0.0 if the price or quantity fails to parse.
     */
    private double money;
    /**
     * Trimmed note text, read at submit time just before the upload starts.
     */
    private String desc;
    private Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_application);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // initData must run before initView because it sets type, which picks the checked radio
        // button, and reads the ids the detail request needs.
        initData(savedInstanceState);
        initView();
        // Started last because setData writes into the views that initView finds.
        getOrderDetailData();
    }


    private void initView() {
        mTvAllMoneyRefund = (TextView) findViewById(R.id.tv_all_money_11);
        mEtMark = (EditText) findViewById(R.id.et_refund_application_mark);
        mRg = (RadioGroup) findViewById(R.id.rg_refund);
        mRb0 = (RadioButton) findViewById(R.id.rb_refund_0);
        mRb1 = (RadioButton) findViewById(R.id.rb_refund_1);
        // Preselects the button that matches type. A value other than 1 or 2 would leave both
        // buttons unchecked.
        if (type == 2) {
            mRb0.setChecked(true);
        } else if (type == 1) {
            mRb1.setChecked(true);
        }
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.rb_refund_0 == checkedId) {
                    type = 2;
                } else if (checkedId == R.id.rb_refund_1) {
                    type = 1;
                }
            }
        });
        findViewById(R.id.tv_sumbit).setOnClickListener(this);
        mTvStoreName = (TextView) findViewById(R.id.tv_store);
        mTvQuan = (TextView) findViewById(R.id.tv_youhuiquan);
        mIv = (ImageView) findViewById(R.id.iv_order);
        mTvGoodsName = (TextView) findViewById(R.id.tv_name);
        mTvCaption = (TextView) findViewById(R.id.tv_guige);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvNum = (TextView) findViewById(R.id.tv_num);
        mTvSummary = (TextView) findViewById(R.id.tv_all_money);
        mTvTopTitle = (TextView) findViewById(R.id.top_title);
        mTvTopTitle.setText(R.string.refund_application);
        findViewById(R.id.top_iv_left).setOnClickListener(this);
        mTvSelectReason = (TextView) findViewById(R.id.tv_select_refund_reason);
        mTvSelectReason.setOnClickListener(this);
        mRecy = (ExpandGridView) findViewById(R.id.recy_refund_application);
        // The adapter is built on the same list object as mListPhotoPath, so later additions and
        // removals show after notifyDataSetChanged.
        mAdapter = new RefundApplicationAdapter(this, mListPhotoPath);
        mRecy.setAdapter(mAdapter);
    }

    private void getOrderDetailData() {
        // The request runs on the io scheduler and its reply is handled on the main thread. Any
        // reply other than status "1" with at least one order leaves orders null, and so does an
        // error, so submit then refuses.
        ApiFactory.getiUserInfoApi().getQueryOrderDetail(ormorderId, mUserId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RestResultOrder<Orders>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RestResultOrder<Orders> restResult) {
                if (TextUtils.equals(restResult.getStatus(), "1")) {
                    ArrayList<Orders> ordersList = restResult.getOrders();
                    if (ordersList != null && ordersList.size() > 0) {
                        orders = ordersList.get(0);
                        setData();
                    }
                }
            }
        });
    }

    private void getReturnMoneyData() {
        // Sends the note, the type and the computed amount, plus product ids and quantity taken
        // from orders, so orders must be non-null here. Only a status "1" reply gives visible
        // feedback: the message is shown and the screen closes.
        ApiFactory.getiUserInfoApi().getReturnMoney(ormorderId, mUserId, orders.getPtid(), orders.getOerid(), desc,
                type, money, orders.getQuantity()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread
                ()).subscribe(new Observer<RestResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RestResult restResult) {
                if (TextUtils.equals(restResult.getStatus(), "1")) {
                    toastShort(restResult.getMessage());
                    finish();
                }
            }
        });
    }

    /**
     * Submitting takes two steps: the pictures are uploaded, and only a status "1" reply goes on
     * to the refund request. Without pictures the refund request is sent directly.
     */
    private void getUploadPicData() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (mListPhotoPath != null && mListPhotoPath.size() > 0) {
            // Index 0 is the empty entry from initData until three photos are picked; it is skipped.
            for (int i = TextUtils.isEmpty(mListPhotoPath.get(0)) ? 1 : 0; i < mListPhotoPath.size(); i++) {
                File file = new File(mListPhotoPath.get(i));
                // Each photo becomes its own part named "file" with its file name, so all photos
                // travel in a single multipart request.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                parts.add(part);
            }
            // Only the empty placeholder was present, so there is nothing to upload and the refund
            // request goes out at once.
            if (parts.isEmpty()) {
                getReturnMoneyData();
                return;
            }
            ApiFactory.getiUserInfoApi().getUploadRefundPic(parts).subscribeOn(Schedulers.io()).observeOn
                    (AndroidSchedulers.mainThread()).subscribe(new Observer<RestResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // A failed upload is only logged, and the refund request is not sent.
                    L.i(this.getClass(), "---onError-----");

                }

                @Override
                public void onNext(RestResult restResult) {
                    if (TextUtils.equals(restResult.getStatus(), "1")) {
                        getReturnMoneyData();
                    } else {
                        toastShort(restResult.getMessage());
                    }
                }
            });
        }
    }

    public void setData() {
        try {
            Glide.with(this).load(Settings.BASE_ADDR_IMG + orders.getThumbnail()).placeholder(R.drawable.default1)
                    .error(R.drawable.default1).into(mIv);
            mTvGoodsName.setText(orders.getName());
            mTvCaption.setText(orders.getCaption());
            mTvPrice.setText("￥" + orders.getPrice());
            mTvNum.setText("x" + orders.getQuantity());
            // Example: price "12.5" and quantity "2" give 25.0, which becomes money and both shown
            // totals. A non-numeric value throws here, so the lines after it are skipped and money
            // keeps its earlier value.
            Double d = Double.parseDouble(orders.getPrice()) * Double.parseDouble(orders.getQuantity());
            money = d;
            mTvSummary.setText("￥" + NumberFormatUtil.doubleToString(d));
            mTvStoreName.setText(orders.getSname());
            mTvAllMoneyRefund.setText("默认全款(￥" + NumberFormatUtil.doubleToString(d) + ")");
            if (orders.isUseCouponCode()) {
                mTvQuan.setText("有优惠券");
            } else {
                mTvQuan.setText("无优惠券");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.tv_select_refund_reason:
                break;
            case R.id.tv_sumbit:
                // Without the order detail there is no order to refund, so nothing is sent.
                if (orders == null) {
                    toastShort(R.string.fail);
                    break;
                }
                desc = mEtMark.getText().toString().trim();
                getUploadPicData();
                break;
        }
    }

    public void testPermisson() {
        // Requests at most one permission per call: storage first with request code 1, then camera
        // with code 2. The selector opens only when both permissions are already granted.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission
                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission
                .CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
        } else {
            startCamera();
        }
    }

    private MultiImageSelector getMultiImageSelectorOrigin() {
        // Counts the real photos already held, leaving out the placeholder. Examples: [""] gives
        // 0, ["",a,b] gives 2 and [a,b,c] gives 3; a list longer than 3 leaves 0.
        int haveSize = 0;
        if (mListPhotoPath.size() < 3) {
            haveSize = mListPhotoPath.size() - 1;
        } else if (mListPhotoPath.size() == 3) {
            if (TextUtils.isEmpty(mListPhotoPath.get(0))) {
                haveSize = mListPhotoPath.size() - 1;
            } else {
                haveSize = mListPhotoPath.size();
            }
        }
        // Takes its settings from the fields below: the camera tile is shown, at most mPhotoNumSp
        // (3) photos can be chosen, and listPhotoPath is passed as the origin list.
        return MultiImageSelector.create().shouHaveCount(haveSize).showCamera(mShowCamera).count(mPhotoNumSp)
                .selectPhoto(mSelectorPhoto).setWaterMarkPrivacy(mWaterMarkVis).origin(listPhotoPath);
    }

    private void startCamera() {
        MultiImageSelector selector;
        // mMode is true, so the selector allows several photos at once.
        if (mMode) {
            selector = getMultiImageSelectorOrigin().multi();
        } else {
            selector = getMultiImageSelectorOrigin().single();
        }
        String trim = "";
        // A non-empty mark text would be applied as a rotated, translucent watermark style. With
        // an empty text the selector starts without one.
        if (TextUtils.isEmpty(trim)) {
            selector.start(this, mCoder);
        } else {
            WaterMarkBean waterMarkBean = selector.getWaterMarkBean();
            waterMarkBean.setTextSize(28);
            waterMarkBean.setColor("#d4237a");
            waterMarkBean.setAntiAlias(true);
            waterMarkBean.setAlpha(180);
            waterMarkBean.setRotate(-30);
            waterMarkBean.setMark(trim);
            selector.setWaterMarkStyle(waterMarkBean).start(this, mCoder);
        }
    }


    private Boolean mMode = true;
    /**
     * Request code for the selector. Because it is a final field set from a constant, it can serve
     * as a case label in onActivityResult.
     */
    private final int mCoder = 1;
    private Boolean mShowCamera = true;
    private int mPhotoNumSp = 3;
    private Boolean mSelectorPhoto = true;
    private Boolean mWaterMarkVis = false;
    /**
     * Photo paths shown by the adapter and uploaded on submit. Index 0 is an empty placeholder
     * until setImageList removes it.
     */
    private ArrayList<String> mListPhotoPath = new ArrayList<String>();
    /**
     * Sizes of the selector results, which setImageList adds up to tell when the total reaches
     * mPhotoNumSp.
     */
    private int selectInt1, selectInt2;

    private void initData(Bundle savedInstanceState) {
        type = 2;
        // Placeholder entry at index 0. getMultiImageSelectorOrigin, getUploadPicData and
        // setImageList all account for it.
        mListPhotoPath.add("");
        mWidth = LocationApplication.getInstance().getDiaplayWidth(this);
        ormorderId = getIntent().getStringExtra("ormId");
        mUserId = LSharePreference.getInstance(this).getString("user_id");
        // A restored instance reuses the saved capture file. Otherwise a new .jpg named by the
        // current time is planned under external storage, and checkDirPath creates its directory.
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            tempFile = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/clipHeaderLikeQQ/image/"),
                    System.currentTimeMillis() + ".jpg");
        }
    }

    /**
     * Creates the directory if it is missing and returns the same path. An empty input returns an
     * empty string without touching the file system.
     */
    private static String checkDirPath(String dirPath) {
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
        outState.putSerializable("tempFile", tempFile);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The selector returns a list of paths. A capture or a pick first goes to the crop screen,
        // and the cropped result is then added to the photo list.
        switch (requestCode) {
            case mCoder:
                if (resultCode == Activity.RESULT_OK) {
                    // The selector's "select_result" list replaces listPhotoPath, and setImageList
                    // then merges it and clears it.
                    listPhotoPath = data.getStringArrayListExtra("select_result");
                    setImageList();
                }
                break;
            case Settings.RESULT_CAPTURE:

                if (resultCode == Activity.RESULT_OK) {
                    // The capture was written to tempFile, so the URI of that file is what gets
                    // cropped.
                    starCropPhoto(Uri.fromFile(tempFile));
                }
                break;
            case Settings.RESULT_PICK:

                if (resultCode == Activity.RESULT_OK) {
                    starCropPhoto(data.getData());
                }
                break;
            case Settings.CROP_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    setPicToView(data);
                }
                break;

        }
    }

    private void setImageList() {
        if (listPhotoPath != null && listPhotoPath.size() > 0) {
            // Example: picking 2 photos and then 1 gives selectInt1 2, then selectInt2 1. The sum
            // 3 equals mPhotoNumSp, so the placeholder at index 0 is dropped and the list ends
            // with three real paths. Picking all 3 at once drops it on the first call.
            if (selectInt1 == 0) {
                selectInt1 = listPhotoPath.size();
            } else {
                selectInt2 = listPhotoPath.size();
            }
            if (selectInt1 + selectInt2 == mPhotoNumSp) {
                mListPhotoPath.remove(0);
            } else {
                selectInt1 = selectInt1 + selectInt2;
            }
            mListPhotoPath.addAll(listPhotoPath);
            // Cleared after merging, so the next selector receives this same list object, now
            // empty, as its origin.
            listPhotoPath.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    private ArrayList<String> listPhotoPath;

    private void setPicToView(Intent picdata) {
        // Adds the cropped picture's path without changing the placeholder or the selector
        // counters.
        Uri uri = picdata.getData();
        picdata.getDataString();
        if (uri != null) {
            path = uri2File(uri).getPath();
            mListPhotoPath.add(path);
            mAdapter.notifyDataSetChanged();
        }
    }

    private File uri2File(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // Looks up the DATA column for the URI. When no cursor comes back, the URI's own path is
        // used instead.
        Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
        String img_path;
        if (actualimagecursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = actualimagecursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            actualimagecursor.moveToFirst();
            img_path = actualimagecursor
                    .getString(actual_image_column_index);
        }
        return new File(img_path);
    }

    public void starCropPhoto(Uri contentUri) {
        if (contentUri != null) {
            Intent intent = new Intent();
            intent.setClass(this, ClipHeaderActivity.class);
            intent.setData(contentUri);
            intent.putExtra("side_length", 200);//裁剪图片宽高
            // The crop reply comes back to onActivityResult under Settings.CROP_PHOTO.
            startActivityForResult(intent, Settings.CROP_PHOTO);
        }
    }
}
