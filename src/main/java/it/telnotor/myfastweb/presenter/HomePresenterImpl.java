/*
 * Drives the home screen: it picks which widget fragments go into the view's placeholders, based
 * on the HOME menu item's profiling flags, and decides whether to show notification, rating and
 * tracking popups. init loads the widgets first. It then either keeps a copy of campaign arguments
 * for later, jumps to contact-us, or runs the tracking and rating checks. Invoice widgets are
 * chosen in onDataForLastInvoiceReady, which may start a network settings GET. Those responses
 * arrive in onSettingsReceived, which shows the booster-install widget or, after a second GET, the
 * device-configuration widget. Notification results arrive in onGetNotificationsSuccess, where a
 * stored campaign is opened once.
 */
package it.telnotor.myfastweb.presenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.HomeView;
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.bl.AnalyticsManager;
import it.telnotor.myfastweb.bl.GetNotificationsCampaignBL;
import it.telnotor.myfastweb.bl.LoginBL;
import it.telnotor.myfastweb.bl.MaintenanceManager;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.callbacks.GetNotificationsCampaignCallbacks;
import it.telnotor.myfastweb.fragments.FwFragmentFactory;
import it.telnotor.myfastweb.fragments.widgets.WidgetType;
import it.telnotor.myfastweb.model.BillingType;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.Notification;
import it.telnotor.myfastweb.model.enums.LineType;
import it.telnotor.myfastweb.model.enums.ProfilingKey;
import it.telnotor.myfastweb.nexxt.bl.NetworkSettingsBaseBL;
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa;
import it.telnotor.myfastweb.nexxt.bl.callbacks.NetworkSettingsBaseCallbacks;
import it.telnotor.myfastweb.nexxt.extensions.UtilitiesKt;
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData;
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData;
import it.telnotor.myfastweb.nexxt.model.NexxtData;
import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode;
import it.telnotor.myfastweb.nexxt.model.enums.AlexaDeviceStatus;
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole;
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType;
import it.telnotor.myfastweb.nexxt.model.enums.RequestType;
import it.telnotor.myfastweb.nexxt.presenter.DashboardPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

import java.util.List;
import java.util.Map;

public class HomePresenterImpl extends SessionManagementPresenterImpl implements HomePresenter, GetNotificationsCampaignCallbacks, NetworkSettingsBaseCallbacks {

    private static final String TAG = HomePresenterImpl.class.getName();
    private final HomeView mHomeView;
    private final MenuView mMenuView;
    private final GetNotificationsCampaignBL getNotificationsCampaignBL;
    private final FragmentFactory mFragmentFactory;
    private final NetworkSettingsBaseBL alexaBL;

    /**
     * Starts as BOOSTER_INSTALLATION_CARD and is switched to ALEXA in onSettingsReceived once a
     * booster counts as installed. getType returns the current value.
     */
    private FragmentType type = FragmentType.BOOSTER_INSTALLATION_CARD;

    /**
     * Copy of the init arguments when they carry campaignId. It is kept until a non-empty
     * notification list arrives, then cleared so the campaign opens only once.
     */
    private Bundle mNotificationCampaignBundle;
    public static final String ARG_GOTOCONTACTUS = "arg_gotocontactus";

    /**
     * Login-count divisors used by the WOWFI rating popup in checkRatingDialog: the first for the
     * first showing, the second for later ones.
     */
    private static final int RATING_LOGIN_ACCESS_FIRST_WOWFI = 3;
    private static final int RATING_LOGIN_ACCESS_OTHER_WOWFI = 6;


    /**
     * Both business-logic objects get this instance as their callback, so their results come back
     * to this presenter through the onGetNotifications* and onSettings* methods.
     */
    public HomePresenterImpl(FragmentFactory fragmentFactory, MenuView menuView, HomeView mHomeView) {
        super(mHomeView);
        this.mMenuView = menuView;
        this.mHomeView = mHomeView;

        // Get notification campaign BL
        getNotificationsCampaignBL = new GetNotificationsCampaignBL(this);
        mFragmentFactory = fragmentFactory;
        alexaBL = new NetworkSettingsBaseBL(this);
    }

