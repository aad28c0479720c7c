package it.telnotor.myfastweb.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FragmentContainerActivity;
import it.telnotor.myfastweb.activities.ShopInfoWindowFragment;

/**
 * Opens screens in the screens' container (FragmentContainerActivity with a fragment type) and
 * finds their views.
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
}
