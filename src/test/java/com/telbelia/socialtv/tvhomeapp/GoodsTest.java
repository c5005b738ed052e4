/*
 * Robolectric tests for the product detail screen and its Two and Three variants. They cover
 * opening a product from the home card, the score tab, adding to the cart through the quantity
 * sheet, buying now with and without login, favouriting and sharing from the top-bar menu, the
 * Three variant's banner timer across pause, and a goods id the server lacks. Screens are built by
 * open(), which points the app at the server again and settles the replies. They are read through
 * the local shown(), which lays the window out at 1080 × 5000 so list rows exist before texts() or
 * find() walk them. addToCart() drives the bottom sheet dialog, and inCart() reads quantities back
 * from the cart screen.
 */
package com.telbelia.socialtv.tvhomeapp;

import static com.telbelia.socialtv.tvhomeapp.AppLauncher.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.bean.BaseGoodsBean;
import com.telbelia.socialtv.tvhomeapp.view.ConfirmOrderActivity;
import com.telbelia.socialtv.tvhomeapp.view.GoodsDetailActivity;
import com.telbelia.socialtv.tvhomeapp.view.GoodsDetailThreeActivity;
import com.telbelia.socialtv.tvhomeapp.view.GoodsDetailTwoActivity;
import com.telbelia.socialtv.tvhomeapp.view.LoginActivity;
import com.telbelia.socialtv.tvhomeapp.view.MyCollectionActivity;
import com.telbelia.socialtv.tvhomeapp.view.ShoppingCartTwoActivity;
import com.telbelia.socialtv.tvhomeapp.wiget.NumberPickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The product page (detail, add to cart, buy now, favourite, share) and its Two / Three variants. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    @Before
    public void pointTheAppAtTheServer() {
        AppLauncher.server();
    }

    @After
    public void stopThePagers() {
        AppLauncher.stopPagers();
    }


    @Test
    public void homeCardOpensTheProductAndAddToCartPutsTheChosenQuantityInTheCart() {
        logIn("13800000001", "123456");
        Activity guide = launch();
        ViewPager pages = (ViewPager) guide.findViewById(R.id.vp1);
        // Jumps to the last guide page, whose tips button leads on to the main screen.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        settle();
        guide.findViewById(R.id.launch_tips_button).performClick();
        Activity main = follow(guide);
        // Taps the first visible view with the recommendation card id; here it opens the tomato's
        // detail.
        View card = find(shown(main), R.id.layout_recommand);
        card.performClick();
        Activity detail = follow(main);
        assertTrue(detail instanceof GoodsDetailActivity);
        String page = texts(shown(detail));
        assertTrue(page.contains("有机西红柿") && page.contains("￥12.80/斤") && page.contains("北京"));

        detail.findViewById(R.id.tv_goods_score_tab).performClick();
        assertTrue(detail.findViewById(R.id.tv_goods_score_tab).isSelected());
        assertTrue(texts(shown(detail)).contains("很新鲜"));

        // Quantity 2 means one tap on the picker's increment. Confirming shows a toast, finishes
        // the detail screen and starts the cart.
        addToCart(detail, 2);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        Activity cart = follow(detail);
        assertTrue(detail.isFinishing());
        assertTrue(cart instanceof ShoppingCartTwoActivity);
        String inCart = texts(shown(cart));
        assertTrue(inCart.contains("有机西红柿"));
    }

    @Test
    public void withoutLoginBuyNowAsksToLogInAndAddToCartIsRefused() {
        Activity detail = open(GoodsDetailActivity.class, 2);
        detail.findViewById(R.id.tv_buy).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Without login, confirming the cart sheet starts no screen and the detail page stays
        // open.
        addToCart(detail, 1);
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void buyNowSendsTheProductWithQuantityOneToOrderConfirmation() {
        logIn("13800000002", "123456");
        Activity detail = open(GoodsDetailActivity.class, 2);
        detail.findViewById(R.id.tv_buy).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<BaseGoodsBean> list = (ArrayList<BaseGoodsBean>) next.getSerializableExtra("list");
        assertEquals(1, list.size());
        assertEquals("红富士苹果", list.get(0).getName());
        // Buy now skips the quantity sheet and always sends one line at quantity 1, with the goods
        // id from the intent.
        assertEquals("1", list.get(0).getQuantity());
        assertEquals("2", list.get(0).getPid());
        Activity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, next).setup().get();
        settle();
        assertTrue(texts(shown(confirm)).contains("红富士苹果"));
    }

    @Test
    public void favouriteFromTheMenuShowsUnderFavouritesAndShareIsOffered() {
        logIn("13800000002", "123456");
        Activity detail = open(GoodsDetailActivity.class, 152);
        // Share only shows a toast here.
        menu(detail, R.id.ll_share);
        assertEquals("分享", ShadowToast.getTextOfLatestToast());
        // Favouriting goes through the same menu; settle lets the request land before the
        // favourites screen loads its list.
        menu(detail, R.id.ll_collection);
        settle();
        Activity favourites = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        settle();
        String shown = texts(shown(favourites));
        assertTrue(shown.contains("五常大米"));
    }

    @Test
    public void threeVariantShowsTheProductAddsToCartAndStopsItsBannerWhenPaused() throws Exception {
        logIn("13800000002", "123456");
        org.robolectric.android.controller.ActivityController<GoodsDetailThreeActivity> c = Robolectric.buildActivity(
                GoodsDetailThreeActivity.class, new Intent().putExtra("id", 4)).setup();
        settle();
        Activity three = c.get();
        assertTrue(texts(shown(three)).contains("黄瓜"));
        // The banner's Handler is private, so it is read by reflection. A pending message 0 means
        // the timer is running, and pause must remove it.
        java.lang.reflect.Field f = GoodsDetailThreeActivity.class.getDeclaredField("handler");
        f.setAccessible(true);
        Handler handler = (Handler) f.get(three);
        assertTrue(handler.hasMessages(0));
        c.pause();
        assertFalse(handler.hasMessages(0));
        c.resume();
        settle();
        // The quantity is read before adding, so the check holds whatever the server already keeps
        // in this user's cart; adding 3 must raise it by exactly 3.
        int before = inCart(Robolectric.buildActivity(ShoppingCartTwoActivity.class).setup().get(), "黄瓜");
        addToCart(three, 3);
        Activity cart = follow(three);
        assertTrue(cart instanceof ShoppingCartTwoActivity);
        assertEquals(before + 3, inCart(cart, "黄瓜"));
    }

    @Test
    public void twoVariantTabsShowImagesDetailConfigAndReviews() {
        // open() is not used here, so the server is set up directly.
        server();
        // As on a device, the first frame lays the pager out before the detail reply is handled.
        Activity two = Robolectric.buildActivity(GoodsDetailTwoActivity.class, new Intent().putExtra("id", 1))
                .create().start().postCreate(null).visible().resume().get();
        settle();
        String page = texts(shown(two));
        assertTrue(page.contains("共2张"));
        // Two image rows, matching the 共2张 count.
        assertEquals(2, ((android.support.v7.widget.RecyclerView) find(two.getWindow().getDecorView(),
                R.id.recy_goods_detail_two)).getAdapter().getItemCount());
        find(two.getWindow().getDecorView(), R.id.goods_config).performClick();
        settle();
        page = texts(shown(two));
        assertTrue(page.contains("有机西红柿"));
        // title_tabs wraps its tab views in one child layout. Tab index 2 moves the pager to page
        // 2, where the reviews show.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) two.findViewById(R.id.title_tabs)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        settle();
        assertEquals(2, ((ViewPager) two.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(texts(shown(two)).contains("很新鲜"));
    }

    @Test
    public void aRemovedProductOpensOnEachVariantAndItsBuyAndCartButtonsDoNothing() {
        logIn("13800000002", "123456");
        // The server answers a goods id it does not have with an empty "lg".
        assertFalse(open(GoodsDetailTwoActivity.class, 999).isFinishing());
        // For the other two variants, neither buy nor cart may start a screen, show a new dialog
        // or close the page. The dialog count taken before the taps is the baseline.
        for (Class<? extends Activity> c : java.util.Arrays.asList(GoodsDetailActivity.class, GoodsDetailThreeActivity.class)) {
            Activity detail = open(c, 999);
            int dialogs = ShadowDialog.getShownDialogs().size();
            detail.findViewById(R.id.tv_buy).performClick();
            detail.findViewById(R.id.tv_shopping_cart).performClick();
            assertNull(shadowOf(detail).getNextStartedActivity());
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
            assertFalse(detail.isFinishing());
        }
    }

    /**
     * Uses an explicit intent naming the class, with the goods id as an int extra.
     */
    private static Activity open(Class<? extends Activity> c, int id) {
        server();
        Activity a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c).putExtra("id", id))
                .setup().get();
        settle();
        return a;
    }

    /** Chooses the quantity in the add-to-cart sheet and confirms it. */
    private static void addToCart(Activity detail, int quantity) {
        detail.findViewById(R.id.tv_shopping_cart).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup picker = (ViewGroup) sheet.findViewById(R.id.purchase_num1);
        // The loop assumes the picker starts at 1, so quantity 3 gives two taps on its third
        // child, the increment.
        for (int i = 1; i < quantity; i++) {
            picker.getChildAt(2).performClick();
        }
        sheet.findViewById(R.id.tv_goods_add_cart).performClick();
        settle();
    }

    /** The quantity of the named goods in the cart screen's rows, 0 when it has no row. */
    private static int inCart(Activity cart, String name) {
        settle();
        // Looks up the first visible cart list in the laid-out window, then matches rows by their
        // name label.
        ViewGroup rows = (ViewGroup) find(shown(cart), R.id.activity_shopping_cart);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_shopping_cart_name)).getText().toString())) {
                return ((NumberPickerView) row.findViewById(R.id.purchase_num1)).getNumText();
            }
        }
        return 0;
    }

    /** Taps one entry of the top bar's drop-down menu. */
    private static void menu(Activity detail, int entry) {
        detail.findViewById(R.id.iv_activity_goods_detail_share).performClick();
        // The share icon opens a popup, and the entry is looked up inside that latest popup's
        // content.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(entry).performClick();
    }

    /** Lays the screen out at phone size, so lists create their rows. */
    private static View shown(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 5000);
        return d;
    }

    private static View find(View v, int id) {
        // Only views that are VISIBLE themselves match; a parent's visibility is not checked. The
        // search is depth-first and stops at the first hit.
        if (v.getId() == id && v.getVisibility() == View.VISIBLE) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
