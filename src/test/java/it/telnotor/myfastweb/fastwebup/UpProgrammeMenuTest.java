package it.telnotor.myfastweb.fastwebup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager;
import it.telnotor.myfastweb.fastwebup.fragments.FastwebupParentFragment;
import it.telnotor.myfastweb.fragments.FwWebViewFragment;
import it.telnotor.myfastweb.model.MyMenuItemId;
import stubserver.StubServer;

/**
 * The UP programme from the side menu: each UP entry opens its own section of the programme (the
 * UP home, the pack of the month, the contest), and from the UP home the pack card leads to the
 * pack's section, and the profile shows the customer's UP totals, the surprises', the dedicated advantages' and the contests' histories; a pack's
 * details list its advantages, a dedicated advantage confirmed shows its code and takes a rating in whole stars, and the Christmas promo
 * opens its page, against the server stand-in's UP data.
 */
@RunWith(RobolectricTestRunner.class)
public class UpProgrammeMenuTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Before
    public void signedOut() {
        SessionManager.getInstance().clearLoginData();
    }

    @Test
    public void eachEntryOpensItsSectionAndTheHomeCardsLeadOn() throws Exception {
        server.reset();
        MainActivity home = AppStart.home(server);
        FastwebupManager.INSTANCE.clearData();

        NavController up = open(home, MyMenuItemId.FASTWEBUP_HOME, R.id.nav_fastwebup_fragment);
        AppStart.waitFor(server, () -> {
            TextView pack = home.findViewById(R.id.tvFastwebupPackageTitle);
            return pack != null && pack.getText().length() > 0;
        });
        home.findViewById(R.id.layoutFastwebupHomePackage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        up.getBackStackEntry(R.id.telnotorUpContainerFragment);

        open(home, MyMenuItemId.FASTWEBUP_PACK_OF_THE_MONTH, R.id.telnotorUpContainerFragment);
        open(home, MyMenuItemId.FASTWEBUP_CONTEST, R.id.contestFragment);

        // the profile shows the customer's contact and the count of the UP surprises received
        open(home, MyMenuItemId.FASTWEBUP_MY, R.id.fragmentProfile);
        AppStart.waitFor(server, () -> {
            TextView email = home.findViewById(R.id.tvProfileEmail);
            return email != null && "mario.rossi@example.com".contentEquals(email.getText());
        });
        TextView surprises = home.findViewById(R.id.layoutUpSurprise).findViewById(R.id.tvNumber);
        assertEquals("1", surprises.getText().toString());

        View screen = home.getWindow().getDecorView();
        // the surprises received are listed on their history
        AppStart.tap(home.findViewById(R.id.layoutUpSurprise));
        AppStart.waitFor(server, () -> AppStart.findText(screen, "Una sorpresa per te") != null);
        // with a row, the empty note stays hidden and the list has the screen's width
        assertEquals(View.GONE, home.findViewById(R.id.emptyView).getVisibility());
        assertEquals(home.findViewById(R.id.nsv_root).getWidth(), home.findViewById(R.id.rvItems).getWidth());
        // the dedicated advantages confirmed are listed on theirs
        NavController dedicated = open(home, MyMenuItemId.FASTWEBUP_MY, R.id.fragmentProfile);
        AppStart.waitFor(server, () -> counted(home, R.id.layoutDedicated));
        AppStart.tap(home.findViewById(R.id.layoutDedicated));
        AppStart.waitFor(server, () -> AppStart.findText(screen, "Chiamate illimitate gratis") != null
                && AppStart.findText(screen, "Chiamate illimitate gratis").isShown());
        assertPagesFillThePager(home);
        // a dedicated advantage's View opens its details, and back shows the history with its row again
        AppStart.tap(rowOf(AppStart.findText(screen, "Chiamate illimitate gratis")).findViewById(R.id.btn_view));
        AppStart.waitFor(server, () -> dedicated.getCurrentDestination().getId() == R.id.dedicatedItemDetailsFragment);
        home.getOnBackPressedDispatcher().onBackPressed();
        AppStart.waitFor(server, () -> AppStart.findText(home.findViewById(R.id.viewPager2), "Chiamate illimitate gratis") != null
                && AppStart.findText(home.findViewById(R.id.viewPager2), "Chiamate illimitate gratis").isShown());
        // the contest history's pages too
        NavController contests = open(home, MyMenuItemId.FASTWEBUP_MY, R.id.fragmentProfile);
        AppStart.waitFor(server, () -> counted(home, R.id.layoutUpParty));
        AppStart.tap(home.findViewById(R.id.layoutUpParty));
        AppStart.waitFor(server, () -> AppStart.findText(screen, "Buono libri") != null);
        assertPagesFillThePager(home);
        // a won prize reads its title, date, description, status, then View, one under another
        AppStart.tap(((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).view);
        View prize = AppStart.findText(screen, "Buono libri");
        while (!(prize.getParent() instanceof RecyclerView)) {
            prize = (View) prize.getParent();
        }
        int[] reading = {R.id.tv_title, R.id.tv_won_date, R.id.tv_description, R.id.tv_status, R.id.btn_view};
        View[] views = new View[reading.length];
        int[] at = new int[2];
        int above = -1;
        for (int i = 0; i < reading.length; i++) {
            views[i] = prize.findViewById(reading[i]);
            views[i].getLocationInWindow(at);
            assertTrue(at[1] > above);
            above = at[1];
        }
        AppStart.assertApart(views);
        // its View opens the prize's details, and back shows the history with the prize again
        AppStart.tap(views[4]);
        AppStart.waitFor(server, () -> contests.getCurrentDestination().getId() == R.id.contestHistoryDetailsFragment);
        home.getOnBackPressedDispatcher().onBackPressed();
        AppStart.waitFor(server, () -> home.findViewById(R.id.tabLayout) != null && home.findViewById(R.id.tabLayout).isShown());
        AppStart.tap(((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).view);
        AppStart.waitFor(server, () -> AppStart.findText(home.findViewById(R.id.viewPager2), "Buono libri") != null
                && AppStart.findText(home.findViewById(R.id.viewPager2), "Buono libri").isShown());

        // the packs history: an advantage opens its details, and back shows the history with its rows again
        NavController my = open(home, MyMenuItemId.FASTWEBUP_MY, R.id.fragmentProfile);
        AppStart.waitFor(server, () -> counted(home, R.id.layoutUpboxHistory));
        AppStart.tap(home.findViewById(R.id.layoutUpboxHistory));
        AppStart.waitFor(server, () -> AppStart.findText(screen, "Libri e riviste") != null);
        // the tabs read their words, not their strings' names
        assertEquals("Altri", ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).getText().toString());
        AppStart.tap(((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).view);
        AppStart.tap(rowOf(AppStart.findText(screen, "Libri e riviste")).findViewById(R.id.layout_fastwebup_shapeable_image_view));
        AppStart.waitFor(server, () -> my.getCurrentDestination().getId() == R.id.packListDetailsInnerFragment
                && home.findViewById(R.id.tvBackToChooseYourUpbox) != null && home.findViewById(R.id.tvBackToChooseYourUpbox).isShown());
        home.getOnBackPressedDispatcher().onBackPressed();
        AppStart.waitFor(server, () -> home.findViewById(R.id.tabLayout) != null && home.findViewById(R.id.tabLayout).isShown());
        AppStart.tap(((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).view);
        assertTrue(AppStart.findText(home.findViewById(R.id.viewPager2), "Libri e riviste").isShown());

        // a pack's details list its advantages; a pack already chosen says so in place of its checkbox
        server.state().section("up").getAsJsonArray("packages").get(1).getAsJsonObject().addProperty("isChosen", true);
        open(home, MyMenuItemId.FASTWEBUP_PACK_OF_THE_MONTH, R.id.telnotorUpContainerFragment);
        AppStart.waitFor(server, () -> AppStart.findText(screen, "Cinema e musica") != null && AppStart.findText(screen, "Sport") != null);
        View sport = rowOf(AppStart.findText(screen, "Sport"));
        assertTrue(sport.findViewById(R.id.tv_chosen).isShown() && !sport.findViewById(R.id.cb_choose).isShown());
        // Select stays off until a pack is ticked
        View select = home.findViewById(R.id.btnPackSelect);
        assertFalse(select.isEnabled());
        AppStart.tap(rowOf(AppStart.findText(screen, "Cinema e musica")).findViewById(R.id.cb_choose));
        assertTrue(select.isEnabled());
        AppStart.tap(home.findViewById(R.id.iv_fastwebup_open_dialog));
        AppStart.waitFor(server, () -> AppStart.findText(screen, "Due biglietti del cinema") != null);

        // the UP home's dedicated card lists the category's advantages; one confirmed shows its new code
        open(home, MyMenuItemId.FASTWEBUP_HOME, R.id.nav_fastwebup_fragment);
        AppStart.waitFor(server, () -> AppStart.findText(screen, "I prodotti Telnotor per te") != null);
        AppStart.tap(AppStart.findText(screen, "I prodotti Telnotor per te"));
        AppStart.waitFor(server, () -> AppStart.findText(screen, "Ripetitore Wi-Fi scontato") != null);
        AppStart.tap(AppStart.findText(screen, "Ripetitore Wi-Fi scontato"));
        AppStart.waitFor(server, () -> home.findViewById(R.id.btn_telnotor_up_dedicated_item_cta) != null
                && home.findViewById(R.id.btn_telnotor_up_dedicated_item_cta).isShown());
        AppStart.tap(home.findViewById(R.id.btn_telnotor_up_dedicated_item_cta));
        TextView code = home.findViewById(R.id.tv_telnotor_up_partner_redeem_code);
        AppStart.waitFor(server, () -> code.isShown() && code.getText().toString().matches("UP[0-9A-F]{8}"));
        // a touch on its stars rates it: the rating is kept and the stars lock
        TextView like = home.findViewById(R.id.tv_like_this_advantage);
        AppStart.waitFor(server, () -> home.getString(R.string.dedicated_item_label).contentEquals(like.getText()));
        RatingBar stars = home.findViewById(R.id.rating_telnotor_up_dedicated_item);
        touchFourthStar(stars);
        AppStart.waitFor(server, () -> home.getString(R.string.dedicated_item_label_is_rated).contentEquals(like.getText()));
        assertEquals(4f, stars.getRating(), 0f);

        // the Christmas promo opens its page on the seed's address
        open(home, MyMenuItemId.FASTWEBUP_XMAS_PROMO, R.id.menuXmas);
        AppStart.waitFor(server, () -> {
            WebView web = home.findViewById(R.id.wv_webview_container);
            return web != null && web.isShown() && shadowOf(web).getLastLoadedUrl() != null;
        });
        assertEquals(server.url() + "page/xmasPromoUrl", shadowOf((WebView) home.findViewById(R.id.wv_webview_container)).getLastLoadedUrl().split("\\?")[0]);
        // the page has room (measured: a web view's frame is left to its engine, absent here)
        WebView xmas = home.findViewById(R.id.wv_webview_container);
        assertTrue(xmas.getMeasuredWidth() > 0 && xmas.getMeasuredHeight() > 0);

        // the UP home's FAQ link opens FAQ and contacts; the contacts tab fills its form with the customer
        open(home, MyMenuItemId.FASTWEBUP_HOME, R.id.nav_fastwebup_fragment);
        AppStart.waitFor(server, () -> home.findViewById(R.id.tvFastwebupFaqContactsLink) != null
                && home.findViewById(R.id.tvFastwebupFaqContactsLink).isShown());
        AppStart.tap(home.findViewById(R.id.tvFastwebupFaqContactsLink));
        AppStart.waitFor(server, () -> home.findViewById(R.id.tabLayout) != null && home.findViewById(R.id.tabLayout).isShown());
        AppStart.tap(((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).view);
        String firstName = SessionManager.getInstance().getCurrentBillingAccount().getTelnotorUPAccessInfo().getFirstName();
        AppStart.waitFor(server, () -> {
            TextView name = home.findViewById(R.id.et_contacts_name);
            return name != null && name.isShown() && firstName.contentEquals(name.getText());
        });
        assertPagerFitsPage(home, 1);
        // the FAQ tab lists its categories; a category opens onto its questions
        AppStart.tap(((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(0).view);
        assertPagerFitsPage(home, 0);
        AppStart.tap(AppStart.findText(home.findViewById(R.id.ll_categories_container), "Pacchetti"));
        assertPagerFitsPage(home, 0);
        assertTrue(AppStart.findText(home.findViewById(R.id.ll_categories_container), "Quando posso scegliere il pacchetto?").isShown());

        // a request typed with a new mail, number and a long message is sent by a tap on Send; the
        // form grows as it is filled, and the pager follows it, so Send stays above the bottom bar
        AppStart.tap(((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).view);
        AppStart.tap(home.findViewById(R.id.et_cause));
        // the subject list shows all its rows
        assertTrue(AppStart.findText(home.findViewById(R.id.list_view), "Altro").isShown());
        AppStart.tap(AppStart.findText(home.findViewById(R.id.list_view), "Concorsi"));
        ((TextView) home.findViewById(R.id.et_contacts_email)).setText("anna.verdi@example.org");
        ((TextView) home.findViewById(R.id.et_contacts_phone_number)).setText("3471234567");
        String message = "Buongiorno,\nho scelto il pacchetto del mese\nma non vedo il concorso.\nCome posso partecipare?\n"
                + "Ho provato due volte,\nanche dal sito.\nGrazie,\nAnna Verdi";
        ((TextView) home.findViewById(R.id.et_message)).setText(message);
        assertPagerFitsPage(home, 1);
        AppStart.tap(home.findViewById(R.id.btn_send_request));
        AppStart.waitFor(server, () -> server.state().section("up").getAsJsonArray("supportRequests").size() == 1);
        JsonObject request = server.state().section("up").getAsJsonArray("supportRequests").get(0).getAsJsonObject();
        assertEquals("anna.verdi@example.org", request.get("email").getAsString());
        assertEquals("3471234567", request.get("phoneNumber").getAsString());
        assertEquals("Concorsi", request.get("subject").getAsString());
        assertEquals(message, request.get("message").getAsString());
    }

    @Test
    public void upWebLinkOpensItsPageOnlyOnTheAppsHosts() throws Exception {
        server.reset();
        MainActivity home = AppStart.home(server);
        List<Bundle> pages = new ArrayList<>();
        home.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle state) {
                if (f instanceof FwWebViewFragment) {
                    pages.add(f.requireArguments());
                }
            }
        }, true);
        // a page of the app's server opens in the UP section; another site's does not: the section opens on its own page
        for (String url : new String[] {server.url() + "page/upRules", "https://www.example.org/premi"}) {
            int opened = pages.size();
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home,
                    new Intent(home, MainActivity.class).setData(Uri.parse("mfapp://upWebView/?url=" + Uri.encode(url))));
            AppStart.waitFor(server, () -> pages.size() > opened);
        }
        assertEquals(server.url() + "page/upRules", pages.get(0).getString("arg_base_url"));
        assertNull(pages.get(1).getString("arg_base_url"));
    }

    /** Whether the profile's card is shown with its count: its tap listener comes with the same answer. */
    private static boolean counted(MainActivity home, int card) {
        View view = home.findViewById(card);
        return view != null && view.isShown() && ((TextView) view.findViewById(R.id.tvNumber)).getText().length() > 0;
    }

    /** The row of a horizontal list that holds the view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The pager in the scrolling screen is as high as the page it shows, so that page shows whole. */
    private static void assertPagerFitsPage(MainActivity home, int page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewPager2 pager = home.findViewById(R.id.viewPager2);
        assertEquals(page, pager.getCurrentItem());
        ViewGroup holder = (ViewGroup) ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page).itemView;
        View content = holder.getChildAt(0);
        content.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST));
        assertTrue(pager.getHeight() > 0);
        assertEquals(content.getMeasuredHeight(), pager.getHeight());
    }

    /** Each page of the history's pager is as wide as the pager, so no other page shows beside it. */
    private static void assertPagesFillThePager(MainActivity home) {
        ViewGroup pages = (ViewGroup) ((ViewGroup) home.findViewById(R.id.viewPager2)).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            assertEquals(pages.getWidth(), pages.getChildAt(i).getWidth());
        }
    }

    /** A touch down and up on the middle of the 4th of the bar's 5 stars. */
    private static void touchFourthStar(RatingBar stars) {
        int[] at = new int[2];
        stars.getLocationInWindow(at);
        int inner = stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight();
        float x = at[0] + stars.getPaddingLeft() + inner * 0.7f;
        float y = at[1] + stars.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
            stars.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the side-menu entry and waits for the UP section's graph to start on its destination. */
    private static NavController open(MainActivity home, MyMenuItemId entry, int destination) throws InterruptedException {
        AppStart.openMenu(home, entry);
        NavController[] controller = new NavController[1];
        AppStart.waitFor(server, () -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof FastwebupParentFragment && fragment.isResumed()) {
                    NavHostFragment host = (NavHostFragment) fragment.getChildFragmentManager().findFragmentById(R.id.navHostFastwebupFragment);
                    controller[0] = host.getNavController();
                    return controller[0].getCurrentDestination() != null;
                }
            }
            return false;
        });
        // the section's first screen is on the back stack (it may already have led on to the next)
        controller[0].getBackStackEntry(destination);
        return controller[0];
    }
}
