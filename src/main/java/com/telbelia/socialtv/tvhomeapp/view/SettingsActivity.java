/*
 * Runs the settings screen: checking for updates, font size and logging out. The update check
 * sends the installed version code. A result with status "1" is saved to preferences and offered
 * in a dialog, and accepting it downloads the APK to external storage behind a progress dialog,
 * then hands it to FileUtils.installApk. Font size first tries the system display settings and, if
 * that activity is missing, opens a bottom dialog whose buttons go to on_click and set
 * Settings.fontScale. Logging out clears the stored login code, opens LoginActivity and finishes
 * the activities in mActivityList.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.DownloadUtil;
import com.telbelia.socialtv.tvhomeapp.utils.FileUtils;
import com.telbelia.socialtv.tvhomeapp.utils.LDiscConn;

import java.io.File;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvVersionName;
    private TextView mTvTitle;
    private Dialog mFontSizedialog;
    /**
     * Update type from the server. 1 makes the update dialog impossible to dismiss without
     * updating.
     */
    private int mUpdateType;
    /**
     * Created in downFile and used by the download listener callbacks to show progress and to
     * dismiss.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        StatusBarCompatTest.compat(SettingsActivity.this, getResources().getColor(R.color.header_color));
        initView();
    }

    private void initView() {
        mTvVersionName = (TextView) findViewById(R.id.tv_version_update);
        mTvVersionName.setOnClickListener(this);
        try {
            // The version name is shown in parentheses, e.g. "(2.1)". If the lookup fails the
            // label keeps its layout text.
            mTvVersionName.setText( "(" +LDiscConn.getVersionName(SettingsActivity.this)+ ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.iv_version_update).setOnClickListener(this);
        findViewById(R.id.layout_font_size).setOnClickListener(this);

        mTvTitle = (TextView) findViewById(R.id.top_title);
        mTvTitle.setText(R.string.setting);
        findViewById(R.id.top_iv_left).setOnClickListener(this);

        findViewById(R.id.layout_activity_setting_exit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_iv_left:
                finish();
                break;
            case R.id.iv_version_update:
            // The icon and the text trigger the same update check.
            case R.id.tv_version_update:
                getUpdateVersionData();
                break;
            case R.id.layout_font_size:
                Intent intent=new Intent("/");
                ComponentName cn=new ComponentName("com.android.settings","com.android.settings.Display");
                intent.setComponent(cn);
                // setAction replaces the "/" action given to the constructor. The component
                // targets the system display settings screen.
                intent.setAction("android.intent.action.VIEW");
                try {
                    startActivityForResult(intent, 1);
                } catch (ActivityNotFoundException e) {
                    // No system display settings on this device: the app's own font size dialog.
                    showFontSizeDialog();
                }
                break;
            case R.id.layout_activity_setting_exit:
                showDialog();
                break;
        }
    }



    /**
     *
     * 获取版本更新信息
     */
    private void getUpdateVersionData() {
        // Stays 0 if the version lookup throws, and 0 is still sent to the server.
        int versionCode = 0;
        try {
            versionCode = LDiscConn.getVersionCode(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request runs on the io scheduler and results come back on the main thread, so onNext
        // can show dialogs and toasts.
        ApiFactory.getiUserInfoApi().updateVersion(versionCode)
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
                        // Status is compared as the string "1". The download URL is
                        // Settings.BASE_ADDR_IMG plus the server's relative file URL.
                        if (TextUtils.equals(restResult.getStatus(), "1")) {
                            String url = Settings.BASE_ADDR_IMG + restResult.getAppversion().getFileurl();

                            // Stores the status, full URL and type under the "app_version_update"
                            // keys for reading elsewhere.
                            LSharePreference.getInstance(SettingsActivity.this)
                                    .setString("app_version_update", restResult.getStatus());
                            LSharePreference.getInstance(SettingsActivity.this)
                                    .setString("app_version_update_url", url);
                            LSharePreference.getInstance(SettingsActivity.this)
                                    .setInt("app_version_update_type", restResult.getAppversion().getType());
                            // Called before downloadNewVersion, which reads mNetworkState.
                            getNetworkState();
                            // mUpdateType must be set before downloadNewVersion, which reads it to
                            // decide whether the dialog can be cancelled.
                            mUpdateType = restResult.getAppversion().getType();
                            downloadNewVersion(url);

                        } else {
                            toastShort(restResult.getMessage());
                        }
                    }
                });
    }

    private void downloadNewVersion(final String url) {
        // A network state of 0 stops the update with a "no network" toast instead of a dialog.
        if (mNetworkState == 0) {
            toastShort(R.string.none_network);
        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
            builder.setMessage("有可用更新");
            builder.setTitle(R.string.app_name);
            builder.setIcon(R.drawable.icon);
            builder.setPositiveButton(getString(R.string.just_update),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            downFile(url);
                        }
                    }
            );
            // For type 1 the dialog cannot be cancelled and has no "later" button, so only
            // updating is offered.
            if (mUpdateType == 1) {
                builder.setCancelable(false);
            } else {
                builder.setCancelable(true);
                builder.setNegativeButton(getString(R.string.later_update), null);
            }
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.color_4));
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_4));
        }
    }

    public void downFile(String url) {
        //打开进度条
        progressDialog = new ProgressDialog(SettingsActivity.this);
        // 设置进度条风格，风格为长形
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(R.string.app_is_loading);
        progressDialog.setMessage("请稍后...");
        // The bar starts at 30 of 100 until the first onDownloading call replaces it.
        progressDialog.setProgress(30);
        progressDialog.setMax(100);
        progressDialog.show();
        progressDialog.setCancelable(false);

        // File name derived from the URL. The same name is used as the download target and to
        // rebuild the install path.
        final String filePath = FileUtils.getFilePath(url);

        DownloadUtil.get()
                .download(url, Environment.getExternalStorageDirectory().getAbsolutePath(), filePath,
                        new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(File file) {
                                if(progressDialog!=null && progressDialog.isShowing()){
                                    progressDialog.dismiss();
                                }
                                // The install path is rebuilt from the storage root and filePath
                                // rather than taken from the file argument.
                                final File installFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), filePath);
                                FileUtils.installApk(installFile, SettingsActivity.this);
                            }

                            @Override
                            public void onDownloading(int progress) {
                                progressDialog.setProgress(progress);
                            }

                            @Override
                            public void onDownloadFailed(Exception e) {
                                //下载异常进行相关提示操作
                                if(progressDialog!=null && progressDialog.isShowing()){
                                    progressDialog.dismiss();
                                }
                                toastShort(R.string.fail);
                            }
                        });

    }


    /**
     * 选择字体大小弹窗
     */
    private void showFontSizeDialog() {
        View view = getLayoutInflater().inflate(
                R.layout.popwindow_choose_font_size, null);
        mFontSizedialog = new Dialog(this,
                R.style.transparentFrameWindowStyle);
        mFontSizedialog.setContentView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mFontSizedialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        mFontSizedialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        mFontSizedialog.setCanceledOnTouchOutside(true);

        // Showing a dialog on a finishing activity would fail, so it is shown only while the
        // activity is still running.
        if (!isFinishing()) {
            mFontSizedialog.show();
        }
    }

    /**
     * Handler for the font size dialog's buttons. Each id sets a global scale (cancel 1.0,
     * openCamera 1.33, openPhones 1.2) and closes the dialog. It must run only after
     * showFontSizeDialog has created mFontSizedialog.
     */
    public void on_click(View v) {

        switch (v.getId()) {
            case R.id.cancel:
                Settings.fontScale = 1.0f;
                mFontSizedialog.dismiss();
                break;
            case R.id.openCamera:
                Settings.fontScale =1.33f;
                mFontSizedialog.dismiss();
                break;
            case R.id.openPhones:
                Settings.fontScale = 1.2f;
                mFontSizedialog.dismiss();
                break;
        }

    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("退出登录？");
        builder.setTitle(getString(R.string.hint));

        // The negative button has an empty listener, so tapping it only closes the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty login_code marks the user as logged out.
                LSharePreference.getInstance(SettingsActivity.this).setString("login_code", "");
                Intent intent = new Intent(SettingsActivity.this, LoginActivity.class);
                intent.putExtra("from","SettingsActivity");
                startActivity(intent);
                try {
                    // Every tracked activity is finished so that only the new login screen
                    // remains. An exception in that loop is caught so that this activity still
                    // finishes.
                    if (null != mActivityList && mActivityList.size() > 0) {
                        for (int i = 0; i < mActivityList.size(); i++) {
                            mActivityList.get(i).finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Buttons are recoloured after show(), because AlertDialog creates its button views only
        // when shown.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.color_4));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_4));
    }
}
