/*
 * Hosts the app's five bottom tabs and a side drawer. onCreate loads the saved login token and
 * user name, then init finds the views, loads the round avatar, fills the drawer header and adds
 * the home fragment. Tab taps in mainClick go to menuImgChange, which hides the visible fragment
 * and shows or adds the one for the new tab, tagged by class name. The last tab and the drawer
 * actions check the saved token and send users without one to the login screen. EventBus messages
 * open the drawer, change the header text, or start an update whose downloaded package is
 * installed only when its signatures match the running app's.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.frag.Frag_Main_QQ;
import com.telbelia.socialtv.tvhomeapp.frag.MerchantEntryFragment;
import com.telbelia.socialtv.tvhomeapp.frag.PersonCenterFragment;
import com.telbelia.socialtv.tvhomeapp.frag.ProudutFragment;
import com.telbelia.socialtv.tvhomeapp.frag.VisiableBuyFragment;
import com.telbelia.socialtv.tvhomeapp.okhttp.utils.StatusBarCompatTest;
import com.telbelia.socialtv.tvhomeapp.tools.EventBusMsg;
import com.telbelia.socialtv.tvhomeapp.tools.EventBusUtils;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.utils.DownloadUtil;
import com.telbelia.socialtv.tvhomeapp.utils.FileUtils;
import com.telbelia.socialtv.tvhomeapp.utils.GlideCircleTransform;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Main1Activity extends BaseActivity
{

    /**
     * Image of the currently selected tab; curimgres holds that tab's unselected drawable, so the
     * next switch can restore it before curimg moves to the new tab.
     */
    ImageView curimg;
    int curimgres;
    DrawerLayout mDrawerLayout;
    NavigationView navi;
    LinearLayout fragcontainer;
    FragmentManager fragmanager;
    Fragment odfrag;
    List<Fragment> frags = new ArrayList<>();
    int i = 1;
    public static ArrayList<String> mDatas;
    private TextView mTvClickLogin;
    private TextView mTvTab0;
    private TextView mTvTab1;
    private TextView mTvTab2;
    private TextView mTvTab3;
    private TextView mTvTab4;
    private ImageView portrait;
    /**
     * Login token from the "login_code" preference, where an empty value means not logged in; the
     * login checks reread it each time, so a login made in another screen is seen.
     */
    private String mToken;
    private String mUserName;
    private ProgressDialog progressDialog;
    /**
     * Status, URL and type are read from preferences when an update message arrives; an updateType
     * of 1 makes the update dialog non-cancelable.
     */
    private String mUpdateStatus;
    private String mUpdateUrl;
    private int updateType;

    @Override
    protected void onStart()
    {
        super.onStart();
        // Messages are received from this registration until the unregistration in onDestroy.
        EventBusUtils.register(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Branches are checked in order: an appversion of 1 wins over type, so a message with both set
     * only triggers the update check. A message with neither set shows its text in the drawer
     * header, or the login prompt when the text is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMsg.OpenDrawlayoutMessage msg)
    {
        //版本更新
        if (msg.getAppversion() == 1)
        {
            mUpdateStatus = LSharePreference.getInstance(this).getString("app_version_update");
            updateType = LSharePreference.getInstance(this).getInt("app_version_update_type");
            //是否有可用更新
            if (!TextUtils.isEmpty(mUpdateStatus) && TextUtils.equals(mUpdateStatus, "1"))
            {
                mUpdateUrl = LSharePreference.getInstance(this).getString("app_version_update_url");
                // getNetworkState refreshes the network state that downloadNewVersion reads next,
                // so it has to be called first.
                getNetworkState();
                downloadNewVersion(mUpdateUrl);
            }
        } else if (msg.getType() == 1)
        {
            mDrawerLayout.openDrawer(Gravity.START);
            String headPortrait = Settings.BASE_ADDR + LSharePreference.getInstance(this).getString("header_url");
            // Bumping the shared counter gives Glide a new signature on every load. Together with
            // the disabled disk cache, the avatar is fetched again instead of coming from cache,
            // so a changed picture appears at once.
            Settings.stringSignature++;
            Glide.with(this)
                    .load(headPortrait)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).signature(new StringSignature(String.valueOf(Settings.stringSignature)))
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .transform(new GlideCircleTransform(this))
                    .into(portrait);

        } else
        {
            if (TextUtils.isEmpty(msg.getMessage()))
            {
                mTvClickLogin.setText(R.string.click_login);

            } else
            {
                mTvClickLogin.setText(msg.getMessage());
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        StatusBarCompatTest.compat(this, getResources().getColor(R.color.header_color));
        // Home is the first tab, so the stored unselected image starts as the home icon, which
        // menuImgChange restores when leaving home.
        curimgres = R.drawable.home_icon_shouye_default;
        // fragmanager must be set before init, which adds the first fragment through it.
        fragmanager = getSupportFragmentManager();
        initData();
        init();
    }

    //初始化数据
    private void initData()
    {
        mToken = LSharePreference.getInstance(this).getString("login_code");
        mUserName = LSharePreference.getInstance(this).getString("user_name");
    }


    /**
     * 下载最新版本
     *
     * @param downloadUrl
     */
    private void downloadNewVersion(final String downloadUrl)
    {
        // A state of 0 only shows a no-network toast; any other value shows the update dialog.
        if (mNetworkState == 0)
        {
            toastShort(R.string.none_network);

        } else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.icon);
            builder.setMessage("有可用更新");
            builder.setTitle(R.string.app_name);
            builder.setPositiveButton(getString(R.string.just_update), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    downFile(downloadUrl);
                }
            });

            // Type 1 is a forced update: the dialog cannot be dismissed and has no later button.
            // Any other type can be cancelled and offers the later button.
            if (updateType ==1) {
                builder.setCancelable(false);
            }
                else {
                builder.setCancelable(true);
                builder.setNegativeButton(getString(R.string.later_update), null);
            }
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // The dialog's buttons can be fetched only after show(), so their colours are set
            // here.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(getResources().getColor(R.color.color_4));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).
                    setTextColor(getResources().getColor(R.color.color_4));
        }
    }

    /**
     * 下载新版本
     */
    public void downFile(String downloadUrl)
    {
        // The horizontal dialog is made non-cancelable, so the user waits until a download
        // callback dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(R.string.app_is_loading);
        progressDialog.setMessage("请稍后...");
        progressDialog.setProgress(30);
        progressDialog.setMax(100);
        progressDialog.show();
        progressDialog.setCancelable(false);
        // The file name is derived from the URL and the file is saved in the root of external
        // storage; the success callback rebuilds the same path to check the file.
        final String filePath = FileUtils.getFilePath(downloadUrl);
        DownloadUtil.get().download(downloadUrl, Environment.getExternalStorageDirectory().getAbsolutePath(), filePath,
                new DownloadUtil.OnDownloadListener()
                {
                    /**
                     * 下载成功
                     */
                    @Override
                    public void onDownloadSuccess(File file)
                    {
                        if (progressDialog != null)
                        {
                            if (progressDialog.isShowing())
                            {
                                progressDialog.dismiss();
                            }
                        }
                        File file1 = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), filePath);
                        // A package that fails the signature check is deleted and not installed,
                        // and the user only sees the fail toast.
                        if (!hasSameSignature(file1))
                        {
                            file1.delete();
                            toastShort(R.string.fail);
                            return;
                        }
                        FileUtils.installApk(file1, Main1Activity.this);
                    }

                    @Override
                    public void onDownloading(int progress)
                    {
                        progressDialog.setProgress(progress);
                    }

                    @Override
                    public void onDownloadFailed(Exception e)
                    {
                        if (progressDialog != null && progressDialog.isShowing())
                        {
                            progressDialog.dismiss();
                        }
                        toastShort(R.string.fail);
                    }
                });
    }


    /**
     * Compares the downloaded package with the running app. The archive must parse, carry at least
     * one signature, declare this app's package name, and have a signature array equal element by
     * element to the installed one. For example, a package signed with another key, or one with a
     * different package name, returns false, as does any exception from the package manager.
     */
    private boolean hasSameSignature(File apk)
    {
        try
        {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && archive.signatures != null && archive.signatures.length > 0
                    && installed.signatures != null
                    && TextUtils.equals(archive.packageName, getPackageName())
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e)
        {
            return false;
        }
    }

    public void init()
    {
        // run() is called on the Thread object directly, not start(), so the body executes on the
        // thread that called init. During onCreate that is the main thread, so runOnUiThread below
        // runs its action at once and the home fragment is committed before init returns.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // The home fragment is added below under its class's simple name, the same tag
                // scheme menuImgChange uses to find fragments that are already attached.
                odfrag = Frag_Main_QQ.getInstance();
                mTvTab0 = (TextView) findViewById(R.id.tv_main_tab_0);
                mTvTab1 = (TextView) findViewById(R.id.tv_main_tab_1);
                mTvTab2 = (TextView) findViewById(R.id.tv_main_tab_2);
                mTvTab3 = (TextView) findViewById(R.id.tv_main_tab_3);
                mTvTab4 = (TextView) findViewById(R.id.tv_main_tab_4);
                mTvTab0.setSelected(true);
                mTvTab1.setSelected(false);
                mTvTab2.setSelected(false);
                mTvTab3.setSelected(false);
                mTvTab4.setSelected(false);
                curimg = (ImageView) findViewById(R.id.img_main);
                mDrawerLayout = (DrawerLayout) findViewById(R.id.main_drawerlayout);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                fragcontainer = (LinearLayout) findViewById(R.id.frag_container);
                navi = (NavigationView) findViewById(R.id.main_navigationview);
                // Both views come from the navigation view's first header; onMainEventBus later
                // writes to mTvClickLogin and portrait.
                mTvClickLogin = (TextView) navi.getHeaderView(0).findViewById(R.id.tv_navi_head_click_login);
                portrait = (ImageView) navi.getHeaderView(0).findViewById(R.id.navi_head_img);
                //设置头像
                String headPortrait = Settings.BASE_ADDR + LSharePreference.getInstance(Main1Activity.this).getString("header_url");
                Settings.stringSignature++;
                Glide.with(Main1Activity.this)
                        .load(headPortrait)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).signature(new StringSignature(String.valueOf(Settings.stringSignature)))
                        .placeholder(R.drawable.default_head)
                        .error(R.drawable.default_head)
                        .transform(new GlideCircleTransform(Main1Activity.this))
                        .into(portrait);
                try
                {
                    // An empty saved token shows the login prompt; otherwise the saved user name
                    // is shown.
                    if (TextUtils.isEmpty(mToken))
                    {
                        mTvClickLogin.setText(R.string.click_login);
                    } else
                    {
                        mTvClickLogin.setText(mUserName);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }

                // A null tint list keeps the menu icons in their own colours instead of the
                // default tint.
                navi.setItemIconTintList(null);
                navi.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener()
                {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item)
                    {
                        // Returning true marks the item as handled, whatever checklogin does with
                        // it.
                        checklogin(item);
                        return true;
                    }
                });
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Sets the home icon to its selected image, matching tab 0 being marked
                        // selected above.
                        curimg.setImageResource(R.drawable.home_icon_shouye_selected);
                        fragmanager.beginTransaction().add(R.id.frag_container, odfrag, odfrag.getClass().getSimpleName()).commit();
                    }
                });

            }
        }).run();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The base handling still runs, but returning true reports every key as consumed.
        super.onKeyDown(keyCode, event);
        return true;
    }

    /**
     * 主菜单的点击事件
     *
     * @param view
     */
    public void mainClick(View view)
    {
        try
        {
            // Only the home tab unlocks the drawer; every other tab locks it closed, so it cannot
            // be swiped open there.
            switch (view.getId())
            {

                case R.id.main_menu_main:
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    try
                    {
                        menuImgChange(0, null);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    break;

                case R.id.main_menu_TV:
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    menuImgChange(1, null);
                    break;

                case R.id.main_menu_types:
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    menuImgChange(2, null);
                    break;

                case R.id.main_menu_company:
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    menuImgChange(3, null);
                    break;

                case R.id.main_menu_custcenter:
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    menuImgChange(4, null);
                    break;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    /**
     * 侧滑头像
     *
     * @param view
     */
    public void uc_iv(View view)
    {
        checklogin();
    }

    /**
     * 侧滑点击进入个人中心界面
     *
     * @param view
     */
    public void uc(View view)
    {
        // Acts only when there is no saved token; a logged-in user tapping here gets no action.
        if (TextUtils.isEmpty(mToken))
        {
            //判断用户是否已登录
            checklogin();
        }
    }

    /**
     * 跳转功能
     *
     * @param item
     */
    public void checklogin(MenuItem item)
    {
        // Rereads the token. Without one, the login screen opens and the drawer closes. With one,
        // the item's string form is matched against six fixed menu labels, two of which open the
        // same message screen, and a label not listed does nothing.
        mToken = LSharePreference.getInstance(this).getString("login_code");
        if (TextUtils.isEmpty(mToken))
        {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            mDrawerLayout.closeDrawer(Gravity.START);
        } else
        {
            switch (item.toString())
            {
                case "我的消息":
                    Intent messageIntent = new Intent(this, MyMessageActivity.class);
                    startActivity(messageIntent);
                    break;
                case "我的工分":
                    Intent jifenIntent = new Intent(this, MyJiFenActivity.class);
                    startActivity(jifenIntent);
                    break;
                case "我的推荐":
                    Intent recomandIntent = new Intent(this, MyRecommandActivity.class);
                    startActivity(recomandIntent);
                    break;
                case "我的粮票":
                    Intent mTicketntent = new Intent(this, MyTicketBalanceActivity.class);
                    startActivity(mTicketntent);
                    break;
                case "我的订单":
                    Intent orderIntent = new Intent(this, MyAllOrderActivity.class);
                    startActivity(orderIntent);
                    break;
                case "我的客服":
                    Intent messageIntent1 = new Intent(this, MyMessageActivity.class);
                    startActivity(messageIntent1);
                    break;

            }
        }
    }


    /**
     * 判断用户是否已登录,未登录跳往登录界面
     */
    public void checklogin()
    {
        // Rereads the token so a login made elsewhere is seen; logged-in users go to the profile
        // screen, others to the login screen with the drawer closed.
        mToken = LSharePreference.getInstance(this).getString("login_code");
        if (TextUtils.isEmpty(mToken))
        {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            mDrawerLayout.closeDrawer(Gravity.START);
        } else
        {
            Intent intent = new Intent(this, PerfectInformationActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Switches to tab index 0 to 4. It resets the old tab image to its stored unselected drawable,
     * hides the first visible fragment it finds, then marks the new tab and shows its fragment.
     * Every listed case replaces the tarfrag argument; for any other index the passed fragment is
     * used, and when that is null nothing is shown after the hide.
     */
    @SuppressLint("RestrictedApi")
    public void menuImgChange(int index, Fragment tarfrag)
    {
        //如果未登录不能进入个人中心
        if (index == 4)
        {
            mToken = LSharePreference.getInstance(this).getString("login_code");
            if (TextUtils.isEmpty(mToken))
            {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                return;
            } else
            {
                curimg.setImageResource(curimgres);
                frags = getSupportFragmentManager().getFragments();
                // Only the first visible fragment in the manager's list is hidden before the loop
                // stops.
                for (Fragment frag : frags)
                {
                    if (frag != null && frag.isVisible())
                    {
                        fragmanager.beginTransaction().hide(frag).commit();
                        break;
                    }
                }
            }
        } else
        {
            curimg.setImageResource(curimgres);
            frags = getSupportFragmentManager().getFragments();
            for (Fragment frag : frags)
            {
                if (frag != null && frag.isVisible())
                {
                    fragmanager.beginTransaction().hide(frag).commit();
                    break;
                }
            }
        }

        // Each case creates a new fragment only to get its class for the tag lookup below; if a
        // fragment with that tag is already attached, the new instance is dropped and the attached
        // one is shown. curimgres takes the new tab's unselected image for the next switch.
        switch (index)
        {
            case 0:
                tarfrag = new Frag_Main_QQ();
                curimg = (ImageView) findViewById(R.id.img_main);
                curimg.setImageResource(R.drawable.home_icon_shouye_selected);
                curimgres = R.drawable.home_icon_shouye_default;
                mTvTab0.setSelected(true);
                mTvTab1.setSelected(false);
                mTvTab2.setSelected(false);
                mTvTab3.setSelected(false);
                mTvTab4.setSelected(false);
                break;
            case 1:
                tarfrag = new VisiableBuyFragment();
                curimg = (ImageView) findViewById(R.id.img_tv);
                curimg.setImageResource(R.drawable.home_icon_zhibo_selected);
                curimgres = R.drawable.home_icon_zhibo_default;
                mTvTab0.setSelected(false);
                mTvTab1.setSelected(true);
                mTvTab2.setSelected(false);
                mTvTab3.setSelected(false);
                mTvTab4.setSelected(false);
                break;
            case 2:
                tarfrag = new ProudutFragment();
                curimg = (ImageView) findViewById(R.id.img_types);
                curimg.setImageResource(R.drawable.home_icon_all_product_selected);
                curimgres = R.drawable.home_icon_all_product_unselected;
                mTvTab0.setSelected(false);
                mTvTab1.setSelected(false);
                mTvTab2.setSelected(true);
                mTvTab3.setSelected(false);
                mTvTab4.setSelected(false);
                break;
            case 3:
                tarfrag = new MerchantEntryFragment();
                curimg = (ImageView) findViewById(R.id.img_compay);
                curimg.setImageResource(R.drawable.home_icon_shanghu_selected);
                curimgres = R.drawable.home_icon_shanghu_default;
                mTvTab0.setSelected(false);
                mTvTab1.setSelected(false);
                mTvTab2.setSelected(false);
                mTvTab3.setSelected(true);
                mTvTab4.setSelected(false);
                break;
            case 4:
                mToken = LSharePreference.getInstance(this).getString("login_code");
                if (!TextUtils.isEmpty(mToken))
                {
                    tarfrag = new PersonCenterFragment();
                    curimg = (ImageView) findViewById(R.id.img_cust_center);
                    curimg.setImageResource(R.drawable.home_icon_wode_selected);
                    curimgres = R.drawable.home_icon_wode_default;
                    mTvTab0.setSelected(false);
                    mTvTab1.setSelected(false);
                    mTvTab2.setSelected(false);
                    mTvTab3.setSelected(false);
                    mTvTab4.setSelected(true);
                } else
                {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    return;

                }
                break;
        }
        try
        {
            FragmentTransaction tranc = fragmanager.beginTransaction();
            // Example: the first tap on tab 1 finds no fragment tagged "VisiableBuyFragment", so
            // the new one is added and shown. A later tap finds that tag and shows the fragment
            // already attached, so the same instance comes back.
            if (tarfrag != null && fragmanager.findFragmentByTag(tarfrag.getClass().getSimpleName()) == null)
            {
                tranc.add(R.id.frag_container, tarfrag, tarfrag.getClass().getSimpleName());
                tranc.show(tarfrag);
                tranc.commit();
            } else if (tarfrag != null)
            {
                tarfrag = fragmanager.findFragmentByTag(tarfrag.getClass().getSimpleName());
                tranc.show(tarfrag);
                tranc.commit();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
