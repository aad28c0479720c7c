/*
 * Builds configured Fragment instances for menu entries, fragment types and home-widget types.
 * instantiateFragmentByMenuItem mostly turns a MyMenuItemId into a FragmentType and passes it to
 * instantiateFragmentByType. That method creates the fragment by class name through the supplied
 * AndroidX FragmentFactory and attaches an argument Bundle. Web-backed screens get their URL, a
 * fragment-type marker and sometimes a title in that Bundle, taken from SessionManager's
 * configuration or SfdcUrlBuilder; the Sfdc helpers also choose a presenter type. Tabbed screens
 * go through instantiateTabFragments, which filters the tabs by the current billing account's
 * profiling and maintenance state. A non-null Bundle passed in is edited in place, so the caller
 * sees every key added here.
 */
package it.telnotor.myfastweb.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.activities.ShopInfoWindowFragment;
import it.telnotor.myfastweb.activities.TotalMonthlyConsumptionFragment;
import it.telnotor.myfastweb.activities.UsageInfoDetailsFragment;
import it.telnotor.myfastweb.bl.MaintenanceManager;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.SfdcUrlBuilder;
import it.telnotor.myfastweb.fastwebup.fragments.FastwebupParentFragment;
import it.telnotor.myfastweb.fastwebup.models.enums.FastwebupSection;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.fragments.sevendashboard.ParentSevenFragment;
import it.telnotor.myfastweb.fragments.widgets.WidgetAvailableServicesFragment;
import it.telnotor.myfastweb.fragments.widgets.WidgetFastgateFragment;
import it.telnotor.myfastweb.fragments.widgets.WidgetFreemodemFragment;
import it.telnotor.myfastweb.fragments.widgets.WidgetInfoProvisioningFragment;
import it.telnotor.myfastweb.fragments.widgets.WidgetInvoiceFragment;
import it.telnotor.myfastweb.fragments.widgets.WidgetLightUsimDataFragment;
import it.telnotor.myfastweb.fragments.widgets.WidgetNexxtAndSevenConfiguration;
import it.telnotor.myfastweb.fragments.widgets.WidgetNexxtOnboardingFragment;
import it.telnotor.myfastweb.fragments.widgets.WidgetNexxtOneOnboardingFragment;
import it.telnotor.myfastweb.fragments.widgets.WidgetType;
import it.telnotor.myfastweb.fragments.widgets.WidgetWebView;
import it.telnotor.myfastweb.livefast.LivefastTeasingFragment;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.enums.SfdcWebviewKey;
import it.telnotor.myfastweb.nexxt.fragments.AlexaThingsToTryFragment;
import it.telnotor.myfastweb.nexxt.fragments.DspProfileDevicesFragment;
import it.telnotor.myfastweb.nexxt.fragments.NexxtInstallationParent;
import it.telnotor.myfastweb.nexxt.fragments.ParentFragment;
import it.telnotor.myfastweb.nexxt.fragments.ProfileNotBoundDevicesFragment;
import it.telnotor.myfastweb.nexxt.fragments.SecondaryNavHostFragment;
import it.telnotor.myfastweb.nexxt.fragments.SecurityFragment;
import it.telnotor.myfastweb.nexxt.fragments.WidgetNexxtConfigureAlexaFragment;
import it.telnotor.myfastweb.nexxt.fragments.WidgetNexxtFragment;
import it.telnotor.myfastweb.nexxt.fragments.WidgetNexxtInstallBooster;
import it.telnotor.myfastweb.nexxt.fragments.WidgetNexxtInstallation;
import it.telnotor.myfastweb.nexxt.fragments.cards.BannerFwaDynamicCard;
import it.telnotor.myfastweb.presenter.SfdcWebViewPresenter;
import it.telnotor.myfastweb.ui.networkcheck.NetworkCheckFragment;
import it.telnotor.myfastweb.utils.PlatformAvailability;
import it.telnotor.myfastweb.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Utility class for Fragments instantiation.
 */
public class FwFragmentFactory {

    /**
     * Chooses the presenter variant for an Sfdc webview. The case-detail and chat-transcript keys
     * share CaseDetail, the page and widget invoice keys share Invoices, and every other key gets
     * Default. instantiateSfdcWebview stores the result under arg_presenter_type.
     * instantiateSfdcWidget does not call this method and picks its own widget presenter instead.
     */
    public static SfdcWebViewPresenter.Type getPresenterTypeForSfdcWebview(SfdcWebviewKey sfdcWebviewKey) {
        // Switching on an enum dereferences it, so a null key throws NullPointerException here
        // before any case is tested.
        switch (sfdcWebviewKey) {
            case MfpApp_CaseDetail:
            case MfpApp_ViewChatTranscript:
                return SfdcWebViewPresenter.Type.CaseDetail;
            case MfpApp_PageInvoices:
            case MfpApp_WidgetInvoice:
                return SfdcWebViewPresenter.Type.Invoices;
            default:
                return SfdcWebViewPresenter.Type.Default;

        }
    }

    // Returns the string resource id of the tab title
    private static int getTabTitle(SfdcWebviewKey sfdcWebviewKey) {
        // Only the page-invoices, shipping-method and change-contact keys have their own string
        // resource id. Every other key, including MfpApp_WidgetInvoice and the case keys, gets the
        // default id, so a new Sfdc page shows that shared title until it is given a case here.
        switch (sfdcWebviewKey) {
            case MfpApp_PageInvoices:
                return 2132017939;
            case MfpApp_InvShippMeth:
                return 2132019418;
            case MfpApp_ChangeContact:
                return 2132019828;
            default:
                return 2132017298;
        }
    }

