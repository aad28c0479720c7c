/*
 * Hosts the heat-map fragment full screen. It picks one of two layouts by session scope, wires a
 * back button and a locate button, and adds the fragment only on a fresh start, under a fixed tag.
 * The locate button looks the fragment up by that tag at click time, so it reaches whichever
 * instance the fragment manager holds, including one restored after the activity is recreated.
 */
package it.telnotor.myfastweb.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragment.WowfiSmallHuaweiHeatMapFragment;
import it.telnotor.myfastweb.model.enums.AuthScope;

/**
 * The WOW-Fi hotspots heat map on the whole screen on devices with Huawei services: the map of
 * the home box with a back button and a button that centres the map on the user.
 */
public class WowfiFullHuaweiHeatmapActivity extends BaseActivity {

    /**
     * The same tag adds the fragment and finds it again on the locate click; changing one use
     * without the other leaves the button doing nothing.
     */
    private static final String TAG_MAP = WowfiSmallHuaweiHeatMapFragment.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the full scope picks the appfull layout; any other scope, or none, gets the
        // applight one, so both layouts must contain the ids used below.
        boolean isFull = AuthScope.full.equals(SessionManager.getInstance().getScope());
        setContentView(isFull ? R.layout.activity_wowfi_appfull_full_h_heatmap : R.layout.activity_wowfi_applight_full_h_heatmap);

        findViewById(R.id.img_back_wowfimamp_applight).setOnClickListener(v -> finish());
        findViewById(R.id.img_geo_wowfimap_applight).setOnClickListener(v -> {
            Fragment map = getSupportFragmentManager().findFragmentByTag(TAG_MAP);
            // The instanceof test also skips the click when no fragment is found, since
            // findFragmentByTag then returns null.
            if (map instanceof WowfiSmallHuaweiHeatMapFragment) {
                ((WowfiSmallHuaweiHeatMapFragment) map).requestLocationUpdates();
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        // On recreation the fragment manager restores the fragment on its own; adding it again
        // here would put a second map into the container.
        if (savedInstanceState == null) {
            Fragment map = fragmentManager.getFragmentFactory().instantiate(getClassLoader(), WowfiSmallHuaweiHeatMapFragment.class.getName());
            fragmentManager.beginTransaction()
                    .replace(R.id.rl_container_fragment_fullmap_applight, map, TAG_MAP)
                    .commit();
        }
    }
}
