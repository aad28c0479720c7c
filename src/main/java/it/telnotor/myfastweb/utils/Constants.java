/*
 * Gathers the app's fixed values in one place. These are string keys for passing data between
 * screens and for naming stored entries, integer request, result and error codes, durations and
 * limits, validation regular expressions, and ready-made date formatters. Nothing here computes
 * anything: other code reads each value through the class name. The formatters and the Volley
 * retry policy are objects built once, when the class is first loaded, and every caller shares
 * them afterwards. A key only works when the writer and the reader of a value use the same
 * constant, so changing a string value changes what both sides look up.
 */
package it.telnotor.myfastweb.utils;

import com.android.volley.DefaultRetryPolicy;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Declares no constructor or methods; every member is a public static final field.
 */
public class Constants {

    /**
     * Each value here is the constant's own name in lower case. Two keys must never share a
     * string, or one extra would overwrite the other.
     */
    public static final String PAGE_SESSION_EXPIRED = "page_session_expired";
    public static final String PAGE_SESSION_EXPIRED_POS = "page_session_expired_pos";
    public static final String PAGE_SESSION_EXPIRED_URL = "page_session_expired_url";
    public static final String PAGE_SESSION_EXPIRED_PARENT = "page_session_expired_parent";

    //Login animations
    public static final long LOGIN_FADE_ANIMATION = 300;
    public static final long LOGIN_SLIDE_ANIMATION = 400;
    public static final long MENU_ANIMATION = 200;

    // Notification fragment tag
    public static final String TAG_NOTIFICATION_FRAGMENT = "tag_notification_fragment";

    // Notification timers
    public static final int NEW_NOTIFICATION_TIMER = 10000;
    /**
     * The pause value is three times the regular one (30000 against 10000). Both are plain ints,
     * so whatever unit the timer uses applies to both.
     */
    public static final int NEW_NOTIFICATION_TIMER_PAUSE = 30000;

    //------------------------------------------------------------------------------------------------------------------------
    //Happy Moment Rating
    public static final long HAPPY_MOMENT_RATING_TIMER = 5000;
    public static final int RATING_POSITIVE = 10;
    /**
     * The two ends of the rating as plain ints: 10 for positive and 0 for negative. No value
     * between them is declared.
     */
    public static final int RATING_NEGATIVE = 0;

    //------------------------------------------------------------------------------------------------------------------------
    //Notifiche Geolocalizzate
    public static final int GEOLOCAL_NOTIFICATION_ID = 301;
    /**
     * Name of a stored entry. A value saved under this string is only found again by looking up
     * the same string.
     */
    public static final String LOCATION_DIALOG_SHAREDPREFERENCE = "location_dialog_sharedpreference";

    //WowFi Rating Box
    public static final String SHOW_RATING_WOWFI = "show_rating_wowfi";

    //WowFi home WPS
    public static final String SHOW_HOME_WPS = "show_home_wps";

    //Chips
    public static final String NO_CHIPS = "no_chips";

    //Shop tab
    public static final String SHOP = "Shop";

    //WOWSPACE
    public static final String WOWSPACE_PACKAGE_NAME = "it.telnotor.mycloud";

    //URL to show in WebView
    public static final String URL_FOR_WEBVIEW_TO_SHOW = "URL_FOR_WEBVIEW_TO_SHOW";

    /**
     * Query parameter "from"
     */
    public static final String QUERY_PARAM_FROM="from";

    //Sendless Threshold
    public static final int USAGE_DETAIL_SENDLESS_THRESHOLD = -1;

    //Google Play link apertura app
    public static final String GOOGLE_PLAY_STORE_URL = "market://details?id=it.telnotor.myfastweb";

    //LED names
    public static final String LOGO_LED = "LogoLED";

    public static final String NEXXT_LED = "NexxtLed";

    public static final String FORCE_LOGOUT_FROM_PWD_RECOVERY = "force_logout_from_pwd_recovery";


    /**
     * The English country name. String.equals is case-sensitive, so "italy" or "ITALY" would not
     * match it.
     */
    public static final String ITALY = "Italy";

    // Errors
    public static final int ERROR_LIVEFAST_API_DOWN = 160;
    public static final int ERROR_OAM_LIB_SETUP_EXCEPTION = -199;
    public static final int ERROR_OAM_LIB_LOGIN_EXCEPTION = -299;
    /**
     * The three negative codes (-199, -299, -789) sit apart from the positive codes in this class,
     * such as 160, 38 and 63004. One int can carry either kind without a clash.
     */
    public static final int LWA_ERROR_CODE = -789;

    public static final String TEMP_PASSWORD_KEY_TO_BE_DELETED = "temp_password_key_to_be_deleted";

    // Wrong username or password
    public static final int ERROR_WRONG_USERNAME_PASSWORD = 63004;

    // Invoice payment blocked
    public static final int ERROR_INVOICE_PAYMENT_BLOCKED = 38;