    @Override
    public void init(Bundle arguments) {
        // The options menu is hidden while maintenance is on.
        mHomeView.setHasOptionsMenu(!MaintenanceManager.getInstance().isMaintenanceOn());

        //caricamento widgets nella home
        loadHomeWidgets(arguments);

        //ricezione campaignId
        if (arguments != null && arguments.containsKey("campaignId")) {
            // putAll copies the mappings into a new Bundle. Nothing is shown yet, because the
            // campaign is opened only when notifications load.
            mNotificationCampaignBundle = new Bundle();
            mNotificationCampaignBundle.putAll(arguments);
        } else if (arguments != null && arguments.containsKey(ARG_GOTOCONTACTUS)) {
            String sectionTag = arguments.getString(ARG_GOTOCONTACTUS);
            mHomeView.goToContactUs(sectionTag);
        } else {
            //mostrare i dialog solo se non arriviamo da una campagna o dal contact us
            checkTrackingDialog();
            checkRatingDialog();
        }
    }

    @Override
    public void loadHomeWidgets(Bundle args) {
        // FWA users read the menu map from SessionManagerFwa instead. A missing map or a missing
        // HOME entry means no home permissions, so no widget at all is loaded.
        Map<MyMenuItemId, MenuItem> menuItems = SessionManager.getInstance().getMenuItemsMap();
        if (SessionManager.getInstance().isFwaUser())
            menuItems = SessionManagerFwa.INSTANCE.getMenuItemsMap();
        //se non ci sono bottoni equivale a permessi mancanti.
        if (menuItems == null || menuItems.get(MyMenuItemId.HOME) == null) {
            return;
        }

        if (!SessionManager.getInstance().isAccountInactive()) {
            Fragment fragment = FwFragmentFactory.instantiateWidgetByType(mFragmentFactory, WidgetType.WIDGET_USAGEINFO, args);
            mHomeView.loadWidget(fragment, R.id.fragmentPlaceholder);
            loadHomeBanner(menuItems);
        } else {
            // An inactive account skips the usage widget and the banner. It goes straight to the
            // invoice slot as a fixed line with postpaid billing, which takes the first branch of
            // onDataForLastInvoiceReady. The settings GET in that branch is then skipped because
            // the account is inactive.
            this.onDataForLastInvoiceReady(BillingType.POST, "", LineType.Fisso);
        }
    }

    /**
     * Active FWA users get the FWA banner. Other active users get the standard banner only when
     * the HOME item passes UtilitiesKt.checkKey for H_P_BANNER. Inactive accounts get neither.
     */
    private void loadHomeBanner(Map<MyMenuItemId, MenuItem> menuItems) {
        if (!SessionManager.getInstance().isAccountInactive()) {
            if (SessionManager.getInstance().isFwaUser()) {
                Fragment fragment = FwFragmentFactory.instantiateWidgetByType(mFragmentFactory, WidgetType.WIDGET_BANNER_FWA, null);
                mHomeView.loadWidget(fragment, R.id.fragmentPlaceholder_personal_offer);
            } else {
                if (UtilitiesKt.checkKey(menuItems, MyMenuItemId.HOME, ProfilingKey.H_P_BANNER)) {
                    Fragment fragment = FwFragmentFactory.instantiateWidgetByType(mFragmentFactory, WidgetType.WIDGET_BANNER, null);
                    mHomeView.loadWidget(fragment, R.id.fragmentPlaceholder_personal_offer);
                }
            }
        }
    }

