package it.telnotor.myfastweb.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.enums.AuthScope;

/**
 * The WOW-Fi hotspots heat map on the whole screen (Google Maps): the map of the home box,
 * without its expand thumbnail, with a back button and a button that centres the map on the user.
 */
public class WowfiFullHeatmapActivity extends BaseActivity {

    private static final String TAG_MAP = WowfiSmallHeatMapFragment.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isFull = AuthScope.full.equals(SessionManager.getInstance().getScope());
        setContentView(isFull ? R.layout.activity_wowfi_appfull_full_g_heatmap : R.layout.activity_wowfi_applight_full_g_heatmap);

        findViewById(R.id.img_back_wowfimamp_applight).setOnClickListener(v -> finish());
        findViewById(R.id.img_geo_wowfimap_applight).setOnClickListener(v -> {
            Fragment map = getSupportFragmentManager().findFragmentByTag(TAG_MAP);
            if (map instanceof WowfiSmallHeatMapFragment) {
                ((WowfiSmallHeatMapFragment) map).requestLocationUpdates();
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                // The map is already full screen: the thumbnails that open this screen go away.
                if (f instanceof WowfiSmallHeatMapFragment) {
                    hide(v, R.id.wowfi_heatmap_thumb);
                    hide(v, R.id.wowfi_heatmap_thumb_full);
                }
            }
        }, false);
        if (savedInstanceState == null) {
            Fragment map = fragmentManager.getFragmentFactory().instantiate(getClassLoader(), WowfiSmallHeatMapFragment.class.getName());
            fragmentManager.beginTransaction()
                    .replace(R.id.rl_container_fragment_fullmap_applight, map, TAG_MAP)
                    .commit();
        }
    }

    private static void hide(View root, int id) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
