/*
 * Robolectric tests for a user's orders: the list by state, the order detail, refund requests with
 * and without photos, logistics traces and buying again. Tests set up data both through the app's
 * screens and by posting straight to the server with post(), and they read the server's answers
 * back the same way. itemStatus edits the server's orders table to make shop-side status changes
 * that no app request performs. The private helpers log in, place an order and return its item id,
 * and open the orders screen. They also pick tab fragments by index, lay a RecyclerView out so it
 * binds its rows, and read a view's text.
 */
package com.telbelia.socialtv.tvhomeapp;

import static com.telbelia.socialtv.tvhomeapp.AppLauncher.await;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.follow;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.logIn;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.post;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.serverTable;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.settle;
import static com.telbelia.socialtv.tvhomeapp.AppLauncher.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.view.DrawbackActivity;
import com.telbelia.socialtv.tvhomeapp.view.LogsiticsDetailActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyAllOrderActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyMessageActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyOrderDetailActivity;
import com.telbelia.socialtv.tvhomeapp.view.RefundApplicationActivity;
import com.telbelia.socialtv.tvhomeapp.view.RefundDetailActivity;
import com.telbelia.socialtv.tvhomeapp.view.ShoppingCartTwoActivity;

import com.google.gson.JsonElement;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/** My orders and their detail, after sale, logistics. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Before
    public void pointTheAppAtTheServer() {
        AppLauncher.server();
    }

    @After
    public void stopThePagers() {
        AppLauncher.stopPagers();
    }


    @Test
    public void myOrdersListByStateAndARowOpensTheDetail() throws Exception {
        // order() logs in and submits one unit of goods 152, so the first row of the all tab is
        // expected to show it.
        order("152");
        MyAllOrderActivity orders = myOrders();
        View row = row(orders, 0, 0);
        assertEquals("五常大米", text(row, R.id.tv_name));
        assertEquals("待发货", text(row, R.id.tv_date));
        assertEquals("￥68.00", text(row, R.id.tv_all_money));
        // tabs[t - 1] is the button for fragment t: tv_order_2 opens fragment 1 (to ship),
        // tv_order_3 opens fragment 2 (to receive).
        int[] tabs = {R.id.tv_order_2, R.id.tv_order_3};
        for (int t = 1; t <= 2; t++) { // to ship, to receive
            orders.findViewById(tabs[t - 1]).performClick();
            settle();
            assertTrue(list(orders, t).getAdapter().getItemCount() > 0);
            for (int i = 0; i < list(orders, t).getAdapter().getItemCount(); i++) {
                // Every row of a state tab must show that state, so a tab that mixed states would
                // fail here.
                assertEquals(t == 1 ? "待发货" : "已发货", text(row(orders, t, i), R.id.tv_date));
            }
        }
        // The row from the all tab is still usable after the tab switches, because that fragment's
        // list stays in the FragmentManager.
        row.findViewById(R.id.layout_order_detail_goto).performClick();
        Activity detail = follow(orders);
        assertTrue(detail instanceof MyOrderDetailActivity);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("五常大米") && shown.contains("待发货") && shown.contains("小李") && shown.contains("催发货"));
    }

    @Test
    public void expediteThenBuyAgainFromTheListFillsTheCart() throws Exception {
        order("4");
        MyAllOrderActivity orders = myOrders();
        View row = row(orders, 0, 0);
        row.findViewById(R.id.tv_cuifahuo).performClick();
        settle();
        // The expedite tap sends its request and shows a confirmation toast after settle().
        assertEquals("已催发货！", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.iv_zaicifahuo).performClick();
        settle();
        assertEquals(ShoppingCartTwoActivity.class.getName(),
                shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        // Buy again starts the cart and finishes the orders screen.
        assertTrue(orders.isFinishing());
        // The cart is read from the server, so the check proves the goods were added there and not
        // only on screen.
        assertTrue(post("client/product/cart.jhtml", "mid", "1").contains("\"gid\":\"4\""));
    }

    @Test
    public void refundWithoutPhotosFromTheDetailThenItsRefundDetail() throws Exception {
        order("1");
        MyAllOrderActivity orders = myOrders();
        row(orders, 0, 0).findViewById(R.id.layout_order_detail_goto).performClick();
        Activity detail = follow(orders);
        detail.findViewById(R.id.tv_refund_application).performClick();
        Activity refund = follow(detail);
        assertTrue(refund instanceof RefundApplicationActivity);
        // The refund screen loads the item and offers the full item price as the default amount.
        assertTrue(texts(refund.getWindow().getDecorView()).contains("默认全款(￥12.80)"));

        // the reason field does not submit
        refund.findViewById(R.id.tv_select_refund_reason).performClick();
        settle();
        // Tapping the reason field must not submit, so the screen stays open.
        assertFalse(refund.isFinishing());

        refund.findViewById(R.id.rb_refund_1).performClick();
        ((EditText) refund.findViewById(R.id.et_refund_application_mark)).setText("不想要了");
        refund.findViewById(R.id.tv_sumbit).performClick();
        settle();
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(refund.isFinishing());

        // the all tab's "退款详情" carries the item id; the refund tab lists it as pending
        orders = myOrders();
        View row = row(orders, 0, 0);
        assertEquals("未发货,申请退款", text(row, R.id.tv_date));
        // On a refunded item the same button that reads buy again elsewhere opens the refund
        // detail.
        row.findViewById(R.id.iv_zaicifahuo).performClick();
        Activity rd = follow(orders);
        assertTrue(rd instanceof RefundDetailActivity);
        String shown = texts(rd.getWindow().getDecorView());
        assertTrue(shown, shown.contains("退款申请中") && shown.contains("退货并退款") && shown.contains("不想要了")
                && shown.contains("未发货,申请退款") && shown.contains("￥12.8"));
        // tv_order_4 shows the refund tab, fragment index 3.
        orders.findViewById(R.id.tv_order_4).performClick();
        settle();
        assertEquals("申请退款中", text(row(orders, 3, 0), R.id.tv_date));

        // an order the server no longer has: submitting sends nothing
        Activity gone = Robolectric.buildActivity(RefundApplicationActivity.class, new Intent().putExtra("ormId", "999")).setup().get();
        settle();
        gone.findViewById(R.id.tv_sumbit).performClick();
        settle();
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertFalse(gone.isFinishing());

        // the after-sale return screen that nothing starts is registered
        Intent drawback = new Intent(RuntimeEnvironment.getApplication(), DrawbackActivity.class);
        // resolveActivity is non-null only when the manifest declares the activity.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(drawback, 0));
    }

    @Test
    public void refundWithThreePhotosUploadsAllThree() throws Exception {
        // The returned item id is what the refund screen expects in its ormId extra.
        String item = order("2");
        Activity refund = Robolectric.buildActivity(RefundApplicationActivity.class,
                new Intent().putExtra("ormId", item)).setup().get();
        settle();
        // Permissions are granted before the add-photo tap, so the tap starts the picker instead
        // of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        GridView grid = (GridView) refund.findViewById(R.id.recy_refund_application);
        // getView(0, null, grid) builds the first cell without a layout pass; its click starts the
        // photo picker.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.layout_refund_application).performClick();
        Intent picker = shadowOf(refund).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        for (String n : new String[]{"aaa", "bbb", "ccc"}) {
            // createTempFile adds its own unique part to each name, so repeated runs do not
            // collide.
            File f = File.createTempFile(n, ".jpg");
            try (OutputStream os = new FileOutputStream(f)) {
                os.write(n.getBytes());
            }
            paths.add(f.getPath());
        }
        // The picker's result carries the chosen paths under select_result; three paths should
        // give three grid cells.
        shadowOf(refund).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        assertEquals(3, grid.getAdapter().getCount());
        refund.findViewById(R.id.tv_sumbit).performClick();
        // Polls until the screen finishes, which happens only after the photo uploads and the
        // refund request.
        await(refund::isFinishing); // the refund request that follows the uploads
        assertTrue(refund.isFinishing());
        JSONObject rd = new JSONObject(post("client/order/refundDetail.jhtml", "userId", "1", "ormid", item))
                .getJSONArray("returnsItem").getJSONObject(0);
        // The server's refund detail must list all three uploaded pictures; type 2 is the value
        // this flow must record.
        assertEquals(3, rd.getJSONArray("pics").length());
        assertEquals(2, rd.getInt("type"));
    }

    @Test
    public void logisticsFromTheDetailAndTheMessageTab() throws Exception {
        logInAsLi();
        Activity detail = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent().putExtra("ormId", "1")).setup().get();
        settle();
        // For seed item 1 the detail's top button reads view logistics, and its tap starts the
        // trace screen.
        TextView button = (TextView) detail.findViewById(R.id.tv_cuifahuo);
        assertEquals("查看物流", button.getText().toString());
        button.performClick();
        Activity trace = follow(detail);
        assertTrue(trace instanceof LogsiticsDetailActivity);
        RecyclerView steps = (RecyclerView) trace.findViewById(R.id.recy_logstics_detail);
        // The trace list binds its rows only after a layout, so texts() would find none without
        // it.
        layout(steps);
        assertTrue(texts(steps).contains("顺丰速运已揽收，运单号 SF1000001"));

        // no trace yet: the error toast
        Robolectric.buildActivity(LogsiticsDetailActivity.class, new Intent().putExtra("code", "")
                .putExtra("order", "none")).setup();
        settle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error), ShadowToast.getTextOfLatestToast());

        FragmentActivity msg = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        msg.findViewById(R.id.tv_msg_wuliu).performClick();
        settle();
        // Fragment index 1 is the logistics tab of the message centre.
        RecyclerView wuliu = (RecyclerView) fragment(msg, 1).getView().findViewById(R.id.recy_msg_wuliu);
        layout(wuliu);
        assertTrue(texts(wuliu).contains("红富士苹果"));
    }

    @Test
    public void buyAgainOnASignedOrdersDetailFillsTheCart() throws Exception {
        logInAsLi();
        // Status 3 marks item 1 as signed, and the detail's top button then reads buy again.
        itemStatus(1, 3); // 已签收 (the app sends no signing request)
        Activity detail = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent().putExtra("ormId", "1")).setup().get();
        settle();
        TextView button = (TextView) detail.findViewById(R.id.tv_cuifahuo);
        assertEquals("再次购买", button.getText().toString());
        button.performClick();
        settle();
        // The cart on the server gains goods 2 after the tap.
        assertTrue(post("client/product/cart.jhtml", "mid", "1").contains("\"gid\":\"2\""));
        assertEquals(ShoppingCartTwoActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShippedItemsRefundHidesItsTopButtonAndOnceRefundedIsDeletedFromTheRefundTab() throws Exception {
        logInAsLi();
        // Posted straight to the server: a refund of item 1 for quantity 2 and 25.6.
        post("client/order/refund.jhtml", "userId", "1", "oerid", "1", "type", "1", "desc", "坏了", "money", "25.6", "quantity", "2");
        MyAllOrderActivity orders = myOrders();
        // The second row of the all tab is expected to be seed item 1.
        View row = row(orders, 0, 1);
        assertEquals("已发货,申请退款", text(row, R.id.tv_date));
        // Any state other than VISIBLE passes, so both hidden and removed count.
        assertTrue(row.findViewById(R.id.tv_cuifahuo).getVisibility() != View.VISIBLE);

        // Status 7 is set on the server, and the refund tab then shows the item as refunded.
        itemStatus(1, 7); // the shop refunds it (no request of the app)
        orders = myOrders();
        orders.findViewById(R.id.tv_order_4).performClick();
        settle();
        row = row(orders, 3, 0);
        assertEquals("退款成功", text(row, R.id.tv_date));
        row.findViewById(R.id.tv_del).performClick();
        settle();
        // The delete tap must remove the row from the list and the item from the server's refund
        // list, checked next.
        assertEquals(0, list(orders, 3).getAdapter().getItemCount());
        assertFalse(post("client/order/refundList.jhtml", "userId", "1").contains("\"ormid\":\"1\""));
    }

    /** Sets an order item's status in the server's state: a step of the shop that no request of the app makes. */
    private static void itemStatus(int item, int status) {
        for (JsonElement o : serverTable("orders")) {
            for (JsonElement it : o.getAsJsonObject().getAsJsonArray("items")) {
                // Ids are compared as ints, so an id stored as a numeric string also matches;
                // every item with that id is changed.
                if (it.getAsJsonObject().get("id").getAsInt() == item) {
                    it.getAsJsonObject().addProperty("status", status);
                }
            }
        }
    }

    /** Logs in as user 1 and places an order of one unit of the goods; returns its item id. */
    private static String order(String goodsId) throws Exception {
        logInAsLi();
        // The order JSON names receiver 1 and a single product with quantity 1; it is sent as the
        // orderId field.
        String po = "{\"receiverId\":\"1\",\"memo\":\"\",\"productId\":[{\"id\":\"" + goodsId + "\",\"num\":1}]}";
        // submit returns the id of the order, not of its item; the item id is then looked up in
        // the order list.
        String id = new JSONObject(post("client/order/submit.jhtml", "userId", "1", "card", "", "orderId", po))
                .getString("id");
        // Only page 0 (cp = 0) is searched, so an order that lands on a later page throws the
        // AssertionError below.
        JSONObject all = new JSONObject(post("client/order/all.jhtml", "userId", "1", "cp", "0"));
        for (int i = 0; i < all.getJSONArray("orders").length(); i++) {
            JSONObject o = all.getJSONArray("orders").getJSONObject(i);
            if (o.getString("ormorderId").equals(id)) {
                return o.getString("ormid");
            }
        }
        throw new AssertionError("order not listed");
    }

    /** Logs in as seed user 1; waits for the reply to store the user id. */
    private static void logInAsLi() {
        logIn("13800000001", "123456");
    }

    private static MyAllOrderActivity myOrders() {
        // settle() lets the first tab load its orders before the screen is returned.
        MyAllOrderActivity a = Robolectric.buildActivity(MyAllOrderActivity.class).setup().get();
        settle();
        return a;
    }

    private static Fragment fragment(FragmentActivity a, int i) {
        // Indexes the FragmentManager in add order, which the tests treat as tab order.
        return a.getSupportFragmentManager().getFragments().get(i);
    }

    private static RecyclerView list(FragmentActivity a, int tab) {
        return (RecyclerView) fragment(a, tab).getView().findViewById(R.id.recy_activity_my_all_order);
    }

    private static View row(FragmentActivity a, int tab, int pos) {
        RecyclerView l = list(a, tab);
        layout(l);
        // Returns the item view of the holder bound to that adapter position; an unbound position
        // gives null and this call then throws.
        return l.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void layout(View v) {
        // Exactly 1080 wide and up to 20000 high lets the RecyclerView measure to its full
        // content, so every row is bound.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // Laid out at the measured height, so the bounds match what measure() found.
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

}
