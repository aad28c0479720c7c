package it.telnotor.myfastweb.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;
import stubserver.StubServer;

/**
 * Screens the app opens through its own mfapp:// links: the side menu's parental control screen
 * hands its categories link to the home, which opens the categories screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensRoutesTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
        WorkManagerImpl.setDelegate(null);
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
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, link);

        Fragment[] categories = new Fragment[1];
        AppStart.waitFor(server, () -> (categories[0] = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                instanceof ParentalControlCategoriesFragment && categories[0].getView() != null);
        RecyclerView list = categories[0].requireView().findViewById(R.id.rv_categories);
        assertEquals(home.getResources().getStringArray(R.array.parental_control_categories_titles).length,
                list.getAdapter().getItemCount());
    }
}
