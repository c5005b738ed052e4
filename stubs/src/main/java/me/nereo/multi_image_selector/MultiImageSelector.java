package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;

import me.nereo.multi_image_selector.bean.WaterMarkBean;

/**
 * Stand-in for the forked MultiImageSelector's builder (me.nereo.multi_image_selector
 * .MultiImageSelector): collects the picker's options and starts MultiImageSelectorActivity with
 * them for a result; the chosen paths come back in the "select_result" string-list extra.
 */
public class MultiImageSelector implements Serializable {
    String mTag = "MultiImageSelector";
    int mHaveCount;
    boolean mShowCamera = true;
    int mCount = 9;
    boolean mSelectPhoto = true;
    boolean mWaterMarkPrivacy;
    ArrayList<String> mOrigin;
    boolean mMulti = true;
    WaterMarkBean mWaterMarkBean = new WaterMarkBean();

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showTag(String tag) {
        mTag = tag;
        return this;
    }

    /** Photos the caller already holds; they count against the limit. */
    public MultiImageSelector shouHaveCount(int haveCount) {
        mHaveCount = haveCount;
        return this;
    }

    public MultiImageSelector showCamera(boolean show) {
        mShowCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        mCount = count;
        return this;
    }

    /** Whether the device's photos are listed for picking (otherwise only the camera). */
    public MultiImageSelector selectPhoto(boolean selectPhoto) {
        mSelectPhoto = selectPhoto;
        return this;
    }

    /** Whether the watermark is stamped on the chosen images. */
    public MultiImageSelector setWaterMarkPrivacy(boolean visible) {
        mWaterMarkPrivacy = visible;
        return this;
    }

    public MultiImageSelector origin(ArrayList<String> images) {
        mOrigin = images;
        return this;
    }

    public MultiImageSelector multi() {
        mMulti = true;
        return this;
    }

    public MultiImageSelector single() {
        mMulti = false;
        return this;
    }

    public WaterMarkBean getWaterMarkBean() {
        return mWaterMarkBean;
    }

    public MultiImageSelector setWaterMarkStyle(WaterMarkBean bean) {
        mWaterMarkBean = bean;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECTOR, this);
        activity.startActivityForResult(intent, requestCode);
    }
}
