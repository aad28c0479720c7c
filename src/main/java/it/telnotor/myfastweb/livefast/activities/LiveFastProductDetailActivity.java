/*
 * Shows one liveFAST product screen by loading one of three fragments into content_frame, chosen
 * from the intent extras. onCreate first styles the toolbar by session scope and dark mode, and
 * switches to the speed-date look when the JSON product in the extras says so. The hosted fragment
 * talks back through ProductDetailListener: showVenues opens LivefastVenuesActivity, and
 * markResultChanged sets a flag that onBackPressed turns into RESULT_OK for the caller.
 */
package it.telnotor.myfastweb.livefast.activities;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.ui.livefast.DreamFastFragment;
import it.telnotor.myfastweb.ui.livefast.InstantWinFragment;
import it.telnotor.myfastweb.ui.livefast.ProductDetailFragment;
import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.utils.ConnectivityUtils;

import java.lang.ref.WeakReference;

public class LiveFastProductDetailActivity extends BaseToolbarActivity implements ProductDetailFragment.ProductDetailListener {

    /**
     * Only markResultChanged sets this and only onBackPressed reads it, so the caller sees
     * RESULT_OK only after the fragment has reported a change and the user has left with back.
     */
    private boolean resultChanged = false;

    /**
     * Passes the count under "extra_venues"; LivefastVenuesActivity hands its whole extras bundle
     * to VenuesPresenterImpl.init.
     */
    @Override
    public void showVenues(int venues) {
        Intent intent = new Intent(this, LivefastVenuesActivity.class);
        intent.putExtra("extra_venues", venues);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // the result has to be set before the activity finishes to reach the caller
        if (resultChanged)
            setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle inState) {
        com.dynatrace.android.callback.Callback.onCreate(this);

        super.onCreate(inState);
        setContentView(R.layout.activity_product_detail_livefast);

        setBackButtonEnabled(true);
        setHomeButtonEnabled(true);
        graphicSetup();
        setupToolbar();

        // Only AuthScope.full gets the full-access style; any other scope, including null, gets
        // the plain window-background toolbar colour.
        AuthScope authScope = SessionManager.getInstance().getScope();
        if (AuthScope.full.equals(authScope)) {
            applyFullAccessStyle();
        } else {
            setToolbarColorRes(R.color.fw_windows_bg);
        }

        if (ConnectivityUtils.isDarkMode()) setToolbarLogo(R.drawable.livefast_logo_nowifi_dark);
        else setToolbarLogo(R.drawable.livefast_logo_nowifi);

        setWindowBackgroundColor(getResources().getColor(R.color.fw_windows_bg));

        // Extras can be null when the activity is started without any, and then it closes at once.
        Bundle bundle = getIntent().getExtras();

        WeakReference weakActivity = new WeakReference<>(this);
        if (bundle == null || weakActivity.get() == null) {
            finish();
        } else {
            // The product JSON is optional; without it the default liveFAST toolbar stays. With
            // it, the speed-date background, a second setupToolbar and the speed-date logo are
            // applied, in that order, only when the product is a speed date.
            if (bundle.getString("extra_livefst_product_detail") != null) {
                String productDetail = bundle.getString("extra_livefst_product_detail");
                Gson gson = new Gson();
                LoyaltyProduct loyaltyProduct = gson.fromJson(productDetail, LoyaltyProduct.class);
                if (loyaltyProduct.isSpeedDate()) {
                    setToolbarBackground(R.drawable.bg__speeddate, false);
                    setupToolbar();
                    setToolbarLogo(R.drawable.speedate_list_logo);
                }
            }

            getSupportFragmentManager();
            //new instance of fragment
            if (bundle.getBoolean("extra_livefast_instant_win", false)) {
                InstantWinFragment fragment = new InstantWinFragment();
                fragment.setArguments(bundle);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, fragment)
                        .commit();
            } else if (!bundle.getBoolean("extra_livefast_deep_dreamfast")) {
                ProductDetailFragment fragment = new ProductDetailFragment();
                fragment.setArguments(bundle);
                //add fragment in activity
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, fragment)
                        .commit();
            } else {
                DreamFastFragment fragment = new DreamFastFragment();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, fragment)
                        .commit();
            }
        }
    }


    /**
     * The fragment can call this more than once; it only ever sets the flag to true and never
     * clears it.
     */
    @Override
    public void markResultChanged() {
        resultChanged = true;
    }


    /**
     * Fixed toolbar title, the same for all three fragment variants.
     */
    @Override
    public String getScreenTitle() {
        return "liveFAST - Dettaglio";
    }

    @Override
    public boolean shouldShowBackButton() {
        return true;
    }

    /**
     * Each lifecycle override below forwards the event to the Dynatrace callback before calling
     * super.
     */
    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);

        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);

        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);

        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);

        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);

        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);

        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);

        super.onStop();
    }
}
