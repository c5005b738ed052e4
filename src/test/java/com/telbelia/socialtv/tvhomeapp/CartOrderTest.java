/*
 * Robolectric tests for the cart, order confirmation with a choice of address, order submission,
 * the payment page and address management, each run as a user logged in through AppLauncher.logIn.
 * Goods reach the cart through RequestData.getAddShoppingCart before the cart screen is built, and
 * settle() or await() lets replies come back before any assertion. Lists are read through rows(),
 * which forces a layout on every call so freshly bound rows exist. Results of picker screens are
 * handed back by hand with receiveResult, and server state is checked directly through
 * AppLauncher.post.
 */
package com.telbelia.socialtv.tvhomeapp;

import static com.telbelia.socialtv.tvhomeapp.AppLauncher.await;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.follow;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.logIn;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.post;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.server;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.settle;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.bean.BaseGoodsBean;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.ConfirmOrderActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyAddressManagerActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyDialogActivity;
import com.telbelia.socialtv.tvhomeapp.view.ShoppingCartTwoActivity;
import com.telbelia.socialtv.tvhomeapp.view.WebviewPayActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;


/** Cart, confirm order and pay, addresses, against the shop server replacement. */
@RunWith(RobolectricTestRunner.class)
public class CartOrderTest {
    @Before
    public void pointTheAppAtTheServer() {
        AppLauncher.server();
    }

    @After
    public void stopThePagers() {
        AppLauncher.stopPagers();
    }


    @Test
    public void cartSelectsOneOrAllChangesQuantityDeletesAndChecksOut() throws Exception {
        logInAs("13800000002");
        addToCart("1", "2");
        addToCart("4", "1");
        Activity cart = Robolectric.buildActivity(ShoppingCartTwoActivity.class).setup().get();
        settle();
        RecyclerView list = rows(cart, R.id.activity_shopping_cart);
        // Two rows, one for each addToCart call above.
        assertEquals(2, list.getChildCount());
        TextView total = cart.findViewById(R.id.tv_all_money);
        tap(cart, 0);
        // Selecting row 0, two tomatoes at 12.80, gives 2 × 12.80 = 25.60. The picker's third
        // child then raises the quantity to 3, so 3 × 12.80 = 38.40.
        assertEquals("¥25.60", total.getText().toString());
        ViewGroup picker = list.getChildAt(0).findViewById(R.id.purchase_num1);
        picker.getChildAt(2).performClick();
        assertEquals("¥38.40", total.getText().toString());
        // select-all recomputes the total both ways
        cart.findViewById(R.id.tv_all_selected).performClick();
        // Select-all adds the other row, 6.50 (44.90 − 38.40). A second tap clears every
        // selection, and the total drops to 0.00.
        assertEquals("¥44.90", total.getText().toString());
        cart.findViewById(R.id.tv_all_selected).performClick();
        assertEquals("¥0.00", total.getText().toString());

        // Only row 0 is selected again, so checkout passes just that line, at the raised quantity
        // 3, to ConfirmOrderActivity in the list extra.
        tap(cart, 0);
        cart.findViewById(R.id.tv_jiesuan).performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<BaseGoodsBean> chosen = (ArrayList<BaseGoodsBean>) next.getSerializableExtra("list");
        assertEquals(1, chosen.size());
        assertEquals("有机西红柿", chosen.get(0).getName());
        assertEquals("3", chosen.get(0).getQuantity());

        // Deselects row 0 and selects row 1, so the delete in the top bar removes only the second
        // line.
        tap(cart, 0);
        tap(cart, 1);
        cart.findViewById(R.id.top_iv_right).performClick();
        await(() -> rows(cart, R.id.activity_shopping_cart).getChildCount() == 1); // the reload that follows the delete
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        list = rows(cart, R.id.activity_shopping_cart);
        assertEquals(1, list.getChildCount());
        assertEquals("有机西红柿", ((TextView) list.getChildAt(0).findViewById(R.id.tv_shopping_cart_name)).getText());
    }