    @Override
    public void onDataForLastInvoiceReady(BillingType type, String status, LineType lineType) {
        // Fixed lines, and mobile lines on postpaid billing, share this branch. For example, a
        // prepaid mobile line matches neither this nor the Joy branch and falls to the final else,
        // where null is loaded into the second section.
        if (lineType == LineType.Fisso || (lineType == LineType.Mobile && type == BillingType.POST)) {
            Map<MyMenuItemId, MenuItem> menuItems = SessionManager.getInstance().getMenuItemsMap();
            MenuItem homeItem = menuItems.get(MyMenuItemId.HOME);
            if (SessionManager.getInstance().isFwaUser())
                homeItem = SessionManagerFwa.INSTANCE.getMenuItemsMap().get(MyMenuItemId.HOME);
            if (homeItem != null) {
                Map<String, Boolean> profilings = homeItem.getProfiling();
                Fragment fragment = null;
                // H_P_INVOICES takes priority over H_P_INVOICES_NATIVE. If neither flag holds,
                // fragment stays null and null is passed to loadWidget.
                if (profilings.containsKey(ProfilingKey.H_P_INVOICES.name()) && Utils.unwrapBoolWithNullCheck(profilings.get(ProfilingKey.H_P_INVOICES.name()))) {
                    fragment = FwFragmentFactory.instantiateWidgetByType(mFragmentFactory, WidgetType.WIDGET_LAST_INVOICE, null);
                } else if (profilings.containsKey(ProfilingKey.H_P_INVOICES_NATIVE.name()) && Utils.unwrapBoolWithNullCheck(profilings.get(ProfilingKey.H_P_INVOICES_NATIVE.name()))) {
                    fragment = FwFragmentFactory.instantiateWidgetByType(mFragmentFactory, WidgetType.WIDGET_LAST_INVOICE_NATIVE, null);
                }
                mHomeView.loadWidget(fragment, R.id.fragmentPlaceholder_second_section);
                // The settings GET starts only when all of these hold: the user is neither
                // NexxtOne nor Seven, the HOME profiling has H_P_NEXXT set to true, and the
                // account is active. Its reply comes back to onSettingsReceived.
                if (!SessionManager.getInstance().isNexxtOne() && !SessionManager.getInstance().isSeven()) {
                    if (profilings.containsKey(ProfilingKey.H_P_NEXXT.name())) {
                        Boolean nexxtGranted = profilings.get(ProfilingKey.H_P_NEXXT.name());
                        if (nexxtGranted != null && nexxtGranted) {
                            if (!SessionManager.getInstance().isAccountInactive()) {
                                alexaBL.doSettingsRequest(new NexxtData(RequestType.GET, null));
                            }
                        }
                    }
                }
            }
        } else if (type == BillingType.POST && lineType == LineType.Joy) {
            Map<MyMenuItemId, MenuItem> menuItems = SessionManager.getInstance().getMenuItemsMap();
            MenuItem homeItem = menuItems.get(MyMenuItemId.HOME);
            if (SessionManager.getInstance().isFwaUser())
                homeItem = SessionManagerFwa.INSTANCE.getMenuItemsMap().get(MyMenuItemId.HOME);
            if (homeItem != null) {
                Map<String, Boolean> profilings = homeItem.getProfiling();
                // Same flag priority as above, but here nothing is loaded when neither flag holds;
                // an error is only logged.
                if (profilings.containsKey(ProfilingKey.H_P_INVOICES.name()) && Utils.unwrapBoolWithNullCheck(profilings.get(ProfilingKey.H_P_INVOICES.name()))) {
                    Fragment fragment = FwFragmentFactory.instantiateWidgetByType(mFragmentFactory, WidgetType.WIDGET_LAST_INVOICE, null);
                    mHomeView.loadWidget(fragment, R.id.fragmentPlaceholder_second_section);
                } else if (profilings.containsKey(ProfilingKey.H_P_INVOICES_NATIVE.name()) && Utils.unwrapBoolWithNullCheck(profilings.get(ProfilingKey.H_P_INVOICES_NATIVE.name()))) {
                    Fragment fragment = FwFragmentFactory.instantiateWidgetByType(mFragmentFactory, WidgetType.WIDGET_LAST_INVOICE_NATIVE, null);
                    mHomeView.loadWidget(fragment, R.id.fragmentPlaceholder_second_section);
                } else {
                    DLog.e(TAG, "onDataForLastInvoiceReady: cannot handle this line");
                }
            }
        } else {
            // Every other billing and line combination passes null for the second section.
            mHomeView.loadWidget(null, R.id.fragmentPlaceholder_second_section);
        }
    }

