/*
 * Hosts the reduced home screen: it places a home fragment and a notifications fragment, and opens
 * or closes two overlay panels (notifications and foreign thresholds) that share the toolbar and
 * the back button. A back press closes the topmost panel first, stepping from the modify view back
 * to the thresholds list before hiding that panel. On creation it may start a consent chain: a
 * tracking dialog, then runtime permission requests linked through result launchers, then a
 * battery-optimization dialog, with the accepted path ending in the SDK init call. The
 * isShowingTrackingPopup and isShowingIconChangePopup flags keep that chain and the icon-change
 * dialog from starting in the same pass.
 */
package it.telnotor.myfastweb.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivityWithMaintenanceCheck;
import it.telnotor.myfastweb.activities.itf.WidgetsView;
import it.telnotor.myfastweb.bl.MaintenanceManager;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.fragments.FwFragmentFactory;
import it.telnotor.myfastweb.fragments.HomeLightFragment;
import it.telnotor.myfastweb.fragments.NotificationsCampaignsFullFragment;
import it.telnotor.myfastweb.fragments.ThresholdForeignLimitsFragment;
import it.telnotor.myfastweb.fragments.ThresholdForeignModifyLimitsFragment;
import it.telnotor.myfastweb.fragments.dialog.SmartAgentAPIDialog;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.enums.ProfilingKey;
import it.telnotor.myfastweb.presenter.RatingAppPresenterImpl;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import it.telnotor.myfastweb.utils.UtilsKt;
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils;

/**
 * Most WidgetsView navigation callbacks have empty bodies here, so only the panel, toolbar and
 * consent logic below is active on this screen.
 */
public class MainLightActivity extends BaseActivityWithMaintenanceCheck implements WidgetsView, View.OnClickListener {

    private static final String TAG = MainLightActivity.class.getCanonicalName();

    private View viewForeignThresholds;
    private View viewNotification;

    /**
     * Panel state flags read by changePanelVisibility to decide what one back press closes; the
     * modify flag only matters while the thresholds panel is open.
     */
    private boolean mIsForeignThresholdsPanelOpened = false;
    private boolean mIsForeignThresholdsModifyShowing = false;
    private boolean mIsNotificationPanelOpened = false;
    /**
     * Created once in showForeignThresholds and held so resumeForeignThresholds can put the same
     * list fragment back after the modify fragment replaced it.
     */
    private ThresholdForeignLimitsFragment mForeignThresholdsFragment;
    private NotificationsCampaignsFullFragment mNotificationsFragment;
    /**
     * Set when the tracking or battery step starts; onCreate reads it to skip the icon-change
     * dialog on that launch.
     */
    private boolean isShowingTrackingPopup = false;
    private boolean isShowingIconChangePopup = false;
    /**
     * Non-null while the icon-change dialog is held; both of its callbacks clear it so a later
     * onCreate can build a new one.
     */
    private AlertDialog mAlertDialog = null;

