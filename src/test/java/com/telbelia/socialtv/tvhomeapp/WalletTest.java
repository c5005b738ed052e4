/*
 * Checks the wallet, ticket, points, sign-in, code and referral screens against the test server,
 * using two logged-in accounts whose seeded balances and records the assertions name. Screens are
 * opened through open, which builds the activity named by an intent's component, settles the
 * looper twice and lays the window out at 1080 by 4000 pixels so list rows exist. Tests move from
 * screen to screen by taking the next started intent from a shadow and opening it. Each step
 * therefore needs the previous click to have started exactly the expected activity. Values are
 * read through the text helpers as plain strings.
 */
package com.telbelia.socialtv.tvhomeapp;

import static com.telbelia.socialtv.tvhomeapp.AppLauncher.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.bean.Combo;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.view.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** Wallet and bank cards, food tickets, points and sign-in, codes and referrals. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Before
    public void pointTheAppAtTheServer() {
        AppLauncher.server();
    }

    @After
    public void stopThePagers() {
        AppLauncher.stopPagers();
    }


    @Test
    public void walletShowsBalancesAndBindsBankCardsRefusingAWrongNumber() {
        // The first account starts with a 50.00 ticket balance and no bank cards.
        Activity wallet = loggedIn("13800000001", MyWalletActivity.class);
        assertEquals("50.00", text(wallet, R.id.tv_tikect));
        assertEquals("0", text(wallet, R.id.tv_bank_num));
        wallet.findViewById(R.id.layout_my_bank).performClick();
        Activity card = open(shadowOf(wallet).getNextStartedActivity());
        assertTrue(texts(card.getWindow().getDecorView()).contains("小李"));
        assertEquals("已绑定银行卡：0 张", text(card, R.id.tv_bank_num));
        card.findViewById(R.id.tv_bind_bank_card).performClick();
        Activity bind = open(shadowOf(card).getNextStartedActivity());
        assertEquals("小李", text(bind, R.id.tv_name));
        // Numbers are typed with spaces. The 6-digit one is refused and the form stays open; the
        // 19-digit one, and later a 16-digit one, are accepted.
        submitCard(bind, "农业银行", "6228 48");
        assertEquals("银行卡号错误", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
        submitCard(bind, "农业银行", "6228 4800 1234 5678 901");
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        card.findViewById(R.id.tv_bind_bank_card).performClick();
        submitCard(open(shadowOf(card).getNextStartedActivity()), "工商银行", "6222 0200 1234 5678");
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        // A freshly opened wallet reads the count from the server again, so the two accepted cards
        // give 2.
        wallet = open(new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class));
        assertEquals("2", text(wallet, R.id.tv_bank_num));
        wallet.findViewById(R.id.layout_my_bank).performClick();
        assertEquals("已绑定银行卡：2 张", text(open(shadowOf(wallet).getNextStartedActivity()), R.id.tv_bank_num));
    }

    @Test
    public void buyingTicketCardsSendsTheChosenPeriodAndTotalAndOpensAnUnpaidPayPage() {
        Activity wallet = loggedIn("13800000001", MyWalletActivity.class);
        // Wallet row 0 opens the ticket page, whose fragment 0 is the buy tab with a 100.00 total
        // for one card.
        item((RecyclerView) wallet.findViewById(R.id.activity_my_wallet), 0).performClick();
        Activity tickets = open(shadowOf(wallet).getNextStartedActivity());
        View buy = fragment(tickets, 0);
        assertEquals("￥100.00", text(buy, R.id.tv_all_price));
        // Child 2 of the quantity widget is used as its plus button.
        View plus = ((ViewGroup) buy.findViewById(R.id.purchase_num1)).getChildAt(2);
        for (int i = 0; i < 3; i++) {
            plus.performClick(); // the unlimited 月卡 is chosen: 季卡's limit 2, drawn last, no longer caps it
        }
        // Three clicks from 1 make 4 月卡 at 100.00 each: 400.00.
        assertEquals("￥400.00", text(buy, R.id.tv_all_price));
        buy.findViewById(R.id.iv_zhifubao_2).performClick();
        assertEquals("支付宝", text(buy, R.id.tv_pay_style));
        buy.findViewById(R.id.tv_tikect_chongzhi_pay).performClick();
        settle();
        Intent pay = shadowOf(tickets).getNextStartedActivity();
        assertEquals(WebviewPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("zfb", pay.getStringExtra("from"));
        // The pay page is fetched from the url the intent carries, and it must list the order line
        // and an unpaid status.
        String page = get(pay.getStringExtra("url"));
        assertTrue(page, page.contains("月卡 x4  ￥400.00") && page.contains("未支付"));

        tickets.findViewById(R.id.tv_activity_get_all_tikets_2).performClick();
        settle();
        // Switching tabs brings up fragment 1, the top-up tab. Its 100 combo is preselected and
        // the second figure is 10.00, a 10% rate (100 × 0.1).
        View topUp = fragment(tickets, 1);
        assertEquals("￥100.00", text(topUp, R.id.tv_money_2));
        assertEquals("￥10.00", text(topUp, R.id.tv_rate));
        assertEquals("100", ((Combo) ((GridView) topUp.findViewById(R.id.gv_get_tikets)).getAdapter().getItem(0)).getPrice());
        topUp.findViewById(R.id.iv_weixin_2).performClick();
        topUp.findViewById(R.id.tv_tikect_chongzhi_pay).performClick();
        settle();
        pay = shadowOf(tickets).getNextStartedActivity();
        assertEquals("wx", pay.getStringExtra("from"));
        assertTrue(get(pay.getStringExtra("url")).contains("食品券充值  ￥100.00"));
    }

    @Test
    public void ticketRulesCapALimitedCardAskForTheProtocolAndPaymentAndSendLoggedOutUsersToLogin() {
        server();
        Activity tickets = open(new Intent(RuntimeEnvironment.getApplication(), GetAllTiketsActivity.class));
        View buy = fragment(tickets, 0);
        GridView cards = (GridView) buy.findViewById(R.id.gv_get_tikets);
        // Grid child 1 is the card with a purchase limit, and two plus clicks stay within it.
        cards.getChildAt(1).performClick();
        lay(tickets);
        View plus = ((ViewGroup) buy.findViewById(R.id.purchase_num1)).getChildAt(2);
        plus.performClick();
        plus.performClick();
        assertEquals("￥560.00", text(buy, R.id.tv_all_price));
        // After the protocol view is clicked, picking a payment icon still shows the request to
        // agree to the payment protocol.
        buy.findViewById(R.id.tv_protocol).performClick();
        buy.findViewById(R.id.iv_yinlian_2).performClick();
        assertEquals("请您同意Acme共享农业商城付款协议！", ShadowToast.getTextOfLatestToast());

        tickets.findViewById(R.id.tv_activity_get_all_tikets_2).performClick();
        settle();
        View topUp = fragment(tickets, 1);
        topUp.findViewById(R.id.iv_yinlian_2).performClick();
        topUp.findViewById(R.id.tv_tikect_chongzhi_pay).performClick();
        settle();
        // With no login, paying a top-up starts the login screen and nothing after it.
        assertEquals(LoginActivity.class.getName(), shadowOf(tickets).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(tickets).getNextStartedActivity());
    }

    @Test
    public void ticketBalanceAndSesCardsListTheUsersRecordsAndACardRenews() {
        Activity wallet = loggedIn("13800000001", MyWalletActivity.class);
        wallet.findViewById(R.id.layout_my_food_balance).performClick();
        Activity balance = open(shadowOf(wallet).getNextStartedActivity());
        // The record "充值+50.00" matches the first account's starting balance of 50.00.
        assertTrue(texts(balance.getWindow().getDecorView()).contains("充值+50.00"));
        // Wallet row 3 opens the SES card list, whose row 1 is a 月卡 with a renew button.
        item((RecyclerView) wallet.findViewById(R.id.activity_my_wallet), 3).performClick();
        Activity ses = open(shadowOf(wallet).getNextStartedActivity());
        RecyclerView list = (RecyclerView) ses.findViewById(R.id.rcv_activity_my_jifen);
        assertEquals("月卡", ((TextView) item(list, 1).findViewById(R.id.tv_ses_package_name)).getText().toString());
        item(list, 1).findViewById(R.id.iv_ses_card_renewal).performClick();
        settle();
        lay(ses);
        // The toast text is a 9-character prefix, "续订成功，有效期至", followed by the new expiry.
        // substring(9) takes that expiry, and the list must show it after "至".
        String renewed = ShadowToast.getTextOfLatestToast();
        assertTrue(renewed.startsWith("续订成功，有效期至"));
        assertTrue(texts(ses.getWindow().getDecorView()).contains("至" + renewed.substring(9)));
    }

    @Test
    public void pointsConvertToTicketsOnlyWhileThereAreEnoughAndShowInTheHistoryAndTheTicketBalance() {
        Activity wallet = loggedIn("13800000002", MyWalletActivity.class);
        item((RecyclerView) wallet.findViewById(R.id.activity_my_wallet), 1).performClick();
        Activity exchange = open(shadowOf(wallet).getNextStartedActivity());
        int points = Integer.parseInt(text(exchange, R.id.tv_jifen));
        double tickets = Double.parseDouble(text(exchange, R.id.tv_tikect));
        // One conversion costs 100 points and adds 1.00 in tickets; for example, 250 points and
        // 3.00 tickets become 150 and 4.00.
        exchange.findViewById(R.id.iv_jifen_to_liang_piao).performClick();
        settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(points - 100), text(exchange, R.id.tv_jifen));
        assertEquals(tickets + 1, Double.parseDouble(text(exchange, R.id.tv_tikect)), 0.001);
        // The second conversion button is refused with the not-enough-points toast.
        exchange.findViewById(R.id.jifen_to_money).performClick();
        settle();
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());

        Activity history = open(new Intent(RuntimeEnvironment.getApplication(), MyJiFenActivity.class));
        assertEquals("小王", text(history, R.id.tv_name)); // the offline copy saved at login
        assertTrue(texts(history.getWindow().getDecorView()).contains("兑换食品券-100.00"));

        wallet = open(new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class));
        // The wallet, the ledger and the ledger's newest row must all show the balance the
        // exchange screen ended on.
        assertEquals(text(exchange, R.id.tv_tikect), text(wallet, R.id.tv_tikect));
        wallet.findViewById(R.id.layout_my_food_balance).performClick();
        Activity ledger = open(shadowOf(wallet).getNextStartedActivity());
        assertEquals(text(exchange, R.id.tv_tikect), text(ledger, R.id.tv_tikect));
        RecyclerView rows = (RecyclerView) ledger.findViewById(R.id.rcv_activity_my_jifen);
        assertEquals(text(exchange, R.id.tv_tikect), text(item(rows, 0), R.id.tv_point_balane));
    }

    @Test
    public void dailySignInGivesPointsOnceADayAndMarksTheDay() throws Exception {
        Activity daily = loggedIn("13800000002", DailyIncomeActivity.class);
        assertEquals("点击领取", text(daily, R.id.tv_click_get_points));
        daily.findViewById(R.id.tv_click_get_points).performClick();
        await(() -> text(daily, R.id.tv_click_get_points).equals("已领取")); // the reload that follows the sign-in
        assertEquals("已领取", text(daily, R.id.tv_click_get_points));
        // One sign-in gives 10.00 points and a sum of 1.
        assertEquals("10.00", text(daily, R.id.tv_points));
        assertEquals("1", text(daily, R.id.tv_point_sum));
        lay(daily);
        // Today's day of month as the calendar prints it, for example "7".
        String today = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH));
        // Child 1 of the calendar popup is the day grid, and each cell's first child holds the day
        // number.
        GridView days = (GridView) ((ViewGroup) daily.findViewById(R.id.popupwindow_calendar)).getChildAt(1);
        boolean marked = false;
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView day = (TextView) ((ViewGroup) days.getChildAt(i)).getChildAt(0);
            // A signed day is drawn in white. Any cell with today's number in white satisfies the
            // loop.
            marked |= day.getText().toString().equals(today) && day.getCurrentTextColor() == Color.WHITE;
        }
        assertTrue(marked);
        daily.findViewById(R.id.tv_click_get_points).performClick();
        assertEquals("已领取", ShadowToast.getTextOfLatestToast());
        String code = LSharePreference.getInstance(daily).getString("login_code");
        // The server's sign-in query, made with the stored login code, must answer status "0".
        assertEquals("0", ApiFactory.getiUserInfoApi().getDataSign(code).toBlocking().first().getStatus());

        // The previous month has no sign-ins, so its sum reads 0.
        daily.findViewById(R.id.popupwindow_calendar_last_month).performClick();
        settle();
        assertEquals("0", text(daily, R.id.tv_point_sum));
    }

    @Test
    public void codesDrawTheUsersPayAndRecommendCodesAndReferralsListTheInvitedUsers() {
        Activity code = loggedIn("13800000001", MyCodeActivity.class);
        assertEquals("账号： 13800000001", text(code, R.id.tv_user_name));
        // Both codes exist only as images, so the test checks that each ImageView received a
        // drawable.
        assertNotNull(((ImageView) code.findViewById(R.id.image_content)).getDrawable());
        code.findViewById(R.id.tv_tuijian).performClick();
        assertNotNull(((ImageView) code.findViewById(R.id.image_content_code)).getDrawable());

        Activity mine = open(new Intent(RuntimeEnvironment.getApplication(), MyRecommandActivity.class));
        // The first account has one referral, listed by name.
        assertEquals("1", text(mine, R.id.tv_recommand_all_num));
        assertTrue(texts(mine.getWindow().getDecorView()).contains("小王"));
    }

    @Test
    public void aTypedTopUpAmountRedrawsTheGridOnceAndSetsTheTotalsAndALoneDotKeepsThem() {
        server();
        Activity tickets = open(new Intent(RuntimeEnvironment.getApplication(), GetAllTiketsActivity.class));
        tickets.findViewById(R.id.tv_activity_get_all_tikets_2).performClick();
        settle();
        lay(tickets);
        View topUp = fragment(tickets, 1);
        GridView grid = (GridView) topUp.findViewById(R.id.gv_get_tikets);
        // The last grid cell holds the field for a custom amount.
        EditText amount = (EditText) grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.et_gv);
        amount.setText("5");
        settle();
        lay(tickets); // the grid redraws its custom amount field
        // A one-element array lets the anonymous observer update the count.
        int[] redraws = {0};
        grid.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redraws[0]++;
            }
        });
        amount.setText("50");
        assertEquals(1, redraws[0]); // the redraw left one text watcher on the field, not one more
        assertEquals("￥50.00", text(topUp, R.id.tv_money_2));
        // 50 at the 10% rate gives 5.00.
        assertEquals("￥5.00", text(topUp, R.id.tv_rate));
        // A lone dot gives no amount, so both totals keep 50.00 and 5.00.
        amount.setText(".");
        assertEquals("￥50.00", text(topUp, R.id.tv_money_2));
        assertEquals("￥5.00", text(topUp, R.id.tv_rate));
    }

    /** Fills the bind-card form for 李明 with this bank and number, and submits it. */
    private static void submitCard(Activity bind, String bank, String number) {
        type(bind, R.id.et_user_name, "李明");
        type(bind, R.id.et_bank_name, bank);
        type(bind, R.id.et_bank_card_number, number);
        type(bind, R.id.et_bank_card_phone, "13800000001");
        bind.findViewById(R.id.tv_submit).performClick();
        settle();
    }

    private static Activity loggedIn(String user, Class<? extends Activity> c) {
        // Every account here shares one password. The looper is settled after login, before the
        // screen is opened.
        logIn(user, "123456");
        settle();
        return open(new Intent(RuntimeEnvironment.getApplication(), c));
    }

    private static Activity open(Intent i) {
        try {
            // The activity class is looked up by the intent's component name, so any started
            // intent can be opened with its extras.
            Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i)
                    .setup().get();
            settle();
            settle();
            // The layout pass lets item and the grid lookups find rows right after opening.
            lay(a);
            return a;
        } catch (ClassNotFoundException e) {
            // A component naming an unknown class fails the test as an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    private static void lay(Activity a) {
        View d = a.getWindow().getDecorView();
        // An exact 1080 by 4000 pixel pass gives tall pages room to lay out all their rows.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 4000);
    }

    private static View fragment(Activity a, int n) {
        // Index n follows the fragment manager's list. On the ticket page the buy tab is 0 and the
        // top-up tab is 1.
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(n).getView();
    }

    private static View item(RecyclerView r, int n) {
        // A row that has not been laid out has no holder, so this fails with a
        // NullPointerException; open and lay run first to prevent that.
        return r.findViewHolderForAdapterPosition(n).itemView;
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes next return the whole stream as one token, decoded as UTF-8.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
