/*
 * Presenter behind the main menu screen: it builds the menu for the signed-in user, maps a
 * selected menu id to a fragment, and configures the toolbar, background, back button and collapse
 * state through MenuView before the fragment is swapped in. Session state comes from the
 * SessionManager and SessionManagerFwa singletons, and the FWA flag decides which menu map and
 * menu list are used throughout. Business-logic objects are created with this presenter as their
 * callback, so billing-account, user-data, device-info, eligibility and logout results come back
 * into the callback methods here. Incoming intents, whether deep-link URIs or push-notification
 * extras, are turned into a menu id plus an extras bundle and routed the same way. Three dashboard
 * ids first go through a reachability check, which may send a device-info request before routing.
 */
package it.telnotor.myfastweb.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.google.gson.Gson;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.NotificationActivity;
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.activities.itf.WowfiEligibilityCallback;
import it.telnotor.myfastweb.bl.AnalyticsManager;
import it.telnotor.myfastweb.bl.GetBillingAccountBL;
import it.telnotor.myfastweb.bl.LogoutBL;
import it.telnotor.myfastweb.bl.MaintenanceManager;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.UserDataBL;
import it.telnotor.myfastweb.bl.WowfiEligibilityBL;
import it.telnotor.myfastweb.bl.callbacks.GetBillingAccountCallbacks;
import it.telnotor.myfastweb.bl.callbacks.LogoutCallbacks;
import it.telnotor.myfastweb.bl.callbacks.UserDataCallbacks;
import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.fragments.FwFragmentFactory;
import it.telnotor.myfastweb.model.AppDomain;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.GcmNotificationType;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.UserInfo;
import it.telnotor.myfastweb.model.enums.DeepLinkerSections;
import it.telnotor.myfastweb.model.enums.ProfilingKey;
import it.telnotor.myfastweb.model.enums.SfdcWebviewKey;
import it.telnotor.myfastweb.nexxt.bl.NexxtServiceBL;
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa;
import it.telnotor.myfastweb.nexxt.bl.callbacks.NexxtServiceCallbacks;
import it.telnotor.myfastweb.nexxt.model.DeviceInfoData;
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData;
import it.telnotor.myfastweb.nexxt.model.GetProfileData;
import it.telnotor.myfastweb.nexxt.model.NexxtData;
import it.telnotor.myfastweb.nexxt.utils.NexxtReachability;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DeepLinker;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Each interface implemented here is the callback side of a business-logic object created with
 * `this`. Results therefore arrive asynchronously in the on* methods and continue the navigation
 * those requests started.
 */
@SuppressWarnings("deprecation")
public class MenuPresenterImpl extends SessionManagementPresenterImpl implements MenuPresenter, GetBillingAccountCallbacks, WowfiEligibilityCallback, NexxtServiceCallbacks, UserDataCallbacks, LogoutCallbacks {

    private static final String TAG = MenuPresenterImpl.class.getName();

    /**
     * Handed to FwFragmentFactory.instantiateFragmentByMenuItem in goToSection. It is the only way
     * fragments are built in this class.
     */
    private final FragmentFactory mFragmentFactory;

    private final MenuView menuView;

    /**
     * Both are created once in the constructor with this presenter as callback. Billing-account
     * results return through onGetBillingAccountSuccess/Failed, and user data through
     * onUserDataReceived.
     */
    private final GetBillingAccountBL getBillingAccountBL;
    private final UserDataBL getUserDataBL;


    /**
     * Set at the start of goToSection, before any fragment exists. It changes even when the
     * activity is finishing and no section is actually shown, and getSelectedItemId reports it.
     */
    private MyMenuItemId selectedItem;

    /**
     * Section opened on every menu refresh, including after an account switch, so the view returns
     * here rather than staying on the current section. onGetBillingAccountSuccess may swap HOME
     * and OFFERS here; any other starting id is left unchanged.
     */
    private MyMenuItemId mStartingFragment;
    /**
     * Reused, possibly null, for every refresh that opens the starting section.
     */
    private final Bundle mStartingFragmentExtras;

    /**
     * Written only in the constructor. When non-null, every goToSection call ends by passing it to
     * FwWebViewPresenterImpl.handleFirstLevelNavigation.
     */
    private FragmentType mFirstLevelSection;

    /**
     * Menu map taken from whichever session manager matches the user type when the presenter is
     * built. The methods below read the session maps directly.
     */
    private final Map<MyMenuItemId, MenuItem> map;

    /**
     * A null starting id falls back to HOME, and a null first-level section leaves
     * mFirstLevelSection null, so the first-level navigation step in goToSection is skipped.
     */
    public MenuPresenterImpl(FragmentFactory fragmentFactory, MenuView menuView, MyMenuItemId menuIdStartingFragment, Bundle startingFragmentExtras, FragmentType firstLevelSection) {
        super(menuView);

        this.menuView = menuView;

        this.getBillingAccountBL = new GetBillingAccountBL(this);

        getUserDataBL = new UserDataBL(this);

        if (menuIdStartingFragment != null) {
            this.mStartingFragment = menuIdStartingFragment;
        } else {
            this.mStartingFragment = MyMenuItemId.HOME;
        }

        this.mStartingFragmentExtras = startingFragmentExtras;

        if (firstLevelSection != null) {
            this.mFirstLevelSection = firstLevelSection;
        }

        this.mFragmentFactory = fragmentFactory;

        // FWA users keep their menu in a separate session object. This same split recurs wherever
        // a MenuItem is looked up by id.
        if (SessionManager.getInstance().isFwaUser())
            map = SessionManagerFwa.INSTANCE.getMenuItemsMap();
        else
            map = SessionManager.getInstance().getMenuItemsMap();

    }


    /**
     * Decides how a dashboard id is reached. If an earlier request already settled reachability,
     * the cached answer routes straight to the dashboard or back to HOME with a message chosen by
     * user type. Otherwise a device-info request is sent, and its callbacks finish the routing
     * asynchronously.
     */
    private void checkNexxtReachability() {
        if (NexxtReachability.INSTANCE.isReachabilityRequestDone()) {
            if (NexxtReachability.INSTANCE.isNexxtReachable()) {
                sendToDashboard();
            } else {
                String message;
                if (SessionManager.getInstance().isFwaUser()) {
                    message = MyTelnotor.getGlobalContext().getString(2132017243);
                } else {
                    message = MyTelnotor.getGlobalContext().getString(2132017242);
                }
                // Passes false because the cached flag already says unreachable, so there is
                // nothing to clear.
                sendHome(false, message);
            }
        } else {
            doNexxtDeviceInfo();
        }
    }

    /**
     * Sends the device-info request that decides reachability. FWA users pass the FWA
     * billing-account id and IMSI with a null CPE address. Other users pass the current billing
     * account's id and CPE address with an empty third argument. When the needed identifier is
     * missing, no request is made and the user is sent HOME with a message.
     */
    private void doNexxtDeviceInfo() {
        if (SessionManager.getInstance().isFwaUser()) {
            String msisdn = SessionManagerFwa.INSTANCE.getBillingAccountId();
            String imi = SessionManagerFwa.INSTANCE.getImsi();

            // An FWA session without a billing-account id cannot be queried. Navigation goes
            // straight HOME, and no progress indicator is ever shown.
            if (msisdn == null) {
                String message = MyTelnotor.getGlobalContext().getString(2132017243);
                sendHome(false, message);
                return;
            }

            NexxtServiceBL nexxtServiceBL = new NexxtServiceBL(this);
            // Progress is shown only once a request is certain to go out. onDeviceInfoSuccess and
            // both failure callbacks hide it.
            menuView.showProgress(null);

            nexxtServiceBL.doNexxtDeviceInfo(msisdn, null, imi);
        } else {
            BillingAccount currentBillingAccount = SessionManager.getInstance().getCurrentBillingAccount();

            String msisdn = currentBillingAccount.getId();
            String cpeIp = currentBillingAccount.getCpeIp();

            // Both null and "" count as missing. For example, an account whose CPE IP is "" goes
            // HOME with the message, without a network call.
            if (cpeIp != null && (!cpeIp.equals(""))) {
                NexxtServiceBL nexxtServiceBL = new NexxtServiceBL(this);
                menuView.showProgress(null);

                nexxtServiceBL.doNexxtDeviceInfo(msisdn, cpeIp, "");
            } else {
                String message = MyTelnotor.getGlobalContext().getString(2132017242);
                sendHome(false, message);
            }
        }
    }

    /**
     * Common exit when the dashboard cannot be shown. The failure callbacks pass true so the
     * cached reachability flag is cleared. Navigation then calls goToSection directly, skipping
     * handleSectionSelected's analytics and app-version checks, so HOME opens even if its menu
     * item is unresolved.
     */
    private void sendHome(boolean revert, String msg) {
        if (revert) {
            NexxtReachability.INSTANCE.setNexxtReachability(false);
        }
        showNexxtErrorMessage(msg);
        goToSection(MyMenuItemId.HOME, null);
    }