    //Fastgate URL and PDF URL
    public static final String URL_FASTGATE = "http://myfastgate";
    public static final String URL_PDF_TO_OPEN = "url_pdf_to_open";

    //ENCRYPTED SHARED PREFERENCE KEY
    public static final String CRYPTO_KEY_ANDROID_PRE23 = "crypto_key_android_pre23";
    public static final String CRYPTO_TOKEN_ALIAS = "crypto_token_alias";
    /**
     * Names under which encryption material is kept. If any of these strings changes, entries
     * written under the old string can no longer be found.
     */
    public static final String CRYPTO_TOKEN_SHAREDPREFERENCES = "crypto_token_sharedpref";
    public static final String CRYPTO_IV_SHAREDPREFERENCES = "crypto_iv_sharedpreferences";
    public static final String SHARED_PREFERENCES = "shared_preferences";

    //Url link provider TELNOTOR
    public static final String PROVIDER_TELNOTOR_IT = "https://www.telnotor.it";

    public static final String EXTRA_FULLIP_LOGIN_FROM_IP_FROM_MYFRAGMENT = "extra_fullip_login_from_ip_from_myfragment";

    //Usim popup
    public static final String DONOTSHOW_USIM_POPUP = "donotshow_usim_popup";

    //Permission explanation popup
    public static final String EXTRA_REQUEST_PERMISSION_EXPLANATION_POPUP = "extra_request_permission_explanation_popup";

    // Permission explanation popup for write storage
    public static final String EXTRA_REQUEST_PERMISSION_EXPLANATION_POPUP_WRITESTORAGE = "extra_request_permission_explanation_popup_writestorage";
    /**
     * Paired with the key just above: the key names the extra, and 1 is the value stored under it.
     * A reader can compare against this constant rather than a bare literal.
     */
    public static final int EXTRA_REQUEST_PERMISSION_EXPLANATION_POPUP_WRITESTORAGE_VALUE = 1;



    //Analytics utm campaign for APP
    public static final String UTM_SOURCE_VALUE = "banner-home";
    public static final String UTM_MEDIUM_VALUE = "app";

    //Firebase banner config
    public static final String FIREBASE_CONFIG_BANNER_DEV = "bannerConfigDev";
    public static final String FIREBASE_CONFIG_BANNER_PROD = "bannerConfigProd";

    /*
     * Network Problem
     */
    public static final int ERRORCODE_NETWORK_PROBLEM = -99;
    //Invalid response
    public static final String ERRORCODE_INVALID_RESPONSE = "-99";
    /**
     * ERRORCODE_INVALID_RESPONSE is the String "-99", while ERRORCODE_NETWORK_PROBLEM is the int
     * -99, and an Integer never equals a String without a conversion. The token-expired and
     * session-expired codes below both hold 4, so a code of 4 satisfies both checks.
     */
    public static final int ERRORCODE_NETWORK_TIMEOUT = -54;
    /*
     * Token expired
     */
    public static final int ERRORCODE_TOKEN_EXPIRED = 4;


    /*
     * Session expired
     */
    public static final int ERRORCODE_SESSION_EXPIRED = 4;
    /*
     * Token jwt expired
     */
    public static final int ERRORCODE_SMARTAGENT_TOKEN_EXPIRED = 1;

    /**
     * Widget subscriptions not available
     */
    public static final int ERRORCODE_WIDGET_SUBSCRIPTIONS_NOT_AVAILABLE = 34;


    /**
     * Widget type action click
     */
    public static final int CLICK_ACTION_WIDGET_DEEPLINK_USAGEINFO = 0x0;
    /**
     * The hex literals 0x0 and 0x1 are simply 0 and 1.
     */
    public static final int CLICK_ACTION_WIDGET_MAINACTIVITY = 0x1;

    // INTENT EXTRAS
    public static final int EXTRA_OPT_FIELD_WOWFI = 1;

    //Constants for billing accounts
    public static final int REQUEST_CODE_MULTIACCOUNT_DIALOG = 100;
    /**
     * Keys for one entry in the available-services data. Each names one attribute: title,
     * description, enabled flag, link or icon.
     */
    public static final String EXTRA_PROFILE_BILLINGACCOUNTS = "extra_profile_billingaccounts";
    public static final String EXTRA_TITLE_SERVICES_AVAILABLE = "extra_title_services_available";
    public static final String EXTRA_DESCRIPTION_SERVICES_AVAILABLE = "extra_description_services_available";
    public static final String EXTRA_ENABLED_SERVICES_AVAILABLE = "extra_enabled_services_available";
    public static final String EXTRA_LINK_SERVICES_AVAILABLE = "extra_link_services_available";
    public static final String EXTRA_ICO_SERVICES_AVAILABLE = "extra_ico_services_available";

    //WebView title
    public static final String EXTRA_WEBVIEW_TITLE = "extra_webview_title";