    @Override
    public void doRefreshNotifications() {
        getNotifications();
    }

    @Override
    public void getNotifications() {
        // Skipped during maintenance and for FWA users, so in those cases no notification callback
        // follows.
        if (!MaintenanceManager.getInstance().isMaintenanceOn() && !SessionManager.getInstance().isFwaUser())
            getNotificationsCampaignBL.doGetNotificationsCampaign();
    }

    @Override
    public void onGetNotificationsSuccess(List<Notification> notifications, int badge) {
        mHomeView.loadNotifications(notifications, badge);
        // Apri la notifica della campagna ricevuta
        if (notifications != null && notifications.size() > 0) {
            if (mNotificationCampaignBundle != null) {
                // Each field is read as a string with "0" as the default and then parsed. A
                // non-numeric value makes parseInt or parseLong throw NumberFormatException.
                // Boolean.parseBoolean returns false for the default "0".
                Notification notification = new Notification(Integer.parseInt(mNotificationCampaignBundle.getString("campaignId", "0")), mNotificationCampaignBundle.getString("instanceId", "0"), Long.parseLong(mNotificationCampaignBundle.getString("siteId", "0")), Integer.parseInt(mNotificationCampaignBundle.getString("autoIncrementId", "0")), Integer.parseInt(mNotificationCampaignBundle.getString("contactId", "0")), Boolean.parseBoolean(mNotificationCampaignBundle.getString("isGeolocal", "0")));
                mHomeView.showOrHideNotificationCampaigns(notification);
                mNotificationCampaignBundle = null;
            }
        }
    }

    @Override
    public void onGetNotificationsFailed(String error) {
    }

    @Override
    public void incrementCounter() {
    }

    @Override
    public void checkRatingDialog() {
        // Runs only while isSameLogin is true, and each branch that shows a dialog sets it to
        // false, so a later call does not show another one. The standard dialog needs fewer than 3
        // earlier showings and no maintenance. The first showing comes on logins whose count is a
        // multiple of 3 (count 6: 6 % 3 == 0). Later showings need (count + 3) % 5 == 1 and no
        // feedback dialog already shown (count 8: 11 % 5 == 1).
        if (SessionManager.getInstance().isSameLogin()) {
            int feedbackTimesCount = RatingAppPresenterImpl.Companion.getRatingTimesCount();
            boolean isFirstHappyMoment = MyTelnotor.getSharedPrefs().getBoolean("should_show_happy_moment_rating", false);
            if (feedbackTimesCount < 3 && !MaintenanceManager.getInstance().isMaintenanceOn() && ((feedbackTimesCount == 0 && LoginBL.doGetLoginCount() % 3 == 0) || (feedbackTimesCount > 0 && ((LoginBL.doGetLoginCount() + 3) % 5 == 1) && SessionManager.getInstance().isFeedbackDialogShownOnce() == false))) {
                SessionManager.getInstance().setFeedbackDialogShownOnce(true);
                feedbackTimesCount += 1;
                RatingAppPresenterImpl.Companion.setRatingTimesCount(feedbackTimesCount);
                mHomeView.showRatingDialog();
                SessionManager.getInstance().setSameLogin(false);
            } else if (isFirstHappyMoment) {
                SessionManager.getInstance().setFeedbackDialogShownOnce(true);
                feedbackTimesCount += 1;
                RatingAppPresenterImpl.Companion.setRatingTimesHappyMomentsCount(feedbackTimesCount);
                mHomeView.showRatingDialog();
                SessionManager.getInstance().setSameLogin(false);
            } else {
                DLog.d(TAG, "Rating not shown");

                // RATING WOWFI
                // Normal user popup show
                int wowfiRatingCountTimes = RatingAppPresenterImpl.Companion.getWowfiRatingTimesCount();
                if (wowfiRatingCountTimes < 0) {
                    Configuration conf = SessionManager.getInstance().getConfiguration();
                    if (((conf != null && conf.isShouldShowWowFiFeedback() && !MaintenanceManager.getInstance().isMaintenanceOn() && (wowfiRatingCountTimes == 0 && LoginBL.doGetLoginCount() % RATING_LOGIN_ACCESS_FIRST_WOWFI == 0) || (wowfiRatingCountTimes > 0 && (LoginBL.doGetLoginCount() + 3) % RATING_LOGIN_ACCESS_OTHER_WOWFI == 0)))) {
                        wowfiRatingCountTimes += 1;
                        RatingAppPresenterImpl.Companion.setWowfiRatingTimesCount(wowfiRatingCountTimes);
                        mHomeView.showRatingWowfiDialog();
                        SessionManager.getInstance().setSameLogin(false);
                    }
                }
            }
        }
    }


