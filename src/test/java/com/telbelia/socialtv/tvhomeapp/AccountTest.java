/*
 * Robolectric tests drive the account screens of the app as a user would: each test types into
 * fields, clicks views by id, and uses the shared AppLauncher helpers to start the activities that
 * were launched, let HTTP replies from the in-process shop server arrive (settle, await), and read
 * toasts, dialogs and stored preferences. The @Before call ties the server to each test's
 * application and resets it to its seed data; the @After call cancels ad pager timers. Private
 * helpers reach the main screen and the person centre tab, tap picker rows, and make fresh mobile
 * numbers and accounts.
 */
package com.telbelia.socialtv.tvhomeapp;

import static com.telbelia.socialtv.tvhomeapp.AppLauncher.await;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.follow;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.logIn;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.post;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.server;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.serverTable;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.settle;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.MD5Utils;
import com.telbelia.socialtv.tvhomeapp.view.BigHeaderImageActivity;
import com.telbelia.socialtv.tvhomeapp.view.ClipHeaderActivity;
import com.telbelia.socialtv.tvhomeapp.view.LoginActivity;
import com.telbelia.socialtv.tvhomeapp.view.Main1Activity;
import com.telbelia.socialtv.tvhomeapp.view.MyDialogActivity;
import com.telbelia.socialtv.tvhomeapp.view.PerfectInformationActivity;
import com.telbelia.socialtv.tvhomeapp.view.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Log in, register, find password, profile, settings, person centre. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void pointTheAppAtTheServer() {
        // It has to run before any activity is built: the first call sets shop.base for the app,
        // and each later test's first call resets the server to its seed.
        server();
    }

    @After
    public void stopThePagers() {
        // Without this, ad pager timers left running could post page turns onto a later test's
        // main looper.
        AppLauncher.stopPagers();
    }

    @Test
    public void logInFromThePersonCentreTabShowsTheUserInDrawerAndCentre() {
        Activity main = main();
        click(main, R.id.main_menu_custcenter);
        // follow builds each activity that the click launched and returns the last one, which has
        // to be the login screen here.
        Activity login = follow(main);
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.login_edit_uname, "13800000001");
        type(login, R.id.login_edit_upwd, "123456");
        click(login, R.id.login_button_login);
        // The loading dialog is up as soon as the click returns, and it hides only once settle
        // lets the login reply through.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        settle();
        assertFalse(loading.isShowing());
        assertTrue(login.isFinishing());
        assertEquals("登陆成功", toast());
        LSharePreference p = LSharePreference.getInstance(main);
        // The three stored values are joined with | so that one assertion checks the seeded user's
        // id, name and head image path together.
        assertEquals("1|13800000001|upload/head/1.png", p.getString("user_id") + "|" + p.getString("user_name") + "|" + p.getString("header_url"));
        assertFalse(p.getString("login_code").isEmpty());
        // The main screen, built before the login, now shows the logged-in number in its drawer
        // header.
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.tv_navi_head_click_login)).getText().toString());
        String centre = centre(main);
        // The tab's texts are passed as the message, so a failure shows what the centre actually
        // held.
        assertTrue(centre, centre.contains("用户名：小李") && centre.contains("粮票：50.00"));
    }

    @Test
    public void logInRefusesUnknownUserWrongPasswordAndBadNumber() {
        // Each logIn builds a fresh LoginActivity; the three attempts cover an unknown number, a
        // known number with a wrong password, and a number too short to be a mobile.
        logIn("13899999999", "123456");
        assertEquals("账号不存在", toast());
        Activity login = logIn("13800000001", "654321");
        assertEquals("密码错误", toast());
        assertFalse(login.isFinishing());
        logIn("1380000", "123456");
        assertEquals("请正确输入您的手机号", toast());
        // None of the three failures stores a login code, so it stays empty.
        assertEquals("", LSharePreference.getInstance(login).getString("login_code"));
    }

    @Test
    public void registerWithSmsCodeAndRegionThenLogIn() {
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService()); // the 60 s countdown stays still
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_login_regbutn);
        Activity reg = follow(login);
        type(reg, R.id.login_reg_uname, "13800000001");
        click(reg, R.id.login_reg_sendmsgbut);
        settle();
        // 13800000001 is a seeded account, so asking for a registration code for it is refused.
        assertEquals("账户已存在！", toast());
        // A 139 number built from the clock, so the second request is for a number the seed does
        // not hold.
        String mobile = mobile();
        type(reg, R.id.login_reg_uname, mobile);
        click(reg, R.id.login_reg_sendmsgbut);
        settle();
        assertEquals("验证码已发送", toast());

        click(reg, R.id.login_reg_uname_select_district);
        // The district picker is started for a result; the test builds it from that intent itself
        // rather than through follow, so that the result can be handed back to reg by hand.
        Intent pick = shadowOf(reg).getNextStartedActivity();
        Activity dialog = Robolectric.buildActivity(MyDialogActivity.class, pick).setup().get();
        settle();
        // Each tap selects a row and settles, so the next level's list is loaded before the
        // following name is looked for.
        for (String name : new String[]{"广东省", "广州市", "天河区"}) {
            assertTrue(name, tap(dialog.getWindow().getDecorView(), name));
        }
        assertTrue(dialog.isFinishing());
        // The picker's result is handed back by hand with an empty intent, and only after that are
        // the region texts on reg checked.
        shadowOf(reg).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertTrue(texts(reg.getWindow().getDecorView()).contains("广东省  广州市  天河区"));

        String code = server().smsCode(mobile);
        type(reg, R.id.login_reg_pwd, "abcdef");
        // Picks a code that has to differ from the real one: 111111 if the server sent 000000,
        // otherwise 000000.
        type(reg, R.id.login_reg_msg_et, code.equals("000000") ? "111111" : "000000");
        // The contract box is ticked so that the register button gets as far as the code check.
        click(reg, R.id.login_reg_contract_checkbox);
        click(reg, R.id.login_reg_reg_button);
        settle();
        assertEquals("验证码错误", toast());
        type(reg, R.id.login_reg_msg_et, code);
        click(reg, R.id.login_reg_reg_button);
        settle();
        assertEquals("注册成功", toast());
        assertTrue(reg.isFinishing());
        assertTrue(logIn(mobile, "abcdef").isFinishing());
        // The server's user record holds the chosen region with single spaces, where the screen
        // showed two.
        assertTrue(post("client/user/info.jhtml", "id", LSharePreference.getInstance(reg).getString("user_id")).contains("广东省 广州市 天河区"));
    }

    @Test
    public void findPasswordWithSmsCodeThenTheNewPasswordLogsIn() {
        // newUser makes the account with direct server posts, so only the find-password flow goes
        // through the screens.
        String mobile = newUser("abcdef");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_login_fp_textview);
        Activity find = follow(login);
        type(find, R.id.et_find_pwd_phone, mobile);
        click(find, R.id.btn_find_pwd_send_msg);
        settle();
        assertEquals("验证码已发送", toast());
        // smsCode reads the code the server stored for this number.
        type(find, R.id.et_find_pwd_sms_code, server().smsCode(mobile));
        type(find, R.id.et_find_pwd_new_pwd, "qwerty");
        click(find, R.id.tv_find_pwd_submit);
        settle();
        assertEquals("密码修改成功", toast());
        assertTrue(find.isFinishing());
        // The old password is now refused.
        logIn(mobile, "abcdef");
        assertEquals("密码错误", toast());
        assertTrue(logIn(mobile, "qwerty").isFinishing());
    }

    @Test
    public void profileShowsEditsAndUploadsACroppedAvatar() throws Exception {
        String mobile = newUser("abcdef");
        logIn(mobile, "abcdef");
        Activity main = main();
        // The person centre tab is opened so that its perfect-information link is on the screen.
        centre(main);
        click(main, R.id.tv_fragment_personal_center_perfect_information);
        Activity info = follow(main);
        assertEquals(mobile, ((EditText) info.findViewById(R.id.et_username)).getText().toString());
        type(info, R.id.et_nickname, "阿新");
        type(info, R.id.et_email, "bad-mail");
        click(info, R.id.top_tv_right);
        // The bad email is refused with a toast before settle is called.
        assertEquals("邮箱格式不正确", toast());
        type(info, R.id.et_email, "xin@shop.example");
        // The first gender radio button is the one stored as gender 1, as the assertion below
        // checks.
        click(info, R.id.rb_activity_perfect_information_1);
        click(info, R.id.top_tv_right);
        settle();
        assertEquals("保存成功", toast());
        assertTrue(info.isFinishing());
        String saved = post("client/user/info.jhtml", "id", LSharePreference.getInstance(info).getString("user_id"));
        assertTrue(saved, saved.contains("\"nickname\":\"阿新\"") && saved.contains("xin@shop.example") && saved.contains("\"gender\":1"));

        Activity early = Robolectric.buildActivity(PerfectInformationActivity.class).create().get();
        click(early, R.id.top_tv_right); // save before the profile's reply has arrived
        assertEquals("请求失败", toast());
        // A fully set-up screen then settles, so that its profile reply is in before the avatar
        // flow starts.
        info = Robolectric.buildActivity(PerfectInformationActivity.class).setup().get();
        settle();
        click(info, R.id.iv_head);
        // Each screen of the avatar flow is built from the intent the previous one started, so
        // that its result can be routed back step by step.
        Intent bigIntent = shadowOf(info).getNextStartedActivity();
        Activity big = Robolectric.buildActivity(BigHeaderImageActivity.class, bigIntent).setup().get();
        click(big, R.id.tv_change_header);
        Intent gallery = shadowOf(big).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File png = new File(big.getCacheDir(), "pick.png");
        FileOutputStream out = new FileOutputStream(png);
        // A 300x240 PNG in the cache directory stands as the image picked from the gallery; its
        // file URI is returned as the pick's result.
        Bitmap.createBitmap(300, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(big).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent clipIntent = shadowOf(big).getNextStartedActivity();
        Activity clip = Robolectric.buildActivity(ClipHeaderActivity.class, clipIntent).setup().get();
        click(clip, R.id.tv_clip_ok);
        // The crop screen's own result code and intent are forwarded to the big-header screen,
        // which then finishes, and its result goes on to the profile screen.
        shadowOf(big).receiveResult(clipIntent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        assertTrue(big.isFinishing());
        shadowOf(info).receiveResult(bigIntent, shadowOf(big).getResultCode(), shadowOf(big).getResultIntent());
        // A separate variable, because info is reassigned above and so cannot be captured by the
        // lambda.
        Activity uploaded = info;
        await(() -> LSharePreference.getInstance(uploaded).getString("header_url").startsWith("upload/upPortrait/")); // the reload after the upload
        assertEquals("上传成功！", toast());
        assertTrue(LSharePreference.getInstance(info).getString("header_url").startsWith("upload/upPortrait/"));
    }

    @Test
    public void settingsFontSizeAboutAndLogOutClosingEveryScreen() {
        logIn("13800000002", "123456");
        Activity main = main();
        centre(main);
        click(main, R.id.tv_about_goto);
        Activity about = follow(main);
        // The about screen loads a web page whose URL ends with the introduction path.
        assertTrue(shadowOf((WebView) about.findViewById(R.id.webview_about)).getLastLoadedUrl().endsWith("UserCenterIndex/introduction.jhtml"));
        click(main, R.id.iv_personal_center_settings);
        Activity settings = follow(main);
        click(settings, R.id.layout_font_size);
        // The first click targets the system Display settings component.
        assertEquals("com.android.settings.Display", shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        shadowOf(settings.getApplication()).checkActivities(true); // a device without the system Display settings
        // Because Robolectric now checks whether the intent resolves, this click takes the app's
        // fallback path, and a font size dialog appears.
        click(settings, R.id.layout_font_size);
        Dialog fonts = ShadowDialog.getLatestDialog();
        assertTrue(fonts.isShowing());
        assertTrue(texts(fonts.getWindow().getDecorView()).contains("特大"));

        click(settings, R.id.layout_activity_setting_exit);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming log out clears the stored login code and finishes all three screens opened in
        // this test.
        settle();
        assertEquals("", LSharePreference.getInstance(main).getString("login_code"));
        assertTrue(main.isFinishing() && settings.isFinishing() && about.isFinishing());
        // follow(settings) reaches the login screen that the log out started.
        Activity login = follow(settings);
        type(login, R.id.login_edit_uname, "13800000002");
        type(login, R.id.login_edit_upwd, "123456");
        click(login, R.id.login_button_login);
        settle();
        assertTrue(follow(login) instanceof Main1Activity); // "from" SettingsActivity leads back to the main screen
    }

    @Test
    public void versionCheckDownloadsTheNewerApkForTheInstaller() throws Exception {
        // Version 99999999 of type 0, with the body PK-new, is uploaded straight to the server,
        // outside the app, so that the check finds something newer.
        MultipartBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("version", "99999999")
                .addFormDataPart("type", "0").addFormDataPart("attach_file", "shop.apk",
                        RequestBody.create(MediaType.parse("application/octet-stream"), "PK-new".getBytes("UTF-8"))).build();
        new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + "client/user/fileUpload.jhtml").post(upload).build()).execute().close();
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, R.id.tv_version_update);
        settle();
        AlertDialog update = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("有可用更新", shadowOf(update).getMessage().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer intent points at the downloaded file on disk, and its bytes have to equal
        // what was uploaded.
        assertEquals("PK-new", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), "UTF-8"));

        JsonObject gone = new JsonObject(); // a newer version whose file is not on the server
        // 100000000 is above 99999999, so this row becomes the newest version and the check offers
        // it.
        gone.addProperty("version", 100000000);
        gone.addProperty("fileurl", "upload/fileUpload/gone.apk");
        gone.addProperty("type", 0);
        serverTable("versions").add(gone);
        click(settings, R.id.tv_version_update);
        settle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The failed download shows the request-failed toast.
        assertEquals("请求失败", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the download's progress dialog
    }

    @Test
    public void personCentreShortcutsOpenTheirScreens() {
        logIn("13800000001", "123456");
        Activity main = main();
        centre(main);
        // ids and screens are parallel arrays, so they have to keep the same length and order:
        // click i must start screens[i] plus Activity. Orders and wallet each appear twice because
        // two shortcuts lead to each.
        int[] ids = {R.id.tv_all_order_goto, R.id.layout_pending_elivery_goto, R.id.tv_wallet_goto, R.id.tv_my_jifen_goto,
                R.id.tv_fragment_personal_center_address_go, R.id.layout_my_collection_goto, R.id.layout_my_tracks_goto,
                R.id.iv_personal_center_settings, R.id.layout_shopping_go, R.id.layout_msg_goto, R.id.iv_personal_center_header,
                R.id.tv_my_recomand_goto, R.id.fragment_personal_center_online_service};
        String[] screens = {"MyAllOrder", "MyAllOrder", "MyWallet", "MyWallet", "MyAddressManager", "MyCollection", "MyTracks",
                "Settings", "ShoppingCartTwo", "MyMessage", "PerfectInformation", "MyRecommand", "OnlineService"};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            // The regex drops everything up to the last dot, so a short class name such as
            // .view.MyWalletActivity compares as MyWalletActivity.
            assertEquals(screens[i] + "Activity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }

    /** The main screen as the user reaches it (through the guide on a first run). */
    private static Activity main() {
        Activity screen = AppLauncher.launch();
        // When the launcher lands on the guide pager instead, the pager is moved to its last page
        // and the guide button is clicked to reach the main screen.
        if (!(screen instanceof Main1Activity)) {
            ViewPager pages = (ViewPager) screen.findViewById(R.id.vp1);
            // getCount() - 1 is the last page's index, for example 2 for three pages.
            pages.setCurrentItem(pages.getAdapter().getCount() - 1);
            settle();
            click(screen, R.id.launch_tips_button);
            screen = follow(screen);
        }
        return screen;
    }

    /** Opens the person centre tab and returns its texts. */
    private static String centre(Activity main) {
        click(main, R.id.main_menu_custcenter);
        settle();
        // Only texts under frag_container are returned, so the drawer and the menu stay out of the
        // result.
        return texts(main.findViewById(R.id.frag_container));
    }

    private static void click(Activity a, int id) {
        // performClick runs the listener at once; anything that waits on a server reply still
        // needs settle afterwards.
        a.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String toast() {
        // Only the newest toast is read, so each check has to follow its own action.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the row showing this name in whichever picker list holds it. */
    private static boolean tap(View v, String name) {
        // Rows are built from the adapter with getView, so rows the ListView has not laid out as
        // children are found too; a match is clicked by position and then settled.
        if (v instanceof ListView && ((ListView) v).getAdapter() != null) {
            ListView l = (ListView) v;
            for (int i = 0; i < l.getAdapter().getCount(); i++) {
                if (texts(l.getAdapter().getView(i, null, l)).contains(name)) {
                    l.performItemClick(null, i, i);
                    settle();
                    return true;
                }
            }
        }
        // Otherwise the search goes depth first into the children and stops at the first hit.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tap(((ViewGroup) v).getChildAt(i), name)) {
                return true;
            }
        }
        // No list row under this view shows the name.
        return false;
    }

    private static String mobile() {
        // nanoTime % 100000000 is 0 to 99999999; adding 100000000 gives nine digits whose leading
        // 1 substring(1) cuts off, keeping eight digits with any leading zeros, e.g. 4567 gives
        // 100004567, then 00004567, then 13900004567.
        return "139" + String.valueOf(System.nanoTime() % 100000000L + 100000000L).substring(1);
    }

    /** A fresh account made through the server's own SMS-code registration. */
    private static String newUser(String pwd) {
        String mobile = mobile();
        // sendMsg has to come first, so that the server holds a code for this number when register
        // reads it.
        post("client/user/sendMsg.jhtml", "mobile", mobile);
        // The password is posted as its MD5Utils hex string, with the code the server stored for
        // this number.
        post("client/user/register.jhtml", "uname", mobile, "pwd", MD5Utils.getHexString(pwd), "msgCode", server().smsCode(mobile));
        return mobile;
    }

}