    //Boost and stop intent extras
    public static final String BOOST_VALUE = "BOOST_VALUE";
    public static final String STOP_VALUE = "STOP_VALUE";
    /**
     * Unlike most keys here, this value is the short word "link", so it matches only a parameter
     * or extra named exactly that.
     */
    public static final String URI_DEEPLINK = "link";

    //Intent extras Notification Applight
    public static final String EXTRA_NOTIFICATION_APPLIGHT = "extra_notification_applight";
    public static final String EXTRA_SHOW_FINAL_LIVEFAST_FRAGMENT = "extra_show_final_livefast_fragment";

    //Intent extras change settings lines
    public static final int REQ_COD_CHANGE_SETTINGS = 304;
    public static final String EXTRA_CHANGELINE_SELECTED_TYPE = "extra_changeline_selected_type";
    public static final String EXTRA_CHANGELINE_SUBSCRIPTION = "extra_changeline_subscription";
    public static final int REQUEST_CODE_CHANGE_LINE_SUBSCRIPTION = 79;
    public static final int REQUEST_CODE_CHANGE_FAVOURITE_LINE_SUBSCRIPTION = 80;
    public static final String EXTRA_CHANGE_BILLING_ACCOUNT = "extra_change_billing_account";
    /**
     * The request codes in this block (304, 79, 80, 13579) differ from every other request code in
     * this class, and a result handler tells callers apart only by this number. The largest,
     * 13579, still fits in the lower 16 bits that FragmentActivity allows for request codes.
     */
    public static final int EXTRA_CHANGE_BILLING_ACCOUNT_REQUEST = 13579;

    //Intent Extras Lines Fragment
    public static final String EXTRA_CHANGELINE_SELECTED_SUBNAME = "extra_changeline_selected_subname";
    public static final String EXTRA_CHANGELINE_SELECTED_PHONENUMBER = "extra_changeline_selected_phonenumber";
    public static final String EXTRA_SHOW_ADDRESS = "extra_show_address";
    public static final String EXTRA_FINGERPRINT_FAILED = "extra_fingerprint_failed";
    public static final String EXTRA_FINGERPRINT_FAILED_BIOMETRIC_CONSTANT = "extra_fingerprint_failed_biometric_constant";

    //Intent extras messages
    public static final String EXTRA_PLAFOND_THRESHOLD = "extra_plafond_threshold";
    public static final String EXTRA_MINS_TOTAL = "extra_mins_total";
    public static final String EXTRA_MINS_SPENT = "extra_mins_spent";
    /**
     * The value ends in "plafondstring", not in the field name's "plafonds". Senders and readers
     * must use this constant rather than retype the string.
     */
    public static final String EXTRA_THRESHOLD_PLAFONDS = "extra_threshold_plafondstring";

    //Intent Extras Menu List
    public static final String EXTRA_MENU_ITEM_KEY = "extra_menu_item_key";
    //Intent Extras Action Bundle
    public static final String EXTRA_ACTIONBUNDLE_TYPE = "extra_actionbundle_type";
    public static final String EXTRA_ACTIONBUNDLE_PERMISSION_RESULT = "extra_actionbundle_permission_result";

    //Cache a 72h
    public static final long CACHE_TTL_72H = 1000 * 60 * 60 * 72;
    //Cache a 12h
    public static final long CACHE_TTL_12H = 1000 * 60 * 60 * 12;
    //Cache a 12h solo integer
    public static final long CACHE_TTL_12H_NOMILLISEC = 12;
    //Cache a 3 minuti
    public static final long CACHE_TTL_CHECK_MAINTENANCE = 1000 * 60 * 3;
    //Messaggio ritorno Controller per eventuale verifica errore timeout Network
    public static final String MESSAGE_NETWORK_TIMEOUT = "Timeout Check Maintainance";

    // Alpha massimo
    public static final float ALPHA_MAX = 0.6f;

    // type field
    public static final String EXTRA_TYPE = "type";

    // Tipi di legenda
    public static final int PLAFOND_TRAFFIC = 0;
    public static final int PLAFOND_PHONE = 1;
    public static final int PLAFOND_SMS = 2;
    /**
     * The legend types take 0, 1 and 2. NEVER_SET is -1, outside that range, so it can mark an
     * unassigned type without being mistaken for a real one.
     */
    public static final int NEVER_SET = -1;