    /**
     * Acts only while isSameTrackingLogin is false, and sets it true at the end. While the popup
     * is not enabled, the stored count rises by one per run until it reaches the configured login
     * count. The popup shows on the run where the count was one below that limit. With a limit of
     * 3: counts 0 and 1 only increment, count 2 shows the popup, and at 3 nothing more happens. A
     * null configuration leaves the limit at 0, so nothing is counted or shown.
     */
    public void checkTrackingDialog() {
        if (SessionManager.getInstance().isSameTrackingLogin() == false) {
            int trackingTimesCount = RatingAppPresenterImpl.Companion.getTrackingPopupTimesCount();
            boolean isTrackingPopupEnabled = RatingAppPresenterImpl.Companion.getTrackingPopupEnabled();
            int loginForPopUp = 0;
            if (SessionManager.getInstance().getConfiguration() != null) {
                loginForPopUp = SessionManager.getInstance().getConfiguration().getLoginCountForPermissionsRequest();
            }
            if (isTrackingPopupEnabled == false && trackingTimesCount < loginForPopUp) {
                RatingAppPresenterImpl.Companion.setTrackingPopupTimesCount(trackingTimesCount + 1);
                if(trackingTimesCount == (loginForPopUp-1)){
                    mHomeView.showTrackingPopupRequest();
                }
            }
            SessionManager.getInstance().setSameTrackingLogin(true);
        }
    }

    @Override
    public void goToProfile() {
        mMenuView.goToProfile();
    }

    @Override
    public void onLineChanged() {
        // Clears the personal-offer slot, the second section and the eSIM banner, then reloads
        // only the banner from the SessionManager menu map. Nothing here refills the second
        // section.
        mHomeView.loadWidget(null, R.id.fragmentPlaceholder_personal_offer);
        mHomeView.hideEsimBanner();
        mHomeView.loadWidget(null, R.id.fragmentPlaceholder_second_section);
        loadHomeBanner(SessionManager.getInstance().getMenuItemsMap());
    }

    @Override
    public void onPdfDownloadFailed(@Nullable String error) {
    }

    @Override
    public void onPdfDownloaded(@Nullable String path) {
    }

    @Override
    public void setLocationPermissionGranted(boolean granted) {
    }

    @Override
    public FragmentType getType() {
        return this.type;
    }

    @Override
    public void onSettingsLoadingFailed(String error) {
    }

