package it.telnotor.myfastweb.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;
import stubserver.StubServer;

/**
 * Screens the app opens through its own mfapp:// links: the side menu's parental control screen
 * hands its categories link to the home, which opens the categories screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensRoutesTest {

    /**
     * Created once in startServer and reused by every test in the class.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
        // Clears any WorkManager delegate left set, so the first test starts without one.
        WorkManagerImpl.setDelegate(null);
    }

    @Before
    public void signedOut() {
        // Each test starts with no saved login data, and AppStart.home builds the home from that
        // state.
        SessionManager.getInstance().clearLoginData();
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void parentalControlCategoriesListsEveryCategory() throws Exception {
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.PARENTAL_CONTROL);
        AppStart.waitFor(server, () -> home.findViewById(R.id.tv_parental_control_categories) != null);
        AppStart.tap(home.findViewById(R.id.tv_parental_control_categories));
        // the link starts the home again (single top): the running home receives it
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("mfapp://parentalControl/categories", link.getDataString());
        assertEquals(MainActivity.class.getName(), link.getComponent().getClassName());
        // Robolectric only records the started intent and does not launch anything, so the test
        // delivers the intent to the running home by hand.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, link);

        // A one-element array lets the lambda keep the fragment it found, because a lambda can
        // only capture effectively final locals.
        Fragment[] categories = new Fragment[1];
        AppStart.waitFor(server, () -> (categories[0] = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                instanceof ParentalControlCategoriesFragment && categories[0].getView() != null);
        RecyclerView list = categories[0].requireView().findViewById(R.id.rv_categories);
        // The list has one item per category title in the resource array, so N titles give N
        // items.
        assertEquals(home.getResources().getStringArray(R.array.parental_control_categories_titles).length,
                list.getAdapter().getItemCount());
    }

    @Test
    public void webviewLinkOpensTheAppsPageInTheAppAndAnotherSiteInTheBrowser() throws Exception {
        MainActivity home = AppStart.home(server);
        // The offers URL from the configuration counts as the app's own page, so it should open in
        // a FwWebViewFragment.
        String offers = SessionManager.getInstance().getConfiguration().getOffersURL();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, webviewLink(home, offers));
        AppStart.waitFor(server, () -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FwWebViewFragment
                && offers.equals(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireArguments().getString("arg_base_url")));
        // Empties the queue of recorded started activities, so the wait below can only see what
        // the second link starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // leaves only what the next link starts
        }
        // another site's page opens in the browser, not in the app, which stays on the offers page
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, webviewLink(home, "https://www.example.org/offerte"));
        Intent[] browser = new Intent[1];
        AppStart.waitFor(server, () -> (browser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("https://www.example.org/offerte", browser[0].getDataString());
        // The container's arguments still hold the offers URL, which shows the fragment was not
        // replaced.
        assertEquals(offers, home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireArguments().getString("arg_base_url"));
    }

    private static Intent webviewLink(MainActivity home, String url) {
        return new Intent(home, MainActivity.class).setData(Uri.parse("mfapp://webview/?url=" + Uri.encode(url)));
    }
}
