package it.telnotor.myfastweb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import it.tellemex.oamauthlib.OamAuthLib;
import it.telnotor.myfastweb.activities.FullscreenSelectorActivity;
import it.telnotor.myfastweb.activities.LoginActivity;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.MainLightActivity;
import it.telnotor.myfastweb.activities.SplashActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test helper: the app's start as the user goes through it (launcher screen, which sets up the
 * sign-in library and loads the configuration, then the login screen) against the stand-in server.
 */
public final class AppStart {

    private AppStart() {
    }

    /** The launcher screen up to the intent of the login screen it leads to. */
    public static Intent splashToLogin(StubServer server) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        waitFor(server, () -> server.calls().contains("GET oam/profile"));
        // a fresh install: no credentials kept by the sign-in library from an earlier test
        OamAuthLib.Companion.getInstance().clearCredentials();
        return next[0];
    }

    /** Signs in with the seed's customer on the login screen and returns the home's intent. */
    public static Intent signIn(StubServer server) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, splashToLogin(server)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // leaves only what the sign-in starts
        }
        ((EditText) login.findViewById(R.id.input_username)).setText("mrossi75");
        ((EditText) login.findViewById(R.id.input_password)).setText("Prova2024");
        login.findViewById(R.id.btn_login).performClick();
        Intent[] next = new Intent[1];
        waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Signs in on the login screen and opens the home it leads to, once its side menu is filled and names the user. */
    public static MainActivity home(StubServer server) throws InterruptedException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, signIn(server)).setup().get();
        waitFor(server, () -> {
            RecyclerView menu = home.findViewById(R.id.menu_rv_menu_items);
            TextView user = home.findViewById(R.id.menu_user_name_layout);
            return menu != null && menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0
                    && user != null && user.getText().length() > 0;
        });
        return home;
    }

    /** With the operator's SIM off Wi-Fi, the login screen signs in by the SIM and opens the light home. */
    public static MainLightActivity lightHome(StubServer server) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("22208");
        Robolectric.buildActivity(LoginActivity.class, splashToLogin(server)).setup();
        Intent[] next = new Intent[1];
        waitFor(server, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainLightActivity.class, next[0]).setup().get();
    }

    /**
     * Opens the side menu from the bottom bar's Menu tab and taps the row of the current account's
     * menu item id as a user does: a top row directly, a sub-item after tapping the row that holds it.
     */
    public static void openMenu(MainActivity home, MyMenuItemId id) {
        MenuItem wanted = SessionManager.getInstance().getMenuItemsMap().get(id);
        if (wanted == null) {
            throw new AssertionError("no menu item " + id + " in " + SessionManager.getInstance().getMenuItemsMap().keySet());
        }
        showMenu(home);
        RecyclerView menu = home.findViewById(R.id.menu_rv_menu_items);
        for (MenuItem top : SessionManager.getInstance().getCurrentBillingAccount().getMenu()) {
            if (top == wanted) {
                tap(row(menu, top.getLabel(), R.id.consNewMenuItemContainer));
                return;
            }
            if (top.getSubmenu() != null && top.getSubmenu().contains(wanted)) {
                View parent = row(menu, top.getLabel(), R.id.consNewMenuItemContainer);
                tap(parent);
                tap(row((RecyclerView) row(menu, top.getLabel(), R.id.rvNewSubMenu), wanted.getLabel(), R.id.tvNewSubMenuLabel));
                return;
            }
        }
        throw new AssertionError("menu item " + id + " is not in the account's menu");
    }

    /** Opens the side menu with the bottom bar's Menu tab, unless it is open. */
    public static void showMenu(MainActivity home) {
        settle();
        if (!home.findViewById(R.id.activity_base_inc_navigation_nsv).isShown()) {
            tap(home.findViewById(R.id.nav_menu));
        }
    }

    /** The view of id in the list's row that shows label, the list scrolled as a user scrolls to it. */
    private static View row(RecyclerView list, String label, int id) {
        String text = androidx.core.text.HtmlCompat.fromHtml(label, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
        while (true) {
            settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (findText(list.getChildAt(i), text) != null) {
                    View found = id == 0 ? list.getChildAt(i) : list.getChildAt(i).findViewById(id);
                    // a row leaves room for the others
                    if (!(found instanceof RecyclerView) && found.getHeight() > list.getRootView().getHeight() / 2) {
                        throw new AssertionError("the row of " + label + " is " + found.getHeight() + " px high");
                    }
                    return found;
                }
            }
            if (!list.canScrollVertically(1)) {
                throw new AssertionError("no row shows " + label);
            }
            list.scrollBy(0, Math.max(1, list.getHeight() / 2));
        }
    }

    /**
     * Switches the home to the account as a user does: the bottom bar's Menu tab, the side menu's
     * switch icon, the account's row in the selector that opens; the selector's answer goes back to
     * the home.
     */
    public static void switchAccount(MainActivity home, String account) {
        showMenu(home);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // leaves only the selector that the tap starts
        }
        tap(home.findViewById(R.id.menu_change_account_layout));
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FullscreenSelectorActivity selector = Robolectric.buildActivity(FullscreenSelectorActivity.class, request).setup().get();
        tap(row(selector.findViewById(R.id.rec), account, 0));
        shadowOf(home).receiveResult(request, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /**
     * Taps the view as a user does: scrolled into sight, a touch down and up at its centre on the
     * window it is shown in; the touch goes to whatever the window shows there.
     */
    public static void tap(View view) {
        settle();
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not shown or without size: " + view);
        }
        int[] at = new int[2];
        Rect seen = new Rect();
        // a card that loads above the view while the screen scrolls moves it away: scrolled again until its centre shows
        for (int tries = 0; tries < 5; tries++) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            settle();
            view.getLocationInWindow(at);
            if (view.getGlobalVisibleRect(seen) && seen.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2)) {
                break;
            }
        }
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /** Runs the main looper past the pending layout passes and short transitions. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Asserts that each view is laid out with a size, and that none lies over another. */
    public static void assertApart(View... views) {
        List<Rect> seen = new ArrayList<>();
        for (View view : views) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect rect = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            if (rect.isEmpty()) {
                throw new AssertionError(view + " has no size");
            }
            for (Rect other : seen) {
                if (Rect.intersects(rect, other)) {
                    throw new AssertionError(view + " at " + rect + " lies over a view at " + other);
                }
            }
            seen.add(rect);
        }
    }

    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the condition holds, so the replies of the network threads are
     * delivered; the looper's clock moves on as the user's time does, so delayed steps and
     * transitions end.
     */
    public static void waitFor(StubServer server, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; server saw " + server.calls());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
