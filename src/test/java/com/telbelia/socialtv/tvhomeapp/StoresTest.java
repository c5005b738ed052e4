/*
 * Exercises the offline-store, merchant-entry, custom-tailoring and traceability screens against
 * the test server, on the tall 400 by 3000 dp screen set by @Config. The private helpers read a
 * screen's shown text, find a shown TextView by its exact text and click it, and poll with
 * AppLauncher.await until a condition holds. fixAtStoreOne plants a last known GPS fix, and the
 * store tests depend on it. turnsOnePageAfterRebind forces a banner row to bind again and checks
 * that its pager still turns one page per interval. Tests that need a user id call logIn first,
 * and every such test uses the same account.
 */
package com.telbelia.socialtv.tvhomeapp;

import static com.telbelia.socialtv.tvhomeapp.AppLauncher.await;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.follow;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.settle;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.mvp.model.respond.Shop;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.view.LoginActivity;
import com.telbelia.socialtv.tvhomeapp.view.Main1Activity;
import com.telbelia.socialtv.tvhomeapp.view.MerchantEntryActivity;
import com.telbelia.socialtv.tvhomeapp.view.MerchantEntryUpLoadActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyCustomTailorActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyTailorOrderDetailActivity;
import com.telbelia.socialtv.tvhomeapp.view.OfflineStoreActivity;
import com.telbelia.socialtv.tvhomeapp.view.OfflineStoreDetail2Activity;
import com.telbelia.socialtv.tvhomeapp.view.OfflineStoreDetailActivity;
import com.telbelia.socialtv.tvhomeapp.view.PersonalTailorActivity;
import com.telbelia.socialtv.tvhomeapp.view.SuYuanDetailActivity;
import com.telbelia.socialtv.tvhomeapp.view.SuYuanFangWeiActivity;
import com.telbelia.socialtv.tvhomeapp.view.SuYuanRecordActivity;
import com.telbelia.socialtv.tvhomeapp.view.SuYuanSaoMaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/** Offline stores, merchant entry, tailoring, traceability. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class StoresTest {
    @Before
    public void pointTheAppAtTheServer() {
        AppLauncher.server();
    }

    @After
    public void stopThePagers() {
        AppLauncher.stopPagers();
    }


    /**
     * Polls through AppLauncher.await until the activity's shown text contains t.
     */
    private static void awaitText(Activity a, String t) {
        await(() -> shown(a).contains(t));
    }

    private static void logIn() {
        AppLauncher.logIn("13800000001", "123456");
    }

    /** The shown view whose text is exactly t, or null. */
    private static View find(View v, String t) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so text inside a
        // hidden parent is never returned.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matching is exact and happens before the children are searched, so the first match in
        // depth-first order wins.
        if (v instanceof TextView && t.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // The loop condition also ends at once for a view that is not a ViewGroup, since it has no
        // children to search.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), t);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Asks the server directly for the user's collected stores (page 0) and blocks on the first
     * response. The collect test polls this until the store shows up.
     */
    private static ArrayList<Shop> heldStores(String user) {
        return ApiFactory.getiUserInfoApi().getQueryShouCangStore(user, 0).toBlocking().first().getShop();
    }

    /**
     * Fails with the wanted text as its message when no shown view carries it; otherwise clicks
     * and settles the looper so the click's effects are visible.
     */
    private static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        v.performClick();
        settle();
    }

    /**
     * Gathers all shown text under the decor view; the tests only search it with contains.
     */
    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    @Test
    public void offlineStoresFollowTheFixAndTheFiltersThenOpenTheStore() {
        AppLauncher.server(); // opened with no extras, as Frag_Main_QQ does, with a GPS fix at store 1
        fixAtStoreOne();
        Activity list = Robolectric.buildActivity(OfflineStoreActivity.class).setup().get();
        await(() -> shown(list).contains("绿源生鲜") && !shown(list).contains("田园农场")); // the 3 km search's answer
        String s = shown(list);
        // Because the fix sits exactly at store 1, its distance reads 0.0 km.
        assertTrue(s, s.contains("绿源生鲜") && s.contains("距我0.0km") && s.contains("综合排序"));
        assertFalse(s, s.contains("田园农场"));
        tap(list, "农场直营");
        assertFalse(shown(list).contains("田园农场")); // 15 km away, beyond the 3 km default
        // Widening the radius to 50 km brings in the farm 15 km away. The type filter chosen
        // earlier stays in force, as the absence of store 1 shows.
        tap(list, "50公里");
        awaitText(list, "田园农场");
        s = shown(list);
        assertTrue(s, s.contains("田园农场") && s.contains("距我15.0km") && !s.contains("绿源生鲜"));

        ((View) find(list.getWindow().getDecorView(), "田园农场").getParent()).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("id"));
        assertEquals(39.92, next.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(116.46, next.getDoubleExtra("lng", 0), 1e-9);
    }

    @Test
    public void storeDetailShowsGoodsCollectsTheStoreAndOpensItsPage() {
        logIn();
        // Builds the intent the list would send: store id "1" and a position at store 1.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OfflineStoreDetailActivity.class)
                .putExtra("id", "1").putExtra("lat", 39.92).putExtra("lng", 116.46);
        Activity detail = Robolectric.buildActivity(OfflineStoreDetailActivity.class, in).setup().get();
        awaitText(detail, "有机西红柿");
        String s = shown(detail);
        assertTrue(s, s.contains("绿源生鲜") && s.contains("新鲜果蔬每日到店") && s.contains("有机西红柿"));

        // The more button opens a popup, which is taken from the application's latest popup
        // window, and its collect entry is clicked.
        detail.findViewById(R.id.iv_offline_store_more).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.ll_collection).performClick();
        String user = LSharePreference.getInstance(detail).getString("user_id");
        // Collecting completes asynchronously, so the test polls the server until the user's list
        // is no longer empty.
        await(() -> !heldStores(user).isEmpty());
        assertEquals("绿源生鲜", heldStores(user).get(0).getSname());

        // The goto link opens the store's own page, which shows the same description text.
        detail.findViewById(R.id.tv_offline_store_detail_goto).performClick();
        Activity page = follow(detail);
        assertTrue(page instanceof OfflineStoreDetail2Activity);
        awaitText(page, "新鲜果蔬每日到店");
        assertTrue(shown(page).contains("新鲜果蔬每日到店"));
    }

    @Test
    public void withoutALocationProviderNoStoresLoad() {
        AppLauncher.server();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both the GPS and network providers off, the list shows the no-provider toast and
        // lists no store.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Activity list = Robolectric.buildActivity(OfflineStoreActivity.class).setup().get();
        settle();
        assertEquals("没有可用的位置提供器", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(list).contains("绿源生鲜"));
    }

    @Test
    public void merchantEntrySendsTheFormAndPhotos() throws Exception {
        Activity entry = Robolectric.buildActivity(MerchantEntryActivity.class).setup().get();
        settle();
        // Before login, choosing the farm-produce entry sends the user to the login screen.
        entry.findViewById(R.id.tv_farm_prouduce).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());

        logIn();
        entry.findViewById(R.id.tv_farm_prouduce).performClick();
        Intent open = shadowOf(entry).getNextStartedActivity();
        // Once logged in, the same click starts the upload form with type 1, which the form turns
        // into its title.
        assertEquals(1, open.getIntExtra("type", 0));
        Activity form = Robolectric.buildActivity(MerchantEntryUpLoadActivity.class, open).setup().get();
        assertEquals("农特产品", ((TextView) form.findViewById(R.id.top_title)).getText().toString());
        ((EditText) form.findViewById(R.id.et_entry_user_phone)).setText("13900000000");
        form.findViewById(R.id.tv_entry_submit).performClick();
        settle();
        assertFalse(form.isFinishing()); // no enterprise name: the server refuses, the form stays

        ((EditText) form.findViewById(R.id.et_entry_enterprise_name)).setText("绿野农庄");
        // Both permissions are granted up front, so the add-photo click below starts the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        GridView licences = (GridView) form.findViewById(R.id.gv_ruzhu_zhengshu);
        // Cell 0 of the licence grid is built fresh from the adapter and its add area clicked; the
        // picker must be started for a result.
        licences.getAdapter().getView(0, null, licences).findViewById(R.id.layout_refund_application).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // An empty file in the cache directory is enough for a picked photo, since only its path
        // is returned.
        File photo = new File(form.getCacheDir(), "licence.png");
        new FileOutputStream(photo).close();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Delivers the path under the select_result key as the picker's result; idling the main
        // looper lets the grid refresh.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        shadowOf(Looper.getMainLooper()).idle();
        // One picked photo plus the add cell gives a count of 2.
        assertEquals(2, licences.getAdapter().getCount());
        form.findViewById(R.id.tv_entry_submit).performClick();
        // With a name and a photo the server accepts the form, which then finishes itself; the
        // test waits for that.
        await(form::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void tailorFiltersRunTheSearchAgain() {
        AppLauncher.server();
        Activity tailor = Robolectric.buildActivity(PersonalTailorActivity.class).setup().get();
        awaitText(tailor, "认养果树");
        String s = shown(tailor);
        // The first answer includes "认养果树" and the "0-20" label, but not the apple-tree item.
        assertTrue(s, s.contains("认养果树") && s.contains("0-20") && !s.contains("认养一棵苹果树"));
        assertEquals(2, ((ViewGroup) tailor.findViewById(R.id.gallery_point_linear)).getChildCount()); // a dot per ad
        // Each tap on a filter label runs the search again, and the shown items are replaced by
        // its answer.
        tap(tailor, "100以上");
        awaitText(tailor, "认养一棵苹果树");
        assertTrue(shown(tailor).contains("认养一棵苹果树"));
        tap(tailor, "认养菜地");
        awaitText(tailor, "认养一分菜地");
        s = shown(tailor);
        assertTrue(s, s.contains("认养一分菜地") && !s.contains("认养一棵苹果树"));
        tap(tailor, "认养菜地"); // deselected: no type filter
        awaitText(tailor, "认养一棵苹果树");
        assertTrue(shown(tailor).contains("认养一棵苹果树"));
        // With the type filter cleared, choosing 0-20 drops the vegetable-plot item, which lies
        // outside that band.
        tap(tailor, "0-20");
        await(() -> !shown(tailor).contains("认养一分菜地"));
        assertFalse(shown(tailor).contains("认养一分菜地"));
        tap(tailor, "0-20"); // deselected: no price band
        awaitText(tailor, "认养一分菜地");
        s = shown(tailor);
        assertTrue(s, s.contains("认养一分菜地") && s.contains("认养一棵苹果树"));
    }

    /** A banner row bound again (as when it scrolls back into view) keeps one roll: one page per 2 s. */
    @Test
    public void bannerRowsBoundAgainTurnOnePageEveryTwoSeconds() {
        // The store list loads its rows only after a location, so the fix is planted before it is
        // built.
        fixAtStoreOne();
        Activity stores = Robolectric.buildActivity(OfflineStoreActivity.class).setup().get();
        awaitText(stores, "绿源生鲜");
        turnsOnePageAfterRebind(stores, R.id.recyclerview_personal_tailor);
        Activity entry = Robolectric.buildActivity(MerchantEntryActivity.class).setup().get();
        settle();
        turnsOnePageAfterRebind(entry, R.id.recyclerview_merchant_entry);
        Activity main = Robolectric.buildActivity(Main1Activity.class).setup().get();
        settle();
        // The main screen's company tab holds a banner list under the same row id as the
        // merchant-entry screen.
        main.findViewById(R.id.main_menu_company).performClick();
        settle();
        turnsOnePageAfterRebind(main, R.id.recyclerview_merchant_entry);
    }

    /** A last known GPS fix at store 1 (绿源生鲜). */
    private static void fixAtStoreOne() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // The same coordinates appear as the lat and lng that the list passes on to the store
        // detail.
        fix.setLatitude(39.92);
        fix.setLongitude(116.46);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static void turnsOnePageAfterRebind(Activity a, int list) {
        RecyclerView rows = (RecyclerView) a.findViewById(list);
        // Marks row 0 changed so the adapter binds it again, as when the row scrolls back into
        // view.
        rows.getAdapter().notifyItemChanged(0);
        View d = a.getWindow().getDecorView();
        // An exact 1080 by 1920 measure and layout performs the rebind and places the row, so
        // findViewHolderForAdapterPosition can return it.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        ViewPager pager = (ViewPager) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewpager_merchant_entry);
        int page = pager.getCurrentItem();
        // Two seconds of looper time must move the pager by exactly one page; a second roll
        // started by the rebind would move it by two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(page + 1, pager.getCurrentItem());
    }

    @Test
    public void myCustomOrdersOpenTheCustomOrderDetail() {
        logIn();
        Activity mine = Robolectric.buildActivity(MyCustomTailorActivity.class).setup().get();
        awaitText(mine, "认养一棵苹果树");
        assertTrue(shown(mine).contains("认养一棵苹果树"));
        // The list must not contain "红富士苹果", only the tailoring order.
        assertFalse(shown(mine).contains("红富士苹果"));
        mine.findViewById(R.id.layout_order_detail_goto).performClick();
        Activity detail = follow(mine);
        assertTrue(detail instanceof MyTailorOrderDetailActivity);
        awaitText(detail, "20260210001");
        assertTrue(shown(detail).contains("20260210001"));
    }

    @Test
    public void traceabilityMenuOpensScanAndRecordsToDetail() {
        Activity menu = Robolectric.buildActivity(SuYuanFangWeiActivity.class).setup().get();
        menu.findViewById(R.id.activity_layout_goto_scan_code).performClick();
        // follow is called right after each click, taking the activity that click started.
        assertTrue(follow(menu) instanceof SuYuanSaoMaActivity);
        menu.findViewById(R.id.activity_layout_goto_su_yuan_history).performClick();
        Activity records = follow(menu);
        assertTrue(records instanceof SuYuanRecordActivity);
        records.findViewById(R.id.layout_item_su_yuan_record).performClick();
        assertTrue(follow(records) instanceof SuYuanDetailActivity);
        // The three clicks started exactly the three screens followed, with nothing left queued on
        // the application.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