    /**
     * Resolves a navigation menu entry to its screen. Most entries delegate to
     * instantiateFragmentByType, a few add flags to args first, and tabbed entries go to
     * instantiateTabFragments, which does not use fragmentFactory. A menu id with no case falls
     * out of the switch and yields a bare Fragment rather than null. A null result can still come
     * back from instantiateFragmentByType, for example for SHOPS.
     */
    public static Fragment instantiateFragmentByMenuItem(FragmentFactory fragmentFactory, MyMenuItemId menuItemId, Bundle args) {
        Fragment fragment;

        // Replacing null with a fresh Bundle lets every branch below add keys without null checks.
        // A non-null caller Bundle is written to directly, not copied.
        if (args == null)
            args = new Bundle();

        // Assigned only by the branches that record a type or a flag in args before delegating.
        FragmentType type;

        switch (menuItemId) {
            case HOME:
                // HOME is the only entry built directly in this method rather than through
                // instantiateFragmentByType. The current billing account can be null, which the
                // condition below checks before calling isOnlyMobile().
                BillingAccount account = SessionManager.getInstance().getCurrentBillingAccount();
                if (MyTelnotor.isTablet() && account != null && account.isOnlyMobile()) {

                    // Only on tablets whose account reports isOnlyMobile() does HomeFragment
                    // receive an explicit layout resource id. Phones and other accounts leave
                    // arg_layout_id unset.
                    args.putInt("arg_layout_id", 2131558651);
                }
                fragment = fragmentFactory.instantiate(HomeFragment.class.getClassLoader(), HomeFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case PROFILE:
            case PROFILE_DETAILS:
                // Both profile entries open the same profile-info screen, with no extra keys.
                return instantiateFragmentByType(fragmentFactory, FragmentType.MY_PROFILE_INFO, args);
            // Passes true for profileCheck, so each password tab appears only if the account's
            // profiling enables it. See instantiateTabFragments for the rule.
            case PASSWORD_MANAGEMENT:
                // Different rules for sections, instantiated as tab layout
                return instantiateTabFragments(args, true, FragmentType.CHANGE_PASSWORD, FragmentType.RECOVER_PASSWORD);
            case USAGE_INFO:
                // Fixed and mobile usage tabs are filtered the same way. If profiling enables
                // neither tab, TabsFragment receives an empty tab list rather than the two inputs.
                return instantiateTabFragments(args, true, FragmentType.USAGEINFO_FIXED, FragmentType.USAGEINFO_MOBILE);
            case PAYMENT_OPTIONS:
                type = FragmentType.GENERIC_SUBMENU_WEBVIEW;
                // Flags deep navigation. This path adds no arg_base_url, so any URL for the
                // generic webview has to be in the caller's args already.
                args.putBoolean("arg_deep_navigation", true);
                return instantiateFragmentByType(fragmentFactory, type, args);
            case CHANGE_SUBSCRIPTION:
                // Reuses the CHANGE_PLAN branch, which reads its URL from configuration and sets a
                // blank toolbar title.
                type = FragmentType.CHANGE_PLAN;
                args.putBoolean("arg_deep_navigation", true);
                return instantiateFragmentByType(fragmentFactory, type, args);
            case SENDING_OPTIONS:
                type = FragmentType.SENDING_OPTIONS;
                // Builds the same result as the SENDING_OPTIONS branch of
                // instantiateFragmentByType, plus the deep-navigation flag, set before the Sfdc
                // webview is created. The shipping-method key supplies the URL, its own tab title
                // and, through getPresenterTypeForSfdcWebview, the Default presenter.
                args.putSerializable("arg_fragment_type", type);
                args.putBoolean("arg_deep_navigation", true);
                return instantiateSfdcWebview(fragmentFactory, SfdcWebviewKey.MfpApp_InvShippMeth, args);
            case INVOICES:
                // The tab list holds the enum names "INVOICES" and "SENDING_OPTIONS". These match
                // the FragmentType branches that create the invoice and shipping-method Sfdc
                // webviews.
                return instantiateTabFragments(args, true, FragmentType.INVOICES, FragmentType.SENDING_OPTIONS);
            case NATIVE_INVOICES:
                // Builds LastInvoicesFragment directly, not a webview.
                return instantiateFragmentByType(fragmentFactory, FragmentType.LAST_INVOICES, args);
            case CHANGE_CONTACTS:
                // CHANGE_CONTACTS opens a plain FwWebViewFragment with the configured
                // change-contact URL. PROFILE_EDIT_CONTACTS below opens the Sfdc webview with the
                // change-contact key instead.
                return instantiateFragmentByType(fragmentFactory, FragmentType.CHANGE_CONTACTS, args);
            case PRIVACY:
                return instantiateFragmentByType(fragmentFactory, FragmentType.PRIVACY, args);
            case CONFIGURE_WIFI:
                return instantiateFragmentByType(fragmentFactory, FragmentType.WIFI_CONFIG, args);
            case WIFI:
                return instantiateFragmentByType(fragmentFactory, FragmentType.FASTGATE_WIFI, args);
            case WOW_FI:
                return instantiateFragmentByType(fragmentFactory, FragmentType.WOWFI_HEATMAP, args);
            case CONNECTION:
                return instantiateFragmentByType(fragmentFactory, FragmentType.FASTGATE_CONNECTIONS, args);
            case DEVICE:
                // DEVICE is created as DeviceManagementRootFragment, the same class the
                // DEVICE_MANAGEMENT_ROOT type builds.
                return instantiateFragmentByType(fragmentFactory, FragmentType.FASTGATE_DEVICE, args);
            case PHONE:
                return instantiateFragmentByType(fragmentFactory, FragmentType.FASTGATE_PHONE, args);
            case FASTGATE_ADVANCED:
                return instantiateFragmentByType(fragmentFactory, FragmentType.FASTGATE_ADVANCED, args);
            case OFFERS:
                return instantiateFragmentByType(fragmentFactory, FragmentType.OFFERS, args);
            case SUPPORT:
                // SUPPORT and NEED_HELP both default to the assistance URL from configuration.
                // SUPPORT overwrites any caller URL when configuration exists, while NEED_HELP
                // keeps one the caller supplied.
                return instantiateFragmentByType(fragmentFactory, FragmentType.SUPPORT, args);
            case NEED_HELP:
               return instantiateFragmentByType(fragmentFactory, FragmentType.NEED_HELP, args);
            case GUIDE:
                return instantiateFragmentByType(fragmentFactory, FragmentType.GUIDE, args);
            case MY_REQUESTS:
                return instantiateFragmentByType(fragmentFactory, FragmentType.MY_REQUESTS, args);
            case SHOPS:
                // May return null, because the shops fragment comes from PlatformAvailability.
                return instantiateFragmentByType(fragmentFactory, FragmentType.SHOPS, args);
            case PROFILE_EDIT_CONTACTS:
                // Opens the Sfdc webview for the change-contact key with arg_fragment_type set to
                // EDIT_PROFILE.
                return instantiateFragmentByType(fragmentFactory, FragmentType.EDIT_PROFILE, args);
            case LIVEFAST:
                return instantiateFragmentByType(fragmentFactory, FragmentType.LIVEFAST_TEASING, args);
            case LIVEFAST_PROFILE:
                // Each of the four entries below stores a different integer under
                // extra_show_final_livefast_fragment before delegating: 3, 1, 0 and 2 in that
                // order. Keep the values distinct if entries are added.
                args.putInt("extra_show_final_livefast_fragment", 3);
                return instantiateFragmentByType(fragmentFactory, FragmentType.LIVEFAST_PROFILE, args);
            case DREAMFAST:
                args.putInt("extra_show_final_livefast_fragment", 1);
                return instantiateFragmentByType(fragmentFactory, FragmentType.DREAMFAST, args);
            case LIVEFAST_HEART:
                args.putInt("extra_show_final_livefast_fragment", 0);
                return instantiateFragmentByType(fragmentFactory, FragmentType.LIVEFAST_HEART, args);
            case LIVEFAST_ALL:
                args.putInt("extra_show_final_livefast_fragment", 2);
                return instantiateFragmentByType(fragmentFactory, FragmentType.LIVEFAST_ALL, args);
            case CURRENT_SUBSCRIPTION:
                return instantiateFragmentByType(fragmentFactory, FragmentType.CURRENT_SUBSCRIPTION, args);
            case RECHARGE:
                // The recharge branch adds the URL and selected number only when configuration
                // provides a recharge URL.
                return instantiateFragmentByType(fragmentFactory, FragmentType.RECHARGE, args);
            case USAGE_INFO_DETAILS:
                return instantiateFragmentByType(fragmentFactory, FragmentType.USAGE_INFO_DETAILS, args);
            case TOTAL_MONTHLY_CONSUMPTION_DETAILS:
                return instantiateFragmentByType(fragmentFactory, FragmentType.TOTAL_MONTHLY_CONSUMPTION_DETAILS, args);
            case NOTIFICATIONS:
                return instantiateFragmentByType(fragmentFactory, FragmentType.NOTIFICATIONS, args);
            case NEXXT:
            case NEXXT_ONE:
            case NEXXT_VOCAL_ASSISTANT:
            case NEXXT_SPEEDTEST:
                // Four menu ids open the same parent fragment. The menu id itself is not stored in
                // args, so that fragment can only tell them apart by keys the caller put in args.
                return instantiateFragmentByType(fragmentFactory, FragmentType.NEXXT, args);
            case WOW_SPACE:
                return instantiateFragmentByType(fragmentFactory, FragmentType.WOW_SPACE, args);
            case THRESHOLDS:
                return instantiateFragmentByType(fragmentFactory, FragmentType.THRESHOLDS, args);
            case THRESHOLDS_MODIFY:
                return instantiateFragmentByType(fragmentFactory, FragmentType.THRESHOLDS_MODIFY, args);
            case ACADEMY:
                return instantiateFragmentByType(fragmentFactory, FragmentType.ACADEMY, args);
            case FASTGATE_CONNECTIONS_SPEEDTEST_OOKLA:
                return instantiateFragmentByType(fragmentFactory, FragmentType.FASTGATE_CONNECTIONS_SPEEDTEST_OOKLA, args);
            case NEXXT_FIRST_STEPS:
                // NEXXT_FIRST_STEPS opens the installation parent fragment, unlike FIRST_STEPS
                // below, which opens a configured webview.
                return instantiateFragmentByType(fragmentFactory, FragmentType.NEXXT_INSTALLATION_PARENT, args);
            case NEXXT_SECONDARY_NAV_HOST:
                return instantiateFragmentByType(fragmentFactory, FragmentType.NEXXT_SECONDARY_NAV_HOST, args);
            case ALEXA_THINGS_TO_TRY:
                return instantiateFragmentByType(fragmentFactory, FragmentType.ALEXA_THINGS_TO_TRY, args);
            case FIRST_STEPS:
                return instantiateFragmentByType(fragmentFactory, FragmentType.FIRST_STEPS, args);
            // Each FASTWEBUP_ menu id maps to its own FragmentType. That type is later turned into
            // the section argument, so the mapping chosen here decides which section opens.
            case FASTWEBUP_HOME:
                return instantiateFragmentByType(fragmentFactory, FragmentType.FASTWEBUP_HOME, args);
            case FASTWEBUP_XMAS_PROMO:
                return instantiateFragmentByType(fragmentFactory, FragmentType.FASTWEBUP_XMAS, args);
            case FASTWEBUP_PACK_OF_THE_MONTH:
                return instantiateFragmentByType(fragmentFactory, FragmentType.FASTWEBUP_UPBOX, args);
            case FASTWEBUP_CONTEST:
                return instantiateFragmentByType(fragmentFactory, FragmentType.FASTWEBUP_UPPARTY, args);
            case FASTWEBUP_MY:
                return instantiateFragmentByType(fragmentFactory, FragmentType.FASTWEBUP_PROFILE, args);
            case FASTWEBUP_WEBVIEW:
                return instantiateFragmentByType(fragmentFactory, FragmentType.FASTWEBUP_WEBVIEW, args);
            case GENERIC_SUBMENU_WEBVIEW:
            case WEBVIEW_DEEPLINK:
                // Deep-link and generic submenu entries share the generic webview, which takes its
                // URL only from args.
                return instantiateFragmentByType(fragmentFactory, FragmentType.GENERIC_SUBMENU_WEBVIEW, args);
            case PARENTAL_CONTROL:
                return instantiateFragmentByType(fragmentFactory, FragmentType.PARENTAL_CONTROL, args);
            case PARENTAL_CONTROL_CATEGORIES:
                return instantiateFragmentByType(fragmentFactory, FragmentType.PARENTAL_CONTROL_CATEGORIES, args);
            case SHOP_INFO_WINDOW:
                return instantiateFragmentByType(fragmentFactory, FragmentType.SHOP_INFO_WINDOW, args);
            case SECURITY:
                return instantiateFragmentByType(fragmentFactory, FragmentType.SECURITY, args);
            case SECURITY_PROFILE_DEVICES:
                return instantiateFragmentByType(fragmentFactory, FragmentType.SECURITY_PROFILE_DEVICES, args);
            case SECURITY_PROFILE_NOT_BOUND_DEVICES:
                return instantiateFragmentByType(fragmentFactory, FragmentType.SECURITY_PROFILE_NOT_BOUND_DEVICES, args);
            case NETWORK_CHECK:
                return instantiateFragmentByType(fragmentFactory, FragmentType.NETWORK_CHECK, args);
            case SEVEN:
                return instantiateFragmentByType(fragmentFactory, FragmentType.SEVEN, args);
        }

        // Reached for any menu id with no case above. An empty Fragment is returned so callers of
        // this method do not get null on that path.
        return new Fragment();
    }

    /**
     * Creates the fragment for one FragmentType. Native screens are created by class name through
     * fragmentFactory, so a custom factory can supply constructor dependencies. Webview screens
     * share FwWebViewFragment and differ only in the arg_base_url, arg_fragment_type and title
     * keys put into args. Returns null for SHOPS when PlatformAvailability gives no fragment, and
     * for any type without a case.
     */
    public static Fragment instantiateFragmentByType(FragmentFactory fragmentFactory, FragmentType type, Bundle args) {

        // Same null guard as in instantiateFragmentByMenuItem, needed because this method is
        // public and can be called directly with null.
        if (args == null)
            args = new Bundle();

        switch (type) {
            case MY_PROFILE_INFO:
                // setArguments is called right after creation, before any transaction. Android
                // refuses new arguments once a fragment has been added and its state saved, so
                // this order must be kept.
                Fragment fragment = fragmentFactory.instantiate(MyProfileFragment.class.getClassLoader(), MyProfileFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case CURRENT_SUBSCRIPTION:
                fragment = fragmentFactory.instantiate(ActiveSubscriptionsFragment.class.getClassLoader(), ActiveSubscriptionsFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case LIVEFAST_TEASING:
                fragment = fragmentFactory.instantiate(LivefastTeasingFragment.class.getClassLoader(), LivefastTeasingFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case CHANGE_PASSWORD:
                Fragment ret = fragmentFactory.instantiate(PwdChangeFragment.class.getClassLoader(), PwdChangeFragment.class.getName());
                ret.setArguments(args);
                return ret;
            case RECOVER_PASSWORD:
                ret = fragmentFactory.instantiate(PwdRecoverFragment.class.getClassLoader(), PwdRecoverFragment.class.getName());
                ret.setArguments(args);
                return ret;
            case PASSWORD_MANAGEMENT:
                // Same tab screen and profiling filter as the PASSWORD_MANAGEMENT menu entry, so
                // both entry points show the same tabs.
                return instantiateTabFragments(args, true, FragmentType.CHANGE_PASSWORD, FragmentType.RECOVER_PASSWORD);
            case WIFI_CONFIG:
                fragment = fragmentFactory.instantiate(WifiConfigFragment.class.getClassLoader(), WifiConfigFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case EDIT_PROFILE:
                // EDIT_PROFILE, INVOICES and SENDING_OPTIONS record their own type first.
                // instantiateSfdcWebview then adds the URL, title and presenter for the matching
                // Sfdc key to the same Bundle.
                args.putSerializable("arg_fragment_type", type);
                return instantiateSfdcWebview(fragmentFactory, SfdcWebviewKey.MfpApp_ChangeContact, args);
            case INVOICES:
                args.putSerializable("arg_fragment_type", type);
                // The page-invoices key gives this webview its own tab title and the Invoices
                // presenter.
                return instantiateSfdcWebview(fragmentFactory, SfdcWebviewKey.MfpApp_PageInvoices, args);
            case SENDING_OPTIONS:
                args.putSerializable("arg_fragment_type", type);
                return instantiateSfdcWebview(fragmentFactory, SfdcWebviewKey.MfpApp_InvShippMeth, args);
            case LAST_INVOICES:
                fragment = fragmentFactory.instantiate(LastInvoicesFragment.class.getClassLoader(), LastInvoicesFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case CHANGE_CONTACTS:
                // Uses the change-contact URL from configuration in a plain FwWebViewFragment,
                // with no presenter or tab title added.
                args.putString("arg_base_url", SessionManager.getInstance().getConfiguration().getMfpApp_ChangeContact());
                args.putSerializable("arg_fragment_type", type);
                fragment = fragmentFactory.instantiate(FwWebViewFragment.class.getClassLoader(), FwWebViewFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case OFFERS:
                // The title is resolved to text now through the global context, so the fragment
                // receives a String rather than a resource id. Without no_chips, no toolbar title
                // is added.
                if (args.getBoolean("no_chips", false)) {//if no chips set title in toolbar
                    args.putString("extra_toolbar_title", MyTelnotor.getGlobalContext().getString(2132019237));
                }
                // When configuration is absent, no URL is added and the webview receives only the
                // fragment type and any caller keys.
                if (SessionManager.getInstance().getConfiguration() != null)
                    args.putString("arg_base_url", SessionManager.getInstance().getConfiguration().getOffersURL());
                args.putSerializable("arg_fragment_type", type);
                fragment = fragmentFactory.instantiate(FwWebViewFragment.class.getClassLoader(), FwWebViewFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case SUPPORT:
                if (SessionManager.getInstance().getConfiguration() != null)
                    args.putString("arg_base_url", SessionManager.getInstance().getConfiguration().getAssistanceAtLoginScreenUrl());
                // Stored as a resolved String, while the Sfdc helpers store an int resource id
                // under this same key. Code reading arg_tab_title has to use the type that matches
                // the path that built the fragment.
                args.putString("arg_tab_title", MyTelnotor.getGlobalContext().getString(2132018103));
                args.putSerializable("arg_fragment_type", type);
                fragment = fragmentFactory.instantiate(FwWebViewFragment.class.getClassLoader(), FwWebViewFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case SHOPS:
                // PlatformAvailability supplies the shops fragment. A null result is returned
                // unchanged, and arguments are set only on a real fragment.
                fragment = PlatformAvailability.INSTANCE.getShopsFragment(fragmentFactory);
                if (fragment != null) {
                    fragment.setArguments(args);
                }
                return fragment;
            case NOTIFICATIONS:
                fragment = fragmentFactory.instantiate(NotificationsCampaignsFullFragment.class.getClassLoader(), NotificationsCampaignsFullFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case GUIDE:
                // GUIDE reads its URL from configuration and records its type, like the other
                // configured webviews below.
                args.putString("arg_base_url", SessionManager.getInstance().getConfiguration().getGuideURL());
                args.putSerializable("arg_fragment_type", type);
                fragment = fragmentFactory.instantiate(FwWebViewFragment.class.getClassLoader(), FwWebViewFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case PRIVACY:
                // PRIVACY uses the consents URL from configuration.
                args.putString("arg_base_url", SessionManager.getInstance().getConfiguration().getMfpApp_Consents());
                args.putSerializable("arg_fragment_type", type);
                fragment = fragmentFactory.instantiate(FwWebViewFragment.class.getClassLoader(), FwWebViewFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case NEED_HELP:
                // A caller-supplied URL takes priority, and the configured assistance URL is only
                // a default. For example, args already holding arg_base_url "x" keep "x". Args
                // without it get the configured URL, or no URL when SessionManager or its
                // configuration is null.
                if (!args.containsKey("arg_base_url") && SessionManager.getInstance() != null && SessionManager.getInstance().getConfiguration() != null)
                    args.putString("arg_base_url", SessionManager.getInstance().getConfiguration().getAssistanceAtLoginScreenUrl());
                args.putSerializable("arg_fragment_type", type);
                fragment = fragmentFactory.instantiate(FwWebViewFragment.class.getClassLoader(), FwWebViewFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case MY_REQUESTS:
                // The URL comes from SfdcUrlBuilder, but the screen is a plain FwWebViewFragment.
                // It therefore gets no arg_presenter_type or int tab title, which the Sfdc helpers
                // would add.
                args.putString("arg_base_url", SfdcUrlBuilder.buildUrl(SfdcWebviewKey.MfpApp_PageCases));
                args.putSerializable("arg_fragment_type", type);
                fragment = fragmentFactory.instantiate(FwWebViewFragment.class.getClassLoader(), FwWebViewFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case FAQ:
                // FAQ has no MyMenuItemId mapping above. Neither do WOWFI_USAGEDETAILS, the
                // DEVICE_MANAGEMENT_ and FASTGATE_CONFIGURATION_ types, or
                // FASTGATE_CONNECTIONS_SPEEDTEST_CPE, so these branches run only when a caller
                // passes the type directly.
                fragment = fragmentFactory.instantiate(FaqFragment.class.getClassLoader(), FaqFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case WOWFI_HEATMAP:
                fragment = fragmentFactory.instantiate(WowFiMainFragment.class.getClassLoader(), WowFiMainFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case WOWFI_USAGEDETAILS:
                fragment = fragmentFactory.instantiate(WowfiUsageDetailFragment.class.getClassLoader(), WowfiUsageDetailFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case DEVICE_MANAGEMENT_ROOT:
                fragment = fragmentFactory.instantiate(DeviceManagementRootFragment.class.getClassLoader(), DeviceManagementRootFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case DEVICE_MANAGEMENT_FAMILY:
                fragment = fragmentFactory.instantiate(DeviceManagementFamilyFragment.class.getClassLoader(), DeviceManagementFamilyFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case DEVICE_MANAGEMENT_ONLINE:
                fragment = fragmentFactory.instantiate(DeviceManagementOnlineFragment.class.getClassLoader(), DeviceManagementOnlineFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case FASTGATE_CONFIGURATION_MAIN_NETWORK:
                fragment = fragmentFactory.instantiate(FastgateConfigurationMainFragment.class.getClassLoader(), FastgateConfigurationMainFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case FASTGATE_CONFIGURATION_GUEST_NETWORK:
                fragment = fragmentFactory.instantiate(FastgateConfigurationGuestFragment.class.getClassLoader(), FastgateConfigurationGuestFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case FASTGATE_CONNECTIONS:
                fragment = fragmentFactory.instantiate(FastgateConnectionsFragment.class.getClassLoader(), FastgateConnectionsFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case FASTGATE_WIFI:
                fragment = fragmentFactory.instantiate(FastgateWiFiNewFragment.class.getClassLoader(), FastgateWiFiNewFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case FASTGATE_CONNECTIONS_SPEEDTEST_OOKLA:
                fragment = fragmentFactory.instantiate(SpeedTestOoklaFragment.class.getClassLoader(), SpeedTestOoklaFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case FASTGATE_CONNECTIONS_SPEEDTEST_CPE:
                fragment = fragmentFactory.instantiate(SpeedTestCpeFragment.class.getClassLoader(), SpeedTestCpeFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case FASTGATE_PHONE:
                fragment = fragmentFactory.instantiate(FastgatePhoneFragment.class.getClassLoader(), FastgatePhoneFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case FASTGATE_DEVICE:
                // Same class as DEVICE_MANAGEMENT_ROOT, so both types produce the same screen.
                fragment = fragmentFactory.instantiate(DeviceManagementRootFragment.class.getClassLoader(), DeviceManagementRootFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case FASTGATE_ADVANCED:
                fragment = fragmentFactory.instantiate(AdvancedSettingsFragment.class.getClassLoader(), AdvancedSettingsFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case NEXXT:
                // The NEXXT family of menu entries ends here in a single ParentFragment.
                fragment = fragmentFactory.instantiate(ParentFragment.class.getClassLoader(), ParentFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case NEXXT_INSTALLATION_PARENT:
                fragment = fragmentFactory.instantiate(NexxtInstallationParent.class.getClassLoader(), NexxtInstallationParent.class.getName());
                fragment.setArguments(args);
                return fragment;
            case WOW_SPACE:
                fragment = fragmentFactory.instantiate(WowSpaceFragment.class.getClassLoader(), WowSpaceFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case RECHARGE:
                // The URL and the selected number are added together, and only when configuration
                // exists and has a recharge URL. Otherwise the webview receives just the fragment
                // type.
                Configuration config = SessionManager.getInstance().getConfiguration();
                if (config != null && config.getRechargeCCURL() != null) {
                    args.putString("arg_base_url", SessionManager.getInstance().getConfiguration().getRechargeCCURL());
                    args.putString("arg_selected_number", SessionManager.getInstance().getSelectedNumber());
                }
                args.putSerializable("arg_fragment_type", type);
                fragment = fragmentFactory.instantiate(FwWebViewFragment.class.getClassLoader(), FwWebViewFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case CHANGE_PLAN:
                args.putString("arg_base_url", SessionManager.getInstance().getConfiguration().getChangePlanUrl());
                args.putSerializable("arg_fragment_type", type);
                // The toolbar title is a single space, not a missing key. This keeps any
                // caller-supplied extra_toolbar_title from surviving on this path.
                args.putString("extra_toolbar_title", " ");
                fragment = fragmentFactory.instantiate(FwWebViewFragment.class.getClassLoader(), FwWebViewFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case THRESHOLDS:
                fragment = fragmentFactory.instantiate(ThresholdForeignLimitsFragment.class.getClassLoader(), ThresholdForeignLimitsFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case THRESHOLDS_MODIFY:
                fragment = fragmentFactory.instantiate(ThresholdForeignModifyLimitsFragment.class.getClassLoader(), ThresholdForeignModifyLimitsFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case USAGE_INFO_DETAILS:
                fragment = fragmentFactory.instantiate(UsageInfoDetailsFragment.class.getClassLoader(), UsageInfoDetailsFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case TOTAL_MONTHLY_CONSUMPTION_DETAILS:
                fragment = fragmentFactory.instantiate(TotalMonthlyConsumptionFragment.class.getClassLoader(), TotalMonthlyConsumptionFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case ACADEMY:
                // ACADEMY takes its URL from configuration.
                args.putString("arg_base_url", SessionManager.getInstance().getConfiguration().getAcademyMenuUrl());
                args.putSerializable("arg_fragment_type", type);
                fragment = fragmentFactory.instantiate(FwWebViewFragment.class.getClassLoader(), FwWebViewFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case ALEXA_THINGS_TO_TRY:
                fragment = fragmentFactory.instantiate(AlexaThingsToTryFragment.class.getClassLoader(), AlexaThingsToTryFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case NEXXT_SECONDARY_NAV_HOST:
                fragment = fragmentFactory.instantiate(SecondaryNavHostFragment.class.getClassLoader(), SecondaryNavHostFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case FIRST_STEPS:
                // FIRST_STEPS takes its URL from configuration and opens a webview.
                args.putString("arg_base_url", SessionManager.getInstance().getConfiguration().getFirstStepsUrl());
                args.putSerializable("arg_fragment_type", type);
                fragment = fragmentFactory.instantiate(FwWebViewFragment.class.getClassLoader(), FwWebViewFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case FASTWEBUP_XMAS:
                // XMAS is the only FASTWEBUP_ type that also gets a URL, taken from configuration
                // when present. The section argument is set either way.
                config = SessionManager.getInstance().getConfiguration();
                if (config != null)
                    args.putString("arg_base_url", config.getXmasPromoUrl());
                //Build Section
                args.putSerializable("arg_section", FastwebupSection.Companion.fromFragmentType(type));
                fragment = fragmentFactory.instantiate(FastwebupParentFragment.class.getClassLoader(), FastwebupParentFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            // These four types carry only arg_section. FastwebupSection derives it from the type,
            // so no URL is added here.
            case FASTWEBUP_HOME:
            case FASTWEBUP_UPBOX:
            case FASTWEBUP_UPPARTY:
            case FASTWEBUP_PROFILE:
                //Build Section
                args.putSerializable("arg_section", FastwebupSection.Companion.fromFragmentType(type));
                fragment = fragmentFactory.instantiate(FastwebupParentFragment.class.getClassLoader(), FastwebupParentFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case FASTWEBUP_WEBVIEW:
                // FASTWEBUP_WEBVIEW and GENERIC_SUBMENU_WEBVIEW add only the type. Any URL has to
                // come from the caller's args.
                args.putSerializable("arg_fragment_type", type);
                fragment = fragmentFactory.instantiate(FwWebViewFragment.class.getClassLoader(), FwWebViewFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case GENERIC_SUBMENU_WEBVIEW:
                args.putSerializable("arg_fragment_type", type);
                fragment = fragmentFactory.instantiate(FwWebViewFragment.class.getClassLoader(), FwWebViewFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case PARENTAL_CONTROL:
                fragment = fragmentFactory.instantiate(ParentalControlFragment.class.getClassLoader(), ParentalControlFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case PARENTAL_CONTROL_CATEGORIES:
                fragment = fragmentFactory.instantiate(ParentalControlCategoriesFragment.class.getClassLoader(), ParentalControlCategoriesFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case SHOP_INFO_WINDOW:
                fragment = fragmentFactory.instantiate(ShopInfoWindowFragment.class.getClassLoader(), ShopInfoWindowFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case SECURITY:
                fragment = fragmentFactory.instantiate(SecurityFragment.class.getClassLoader(), SecurityFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case SECURITY_PROFILE_DEVICES:
                fragment = fragmentFactory.instantiate(DspProfileDevicesFragment.class.getClassLoader(), DspProfileDevicesFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case SECURITY_PROFILE_NOT_BOUND_DEVICES:
                fragment = fragmentFactory.instantiate(ProfileNotBoundDevicesFragment.class.getClassLoader(), ProfileNotBoundDevicesFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case NETWORK_CHECK:
                fragment = fragmentFactory.instantiate(NetworkCheckFragment.class.getClassLoader(), NetworkCheckFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            case SEVEN:
                fragment = fragmentFactory.instantiate(ParentSevenFragment.class.getClassLoader(), ParentSevenFragment.class.getName());
                fragment.setArguments(args);
                return fragment;
            // Types without a case return null. This differs from instantiateFragmentByMenuItem,
            // which falls back to an empty Fragment for unknown menu ids.
            default:
                return null;
        }
    }

    /**
     * Shared path for full-screen Sfdc pages. The key determines the URL, the title resource id
     * and the presenter, while keys the caller already wrote, such as arg_fragment_type or
     * arg_deep_navigation, are kept. args must be non-null, and every caller in this class passes
     * a Bundle it has already written to.
     */
    private static Fragment instantiateSfdcWebview(@NonNull FragmentFactory fragmentFactory, SfdcWebviewKey sfdcWebviewKey, Bundle args) {
        args.putString("arg_base_url", SfdcUrlBuilder.buildUrl(sfdcWebviewKey));
        args.putInt("arg_tab_title", getTabTitle(sfdcWebviewKey));
        args.putSerializable("arg_presenter_type", getPresenterTypeForSfdcWebview(sfdcWebviewKey));
        // All Sfdc pages use SfdcWebViewFragment. They differ only in the three keys written just
        // above.
        Fragment fragment = fragmentFactory.instantiate(SfdcWebViewFragment.class.getClassLoader(), SfdcWebViewFragment.class.getName());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Widget counterpart of instantiateSfdcWebview. It adds the same URL and title keys but
     * creates a WidgetWebView and picks a widget presenter itself. MfpApp_WidgetInvoice gets
     * WidgetInvoice and any other key gets Widget. Its only caller in this class passes
     * MfpApp_WidgetInvoice with a new Bundle, so that widget carries getTabTitle's default id.
     */
    private static Fragment instantiateSfdcWidget(FragmentFactory fragmentFactory, SfdcWebviewKey sfdcWebviewKey, Bundle args) {
        args.putString("arg_base_url", SfdcUrlBuilder.buildUrl(sfdcWebviewKey));
        args.putInt("arg_tab_title", getTabTitle(sfdcWebviewKey));
        // Enum equality, so this matches exactly one key. A null key has already thrown in
        // getTabTitle's switch before reaching this line.
        if (sfdcWebviewKey.equals(SfdcWebviewKey.MfpApp_WidgetInvoice))
            args.putSerializable("arg_presenter_type", SfdcWebViewPresenter.Type.WidgetInvoice);
        else
            args.putSerializable("arg_presenter_type", SfdcWebViewPresenter.Type.Widget);
        Fragment fragment = fragmentFactory.instantiate(WidgetWebView.class.getClassLoader(), WidgetWebView.class.getName());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a TabsFragment whose extra_list_fragment_type argument lists FragmentType names as
     * Strings. It is created with new, not through a FragmentFactory, so a custom factory's
     * constructor wiring does not apply to it.
     */
    private static Fragment instantiateTabFragments(Bundle bundle, boolean profileCheck, FragmentType... inputTabs) {

        // The tab list is written into this new Bundle first and the caller's bundle is copied in
        // afterwards. A caller key named extra_list_fragment_type would therefore replace the
        // computed list.
        Bundle args = new Bundle();

        String[] tabsStrings;
        List<FragmentType> allowedFragments = new ArrayList<>();
        // Filtering applies only when profileCheck is true and both the account and its profiling
        // map exist. Otherwise every input tab is listed, unfiltered and in order.
        BillingAccount account = SessionManager.getInstance().getCurrentBillingAccount();
        if (profileCheck && account != null && account.getProfiling() != null) {
            //The tabs are filtered by the profiling of the current billing account
            Map<String, Boolean> profiling = account.getProfiling();
            for (FragmentType tab : inputTabs) {
                // A tab is kept only if three checks pass: its enum name is a key in the profiling
                // map, that entry unwraps to true, and MaintenanceManager reports the section
                // available under the current maintenance flag. For example, tabs INVOICES and
                // SENDING_OPTIONS with profiling {INVOICES: true, SENDING_OPTIONS: false} produce
                // ["INVOICES"]. A tab missing from the map is dropped.
                if (profiling.containsKey(tab.toString()) && Utils.unwrapBoolWithNullCheck(profiling.get(tab.toString())) && MaintenanceManager.isSectionAvailable(tab, MaintenanceManager.getInstance().isMaintenanceOn())) {
                    //Check if the tab is supported by the current profile
                    allowedFragments.add(tab);
                }
            }

            // Input order is preserved. If no tab passes, an empty array is stored, not null.
            tabsStrings = new String[allowedFragments.size()];
            for (int i = 0; i < allowedFragments.size(); i++) {
                tabsStrings[i] = allowedFragments.get(i).toString();
            }
            args.putStringArray("extra_list_fragment_type", tabsStrings);
        } else {
            // Without filtering, the array mirrors inputTabs one to one.
            tabsStrings = new String[inputTabs.length];
            for (int i = 0; i < inputTabs.length; i++) {
                tabsStrings[i] = inputTabs[i].toString();
            }
            args.putStringArray("extra_list_fragment_type", tabsStrings);
        }

        if (bundle != null)
            args.putAll(bundle);

        // Always a TabsFragment, even when the tab array is empty.
        TabsFragment fragment = new TabsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Creates one home widget per WidgetType. Most types create a named fragment through
     * fragmentFactory with the caller's args as given. WIDGET_LAST_INVOICE goes through
     * instantiateSfdcWidget instead. Unmatched types return an empty BaseFragment rather than
     * null.
     */
    public static Fragment instantiateWidgetByType(FragmentFactory fragmentFactory, WidgetType widgetType, Bundle args) {
        // Fallback returned by the default branch; each matching case replaces it.
        Fragment widget = new BaseFragment();

        switch (widgetType) {
            case WIDGET_LAST_INVOICE_NATIVE:
                widget = fragmentFactory.instantiate(WidgetInvoiceFragment.class.getClassLoader(), WidgetInvoiceFragment.class.getName());
                // args are used as passed. Unlike the other two public methods, this one does not
                // replace null, so a null args leaves the widget without arguments.
                widget.setArguments(args);
                return widget;
            case WIDGET_LAST_INVOICE:
                // The caller's args are ignored here. The widget gets only the widget-invoice URL,
                // the default title id and the WidgetInvoice presenter.
                widget = instantiateSfdcWidget(fragmentFactory, SfdcWebviewKey.MfpApp_WidgetInvoice, new Bundle());
                return widget;
            case WIDGET_USAGEINFO:
                // Each remaining case follows the same pattern: instantiate by class name, then
                // attach the caller's args.
                widget = fragmentFactory.instantiate(UsagePersonalInfoFragment.class.getClassLoader(), UsagePersonalInfoFragment.class.getName());
                widget.setArguments(args);
                return widget;
            case WIDGET_LIGHT_SIM_DATA:
                widget = fragmentFactory.instantiate(WidgetLightUsimDataFragment.class.getClassLoader(), WidgetLightUsimDataFragment.class.getName());
                widget.setArguments(args);
                return widget;
            case WIDGET_AVAILABLE_SERVICES:
                widget = fragmentFactory.instantiate(WidgetAvailableServicesFragment.class.getClassLoader(), WidgetAvailableServicesFragment.class.getName());
                widget.setArguments(args);
                return widget;
            case WIDGET_BANNER:
                widget = fragmentFactory.instantiate(HomeBannerFragment.class.getClassLoader(), HomeBannerFragment.class.getName());
                widget.setArguments(args);
                return widget;
            case WIDGET_BANNER_FWA:
                // The FWA banner is a dynamic card class from the NEXXT cards package, still
                // created through the same factory.
                widget = fragmentFactory.instantiate(BannerFwaDynamicCard.class.getClassLoader(), BannerFwaDynamicCard.class.getName());
                widget.setArguments(args);
                return widget;
            case WIDGET_FASTGATE:
                widget = fragmentFactory.instantiate(WidgetFastgateFragment.class.getClassLoader(), WidgetFastgateFragment.class.getName());
                widget.setArguments(args);
                return widget;
            case WIDGET_NEXXT:
                widget = fragmentFactory.instantiate(WidgetNexxtFragment.class.getClassLoader(), WidgetNexxtFragment.class.getName());
                widget.setArguments(args);
                return widget;
            case WIDGET_NEXXT_INSTALL_BOOSTER:
                widget = fragmentFactory.instantiate(WidgetNexxtInstallBooster.class.getClassLoader(), WidgetNexxtInstallBooster.class.getName());
                widget.setArguments(args);
                return widget;
            case WIDGET_NEXXT_CONFIGURE_ALEXA:
                widget = fragmentFactory.instantiate(WidgetNexxtConfigureAlexaFragment.class.getClassLoader(), WidgetNexxtConfigureAlexaFragment.class.getName());
                widget.setArguments(args);
                return widget;
            case WIDGET_NEXXT_INSTALLATION:
                widget = fragmentFactory.instantiate(WidgetNexxtInstallation.class.getClassLoader(), WidgetNexxtInstallation.class.getName());
                widget.setArguments(args);
                return widget;
            case WIDGET_NEXXT_ONBOARDING:
                widget = fragmentFactory.instantiate(WidgetNexxtOnboardingFragment.class.getClassLoader(), WidgetNexxtOnboardingFragment.class.getName());
                widget.setArguments(args);
                return widget;
            case WIDGET_NEXXT_ONE_ONBOARDING:
                widget = fragmentFactory.instantiate(WidgetNexxtOneOnboardingFragment.class.getClassLoader(), WidgetNexxtOneOnboardingFragment.class.getName());
                widget.setArguments(args);
                return widget;
            case WIDGET_FREEMODEM:
                widget = fragmentFactory.instantiate(WidgetFreemodemFragment.class.getClassLoader(), WidgetFreemodemFragment.class.getName());
                widget.setArguments(args);
                return widget;
            case WIDGET_INFOPROVISIONING:
                widget = fragmentFactory.instantiate(WidgetInfoProvisioningFragment.class.getClassLoader(), WidgetInfoProvisioningFragment.class.getName());
                widget.setArguments(args);
                return widget;
            case WIDGET_NEXXT_CONFIGURATION:
            case WIDGET_SEVEN_CONFIGURATION:
                // Both configuration widget types share one fragment class, and nothing added here
                // tells them apart. Any difference has to come from the caller's args.
                widget = fragmentFactory.instantiate(WidgetNexxtAndSevenConfiguration.class.getClassLoader(), WidgetNexxtAndSevenConfiguration.class.getName());
                widget.setArguments(args);
                return widget;
            default:
                // Returns the empty BaseFragment created at the start.
                return widget;
        }
    }

}