    /**
     * Picks the dashboard variant from session flags, always testing them in the same order: the
     * first flag checked wins if both are set, and the plain dashboard id is the fallback. For
     * non-FWA users, the favourite billing account's first fixed line also decides between the
     * full and the simplified dashboard.
     */
    private void sendToDashboard() {
        if (SessionManager.getInstance().isFwaUser()) {

            // FWA users always get the full dashboard, with no line-status check.
            NexxtReachability.INSTANCE.setIsSimplifiedDashboard(false);
            if (SessionManager.getInstance().isNexxtOne()) {
                goToSection(MyMenuItemId.NEXXT_ONE, null);
            } else if (SessionManager.getInstance().isSeven()) {
                goToSection(MyMenuItemId.SEVEN, null);
            } else {
                goToSection(MyMenuItemId.NEXXT, null);
            }

        } else {
            // This uses the favourite account, while the device-info request used the current
            // account. If the two differ, reachability and dashboard mode come from different
            // accounts.
            BillingAccount currentBillingAccount = SessionManager.getInstance().getFavBillingAccount();

            if (currentBillingAccount != null) {
                List<Line> listFixedLine = currentBillingAccount.getFixedLines();

                // Only the first fixed line is considered; any others on the account do not affect
                // the choice.
                if (listFixedLine != null && !listFixedLine.isEmpty() && listFixedLine.get(0) != null) {
                    Line line = listFixedLine.get(0);

                    // The match ignores case, so "attiva" or "Attiva" also select the full
                    // dashboard. Any other status string selects the simplified dashboard.
                    if (line.getStatus().equalsIgnoreCase("ATTIVA")) {
                        NexxtReachability.INSTANCE.setIsSimplifiedDashboard(false);
                        if (SessionManager.getInstance().isNexxtOne()) {
                            goToSection(MyMenuItemId.NEXXT_ONE, null);
                        } else if (SessionManager.getInstance().isSeven()) {
                            goToSection(MyMenuItemId.SEVEN, null);
                        } else {
                            goToSection(MyMenuItemId.NEXXT, null);
                        }
                    } else {
                        // The simplified flag travels two ways: in the fragment extras for the
                        // dashboard being opened, and in the reachability singleton for later
                        // reads.
                        Bundle simpleBundle = new Bundle();
                        simpleBundle.putBoolean("is_simplified_dashboard", true);
                        NexxtReachability.INSTANCE.setIsSimplifiedDashboard(true);
                        if (SessionManager.getInstance().isNexxtOne()) {
                            goToSection(MyMenuItemId.NEXXT_ONE, simpleBundle);
                        } else if (SessionManager.getInstance().isSeven()) {
                            goToSection(MyMenuItemId.SEVEN, simpleBundle);
                        } else {
                            goToSection(MyMenuItemId.NEXXT, simpleBundle);
                        }
                    }

                } else {
                    // An account with no usable fixed line still opens the full dashboard if the
                    // dashboard id appears anywhere in the current account's menu. Otherwise only
                    // a log line is written, and the view keeps showing whatever it had.
                    if (isValidMenuItem(UtilsKt.getMenuItemNexxt())) {
                        NexxtReachability.INSTANCE.setIsSimplifiedDashboard(false);
                        if (SessionManager.getInstance().isNexxtOne()) {
                            goToSection(MyMenuItemId.NEXXT_ONE, null);
                        } else if (SessionManager.getInstance().isSeven()) {
                            goToSection(MyMenuItemId.SEVEN, null);
                        } else {
                            goToSection(MyMenuItemId.NEXXT, null);
                        }
                    } else {
                        DLog.d(TAG, "Line type not handled");
                    }
                }
            } else {
                // No favourite account means the dashboard cannot be configured, so the user goes
                // HOME with a message.
                String message = MyTelnotor.getGlobalContext().getString(2132017236);
                sendHome(false, message);
            }
        }
    }

    /**
     * Hides the progress indicator first, because this can run while a device-info request's
     * spinner is still showing. The dialog has a single button with no listener, so dismissing it
     * does nothing else.
     */
    private void showNexxtErrorMessage(String msg) {
        menuView.hideProgress();
        menuView.showMessage(null, msg, null, null, MyTelnotor.getGlobalContext().getString(2132017214), null);
    }

    /**
     * Fallback when a selected item cannot be opened. Without a configuration nothing happens at
     * all, and the view stays where it is. Otherwise the skip button opens HOME directly through
     * goToSection, and the other button opens the store URL from the configuration.
     */
    private void showUpdateDialog() {

        Configuration configuration = SessionManager.getInstance().getConfiguration();

        if (configuration == null) {
            return;
        }

        menuView.showMessage(configuration.getSuggestedUpdateTitle(), configuration.getSuggestedUpdateBody(),
                configuration.getSkipUpdateButtonText(), (di, which) -> goToSection(MyMenuItemId.HOME, null),
                configuration.getGotoStoreButtonText(), (di, which) -> UtilsKt.goToUpdateApplication(menuView, configuration.getAndroidStoreUrl()));
    }