    @Override
    public void onSettingsReceived(NexxtData data) {
        // Two payload kinds are handled: a mesh-node list, and anything else treated as device
        // info. Nodes with role Agent, Repeater or Other count as agents. For example, roles
        // Agent, Repeater, Agent give agentsCount 3.
        if (data.getData() instanceof GetEasyMeshNodesData) {
            GetEasyMeshNodesData easyMeshNodesData = (GetEasyMeshNodesData) data.getData();
            int agentsCount = 0;
            List<NexxtEasyMeshNode> nodes = easyMeshNodesData.getNodes();
            if(!nodes.isEmpty()) {
                for (int i = 0; i < nodes.size(); i++) {
                    NexxtEasyMeshNode nd = nodes.get(i);
                    if (nd.getRole() == EasyMeshRole.Agent || nd.getRole() == EasyMeshRole.Repeater || nd.getRole() == EasyMeshRole.Other)
                        agentsCount++;
                }
            }
            // For FWA users, extenders comes from SessionManagerFwa. For others it comes from the
            // current billing account's CTP order, and stays 0 when the account or the order is
            // null.
            int extenders = 0;
            if (SessionManager.getInstance().isFwaUser()) {
                extenders = SessionManagerFwa.INSTANCE.getExtendersCount();
            } else {
                if (SessionManager.getInstance().getCurrentBillingAccount() != null && SessionManager.getInstance().getCurrentBillingAccount().getCtpOrder() != null) {
                    extenders = SessionManager.getInstance().getCurrentBillingAccount().getCtpOrder().getExtendersCount();
                }
            }

            // Agent count saved from an earlier response, or -1 if none was saved. A tracking
            // event is sent only when a saved value exists and differs (saved 1, now 2). The new
            // count is saved either way.
            final int oldBoosterCount = MyTelnotor.getSharedPrefs().getInt("booster_number", -1);
            if (oldBoosterCount != -1 && oldBoosterCount != agentsCount) {
                AnalyticsManager.sendEventTrackingBooster("Installazione Booster", "Nuovo Booster installato", "");
            }
            MyTelnotor.getSharedPrefs().edit().putInt("booster_number", agentsCount).apply();


            if (DashboardPresenterImpl.Companion.isBoosterInstalled(extenders, agentsCount)) {
                // type is switched before the second GET, and getType returns ALEXA from then on.
                // No booster widget is loaded on this path.
                this.type = FragmentType.ALEXA;

                alexaBL.doSettingsRequest(new NexxtData(RequestType.GET, null));
                return;
            } else {
                // Mostra il banner solo se il context è diverso da null.
                if (!mHomeView.isContextNull()) {
                    Fragment fragment = FwFragmentFactory.instantiateWidgetByType(mFragmentFactory, WidgetType.WIDGET_NEXXT_INSTALL_BOOSTER, null);
                    mHomeView.loadWidget(fragment, R.id.fragmentPlaceholder_nexxt_widget);
                }
                return;
            }

        } else {
            // Any other payload is cast to AlexaDeviceInfoData, so a different type would throw
            // ClassCastException. The configure widget is offered only when the status differs
            // from the authenticated one and the view still has a context.
            AlexaDeviceInfoData alexa = (AlexaDeviceInfoData) data.getData();
            if (alexa != null) {
                if (!alexa.getStatus().equals(AlexaDeviceStatus.Authented.getStatus())) {
                    if (mFragmentFactory != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("arg_alexa_device", alexa);
                        bundle.putBoolean("arg_alexa_bound", alexa.getStatus().equals(AlexaDeviceStatus.Authented.getStatus()));
                        DLog.d(TAG, "context null? " + mHomeView.isContextNull());
                        if (!mHomeView.isContextNull()) {
                            Fragment fragment = FwFragmentFactory.instantiateWidgetByType(mFragmentFactory, WidgetType.WIDGET_NEXXT_CONFIGURE_ALEXA, bundle);
                            mHomeView.loadWidget(fragment, R.id.fragmentPlaceholder_nexxt_widget);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
