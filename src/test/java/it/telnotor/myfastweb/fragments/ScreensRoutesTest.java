package it.telnotor.myfastweb.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static it.telnotor.myfastweb.AppStart.findText;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FragmentContainerActivity;
import it.telnotor.myfastweb.activities.OnboardingActivity;
import it.telnotor.myfastweb.activities.ShopInfoWindowFragment;
import it.telnotor.myfastweb.ui.networkcheck.NetworkCheckFragment;

/**
 * Opens screens through the app's own routes (FragmentContainerActivity with a fragment type,
 * the onboarding started by the main screen) and finds their views.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensRoutesTest {

    /**
     * The application, which initializes WorkManager in onCreate, is created anew for every test,
     * while WorkManager's instance is static and outlives it.
     */
    @BeforeClass
    public static void forgetWorkManagerOfEarlierClasses() {
        WorkManagerImpl.setDelegate(null);
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    private static FragmentContainerActivity openSection(FragmentType type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class);
        intent.putExtra(FragmentContainerActivity.EXTRA_FRAGMENT_TYPE, type);
        intent.putExtra(FragmentContainerActivity.EXTRA_TOOLBAR_VISIBLE, true);
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void parentalControlCategoriesListsEveryCategory() {
        FragmentContainerActivity activity = openSection(FragmentType.PARENTAL_CONTROL_CATEGORIES, new Intent());

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof ParentalControlCategoriesFragment);
        RecyclerView categories = fragment.requireView().findViewById(R.id.rv_categories);
        assertEquals(activity.getResources().getStringArray(R.array.parental_control_categories_titles).length,
                categories.getAdapter().getItemCount());
    }

    @Test
    public void shopDetailsShowTheShopPickedOnTheMap() {
        Intent intent = new Intent();
        intent.putExtra("Shop", "{\"name\":\"Negozio Centro\",\"phone\":\"0212345678\"}");
        FragmentContainerActivity activity = openSection(FragmentType.SHOP_INFO_WINDOW, intent);

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof ShopInfoWindowFragment);
        TextView shopName = fragment.requireView().findViewById(R.id.shopName);
        assertEquals("Negozio Centro", shopName.getText().toString());
        RecyclerView details = fragment.requireView().findViewById(R.id.shopDetailsRecyclerView);
        // Only the phone row: the shop has no address, hours, site or mail.
        assertEquals(1, details.getAdapter().getItemCount());
    }

    @Test
    public void onboardingEndsMarkedAsSeen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, OnboardingActivity.class);
        intent.putExtra("tutorial_total_nav_elements", 4);
        intent.putExtra("tutorial_pos_1_2", new int[]{0, 120, 400, -1});
        intent.putExtra("tutorial_pos_3", new int[]{300, 10, 360, 70});
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class, intent).setup().get();

        TextView next = activity.findViewById(R.id.tvNextBtn1);
        assertNotNull(next);
        next.performClick();
        activity.findViewById(R.id.tvNextBtn2).performClick();
        activity.findViewById(R.id.tvEndBtn).performClick();

        assertTrue(activity.isFinishing());
        assertTrue(MyTelnotor.getSharedPrefs().getBoolean("has_seen_new_onboarding", false));
    }

    @Test
    public void networkCheckOffersItsThreeChecks() {
        FragmentContainerActivity activity = openSection(FragmentType.NETWORK_CHECK, new Intent());

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof NetworkCheckFragment);
        View screen = fragment.requireView();
        TextView notWorking = findText(screen, activity.getString(R.string.network_check_internet_not_working_safe_value));
        assertNotNull(notWorking);
        assertNotNull(findText(screen, activity.getString(R.string.network_check_internet_working_slow_safe_value)));
        assertNotNull(findText(screen, activity.getString(R.string.need_help_voice_service_problem)));
        // the help page opens from the home only, and with a page set in the configuration
        ((View) notWorking.getParent()).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NetworkCheckFragment);
    }
}
