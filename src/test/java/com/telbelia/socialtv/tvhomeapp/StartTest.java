/*
 * Drives the app's start-up under Robolectric against the test server that AppLauncher.server
 * prepares before each test. It covers the guide pager and its button, the main screen's tabs and
 * side drawer, the login gate on the mine tab, and the update offer. Screens are read through
 * AppLauncher.texts. The looper is advanced with AppLauncher.settle or with explicit idleFor loops
 * where animations or background replies need more time. The update test seeds the server's
 * version data first, so the offer appears as soon as the main screen opens.
 */
package com.telbelia.socialtv.tvhomeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.widget.Button;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.view.Main1Activity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Launcher → guide with the server's boot images → 首页 → main screen (tabs, drawer); later runs skip the guide. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void pointTheAppAtTheServer() {
        AppLauncher.server();
    }

    @After
    public void stopThePagers() {
        AppLauncher.stopPagers();
    }


    @Test
    public void firstRunShowsTheGuideThenTheMainScreenWithItsDrawerAndLaterRunsGoStraightThere() {
        Activity guide = AppLauncher.launch();
        assertTrue(guide instanceof Launch);
        ViewPager pages = (ViewPager) guide.findViewById(R.id.vp1);
        Button button = (Button) guide.findViewById(R.id.launch_tips_button);
        // While the first page is up, the button shows the position over the page count; with
        // three boot images it would read "1/3".
        int count = pages.getAdapter().getCount();
        assertEquals("1/" + count, button.getText().toString());

        // Jumping to the last page turns the button into the home-page entry. settle lets the
        // page-change callbacks run before the text is read.
        pages.setCurrentItem(count - 1);
        AppLauncher.settle();
        assertEquals("首页", button.getText().toString());
        button.performClick();
        // follow(guide) yields the activity that the button's click started, and it must be the
        // main screen.
        Activity main = AppLauncher.follow(guide);
        assertTrue(main instanceof Main1Activity);
        assertTrue(AppLauncher.texts(main.getWindow().getDecorView()).contains("春季新品上市"));
        main.findViewById(R.id.iv_drawlayout_login).performClick();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.main_drawerlayout);
        // The drawer opens by scrolling. Each of the 30 steps advances the looper clock by 20 ms
        // and calls computeScroll, 600 ms in all, so the open animation can finish before
        // isDrawerOpen is checked.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // A second launch, after the guide has been passed once, goes straight to the main screen,
        // so the first run's outcome must persist between launches.
        assertTrue(AppLauncher.launch() instanceof Main1Activity);
    }

    @Test
    public void theGuideOffersTheHomePageWhenTheServerHasNoBootImagesOrFailsToAnswer() {
        // The test relies on serverTable handing back the array the server answers from, so
        // removing entries here changes what the next launch receives.
        JsonArray boot = AppLauncher.serverTable("boot");
        while (boot.size() > 0) {
            boot.remove(0);
        }
        // With an empty boot list the button offers the home page at once, with no page count.
        Activity guide = AppLauncher.launch();
        assertEquals("首页", ((Button) guide.findViewById(R.id.launch_tips_button)).getText().toString());

        boot.add(1); // not a boot image: the server answers 500
        guide = AppLauncher.launch();
        Button button = (Button) guide.findViewById(R.id.launch_tips_button);
        // A failed answer is handled like an empty one: the button still reads the home-page text
        // and still leads to the main screen.
        assertEquals("首页", button.getText().toString());
        button.performClick();
        assertTrue(AppLauncher.follow(guide) instanceof Main1Activity);
    }

    @Test
    public void eachTabShowsItsServerDataAndTheMineTabNeedsALogin() throws Exception {
        AppLauncher.server();
        // The main screen is built directly instead of through AppLauncher.launch, so no guide is
        // involved.
        Activity main = Robolectric.buildActivity(Main1Activity.class).setup().get();
        AppLauncher.settle();
        main.findViewById(R.id.main_menu_TV).performClick();
        AppLauncher.settle();
        assertTrue(AppLauncher.texts(main.getWindow().getDecorView()).contains("农场直播：采摘西红柿"));
        // leaving the home tab puts its unselected icon back: only the chosen tab looks selected
        assertEquals(R.drawable.home_icon_shouye_default,
                shadowOf(((ImageView) main.findViewById(R.id.img_main)).getDrawable()).getCreatedFromResId());
        // The types tab waits on two server replies. The loop gives it 300 frames of 16 ms, about
        // 4.8 s of looper time, and sleeps 4 ms per frame, 1.2 s of real time, so replies from
        // background threads can land between frames.
        main.findViewById(R.id.main_menu_types).performClick();
        for (int i = 0; i < 300; i++) { // frame by frame, as a device draws between the tab's two replies
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(4);
        }
        assertTrue(AppLauncher.texts(main.getWindow().getDecorView()).contains("认养果树"));
        // With no login, the mine tab starts the login screen instead of showing its content; the
        // check reads the next activity started on the application.
        main.findViewById(R.id.main_menu_custcenter).performClick();
        assertEquals(".view.LoginActivity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void aNewerVersionIsOfferedWhenTheMainScreenComesUpAndAnUnsignedDownloadIsNotInstalled() throws Exception {
        // Uploads a one-byte file as version 99999999 of type 0 through the server's upload
        // endpoint, so a launch finds a version to offer.
        MultipartBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("version", "99999999")
                .addFormDataPart("type", "0").addFormDataPart("attach_file", "shop.apk",
                        RequestBody.create(MediaType.parse("application/octet-stream"), new byte[]{1})).build();
        new OkHttpClient().newCall(new Request.Builder().url(AppLauncher.server().baseUrl() + "client/user/fileUpload.jhtml")
                .post(upload).build()).execute().close();
        // Setting first_install to "1" makes launch land on the main screen rather than the guide,
        // as the next assertion requires.
        LSharePreference.getInstance(RuntimeEnvironment.getApplication()).setString("first_install", "1");
        Activity main = AppLauncher.launch();
        assertTrue(main instanceof Main1Activity);
        // The update offer is the most recent alert dialog shown.
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有可用更新", shadowOf(update).getMessage().toString());
        // the download is installed only when it is signed as the app is: this one is not
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.settle();
        // A refused install shows the fail string as a toast and starts no activity to install it.
        assertEquals(main.getString(R.string.fail), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // a newer version whose file is not on the server: the download's progress dialog closes
        JsonObject gone = new JsonObject();
        gone.addProperty("version", 100000000);
        gone.addProperty("fileurl", "upload/fileUpload/gone.apk");
        gone.addProperty("type", 0);
        AppLauncher.serverTable("versions").add(gone);
        main = AppLauncher.launch();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.settle();
        assertEquals(main.getString(R.string.fail), ShadowToast.getTextOfLatestToast());
        // The latest dialog is the download's progress dialog, which must be dismissed once the
        // download fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