    /**
     * Handles the answer to the tracking dialog: declining only stores the choice, accepting
     * stores it and then requests the permissions needed for the current API level.
     */
    SmartAgentAPIDialog.SmartAgentAPIDialogCallback permissionCallback = new SmartAgentAPIDialog.SmartAgentAPIDialogCallback() {
        @Override
        public void trackingPopupRequestKo() {
            RatingAppPresenterImpl.Companion.setTrackingPopupEnabled(false);
        }

        @Override
        public void trackingPopupRequestOk() {
            RatingAppPresenterImpl.Companion.setTrackingPopupEnabled(true);
            String[] permissions;
            // Base check: phone state plus fine and coarse location must all be granted.
            boolean grantedPermission = ContextCompat.checkSelfPermission(MainLightActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(MainLightActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(MainLightActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean foregroundPermission = false;
            int buildVersion = Build.VERSION.SDK_INT;
            // On Q and above the foreground-service and background-location grants are also
            // required, but background location is kept out of the first request array;
            // permissionsForegroundLauncher asks for it on its own once the first request returns.
            if (buildVersion >= Build.VERSION_CODES.Q) {
                foregroundPermission = true;

                permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE};
                grantedPermission = grantedPermission && ContextCompat.checkSelfPermission(MainLightActivity.this, Manifest.permission.FOREGROUND_SERVICE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(MainLightActivity.this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
            } else if (buildVersion == Build.VERSION_CODES.P) {
                // On P only foreground service is added to the check; background location is not
                // checked at this level.
                permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE};
                grantedPermission = grantedPermission && ContextCompat.checkSelfPermission(MainLightActivity.this, Manifest.permission.FOREGROUND_SERVICE) == PackageManager.PERMISSION_GRANTED;
            } else {
                // Below P only the three base permissions are requested.
                permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            }
            // If any grant is missing the chain continues in the chosen launcher's callback; if
            // all are granted the SDK starts at once and the battery step is skipped.
            if (!grantedPermission) {
                if (foregroundPermission) {
                    permissionsForegroundLauncher.launch(permissions);
                } else {
                    permissionsResultLauncher.launch(permissions);
                }
            } else {
                MyTelnotor.initSmartAgentApiSdk();
            }
        }
    };

    /**
     * Reached after the plain request or the background-location follow-up; the grant map is not
     * read, so the chain moves on to the battery step whatever the user chose.
     */
    private final ActivityResultLauncher<String[]> permissionsResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> askBatteryOrInitSmartAgentSDK());
    /**
     * Used on Q and above: when the first request returns it asks for background location alone
     * through permissionsResultLauncher, so both requests end in askBatteryOrInitSmartAgentSDK.
     */
    @SuppressLint("InlinedApi")
    private final ActivityResultLauncher<String[]> permissionsForegroundLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> permissionsResultLauncher.launch(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}));
    /**
     * Result of the battery-optimization settings screen: the outcome is reported for analytics
     * and the SDK is started either way.
     */
    @SuppressLint("InlinedApi")
    private final ActivityResultLauncher<Intent> permissionsBatteryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            DynatraceUtils.reportSmartAgentBatteryPermissionsOK();
        } else {
            DynatraceUtils.reportSmartAgentBatteryPermissionsKO();
        }
        MyTelnotor.initSmartAgentApiSdk();
    });

    /**
     * Answers the battery dialog: declining starts the SDK directly, accepting opens the system
     * request to exempt this app from battery optimization, handled by permissionsBatteryLauncher.
     */
    SmartAgentAPIDialog.SmartAgentAPIDialogCallback secondPermissionCallback = new SmartAgentAPIDialog.SmartAgentAPIDialogCallback() {
        @Override
        public void trackingPopupRequestKo() {
            MyTelnotor.initSmartAgentApiSdk();
        }

        @Override
        public void trackingPopupRequestOk() {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The data URI names this package so the system knows which app the exemption is for.
            intent.setData(Uri.parse("package:" + getPackageName()));
            permissionsBatteryLauncher.launch(intent);
        }
    };

    /**
     * Stores the asked flag before any dialog shows, so showTrackingPopupBatteryRequestOrInit
     * won't repeat this step on later launches even if the dialog is dismissed; when UtilsKt
     * reports no battery permission to ask, the SDK starts directly.
     */
    private void askBatteryOrInitSmartAgentSDK() {
        MyTelnotor.getSharedPrefs().edit().putBoolean("SHARED_PREFS_BATTERY_ASKED", true).apply();
        if (UtilsKt.isBatteryPermissionToAsk(this)) {
            SmartAgentAPIDialog.Companion.getDialog(
                    MyTelnotor.getGlobalContext().getString(R.string.smart_agent_battery_title),
                            MyTelnotor.getGlobalContext().getString(R.string.smart_agent_battery_text),
                    secondPermissionCallback).show(getSupportFragmentManager(), TAG);
        } else {
            MyTelnotor.initSmartAgentApiSdk();
        }

    }

    public void showTrackingPopupRequest() {
        // Does nothing while the icon-change dialog is up, so the two popups don't overlap.
        if (!isShowingIconChangePopup) {
            isShowingTrackingPopup = true;
            SmartAgentAPIDialog.Companion.getDialog(
                    MyTelnotor.getGlobalContext().getString(R.string.tracking_title),
                            MyTelnotor.getGlobalContext().getString(R.string.tracking_text),
                    permissionCallback).show(getSupportFragmentManager(), TAG);
        }
    }

    public void showTrackingPopupBatteryRequestOrInit() {
        // First launch with tracking enabled and the battery step never reached goes to that step;
        // every later launch, or one with the icon dialog showing, starts the SDK directly.
        if (!MyTelnotor.getSharedPrefs().getBoolean("SHARED_PREFS_BATTERY_ASKED", false) && !isShowingIconChangePopup) {
            isShowingTrackingPopup = true;
            askBatteryOrInitSmartAgentSDK();
        } else {
            MyTelnotor.initSmartAgentApiSdk();
        }
    }

    @Override
    protected void handleResumeNotFromBackground() {
        super.handleResumeNotFromBackground();
        // check maintenance
        mCheckMaintenancePresenter.onMaintenanceCheckRequired(false);
    }

    @Override
    public void onBackPressed() {
        // Only with both panels closed does the press reach the default back handling.
        if (mIsNotificationPanelOpened || mIsForeignThresholdsPanelOpened) {
            changePanelVisibility();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar notifications button is wired to this listener, in onCreate.
        if (v != null && v.getId() == R.id.tb_btn_notification) {
            changeNotificationPanelVisibility();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before setupToolbar looks up its views, initView
        // needs the panel containers, and the tracking step runs before the icon check so its flag
        // can suppress the icon dialog.
        setContentView(R.layout.act_main_light);
        setCollapseEnabled(true);
        setupToolbar();
        setupToolbarIcon();
        if (mToolbarNotificationsButton != null) mToolbarNotificationsButton.setOnClickListener(this);
        initView(getIntent().getExtras());
        if (RatingAppPresenterImpl.Companion.getTrackingPopupEnabled()) {
            showTrackingPopupBatteryRequestOrInit();
        }

        // The icon dialog shows only when the configuration names an app icon that is not yet
        // enabled and no popup is active. Example: tracking enabled and battery step not yet asked
        // sets isShowingTrackingPopup, so this block is skipped on that launch.
        if (SessionManager.getInstance().getConfiguration() != null &&
                SessionManager.getInstance().getConfiguration().getAppIcon() != null &&
                !MyTelnotor.getIconChangeManager().checkIconEnabled(SessionManager.getInstance().getConfiguration().getAppIcon()) && !isShowingTrackingPopup && !isShowingIconChangePopup) {
            isShowingIconChangePopup = true;
            String iconToEnable = SessionManager.getInstance().getConfiguration().getAppIcon();
            // Prevents building a second dialog while one is still held.
            if (mAlertDialog == null) {
                mAlertDialog = MyTelnotor.getIconChangeManager().getChangeIconDialog(this, iconToEnable,
                        () -> {
                            isShowingIconChangePopup = false;
                            mAlertDialog = null;
                            return Unit.INSTANCE;
                        }, () -> {
                            isShowingIconChangePopup = false;
                            mAlertDialog = null;
                            return Unit.INSTANCE;
                        });
                mAlertDialog.show();
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull  android.view.MenuItem item) {
        // No navigation item is handled here.
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without extras leaves the current fragments as they are; otherwise both are
        // rebuilt with the new extras.
        if (intent.getExtras() != null) {
            initView(intent.getExtras());
        }
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The toolbar home arrow goes through onBackPressed, so it closes panels first like the
        // system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed(); // This triggers whatever operations you'd like
            return true; // You have now "consumed" the click action
        }
        return false; // If you don't consume, the operation falls through
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes home-screen widgets on every resume.
        WidgetProviderUtils.doUpdateWidgetCall(MyTelnotor.getGlobalContext());
    }

    @Override
    public void showOrHideNavigationItems() {

    }

    @Override
    protected void setupToolbar() {
        mToolbar = findViewById(R.id.toolbar_light);
        // Skipped entirely when the layout has no light toolbar; otherwise the profile button is
        // hidden and the other buttons and logo are shown.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            setupPageTitle(R.id.toolbar_text_title);
            setupToolbarIcon();
            setToolbarIcon(R.drawable.ic_logo_white, true);
            showProfileToolbarButton(false);
            showToolbarButtons(true);
            showToolbarIcon(true);
        }
    }

    /**
     * Called from onCreate and from onNewIntent: each call replaces both fragments, giving each
     * the same extras bundle, then refreshes the panel views, the bell and the maintenance banner.
     */
    private void initView(Bundle bundle) {
        FragmentManager fm = getSupportFragmentManager();
        // Home FRAGMENT
        HomeLightFragment homeLightFragment = (HomeLightFragment) HomeLightFragment.instantiate(this, HomeLightFragment.class.getName(), bundle);

        // NOTIFICATIONS FRAGMENT
        mNotificationsFragment = (NotificationsCampaignsFullFragment) NotificationsCampaignsFullFragment.instantiate(this, NotificationsCampaignsFullFragment.class.getName(), bundle);

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.main_container, homeLightFragment);
        // The tag lets the notifications fragment be found again through the fragment manager.
        transaction.replace(R.id.notification_container, mNotificationsFragment, "tag_notification_fragment");
        transaction.commit();

        viewForeignThresholds = findViewById(R.id.thresholds_container);
        viewNotification = findViewById(R.id.notification_container);

        BillingAccount currentConcessionary = SessionManager.getInstance().getCurrentBillingAccount();
        // The bell is hidden only when the profiling map holds the key with an explicit false; a
        // missing key, a null value or true keeps it.
        if (currentConcessionary != null && currentConcessionary.getProfiling() != null && currentConcessionary.getProfiling().containsKey(ProfilingKey.H_P_NOTIFICATION_BELL.toString())) {
            Boolean visible = currentConcessionary.getProfiling().get(ProfilingKey.H_P_NOTIFICATION_BELL.toString());
            if (visible != null && !visible) {
                showToolbarNotificationsButton(false);
            }
        }

        // An unread count above zero switches the bell to its "new" icon.
        if (SessionManager.getInstance().getUnreadNotification() > 0) {
            setNotificationsIconNew();
        } else {
            setNotificationsIconWhite();
        }

        // The maintenance banner is refreshed only when the caller sets extra_refresh_maintenance.
        if (bundle != null && bundle.getBoolean("extra_refresh_maintenance", false)) {
            if (MaintenanceManager.getInstance().isMaintenanceOn()) {
                showMaintenanceTopSnackbar();
            } else {
                hideMaintenanceTopSnackbar();
            }
        }
    }

    @Override
    public void chipsButtonClicked(MenuItem menuItem, MyMenuItemId id, int dialogType) {

    }

    @Override
    public void goToNetworkCheck() {

    }

    @Override
    public void goToDevices() {

    }

    @Override
    public void goToWifi(boolean isLocalToDevice) {

    }

    @Override
    public void goToNexxtSpeedtest(String attempt) {

    }

    @Override
    public void goToNexxt(String link) {

    }

    @Override
    public void goToNexxtVocalAssistant(String link) {

    }

    @Override
    public void goToTelnotorUp() {

    }

    @Override
    public void deepLinkToNexxt(String addToUrlAppFw) {

    }

    @Override
    public void goToWowfi(Integer adslDslamPort) {

    }

    @Override
    public void goToSpeedTest() {

    }

    /**
     * Closes one level per call, notifications first since it can sit over the thresholds panel.
     * Example: thresholds open with modify showing, the first back restores the list and the
     * second hides the panel.
     */
    private void changePanelVisibility(){
        if (mIsNotificationPanelOpened) {
            changeNotificationPanelVisibility();
        } else if (mIsForeignThresholdsPanelOpened) {
            if (mIsForeignThresholdsModifyShowing) {
                mIsForeignThresholdsModifyShowing = false;
                resumeForeignThresholds();
            } else {
                changeForeignThresholdsPanelVisibility();
            }
        }
    }

    /**
     * The list fragment is created on first use only; later calls reuse it and ignore the new
     * bundle. The panel is then toggled, so a call while it is open closes it.
     */
    public void showForeignThresholds(Bundle bundle) {
        if (mForeignThresholdsFragment == null) {
            FragmentManager fm = getSupportFragmentManager();
            mForeignThresholdsFragment = (ThresholdForeignLimitsFragment) FwFragmentFactory.instantiateFragmentByType(getSupportFragmentManager().getFragmentFactory(), FragmentType.THRESHOLDS, bundle);
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.thresholds_container, mForeignThresholdsFragment, ThresholdForeignLimitsFragment.class.getName());
            transaction.commit();
        }
        changeForeignThresholdsPanelVisibility();
    }

    /**
     * Swaps the modify fragment into the thresholds container and sets the flag that makes the
     * next back restore the list; panel visibility is not changed here.
     */
    public void showForeignThresholdsModify(Bundle bundle) {
        mIsForeignThresholdsModifyShowing = true;
        FragmentManager fm = getSupportFragmentManager();
        ThresholdForeignModifyLimitsFragment thresholdForeignModifyLimitsFragment = (ThresholdForeignModifyLimitsFragment) FwFragmentFactory.instantiateFragmentByType(getSupportFragmentManager().getFragmentFactory(), FragmentType.THRESHOLDS_MODIFY, bundle);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.thresholds_container, thresholdForeignModifyLimitsFragment, ThresholdForeignModifyLimitsFragment.class.getName());
        transaction.commit();
    }

    private void changeForeignThresholdsPanelVisibility() {
        if (mIsForeignThresholdsPanelOpened) {
            mIsForeignThresholdsPanelOpened = false;
            viewForeignThresholds.setVisibility(View.GONE);
            showBackButton(false);
            showToolbarIcon(true);
        } else {
            // Opening hides the logo, shows the back arrow and expands the toolbar so the panel
            // starts fully visible.
            mIsForeignThresholdsPanelOpened = true;
            viewForeignThresholds.setVisibility(View.VISIBLE);
            showToolbarIcon(false);
            showBackButton(true);
            resetToolbarCollapse();
            expandToolbar();
        }
    }

    private void resumeForeignThresholds(){
        // With no list fragment ever created, the modify fragment stays in the container.
        if(mForeignThresholdsFragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.thresholds_container, mForeignThresholdsFragment, ThresholdForeignLimitsFragment.class.getName());
            transaction.commit();
        }
    }

    private void changeNotificationPanelVisibility() {
        if (mIsNotificationPanelOpened) {
            mIsNotificationPanelOpened = false;
            viewNotification.setVisibility(View.GONE);
            setPageTitle(null, ContextCompat.getColor(MyTelnotor.getGlobalContext(), android.R.color.white));
            setNotificationsIconWhite();

            // When the thresholds panel is still open below, the back arrow and hidden logo are
            // kept so the toolbar stays in its panel state.
            if (!mIsForeignThresholdsPanelOpened) {
                showBackButton(false);
                showToolbarIcon(true);
            }
        } else {
            mIsNotificationPanelOpened = true;
            viewNotification.setVisibility(View.VISIBLE);
            showToolbarIcon(false);
            showBackButton(true);
            resetToolbarCollapse();
            expandToolbar();
            setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.notification_toolbar_label), ContextCompat.getColor(MyTelnotor.getGlobalContext(), android.R.color.white));
        }
    }
}