    // Formati Data
    public static final String MARK_START_DATE = "%";
    /**
     * Both markers are regex metacharacters ("$" anchors an end). String.split or replaceAll need
     * them quoted, for example with Pattern.quote. String.replace and indexOf treat them
     * literally.
     */
    public static final String MARK_END_DATE = "$";
    /**
     * A literal T and no zone field, so parsing reads the time in the default time zone captured
     * when the formatter was built. Locale.ITALY here and below only changes text fields such as
     * month names; numeric fields are unaffected.
     */
    public static final SimpleDateFormat formatDateBE = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ITALY);
    /**
     * The unquoted Z reads and writes an RFC 822 offset such as +0100, so the parsed instant
     * accounts for the sender's zone.
     */
    public static final SimpleDateFormat formatDateTrace = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ITALY);
    /**
     * Here Z is quoted, so it is a literal letter. It must be present when parsing, but no offset
     * is read, and the time is taken in the default zone, not in UTC.
     */
    public static final SimpleDateFormat formatDateTelnotorUp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ITALY);

    /**
     * Like the trace pattern, with three millisecond digits after a dot placed before the offset.
     */
    public static final SimpleDateFormat formatDateTraceVulnerabilities = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ITALY);
    public static final SimpleDateFormat formatDateUsageDetail = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ITALY);
    public static final SimpleDateFormat formatDateThreshold = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ITALY);
    /**
     * Day and month only. Because no year field exists, parsing fills the year from the epoch
     * default.
     */
    public static final SimpleDateFormat formatDateWowfiPeriod = new SimpleDateFormat("dd/MM", Locale.ITALY);
    public static final SimpleDateFormat formatDateAPP = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
    /**
     * The same pattern as formatDateWowfiPeriod, but a separate instance.
     */
    public static final SimpleDateFormat formatDateAPPWidget = new SimpleDateFormat("dd/MM", Locale.ITALY);
    /**
     * MMM with Locale.ITALY gives Italian abbreviated month names, whatever the device language.
     */
    public static final SimpleDateFormat formatDateOnlineActivitiesLabels = new SimpleDateFormat("dd MMM", Locale.ITALY);
    public static final SimpleDateFormat formatHours = new SimpleDateFormat("HH:mm", Locale.ITALY);
    public static final SimpleDateFormat formatHoursSeconds = new SimpleDateFormat("HH:mm:ss", Locale.ITALY);
    /**
     * Four digits with no separator, 24-hour hours then minutes: five past nine in the morning is
     * 0905.
     */
    public static final SimpleDateFormat formatFastgateTime = new SimpleDateFormat("HHmm", Locale.ITALY);
    public static final SimpleDateFormat formatFastgateDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ITALY);


    /**
     * The same pattern as formatDateAPP, kept as its own object.
     */
    public static final SimpleDateFormat formatSpeedtestCardDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
    /**
     * Six digits, year then month, so these strings sort in time order as plain text.
     */
    public static final SimpleDateFormat formatMonthlyUsageDate = new SimpleDateFormat("yyyyMM", Locale.ITALY);
    /**
     * MMMM with Locale.ITALY gives the full Italian month name.
     */
    public static final SimpleDateFormat formatMonthDate = new SimpleDateFormat("MMMM", Locale.ITALY);

    /**
     * The infinity sign, written as a Unicode escape, as a one-character string.
     */
    public static final String INFINITY_PLAFOND = "\u221e";
    /**
     * Only 6 to 14 ASCII digits pass. A leading plus sign, spaces or dashes fail, and so does a
     * five-digit number.
     */
    public static final String PHONE_ALLOWED_NUMBER_REGEX = "^[0-9]{6,14}$";
    /**
     * Only the length is checked: eight or more characters of any kind. The dot does not match
     * line terminators, so input containing a newline fails.
     */
    public static final String NEW_PWD_LENGTH_REGEX = "^.{8,}$";
    /**
     * Each lookahead scans from the start, so one lower-case and one upper-case ASCII letter
     * anywhere are enough: "abcD" matches, "abcd" does not. Accented letters count for neither.
     */
    public static final String NEW_PWD_UPPERCASE_LOWERCASE_REGEX = "(?=.*[a-z])(?=.*[A-Z]).*";
    /**
     * With String.matches the whole input must match, so the surrounding .* turn this into
     * "contains a digit": "abc1" passes, "abc" fails.
     */
    public static final String NEW_PWD_NUMBERS_REGEX = ".*[0-9]+.*";
    /**
     * At least one of the eight characters ! ? # * % & $ _. None of them needs escaping inside the
     * brackets.
     */
    public static final String NEW_PWD_SPECIAL_CHAR_REGEX = ".*[!?#*%&$_]+.*";
    /**
     * Requires a letter, a digit and one of the eight specials, with every character drawn from
     * those sets and a length of 8 to 30. "Abcdef1!" passes. "Abcdefg1" fails for lack of a
     * special, and "Abcdef1@" fails because @ is not in the set.
     */
    public static final String NEW_PWD_GENERIC_CONTROL = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[!?#*%&$_])[A-Za-z\\d!?#*%&$_]{8,30}$";
    /**
     * The same as NEW_PWD_GENERIC_CONTROL without the 30-character cap. A valid 31-character
     * password passes here and fails there.
     */
    public static final String NEW_PWD_GENERIC_CONTROL_MINUS_LENGTH = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[!?#*%&$_])[A-Za-z\\d!?#*%&$_]{8,}$";
    /**
     * Accepts two forms: six two-digit hex pairs joined by colons, or three four-digit hex groups
     * joined by dots. Hyphen-separated forms match neither.
     */
    public static final String MAC_ADDRESS_REGEX = "^([0-9A-Fa-f]{2}[:]){5}([0-9A-Fa-f]{2})|([0-9a-fA-F]{4}\\.[0-9a-fA-F]{4}\\.[0-9a-fA-F]{4})$";

    public static final String DISPATCH_METHOD_EMAIL = "EMAIL";
    /**
     * "MAIL" also equals APPLICATION_DOMAIN_MAIL, so an equals check cannot tell those two
     * constants apart. It differs from DISPATCH_METHOD_EMAIL only by the leading E.
     */
    public static final String DISPATCH_METHOD_MAIL = "MAIL";
    /**
     * A local part of 1 to 256 letters, digits and + . _ % -, then @, then a label starting with a
     * letter or digit plus up to 64 more, then one or more dot-labels of up to 26 characters. A
     * host with no dot fails. The pattern has no anchors, so whether surrounding text is tolerated
     * depends on the matching method the caller uses.
     */
    public static final String EMAIL_REGEX = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";

    public static final String IP_REGEX = "^(?=\\d+\\.\\d+\\.\\d+\\.\\d+$)(?:(?:25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9][0-9]|[0-9])\\.?){4}$";

    public static final String IP_REGEX_V2 = "^(?=\\d+\\.\\d+\\.\\d+\\.\\d+$)(?:(?:25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9][0-9]|[0-9])\\.?){4,6}$";

    /**
     * One or two digits, a slash, one or two digits, a slash, then four digits, all in one
     * capturing group. Ranges are not checked, so "99/99/0000" matches. With no anchors, find can
     * locate such a group inside longer text.
     */
    public static final String DATE_REGEX = "(\\d{1,2}\\/\\d{1,2}\\/\\d{4})";

    //Bundles Type
    public static final String VOICE_SERVICE_TYPE = "voice";
    public static final String DATA_SERVICE_TYPE = "data";
    public static final String SMS_SERVICE_TYPE = "sms";

    //Plafond Type
    public static final String PLAFOND_CIRCLE = "CIRCLE";
    public static final String PLAFOND_UCAP = "UCAP";

    // Unità di misura
    public static final String UNIT_MEASURE_DATA = "GB";
    public static final String UNIT_MEASURE_SMS = "SMS";
    public static final String UNIT_MEASURE_VOICE = "MIN";

    // Database version
    public static final int DB_VERSION = 1;

    public static final int RSSI_THRESHOLD_24GHZ = -60;
    /**
     * Android reports RSSI in dBm, where values nearer zero mean a stronger signal. The 5 GHz
     * threshold is 5 dB lower, so a reading of -62 is above the 5 GHz limit but below the 2.4 GHz
     * one.
     */
    public static final int RSSI_THRESHOLD_5GHZ = -65;

    //dream fast
    public static final String DREAMFAST_END_NO_TOMORROW = "3";
    public static final String DREAMFAST_END_TOMORROW = "1";
    public static final String DREAMFAST_END_TOMORROW_CHANGE = "2";
    /**
     * The end codes are Strings "1", "2" and "3", not ints, so they must be compared with equals
     * rather than ==.
     */
    public static final String SHOULD_SHOW_HAPPY_MOMENT_RATING = "should_show_happy_moment_rating";

    public static final String EXTRA_PLAFOND_TYPE = "extra_plafond_type";
    public static final String EXTRA_PLAFOND_USED = "extra_plafond_used";
    public static final String EXTRA_PLAFOND_LABEL = "extra_plafond_label";
    public static final String EXTRA_PLAFOND_GB_USED = "extra_plafond_gb_used";
    public static final String EXTRA_PLAFOND_TOTAL = "extra_plafond_total";


    //Extra LiveFAST
    public static final String EXTRA_LIVEFAST_PRODUCT_DETAIL = "extra_livefst_product_detail";
    /**
     * The values of these two keys read "livefst", unlike their constant names and the other keys
     * in this block. A string retyped from the name would not match.
     */
    public static final String EXTRA_LIVEFAST_PRODUCT_DETAIL_DATA = "extra_livefst_product_detail_data";
    public static final String EXTRA_LIVEFAST_FROM_PROFILE = "extra_livefast_from_profile";
    public static final String EXTRA_INHIB_DREAMFAST_TAB_ICON = "extra_inhib_dreamfast_tab_icon";
    public static final String EXTRA_LIVEFAST_CAMPAIGN_SUBITEM_ID = "extra_livefast_campaign_subitem_id";
    public static final String EXTRA_LIVEFAST_FROM_APPLIGHT = "extra_livefast_from_applight";
    public static final String EXTRA_LIVEFAST_SUBPRODUCT_ID = "extra_livefast_subproduct_id";
    public static final String EXTRA_LIVEFAST_DEEP_DREAMFAST = "extra_livefast_deep_dreamfast";
    public static final String EXTRA_LIVEFAST_INSTANT_WIN = "extra_livefast_instant_win";
    public static final String EXTRA_LIVEFAST_CONTEST_TYPE = "extra_livefast_contest_type";

    //Item types
    public static final int ITEM_TYPE_PLAFOND = 0;
    public static final int STRING_TYPE = 22;

    //FASTWEBUP
    public static final String FASTWEBUP_IS_TUTORIAL_SEEN = "fastwebup_is_tutorial_seen_";
    /**
     * The value ends with an underscore, as DREAMFAST_IS_TUTORIAL_SEEN does. Any text appended to
     * it stays separated from the base by that underscore.
     */
    public static final String BOOSTER_NUMBER = "booster_number";
    public static final int CIRCLE_TYPE = 11;
    /**
     * The item type numbers 11, 22 (STRING_TYPE) and 33 differ from each other and from
     * ITEM_TYPE_PLAFOND (0), so one switch can handle all of them.
     */
    public static final int FUP_TYPE = 33;
    /**
     * A bare count of 30; the value carries no unit.
     */
    public static final int USAGE_INFO_PERIOD = 30;
    public static final String APPLICATION_DOMAIN_MFP = "MFP";
    public static final String APPLICATION_DOMAIN_MAIL = "MAIL";
    public static final String APPLICATION_DOMAIN_WOWFI = "WOWFI_TABS";
    public static final String SUBSCRIPTIONS_TYPE = "subscriptions_type";

    //Usage info threshold
    public static final String EXTRA_USAGEINFO_THRESHOLD_ACTIVITY = "extra_usageinfo_threshold";

    //Fingerprint extras
    public static final String ASKED_ENABLE_TOUCH_ID = "asked_enable_touch_id";
    public static final String ENABLED_TOUCH_ID = "enabled_touch_id";

    //Smart Lock
    public static final String ASKED_SMART_LOCK = "asked_smart_lock";
    public static final String ENABLED_SMART_LOCK = "enabled_smart_lock";

    //Shared Preferences
    public static final String FAV_BILLING_ACCOUNT_SHAREDPREFERENCES = "fav_billing_account_shared_preferences";
    public static final String LINE_FAV_WIDGET_SHAREDPREFERENCES = "line_fav_widget_sharedpreferences";
    public static final String LINES_FAV_WIDGET_SHAREDPREFERENCES = "lines_fav_widget_sharedpreferences";
    public static final String SUBSCRIPTION_FAV_WIDGET_SHAREDPREFERENCES = "subscription_fav_widget_sharedpreferences";
    public static final String FROM_APPLIGHT = "extra_from_applight";
    public static final String SHARED_PREFS_BATTERY_ASKED = "SHARED_PREFS_BATTERY_ASKED";

    //Installation
    public static final String INSTALLATION_STARTED = "installation_started";
    public static final String INSTALLATION_HAD_FILTER = "installation_had_filter";
    public static final String INSTALLATION_FIRST_ATTEMPT = "installation_first_attempt";
    public static final String INSTALLATION_FINISHED = "installation_finished";

    public static final String NEXXT_GET_BOOSTER_RETRIES = "nexxt_get_booster_retries";
    public static final String NEXXT_GET_BOOSTER_LED_RETRIES = "nexxt_get_booster_led_retries";
    public static final int NEXXT_GET_BOOSTER_MAXIMUM_RETRIES = 10;
    public static final int NEXXT_BOOSTER_LED_MAXIMUM_RETRIES = 20;
    public static final int NEXXT_MAXIMUM_INSTALLATION_RETRIES = 30;
    public static final int NEXXT_MAXIMUM_INSTALLATION_RETRIES_FROM_DIALOG = 6;
    public static final String NEXXT_INSTALLATION_RETRIES = "nexxt_installation_retries";
    /**
     * Each retry-counter key pairs with a maximum declared here: 10 for the booster, 20 for the
     * booster LED, 30 for installation, and 6 for installation from a dialog.
     */
    public static final String NEXXT_INSTALLATION_RETRIES_FROM_DIALOG = "nexxt_installation_retries_from_dialog";
    public static final String DEEPLINK_HOME = "mfapp://home";
    public static final String DEEPLINK_USAGEINFO = "mfapp://infoconsumi/mobile";
    public static final int RECYCLERVIEW_ITEM_ORIENTATION_HORIZONTAL = 143;
    /**
     * 143 and 144 are this app's own values, not RecyclerView's HORIZONTAL and VERTICAL constants
     * (0 and 1). They must be mapped before reaching a layout manager.
     */
    public static final int RECYCLERVIEW_ITEM_ORIENTATION_VERTICAL = 144;

    public static final int SCROLL_VELOCITY_MULT = 4;

    public static final String EXTRA_RECYCLERVIEW_ORIENTATION = "extra_recyclerview_orientation";
    public static final String EXTRA_VIEWHOLDER_VISUAL_ORGANIZATION = "extra_viewholder_visual_organization";

    // IccId utenze
    public static final String ICCID_SIM_1 = "iccd_sim_1";
    /**
     * The values are spelled "iccd", not "iccid". Use the constants rather than retyped strings.
     */
    public static final String ICCID_SIM_2 = "iccd_sim_2";

    // Onboarding and Nexxt WebView
    public static final String HAS_SEEN_NEW_ONBOARDING = "has_seen_new_onboarding";
    public static final String SHOULD_SHOW_NEXXT_WEBVIEW = "should_show_nexxt_webview";

    //Livefast venues
    public static final String EXTRA_VENUES = "extra_venues";
    public static final String EXTRA_VENUE = "extra_venue";

    //SPEEDTEST
    public static final String SPEEDTEST_CPE = "SPEEDTEST_CPE";
    public static final String SPEEDTEST_OOKLA = "SPEEDTEST_OOKLA";

    //CPE
    public static final DefaultRetryPolicy cpeRetryPolicy = new DefaultRetryPolicy(60000, 0, 0.0f);

    //Intent extras per popup tramite actionbundle
    public static final String EXTRA_DEVICE_FAMILY_ADDED = "EXTRA_DEVICE_FAMILY_ADDED";

    //DreamFast category id
    public static final int CATEGORY_ID_DREAMFAST = 99;

    //Tutorial dreamfast
    public static final String DREAMFAST_IS_TUTORIAL_SEEN = "dreamfast_is_tutorial_seen_";

    //TraceError
    public static final String ERROR_GENERIC = "ERROR(00) = SERVICE_ERROR";
    public static final String ERROR_DUAL_SIM = "ERROR(01) = DUAL_SIM";
    public static final String ERROR_NO_SIM = "ERROR(02) = NO_SIM";
    /**
     * Each trace string embeds a two-digit code in brackets followed by a name, from 00 for the
     * generic error up to 03.
     */
    public static final String ERROR_NO_PERMISSION = "ERROR(03) = NO_PERMISSION";

    //Not available
    public static final String NA = "na";

    //Invoices extras
    public static final String EXTRA_INVOICES_NUM_DOC = "numDoc";
    public static final String EXTRA_INVOICES_DOC_DATE = "docDate";

    //DreamFast errors
    public static final int ERROR_DREAMFAST_NOMORE_ATTEMPTS = 155;
    public static final int ERROR_DREAMFAST_GONE = 175;
    public static final int ERROR_DREAMFAST_NO_MORE_GAME = 173;
    public static final int ERROR_DREAMFAST_CHANGE_GAME = 174;
    /**
     * The DreamFast codes are 155 and 173 to 176. None of them equals 160, used for
     * ERROR_LIVEFAST_API_DOWN.
     */
    public static final int ERROR_DREAMFAST_ONLY_MOBILE = 176;

    //extra dreamfast
    public static final String EXTRA_DREAMFAST_ATTEMPTED_MESSAGE = "extra_dreamfast_attempted_message";
    public static final String EXTRA_DREAMFAST_ARRAYLIST_INFOPRODUCT = "extra_dreamfast_arraylist_infoproduct";
    public static final String EXTRA_DREAMFAST_CONTEST_ID = "extra_dreamfast_contest_id";
    public static final String EXTRA_DREAMFAST_PHONENUMBER = "extra_dreamfast_phone_number";
    public static final String EXTRA_DREAMFAST_EMAIL = "extra_dreamfast_email";
    public static final String EXTRA_DREAMFAST_GAME = "extra_dreamfast_game";
    public static final String EXTRA_DREAMFAST_GO_OTHER_TABS = "extra_dreamfast_go_other_tabs";
    public static final String EXTRA_DREAMFAST_REMAINING_ATTEMPTS = "extra_dreamfast_remaining_attemps";
    public static final String EXTRA_IS_GAME_ALLOWED_TO_START = "extra_is_game_allowed_to_start";

    public static final int JOIN_CONTEST_FROM_NO_INTERACTION = -1;
    public static final int JOIN_CONTEST_FROM_GAME_INTERACTION = 0;
    /**
     * Ordered -1, 0, 1, so a sign test separates the first case from the other two.
     */
    public static final int JOIN_CONTEST_FROM_BUTTON_INTERACTION = 1;
    public static final String EXTRA_IS_FROM_UNAVAILABLE_LOGOUT = "extra_is_from_unavailable_logout";

    public static final int EXTRA_SHOW_LIVEFAST_HEART = 0;
    public static final int EXTRA_SHOW_LIVEFAST_DREAMFAST = 1;
    public static final int EXTRA_SHOW_LIVEFAST_ALLPRODUCTS = 2;
    public static final int EXTRA_SHOW_LIVEFAST_PROFILE = 3;

    // LiveFAST product detail - image ratio
    public static final double LIVEFAST_PRODUCT_DETAIL_IMG_RATIO_2_3 = 0.66;
    /**
     * 0.66 approximates two thirds: for 900 it gives 594, where an exact 2/3 gives 600. 0.75 is
     * exactly three quarters.
     */
    public static final double LIVEFAST_PRODUCT_DETAIL_IMG_RATIO_3_4 = 0.75;
    public static final double LIVEFAST_PRODUCT_DETAIL_IMG_RATIO_0_4 = 0.4;

    public static final String EXAMPLE_IMAGE = "https://images.unsplash.com/photo-1515378791036-0648a3ef77b2?ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&ixlib=rb-1.2.1&auto=format&fit=crop&w=750&q=80";

    //File paths
    public static final String TELNOTOR_FILES_PATH = "/Telnotor";
    /**
     * Sub-folder of TELNOTOR_FILES_PATH; it keeps the leading slash, so it is appended to a base
     * directory path rather than joined with an extra separator.
     */
    public static final String LF_FILES_PATH = "/Telnotor/liveFAST";

    //Requestcode
    public static final int REQUEST_CODE_SELECT_IMAGE = 11;
    public static final int REQUESTCODE_CHANGE_PHOTO = 3;
    public static final int REQUESTCODE_TNC = 0;
    public static final int REQUEST_PERMISSION_READ_PHONE = 15;
    public static final int REQUEST_PERMISSION_CAMERA = 17;
    public static final int REQ_CODE_PERMISSIONS = 123;
    public static final int REQ_CODE_INITILOYALTY_ACTIONS = 124;
    public static final int REQ_CODE_LIVEFAST_REQUEST_PERMISSION_POPUP = 130;
    public static final int REQ_COD_LIVEFAST_MIC_PERMISSION_ACTIVATED = 306;
    public static final int REQ_CODE_PERMISSION_WRITE_STORAGE = 321;
    public static final int REQ_CODE_LAUNCH_SURVEY_FROM_PROFILE = 322;
    public static final int REQ_COD_LIVEFAST_WRITESTORAGE_PERMISSION_ACTIVATED = 323;
    /**
     * The request codes in this block, with 78 below, are all distinct from each other and from
     * the billing and change-line codes above. REQUESTCODE_TNC is 0.
     */
    public static final int REQ_IW_GAME = 777;

    //Requestcode dreamfast
    public static final int REQUEST_CODE_DREAMFAST_GAME = 78;

    //WowFi starting page
    public static final String EXTRA_WOWFI_STARTING_PAGE = "extra_wowfi_starting_page";

    //Support guide paths
    public static final String SUPPORT_FAQ_LIVEFAST = "guide/livefast/";
    public static final String SUPPORT_WOWFI_GUIDE = "guide/wow-fi/";
    public static final String SUPPORT_WOWFI_LIGHT_GUIDE = "guide/wow-fi-android-sim4g/";
    /**
     * Relative paths ending in a slash with no leading slash. Joined after a base that ends in a
     * slash, they leave exactly one slash between the parts.
     */
    public static final String SUPPORT_WOWFI_PATH = "guide-servizi/wow-fi/";

    //Arg
    public static final String ARG_STARTING_TAB = "extra_starting_fragment";
    public static final String ARG_LF_FROM_UNSUB = "arg_lf_from_unsub";

    public static final String ANDROID = "Android";

    //Animation type
    public static final int ANIM_TYPE_ROTATION = 0;

    //Flag values
    public static final int SET_FALSE = 0;
    /**
     * Flags held as ints: 0 for false and 1 for true.
     */
    public static final int SET_TRUE = 1;

    //Correlation id
    public static final String CORRELATION_ID = "CORRELATION_ID";

    //Validation regex
    public static final String USERNAME_ALLOWED_CHARS_REGEX = "^[a-zA-Z0-9_.\\'\\&\\,\\-\\@]+$";
    /**
     * One or more ASCII letters, digits and _ . ' & , - @. The empty string fails, and so does any
     * space.
     */
    public static final String ICCID_ALLOWED_NUMBER_REGEX = "^[0-9]{5,22}$";
    /**
     * Zero to 20 characters, so the empty string passes. Space, dot, hyphen and lower-case à è é ì
     * ò ù are allowed, but not their upper-case forms.
     */
    public static final String RULE_NAME_REGEX = "^[a-zA-Z0-9. \\-àèéìòù]{0,20}$";
    /**
     * The star quantifier lets the empty string pass. ASCII letters and digits, the German
     * umlauts, comma, dot, semicolon, colon and space are allowed; hyphens and apostrophes fail.
     */
    public static final String CITY_ADDRESS_ALLOWED_REGEX = "^[a-zA-Z0-9äöüÄÖÜ,.;: ]*$";
    /**
     * Any 2 to 12 characters other than line terminators.
     */
    public static final String CHECK_STRING_LENGTH = "^.{2,12}$";
}
