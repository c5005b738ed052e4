package com.telbelia.socialtv.tvhomeapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.view.LoginActivity;
import com.telbelia.socialtv.tvhomeapp.view.WelcomActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import shopserver.ShopServer;

/**
 * Starts the app: the shop server replacement in-process on a free port of 127.0.0.1, the app
 * pointed at it (system property shop.base, read when Settings loads), then the launcher
 * WelcomActivity under Robolectric, following the activities it starts, and prints the screen it
 * lands on.  mvn -q test-compile exec:exec@launch
 * The tests drive the app through the same helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private static ShopServer sServer;
    private static Object sTestApp;
    /** The screens and fragments that the running test opened. */
    private static final List<Object> sOpened = new ArrayList<>();

    public static void main(String[] args) {
        Result r = new JUnitCore().run(Request.method(AppLauncher.class, "start"));
        for (org.junit.runner.notification.Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Activity screen = launch();
        System.out.println("landed on " + screen.getClass().getName() + " (server " + server().baseUrl() + ")");
        dump(screen.getWindow().getDecorView(), "");
    }

    /** The shop server replacement, started once, with the app pointed at it; each test starts from its seed. */
    public static ShopServer server() {
        try {
            if (sServer == null) {
                sServer = ShopServer.start(0);
                System.setProperty("shop.base", sServer.baseUrl());
            } else if (sTestApp != RuntimeEnvironment.getApplication()) {
                sServer.reset();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (sTestApp != RuntimeEnvironment.getApplication()) {
            RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Opened());
        }
        sTestApp = RuntimeEnvironment.getApplication();
        return sServer;
    }

    /**
     * Cancels the ad pagers' timers (the public field autoGallery) of the screens and fragments
     * that the test opened; the test classes call it when a test ends, so that no page turn of one
     * test reaches the main looper of another.
     */
    public static void stopPagers() {
        for (Object o : sOpened) {
            try {
                ((Timer) o.getClass().getField("autoGallery").get(o)).cancel();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // no ad pager
            }
        }
        sOpened.clear();
    }

    /** Records each screen, and each fragment that a screen attaches, for stopPagers. */
    private static class Opened extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity a, Bundle state) {
            sOpened.add(a);
            if (a instanceof FragmentActivity) {
                ((FragmentActivity) a).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this, true);
            }
        }

        @Override
        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
            sOpened.add(f);
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
        }
    }

    /** Brings up the launcher and follows the screens it starts; returns the one it lands on. */
    public static Activity launch() {
        server();
        Activity screen = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        return follow(screen);
    }

    /** Logs in through LoginActivity as a user does; returns the screen it leads to. */
    public static Activity logIn(String user, String password) {
        server();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edit_uname)).setText(user);
        ((EditText) login.findViewById(R.id.login_edit_upwd)).setText(password);
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.login_button_login).performClick();
        // until the login is stored or its answer is shown
        await(() -> ShadowToast.shownToastCount() != toasts || !LSharePreference.getInstance(login).getString("user_id").isEmpty());
        settle();
        return follow(login);
    }

    /** Posts a form (name, value, ...) to the server replacement; returns its answer. */
    public static String post(String path, String... kv) {
        FormBody.Builder b = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            b.add(kv[i], kv[i + 1]);
        }
        try {
            return new OkHttpClient().newCall(new okhttp3.Request.Builder().url(server().baseUrl() + path).post(b.build()).build())
                    .execute().body().string();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A table of the server replacement's state (its live rows, reached through its package-private
     * t(String)), for steps of the shop that no request of the app makes.
     */
    public static JsonArray serverTable(String name) {
        try {
            Method table = ShopServer.class.getDeclaredMethod("t", String.class);
            table.setAccessible(true);
            return (JsonArray) table.invoke(server(), name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets posted work, started services and HTTP replies (worker threads) reach the screen. */
    public static void settle() {
        for (int i = 0; i < 15 || (i < 100 && sServer != null && !sServer.quiet(300)); i++) {
            Intent service;
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                runService(service);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the condition holds (replies may be slow on a busy machine), at most ~10 rounds. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 10 && !done.getAsBoolean(); i++) {
            settle();
        }
    }

    /** Starts each activity that the screen (or anything before) started; returns the last one. */
    public static Activity follow(Activity screen) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            try {
                Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(c, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            settle();
        }
        return screen;
    }

    private static void runService(Intent intent) {
        try {
            Class<? extends IntentService> c = Class.forName(intent.getComponent().getClassName()).asSubclass(IntentService.class);
            Robolectric.buildIntentService(c, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every shown text on the screen, one per line. */
    public static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Prints the view tree with its texts (shown views only). */
    public static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            id = v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (android.content.res.Resources.NotFoundException e) {
            id = " #" + v.getId();
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
