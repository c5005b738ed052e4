/*
 * Robolectric tests that drive the home tab, search, the products tab, best picks, recommended
 * stores, events and news pages, favourites and footprints through their real screens, on a 400 by
 * 3000 dp screen. Each test builds screens with open(), which points the app at the server through
 * AppLauncher and then runs frames() so the first network replies are bound. Taps go through tap()
 * and drags through pull(), and both run frames() afterwards. Assertions read every window text
 * through shown(), and screen changes are checked through next(), which pops the next started
 * intent, or through AppLauncher.follow. The pagers the screens start are stopped after each test.
 */
package com.telbelia.socialtv.tvhomeapp;

import static com.telbelia.socialtv.tvhomeapp.AppLauncher.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.view.*;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Home tab, search, products tab, best picks, recommended stores, events and news, favourites and footprints. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class BrowseTest {
    /**
     * Runs before every test, so each test begins with the app pointed at the server; open() calls
     * server() again before each screen it builds.
     */
    @Before
    public void pointTheAppAtTheServer() {
        AppLauncher.server();
    }

    @After
    public void stopThePagers() {
        AppLauncher.stopPagers();
    }


    /**
     * Points the app at the server again, then builds the activity through the full setup
     * lifecycle with the given intent (null for none). It then runs frames() so the first replies
     * are bound before the caller reads the screen.
     */
    private static Activity open(Class<? extends Activity> c, Intent i) {
        server();
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        frames();
        return a;
    }

    /** Like settle(), but lays out every 16 ms of clock as a device does, so a reply's rebind is drawn before the next reply. */
    private static void frames() {
        // 300 steps of 16 ms move the main looper clock 4.8 s in all. The real 4 ms sleep in each
        // step gives threads outside the main looper time to hand back their results, which costs
        // about 1.2 s of wall time per call.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(4);
            } catch (InterruptedException e) {
                // An interrupt ends the loop early without failing the test.
                return;
            }
        }
    }

    /**
     * Collects the texts of the whole window through AppLauncher.texts, so assertions can use
     * contains() on one string.
     */
    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the string exactly. Views
     * that are hidden, themselves or through a parent, are skipped, and null means there is no
     * match.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        // The loop condition doubles as the ViewGroup check, so a leaf view that does not match
        // falls through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Taps the shown text (or the nearest parent that handles taps) and lets the replies arrive. */
    private static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        // Fails with the missing text as its message when nothing shown matches.
        assertNotNull(text, v);
        // Row labels often have no listener of their own, so the climb stops at the first ancestor
        // that handles the tap.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        frames();
    }

    private static Intent next() {
        // Pops the next intent the application was asked to start, or null when there is none;
        // each call consumes one intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Drags the refresh layout by dy (negative: up, i.e. load more). */
    private static void pull(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        // The finger goes down at x 100, y 1000. With dy -600 the four moves reach y 850, 700, 550
        // and 400, and it lifts at 400.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, 1000 + dy * i / 4, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, 100, 1000 + dy, 0));
        // Lets the refresh or load-more request set off by the release come back and be drawn.
        frames();
    }

    /** A tapped link as the WebView hands it to its client. */
    private static WebResourceRequest link(String url) {
        // Only getUrl varies. The rest describes a main-frame GET started by a user gesture with
        // no headers, which is the shape shouldOverrideUrlLoading gets for a tapped link.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    @Test
    public void homeTabShowsNoticesSectionsAndOpensTheirScreens() {
        Activity main = open(Main1Activity.class, null);
        String s = shown(main);
        assertTrue(s, s.contains("春季新品上市") && s.contains("精选商家") && s.contains("绿源生鲜") && s.contains("认养一分菜地"));
        // the banner row bound again (as when it scrolls back into view) still turns one page per 2 s
        ((RecyclerView) main.findViewById(R.id.linear_recycler)).getAdapter().notifyItemChanged(0);
        // The first second lets the rebind settle, so the 2000 ms window after it must move the
        // banner by exactly one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        ViewPager banner = (ViewPager) main.findViewById(R.id.frag_main_banner_viewpager);
        int page = banner.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(page + 1, banner.getCurrentItem());
        tap(main, "精品推荐");
        assertEquals(BestRecommandActivity.class.getName(), next().getComponent().getClassName());
        tap(main, "精选商家");
        assertEquals(BestChoiceOnbusinessActivity.class.getName(), next().getComponent().getClassName());
        tap(main, "精选订制");
        // These two entries start their screen with mFrom "3" and "4";
        // bestPicksListChosenGoodsByCustomOrStock opens BestChoiceActivity directly with the same
        // two values.
        assertEquals("3", next().getStringExtra("mFrom"));
        tap(main, "精选现货");
        assertEquals("4", next().getStringExtra("mFrom"));
        main.findViewById(R.id.button_searchbox).performClick();
        assertEquals(FirstpageSearchActivity.class.getName(), next().getComponent().getClassName());
        // the promo rows at the end open their fixed goods
        tap(main, "生态猪肉");
        // The intent from the promo row is replayed into a real GoodsDetailActivity, which checks
        // that the fixed product it names loads with its price.
        String pork = shown(open(GoodsDetailActivity.class, next()));
        assertTrue(pork, pork.contains("生态猪肉") && pork.contains("￥45.00/斤"));
        tap(main, "五常大米");
        String rice = shown(open(GoodsDetailActivity.class, next()));
        assertTrue(rice, rice.contains("五常大米") && rice.contains("￥68.00/袋"));
    }

    @Test
    public void searchShowsHotWordsMatchesAndResultsAndRefusesAnEmptyKeyword() {
        Activity search = open(FirstpageSearchActivity.class, new Intent().putExtra("mFrom", "1"));
        assertTrue(shown(search).contains("五常大米"));
        // With no keyword typed, searching shows a toast and starts no screen.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        ((EditText) search.findViewById(R.id.et_search)).setText("苹果");
        // frames() lets the match request answer; the match list then shows in place of the hot
        // words.
        frames();
        assertEquals(View.VISIBLE, search.findViewById(R.id.recy_match_search).getVisibility());
        assertFalse(shown(search).contains("五常大米"));
        search.findViewById(R.id.tv_search).performClick();
        Activity result = follow(search);
        String s = shown(result);
        assertTrue(s, s.contains("红富士苹果") && s.contains("认养一棵苹果树") && !s.contains("黄瓜"));
        tap(result, "红富士苹果");
        // The result row carries the goods id as an int extra; 0 is only the fallback for a
        // missing extra.
        assertEquals(2, next().getIntExtra("id", 0));
    }

    @Test
    public void productsTabSwitchesToStockAndFiltersByPrice() {
        Activity main = open(Main1Activity.class, null);
        main.findViewById(R.id.main_menu_types).performClick();
        frames();
        assertTrue(shown(main).contains("认养果树"));
        // Switching to stock limits the list to stock goods. The 20-50 band then removes both
        // vegetables, and the fruit type brings the apple into view.
        tap(main, "现货");
        String s = shown(main);
        assertTrue(s, s.contains("有机西红柿") && s.contains("黄瓜") && !s.contains("红富士苹果"));
        tap(main, "20-50");
        s = shown(main);
        assertTrue(s, !s.contains("有机西红柿") && !s.contains("黄瓜"));
        tap(main, "水果");
        assertTrue(shown(main).contains("红富士苹果"));
        // tapping the chosen type again drops that filter; the banner has one dot per ad
        tap(main, "水果");
        s = shown(main);
        assertTrue(s, s.contains("红富士苹果") && s.contains("生态猪肉"));
        // Two dots, one per ad in the banner reply.
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.gallery_point_linear)).getChildCount());
    }

    @Test
    public void bestPicksListChosenGoodsByCustomOrStock() {
        Activity custom = open(BestChoiceActivity.class, new Intent().putExtra("mFrom", "3"));
        // In custom mode (mFrom "3") the over-100 band keeps the tree adoption and drops the plot
        // adoption.
        tap(custom, "100以上");
        String s = shown(custom);
        assertTrue(s, s.contains("认养一棵苹果树") && !s.contains("认养一分菜地"));
        Activity stock = open(BestChoiceActivity.class, new Intent().putExtra("mFrom", "4"));
        s = shown(stock);
        assertTrue(s, s.contains("有机西红柿") && !s.contains("黄瓜"));
        assertEquals(2, ((ViewGroup) stock.findViewById(R.id.gallery_point_linear)).getChildCount());
        // tapping the chosen category, then the chosen price band, again drops that filter
        tap(stock, "20-50");
        tap(stock, "蔬菜");
        s = shown(stock);
        assertTrue(s, s.contains("红富士苹果") && !s.contains("有机西红柿"));
        tap(stock, "20-50");
        s = shown(stock);
        assertTrue(s, s.contains("红富士苹果") && s.contains("有机西红柿"));
        s = shown(open(BestRecommandActivity.class, null));
        assertTrue(s, s.contains("红富士苹果") && s.contains("认养一棵苹果树") && !s.contains("五常大米"));
    }

    @Test
    public void recommendedStoresPageWithoutRepeatsAndOpenTheTappedStoreByCategory() {
        Activity stores = open(BestChoiceOnbusinessActivity.class, null);
        tap(stores, "农场直营");
        assertTrue(shown(stores).contains("田园农场"));
        // The pull-up asks for the next page, yet the adapter must still hold one store, so a page
        // that repeats stores already shown is not appended.
        pull(stores.findViewById(R.id.refreshLayout), -600);
        assertEquals(1, ((RecyclerView) stores.findViewById(R.id.lv_personal_tailor)).getAdapter().getItemCount());
        tap(stores, "田园农场");
        Activity store = follow(stores);
        String s = shown(store);
        // The store page lists only that store's goods, and a category tap replaces the list with
        // that category's goods.
        assertTrue(s, s.contains("田园农场") && s.contains("黄瓜") && !s.contains("五常大米") && !s.contains("有机西红柿"));
        tap(store, "粮油");
        s = shown(store);
        assertTrue(s, s.contains("五常大米") && !s.contains("黄瓜"));
    }

    @Test
    public void eventsAndNewsOpenTheServersPages() {
        Activity events = open(WonderfulActivitiesActivity.class, null);
        events.findViewById(R.id.iv_item_wonderful_activity).performClick();
        Activity page = follow(events);
        // Tapping an event opens a page whose URL is the server base URL plus the event path with
        // the event's id.
        assertEquals(server().baseUrl() + "client/event.jhtml?id=1",
                shadowOf((WebView) page.findViewById(R.id.webview_activity_my)).getLastLoadedUrl());
        Activity news = open(ConsultationDetailActivity.class, null);
        WebView newsView = (WebView) news.findViewById(R.id.webView_consultation_detail);
        assertEquals(server().baseUrl() + "client/article/list.jhtml", shadowOf(newsView).getLastLoadedUrl());
        // a link for an app that is not installed is not loaded in the page either
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(newsView).getWebViewClient().shouldOverrideUrlLoading(newsView, link("weixin://dl/business")));
        // Checking is switched off again so that the screens opened later can start activities
        // that Robolectric cannot resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // from 1 with an id opens a single article, and its URL also carries the stored user_id as
        // mid.
        Activity article = open(ConsultationDetailActivity.class, new Intent().putExtra("from", 1).putExtra("id", "1"));
        assertTrue(shadowOf((WebView) article.findViewById(R.id.webView_consultation_detail)).getLastLoadedUrl()
                .endsWith("client/article/article.jhtml?id=1&mid=" + LSharePreference.getInstance(article).getString("user_id")));
        // newIntent carries the URL that the screen loads unchanged into its WebView.
        Activity web = open(WebViewActivity.class, WebViewActivity.newIntent(article, server().baseUrl() + "client/event.jhtml?id=2"));
        assertEquals(server().baseUrl() + "client/event.jhtml?id=2",
                shadowOf((WebView) web.findViewById(R.id.webview_webview)).getLastLoadedUrl());
    }

    @Test
    public void favouritesListAndDeleteAndFootprintsFilterByDays() {
        logIn("13800000001", "123456");
        String user = LSharePreference.getInstance(RuntimeEnvironment.getApplication()).getString("user_id");
        // Favourites are seeded through the API before the screen opens: product 4 and store 2.
        ApiFactory.getiUserInfoApi().getAddShouCangProduct(user, "4").toBlocking().first();
        ApiFactory.getiUserInfoApi().getAddShouCangStore(user, "2").toBlocking().first();
        Activity fav = open(MyCollectionActivity.class, null);
        assertTrue(shown(fav).contains("黄瓜"));
        // after a load-more found no more, a tab tap or a delete lists the first page again
        pull(fav.findViewById(R.id.refreshLayout_product), -600);
        ApiFactory.getiUserInfoApi().getAddShouCangProduct(user, "1").toBlocking().first();
        tap(fav, "店铺");
        assertTrue(shown(fav).contains("田园农场"));
        pull(fav.findViewById(R.id.refreshLayout_store), -600);
        ApiFactory.getiUserInfoApi().getAddShouCangStore(user, "1").toBlocking().first();
        tap(fav, "商品");
        assertTrue(shown(fav).contains("有机西红柿"));
        tap(fav, "店铺");
        assertTrue(shown(fav).contains("绿源生鲜"));
        pull(fav.findViewById(R.id.refreshLayout_store), -600);
        tap(fav, "管理");
        // The lookup starts inside the store refresh layout, so the select icon of a store row is
        // hit.
        fav.findViewById(R.id.refreshLayout_store).findViewById(R.id.iv_item_collection_select).performClick();
        frames();
        tap(fav, "删除");
        assertFalse(shown(fav).contains("田园农场"));
        tap(fav, "商品");
        pull(fav.findViewById(R.id.refreshLayout_product), -600);
        tap(fav, "管理");
        fav.findViewById(R.id.iv_item_collection_select).performClick();
        frames();
        tap(fav, "删除");
        assertFalse(shown(fav).contains("黄瓜"));

        // favouriting a product also left today's footprint, next to the seed's older one
        Activity tracks = open(MyTracksActivity.class, null);
        // Today's date in the format the footprint list shows it; the default time zone decides
        // which day that is.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(shown(tracks).contains(today) && shown(tracks).contains("2026-03-09"));
        // The three-day filter keeps today's entry and hides the older seeded one.
        tap(tracks, "3天");
        assertTrue(shown(tracks).contains(today) && !shown(tracks).contains("2026-03-09"));
    }
}
