package it.telnotor.myfastweb.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivityWithMaintenanceCheck;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost;

/**
 * Hosts the Smart Power meter pairing steps, opened from the web page of the service. The steps
 * run on their own navigation graph; the last one hands the outcome back to the page with
 * setResult and closes this screen.
 */
public class SmartPowerOnboardingActivity extends BaseActivityWithMaintenanceCheck implements BackNavigationHost {

    private boolean isFragmentHandlesNavigation = false;
    private boolean isWebViewNavigation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sps_onboarding);
        setupToolbar();
        setupToolbarIcon();

        // The steps live in a NavHostFragment put in the layout's container; on a rebuild the
        // fragment manager restores it with the steps it had.
        if (savedInstanceState == null && getNavController() == null) {
            NavHostFragment navHost = NavHostFragment.create(R.navigation.sps_pairing_nav);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host_fragment, navHost)
                    .setPrimaryNavigationFragment(navHost)
                    .commitNow();
        }
    }

    private NavController getNavController() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (fragment instanceof NavHostFragment) {
            return ((NavHostFragment) fragment).getNavController();
        }
        return null;
    }

    @Override
    public void setFragmentHandlesBackNavigation(boolean handles) {
        isFragmentHandlesNavigation = handles;
    }

    @Override
    public void setIsWebViewNavigation(boolean isWebViewNavigation) {
        this.isWebViewNavigation = isWebViewNavigation;
    }

    /**
     * A step that handles back itself gets the press through its own callback; otherwise the
     * previous step comes back, and from the first step the screen closes.
     */
    @Override
    public void onBackPressed() {
        NavController navController = getNavController();
        if (isFragmentHandlesNavigation || isWebViewNavigation) {
            super.onBackPressed();
        } else if (navController == null || !navController.popBackStack()) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showOrHideNavigationItems() {
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull android.view.MenuItem item) {
        return false;
    }

    @Override
    public void chipsButtonClicked(MenuItem menuItem, MyMenuItemId id, int position) {
    }
}
