/*
 * Shows the usage part of the home screen: the customer's subscriptions, the selected line's
 * balance, renewal and allowances, and child widgets for home modem services chosen from profiling
 * keys. The presenter is created in onAttach and asked for subscriptions in onViewCreated. Its
 * replies arrive through showSubscriptions, and showSubscriptionInfo renders a chosen line. That
 * rendering toggles containers, reports invoice data to the parent HomeFragment, and then routes
 * through doNexxtChecking, checkIfNexxtIsReachable and showProperView to pick a widget, banner or
 * message. Widgets are added through showWidget and doTransaction. A commit that cannot run while
 * state is saved is parked in pendingTransaction until onResume. Three broadcast receivers,
 * registered once on the application context, swap widgets on request and are unregistered in
 * onDetach.
 */
package it.telnotor.myfastweb.fragments;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.agent.DTXAction;
import com.dynatrace.android.agent.Dynatrace;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.activities.itf.UsagePersonalLineCallback;
import it.telnotor.myfastweb.activities.itf.WidgetLightUsimDataView;
import it.telnotor.myfastweb.activities.itf.WidgetsView;
import it.telnotor.myfastweb.adapters.GenericRecyclerViewAdapter;
import it.telnotor.myfastweb.adapters.PlafondsListApplightAdapter;
import it.telnotor.myfastweb.adapters.UsagePersonalLineAdapter;
import it.telnotor.myfastweb.bl.AnalyticsManager;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.itf.LineNameRefreshView;
import it.telnotor.myfastweb.fragments.widgets.BaseWidgetFragment;
import it.telnotor.myfastweb.fragments.widgets.WidgetInfoProvisioningFragment;
import it.telnotor.myfastweb.fragments.widgets.WidgetType;
import it.telnotor.myfastweb.model.Banner;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.BillingType;
import it.telnotor.myfastweb.model.CtpOrder;
import it.telnotor.myfastweb.model.DistanceClassUsageR3;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.model.ServiceTypeObj;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.model.enums.LineType;
import it.telnotor.myfastweb.model.enums.ProfilingKey;
import it.telnotor.myfastweb.model.enums.Segment;
import it.telnotor.myfastweb.model.enums.ServiceType;
import it.telnotor.myfastweb.model.enums.SubscriptionR3Type;
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa;
import it.telnotor.myfastweb.nexxt.extensions.UtilitiesKt;
import it.telnotor.myfastweb.nexxt.fragments.dialog.NexxtWifiInfoDialog;
import it.telnotor.myfastweb.nexxt.utils.NexxtReachability;
import it.telnotor.myfastweb.presenter.WidgetLightUsimDataPresenter;
import it.telnotor.myfastweb.presenter.WidgetLightUsimDataPresenterImpl;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as the view for the usage presenter, as the click target of BannerClickHandler, as the
 * line-selection callback of UsagePersonalLineAdapter and as the line-name refresh target. Its
 * parent fragment is cast to HomeFragment in several places, so it is meant to be hosted inside
 * one.
 */