    /**
     * True when the id is the key of a top-level item in the current billing account's menu, or of
     * one of that item's direct submenu entries. Deeper levels are not searched. It returns false
     * when there is no current account, and it reads SessionManager even for FWA users. For
     * example, an id found only in the third item's submenu is matched in the inner loop on the
     * third outer pass.
     */
    public static boolean isValidMenuItem(MyMenuItemId menuItemId) {

        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount != null) {
            // The loops run over a new list built from the menu, not over the menu list itself.
            List<MenuItem> list = new ArrayList<>(billingAccount.getMenu());

            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getKey() != null && list.get(i).getKey().equals(menuItemId)) {
                        return true;
                    } else {
                        List<MenuItem> submenu = list.get(i).getSubmenu();
                        if (submenu != null) {
                            for (int sub = 0; sub < submenu.size(); sub++) {
                                if (submenu.get(sub).getKey() != null && submenu.get(sub).getKey().equals(menuItemId)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public MyMenuItemId getSelectedItemId() {
        return selectedItem;
    }

    /**
     * Loads the menu for the current user and then always reopens the starting section. For
     * non-FWA users a missing current account is treated as an expired session, and no menu is
     * loaded.
     */
    private void refreshMenu() {

        if (SessionManager.getInstance().isFwaUser()) {
            refreshFwaMenu();
        } else {
            BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
            MaintenanceManager maintenanceManager = MaintenanceManager.getInstance();

            if (billingAccount != null) {
                List<MenuItem> menuItems = billingAccount.getMenu();

                List<MenuItem> list = new ArrayList<>();
                for (int i = 0; i < menuItems.size(); i++) {
                    MenuItem mi = menuItems.get(i);
                    // Only top-level items are filtered, by their visible flag and by availability
                    // under the current maintenance state. Submenus are passed through unfiltered.
                    if (mi.isVisible() && MaintenanceManager.isMenuItemAvailable(mi.getKey(), maintenanceManager.isMaintenanceOn()))
                        list.add(mi);
                }
                menuView.loadMenuItems(list);
                // Goes through handleSectionSelected, so the starting section gets the item
                // lookup, analytics, app-version check and, for dashboard ids, the reachability
                // check.
                handleSectionSelected(mStartingFragment, null, mStartingFragmentExtras);
            } else {
                onSessionExpired(MyTelnotor.getGlobalContext().getString(2132017252));
            }
        }
    }


    /**
     * The FWA menu is shown exactly as the FWA session holds it, with no visibility or maintenance
     * filtering.
     */
    private void refreshFwaMenu() {
        menuView.loadMenuItems(SessionManagerFwa.INSTANCE.getMenu());
        handleSectionSelected(mStartingFragment, null, mStartingFragmentExtras);
    }


    /**
     * Shows a section without lookup, analytics or app-version checks; callers needing those go
     * through handleSectionSelected. It records the id, builds the fragment, runs every toolbar
     * and background handler, and then hands the fragment to the view. Null extras become an empty
     * bundle, so the handlers below never see null from here.
     */
    @Override
    public void goToSection(MyMenuItemId menuItemId, Bundle fragmentExtras) {
        DLog.i(TAG, "goToSection with menuItemId = " + menuItemId);
        Fragment fragment = null;

        selectedItem = menuItemId;

        if (fragmentExtras == null) fragmentExtras = new Bundle();

        // The profile ids keep the current background and toolbar collapse state. Every handle*
        // method below also leaves them untouched, so opening a profile screen changes none of the
        // existing chrome.
        if (selectedItem != MyMenuItemId.PROFILE && selectedItem != MyMenuItemId.PROFILE_DETAILS) {
            menuView.resetActivityBackground();
            menuView.resetToolbarCollapse();
        }

        // No fragment is built while the activity is finishing. In that case no handler runs and
        // switchSection is not called, but selectedItem has already changed and first-level
        // navigation still runs.
        if (!menuView.isViewFinishing()) {
            DLog.d(TAG, "activity not finishing, fragment created");
            fragment = FwFragmentFactory.instantiateFragmentByMenuItem(mFragmentFactory, selectedItem, fragmentExtras);
        } else
            DLog.d(TAG, "activity finishing, fragment not created");

        if (fragment != null) {
            // Looked up for its icon only. FWA users replace the result with the FWA map entry,
            // even when that entry is null.
            MenuItem currentMenuItem = SessionManager.getInstance().getMenuItemsMap().get(selectedItem);
            if (SessionManager.getInstance().isFwaUser())
                currentMenuItem = SessionManagerFwa.INSTANCE.getMenuItemsMap().get(selectedItem);


            // All view configuration runs before switchSection, so the toolbar and background are
            // set up before the fragment is swapped in.
            handleCollapseAndProfile(menuItemId, fragmentExtras);

            handleBackground(menuItemId);

            handleBackButton(menuItemId, fragmentExtras);

            handleToolbarVisibility(menuItemId);

            handleIcon(menuItemId);

            handleHomeLogoIcon(menuItemId);

            handleToolbarButtons(menuItemId);

            handleToolbarIconClickListener(menuItemId);

            handleDownline(menuItemId);

            menuView.switchSection(currentMenuItem != null ? currentMenuItem.getIcon() : null, fragment, selectedItem, fragmentExtras);
        }

        // Runs whether or not a fragment was created.
        if (mFirstLevelSection != null) FwWebViewPresenterImpl.handleFirstLevelNavigation(mFirstLevelSection, menuView);

    }

    /**
     * The profile ids leave the back button as it is, and the three dashboard ids show it only
     * when resuming deep navigation. A fixed set of detail screens always shows it; every other id
     * hides it.
     */
    @Override
    public void handleBackButton(MyMenuItemId menuItemId, Bundle fragmentExtras){
        switch (menuItemId) {
            case PROFILE:
            case PROFILE_DETAILS:
                break;

            case NEXXT:
            case NEXXT_ONE:
            case SEVEN:
                // Example: extras without the key, or null extras, give false, so the dashboard
                // opens without a back button.
                boolean isSameSection = fragmentExtras != null && fragmentExtras.getBoolean("extra_resume_deep_nav", false);
                menuView.showBackButton(isSameSection);
                break;

            case NOTIFICATIONS:
            case CHANGE_SUBSCRIPTION:
            case USAGE_INFO_DETAILS:
            case TOTAL_MONTHLY_CONSUMPTION_DETAILS:
            case SENDING_OPTIONS:
            case PAYMENT_OPTIONS:
            case THRESHOLDS:
            case THRESHOLDS_MODIFY:
            case WEBVIEW_DEEPLINK:
            case PARENTAL_CONTROL_CATEGORIES:
            case SHOP_INFO_WINDOW:
            case SECURITY_PROFILE_DEVICES:
            case SECURITY_PROFILE_NOT_BOUND_DEVICES:
            case FASTGATE_CONNECTIONS_SPEEDTEST_OOKLA:
            case NETWORK_CHECK:
                menuView.showBackButton(true);
                break;

            default:
                menuView.showBackButton(false);
                break;
        }
    }

    /**
     * Expands the toolbar for every id; the id is not used.
     */
    private void handleToolbarVisibility(MyMenuItemId id) {
        menuView.expandToolbar();
    }

    /**
     * Every id except the two profile ids hides the downline toolbar.
     */
    private void handleDownline(MyMenuItemId id) {
        switch (id) {
            case PROFILE:
            case PROFILE_DETAILS:
                break;
            default:
                menuView.setDownlineToolbarVisible(false);
                break;
        }
    }

    private void handleToolbarButtons(MyMenuItemId menuItemId) {
        switch (menuItemId) {
            case PROFILE:
            case PROFILE_DETAILS:
                break;
            default:
                menuView.showToolbarButtons(true);
                break;
        }
    }

    /**
     * Every id except the two profile ids resets the toolbar click listener to the view's default.
     */
    private void handleToolbarIconClickListener(MyMenuItemId id) {
        switch (id) {
            case PROFILE:
            case PROFILE_DETAILS:
                break;
            default:
                menuView.resetToolbarClickListener();
        }
    }

    /**
     * Matches on the enum's ordinal, so reordering or inserting MyMenuItemId constants changes
     * which ids these cases select. Two ordinals leave the icon untouched; most get the default
     * icon without the second flag.
     */
    private void handleIcon(MyMenuItemId id) {
        // cases are MyMenuItemId ordinals
        switch (id.ordinal()) {
            case 16:
            case 46:
                break;
            case 12:
                menuView.setToolbarIcon(2131232217, true);
                break;
            case 54:
                menuView.setToolbarIcon(2131231769, true);
                break;
            case 65:
                // The icon depends on the current billing account: with no account or the flag
                // off, this ordinal gets the same icon and flag as the default case.
                if (SessionManager.getInstance().getCurrentBillingAccount() != null && SessionManager.getInstance().getCurrentBillingAccount().isTelnotorUpPlusActive())
                    menuView.setToolbarIcon(2131231334, true);
                else
                    menuView.setToolbarIcon(2131231769, false);
                break;
            default:
                menuView.setToolbarIcon(2131231769, false);
                break;
        }
    }

    /**
     * Only HOME shows the home logo. The profile ids keep whatever state the logo already has, and
     * all others hide it.
     */
    private void handleHomeLogoIcon(MyMenuItemId id) {
        switch (id) {
            case HOME:
                menuView.showHomeLogoIcon(true);
                break;
            case PROFILE:
            case PROFILE_DETAILS:
                break;
            default:
                menuView.showHomeLogoIcon(false);
                break;
        }
    }

    /**
     * Also keyed on ordinals, so enum order matters here too. Several groups enable collapse only
     * when extras are null or explicitly carry "arg_not_collapse" as false; the default value true
     * means an absent key disables collapse. Example: through goToSection, extras are never null,
     * so an empty bundle gives getBoolean true, and setCollapseEnabled(false) is called.
     */
    @Override
    public void handleCollapseAndProfile(MyMenuItemId id, Bundle fragmentExtras) {
        // cases are MyMenuItemId ordinals
        switch (id.ordinal()) {
            case 16:
            case 46:
                break;

            case 38:
            case 48:
            case 49:
            case 72:
                menuView.setCollapseEnabled(fragmentExtras == null || !fragmentExtras.getBoolean("arg_not_collapse", true));
                break;

            case 65:
                menuView.setCollapseEnabled(fragmentExtras == null || !fragmentExtras.getBoolean("arg_not_collapse", true));
                break;

            // This ordinal sets up the profile image, as the default does, but with collapse
            // disabled instead of enabled.
            case 18:
                menuView.setupProfileImage(true, false);
                menuView.setCollapseEnabled(false);
                break;

            case 12:
            case 13:
                menuView.setCollapseEnabled(false);
                break;

            case 54:
                menuView.setCollapseEnabled(true);
                break;

            case 6:
            case 7:
            case 21:
            case 22:
            case 23:
            case 24:
            case 29:
            case 36:
            case 39:
            case 40:
            case 51:
            case 71:
                menuView.setCollapseEnabled(fragmentExtras == null || !fragmentExtras.getBoolean("arg_not_collapse", true));
                break;
            // Any ordinal not listed sets up the profile image and enables collapse.
            default:
                menuView.setupProfileImage(true, false);
                menuView.setCollapseEnabled(true);
                break;
        }
    }

    /**
     * Ordinal-based like the handlers above. Each listed group sets an activity background colour
     * or drawable and then clears the fragment's own colour; anything unlisted resets both. One
     * ordinal also hides the toolbar icon, and handleIcon runs after this in goToSection.
     */
    private void handleBackground(MyMenuItemId id) {
        // cases are MyMenuItemId ordinals
        switch (id.ordinal()) {
            case 16:
            case 46:
                break;

            case 85:
                menuView.setActivityBackgroundColor(2131099906, false);
                menuView.resetFragmentBackgroundColor();
                break;

            case 31:
            case 55:
                menuView.setActivityBackgroundColor(2131099906, false);
                menuView.resetFragmentBackgroundColor();
                break;

            case 45:
                menuView.setActivityBackgroundDrawable(2131232665, true);
                menuView.showToolbarIcon(false);
                menuView.resetFragmentBackgroundColor();
                break;

            case 30:
            case 32:
            case 33:
            case 34:
                menuView.setActivityBackgroundDrawable(2131231324, true);
                menuView.resetFragmentBackgroundColor();
                break;

            default:
                menuView.resetActivityBackground();
                menuView.resetFragmentBackgroundColor();
                break;
        }
    }

    /**
     * Entry point for user or menu selections. It resolves the MenuItem for the id (and its
     * parent), adjusts it for two web-view ids driven by extras, sends analytics, and then either
     * shows the update dialog or navigates. Dashboard ids go through the reachability check; all
     * others go to goToSection with the given extras.
     */
    @Override
    public void handleSectionSelected(MyMenuItemId menuItemId, MyMenuItemId parentId, Bundle fragmentExtras) {

        MenuItem item = null;
        MenuItem parent = null;

        // The item is looked up in SessionManager first. For FWA users the FWA map then overrides
        // both lookups, and a missing FWA entry leaves null.
        if (menuItemId != null)
            item = SessionManager.getInstance().getMenuItemsMap().get(menuItemId);

        if (parentId != null)
            parent = SessionManager.getInstance().getMenuItemsMap().get(parentId);


        if (SessionManager.getInstance().isFwaUser()) {
            if (menuItemId != null)
                item = SessionManagerFwa.INSTANCE.getMenuItemsMap().get(menuItemId);

            if (parentId != null)
                parent = SessionManagerFwa.INSTANCE.getMenuItemsMap().get(parentId);
        }

        // The submenu entry at the position in the extras (default -1) becomes the item when the
        // parent has a non-empty submenu. Otherwise the parent itself stands in, and its label is
        // written into the extras as the toolbar title. The replacement only affects analytics and
        // the version check: goToSection still receives the original id. Example: position 0 with
        // a parent submenu selects its first entry.
        if (menuItemId == MyMenuItemId.FASTWEBUP_WEBVIEW && fragmentExtras != null) {
            int menuItemPosition = fragmentExtras.getInt("FASTWEBUP_WEBVIEW_POSITION", -1);
            if (menuItemPosition != -1 && parent != null && parent.getSubmenu() != null && !parent.getSubmenu().isEmpty()) {
                item = parent.getSubmenu().get(menuItemPosition);
            } else if (parent != null) {
                fragmentExtras.putString("extra_toolbar_title", parent.getLabel());
                item = parent;
            }
        } else if (menuItemId == MyMenuItemId.GENERIC_SUBMENU_WEBVIEW && fragmentExtras != null) {
            // Without a usable position, the item is searched by key string among the top-level
            // items of the current billing account's menu. The loop does not stop at a match, so
            // the last matching item sets both the item and the toolbar title.
            int menuItemPosition = fragmentExtras.getInt("GENERIC_WEBVIEW_POSITION", -1);

            if (menuItemPosition != -1 && parent != null && parent.getSubmenu() != null && !parent.getSubmenu().isEmpty()) {
                item = parent.getSubmenu().get(menuItemPosition);
            } else {
                String itemId = fragmentExtras.getString("extra_menu_item_key");
                if (itemId != null) {
                    if (SessionManager.getInstance().getCurrentBillingAccount() != null) {
                        List<MenuItem> menuItems = SessionManager.getInstance().getCurrentBillingAccount().getMenu();
                        if (menuItems != null) {
                            for (MenuItem appMenuItem : menuItems) {
                                if (appMenuItem != null && Objects.equals(appMenuItem.getKeyString(), itemId)) {
                                    fragmentExtras.putString("extra_toolbar_title", appMenuItem.getLabel());
                                    item = appMenuItem;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Screen tracking is sent only for items with a non-empty link. The home-menu tracking
        // call is made for every selection, even when the item or parent is null.
        if (item != null && item.getLink() != null && !item.getLink().isEmpty())
            AnalyticsManager.trackScreenMenuItem(item, parent);

        AnalyticsManager.sendHomeMenuTracking(item, parent);

        // An id with no menu entry is not navigated to. The update dialog is shown instead, and it
        // shows nothing if there is no configuration.
        if (item == null) {
            showUpdateDialog();
            return;
        }


        // HOME skips the minimum-version check. Any other item whose minimum Android version is
        // not met gets the update dialog, whose skip button then opens HOME.
        if (item.getKey() != MyMenuItemId.HOME && !UtilsKt.isRightAppVersion(item.getAndroidMinSupportedVersion())) {
            showUpdateDialog();
            return;
        }

        // The dashboard ids ignore fragmentExtras here: routing continues in
        // checkNexxtReachability, and sendToDashboard builds its own extras.
        if (menuItemId == MyMenuItemId.NEXXT || menuItemId == MyMenuItemId.NEXXT_ONE || menuItemId == MyMenuItemId.SEVEN) {
            checkNexxtReachability();
        } else {
            goToSection(menuItemId, fragmentExtras);
        }

    }

    /**
     * Goes through handleSectionSelected rather than goToSection, so HOME gets the menu lookup and
     * analytics.
     */
    @Override
    public void goToHome(Bundle fragmentExtras) {
        this.handleSectionSelected(MyMenuItemId.HOME, null, fragmentExtras);
    }

    /**
     * Routed as a deep link through the view rather than as a menu section.
     */
    @Override
    public void goToSpeedTest() {
        menuView.launchDeepLink(Uri.parse("mfapp://fastgate/speedtest"));
    }

    /**
     * When the flag is false, the wifi deep link is used. When it is true, a web-view activity
     * opens instead, with an icon chosen by dark mode and a base URL taken from the configuration.
     */
    @Override
    public void goToWifi(boolean isTelnoTorGateEnable) {
        if (!isTelnoTorGateEnable) {
            menuView.launchDeepLink(Uri.parse("mfapp://fastgate/wifi"));
        } else {
            Bundle bundle = new Bundle();
            if (Utils.isDarkModeEnabled())
                bundle.putInt("extra_toolbar_icon_res", 2131231417);
            else
                bundle.putInt("extra_toolbar_icon_res", 2131231416);

            bundle.putString("arg_base_url", SessionManager.getInstance().getConfiguration().getFreeModemWiFiUrl());

            menuView.goToActivity(FwWebViewActivity.class, 0, bundle, false);
        }
    }

    @Override
    public void goToProfile() {
        this.handleSectionSelected(MyMenuItemId.PROFILE, null, null);
    }

    @Override
    public void goToDevices() {
        menuView.launchDeepLink(Uri.parse("mfapp://fastgate/dispositivi"));
    }

    /**
     * The starting fragment type goes into the outer bundle. The domain is serialized with Gson
     * into a nested bundle under "extra_list_fragment_extras", for the list fragment to read back
     * as JSON. Navigation uses goToSection directly, so no menu lookup or version check happens.
     */
    @Override
    public void goToPwdManagement(FragmentType fragment, AppDomain domain) {
        Bundle bundle = new Bundle();
        Bundle list_fragment_args = new Bundle();
        bundle.putSerializable("extra_starting_fragment", fragment);

        Gson gson = new Gson();
        String domainJson = gson.toJson(domain);
        list_fragment_args.putString("EXTRA_APP_DOMAIN", domainJson);
        bundle.putBundle("extra_list_fragment_extras", list_fragment_args);

        this.goToSection(MyMenuItemId.PASSWORD_MANAGEMENT, bundle);
    }

    @Override
    public void goToSupport(String relativePath) {
        Bundle bundle = new Bundle();
        bundle.putString("arg_relative_path", relativePath);
        this.goToSection(MyMenuItemId.SUPPORT, bundle);
    }

    /**
     * The query string is attached for every key. Three of the keys open INVOICES, and two of
     * those also pick a starting fragment inside it. A key not listed matches no case, so nothing
     * happens.
     */
    @Override
    public void goToMenuSfPage(SfdcWebviewKey sfPageKey, String queryParams) {
        Bundle bundle = new Bundle();
        bundle.putString("arg_query_params", queryParams);
        switch (sfPageKey) {
            case MfpApp_PageCases:
                this.goToSection(MyMenuItemId.MY_REQUESTS, bundle);
                break;
            case MfpApp_PageInvoices:
                this.goToSection(MyMenuItemId.INVOICES, bundle);
                break;
            case MfpApp_InvShippMeth:
                bundle.putSerializable("extra_starting_fragment", FragmentType.SENDING_OPTIONS);
                this.goToSection(MyMenuItemId.INVOICES, bundle);
                break;
            case MfpApp_ChangeContact:
                bundle.putSerializable("extra_starting_fragment", FragmentType.EDIT_PROFILE);
                this.goToSection(MyMenuItemId.INVOICES, bundle);
                break;
        }
    }

    /**
     * The starting page is forwarded only when given; a null page opens WOW_FI with no extras.
     */
    @Override
    public void goToWowfi(Integer startingPage) {
        if (startingPage != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("extra_wowfi_starting_page", startingPage);
            goToSection(MyMenuItemId.WOW_FI, bundle);
        } else {
            goToSection(MyMenuItemId.WOW_FI, null);
        }
    }

    /**
     * The progress shown here is hidden in onLogoutFinished.
     */
    @Override
    public void logout() {
        menuView.showProgress(null);
        new LogoutBL(this, menuView).doLogout();
    }

    /**
     * Selecting a different account shows progress and requests its data, and the menu is rebuilt
     * in onGetBillingAccountSuccess. Reselecting the current account rebuilds the menu
     * immediately, which also reopens the starting section.
     */
    @Override
    public void handleAccountSelected(String billingAccountId) {
        if (!getBillingAccountBL.isCurrentBillingAccount(billingAccountId)) {
            menuView.showProgress(MyTelnotor.getGlobalContext().getString(2132019318));
            getBillingAccountBL.doGetBillingAccountsRequest(billingAccountId);
        } else {
            refreshMenu();
        }
    }

    /**
     * Non-FWA users start a user-data request and load the new-style menu for the current
     * account's entry in the account list. If the current account is missing or not in that list,
     * the session is treated as expired. FWA users skip straight to the success path, with no
     * request.
     */
    @Override
    public void initNewMenu() {
        if (!SessionManager.getInstance().isFwaUser()) {
            getUserDataBL.init();
            List<BillingAccountItem> billingAccountItems = SessionManager.getInstance().getBillingAccounts();
            BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
            if (billingAccount != null && billingAccountItems != null && billingAccountItems.contains(billingAccount)) {
                // The entry passed is the one the list finds equal to the current account, using
                // the same equals() comparison as contains().
                menuView.loadNewMenuItems(billingAccountItems.get(billingAccountItems.indexOf(billingAccount)));
            } else {
                onSessionExpired(MyTelnotor.getGlobalContext().getString(2132017252));
            }
        } else
            onGetBillingAccountSuccess();
    }

    @Override
    public void onLogoutFinished() {
        menuView.hideProgress();
        menuView.onLogout();
    }


    @Override
    public void onGenericSuccess(NexxtData result) {

    }

    @Override
    public void onGenericError(String message) {

    }

    /**
     * Records both that the request was made and that the device is reachable. Later dashboard
     * selections then use the cached answer in checkNexxtReachability without another request.
     */
    @Override
    public void onDeviceInfoSuccess(DeviceInfoData response) {
        DLog.d(TAG, "onDeviceInfoSuccess");


        menuView.hideProgress();


        NexxtReachability.INSTANCE.setReachabilityRequestStatus(true);
        NexxtReachability.INSTANCE.setNexxtReachability(true);

        sendToDashboard();
    }

    /**
     * The revert argument is not used: sendHome always receives true here, so the cached
     * reachability flag is cleared.
     */
    @Override
    public void onDeviceInfoFailed(boolean revert, String msg) {
        DLog.d(TAG, "onDeviceInfoFailed");
        menuView.hideProgress();
        sendHome(true, msg);
    }

    /**
     * Same handling as onDeviceInfoFailed: hide progress, clear reachability, show the message and
     * go HOME.
     */
    @Override
    public void onDeviceInfoFailedErrorResponse(String msg) {
        DLog.d(TAG, "onDeviceInfoFailedErrorResponse");
        menuView.hideProgress();
        sendHome(true, msg);
    }

    @Override
    public void onGetAllProfilesSuccess(GetAllProfilesData response) {

    }

    @Override
    public void onGetProfileSuccess(@NonNull GetProfileData response) {

    }


    /**
     * Runs after an account load, or directly from initNewMenu for FWA users. A starting section
     * of HOME or OFFERS is re-chosen from the startup preference, so HOME becomes OFFERS when
     * isShowOffersAtStartup is true, and OFFERS becomes HOME when it is false. Any other starting
     * section, such as one set from a deep link, is kept.
     */
    @Override
    public void onGetBillingAccountSuccess() {
        menuView.hideProgress();
        menuView.setAccountChanging(null);


        if (mStartingFragment == MyMenuItemId.HOME || mStartingFragment == MyMenuItemId.OFFERS) {
            mStartingFragment =
                    UtilsKt.isShowOffersAtStartup() ?
                            MyMenuItemId.OFFERS
                            : MyMenuItemId.HOME;
        }

        if (SessionManager.getInstance().isFwaUser())
            menuView.showFWAUserData();

        // The menu is rebuilt and the starting section reopened before the menu drawer is closed.
        refreshMenu();
        menuView.closeMenu();
    }

    /**
     * The dialog's button runs initNewMenu again. For non-FWA users that re-reads the session's
     * current account rather than repeating the failed request.
     */
    @Override
    public void onGetBillingAccountFailed(String errorString) {
        menuView.hideProgress();
        menuView.setAccountChanging(null);

        DialogInterface.OnClickListener responseHandler = (dialog, id) -> initNewMenu();
        menuView.showMessage(MyTelnotor.getGlobalContext().getString(2132017233), errorString, MyTelnotor.getGlobalContext().getString(2132017221), responseHandler, null, null);
    }

    /**
     * Name, surname and username are copied into the session only for a non-null result. The view
     * is notified in both cases and receives null when no data came back.
     */
    @Override
    public void onUserDataReceived(UserInfo userInfo) {

        if (userInfo != null) {
            SessionManager.getInstance().setName(userInfo.getName());
            SessionManager.getInstance().setSurname(userInfo.getSurname());
            SessionManager.getInstance().setUsername(userInfo.getFwUsername());
        }

        menuView.userDataReceived(userInfo);
    }

    @Override
    public void onUserDataLoadingFailed(String message) {

    }

    @Override
    public void onShowCourtesyPage() {

    }

    /**
     * When the user is not eligible, progress stays visible until the dialog button is pressed,
     * because its listener is what hides it. When eligible, progress is hidden and WOW_FI opens
     * with the extras passed through from the eligibility request.
     */
    @Override
    public void onWowfiEligibilityReceived(boolean enabled, Bundle extra) {
        DialogInterface.OnClickListener responseHandler = (dialog, id) -> {
            menuView.hideProgress();
        };

        if (!enabled) {
            menuView.showMessage(null, MyTelnotor.getGlobalContext().getString(2132019970), null, null, MyTelnotor.getGlobalContext().getString(2132017221), responseHandler);
        } else {
            menuView.hideProgress();
            goToSection(MyMenuItemId.WOW_FI, extra);
        }
    }

    @Override
    public void onWowfiEligibilityFailed(String message) {
        menuView.hideProgress();
        menuView.showMessage(null, message, null, null, MyTelnotor.getGlobalContext().getString(R.string.alert_button_ok), null);
    }

    @Override
    public void onImageSaved() {

    }

    @Override
    public void onImageSavingFailed(String error, Bitmap bitmapToSave) {

    }

    @Override
    public void onPdfDownloadFailed(String err) {

    }

    /**
     * Shows progress and starts the eligibility request. The result, and the hiding of that
     * progress, come back through onWowfiEligibilityReceived or onWowfiEligibilityFailed.
     */
    private void checkWowfiEligibility(Bundle extra) {
        menuView.showProgress(MyTelnotor.getGlobalContext().getString(2132019318));
        WowfiEligibilityBL wowfiEligibilityBL = new WowfiEligibilityBL(this);
        wowfiEligibilityBL.doGetWowfiEligibility(extra);
    }

    /**
     * Turns an incoming intent into navigation. The target comes from the intent's URI or, without
     * one, from push-notification extras ("type" and "link"). DeepLinker splits the URI into a
     * Link value, path segments and query parameters, and the switch maps them to a menu id and a
     * parameter bundle. When no id results, HOME opens with an error dialog.
     */
    @Override
    public void handleIntent(Intent intent) {

        DLog.d(TAG, "handleIntent");
        Uri data = intent.getData();
        Bundle itemData, bundle;
        Intent notificationActivityIntent;
        MyMenuItemId menuItemId;

        itemData = intent.getExtras();
        if (itemData != null) {

            // getString with a default returns "" for a missing key, so typeString is "" rather
            // than null when there is no type.
            String typeString = itemData.getString("type", "");
            String linkString = itemData.getString("link", "");
            GcmNotificationType notificationType = null;
            if (typeString != null && !typeString.isEmpty()) {
                notificationType = GcmNotificationType.parse(typeString);
            }

            // A URI already on the intent takes precedence, and the notification type is then
            // ignored. An in-app campaign starts NotificationActivity with all the extras; data
            // stays null, so no further routing happens.
            if (data == null) {
                if (notificationType != null) {
                    switch (notificationType) {
                        case deepLink:
                            data = Uri.parse(linkString);
                            break;
                        case inappcampaign:
                            notificationActivityIntent = new Intent(MyTelnotor.getGlobalContext(), NotificationActivity.class);
                            notificationActivityIntent.putExtra("notification_data", intent.getExtras());
                            menuView.startActivity(notificationActivityIntent);
                            break;
                    }
                }
            }

        }

        if (data != null) {

            DLog.d(TAG, "Uri -> " + data);

            // When true, a popup from the notification extras is shown through
            // handlePostLoginPopup. The profile-tab and web-view links set it false, so the popup
            // text travels in the parameter bundle to the target section instead.
            boolean doPostLogin = true;

            DeepLinker deepLinker = new DeepLinker();
            bundle = deepLinker.buildBundle(data);

            // When DeepLinker cannot build a bundle from the URI, nothing is shown, not even the
            // HOME fallback.
            if (bundle != null) {
                DeepLinker.Link link = DeepLinker.getLinkFromBundle(bundle);
                ArrayList<String> sections = DeepLinker.getLinkPathSegment(bundle);

                menuItemId = null;
                Bundle parameter = null;

                // A null link, or a case that leaves menuItemId null, ends in the HOME-plus-error
                // branch after the switch.
                if (link != null) {
                    // Many cases first check with isValidMenuItem that the target is in the
                    // current account's menu. When it is not, the id is reset to null and the link
                    // falls back to HOME with an error. Tab variants then read the first path
                    // segment to choose a starting fragment or flag; an unknown segment still
                    // navigates, with that extra absent.
                    switch (link) {
                        case HOME:
                            menuItemId = MyMenuItemId.HOME;
                            break;
                        case HOME_SELECTED_NUMBER:
                            menuItemId = MyMenuItemId.HOME;
                            if (isValidMenuItem(menuItemId)) {
                                parameter = new Bundle();
                                // The last path segment is passed to HOME as the phone number to
                                // select.
                                parameter.putString("arg_deep_link_phone_number", sections.get(sections.size() - 1));
                            } else
                                menuItemId = null;
                            break;
                        // The first path segment picks which profile action flag is set, compared
                        // case-insensitively with each constant's toString(). A segment matching
                        // none of them leaves menuItemId null, so the link falls back to HOME even
                        // though a bundle was created.
                        case PROFILO_TAB:
                            doPostLogin = false;
                            parameter = new Bundle();
                            if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.recapiti.toString())) {
                                menuItemId = MyMenuItemId.PROFILE;
                                parameter.putBoolean("arg_deeplink_edit_contacts", true);
                            } else if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.recuperapwd.toString())) {
                                menuItemId = MyMenuItemId.PROFILE;
                                parameter.putBoolean("arg_deeplink_recover_pwd", true);
                            } else if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.modificapwd.toString())) {
                                menuItemId = MyMenuItemId.PROFILE;
                                parameter.putBoolean("arg_deeplink_modify_pwd", true);
                            } else if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.consensi.toString())) {
                                menuItemId = MyMenuItemId.PROFILE;
                                parameter.putBoolean("arg_deeplink_open_assents", true);
                            } else if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.widget.toString())) {
                                menuItemId = MyMenuItemId.PROFILE;
                                parameter.putBoolean("arg_deeplink_widget", true);
                            }
                            break;
                        case PROFILO:
                            menuItemId = MyMenuItemId.PROFILE;
                            break;
                        case CURRENT_SUBSCRIPTION:
                            menuItemId = MyMenuItemId.CURRENT_SUBSCRIPTION;
                            break;
                        case CHANGE_SUBSCRIPTION:
                            // The number is forwarded only when that query parameter is present;
                            // the section opens either way.
                            String paramMsisdn = DeepLinker.getQueryParam(bundle, "msidsn");
                            if (paramMsisdn != null) {
                                parameter = new Bundle();
                                parameter.putString("arg_selected_number", paramMsisdn);
                            }
                            menuItemId = MyMenuItemId.CHANGE_SUBSCRIPTION;
                            break;
                        // Reads the profiling map of the HOME menu item from SessionManager,
                        // preferring the web invoices flag over the native one. If the map has no
                        // web-invoices key, the native key is tried. With no HOME item, the id
                        // stays null and the link falls back to HOME.
                        case CONTO_TAB:
                            MenuItem homeMenuItem = SessionManager.getInstance().getMenuItemsMap().get(MyMenuItemId.HOME);
                            if (homeMenuItem != null) {
                                Map<String, Boolean> profiler = homeMenuItem.getProfiling();
                                if (profiler.containsKey(ProfilingKey.H_P_INVOICES.name()) && Utils.unwrapBoolWithNullCheck(profiler.get(ProfilingKey.H_P_INVOICES.name()))) {
                                    menuItemId = MyMenuItemId.INVOICES;
                                    if (isValidMenuItem(menuItemId)) {
                                        parameter = new Bundle();
                                        if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.dettagli.toString())) {
                                            parameter.putSerializable("extra_starting_fragment", FragmentType.LAST_INVOICES);
                                        } else if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.opzioniinvio.toString())) {
                                            parameter.putSerializable("extra_starting_fragment", FragmentType.SENDING_OPTIONS);
                                        }
                                    } else
                                        menuItemId = null;
                                } else if (profiler.containsKey(ProfilingKey.H_P_INVOICES_NATIVE.name()) && Utils.unwrapBoolWithNullCheck(profiler.get(ProfilingKey.H_P_INVOICES_NATIVE.name()))) {
                                    menuItemId = MyMenuItemId.NATIVE_INVOICES;
                                    if (isValidMenuItem(menuItemId)) {
                                        parameter = new Bundle();
                                        parameter.putBoolean("arg_deep_link_sending_options", true);
                                    } else
                                        menuItemId = null;
                                } else {
                                    menuItemId = null;
                                    DLog.d(TAG, "Cannot handle this intent");
                                }
                            }
                            break;
                        // Same selection as the tab variant, without a starting fragment or
                        // sending-options flag.
                        case CONTO:
                            homeMenuItem = SessionManager.getInstance().getMenuItemsMap().get(MyMenuItemId.HOME);
                            if (homeMenuItem != null) {
                                Map<String, Boolean> profiler = homeMenuItem.getProfiling();
                                if (profiler.containsKey(ProfilingKey.H_P_INVOICES.name()) && Utils.unwrapBoolWithNullCheck(profiler.get(ProfilingKey.H_P_INVOICES.name()))) {
                                    menuItemId = isValidMenuItem(MyMenuItemId.INVOICES) ? MyMenuItemId.INVOICES : null;
                                } else if (profiler.containsKey(ProfilingKey.H_P_INVOICES_NATIVE.name()) && Utils.unwrapBoolWithNullCheck(profiler.get(ProfilingKey.H_P_INVOICES_NATIVE.name()))) {
                                    menuItemId = isValidMenuItem(MyMenuItemId.NATIVE_INVOICES) ? MyMenuItemId.NATIVE_INVOICES : null;
                                } else {
                                    menuItemId = null;
                                    DLog.d(TAG, "Cannot handle this intent");
                                }
                            }
                            break;
                        // Both links open OFFERS. The path and from values are added only when
                        // non-empty, so the parameter may stay null.
                        case OFFERS:
                        case SHOP:


                            String relPathShop = DeepLinker.getQueryParam(bundle, "path");
                            String fromValueShop = DeepLinker.getQueryParam(bundle, "from");

                            if ((relPathShop != null) && relPathShop.length() > 0) {
                                parameter = new Bundle();
                                parameter.putString("arg_relative_path", relPathShop);
                            }
                            if ((fromValueShop != null) && fromValueShop.length() > 0) {
                                if (parameter == null) {
                                    parameter = new Bundle();
                                }
                                parameter.putString("arg_from", fromValueShop);
                            }
                            menuItemId = MyMenuItemId.OFFERS;
                            break;
                        // Opens HOME with the contact path attached, even when the path query
                        // parameter is absent and the value is null.
                        case CONTATTACI:
                            String relativePathContact = DeepLinker.getQueryParam(bundle, "path");
                            parameter = new Bundle();
                            parameter.putString("arg_gotocontactus", relativePathContact);
                            menuItemId = MyMenuItemId.HOME;
                            break;
                        case WEBVIEW:
                            doPostLogin = false;
                            menuItemId = MyMenuItemId.WEBVIEW_DEEPLINK;
                            String queryParamUrl = DeepLinker.getQueryParam(bundle, "url");
                            // a page off the app's hosts opens in the browser, outside the app's session
                            if (!UtilsKt.isUrlOnAppHost(queryParamUrl)) {
                                menuView.openExternalBrowser(queryParamUrl);
                                // Returning here ends handling entirely: no section opens and no
                                // utm or popup handling runs.
                                return;
                            }
                            String queryParamTitle = DeepLinker.getQueryParam(bundle, "title");
                            String queryParamFrom = DeepLinker.getQueryParam(bundle, "from");
                            String queryParamLock = DeepLinker.getQueryParam(bundle, "lock");

                            parameter = new Bundle();
                            if (queryParamTitle != null) {
                                parameter.putString("extra_toolbar_title", queryParamTitle);

                            } else {
                                // A single space is used when no title is given, so the title key
                                // is always present.
                                parameter.putString("extra_toolbar_title", " ");
                            }
                            if (itemData != null && itemData.containsKey("returnUrl")) {
                                parameter.putString("returnUrl", itemData.getString("returnUrl"));
                            }
                            // from is appended as a query parameter to the base URL. For example,
                            // a URL with no query and from=abc gains "?from=abc"; with no from,
                            // the URL is used unchanged. arg_dismiss_progress is true only when
                            // from is absent.
                            parameter.putString("arg_base_url", queryParamFrom != null && !queryParamFrom.isEmpty() ? Uri.parse(queryParamUrl).buildUpon().appendQueryParameter("from", queryParamFrom).toString() : queryParamUrl);
                            parameter.putBoolean("arg_dismiss_progress", queryParamFrom == null);
                            parameter.putBoolean("arg_deep_navigation", true);
                            if (itemData != null) {
                                String popupTitle = itemData.getString("popupTitle"), popupMessage = itemData.getString("popupMessage");
                                parameter.putString("popupTitle", popupTitle);
                                parameter.putString("popupMessage", popupMessage);
                            }
                            // A lock value of "lock", in any case, stores arg_not_collapse true;
                            // the collapse handler reads that as collapse disabled for the ids it
                            // checks this way.
                            if (queryParamLock != null && queryParamLock.equalsIgnoreCase("lock")) {
                                parameter.putBoolean("arg_not_collapse", true);
                            }

                            break;
                        case GESTIONE_PWD:
                            menuItemId = MyMenuItemId.PASSWORD_MANAGEMENT;
                            if (!isValidMenuItem(menuItemId)) {
                                menuItemId = null;
                            }
                            break;
                        case GESTIONE_PWD_TAB:
                            menuItemId = MyMenuItemId.PASSWORD_MANAGEMENT;
                            if (isValidMenuItem(menuItemId)) {
                                parameter = new Bundle();
                                if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.recupera.toString())) {
                                    parameter.putSerializable("extra_starting_fragment", FragmentType.RECOVER_PASSWORD);
                                } else if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.cambia.toString())) {
                                    parameter.putSerializable("extra_starting_fragment", FragmentType.CHANGE_PASSWORD);
                                }
                            } else
                                menuItemId = null;
                            break;
                        case WOWSPACE:
                            menuItemId = MyMenuItemId.WOW_SPACE;
                            if (!isValidMenuItem(menuItemId)) {
                                menuItemId = null;
                            }
                            break;
                        case PARENTAL_CONTROL:
                            menuItemId = MyMenuItemId.PARENTAL_CONTROL;
                            break;
                        case PARENTAL_CONTROL_CATEGORIES:
                            menuItemId = MyMenuItemId.PARENTAL_CONTROL_CATEGORIES;
                            break;
                        case NEED_HELP:
                            menuItemId = MyMenuItemId.NEED_HELP;
                            if (isValidMenuItem(menuItemId)) {
                                // The path variable declared in the shop case is reused here, so
                                // the relative path may be null when the link has no path query
                                // parameter.
                                relPathShop = DeepLinker.getQueryParam(bundle, "path");
                                parameter = new Bundle();
                                parameter.putString("arg_relative_path", relPathShop);
                                if (itemData != null && itemData.containsKey("returnUrl")) {
                                    parameter.putString("returnUrl", itemData.getString("returnUrl"));
                                }
                            } else
                                menuItemId = null;
                            break;
                        case GUIDE:
                            menuItemId = MyMenuItemId.GUIDE;
                            if (!isValidMenuItem(menuItemId)) {
                                menuItemId = null;
                            }
                            break;
                        case SHOPS:
                            menuItemId = MyMenuItemId.SHOPS;
                            if (!isValidMenuItem(menuItemId)) {
                                menuItemId = null;
                            }
                            break;
                        case OFFERTE_NEGOZI_TAB:
                            menuItemId = MyMenuItemId.SHOPS;
                            if (isValidMenuItem(menuItemId)) {
                                parameter = new Bundle();
                                // The offers tab puts its relative path in a nested list-fragment
                                // bundle, under the same key goToPwdManagement uses for its nested
                                // extras.
                                if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.offerte.toString())) {
                                    Bundle offersExtras = new Bundle();
                                    offersExtras.putString("arg_relative_path", DeepLinker.getQueryParam(bundle, "path"));
                                    parameter.putSerializable("extra_starting_fragment", FragmentType.OFFERS);
                                    parameter.putBundle("extra_list_fragment_extras", offersExtras);
                                } else if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.negozi.toString())) {
                                    parameter.putSerializable("extra_starting_fragment", FragmentType.SHOPS);
                                }
                            } else
                                menuItemId = null;
                            break;
                        case WOWFI:
                            menuItemId = MyMenuItemId.WOW_FI;
                            if (!isValidMenuItem(menuItemId)) {
                                menuItemId = null;
                            }
                            break;
                        case WOWFI_TAB:
                            menuItemId = MyMenuItemId.WOW_FI;
                            if (isValidMenuItem(menuItemId)) {
                                parameter = new Bundle();
                                if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.mappacalore.toString())) {
                                    parameter.putBoolean("args_deeplink_open_full_heatmap", true);
                                } else if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.registroconnessioni.toString())) {
                                    parameter.putBoolean("args_deeplink_open_connections", true);
                                }
                            } else
                                menuItemId = null;
                            break;
                        case LIVEFAST:
                            menuItemId = MyMenuItemId.LIVEFAST;
                            if (!isValidMenuItem(menuItemId)) {
                                menuItemId = null;
                            }
                            break;
                        case RICHIESTE:
                            menuItemId = MyMenuItemId.MY_REQUESTS;
                            if (!isValidMenuItem(menuItemId)) {
                                menuItemId = null;
                            }
                            break;
                        case CONFIGURE_WIFI:
                            menuItemId = MyMenuItemId.CONFIGURE_WIFI;
                            if (!isValidMenuItem(menuItemId)) {
                                menuItemId = null;
                            }
                            break;
                        case RICHIESTE_DETTAGLI:
                            menuItemId = MyMenuItemId.MY_REQUESTS;
                            if (isValidMenuItem(menuItemId)) {
                                if (sections.size() > 0) {
                                    // All query parameters are re-encoded into one query string
                                    // for the case-detail page. The parameter bundle is built only
                                    // when the link has at least one path segment.
                                    String queryParams = Utils.convertMapToQueryString(DeepLinker.getQueryParameters(bundle));
                                    parameter = new Bundle();
                                    parameter.putSerializable("arg_sfpage_key", SfdcWebviewKey.MfpApp_CaseDetail);
                                    parameter.putSerializable("arg_page_params", queryParams);
                                }
                            } else
                                menuItemId = null;
                            break;
                        case RICARICA_TAB:
                            menuItemId = MyMenuItemId.RECHARGE;
                            if (isValidMenuItem(menuItemId)) {
                                parameter = new Bundle();
                                if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.creditcard.toString())) {
                                    parameter.putSerializable("extra_starting_fragment", FragmentType.RECHARGE_CC);
                                } else if (sections.get(0).equalsIgnoreCase(DeepLinkerSections.fastcard.toString())) {
                                    parameter.putSerializable("extra_starting_fragment", FragmentType.RECHARGE_SELF);
                                }
                            } else
                                menuItemId = null;
                            break;
                        case RICARICA:
                            menuItemId = MyMenuItemId.RECHARGE;
                            if (!isValidMenuItem(menuItemId)) {
                                menuItemId = null;
                            }
                            break;
                        // Defaults to WIFI and is refined by the first path segment. Unlike most
                        // cases, there is no isValidMenuItem check, so this link navigates even
                        // when the id is not in the menu.
                        case FASTGATE_CONTAINER:
                            menuItemId = MyMenuItemId.WIFI;
                            if (sections != null) {
                                if (DeepLinkerSections.speedtest.toString().equalsIgnoreCase(sections.get(0))) {
                                    menuItemId = MyMenuItemId.CONNECTION;
                                } else if (DeepLinkerSections.dispositivi.toString().equalsIgnoreCase(sections.get(0))) {
                                    menuItemId = MyMenuItemId.DEVICE;
                                } else if (DeepLinkerSections.telefono.toString().equalsIgnoreCase(sections.get(0))) {
                                    menuItemId = MyMenuItemId.PHONE;
                                } else if (DeepLinkerSections.advanced.toString().equalsIgnoreCase(sections.get(0))) {
                                    menuItemId = MyMenuItemId.FASTGATE_ADVANCED;
                                }
                            }
                            break;

                        case FASTWEBUP_PROFILE:
                            menuItemId = MyMenuItemId.FASTWEBUP_MY;
                            if (!isValidMenuItem(menuItemId)) {
                                menuItemId = null;
                            }
                            break;
                        case FASTWEBUP_UPPARTY:
                            menuItemId = MyMenuItemId.FASTWEBUP_CONTEST;
                            if (!isValidMenuItem(menuItemId)) {
                                menuItemId = null;
                            }
                            break;
                        case FASTWEBUP_UPBOX:
                            menuItemId = MyMenuItemId.FASTWEBUP_PACK_OF_THE_MONTH;
                            if (!isValidMenuItem(menuItemId)) {
                                menuItemId = null;
                            }
                            break;
                        case FASTWEBUP_HOME:
                            menuItemId = MyMenuItemId.FASTWEBUP_HOME;
                            if (!isValidMenuItem(menuItemId)) {
                                menuItemId = null;
                            }
                            break;
                        // Eligibility is checked on a different id from the one opened. Only a
                        // first segment exactly equal to "dedicated" (case-sensitive) sets an id.
                        // A family query parameter takes priority; otherwise a second segment is
                        // parsed as an int. Example: segments [dedicated, 42] give arg_item_id 42,
                        // while [dedicated, abc] is caught and logged, leaving an empty bundle.
                        case FASTWEBUP_DEDICATED:
                            if (isValidMenuItem(MyMenuItemId.FASTWEBUP_MY)) {
                                DLog.d(TAG, "data -> " + bundle);
                                if (sections.get(0).equals("dedicated")) {
                                    menuItemId = MyMenuItemId.FASTWEBUP_HOME;
                                    String familyParam = DeepLinker.getQueryParam(bundle, "family");
                                    DLog.d(TAG, "familyParam: " + familyParam);
                                    parameter = new Bundle();
                                    if (familyParam != null) {
                                        parameter.putString("deeplink_subsection", familyParam);
                                    } else if (sections.size() > 1) {
                                        try {
                                            parameter.putInt("arg_item_id", Integer.parseInt(sections.get(1)));
                                        } catch (Exception e) {
                                            DLog.d(TAG, e.getLocalizedMessage(), e);
                                        }
                                    }
                                }
                            }
                            break;
                        // The link URL is used only when it is on an app host; the title is taken
                        // only in that case too. Otherwise the base URL is left unset and is
                        // filled in after the switch from the parent item's first submenu entry.
                        case FASTWEBUP_WEBVIEW:
                            if (isValidMenuItem(MyMenuItemId.FASTWEBUP)) {
                                menuItemId = MyMenuItemId.FASTWEBUP_WEBVIEW;
                                parameter = new Bundle();
                                parameter.putString("arg_from", DeepLinker.getQueryParam(bundle, "from"));
                                String urlTelnotorUp = DeepLinker.getQueryParam(bundle, "url");
                                if (urlTelnotorUp != null &&
                                        !urlTelnotorUp.isEmpty() && UtilsKt.isUrlOnAppHost(urlTelnotorUp)) {
                                    parameter.putString("arg_base_url", DeepLinker.getQueryParam(bundle, "url"));
                                    parameter.putString("extra_toolbar_title", DeepLinker.getQueryParam(bundle, "title"));
                                }
                            } else {
                                menuItemId = null;
                            }
                            break;
                        case NEXXT:
                            if (isValidMenuItem(UtilsKt.getMenuItemNexxt())) {
                                menuItemId = UtilsKt.getMenuItemNexxt();
                            } else
                                menuItemId = null;
                            break;
                        // Each of these dashboard links opens the dashboard id from
                        // UtilsKt.getMenuItemNexxt with an internal deep-link string in
                        // "arg_deeplink", for the dashboard to navigate to a sub-screen.
                        case NEXXT_ALEXA:
                            if (isValidMenuItem(UtilsKt.getMenuItemNexxt())) {
                                menuItemId = UtilsKt.getMenuItemNexxt();
                                parameter = new Bundle();
                                parameter.putString("arg_deeplink", Uri.parse("mfapp://nexxt/alexa").buildUpon().toString());
                            } else
                                menuItemId = null;
                            break;
                        case NEXXT_BOOSTER_INSTALLATION:
                            if (isValidMenuItem(UtilsKt.getMenuItemNexxt())) {
                                menuItemId = UtilsKt.getMenuItemNexxt();
                                parameter = new Bundle();
                                parameter.putString("arg_deeplink", Uri.parse("mfapp://nexxt/boosterInstallation").buildUpon().toString());
                            } else
                                menuItemId = null;
                            break;
                        case NEXXT_BOOSTER_WPS_ERROR:
                            if (isValidMenuItem(UtilsKt.getMenuItemNexxt())) {
                                menuItemId = UtilsKt.getMenuItemNexxt();
                                parameter = new Bundle();
                                parameter.putString("arg_deeplink", Uri.parse("mfapp://nexxt/boosterWpsError").buildUpon().toString());
                            } else
                                menuItemId = null;
                            break;
                        case NEXXT_BOOSTER_RESET:
                            if (isValidMenuItem(UtilsKt.getMenuItemNexxt())) {
                                menuItemId = UtilsKt.getMenuItemNexxt();
                                parameter = new Bundle();
                                parameter.putString("arg_deeplink", Uri.parse("mfapp://nexxt/boosterReset").buildUpon().toString());
                            } else
                                menuItemId = null;
                            break;
                        case NEXXT_MY_NET:
                            if (isValidMenuItem(UtilsKt.getMenuItemNexxt())) {
                                menuItemId = UtilsKt.getMenuItemNexxt();
                                parameter = new Bundle();
                                parameter.putString("arg_deeplink", Uri.parse("mfapp://nexxt/mynet").buildUpon().toString());
                            } else
                                menuItemId = null;
                            break;
                        case NEXXT_NOT_BOUND_DEVICES:
                            if (isValidMenuItem(UtilsKt.getMenuItemNexxt())) {
                                menuItemId = UtilsKt.getMenuItemNexxt();
                                parameter = new Bundle();
                                parameter.putString("arg_deeplink", Uri.parse("mfapp://nexxt/devices").buildUpon().toString());
                            } else
                                menuItemId = null;
                            break;
                        case NEXXT_ONLINE_ACTIVITIES_CPE_REPORT:
                            if (isValidMenuItem(UtilsKt.getMenuItemNexxt())) {
                                menuItemId = UtilsKt.getMenuItemNexxt();
                                parameter = new Bundle();
                                parameter.putString("arg_deeplink", Uri.parse("mfapp://nexxt/mynet/report").buildUpon().toString());
                            } else
                                menuItemId = null;
                            break;
                        case NEXXT_PROFILE_START_GENERIC:
                            if (isValidMenuItem(UtilsKt.getMenuItemNexxt())) {
                                menuItemId = UtilsKt.getMenuItemNexxt();
                                parameter = new Bundle();
                                parameter.putString("arg_deeplink", Uri.parse("mfapp://nexxt/profiles").buildUpon().toString());
                            } else
                                menuItemId = null;
                            break;
                        case NEXXT_SMART_PRIORITY:
                            if (isValidMenuItem(UtilsKt.getMenuItemNexxt())) {
                                menuItemId = UtilsKt.getMenuItemNexxt();
                                parameter = new Bundle();
                                parameter.putString("arg_deeplink", Uri.parse("mfapp://nexxt/smartPriority").buildUpon().toString());
                            } else
                                menuItemId = null;
                            break;
                        default:
                            menuItemId = null;
                            break;
                    }
                }

                // A non-empty utm_campaign is added to whatever parameters the case built,
                // creating the bundle if needed.
                if (menuItemId != null) {
                    String campaignParam = DeepLinker.getQueryParam(bundle, "utm_campaign");
                    if (campaignParam != null && !campaignParam.isEmpty()) {
                        if (parameter == null) {
                            parameter = new Bundle();
                        }
                        parameter.putString("utm_campaign", campaignParam);
                    }
                    // A web-view link with no base URL takes the first submenu entry of its parent
                    // item from the map for the user type, with position 0. It then goes through
                    // handleSectionSelected with that parent, so the position resolves the same
                    // submenu entry for analytics and the version check. If the parent has no
                    // submenu, no position is set.
                    if (menuItemId == MyMenuItemId.FASTWEBUP_WEBVIEW && (parameter == null || !parameter.containsKey("arg_base_url"))) {

                        MenuItem fwup = SessionManager.getInstance().getMenuItemsMap().get(MyMenuItemId.FASTWEBUP);
                        if (SessionManager.getInstance().isFwaUser())
                            fwup = SessionManagerFwa.INSTANCE.getMenuItemsMap().get(MyMenuItemId.FASTWEBUP);

                        if (fwup != null && fwup.getSubmenu() != null && !fwup.getSubmenu().isEmpty()) {
                            if (parameter == null)
                                parameter = new Bundle();

                            parameter.putInt("FASTWEBUP_WEBVIEW_POSITION", 0);
                            parameter.putString("arg_base_url", fwup.getSubmenu().get(0).getLink());
                        }
                        handleSectionSelected(menuItemId, MyMenuItemId.FASTWEBUP, parameter);

                    } else {
                        // The popup is handled only when the message is non-empty. Post-login
                        // links show it through the view; the other links copy title and message
                        // into the parameter bundle, and when there is no bundle the popup is only
                        // logged.
                        if (itemData != null) {
                            String popupMessage = itemData.getString("popupMessage");
                            String popupTitle = itemData.getString("popupTitle");
                            if (popupMessage != null && !popupMessage.isEmpty()) {
                                if (doPostLogin) {
                                    menuView.handlePostLoginPopup(popupTitle, popupMessage);
                                } else if (parameter != null) {
                                    parameter.putString("popupTitle", itemData.getString("popupTitle"));
                                    parameter.putString("popupMessage", itemData.getString("popupMessage"));
                                } else
                                    DLog.d(TAG, "Cannot handle this intent");
                            }
                        }
                        // Deep links other than the web-view case call goToSection directly, so
                        // they skip the menu lookup, analytics, app-version check and, for
                        // dashboard ids, the reachability check.
                        goToSection(menuItemId, parameter);
                    }
                } else {
                    // HOME is opened before the error dialog, so the message appears over the home
                    // section.
                    goToSection(MyMenuItemId.HOME, null);
                    menuView.showMessage(MyTelnotor.getGlobalContext().getString(2132017233), MyTelnotor.getGlobalContext().getString(2132017224), MyTelnotor.getGlobalContext().getString(2132017214), null, null, null);
                }
            }
        }
    }

}