    /**
     * Taps the select icon of the given row; a second tap on the same row clears it again.
     */
    private static void tap(Activity cart, int row) {
        rows(cart, R.id.activity_shopping_cart).getChildAt(row).findViewById(R.id.iv_item_shopping_cart_child).performClick();
    }

    @Test
    public void confirmOrderTakesTheDefaultAddressOrAPickedOneSubmitsAndPaymentLeavesItUnpaid() throws Exception {
        logInAs("13800000001");
        // A second address is stored for this user so the picker has a row 1 to choose. The
        // confirm screen still preselects the default address already stored for the user.
        ApiFactory.getiUserInfoApi().getAddAddress("王五", "13900000005", "海滨路5号", "9", userId()).toBlocking().first();
        addToCart("2", "1");
        addToCart("152", "2");
        Activity cart = Robolectric.buildActivity(ShoppingCartTwoActivity.class).setup().get();
        settle();
        cart.findViewById(R.id.tv_all_selected).performClick();
        cart.findViewById(R.id.tv_jiesuan).performClick();
        Activity confirm = follow(cart);
        String shown = texts(confirm.getWindow().getDecorView());
        // Three items: one of goods 2 and two of goods 152. With the rice at 68.00, 2 × 68.00 =
        // 136.00, which leaves 25.00 of the 161.00 total for the first line.
        assertTrue(shown, shown.contains("小李     13800000001") && shown.contains("共 3 件商品共计: ￥161.00"));

        // Tapping the address in the first order row opens the address manager in picking mode,
        // which the mFrom extra marks.
        rows(confirm, R.id.recy_order_submit).getChildAt(0).findViewById(R.id.tv_user_address).performClick();
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        assertEquals("MyAddressManagerActivity", pick.getStringExtra("mFrom"));
        Activity manager = Robolectric.buildActivity(MyAddressManagerActivity.class, pick).setup().get();
        settle();
        // In picking mode, choosing row 1 finishes the manager with a result. That result is then
        // fed back to the confirm screen by hand.
        rows(manager, R.id.recy_activity_my_address_manager).getChildAt(1).findViewById(R.id.ll_item_address_select).performClick();
        assertTrue(manager.isFinishing());
        shadowOf(confirm).receiveResult(pick, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        assertTrue(texts(rows(confirm, R.id.recy_order_submit)).contains("王五     13900000005"));
        confirm.findViewById(R.id.tv_submit_order).performClick();
        settle();
        assertEquals("订单已提交，待付款", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
        JSONObject order = new JSONObject(post("client/order/all.jhtml", "userId", userId())).getJSONArray("orders").getJSONObject(0);
        assertEquals("五常大米", order.getString("name"));
        assertEquals("2", order.getString("quantity"));
        assertEquals("王五", order.getString("consignee"));
        assertEquals(0, order.getInt("status"));
        // A fresh cart screen has no rows, so submitting the order also emptied the cart.
        Activity emptied = Robolectric.buildActivity(ShoppingCartTwoActivity.class).setup().get();
        settle();
        assertEquals(0, rows(emptied, R.id.activity_shopping_cart).getChildCount());

        // then paying: the stand-in page answers unpaid and the order stays so
        String url = Settings.BASE_ADDR + "wap/payment/pay.jhtml?sn=" + order.getString("sn");
        // Submitting also started the payment screen, and its url extra must be exactly the pay
        // address for this order's sn.
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(url, pay.getStringExtra("url"));
        Activity page = Robolectric.buildActivity(WebviewPayActivity.class, pay).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview_pay)).getLastLoadedUrl());
        // Asking the payment endpoint directly returns a page containing 未支付, and the order's
        // status stays 0 afterwards.
        assertTrue(post("wap/payment/pay.jhtml", "sn", order.getString("sn")).contains("未支付"));
        assertEquals(0, new JSONObject(post("client/order/all.jhtml", "userId", userId())).getJSONArray("orders").getJSONObject(0).getInt("status"));
    }

    @Test
    public void addressesAreAddedWithTheRegionPickerEditedMadeDefaultAndDeleted() throws Exception {
        logInAs("13800000002");
        // The controller is kept so reload() can pause and resume this same screen later.
        ActivityController<MyAddressManagerActivity> mc = Robolectric.buildActivity(MyAddressManagerActivity.class).setup();
        settle();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        mc.get().findViewById(R.id.top_iv_right).performClick();
        Activity add = follow(mc.get());
        fill(add, "张三", "13900000003", "科技园1号");
        add.findViewById(R.id.top_tv_right).performClick();
        // Saving before a region is picked is refused with a toast, and the screen stays open.
        assertEquals("请选择收货人地址！", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.tv_address_select).performClick();
        Intent region = shadowOf(add).getNextStartedActivity();
        ActivityController<MyDialogActivity> dc = Robolectric.buildActivity(MyDialogActivity.class, region).setup();
        settle();
        // Each tap loads the next level of the picker, so the names must come in province, city,
        // district order.
        for (String name : new String[]{"广东省", "深圳市", "南山区"}) {
            tapRegion(dc.get(), name);
        }
        assertTrue(dc.get().isFinishing());
        // The picker's result is delivered to the add screen by hand, and then the picker's
        // controller is destroyed.
        shadowOf(add).receiveResult(region, shadowOf(dc.get()).getResultCode(), shadowOf(dc.get()).getResultIntent());
        dc.destroy();
        assertEquals("广东省  深圳市  南山区", ((TextView) add.findViewById(R.id.tv_address_select)).getText().toString());
        add.findViewById(R.id.top_tv_right).performClick();
        settle();
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // A second address is added through the API, so the list has two rows and the first
        // address added stays the default.
        ApiFactory.getiUserInfoApi().getAddAddress("李四", "13900000004", "人民路2号", "7", userId()).toBlocking().first();

        RecyclerView list = reload(mc);
        // Each row shows name, phone and the region, now single-spaced, with the detail joined on;
        // the first address is the default and is marked selected.
        assertTrue(texts(list).contains("张三\n13900000003\n广东省 深圳市 南山区科技园1号"));
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_item_activity_address_status).isSelected());
        // Makes row 1 the default. After the reload, only row 1's status is selected.
        list.getChildAt(1).findViewById(R.id.tv_item_activity_address_status).performClick();
        settle();
        assertEquals("已设为默认地址", ShadowToast.getTextOfLatestToast());
        list = reload(mc);
        assertFalse(list.getChildAt(0).findViewById(R.id.tv_item_activity_address_status).isSelected());
        assertTrue(list.getChildAt(1).findViewById(R.id.tv_item_activity_address_status).isSelected());

        list.getChildAt(0).findViewById(R.id.tv_item_activity_address_edit).performClick();
        Activity edit = follow(mc.get());
        // The edit screen opens with the stored detail filled in.
        assertEquals("科技园1号", ((EditText) edit.findViewById(R.id.et_add_address_detail)).getText().toString());
        fill(edit, "张三丰", "13900000003", "科技园9号");
        edit.findViewById(R.id.top_tv_right).performClick();
        settle();
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        list = reload(mc);
        assertTrue(texts(list).contains("张三丰\n13900000003\n广东省 深圳市 南山区科技园9号"));

        // Two deletes, each on the current row 0. left is copied into an effectively final local
        // for the lambda, and await waits for the reload to reach that count before the list is
        // read again.
        for (int n = 2; n > 0; n--) {
            int left = n - 1;
            list.getChildAt(0).findViewById(R.id.tv_item_activity_address_delete).performClick();
            await(() -> rows(mc.get(), R.id.recy_activity_my_address_manager).getChildCount() == left);
            list = rows(mc.get(), R.id.recy_activity_my_address_manager);
            assertEquals(left, list.getChildCount());
        }
    }

    @Test
    public void checkoutDeleteAndSubmitRefuseWhatIsMissing() throws Exception {
        logInAs("13800000002");
        Activity cart = Robolectric.buildActivity(ShoppingCartTwoActivity.class).setup().get();
        settle();
        // With an empty cart, checkout and delete both refuse with the same toast. The reset
        // between them shows that the second toast comes from the delete tap.
        cart.findViewById(R.id.tv_jiesuan).performClick();
        assertEquals("请选择商品！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getNextStartedActivity());
        ShadowToast.reset();
        cart.findViewById(R.id.top_iv_right).performClick();
        assertEquals("请选择商品！", ShadowToast.getTextOfLatestToast());

        // a user without any address: nothing is preselected and the order is not sent
        BaseGoodsBean goods = new BaseGoodsBean();
        goods.setPid("4");
        goods.setPrice("6.5");
        goods.setQuantity("1");
        ArrayList<BaseGoodsBean> chosen = new ArrayList<>();
        chosen.add(goods);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("list", chosen);
        Activity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        settle();
        confirm.findViewById(R.id.tv_submit_order).performClick();
        settle();
        assertEquals("请选择地址！", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
    }

    /**
     * Every seeded user logs in with the same password.
     */
    private static void logInAs(String user) {
        logIn(user, "123456");
    }

    /**
     * Fills the consignee, phone and detail fields of the add or edit address screen.
     */
    private static void fill(Activity a, String man, String phone, String detail) {
        ((EditText) a.findViewById(R.id.et_add_address_man)).setText(man);
        ((EditText) a.findViewById(R.id.et_add_address_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_add_address_detail)).setText(detail);
    }

    /** Taps the region of this name on the picker's current page and waits for the next level. */
    private static void tapRegion(MyDialogActivity dialog, String name) {
        for (Fragment f : dialog.getSupportFragmentManager().getFragments()) {
            // Fragments without a view, or without that list, are skipped. Each row is built
            // through the adapter so its text can be read, then trimmed before the exact compare.
            ListView lv = f.getView() == null ? null : (ListView) f.getView().findViewById(R.id.lv_province);
            for (int i = 0; lv != null && i < lv.getAdapter().getCount(); i++) {
                if (name.equals(texts(lv.getAdapter().getView(i, null, lv)).trim())) {
                    // The view argument is null; only the position and the id reach the item-click
                    // listener.
                    lv.performItemClick(null, i, i);
                    settle();
                    return;
                }
            }
        }
        // No fragment's list held that name.
        throw new AssertionError("no region " + name);
    }

    /**
     * Cycles pause and resume so the screen's resume path runs again, then settles and returns the
     * list laid out anew.
     */
    private static RecyclerView reload(ActivityController<MyAddressManagerActivity> mc) {
        mc.pause().resume();
        settle();
        return rows(mc.get(), R.id.recy_activity_my_address_manager);
    }

    private static String userId() {
        return LSharePreference.getInstance(RuntimeEnvironment.getApplication()).getString("user_id");
    }

    private static void addToCart(String goods, String quantity) throws Exception {
        // Both callbacks ignore the answer; settle() afterwards lets the request finish, so a cart
        // screen built next sees the line.
        RequestData.getAddShoppingCart(userId(), goods, quantity, new StringCallback() {
            @Override
            public void onError(okhttp3.Request request, Exception e) { }

            @Override
            public void onResponse(String response) { }
        });
        settle();
    }

    private static RecyclerView rows(Activity a, int id) {
        RecyclerView r = a.findViewById(id);
        // The list is measured at exactly 1080 × 4000 and laid out on every call, so a list that
        // was never drawn still creates its rows, and getChildCount counts them.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 4000);
        return r;
    }

}
