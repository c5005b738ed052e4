/*
 * Robolectric tests that drive the live-buy video lists, the message centre, a WebView bridge
 * page, the APK upload screen and the WeChat entry activity against the server that
 * AppLauncher.server() provides. Each test builds real activities, clicks their views, waits with
 * settle() or runs the main looper with idle(), and then reads what the views show or what the
 * server returns. Tests log in first whenever a screen needs a user. The private helpers at the
 * end find a tab's list and a row in it and force a 1080×1920 layout so list rows exist. They also
 * search a view tree for a text, fake a pull-up gesture and read a stream into bytes.
 */
package com.telbelia.socialtv.tvhomeapp;

import static com.telbelia.socialtv.tvhomeapp.AppLauncher.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.tools.MediaHelp;
import com.telbelia.socialtv.tvhomeapp.view.FullVideoActivity;
import com.telbelia.socialtv.tvhomeapp.view.GetAllTiketsActivity;
import com.telbelia.socialtv.tvhomeapp.view.LoginActivity;
import com.telbelia.socialtv.tvhomeapp.view.Main1Activity;
import com.telbelia.socialtv.tvhomeapp.view.MyMessageActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyNotificationActivity;
import com.telbelia.socialtv.tvhomeapp.view.OnlineServiceActivity;
import com.telbelia.socialtv.tvhomeapp.view.UploadApkActivity;
import com.telbelia.socialtv.tvhomeapp.view.VisiableBuyActivity;
import com.telbelia.socialtv.tvhomeapp.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Live-buy videos, messages, the web bridge page, APK upload and the WeChat callback. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Runs before every test; the object server() returns offers baseUrl(), which the tests below
     * join with relative paths to reach media and uploaded files.
     */
    @Before
    public void pointTheAppAtTheServer() {
        AppLauncher.server();
    }

    /**
     * JUnit runs this after every test, including failed ones.
     */
    @After
    public void stopThePagers() {
        AppLauncher.stopPagers();
    }


    /** 首页 → 可视购, 生产直供 tab lists the "s" videos; a row plays inline, goes full screen and comes back to the returned position. */
    @Test
    public void liveBuyVideoPlaysInlineThenFullScreenAndSeeksBack() {
        // Logging in here means the star and share taps below act at once; without a login the
        // star starts LoginActivity instead, as a later test shows.
        FragmentActivity buy = openLiveBuy(true);
        // list(buy, 1) reads the second fragment in the activity's FragmentManager, so this tab
        // must be selected first for that fragment and its list to exist.
        buy.findViewById(R.id.tv_activity_visiable_store).performClick();
        settle();
        ListView list = list(buy, 1);
        assertEquals(2, list.getAdapter().getCount());
        View row = row(list, 0);
        assertEquals("生产车间：鲜榨果汁灌装", text(row, R.id.tv_list_video_item_jidi));

        String url = server().baseUrl() + "upload/video/4.mp4";
        // ShadowMediaPlayer only prepares data sources registered beforehand for the exact URL;
        // the 600000 ms duration keeps playback from ending during the test, and the 0 preparation
        // delay lets it start without waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600000, 0));
        row.findViewById(R.id.play_btn).performClick();
        settle();
        assertTrue(MediaHelp.getInstance().isPlaying());
        // The row is fetched again because row() lays the list out anew, and the list may have
        // rebound its children after the play click.
        View player = row(list, 0).findViewById(R.id.video);
        assertEquals(View.VISIBLE, player.getVisibility());

        // byText walks the player's own view tree, so the full-screen control is found by its
        // label without knowing its id.
        byText(player, "全屏").performClick();
        // The request intent is kept, because receiveResult below must be given the same intent to
        // route the result to this activity.
        Intent full = shadowOf(buy).getNextStartedActivityForResult().intent;
        assertEquals(FullVideoActivity.class.getName(), full.getComponent().getClassName());
        // Built from the captured intent, so the full-screen screen receives the position extra
        // the list sent.
        Activity screen = Robolectric.buildActivity(FullVideoActivity.class, full).setup().get();
        settle();
        assertTrue(MediaHelp.getInstance().isPlaying());
        screen.onBackPressed();
        // The back press stores a result intent; -1 is the default, so a missing extra would fail
        // the comparison that follows.
        Intent back = shadowOf(screen).getResultIntent();
        int position = back.getIntExtra("position", -1);
        assertTrue(position >= full.getIntExtra("position", 0));
        settle();  // playback goes on meanwhile
        // Playback moves on past the returned position, which proves that the seek checked below
        // really moves the player back.
        assertTrue(MediaHelp.getInstance().getCurrentPosition() > position);
        shadowOf(buy).receiveResult(full, Activity.RESULT_OK, back);
        idle();
        int now = MediaHelp.getInstance().getCurrentPosition();
        // Accepts only the one-second window after the returned position; for example, with
        // position 3000 the value must lie in 3000..3999.
        assertTrue(now + " after seeking to " + position, now >= position && now < position + 1000);
    }

    /** Like / share: after a load-more a reload starts again from page 0, so the row shows the new count once. */
    @Test
    public void favouriteAndShareAfterLoadMoreReloadFromTheFirstPage() {
        FragmentActivity buy = openLiveBuy(true);
        ListView list = list(buy, 0);
        // Without a layout the list has no size, so the touch events of pullUp would land outside
        // any child.
        layout(buy);
        // The gesture goes to the list's parent, the view that reacts to the drag; the list still
        // holds 2 rows afterwards.
        pullUp((View) list.getParent());
        settle();
        assertEquals(2, list.getAdapter().getCount());

        TextView star = (TextView) row(list, 0).findViewById(R.id.tv_list_video_item_star);
        // The star label is a plain integer count, parsed so the expected text after each toggle
        // can be computed.
        int stars = Integer.parseInt(star.getText().toString());
        star.performClick();
        // await polls until the row shows the new count; a reload that appended a second page
        // instead of starting from page 0 would also break the count check that follows.
        await(() -> text(row(list, 0), R.id.tv_list_video_item_star).equals(String.valueOf(stars + 1))); // the reload that follows
        assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getCount());
        star = (TextView) row(list, 0).findViewById(R.id.tv_list_video_item_star);
        assertEquals(String.valueOf(stars + 1), star.getText().toString());
        // The selected state marks the favourite; the second click toggles it off and the count
        // returns to its starting value.
        assertTrue(star.isSelected());
        star.performClick();
        await(() -> text(row(list, 0), R.id.tv_list_video_item_star).equals(String.valueOf(stars)));
        assertEquals(String.valueOf(stars), text(row(list, 0), R.id.tv_list_video_item_star));

        int shares = Integer.parseInt(text(row(list, 0), R.id.tv_list_video_item_share));
        row(list, 0).findViewById(R.id.tv_list_video_item_share).performClick();
        // Picks the third entry of the share dialog, the one whose handling starts a system
        // chooser intent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        await(() -> text(row(list, 0), R.id.tv_list_video_item_share).equals(String.valueOf(shares + 1)));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(buy).getNextStartedActivityForResult().intent.getAction());
        assertEquals(String.valueOf(shares + 1), text(row(list, 0), R.id.tv_list_video_item_share));
    }

    /** The star asks for a login first; Main1Activity's 直播 tab hosts the same lists. */
    @Test
    public void starWithoutLoginOpensLoginAndTheMainTabListsVideos() {
        FragmentActivity buy = openLiveBuy(false);
        row(list(buy, 0), 0).findViewById(R.id.tv_list_video_item_star).performClick();
        // Without a login, the star tap starts LoginActivity instead of sending a request.
        assertEquals(LoginActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());

        FragmentActivity main = Robolectric.buildActivity(Main1Activity.class).setup().get();
        settle();
        // main_menu_TV switches Main1Activity to the tab that holds the same video lists.
        main.findViewById(R.id.main_menu_TV).performClick();
        settle();
        // List rows exist only after a layout pass, so texts() would miss them without this call.
        layout(main);
        assertTrue(texts(main.getWindow().getDecorView()).contains("果园里的苹果树"));
    }

    /** Message centre tabs (客服, 物流, 通知), a notification's detail, and the online service screen. */
    @Test
    public void messageCentreTabsAndNotificationDetail() {
        logIn("13800000001", "123456");
        Activity msg = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        settle();
        // A layout is run after each tab switch, because each newly shown list creates its rows
        // only during layout.
        layout(msg);
        View root = msg.getWindow().getDecorView();
        assertTrue(texts(root).contains("如何退款？"));
        msg.findViewById(R.id.tv_msg_wuliu).performClick();
        settle();
        layout(msg);
        // The full text of the screen is the failure message, so a failed check shows what was on
        // screen.
        assertTrue(texts(root), texts(root).contains("顺丰速运 SF1000001"));
        msg.findViewById(R.id.tv_msg_tongzhi).performClick();
        settle();
        layout(msg);
        assertTrue(texts(root).contains("系统通知"));
        msg.findViewById(R.id.layout_notification_goto).performClick();
        // follow() returns the activity that the click started, and its type is checked next.
        Activity detail = follow(msg);
        assertTrue(detail instanceof MyNotificationActivity);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("通知详情"));

        Activity service = Robolectric.buildActivity(OnlineServiceActivity.class).setup().get();
        settle();
        layout(service);
        assertTrue(texts(service.getWindow().getDecorView()).contains("多久发货？"));
        service.findViewById(R.id.tv_telephone).performClick();
        // The phone view starts a dial intent; nothing here checks the number it carries.
        assertEquals(Intent.ACTION_DIAL, shadowOf(service).getNextStartedActivity().getAction());
    }

    /** Screens recreated by a configuration change keep one set of tab fragments, and their tabs still switch. */
    @Test
    public void recreatedScreensKeepOneSetOfTabFragments() {
        logIn("13800000001", "123456");
        ActivityController<VisiableBuyActivity> buy = Robolectric.buildActivity(VisiableBuyActivity.class).setup();
        ActivityController<MyMessageActivity> msg = Robolectric.buildActivity(MyMessageActivity.class).setup();
        ActivityController<GetAllTiketsActivity> tickets = Robolectric.buildActivity(GetAllTiketsActivity.class).setup();
        ActivityController<Main1Activity> main = Robolectric.buildActivity(Main1Activity.class).setup();
        settle();
        // The TV tab is opened before recreation so that Main1Activity already holds its live-buy
        // fragment when recreated.
        main.get().findViewById(R.id.main_menu_TV).performClick();
        settle();
        // recreate() destroys each activity and rebuilds it from saved state; the FragmentManager
        // restores the fragments that were added, so a screen that also adds them again on
        // creation would end up with duplicates, which oneSetAfterTab counts.
        buy.recreate();
        msg.recreate();
        tickets.recreate();
        main.recreate();
        settle();
        // Expected counts per container: 3 tabs on the live-buy and message screens, 2 on the
        // tickets screen.
        oneSetAfterTab(buy.get().findViewById(R.id.tv_activity_visiable_store), buy.get().getSupportFragmentManager(), R.id.layout_container, 3);
        oneSetAfterTab(msg.get().findViewById(R.id.tv_msg_wuliu), msg.get().getSupportFragmentManager(), R.id.layout_msg_container, 3);
        oneSetAfterTab(tickets.get().findViewById(R.id.tv_activity_get_all_tikets_2), tickets.get().getSupportFragmentManager(),
                R.id.fragment_container_tickets, 2);
        main.get().findViewById(R.id.main_menu_TV).performClick();
        settle();
        // On the main screen the live-buy screen is a fragment found by its tag, and its tab
        // fragments live in its child FragmentManager, not the activity's.
        Fragment live = main.get().getSupportFragmentManager().findFragmentByTag("VisiableBuyFragment");
        oneSetAfterTab(live.getView().findViewById(R.id.tv_activity_visiable_store), live.getChildFragmentManager(), R.id.layout_container, 3);
    }

    /** The bridge page loads the asset, exposes ttt.t1f(), runs test(), answers alert and js: prompts. */
    @Test
    public void webBridgePage() throws Exception {
        // Fully qualified because org.junit.Test is imported; this is the app activity named Test.
        Activity page = Robolectric.buildActivity(com.telbelia.socialtv.tvhomeapp.Test.class).setup().get();
        WebView wv = (WebView) page.findViewById(R.id.test_wv);
        assertEquals("file:///android_asset/index.html", shadowOf(wv).getLastLoadedUrl());
        // The asset is read directly to confirm that the page calls the interface method and
        // defines test().
        String html = new String(readAll(page.getAssets().open("index.html")), "UTF-8");
        assertTrue(html.contains("ttt.t1f()") && html.contains("function test()"));
        // The registered object is called from Java; t1f() must return its fixed string, and the
        // toast is checked right after.
        assertEquals("fdafd", ((TestJsInterface) shadowOf(wv).getJavascriptInterface("ttt")).t1f());
        assertEquals("is move", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.test_button).performClick();
        // The button evaluates a javascript: URL that calls the page's test() function.
        assertEquals("javascript:test()", shadowOf(wv).getLastEvaluatedJavascript());

        // A JsResult with a no-op receiver; getResult() later reports whether the app confirmed
        // it.
        JsResult alert = new JsResult(r -> { });
        // Returning true means the client handles the alert itself by showing an AlertDialog
        // rather than leaving it to the WebView.
        assertTrue(shadowOf(wv).getWebChromeClient().onJsAlert(wv, "file:///android_asset/index.html", "你好", alert));
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("弹框提示", dialog.getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the handling that the dialog button click queued on the main looper before the
        // result is read.
        idle();
        assertTrue(alert.getResult());

        JsPromptResult prompt = new JsPromptResult(r -> { });
        assertTrue(shadowOf(wv).getWebChromeClient().onJsPrompt(wv, "u", "js://demo?arg=1", "", prompt));
        assertEquals("调用没问题！", prompt.getStringResult());
    }

    /** UploadApkActivity sends the file at its path; the server then offers it as the newest version. WXEntryActivity is registered. */
    @Test
    public void apkUploadAndWeChatCallback() throws Exception {
        server();
        // The upload screen reads this fixed absolute path, so the test must create the file
        // there.
        File apk = new File("/Users/developer/Desktop/共享农业.apk");
        // Before the upload the version check reports status "0"; after it, "1" with a file URL.
        assertEquals("0", ApiFactory.getiUserInfoApi().updateVersion(1).toBlocking().first().getStatus());
        File dir = apk.getParentFile(), top = dir;
        // Climbs to the highest missing folder, the one whose parent exists; for example, if the
        // last two folders are missing, top ends at the first of them.
        while (!top.getParentFile().exists()) {
            top = top.getParentFile();
        }
        // made is true only when this test creates the folders, so the cleanup never deletes
        // folders that already existed.
        boolean made = !dir.exists() && dir.mkdirs();
        byte[] bytes = "PK apk bytes".getBytes("UTF-8");
        // These bytes are compared later with the file downloaded back from the server.
        Files.write(apk.toPath(), bytes);
        try {
            Robolectric.buildActivity(UploadApkActivity.class).setup();
            settle();
        } finally {
            apk.delete();
            // Deletes each created folder from the innermost outward and stops at top's existing
            // parent; delete() only removes empty folders.
            for (File d = dir; made && d != null && !d.equals(top.getParentFile()); d = d.getParentFile()) {
                d.delete();
            }
        }
        RestResult latest = ApiFactory.getiUserInfoApi().updateVersion(1).toBlocking().first();
        assertEquals("1", latest.getStatus());
        // Drops the file URL's first character so that it joins baseUrl() the same way the
        // relative media path does above.
        String url = server().baseUrl() + latest.getAppversion().getFileurl().substring(1);
        // Downloaded with a separate OkHttp client, so the check covers only what the server
        // stores, not any app code.
        assertTrue(Arrays.equals(bytes, new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().bytes()));

        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class), 0);
        // exported is read from the manifest entry; the callback activity must accept intents from
        // outside the app.
        assertTrue(info.exported);
        // Started with no callback data, the activity finishes during setup.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }

    /** Logs in when asked, then 首页 → 可视购 (the screen is portrait, as its manifest entry says). */
    private static FragmentActivity openLiveBuy(boolean logged) {
        if (logged) {
            logIn("13800000001", "123456");
        }
        // Called again after the optional login, before Main1Activity loads its content.
        server();
        Activity main = Robolectric.buildActivity(Main1Activity.class).setup().get();
        settle();
        main.findViewById(R.id.frag_main_seebuy).performClick();
        // The cast is needed because list() reads the support FragmentManager.
        FragmentActivity buy = (FragmentActivity) follow(main);
        assertTrue(buy instanceof VisiableBuyActivity);
        buy.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return buy;
    }

    /** Taps the second tab: the container holds count fragments, of which only the second is shown. */
    private static void oneSetAfterTab(View tab, FragmentManager fm, int container, int count) {
        tab.performClick();
        // Runs the fragment transactions that the tab click queued before the FragmentManager is
        // read.
        idle();
        List<Fragment> set = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            // Only fragments in the given container count, so other fragments held by the same
            // manager are ignored.
            if (f.getId() == container) {
                set.add(f);
            }
        }
        assertEquals(count, set.size());
        for (int i = 0; i < count; i++) {
            // getFragments() keeps the order in which fragments were added, so index 1 must be the
            // visible tab; for count 3 the expected pattern is hidden, shown, hidden, and a
            // failure names the fragment's class.
            assertEquals(set.get(i).getClass().getSimpleName(), i == 1, !set.get(i).isHidden());
        }
    }

    private static void idle() {
        // Runs the tasks already due on the main looper; tasks scheduled for later stay queued.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static ListView list(FragmentActivity a, int tab) {
        // Assumes the activity's FragmentManager holds only the tab fragments, in tab order, so
        // the index is the tab number.
        return (ListView) a.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.list);
    }

    private static View row(ListView list, int i) {
        layout((Activity) list.getContext());
        // getChildAt counts only children on screen, so the first visible position is subtracted;
        // a row that is not laid out or off screen gives null.
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    private static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        // An exact 1080×1920 size gives the views real bounds; without it Robolectric views stay
        // at zero size and a ListView creates no rows.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View byText(View v, String text) {
        // contentEquals compares the string with any CharSequence, including styled text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // Depth-first in child order; the first match wins, and null comes back when nothing
        // matches.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A drag upwards past the threshold: the load-more gesture. */
    private static void pullUp(View v) {
        // One shared down time and event times 50 ms apart make the four events a single gesture.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 1000, 0));
        // The finger moves from y 1500 to 600, 900 px upward in two steps, in the view's own
        // coordinates.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, 600, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 500, 600, 0));
    }

    private static byte[] readAll(java.io.InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // Reads in 4 KB chunks until read() returns -1; the > 0 test also stops on a zero-length
        // read.
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
