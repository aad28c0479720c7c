/*
 * Presenter for a lightweight home screen that loads two widgets into the view and refreshes them
 * once both have created their views, or when the app comes back after at least three minutes in
 * the background. setBundle stores the incoming extras and parses their link into a Uri.
 * checkDeepLink and the button handlers then read, change and pass on that same Bundle to
 * goToActivity. Billing account profiling and configuration come from the SessionManager singleton
 * and decide which banners show and which web view URLs open. init runs the tracking popup counter
 * logic once per tracking login.
 */
package it.telnotor.myfastweb.presenter;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.Pair;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.AuthUpgradeLightActivity;
import it.telnotor.myfastweb.activities.FwWebViewLightActivity;
import it.telnotor.myfastweb.activities.itf.ApplightHomeView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.fragments.FwFragmentFactory;
import it.telnotor.myfastweb.fragments.widgets.WidgetType;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DeepLinker;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.util.Map;

public class HomeLightPresenterImpl extends SessionManagementPresenterImpl implements HomeLightPresenter {

    private static final String TAG = HomeLightPresenterImpl.class.getSimpleName();
    /**
     * 3 * 60 * 1000 = 180000 ms.
     */
    private static final long BACKGROUND_ELAPSED_TO_UPDATE =  3* 60 * 1000;//3min
    private ApplightHomeView applightHomeView;
    /**
     * Stays zero until the first onPause, and isAutomaticRefreshRequired reads zero as never
     * backgrounded.
     */
    private long appBackgroundTimestamp;

    private Bundle mExtras;
    private Uri mUri;
    /**
     * Counts onWidgetViewsCreated calls; areAllWidgetsLoaded compares it for equality with 2, the
     * number of widgets loaded in loadHomeWidgets.
     */
    private int widgetsLoadedCount;
    private FragmentFactory fragmentFactory;

    /**
     * Example: paused at T and resumed at T+200000 gives delta 200000 >= 180000, so true; the
     * timestamp is only overwritten by the next onPause, never reset here.
     */
    private boolean isAutomaticRefreshRequired() {
        long delta = System.currentTimeMillis() - appBackgroundTimestamp;
        DLog.d(TAG, "App in bg delta: " + delta);
        return (appBackgroundTimestamp != 0 && delta >= BACKGROUND_ELAPSED_TO_UPDATE);
    }

    public HomeLightPresenterImpl(FragmentFactory fragmentFactory, ApplightHomeView applightHomeView) {
        super(applightHomeView);
        this.applightHomeView = applightHomeView;
        this.widgetsLoadedCount = 0;
        this.fragmentFactory = fragmentFactory;
    }

    @Override
    public void init() {
        checkTrackingDialog();
    }

    @Override
    public void checkDeepLink() {

        // Not coming from deep link
        if (mUri == null)
            return;

        // Starting activity for MyFw Login
        if (!mExtras.containsKey("extra_from_applink") || !mExtras.getBoolean("extra_from_applink", false)) {

            onAuthUpgradeBtnPressed();
        } else {
            // Coming from applink

            Bundle linkBundle = new DeepLinker().buildBundle(mUri);
            // Only NEED_HELP links with a path are handled; other link codes leave mUri and the
            // extras untouched.
            if (linkBundle.getInt("linkCode", -1) == DeepLinker.Link.NEED_HELP.getCode()) {
                String path = DeepLinker.getQueryParam(linkBundle, "path");
                if (path != null) {

                    // Consuming the link first makes a later checkDeepLink return early and keeps
                    // the auth upgrade handlers from forwarding the link.
                    mUri = null;
                    mExtras.remove("link");
                    mExtras.remove("extra_from_applink");
                    goToSupport(path);
                }
            }
        }
    }