public class UsagePersonalInfoFragment extends BaseWidgetFragment implements WidgetLightUsimDataView, BannerButtonListener, UsagePersonalLineCallback, LineNameRefreshView {
    private final static String TAG = UsagePersonalInfoFragment.class.getSimpleName();
    /**
     * Fourth field of the onboarding tracking string when the account's first fixed line has
     * status "ATTIVA" (compared ignoring case).
     */
    private static final String FIXED_LINE_STATUS_ACTIVE = "ATT";
    /**
     * Default value of that fourth field, used when there are no fixed lines, the first entry is
     * null, or its status is anything other than "ATTIVA".
     */
    private static final String FIXED_LINE_STATUS_NOT_ACTIVE = "N_A";
    /**
     * Fragment argument key. When it holds a number, onCreateView hands that number to the
     * presenter and asks for that one subscription straight away.
     */
    public static final String ARG_DEEP_LINK_PHONE_NUMBER = "arg_deep_link_phone_number";
    /**
     * First field of the tracking string when trackOnboarding is called with fastgateBanner true.
     * Only the onboarding branch of showProperView does that.
     */
    private static final String NEXXT_CB = "NeXXt_Cb";
    /**
     * First field of the tracking string for every other trackOnboarding call, where
     * fastgateBanner is false.
     */
    private static final String NEXXT_PROSPECT = "NeXXt_Prospect";
    /**
     * Second tracking field for Segment.RESIDENTIAL accounts. SHP covers Segment.SHP, and any
     * other segment produces an empty field.
     */
    private static final String RES = "RES";
    private static final String SHP = "SHP";
    /**
     * YES and NO fill the sixth tracking field from mIsInfoprovisioning. The eighth and twelfth
     * fields use the same words as literals.
     */
    private static final String YES = "YES";
    private static final String NO = "NO";
    /**
     * Despite its name, it holds a comma and is the separator placed between all twelve fields of
     * the tracking string.
     */
    private static final String COLON = ",";
    /**
     * The FUNCTIONALITY_ values are stored in mUserFunctionality just before a trackOnboarding
     * call. They become the eleventh field of the reported string.
     */
    private static final String FUNCTIONALITY_INSTALL_CARD = "InstallCard";
    private static final String FUNCTIONALITY_INSTALL_CARD_MOS = "InstallCard_MoS";
    private static final String FUNCTIONALITY_INSTALL_CARD_IAD = "InstallCard_IAD";
    private static final String FUNCTIONALITY_MIGRATION_MSG = "MigrationMsg";
    private static final String FUNCTIONALITY_WAIT_SYSTEM_BANNER = "WaitSystemBanner";
    private static final String FUNCTIONALITY_NOT_ACTIVE_LINE_MSG = "NoActiveLineMsg";
    private static final String FUNCTIONALITY_EASY_HP = "EasyHP";
    /**
     * Created in onAttach with this fragment as its view. onCreateView and onViewCreated both call
     * it, so it must exist before the view is built, which the fragment lifecycle provides.
     */
    private WidgetLightUsimDataPresenter subscribePresenter;
    /**
     * Assigned only in showSubscriptions. showSubscriptionInfo reads its size without a null
     * check, so a subscription list must have been delivered before any line is rendered.
     */
    private List<SubscriptionR3> subscriptions;
    /**
     * Root of the inflated layout. It is kept so that views not stored in fields, such as the
     * vocal assistant text and the simplified dashboard title, can be looked up later.
     */
    private View v;
    private RecyclerView recPlafond;
    private TextView balanceTV;
    private TextView renewalInDays;
    private ProgressBar mProgress;
    private LinearLayout llContainerLinearPlafonds;
    private LinearLayout llContainerLinearPlafondsFixed;
    private TextView btnRecharge;
    /**
     * Built in showSubscriptions for a non-empty list. It is attached to rvMultipleLines only when
     * there is more than one subscription, and refreshLines asks it to rebind when line names
     * change.
     */
    private UsagePersonalLineAdapter adapter;
    private LinearLayout llContainerCards, llUsageContainer, llInsufficientCreditBannerContainer;
    private ImageView icSingleLine;
    private TextView tvSingleLineTitle;
    private TextView tvSingleLineNumber;
    private TextView tvSingleLineInactive;
    private RecyclerView rvMultipleLines;
    /**
     * clFixedLayout, clMobileLayout and clFastgateSection are null-checked in
     * checkContainersVisibility, but dereferenced directly elsewhere (showFwaInfo,
     * hideMobileLayout, checkInfoProvisioningWidget). The layout is therefore expected to contain
     * them.
     */
    private ConstraintLayout clSingleLine, technicalBanner, simplifiedDashboard, clFixedLayout, clFastgateSection, clMobileLayout, clVocalAssistant, clBannerFastwebup;
    /**
     * Target of the vocal assistant banner. It is filled from the favourite billing account's
     * banner only when that banner has a non-empty action URL. Otherwise it keeps its previous
     * value, which is null before the first assignment.
     */
    private String urlVocalAssistant;
    /**
     * Chooses, in onButtonClicked, between opening urlVocalAssistant with an external ACTION_VIEW
     * intent (true) and opening it in FwWebViewActivity (false).
     */
    private boolean isUrlVocalAssistantExternal;
    /**
     * Created in onCreateView with this fragment as its BannerButtonListener. The same instance is
     * set on every clickable view here, and onButtonClicked tells the clicks apart by view id.
     */
    private BannerClickHandler listener;
    private TextView mTvUsagePersonalLinesMessage;
    private Button simplifiedDashboardButton;
    private FrameLayout flSeven;
    /**
     * Captured in onCreate. showWidget does nothing while it is null, so widgets requested before
     * onCreate are dropped.
     */
    private FragmentManager childFragmentManager;
    /**
     * Holds at most one uncommitted transaction. If a second one is parked before onResume, it
     * replaces the first, and only the newest is committed.
     */
    private FragmentTransaction pendingTransaction;
    /**
     * Swaps the modem widget to the configuration widget when the
     * "intent_filter_show_configuration" broadcast arrives.
     */
    private final BroadcastReceiver mShowConfigurationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DLog.d(TAG, "mShowConfigurationReceiver");
            showWidget(WidgetType.WIDGET_NEXXT_CONFIGURATION, null);
        }
    };
    /**
     * Swaps the modem widget to the installation widget on the
     * "intent_filter_show_installation_widget" broadcast.
     */
    private final BroadcastReceiver mShowInstallationWidgetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DLog.d(TAG, "mShowInstallationWidgetReceiver");
            showWidget(WidgetType.WIDGET_NEXXT_INSTALLATION, null);
        }
    };
    /**
     * Fills the fl_seven frame with the Seven configuration widget on the
     * "intent_filter_show_seven_configuration" broadcast.
     */
    private final BroadcastReceiver mShowSevenConfigurationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DLog.d(TAG, "mShowSevenConfigurationReceiver");
            showWidget(WidgetType.WIDGET_SEVEN_CONFIGURATION, null);
        }
    };
    /**
     * Keeps registration and unregistration paired. registerReceivers skips when it is true, and
     * onDetach unregisters only when it is true, so the three receivers are never registered twice
     * or unregistered while absent.
     */
    private boolean mIsReceiverRegistered = false;
    /**
     * Set in checkInfoProvisioningWidget. It is true for the fixed and the fixed-mobile keys but
     * false for the mobile-only key. It feeds the sixth and twelfth tracking fields.
     */
    private boolean mIsInfoprovisioning = false;
    /**
     * Reported as it stands when trackOnboarding builds the string. Each branch assigns it before
     * its trackOnboarding call, and branches that do not assign it report whatever an earlier
     * branch left there.
     */
    private String mUserFunctionality = "";

    /**
     * Commits right away only when the fragment is added and the parent fragment manager has not
     * saved its state, since a commit after state save throws IllegalStateException. Otherwise the
     * transaction is parked, and onResume commits it.
     */
    private void assignPendingTransaction(FragmentTransaction transaction) {
        if (isAdded() && !getParentFragmentManager().isStateSaved()) {
            transaction.commit();
            pendingTransaction = null;
        } else {
            pendingTransaction = transaction;
        }
    }

    /**
     * Puts the usage area into its loading state, with the container hidden and the progress
     * shown. showItems later reverses that. It then shows or hides each block for the selected
     * line. For example, a non-fixed line with status "ATTIVA" or a null status shows the mobile
     * layout and linear plafonds and hides the fixed plafonds container. A non-fixed line with any
     * other non-null status does the opposite.
     */
    private void checkContainersVisibility(SubscriptionR3 subscriptionR3, boolean isFixedLine) {
        llUsageContainer.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        if (clFixedLayout != null) {
            clFixedLayout.setVisibility(isFixedLine ? View.VISIBLE : View.GONE);
        }
        if (clFastgateSection != null) {
            // FWA users keep their profiling menu in SessionManagerFwa, and everyone else uses
            // SessionManager. The same choice is repeated wherever profiling keys are read, except
            // in onNexxtReachable and in the empty branch of showSubscriptions.
            Map<MyMenuItemId, MenuItem> visibleMenuItems;
            if (SessionManager.getInstance().isFwaUser()) {
                visibleMenuItems = SessionManagerFwa.INSTANCE.getMenuItemsMap();
            } else {
                visibleMenuItems = SessionManager.getInstance().getMenuItemsMap();
            }
            boolean isFastgate = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_FASTGATE);
            boolean isFreemodem = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_FREEMODEM);
            // The modem data section appears only for a fixed line whose home menu carries the
            // fastgate or freemodem key. A mobile line hides it even when profiled.
            clFastgateSection.setVisibility(((isFastgate || isFreemodem) && isFixedLine) ? View.VISIBLE : View.GONE);
        }
        if (clMobileLayout != null) {
            // The status test here is case-sensitive. Only the exact text "ATTIVA" counts as
            // active, whereas the fixed-line checks elsewhere compare ignoring case.
            clMobileLayout.setVisibility((isFixedLine ||
                    (subscriptionR3.getLine() != null && subscriptionR3.getLine().getStatus() != null && !subscriptionR3.getLine().getStatus().equals("ATTIVA"))) ? View.GONE : View.VISIBLE);
            if (!isFixedLine) {
                // A mobile screen view is reported each time a non-fixed line is rendered, but
                // only when the mobile layout exists in the inflated view.
                AnalyticsManager.trackScreenView(UtilsKt.getTrackScreenName("Home/Mobile", getArguments()));
            }
        }
        if (llContainerLinearPlafonds != null) {
            llContainerLinearPlafonds.setVisibility((isFixedLine ||
                    (subscriptionR3.getLine() != null && subscriptionR3.getLine().getStatus() != null && !subscriptionR3.getLine().getStatus().equals("ATTIVA"))) ? View.GONE : View.VISIBLE);
        }
        if (llContainerLinearPlafondsFixed != null) {
            // The fixed plafonds container is used for non-fixed lines that have a non-null status
            // other than "ATTIVA". showLinearPlafonds fills it whenever it receives
            // LineType.Fisso.
            llContainerLinearPlafondsFixed.setVisibility((!isFixedLine && subscriptionR3.getLine() != null && subscriptionR3.getLine().getStatus() != null && !subscriptionR3.getLine().getStatus().equals("ATTIVA")) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Three outcomes. If reachability is known and positive, it shows a widget or the simplified
     * dashboard. If known and negative, it hands over to showProperView. If no reachability
     * request has finished yet, it only asks the presenter to check the device, and
     * onNexxtReachable makes the matching choice once it is given a result.
     */
    private void checkIfNexxtIsReachable(boolean isOnboarding) {
        NexxtReachability reachability = NexxtReachability.INSTANCE;
        if(reachability.isReachabilityRequestDone()) {
            if (reachability.isNexxtReachable()) {
                if (isOnboarding) {
                    showWidget(WidgetType.WIDGET_NEXXT, null);
                } else {
                    // An FWA-on-BF or VULA user whose favourite account has no first fixed line,
                    // or a first line not "ATTIVA", gets WIDGET_NEXXT. Every other non-onboarding
                    // case gets the simplified dashboard. A first line with a null status throws
                    // at the equalsIgnoreCase call.
                    if ((SessionManager.getInstance().isFwaOnBf() || SessionManager.getInstance().isVulaUser()) &&
                            (SessionManager.getInstance().getFavBillingAccount() == null ||
                                    SessionManager.getInstance().getFavBillingAccount().getFixedLines() == null ||
                                    SessionManager.getInstance().getFavBillingAccount().getFixedLines().isEmpty() ||
                                    SessionManager.getInstance().getFavBillingAccount().getFixedLines().get(0) == null ||
                                    !SessionManager.getInstance().getFavBillingAccount().getFixedLines().get(0).getStatus().equalsIgnoreCase("ATTIVA"))
                            ) {
                        // Fwa entry with prospect or line not active
                        showWidget(WidgetType.WIDGET_NEXXT, null);
                    } else {
                        showSimplifiedDashboardWidget();
                    }
                }
            } else {
                showProperView(isOnboarding);
            }
        } else {
            // The presenter's device check is expected to lead to onNexxtReachable. Until then, no
            // modem widget is chosen on this path.
            subscribePresenter.checkDeviceInfo();
        }
    }

    /**
     * Reads the three infoprovisioning keys and passes the first one found to the widget, in the
     * order fixed, mobile, fixed-mobile. With both the fixed and mobile keys set, the type is
     * FIXED and mIsInfoprovisioning is true. With only the mobile key, the type is MOBILE and the
     * flag stays false. When any key is present, the mobile layout is hidden so the widget takes
     * its place.
     */
    private void checkInfoProvisioningWidget() {
        Map<MyMenuItemId, MenuItem> visibleMenuItems;
        if (SessionManager.getInstance().isFwaUser()) {
            visibleMenuItems = SessionManagerFwa.INSTANCE.getMenuItemsMap();
        } else {
            visibleMenuItems = SessionManager.getInstance().getMenuItemsMap();
        }
        boolean isFixed = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_INFOPROVISIONING_FIXED);
        boolean isMobile = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_INFOPROVISIONING_MOBILE);
        boolean isFixedMobile = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_INFOPROVISIONING_FIXED_MOBILE);
        mIsInfoprovisioning = (isFixed || isFixedMobile);
        Bundle args = new Bundle();
        if (isFixed) {
            // The widget reads its mode from the "info_provisioning_type" argument. No key means
            // no bundle entry, and then the widget is not shown at all.
            args.putSerializable("info_provisioning_type", WidgetInfoProvisioningFragment.WidgetInfoProvisioning.FIXED);
        } else if (isMobile) {
            args.putSerializable("info_provisioning_type", WidgetInfoProvisioningFragment.WidgetInfoProvisioning.MOBILE);
        } else if (isFixedMobile) {
            args.putSerializable("info_provisioning_type", WidgetInfoProvisioningFragment.WidgetInfoProvisioning.FIXED_MOBILE);
        } else {
            DLog.d(TAG, "checkInfoProvisioningWidget: key not handled");
        }
        if (isFixed || isMobile || isFixedMobile) {
            clMobileLayout.setVisibility(View.GONE);
            showWidget(WidgetType.WIDGET_INFOPROVISIONING, args);
        }
    }

    /**
     * Case-insensitive match on the line name "Linea Casa". A null name yields false, but a null
     * line throws.
     */
    private boolean checkNameLineaCasa(Line line) {
        return line.getName() != null && line.getName().equalsIgnoreCase("Linea Casa");
    }

    /**
     * Registers the receivers first, so broadcasts sent by the installation and configuration
     * widgets can swap them later. It then reads two shared-preference flags, defaulting to false,
     * with "finished" taking precedence over "started". For example, both flags true takes the
     * finished branch. Neither flag takes the install-card branch. The current billing account is
     * dereferenced without a null check in the non-onboarding finished branch and the not-started
     * branch.
     */
    private void checkNexxtInstallation(boolean byFastgateOnboarding) {
        registerReceivers();
        boolean isInstallationStarted = MyTelnotor.getSharedPrefs().getBoolean("installation_started", false);
        boolean isInstallationFinished = MyTelnotor.getSharedPrefs().getBoolean("installation_finished", false);
        if (isInstallationFinished) {
            if(byFastgateOnboarding) {
                showWidget(WidgetType.WIDGET_NEXXT, null);
            } else {
                mUserFunctionality = FUNCTIONALITY_EASY_HP;
                BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
                // Tracking needs a CTP order, because trackOnboarding reads its technology.
                // Without one, the event is skipped but the dashboard is still shown.
                if (billingAccount.getCtpOrder() != null) {
                    CtpOrder ctpOrder = billingAccount.getCtpOrder();
                    trackOnboarding(billingAccount, false, ctpOrder, ctpOrder.getRgType());
                }
                showSimplifiedDashboardWidget();
            }
        } else if (isInstallationStarted) {
            showWidget(WidgetType.WIDGET_NEXXT_CONFIGURATION, null);
            // The background installation is started only when the service's countdown is not
            // already running, so repeated renders during an installation do not start it twice.
            if (!MyTelnotor.getNexxtService().isCountdownAlreadyStarted()) {
                mBaseView.startNexxtInstallationBackground();
            }
        } else {
            // This branch runs for both onboarding and non-onboarding callers. An onboarding call
            // from showProperView therefore ends up with InstallCard here, replacing the MoS or
            // IAD value set just before, and its own later tracking reports InstallCard.
            mUserFunctionality = FUNCTIONALITY_INSTALL_CARD;
            BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
            if (billingAccount.getCtpOrder() != null) {
                CtpOrder ctpOrder = billingAccount.getCtpOrder();
                trackOnboarding(billingAccount, false, ctpOrder, ctpOrder.getRgType());
            }
            showWidget(WidgetType.WIDGET_NEXXT_INSTALLATION, null);
        }
    }

    /**
     * The two onboarding keys are exclusive here, and the plain key wins when both are set. With
     * neither key nothing is added, and the widget_fastgate_container keeps whatever it already
     * holds.
     */
    private void doFastgateCheckForOnboarding(boolean isNexxtCbFastgate, boolean isNexxtOneCbFastgate) {
        if (isNexxtCbFastgate) {
            showWidget(WidgetType.WIDGET_NEXXT_ONBOARDING, null);
        } else if (isNexxtOneCbFastgate) {
            showWidget(WidgetType.WIDGET_NEXXT_ONE_ONBOARDING, null);
        }
    }

    /**
     * Mobile lines clear all modem messaging. A fixed line with the Nexxt CB key goes to the
     * onboarding reachability check. Otherwise the first fixed line of the current account
     * decides. If it is active, or the user is Joy, WIDGET_NEXXT is shown. If it is inactive, the
     * choice depends on its name and on the count of active fixed lines. If there is no first
     * line, WIDGET_NEXXT is shown. A null current billing account produces no change at all.
     */
    private void doNexxtChecking(boolean isFixedLine, boolean isNexxtCb) {
        if (isFixedLine) {
            if (isNexxtCb) {
                checkIfNexxtIsReachable(true);
            } else {
                BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
                if (billingAccount != null) {
                    // Check the first line status
                    List<Line> fixedLines = billingAccount.getFixedLines();
                    // hasFirstFixedLine is true only when a first fixed line exists. Only that first line's
                    // status decides the branch. A null status throws here.
                    boolean hasFirstFixedLine = fixedLines != null && !fixedLines.isEmpty() && fixedLines.get(0) != null;
                    if ((hasFirstFixedLine && fixedLines.get(0).getStatus().equalsIgnoreCase("ATTIVA")) || SessionManager.getInstance().isJoy()) {
                        showWidget(WidgetType.WIDGET_NEXXT, null);
                    } else if (hasFirstFixedLine && !fixedLines.get(0).getStatus().equals("ATTIVA")) {
                        if (checkNameLineaCasa(fixedLines.get(0))) {
                            // For a first line named "Linea Casa" that is inactive, the number of
                            // active fixed lines picks the outcome. 0 shows the no-active-lines
                            // message, 2 shows the line migration message, and any other count
                            // (for example 1 or 3) falls back to the reachability check.
                            switch (billingAccount.getFixedActiveLines()) {
                                case 0:
                                    mUserFunctionality = FUNCTIONALITY_NOT_ACTIVE_LINE_MSG;
                                    if (billingAccount.getCtpOrder() != null) {
                                        CtpOrder ctpOrder = billingAccount.getCtpOrder();
                                        trackOnboarding(billingAccount, false, ctpOrder, ctpOrder.getRgType());
                                    }
                                    showNoActiveLinesMessage();
                                    break;
                                case 2:
                                    mUserFunctionality = FUNCTIONALITY_MIGRATION_MSG;
                                    if (billingAccount.getCtpOrder() != null) {
                                        CtpOrder ctpOrder = billingAccount.getCtpOrder();
                                        trackOnboarding(billingAccount, false, ctpOrder, ctpOrder.getRgType());
                                    }
                                    showMovingLineMessage();
                                    break;
                                default:
                                    checkIfNexxtIsReachable(false);
                                    break;
                            }
                        } else {
                            checkIfNexxtIsReachable(false);
                        }
                    } else {
                        showWidget(WidgetType.WIDGET_NEXXT, null);
                    }
                }
            }
        } else {
            hideAllNexxtStuff();
        }
    }

    /**
     * Routes each widget type to its container. The Seven configuration goes into fl_seven, and
     * infoprovisioning into cl_infoprovisioning. The two onboarding widgets go into
     * widget_fastgate_container. The other five types all replace the content of
     * widget_nexxt_container, so only the most recent of them stays visible. A type not listed
     * still produces an empty transaction that is handed to assignPendingTransaction.
     */
    private void doTransaction(WidgetType widgetType, Fragment fragment) {
        if (isAdded()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            switch (widgetType) {
                case WIDGET_SEVEN_CONFIGURATION:
                    transaction.replace(R.id.fl_seven, fragment);
                    break;
                case WIDGET_NEXXT_CONFIGURATION:
                case WIDGET_NEXXT_INSTALLATION:
                case WIDGET_NEXXT:
                case WIDGET_FASTGATE:
                case WIDGET_FREEMODEM:
                    transaction.replace(R.id.widget_nexxt_container, fragment);
                    break;
                case WIDGET_INFOPROVISIONING:
                    transaction.replace(R.id.cl_infoprovisioning, fragment);
                    break;
                case WIDGET_NEXXT_ONBOARDING:
                case WIDGET_NEXXT_ONE_ONBOARDING:
                    transaction.replace(R.id.widget_fastgate_container, fragment);
                    break;
            }
            assignPendingTransaction(transaction);
        }
    }

    /**
     * Used for mobile lines. It hides the simplified dashboard, technical banner, message text and
     * Seven frame. Fragments already placed in the widget containers are left attached.
     */
    private void hideAllNexxtStuff() {
        simplifiedDashboard.setVisibility(View.GONE);
        technicalBanner.setVisibility(View.GONE);
        mTvUsagePersonalLinesMessage.setVisibility(View.GONE);
        flSeven.setVisibility(View.GONE);
    }

    /**
     * With thirtyOnly, only the THIRTY technology counts. Without it, THIRTY or FORTY counts. The
     * result is false when there is no current billing account or no CTP order. An order with a
     * null technology throws at equals.
     */
    private boolean isUserFiber(boolean thirtyOnly) {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount != null) {
            CtpOrder ctpOrder = billingAccount.getCtpOrder();
            if (ctpOrder != null) {
                String technology = ctpOrder.getTechnology();
                if (thirtyOnly) {
                    return technology.equals(CtpOrder.Technology.THIRTY.getTechnology());
                }
                return (technology.equals(CtpOrder.Technology.THIRTY.getTechnology()) ||
                        technology.equals(CtpOrder.Technology.FORTY.getTechnology()));
            }
        }
        return false;
    }

    /**
     * Uses the application context, so the registrations outlive any single view and must be
     * undone explicitly in onDetach. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this
     * app. The flag is set before registering, so a re-entrant call cannot register twice.
     */
    private void registerReceivers() {
        if (!mIsReceiverRegistered) {
            DLog.d(TAG, "registerReceivers");
            mIsReceiverRegistered = true;
            ContextCompat.registerReceiver(MyTelnotor.getGlobalContext(), mShowConfigurationReceiver, new IntentFilter("intent_filter_show_configuration"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(MyTelnotor.getGlobalContext(), mShowInstallationWidgetReceiver, new IntentFilter("intent_filter_show_installation_widget"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(MyTelnotor.getGlobalContext(), mShowSevenConfigurationReceiver, new IntentFilter("intent_filter_show_seven_configuration"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Tells the parent HomeFragment that postpaid invoice data can be loaded for this
     * subscription. A subscription without a line is reported as LineType.Joy, unless the user is
     * FWA-on-BF, in which case it is reported as Fisso, like every line-bearing subscription. It
     * then shows the vocal assistant banner from the favourite account when the caller passes the
     * key and that account has a banner.
     */
    private void setViewsAndDoInvoicesRequest(SubscriptionR3 subscriptionR3, boolean isVocalAssistantKey) {

        HomeFragment parent = (HomeFragment) getParentFragment();
        if (parent != null) {
            // no line means Joy, unless the account is fwa on bf
            if (subscriptionR3.getLine() == null && !SessionManager.getInstance().isFwaOnBf()) {
                parent.onDataForLastInvoiceReady(BillingType.POST, subscriptionR3.getName(), LineType.Joy);
            } else {
                parent.onDataForLastInvoiceReady(BillingType.POST, subscriptionR3.getName(), LineType.Fisso);
            }
        }
        // visualize vocal assistant banner in case of fastgate key
        if (isVocalAssistantKey && SessionManager.getInstance().getFavBillingAccount() != null) {
            BillingAccount account = SessionManager.getInstance().getFavBillingAccount();
            if (account.getFastgateBanner() != null) {
                Banner banner = account.getFastgateBanner();
                clVocalAssistant.setVisibility(View.VISIBLE);
                TextView tv = v.findViewById(R.id.tv_vocal_assistant_content);
                // An empty or null banner text leaves the layout's default text in the view.
                if (banner.getText() != null && !"".equals(banner.getText())) {
                    tv.setText(banner.getText());
                }
                // An empty or null action URL leaves urlVocalAssistant and its external flag as
                // they were, so a click then uses the previously stored values.
                if (banner.getActionUrl() != null && !"".equals(banner.getActionUrl())) {
                    urlVocalAssistant = banner.getActionUrl();
                    isUrlVocalAssistantExternal = banner.isExternal();
                }
                clVocalAssistant.setOnClickListener(listener);
            }
        }
    }

    /**
     * The moving-line and no-active-lines messages share the usage_lines_message view, and
     * whichever is called last sets the text.
     */
    private void showMovingLineMessage() {
        mTvUsagePersonalLinesMessage.setText(MyTelnotor.getGlobalContext().getString(R.string.move_line_message));
        mTvUsagePersonalLinesMessage.setVisibility(View.VISIBLE);
    }

    private void showNoActiveLinesMessage() {
        mTvUsagePersonalLinesMessage.setText(MyTelnotor.getGlobalContext().getString(R.string.no_active_lines_message));
        mTvUsagePersonalLinesMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Picks a view when the modem is not reachable. FWA-on-BF users get the technical banner
     * during onboarding, and WIDGET_NEXXT otherwise. Onboarding with a favourite account and a CTP
     * order branches on the order's RG type. Everyone else is handled by fiber technology and then
     * by segment.
     */
    private void showProperView(boolean isOnboarding) {
        BillingAccount fastgateBillingAccount = SessionManager.getInstance().getFavBillingAccount();
        if (SessionManager.getInstance().isFwaOnBf()) {
            if (isOnboarding) {
                showTechnicalBanner();
            } else {
                showWidget(WidgetType.WIDGET_NEXXT, null);
            }
        } else if (isOnboarding && fastgateBillingAccount != null && fastgateBillingAccount.getCtpOrder() != null) {
            CtpOrder ctpOrder = fastgateBillingAccount.getCtpOrder();
            int rgType = ctpOrder.getRgType();
            // MOS and IAD orders are the only ones with an onboarding flow, and any other RG type
            // gets WIDGET_NEXXT. Within those two, a THIRTY-technology user waits on the technical
            // banner, while the rest get the installation flow with the matching install-card
            // value. For example, an IAD order on FORTY technology sets InstallCard_IAD and runs
            // checkNexxtInstallation(true).
            if (rgType == CtpOrder.RgType.MOS.getRgType() || rgType == CtpOrder.RgType.IAD.getRgType()) {
                if (isUserFiber(true)) {
                    // fiber users get the technical banner
                    mUserFunctionality = FUNCTIONALITY_WAIT_SYSTEM_BANNER;
                    showTechnicalBanner();
                } else {
                    if (rgType == CtpOrder.RgType.MOS.getRgType()) {
                        mUserFunctionality = FUNCTIONALITY_INSTALL_CARD_MOS;
                    } else {
                        mUserFunctionality = FUNCTIONALITY_INSTALL_CARD_IAD;
                    }
                    checkNexxtInstallation(true);
                }
                // Tracks after the chosen view, with fastgateBanner true, so the string starts
                // with NeXXt_Cb. When checkNexxtInstallation took its not-started branch, it has
                // already sent its own prospect event and set mUserFunctionality to InstallCard.
                // Two events result, both reporting InstallCard.
                trackOnboarding(fastgateBillingAccount, true, ctpOrder, rgType);
            } else {
                showWidget(WidgetType.WIDGET_NEXXT, null);
            }
        } else {
            BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
            if (isUserFiber(false)) {
                if (billingAccount != null && billingAccount.getCtpOrder() != null) {
                    CtpOrder ctpOrder = billingAccount.getCtpOrder();
                    // The order comes from the current billing account, but the favourite account
                    // is the one tracked, so segment, line status, line count and account id in
                    // the string belong to the favourite account. mUserFunctionality is not set on
                    // this path.
                    trackOnboarding(fastgateBillingAccount, false, ctpOrder, ctpOrder.getRgType());
                }
                showTechnicalBanner();
            } else if (billingAccount != null) {
                // Only RESIDENTIAL and SHP segments lead anywhere. Any other non-null segment
                // leaves the view unchanged, and a null segment only logs.
                Segment segment = billingAccount.getSegment();
                if (segment != null) {
                    if (segment == Segment.RESIDENTIAL) {
                        checkNexxtInstallation(false);
                    }
                    if (segment == Segment.SHP) {
                        mUserFunctionality = FUNCTIONALITY_WAIT_SYSTEM_BANNER;
                        if (billingAccount.getCtpOrder() != null) {
                            CtpOrder ctpOrder = billingAccount.getCtpOrder();
                            trackOnboarding(billingAccount, false, ctpOrder, ctpOrder.getRgType());
                        }
                        showTechnicalBanner();
                    }
                } else {
                    DLog.d(TAG, "segment == null, you should not be here");
                }
            } else {
                DLog.d(TAG, "You should not be here");
            }
        }
    }

    /**
     * NexxtOne users get their own title, subtitle and icon. The views are looked up on the root
     * each time and skipped when absent. The dashboard is then made visible with its continue
     * button wired to the shared click handler.
     */
    private void showSimplifiedDashboardWidget() {
        if (SessionManager.getInstance().isNexxtOne()) {
            TextView title = v.findViewById(R.id.sd_widget_title);
            TextView subTitle = v.findViewById(R.id.sd_widget_sub_title);
            ImageView icon = v.findViewById(R.id.iv_simple_dashboard_title);
            if (title != null) {
                title.setText(MyTelnotor.getGlobalContext().getString(R.string.simple_dashboard_nexxt_one_title));
            }
            if (subTitle != null) {
                subTitle.setText(MyTelnotor.getGlobalContext().getString(R.string.simple_dashboard_nexxt_one_sub_title));
            }
            if (icon != null) {
                icon.setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_peple_ffw));
            }
        }
        simplifiedDashboard.setVisibility(View.VISIBLE);
        simplifiedDashboardButton.setOnClickListener(listener);
    }

    private void showTechnicalBanner() {
        technicalBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the widget through FwFragmentFactory, using the child manager's fragment factory.
     * Each case passes its own type, so the result is the same as instantiating by widgetType
     * directly. Nothing happens when the fragment is detached, when childFragmentManager has not
     * been captured, or when the factory returns null.
     */
    private void showWidget(WidgetType widgetType, Bundle intentExtra) {
        if (isAdded()) {
            Fragment fragment = null;
            if (childFragmentManager != null) {
                switch (widgetType) {
                    case WIDGET_SEVEN_CONFIGURATION:
                        fragment = FwFragmentFactory.instantiateWidgetByType(childFragmentManager.getFragmentFactory(), WidgetType.WIDGET_SEVEN_CONFIGURATION, intentExtra);
                        break;
                    case WIDGET_NEXXT_CONFIGURATION:
                        fragment = FwFragmentFactory.instantiateWidgetByType(childFragmentManager.getFragmentFactory(), WidgetType.WIDGET_NEXXT_CONFIGURATION, intentExtra);
                        break;
                    case WIDGET_NEXXT_INSTALLATION:
                        fragment = FwFragmentFactory.instantiateWidgetByType(childFragmentManager.getFragmentFactory(), WidgetType.WIDGET_NEXXT_INSTALLATION, intentExtra);
                        break;
                    case WIDGET_NEXXT:
                        fragment = FwFragmentFactory.instantiateWidgetByType(childFragmentManager.getFragmentFactory(), WidgetType.WIDGET_NEXXT, intentExtra);
                        break;
                    case WIDGET_FASTGATE:
                        fragment = FwFragmentFactory.instantiateWidgetByType(childFragmentManager.getFragmentFactory(), WidgetType.WIDGET_FASTGATE, intentExtra);
                        break;
                    case WIDGET_FREEMODEM:
                        fragment = FwFragmentFactory.instantiateWidgetByType(childFragmentManager.getFragmentFactory(), WidgetType.WIDGET_FREEMODEM, intentExtra);
                        break;
                    case WIDGET_INFOPROVISIONING:
                        fragment = FwFragmentFactory.instantiateWidgetByType(childFragmentManager.getFragmentFactory(), WidgetType.WIDGET_INFOPROVISIONING, intentExtra);
                        break;
                    case WIDGET_NEXXT_ONBOARDING:
                        fragment = FwFragmentFactory.instantiateWidgetByType(childFragmentManager.getFragmentFactory(), WidgetType.WIDGET_NEXXT_ONBOARDING, intentExtra);
                        break;
                    case WIDGET_NEXXT_ONE_ONBOARDING:
                        fragment = FwFragmentFactory.instantiateWidgetByType(childFragmentManager.getFragmentFactory(), WidgetType.WIDGET_NEXXT_ONE_ONBOARDING, intentExtra);
                        break;
                }
                if (fragment != null) {
                    doTransaction(widgetType, fragment);
                }
            }
        }
    }

    /**
     * Reports one Dynatrace value named "First Use" on an action named "OnBoarding Nexxt". The
     * value is twelve comma-joined fields: origin, segment, technology, first-line status, line
     * count, infoprovisioning, RG type, reachability, app version, account id, mUserFunctionality,
     * and infoprovisioning again. For example, a residential prospect with an active first line
     * out of two, MOS order, reachable modem and InstallCard gives NeXXt_Prospect, RES,
     * technology, ATT, 2, NO, MOS, YES, version, id, InstallCard, NO. With a null billing account
     * the action is entered but no value is reported.
     */
    private void trackOnboarding(BillingAccount billingAccount, boolean fastgateBanner, CtpOrder ctpOrder, int orderRgType) {
        DTXAction dtxAction = Dynatrace.enterAction("OnBoarding Nexxt");
        StringBuilder strBuilder = new StringBuilder();
        if (billingAccount != null) {
            strBuilder.append(fastgateBanner ? NEXXT_CB : NEXXT_PROSPECT);
            strBuilder.append(COLON);
            strBuilder.append(billingAccount.getSegment() == Segment.RESIDENTIAL ? RES : (billingAccount.getSegment() == Segment.SHP ? SHP : ""));
            strBuilder.append(COLON);
            strBuilder.append(ctpOrder.getTechnology() != null ? ctpOrder.getTechnology() : "");
            strBuilder.append(COLON);
            // The count stays 1 unless the first fixed line is active. Then the size of the whole
            // fixed-line list is reported, inactive entries included. A first line with a null
            // status throws here.
            int linesNumber = 1;
            String lineStatus = FIXED_LINE_STATUS_NOT_ACTIVE;
            List<Line> fixedLines = billingAccount.getFixedLines();
            if (fixedLines != null && !fixedLines.isEmpty() && fixedLines.get(0) != null && fixedLines.get(0).getStatus().equalsIgnoreCase("ATTIVA")) {
                linesNumber = fixedLines.size();
                lineStatus = FIXED_LINE_STATUS_ACTIVE;
            }
            strBuilder.append(lineStatus);
            strBuilder.append(COLON);
            strBuilder.append(linesNumber);
            strBuilder.append(COLON);
            strBuilder.append(mIsInfoprovisioning ? YES : NO);
            strBuilder.append(COLON);
            // Any RG type other than the MOS code is reported as the IAD constant, and the enum's
            // string form is what gets appended.
            strBuilder.append(orderRgType == CtpOrder.RgType.MOS.getRgType() ? CtpOrder.RgType.MOS : CtpOrder.RgType.IAD);
            strBuilder.append(COLON);
            strBuilder.append(NexxtReachability.INSTANCE.isNexxtReachable() ? "YES" : "NO");
            strBuilder.append(COLON);
            strBuilder.append(Utils.getAppVersion(MyTelnotor.getGlobalContext()));
            strBuilder.append(COLON);
            strBuilder.append(billingAccount.getId());
            strBuilder.append(COLON);
            strBuilder.append(mUserFunctionality);
            strBuilder.append(COLON);
            if (mIsInfoprovisioning) {
                strBuilder.append("YES");
            } else {
                strBuilder.append("NO");
            }
            dtxAction.reportValue("First Use", strBuilder.toString());
        }
    }

    @Override
    public void hideMobileLayout() {
        clMobileLayout.setVisibility(View.GONE);
    }

    @Override
    public void hidePlaceHolders() {
        // empty method
    }

    @Override
    public void internalDeepLink(Intent deepLinkIntent) {
            // not used here
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    /**
     * Does nothing when the fragment is no longer attached to an activity, since the deep link
     * intent needs an activity to launch from.
     */
    @Override
    public void launchDeepLink(Uri deepLink) {
        FragmentActivity mContext = getActivity();
        if (mContext != null) {
            Utils.launchDeepLinkIntent(mContext, deepLink);
        }
    }

    /**
     * The presenter is created here, before onCreate and onCreateView run, which both rely on it
     * being present.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        subscribePresenter = new WidgetLightUsimDataPresenterImpl(this);
    }

    /**
     * Dispatches clicks from the shared BannerClickHandler by view id. Recharge, last invoice and
     * detail are forwarded to the presenter. The vocal assistant banner opens its URL externally
     * or in FwWebViewActivity, whose toolbar logo follows dark mode. Unknown ids are only logged.
     */
    @Override
    public void onButtonClicked(int id) {
        if (id == R.id.btn_info_ricarica) {
            subscribePresenter.onRechargeLinkClicked();
        } else if (id == R.id.cl_ultima_fattura) {
            subscribePresenter.onBillshockLinkPressed(Constants.RECYCLERVIEW_ITEM_ORIENTATION_HORIZONTAL, GenericRecyclerViewAdapter.VISUAL_ORGANIZATION_COLUMN);
        } else if (id == R.id.tv_detail) {
            subscribePresenter.onDetailBtnClicked();
        } else if (id == R.id.cl_vocal_assistant) {
            if (isUrlVocalAssistantExternal) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(urlVocalAssistant));
                startActivity(browserIntent);
            }
            else {
                Bundle bundle = new Bundle();
            if (Utils.isDarkModeEnabled())
            {
                bundle.putInt("extra_toolbar_icon_res", R.drawable.fw_logo_bianco);
            }
            else
            {
                bundle.putInt("extra_toolbar_icon_res", R.drawable.fw_logo);
            }
            bundle.putString("arg_base_url", urlVocalAssistant);
            Intent intent = new Intent(MyTelnotor.getGlobalContext(), FwWebViewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            }
        } else if (id == R.id.simple_dashboard_btn_continue && getActivity() instanceof MenuView) {
            MenuView mSections = (MenuView) getActivity();
            Bundle extras = new Bundle();
            extras.putBoolean("is_simplified_dashboard", true);
            NexxtReachability.INSTANCE.setIsSimplifiedDashboard(true);
            if (SessionManager.getInstance().isNexxtOne()) {
                mSections.goToSection(MyMenuItemId.NEXXT_ONE, extras);
            } else if (SessionManager.getInstance().isSeven()) {
                mSections.goToSection(MyMenuItemId.SEVEN, extras);
            } else {
                mSections.goToSection(MyMenuItemId.NEXXT, extras);
            }
        } else if (id == R.id.cl_fwup_activations) {
            ((WidgetsView) getActivity()).goToTelnotorUp();
        } else {
            DLog.d(TAG, "onButtonClicked: id " + id + " not handled");
        }
    }

    /**
     * The child manager is cached only when an activity is present and the fragment is added,
     * which normally holds during onCreate. showWidget relies on this cache.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            if (isAdded()) {
                childFragmentManager = getChildFragmentManager();
            }
        }
    }

    /**
     * Inflates the layout and binds every view field. A deep-link phone number in the arguments is
     * passed to the presenter before the remaining views are bound, so only the presenter call
     * happens early. btnDetail, clUltimaFattura and the FastwebUp banner get listeners without
     * null checks, while btnRecharge is optional. The plafond list scrolls horizontally.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_usage_infopersonale, container, false);
        recPlafond = v.findViewById(R.id.rec_menu_item);
        llInsufficientCreditBannerContainer = v.findViewById(R.id.ll_ricarica_info);
        technicalBanner = v.findViewById(R.id.cl_technical_banner);
        simplifiedDashboard = v.findViewById(R.id.cl_simple_dashboard);
        simplifiedDashboardButton = v.findViewById(R.id.simple_dashboard_btn_continue);
        mTvUsagePersonalLinesMessage = v.findViewById(R.id.usage_lines_message);
        clFixedLayout = v.findViewById(R.id.adsl_numberLL);
        clMobileLayout = v.findViewById(R.id.cl_usage_sim);
        clFastgateSection = v.findViewById(R.id.cl_modem_data_section);

        // deep link skipping number selection
        if (getArguments() != null && getArguments().getString(ARG_DEEP_LINK_PHONE_NUMBER) != null) {
            String phoneNumber = getArguments().getString(ARG_DEEP_LINK_PHONE_NUMBER);
            subscribePresenter.setDeepLinkNumber(phoneNumber);
            subscribePresenter.getSingleSubscription(phoneNumber);
        }

        btnRecharge = v.findViewById(R.id.btn_info_ricarica);
        llContainerCards = v.findViewById(R.id.ll_container_cards);
        clSingleLine = v.findViewById(R.id.cl_select_linea_1);
        icSingleLine = v.findViewById(R.id.iv_select_line_1);
        tvSingleLineTitle = v.findViewById(R.id.tv_select_line_1);
        tvSingleLineNumber = v.findViewById(R.id.tv_select_number_line_1);
        tvSingleLineInactive = v.findViewById(R.id.tv_select_inactive_line_1);
        rvMultipleLines = v.findViewById(R.id.rv_multipli_lines);
        llUsageContainer = v.findViewById(R.id.cl_ll_usage_info_personali);

        llContainerLinearPlafonds = v.findViewById(R.id.ll_container_linear_plafonds);
        llContainerLinearPlafondsFixed = v.findViewById(R.id.ll_container_linear_plafonds_fixed);

        balanceTV = v.findViewById(R.id.tv_val_ricarica);
        renewalInDays = v.findViewById(R.id.tv_rinnovo);
        flSeven = v.findViewById(R.id.fl_seven);
        mProgress = v.findViewById(R.id.usage_progressBar);
        ConstraintLayout clUltimaFattura = v.findViewById(R.id.cl_ultima_fattura);
        TextView btnDetail = v.findViewById(R.id.tv_detail);
        listener = new BannerClickHandler(this);
        if (btnRecharge != null) {
            btnRecharge.setOnClickListener(listener);
        }
        btnDetail.setOnClickListener(listener);
        clUltimaFattura.setOnClickListener(listener);
        clVocalAssistant = v.findViewById(R.id.cl_vocal_assistant);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyTelnotor.getGlobalContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recPlafond.setLayoutManager(linearLayoutManager);
        clBannerFastwebup = v.findViewById(R.id.cl_fwup_activations);
        clBannerFastwebup.setOnClickListener(listener);
        return v;
    }

    /**
     * Undoes registerReceivers on the same application context and resets the flag, so a later
     * attach can register again.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mIsReceiverRegistered) {
            DLog.d(TAG, "unregisterReceivers");
            mIsReceiverRegistered = false;
            MyTelnotor.getGlobalContext().unregisterReceiver(mShowConfigurationReceiver);
            MyTelnotor.getGlobalContext().unregisterReceiver(mShowInstallationWidgetReceiver);
            MyTelnotor.getGlobalContext().unregisterReceiver(mShowSevenConfigurationReceiver);
        }
    }

    /**
     * Tells the parent that the line changed, has the presenter remember the choice, and renders
     * the chosen subscription. It then scrolls the line strip horizontally by the offset passed in
     * by the adapter.
     */
    @Override
    public void onLineSelected(@NonNull SubscriptionR3 subscriptionR3, int offset) {
        if (getParentFragment() instanceof HomeFragment) {
            ((HomeFragment) getParentFragment()).onLineChanged();
        }

        subscribePresenter.savePreviousSelectedSubscription(subscriptionR3);
        showSubscriptionInfo(subscriptionR3);
        llContainerCards.setVisibility(View.VISIBLE);
        rvMultipleLines.smoothScrollBy(offset, 0);
    }

    /**
     * Same decision as the reachable branch of checkIfNexxtIsReachable, but driven by the reported
     * result. It reads only the SessionManager menu, and the Nexxt CB key also serves as the
     * onboarding flag for showProperView. With the CB key and a reachable modem it shows
     * WIDGET_NEXXT directly.
     */
    @Override
    public void onNexxtReachable(boolean isNexxtReachable) {
        Map<MyMenuItemId, MenuItem> visibleMenuItems = SessionManager.getInstance().getMenuItemsMap();
        boolean isNexxtCbKey = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT_CB);
        if (isNexxtReachable) {
            if (isNexxtCbKey) {
                showWidget(WidgetType.WIDGET_NEXXT, null);
            } else if ((SessionManager.getInstance().isFwaOnBf() || SessionManager.getInstance().isVulaUser()) &&
                    (SessionManager.getInstance().getFavBillingAccount() == null ||
                            SessionManager.getInstance().getFavBillingAccount().getFixedLines() == null ||
                            SessionManager.getInstance().getFavBillingAccount().getFixedLines().isEmpty() ||
                            SessionManager.getInstance().getFavBillingAccount().getFixedLines().get(0) == null ||
                            !SessionManager.getInstance().getFavBillingAccount().getFixedLines().get(0).getStatus().equalsIgnoreCase("ATTIVA")
                            )) {
                // Fwa entry with prospect or line not active
                showWidget(WidgetType.WIDGET_NEXXT, null);
            } else {
                showSimplifiedDashboardWidget();
            }
        } else {
            showProperView(isNexxtCbKey);
        }
    }

    @Override
    public void onRefreshCompleted() {
        // empty method
    }

    /**
     * Commits the transaction parked by assignPendingTransaction. Once resumed, the fragment
     * manager's state is no longer saved, so the commit is allowed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pendingTransaction != null) {
            pendingTransaction.commit();
            pendingTransaction = null;
        }
    }

    /**
     * Asks for subscriptions first. For FWA-on-BF users with the Nexxt key, it runs the modem
     * check as a fixed line immediately, without waiting for that list. The FastwebUp banner
     * visibility comes from the session.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscribePresenter.getSubscriptions();
        if (SessionManager.getInstance().isFwaOnBf()) {
            Map<MyMenuItemId, MenuItem> visibleMenuItems;
            if (SessionManager.getInstance().isFwaUser()) {
                visibleMenuItems = SessionManagerFwa.INSTANCE.getMenuItemsMap();
            } else {
                visibleMenuItems = SessionManager.getInstance().getMenuItemsMap();
            }
            boolean isNexxt = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT);
            boolean isNexxtCb = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT_CB);
            if (isNexxt) {
                doNexxtChecking(true, isNexxtCb);
            }
        }
        clBannerFastwebup.setVisibility(SessionManager.getInstance().isShouldShowFwUpBanner() ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the activity's next transition with a fade-in and no exit animation.
     */
    @Override
    public void overridePendingTransition() {
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.library_fade_in, 0);
        }
    }

    /**
     * Acts only when MainActivity has flagged line names as changed. It rebinds the adapter and
     * then clears the flag, so each flag results in one rebind.
     */
    @Override
    public void refreshLines() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            if (mainActivity.isLinesNameToRefresh()) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                mainActivity.setRefreshLinesName(false);
            }
        }
    }

    /**
     * Skipped while detached, because btnRecharge belongs to a view that may not exist then.
     */
    @Override
    public void setRechargeBtnEnabled(boolean isEnabled) {
        if (getActivity() != null && isAdded()) {
            btnRecharge.setEnabled(isEnabled);
        }
    }

    @Override
    public void setRechargeBtnVisible(boolean isVisible) {
        if (getActivity() != null && isAdded()) {
            btnRecharge.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Joins the details as HTML lines, each starting with a bullet and ending with a line-break
     * tag. For example, two details produce two bullet lines. The result is inserted into the
     * plafond detail string and shown in a dialog on the child fragment manager. An empty list
     * gives an empty list section in the message.
     */
    public void showDetailInfo(List<String> listDetails) {
        StringBuilder sb = new StringBuilder();
        for (String detail : listDetails) {
            sb.append("• " + detail + "<br>");
        }
        String msg = MyTelnotor.getGlobalContext().getString(R.string.fragment_plafonds_detail_info, sb.toString());
        NexxtWifiInfoDialog.Companion.getDialog(MyTelnotor.getGlobalContext().getString(R.string.fragment_plafond_detail_dialog_title), msg, MyTelnotor.getGlobalContext().getString(R.string.general_ok), null).show(getChildFragmentManager(), null);
    }

    @Override
    public void showDistanceClassUsages(List<DistanceClassUsageR3> list) {
        // not used here
    }

    @Override
    public void showFixedLayout() {
        clFixedLayout.setVisibility(View.VISIBLE);
    }

    /**
     * FWA view: fixed layout visible, line cards and mobile layout hidden, and WIDGET_NEXXT placed
     * in the modem container.
     */
    @Override
    public void showFwaInfo() {
        clFixedLayout.setVisibility(View.VISIBLE);
        llContainerCards.setVisibility(View.GONE);
        clMobileLayout.setVisibility(View.GONE);
        showWidget(WidgetType.WIDGET_NEXXT, null);
    }

    /**
     * Sets up a fresh adapter on every call, with its detail callback routed to showDetailInfo.
     * The plafond list stays hidden unless the presenter's filter keeps at least one item. For
     * example, five items of which none pass the filter leave the list hidden. The loading state
     * from checkContainersVisibility always ends here, with progress hidden and the usage
     * container shown.
     */
    @Override
    public void showItems(ArrayList<ServiceTypeObj> serviceTypeObjs) {
        if (getActivity() != null && isAdded()) {
            PlafondsListApplightAdapter plafondsListApplightAdapter = new PlafondsListApplightAdapter(false, false, new PlafondsListApplightAdapter.ManageDetailInfo() {
                @Override
                public void manageDetailInfo(List<String> listDetails) {
                    showDetailInfo(listDetails);
                }
            });
            recPlafond.setAdapter(plafondsListApplightAdapter);
            recPlafond.setVisibility(View.GONE);
            if (serviceTypeObjs != null && serviceTypeObjs.size() > 0) {
                DLog.d(TAG, "showItems -> " + serviceTypeObjs.size());
                ArrayList<ServiceTypeObj> circlePlafonds = subscribePresenter.filterPlafonds(serviceTypeObjs);
                if (circlePlafonds.size() > 0) {
                    DLog.d(TAG, "circlePlafonds -> " + circlePlafonds.size());
                    plafondsListApplightAdapter.setDataToServe(circlePlafonds);
                    plafondsListApplightAdapter.notifyDataSetChanged();
                    recPlafond.setVisibility(View.VISIBLE);
                }
            }
            mProgress.setVisibility(View.GONE);
            llUsageContainer.setVisibility(View.VISIBLE);
            v.invalidate();
        }
    }

    /**
     * Fisso allowances go into the fixed container, and all other line types into the mobile one.
     * The container is emptied first, so repeated calls do not stack rows. Each row shows the
     * label and the residual rounded to a whole number plus the unit name; for example, 12.5
     * becomes 13. The 8 in the top margin is in pixels, as setMargins takes pixels.
     */
    @Override
    public void showLinearPlafonds(LineType lineType, List<PlafondR3> plafonds) {
        DLog.d(TAG, "showLinearPlafonds -> " + plafonds.size());

        LinearLayout topLinearPlafondsContainer;
        if (lineType.equals(LineType.Fisso)) {
            topLinearPlafondsContainer = llContainerLinearPlafondsFixed;
        } else {
            topLinearPlafondsContainer = llContainerLinearPlafonds;
        }
        topLinearPlafondsContainer.setVisibility(View.VISIBLE);
        topLinearPlafondsContainer.removeAllViews();
        for (PlafondR3 plafond : plafonds) {
            LayoutInflater li = LayoutInflater.from(MyTelnotor.getGlobalContext());
            View processView = li.inflate(R.layout.single_plafond_layout, topLinearPlafondsContainer, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, 8, 0, 0);
            processView.setLayoutParams(params);
            LinearLayout plafondBar = processView.findViewById(R.id.linear_plafond);
            TextView labelTV = processView.findViewById(R.id.tv_plafond_label);
            labelTV.setText(plafond.getLabel());
            TextView valueTV = processView.findViewById(R.id.tv_plafond_value);
            valueTV.setText(String.valueOf(Math.round(plafond.getResidual())).concat(" ").concat(plafond.getMeasureUnit().name()));
            // In dark mode every bar shares one background, and only DATA rows get a distinct text
            // colour. In light mode the background itself depends on the service type: DATA,
            // SMS_MMS, or any other type.
            if (Utils.isDarkModeEnabled()) {
                plafondBar.setBackground(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.linear_plafond_background, null));
                if (plafond.getServiceType().equals(ServiceType.DATA.name())) {
                    labelTV.setTextColor(getResources().getColor(R.color.plafond_data_border));
                    valueTV.setTextColor(getResources().getColor(R.color.plafond_data_border));
                } else {
                    labelTV.setTextColor(getResources().getColor(R.color.white));
                    valueTV.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                if (plafond.getServiceType().equals(ServiceType.DATA.name())) {
                    plafondBar.setBackground(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.linear_plafond_data_background, null));
                } else if (plafond.getServiceType().equals(ServiceType.SMS_MMS.name())) {
                    plafondBar.setBackground(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.linear_plafond_sms_background, null));
                } else {
                    plafondBar.setBackground(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.linear_plafond_communication_background, null));
                }
            }
            topLinearPlafondsContainer.addView(processView);
        }
        DLog.d(TAG, "Child count -> " + llContainerLinearPlafonds.getChildCount());
    }

    @Override
    public void showMobileLayout() {
        clMobileLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Renders one subscription. It records Joy for the session when the subscription has no line
     * and reads the home profiling keys. The vocal assistant key counts only when none of the
     * Nexxt, Nexxt CB and freemodem keys is set. It then draws the line strip, sets containers,
     * reports invoice data, stores the selected number and chooses the modem widgets. Nothing is
     * drawn when detached, although the Joy flag is still set.
     */
    @Override
    public void showSubscriptionInfo(SubscriptionR3 currentSubscription) {
        SessionManager.getInstance().setIsJoy(currentSubscription.getLine() == null);
        Map<MyMenuItemId, MenuItem> visibleMenuItems;
        if (SessionManager.getInstance().isFwaUser()) {
            visibleMenuItems = SessionManagerFwa.INSTANCE.getMenuItemsMap();
        } else {
            visibleMenuItems = SessionManager.getInstance().getMenuItemsMap();
        }
        boolean isFastgate = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_FASTGATE);
        boolean isNexxt = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT);
        boolean isFreemodem = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_FREEMODEM);
        boolean isNexxtCb = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT_CB);
        boolean isNexxtCbFastgate = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT_CB_WITH_FASTGATE);
        boolean isNexxtOneCbFastgate = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT_ONE_CB_WITH_FASTGATE);
        boolean isVocalAssistantKey = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_FASTGATE_VOCAL_ASSISTANT_BANNER) && !isNexxt && !isNexxtCb && !isFreemodem;
        if (getActivity() != null && isAdded()) {
            // The type is compared by enum name with SubscriptionR3Type.FISSO. A null type counts
            // as not fixed, so such a subscription is rendered as mobile.
            boolean isFixedLine = currentSubscription.getType() != null && currentSubscription.getType().name().equals(SubscriptionR3Type.FISSO.name());
            DLog.d(TAG, "subscriptions.size() --> " + subscriptions.size());
            if (clSingleLine != null && rvMultipleLines != null) {
                if (subscriptions.size() > 1) {
                    clSingleLine.setVisibility(View.GONE);
                    rvMultipleLines.setVisibility(View.VISIBLE);
                    // The adapter is attached once. On that first attach, the checked card is the
                    // first subscription whose line number equals the current one, or position 0
                    // when none matches or the current subscription has no line. For example, a
                    // current number at index 2 of four subscriptions checks and scrolls to card
                    // 2.
                    if (rvMultipleLines.getAdapter() == null) {
                        int position = 0;
                        for (int i = 0; i < subscriptions.size(); i++) {
                            if (currentSubscription.getLine() != null
                                    && subscriptions.get(i).getLine() != null
                                    && Objects.equals(currentSubscription.getLine().getNumber(), subscriptions.get(i).getLine().getNumber())) {
                                position = i;
                                break;
                            }
                        }
                        rvMultipleLines.setAdapter(adapter);
                        adapter.setChecked(position);
                        rvMultipleLines.scrollToPosition(position);
                    }
                } else if (subscriptions.size() == 1) {
                    rvMultipleLines.setVisibility(View.GONE);
                    clSingleLine.setSelected(true);
                    tvSingleLineTitle.setSelected(true);
                    tvSingleLineNumber.setSelected(true);
                    tvSingleLineInactive.setSelected(true);
                    clSingleLine.setVisibility(View.VISIBLE);
                    if (icSingleLine != null && tvSingleLineTitle != null && tvSingleLineNumber != null
                            && tvSingleLineInactive != null) {
                        if (currentSubscription.getLine() != null) {
                            tvSingleLineNumber.setText(currentSubscription.getLine().getNumber());
                        } else {
                            tvSingleLineNumber.setText("");
                        }
                        if (isFixedLine) {
                            tvSingleLineTitle.setText(UtilsKt.getLineName(currentSubscription.getLine()));
                            if (SessionManager.getInstance().getCurrentBillingAccount() != null && SessionManager.getInstance().getCurrentBillingAccount().getSegment() != null) {
                                icSingleLine.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(),
                                        R.drawable.ic_lines_seven_resi_anthracite, null));
                            } else {
                                icSingleLine.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(),
                                        R.drawable.ic_lines_seven_resi_anthracite));
                            }

                        } else {
                            tvSingleLineTitle.setText(UtilsKt.getLineName(currentSubscription.getLine()));
                            tvSingleLineInactive.setVisibility(currentSubscription.getLine() != null && currentSubscription.getLine().getStatus() != null && !currentSubscription.getLine().getStatus().equals("ATTIVA") ? View.VISIBLE : View.GONE);
                            icSingleLine.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(),
                                    R.drawable.ic_line_joy_anthracite, null));
                        }
                    }
                } else {
                    // An empty list hides both the strip and the single card.
                    rvMultipleLines.setVisibility(View.GONE);
                    clSingleLine.setVisibility(View.GONE);
                }
            }
            checkContainersVisibility(currentSubscription, isFixedLine);
            // The parent is cast to HomeFragment without a check, both here and for the mobile
            // Alexa-hiding call below.
            if (currentSubscription.getLine() != null && currentSubscription.getLine().isESim()) {
                ((HomeFragment) getParentFragment()).showEsimBanner(currentSubscription.getLine().getNumber());
            }
            // Fixed lines with the Nexxt key get invoice data only when the current account's
            // first fixed line is active or the session is Joy. The Joy flag was set a few lines
            // above from this very subscription. Without the Nexxt key, invoice data is always
            // reported, with the vocal assistant banner if its key applies. The current billing
            // account must be non-null on the Nexxt path.
            if (isFixedLine) {
                if (isNexxt) {
                    // Check the first line status
                    List<Line> fixedLines = SessionManager.getInstance().getCurrentBillingAccount().getFixedLines();
                    if ((fixedLines != null && !fixedLines.isEmpty() && fixedLines.get(0) != null && fixedLines.get(0).getStatus().equalsIgnoreCase("ATTIVA")) || SessionManager.getInstance().isJoy()) {
                        // if profiled for nexxt, line active or joy, do an invoice service request
                        setViewsAndDoInvoicesRequest(currentSubscription, false);
                    }
                } else {
                    setViewsAndDoInvoicesRequest(currentSubscription, isVocalAssistantKey);
                }
            } else {
                // hide alexa banner for mobile lines
                ((HomeFragment) getParentFragment()).hideAlexaMobileLine();
            }
            // The selected number and name are stored in the session only for subscriptions with a
            // line number, so a line-less subscription leaves the previous selection in place.
            if (currentSubscription.getLine() != null && currentSubscription.getLine().getNumber() != null) {
                SessionManager.getInstance().setSelectedNumber(currentSubscription.getLine().getNumber());
                SessionManager.getInstance().setSelectedNumberName(currentSubscription.getName());
                // Details are requested only for mobile numbers that are active or have an unknown
                // status. Fixed lines get theirs from the Nexxt flow instead.
                if (!isFixedLine && (currentSubscription.getLine().getStatus() == null || currentSubscription.getLine().getStatus().equalsIgnoreCase("ATTIVA"))) {
                    // request details only for active numbers
                    subscribePresenter.getSingleSubscription(currentSubscription.getLine().getNumber());
                }
            }
            // The onboarding widget goes into widget_fastgate_container, and the modem widget into
            // widget_nexxt_container, so both can appear together. Among modem widgets, freemodem
            // wins over fastgate, which wins over Nexxt.
            doFastgateCheckForOnboarding(isNexxtCbFastgate, isNexxtOneCbFastgate);
            if (isFreemodem) {
                showWidget(WidgetType.WIDGET_FREEMODEM, null);
            } else if (isFastgate) {
                showWidget(WidgetType.WIDGET_FASTGATE, null);
            } else if (isNexxt) {
                doNexxtChecking(isFixedLine, isNexxtCb);
            } else {
                DLog.d(TAG, "showSubscriptionInfo: modem not profiled");
            }
        }
    }

    /**
     * Stores the list and runs the infoprovisioning check before anything else, so
     * mIsInfoprovisioning is set before any tracking in this flow. A non-empty list only shows the
     * cards and builds the adapter, and rendering a line is left to showSubscriptionInfo.
     * FWA-on-BF and VULA users then always get a postpaid Fisso invoice notice with an empty name.
     */
    @Override
    public void showSubscriptions(List<SubscriptionR3> subscriptions) {
        if (getActivity() != null && isAdded()) {
            this.subscriptions = subscriptions;
            checkInfoProvisioningWidget();
            if (this.subscriptions != null && this.subscriptions.size() > 0) {
                llContainerCards.setVisibility(View.VISIBLE);
                adapter = new UsagePersonalLineAdapter(UsagePersonalInfoFragment.this, this.subscriptions);
            } else {
                llContainerCards.setVisibility(View.GONE);
                // With no subscriptions, non-FWA users get the technical banner when any
                // infoprovisioning key is set. Otherwise they get the no-active-lines message, and
                // the modem widgets are chosen as in showSubscriptionInfo with the line treated as
                // fixed. The vocal assistant banner is filled the same way as in
                // setViewsAndDoInvoicesRequest.
                if ((!SessionManager.getInstance().isFwaUser() && !SessionManager.getInstance().isFwaOnBf())) {
                    Map<MyMenuItemId, MenuItem> visibleMenuItems = SessionManager.getInstance().getMenuItemsMap();
                    boolean isFixed = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_INFOPROVISIONING_FIXED);
                    boolean isMobile = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_INFOPROVISIONING_MOBILE);
                    boolean isFixedMobile = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_INFOPROVISIONING_FIXED_MOBILE);
                    if (isFixed || isMobile || isFixedMobile) {
                        showTechnicalBanner();
                    } else {
                        showNoActiveLinesMessage();
                        clMobileLayout.setVisibility(View.GONE);
                        // A null menu map skips all widget routing, leaving only the message
                        // shown.
                        if (visibleMenuItems != null) {
                            boolean isFastgate = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_FASTGATE);
                            boolean isNexxt = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT);
                            boolean isFreemodem = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_FREEMODEM);
                            boolean isNexxtCb = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT_CB);
                            boolean isNexxtCbFastgate = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT_CB_WITH_FASTGATE);
                            boolean isNexxtOneCbFastgate = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT_ONE_CB_WITH_FASTGATE);
                            boolean isVocalAssistantKey = UtilitiesKt.checkKey(visibleMenuItems, MyMenuItemId.HOME, ProfilingKey.H_P_FASTGATE_VOCAL_ASSISTANT_BANNER) && !isNexxt && !isNexxtCb && !isFreemodem;
                            doFastgateCheckForOnboarding(isNexxtCbFastgate, isNexxtOneCbFastgate);
                            if (isFreemodem) {
                                showWidget(WidgetType.WIDGET_FREEMODEM, null);
                            } else if (isFastgate) {
                                showWidget(WidgetType.WIDGET_FASTGATE, null);
                            } else if (isNexxt) {
                                doNexxtChecking(true, isNexxtCb);
                            } else {
                                DLog.d(TAG, "showSubscriptionInfo: modem not profiled");
                            }
                            if (isVocalAssistantKey) {
                                if (SessionManager.getInstance().getFavBillingAccount() != null) {
                                    BillingAccount account = SessionManager.getInstance().getFavBillingAccount();
                                    if (account.getFastgateBanner() != null) {
                                        Banner banner = account.getFastgateBanner();
                                        clVocalAssistant.setVisibility(View.VISIBLE);
                                        TextView tv = v.findViewById(R.id.tv_vocal_assistant_content);
                                        if (banner.getText() != null && !"".equals(banner.getText())) {
                                            tv.setText(banner.getText());
                                        }
                                        if (banner.getActionUrl() != null && !"".equals(banner.getActionUrl())) {
                                            urlVocalAssistant = banner.getActionUrl();
                                            isUrlVocalAssistantExternal = banner.isExternal();
                                        }
                                        clVocalAssistant.setOnClickListener(listener);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // check subscription status for billing type post when fwa on bf
            // check vula lines for billing type post when is vula user
            if (SessionManager.getInstance().isFwaOnBf() || SessionManager.getInstance().isVulaUser()) {
                HomeFragment parent = (HomeFragment) getParentFragment();
                if (parent != null) {
                    parent.onDataForLastInvoiceReady(BillingType.POST, "", LineType.Fisso);
                }
            }
        }
    }

    @Override
    public void showTimes(String downloadInGB, String downloadInMB, String uploadInGB, String uploadInMB) {
        // not used here
    }

    /**
     * Both navigation callbacks cast the activity to MenuView, so the host activity must implement
     * it.
     */
    @Override
    public void showUsageInfoDetails(Bundle args) {
        if (getActivity() != null) {
            ((MenuView) getActivity()).goToSection(MyMenuItemId.USAGE_INFO_DETAILS, args);
        }
    }

    @Override
    public void showUsageInfoForeignDetails(Bundle args) {
        if (getActivity() != null) {
            ((MenuView) getActivity()).goToSection(MyMenuItemId.THRESHOLDS, args);
        }
    }

    /**
     * The balance is formatted with two decimals in the Italian locale. For example, 5.5 becomes
     * "5,50", which is then inserted into the home currency string.
     */
    @Override
    public void showUsimData(BillingType patternBillingType, String contract, LineType lineType, String utilizzo, double amount) {
        if (getActivity() != null && isAdded()) {
            if (balanceTV != null) {
                balanceTV.setText(getResources().getString(R.string.home_currency, String.format(Locale.ITALIAN, "%.2f", amount)));
            }
        } else {
            balanceTV.setVisibility(View.GONE);
        }
    }

    /**
     * A negative amount dims the plafond list to 20 percent opacity, shows the insufficient credit
     * banner and turns the balance yellow. Zero counts as sufficient. The amount is unboxed, so it
     * must not be null.
     */
    @Override
    public void toggleRechargeBanner(Double amount) {
        if (amount < 0) {
            recPlafond.setAlpha(0.2f);
            llInsufficientCreditBannerContainer.setVisibility(View.VISIBLE);
            balanceTV.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.alert_yellow));
        } else {
            recPlafond.setAlpha(1.0f);
            llInsufficientCreditBannerContainer.setVisibility(View.GONE);
            if (Utils.isDayThemeEnabled()) {
                balanceTV.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.fastgate_subscriptions_day));
            } else {
                balanceTV.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.fastgate_subscriptions));
            }
        }
    }

    /**
     * Inserts the day count and a one-letter suffix into the renewal string and parses the result
     * as HTML. The suffix is "o" for exactly one day and "i" for any other count, including 0.
     */
    @Override
    public void showTimes(int days) {
        if (getActivity() != null && isAdded()) {
            renewalInDays.setText(Html.fromHtml(getResources().getString(R.string.left_expiry_days, days, days != 1 ? "i" : "o"), Html.FROM_HTML_MODE_LEGACY));
        }
    }
}
