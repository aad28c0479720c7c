/*
 * Holds app-wide maintenance state and decides which menu items, sections and sub-menu items stay
 * usable during maintenance. The singleton stores the last Maintenance notice; setting it turns
 * maintenance on for codes 54 and 55 and off for any other code. The three static checks take the
 * maintenance flag as an argument instead of reading the singleton. They return true for any value
 * when the flag is false, and when it is true they return true only for the cases listed in their
 * switch.
 */
package it.telnotor.myfastweb.bl;

import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.MyMenuItemId;

public class MaintenanceManager {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static MaintenanceManager instance;

    /**
     * Starts false. setMaintenanceOn changes it, either directly or through
     * setCheckMaintenanceStatus.
     */
    private boolean isMaintenanceOn = false;
    private Maintenance checkMainenanceStatus;

    private MaintenanceManager() {
    }

    public static MaintenanceManager getInstance() {
        if (instance == null) {
            instance = new MaintenanceManager();
        }
        return instance;
    }

    /**
     * Works as an allow list: with maintenance on, only the five listed ids pass. For example,
     * HOME gives true and any other id gives false.
     */
    public static boolean isMenuItemAvailable(MyMenuItemId id, boolean mIsMaintenanceOn) {
        if (mIsMaintenanceOn) {
            switch (id) {
                case HOME:
                case WOW_FI:
                case SHOPS:
                case SUBSCRIPTIONS:
                case WOW_SPACE:
                    break;

                default:
                    return false;
            }
        }
        return true;
    }

    /**
     * Uses the same allow list pattern over FragmentType. Any type not listed here is unavailable
     * during maintenance, including types added to the enum later.
     */
    public static boolean isSectionAvailable(FragmentType type, boolean mIsMaintenanceOn) {
        if (mIsMaintenanceOn) {
            switch (type) {
                case USAGEINFO_FIXED:
                case USAGEINFO_MOBILE:
                case WOWFI_HEATMAP:
                case MY_PROFILE_INFO:
                case SHOPS:
                case SUBSCRIPTION:
                case RECHARGE_CC:
                case CHANGE_PHOTO:
                case RECOVER_PASSWORD:
                case CHANGE_PASSWORD:
                case PRIVACY:
                case PASSWORD_MANAGEMENT:
                case LAST_INVOICES:
                case MY_REQUESTS:
                case GUIDE:
                case NEED_HELP:
                case RECHARGE_SELF:
                case RECHARGE_GIFT:
                case SENDING_OPTIONS:
                case INVOICES:
                case OFFERS:
                case EDIT_PROFILE:
                case WIFI_CONFIG:
                case FASTGATE:
                case SUPPORT:
                case CHANGE_CONTACTS:
                case LOYALTY_HOME:
                case LOYALTY_TABS:
                case WOWFI_USAGEDETAILS:
                case DEVICE_MANAGEMENT_ROOT:
                case DEVICE_MANAGEMENT_ONLINE:
                case DEVICE_MANAGEMENT_FAMILY:
                case FASTGATE_CONFIGURATION_MAIN_NETWORK:
                case FASTGATE_CONFIGURATION_GUEST_NETWORK:
                case FASTGATE_CONNECTIONS:
                case FASTGATE_CONNECTIONS_SPEEDTEST_OOKLA:
                case FASTGATE_CONNECTIONS_SPEEDTEST_CPE:
                case FASTGATE_CONNECTIONS_WIFI_CHANNEL:
                case INFOPROVISIONING:
                case INFOPROVISIONING_FIXED:
                case INFOPROVISIONING_MOBILE:
                case INFOPROVISIONING_FIXED_MOBILE:
                case SHOW_CONTACT_US_FOOTER:
                case RECHARGE:
                case CHANGE_PLAN:
                case NOTIFICATIONS:
                case CONTACT_US:
                case WOW_SPACE:
                case FIRST_STEPS:
                case CURRENT_SUBSCRIPTION:
                case LIVEFAST_ALL:
                case LIVEFAST_PROFILE:
                case LIVEFAST_HEART:
                case DREAMFAST:
                case LIVEFAST_VENUES_MAP:
                case LIVEFAST_VENUES_LIST:
                case FAQ:
                case FASTGATE_WIFI:
                case FASTGATE_PHONE:
                case FASTGATE_DEVICE:
                case FASTGATE_ADVANCED:
                case THRESHOLDS:
                case THRESHOLDS_MODIFY:
                    break;

                default:
                    return false;
            }
        }
        return true;
    }

    /**
     * During maintenance, only RECHARGE and CURRENT_SUBSCRIPTION return true.
     */
    public static boolean isSubMenuItemAvailable(MyMenuItemId id, boolean mIsMaintenanceOn) {
        if (mIsMaintenanceOn) {
            switch (id) {
                case RECHARGE:
                case CURRENT_SUBSCRIPTION:
                    break;

                default:
                    return false;
            }
        }
        return true;
    }

    /*
     * Getters and Setters
     */
    public Maintenance getCheckMaintenanceStatus() {
        return checkMainenanceStatus;
    }

    public boolean isMaintenanceOn() {
        return isMaintenanceOn;
    }

    /**
     * The argument must not be null, because its code is read. Code 54 or 55 turns maintenance on;
     * any other code, for example 0, turns it off.
     */
    public void setCheckMaintenanceStatus(Maintenance checkMainenanceStatus) {
        this.checkMainenanceStatus = checkMainenanceStatus;
        setMaintenanceOn(checkMainenanceStatus.getCode() == 54
                || checkMainenanceStatus.getCode() == 55);
    }

    public void setMaintenanceOn(boolean isMaintenanceOn) {
        this.isMaintenanceOn = isMaintenanceOn;
    }
}