    @Override
    public void loadHomeWidgets() {
        BillingAccount currentBillingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (currentBillingAccount != null && currentBillingAccount.getProfiling() != null) {

            // Each flag is true only when the profiling key exists and its value unwraps to true;
            // a missing key gives false.
            boolean showInfoprovisioningFixed = currentBillingAccount.getProfiling().containsKey(FragmentType.INFOPROVISIONING_FIXED.toString()) &&
                    Utils.unwrapBoolWithNullCheck(currentBillingAccount.getProfiling().get(FragmentType.INFOPROVISIONING_FIXED.toString()));
            boolean showInfoprovisioningMobile = currentBillingAccount.getProfiling().containsKey(FragmentType.INFOPROVISIONING_MOBILE.toString()) &&
                    Utils.unwrapBoolWithNullCheck(currentBillingAccount.getProfiling().get(FragmentType.INFOPROVISIONING_MOBILE.toString()));
            boolean showInfoprovisioningFixedMobile = currentBillingAccount.getProfiling().containsKey(FragmentType.INFOPROVISIONING_FIXED_MOBILE.toString()) &&
                    Utils.unwrapBoolWithNullCheck(currentBillingAccount.getProfiling().get(FragmentType.INFOPROVISIONING_FIXED_MOBILE.toString()));
            applightHomeView.setInfoprovisioningBanner(showInfoprovisioningFixed, showInfoprovisioningMobile, showInfoprovisioningFixedMobile);

            // Widgets are created with null arguments.
            Fragment simDataNumWidget = FwFragmentFactory.instantiateWidgetByType(fragmentFactory, WidgetType.WIDGET_LIGHT_SIM_DATA, null);
            applightHomeView.loadWidget(simDataNumWidget, R.id.activity_home_light_sim_data_num_widget_container);

            Fragment availableServicesWidget = FwFragmentFactory.instantiateWidgetByType(fragmentFactory, WidgetType.WIDGET_AVAILABLE_SERVICES, null);
            applightHomeView.loadWidget(availableServicesWidget, R.id.activity_home_light_available_services_widget_container);

        } else {
            // With no account or no profiling, the session is ended with a message instead of
            // loading widgets.
            onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.null_current_billing_account_param));
        }
    }


    @Override
    public void onInfoprovisioningBannerClicked() {

        Configuration configuration = SessionManager.getInstance().getConfiguration();

        // With no configuration, the click does nothing.
        if (configuration != null) {

            // The shared extras are changed in place, so the keys written here stay in the Bundle
            // that later navigations pass on.
            if(mExtras == null)
                mExtras = new Bundle();

            mExtras.putString("arg_base_url", configuration.getInfoprovisioningURL());

            BillingAccount currentBillingAccount = SessionManager.getInstance().getCurrentBillingAccount();
            if (currentBillingAccount != null && currentBillingAccount.getProfiling() != null) {

                boolean showInfoprovisioningFixed = currentBillingAccount.getProfiling().containsKey(FragmentType.INFOPROVISIONING_FIXED.toString()) &&
                        Utils.unwrapBoolWithNullCheck(currentBillingAccount.getProfiling().get(FragmentType.INFOPROVISIONING_FIXED.toString()));
                boolean showInfoprovisioningMobile = currentBillingAccount.getProfiling().containsKey(FragmentType.INFOPROVISIONING_MOBILE.toString()) &&
                        Utils.unwrapBoolWithNullCheck(currentBillingAccount.getProfiling().get(FragmentType.INFOPROVISIONING_MOBILE.toString()));
                boolean showInfoprovisioningFixedMobile = currentBillingAccount.getProfiling().containsKey(FragmentType.INFOPROVISIONING_FIXED_MOBILE.toString()) &&
                        Utils.unwrapBoolWithNullCheck(currentBillingAccount.getProfiling().get(FragmentType.INFOPROVISIONING_FIXED_MOBILE.toString()));

                // Priority is fixed, then mobile, then fixed plus mobile; if none is true, this
                // call sets no fragment type and any earlier value in mExtras remains.
                if (showInfoprovisioningFixed) {
                    mExtras.putSerializable("arg_fragment_type", FragmentType.INFOPROVISIONING_FIXED);
                } else if (showInfoprovisioningMobile) {
                    mExtras.putSerializable("arg_fragment_type", FragmentType.INFOPROVISIONING_MOBILE);
                } else if (showInfoprovisioningFixedMobile) {
                    mExtras.putSerializable("arg_fragment_type", FragmentType.INFOPROVISIONING_FIXED_MOBILE);
                }
            }

            applightHomeView.goToActivity(FwWebViewLightActivity.class, 0, mExtras, false);
        }
    }


    @Override
    public void onRefreshRequested(boolean forceRefresh) {
        // Nothing refreshes until both widgets exist; after that, an explicit force or the
        // background timeout is enough.
        if (areAllWidgetsLoaded() && (forceRefresh || isAutomaticRefreshRequired())) {
            applightHomeView.refreshWidgets();
        }

    }

    @Override
    public void onPause() {
        appBackgroundTimestamp = System.currentTimeMillis();
    }

    @Override
    public void onWidgetViewsCreated() {
        // The forced refresh fires on the call that brings the count to exactly two.
        widgetsLoadedCount++;
        if (areAllWidgetsLoaded()) {
            onRefreshRequested(true);
        }
    }

    private boolean areAllWidgetsLoaded() {

        DLog.d(TAG, "Widgets Loaded -> " + widgetsLoadedCount);
        return widgetsLoadedCount == 2;
    }

    @Override
    public void setBundle(Bundle extras) {

        // extras must be non-null because it is read right away.
        this.mExtras = extras;

        String sUri = extras.getString("link", null);
        // Without a link key, mUri becomes null and checkDeepLink returns at once.
        mUri = sUri != null ? Uri.parse(sUri) : null;
    }

    private void goToSupport(String path) {
        Configuration configuration = SessionManager.getInstance().getConfiguration();
        if(configuration != null) {
            Bundle args = new Bundle();
            // The path is concatenated directly onto the configured support URL, so it must carry
            // its own separator if one is needed.
            args.putString("arg_base_url", configuration.getSupportURL().concat(path));
            args.putSerializable("arg_fragment_type", FragmentType.SUPPORT);
            applightHomeView.goToActivity(FwWebViewLightActivity.class, 0, args, false);
        }
    }

    @Override
    public void onAuthUpgradeBtnPressed() {

        if (mExtras != null && mExtras.containsKey("link")) {
            DLog.d(TAG, "DEEPLINK for AuthUpgrade:  " + mExtras.getString("link"));
        }

        // mExtras may be null here and is passed on as is.
        applightHomeView.goToActivity(AuthUpgradeLightActivity.class, 0, mExtras, false);
    }

    @Override
    public void onAuthUpgradeOffersBtnPressed() {

        if (mExtras != null && mExtras.containsKey("link")) {
            DLog.d(TAG, "DEEPLINK for AuthUpgrade:  " + mExtras.getString("link"));

        }

        if (mExtras == null)
            mExtras = new Bundle();

        // The flag is stored in the shared Bundle and stays set for later navigations that reuse
        // it.
        mExtras.putBoolean("is_offers_auth", true);

        applightHomeView.goToActivity(AuthUpgradeLightActivity.class, 0, mExtras, false);
    }

    @Override
    public void onEsimBtnPressed(String iccId) {

        // The Bundle is created up front because the navigation below always happens, even when no
        // link is built.
        if (mExtras == null) {
            mExtras = new Bundle();
        }

        Configuration configuration = SessionManager.getInstance().getConfiguration();
        // A missing configuration or URL skips link building and opens auth upgrade with the
        // existing extras.
        String eSimUrl = configuration != null ? configuration.geteSimManagementUrl() : null;

        if (eSimUrl != null) {

            Uri.Builder builder = new Uri.Builder();
            builder.scheme(MyTelnotor.getGlobalContext().getString(R.string.telnotor_scheme));
            builder.authority("webview");
            // An empty path segment is added after the authority.
            builder.appendPath("");
            // The url query parameter holds the eSIM URL with one extra parameter, whose value is
            // the resource prefix followed by iccId.
            builder.appendQueryParameter("url", UtilsKt.appendQueryParams(
                eSimUrl,
                new Pair<>(
                    MyTelnotor.getGlobalContext().getString(R.string.sim_iccid_param_name),
                    MyTelnotor.getGlobalContext().getString(R.string.sim_iccid_param_path) + iccId
                )
            ));
            builder.appendQueryParameter("title", MyTelnotor.getGlobalContext().getString(R.string.open_internet_esim_label));

            Uri uri = builder.build();

            // Replaces any link that came in through setBundle.
            mExtras.putString("link", uri.toString());
        }

        applightHomeView.goToActivity(AuthUpgradeLightActivity.class, 0, mExtras, false);
    }


    public void checkTrackingDialog() {

        // Runs once per tracking login; the flag set at the end blocks repeat counts until it is
        // cleared elsewhere.
        if(!SessionManager.getInstance().isSameTrackingLogin()) {

            int timesPopupShown = RatingAppPresenterImpl.Companion.getTrackingPopupTimesCount();
            boolean popupEnabled = RatingAppPresenterImpl.Companion.getTrackingPopupEnabled();
            // A missing configuration gives a threshold of 0, which makes the counting condition
            // below false.
            int loginCountToShowPopup = SessionManager.getInstance().getConfiguration() != null ?
                    SessionManager.getInstance().getConfiguration().getLoginCountForPermissionsRequest() : 0;

            // Counts logins only while the popup is disabled and below the threshold. With a
            // threshold of 3, the counter goes 1, 2, 3 and the popup shows on the third counted
            // login; after that the counter no longer rises.
            if (!popupEnabled && timesPopupShown < loginCountToShowPopup) {

                timesPopupShown++;
                RatingAppPresenterImpl.Companion.setTrackingPopupTimesCount(timesPopupShown);
                if (timesPopupShown == loginCountToShowPopup) {
                    applightHomeView.showTrackingPopupRequest();
                }
            }

            SessionManager.getInstance().setSameTrackingLogin(true);
        }
    }


}
