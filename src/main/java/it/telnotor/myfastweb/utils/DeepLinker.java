/*
 * Turns in-app deep-link URIs into Bundles and back. A static UriMatcher, filled once by the
 * static block, maps an authority plus a path pattern to the integer code of a Link constant.
 * buildBundle matches a Uri and packs that code, the Uri's path segments and its query parameters
 * under KEY_LINK, KEY_PATH_SEGMENTS and KEY_QUERYPARAMS. On the receiving side, getLinkFromBundle,
 * getLinkPathSegment, getQueryParameters and getQueryParam read those same keys back. The MFAPP_*
 * and NEXXT_* strings are ready-made link texts, and getUriFromMenuItemId and getUriFromLink go
 * the other way, producing a Uri. UriMatcher ignores the scheme, so only the authority and the
 * path decide the code.
 */
package it.telnotor.myfastweb.utils;

import android.content.UriMatcher;
import android.net.Uri;
import android.os.Bundle;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.MyMenuItemId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * buildBundle is an instance method, but it reads only the shared static matcher, so every
 * instance gives the same result for the same Uri.
 */
public class DeepLinker {

    /**
     * Bundle key for the int code of the matched Link. buildBundle writes it only on a match, so
     * readers otherwise get the -1 default.
     */
    public static final String KEY_LINK = "linkCode";
    /**
     * Bundle key for an ArrayList of the Uri's path segments. It is written only when the path has
     * at least one segment.
     */
    public static final String KEY_PATH_SEGMENTS = "pathSegments";
    /**
     * Bundle key for a HashMap from query parameter names to values. It is written on every match,
     * even when the map is empty.
     */
    public static final String KEY_QUERYPARAMS = "key_queryparams";
    /**
     * The root node returns NO_MATCH for any Uri that no registered pattern fits. It is filled
     * once by the static block when the class loads.
     */
    private static final UriMatcher sURIMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Query parameter names that callers look up with getQueryParam. Nothing in this class reads
     * them itself.
     */
    public static final String PARAM_FROM = "from";
    public static final String PARAM_FROM_HP = "fromHp";
    public static final String PARAM_URL = "url";
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_PATH = "path";
    public static final String PARAM_UTM_CAMPAIGN = "utm_campaign";
    public static final String PARAM_UTM_SOURCE = "utm_source";
    public static final String PARAM_UTM_MEDIUM = "utm_medium";
    public static final String PARAM_LOCK_WEB = "lock";
    public static final String PARAM_BACK_HOME = "backHome";
    public static final String PARAM_MSIDSN = "msidsn";
    public static final String PARAM_CARD = "card";
    public static final String PARAM_CARD_CALL_HISTORY = "callHistory";
    public static final String PARAM_CARD_OVERVIEW = "overview";
    public static final String PARAM_CARD_WIFI = "wifi";
    public static final String PARAM_FAMILY = "family";
    public static final String PARAM_DEDICATED = "dedicated";

    /**
     * Each code must equal its constant's ordinal (HOME is 0, PARENTAL_CONTROL_CATEGORIES is 63),
     * because getLinkFromBundle turns a stored code back into a Link by indexing values(). A new
     * constant has to go at the end with the next code, since reordering would map stored codes to
     * the wrong Link.
     */
    public enum Link {
        HOME(0),
        INFOCONSUMI(1),
        INFOCONSUMI_TAB(2),
        INFOCONSUMI_TAB_NUMBER(3),
        CONTO(4),
        CONTO_TAB(5),
        LIVEFAST(6),
        LIVEFAST_PROFILE_PRODUCT_DETAILS(7),
        LIVEFAST_TAB_DETAILS(8),
        GESTIONE_PWD(9),
        GESTIONE_PWD_TAB(10),
        RICARICA(11),
        RICARICA_TAB(12),
        FASTGATE(13),
        FASTGATE_TAB(14),
        FASTGATE_TAB_DETAILS(15),
        LIVEFAST_TAB_DETAILS_CAMPAIGN(16),
        WOWFI(17),
        WOWFI_TAB(18),
        PROFILO(19),
        PROFILO_TAB(20),
        CONFIGURE_WIFI(21),
        RICHIESTE(22),
        RICHIESTE_DETTAGLI(23),
        NEED_HELP(24),
        OFFERTE_NEGOZI(25),
        OFFERTE_NEGOZI_TAB(26),
        CONTATTACI(27),
        WEBVIEW(28),
        WOWSPACE(29),
        CURRENT_SUBSCRIPTION(30),
        CHANGE_SUBSCRIPTION(31),
        LIVEFAST_HEART(32),
        LIVEFAST_PRODUCT_DETAIL(33),
        OFFERS(34),
        OFFERS_SHOPS(35),
        LIVEFAST_DREAMFAST(36),
        FASTGATE_CONTAINER(37),
        SHOPS(38),
        HOME_SELECTED_NUMBER(39),
        GUIDE(40),
        LIVEFAST_PRODUCT_DETAIL_CAMPAIGN(41),
        SUPPORT_GENERIC(42),
        LIVEFAST_PROFILE(43),
        WEBVIEW_OPEN(44),
        NEXXT(45),
        FASTWEBUP_HOME(46),
        FASTWEBUP_PROFILE(47),
        FASTWEBUP_UPBOX(48),
        FASTWEBUP_UPPARTY(49),
        FASTWEBUP_DEDICATED(50),
        NEXXT_ALEXA(51),
        NEXXT_BOOSTER_INSTALLATION(52),
        NEXXT_NOT_BOUND_DEVICES(53),
        NEXXT_PROFILE_START_GENERIC(54),
        NEXXT_SMART_PRIORITY(55),
        NEXXT_MY_NET(56),
        NEXXT_ONLINE_ACTIVITIES_CPE_REPORT(57),
        FASTWEBUP_WEBVIEW(58),
        SHOP(59),
        NEXXT_BOOSTER_RESET(60),
        NEXXT_BOOSTER_WPS_ERROR(61),
        PARENTAL_CONTROL(62),
        PARENTAL_CONTROL_CATEGORIES(63);



        /**
         * This value is registered with the UriMatcher and stored in the Bundle. Code inside the
         * package reads it directly; code elsewhere uses getCode.
         */
        final int code;

        Link(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private static final String HOME_AUTHORITY = "home"; //sezione Home
    public static final String SUBSCRIPTION_AUTHORITY = "abbonamento"; //sezione subscription
    public static final String SUPPORT_AUTHORITY = "assistenza"; //Sezione Aiutaci
    public static final String SUPPORT_NEED_HELP_PATH = "aiuto";
    public static final String LIVEFAST_AUTHORITY = "livefast";
    private static final String CONFIGURE_WIFI_AUTHORITY = "configurawifi";
    private static final String FASTGATE_AUTHORITY = "fastgate"; //wifi, telefono, dispositivi etc
    private static final String WOWFI_AUTHORITY = "wowfi";
    private static final String WOWSPACE_AUTHORITY = "wowspace";
    public static final String PROFILE_AUTHORITY = "profilo"; //dati profilo
    public static final String WEBVIEW_AUTHORITY = "webview";
    public static final String WEBVIEW_OPEN_AUTHORITY = "webviewopen";
    private static final String RECHARGE_AUTHORITY = "ricarica";
    private static final String LOGIN_AUTHORITY = "login";

    private static final String SEVEN_AUTHORITY = "seven";
    private static final String OFFERS_AUTHORITY = "offerte";
    private static final String OFFERS_SHOP_AUTHORITY = "shop";
    private static final String SHOPS_AUTHORITY = "negozi";
    private static final String NEXXT_AUTHORITY = "nexxt";
    /**
     * Keeps its leading slash because it serves both as a suffix concatenated into
     * NEXXT_MY_NET_SECTION and as a matcher path, so changing it moves both at once.
     */
    private static final String NEXXT_MY_NET = "/mynet";
    public static final String FASTWEBUP_AUTHORITY = "up";
    public static final String FASTWEBUP_WEBVIEW_AUTHORITY = "upWebView";
    public static final String PARENTAL_CONTROL_AUTHORITY = "parentalControl";


    /**
     * Scheme prefix used to assemble link strings by concatenation, as in MFAPP_LOGIN. The matcher
     * never checks it.
     */
    public static final String MFAPP = "mfapp://";


    //aiutaci
    public static final String MFAPP_SUPPORT_NEED_HELP = "mfapp://assistenza/aiuto";
    /**
     * Each link string is meant for Uri.parse. The authority and path parsed from it decide which
     * pattern in the static block it hits.
     */
    public static final String MFAPP_SUPPORT_GUIDE = "mfapp://assistenza/guide";
    private static final String MFAPP_SUPPORT_MY_REQUESTS = "mfapp://assistenza/richieste";

    //abbonamento
    public static final String MFAPP_SUBSCRIPTION_OFFER = "mfapp://abbonamento/offerta";
    /**
     * Parsed, this gives authority abbonamento and the single segment conto, which hits the /conto
     * pattern and yields CONTO (4).
     */
    public static final String MFAPP_SUBSCRIPTION_BILL = "mfapp://abbonamento/conto";
    public static final String MFAPP_SUBSCRIPTION_CHANGE_SUBSCRIPTION = "mfapp://abbonamento/cambiopiano";
    /**
     * The segment opzioniinvio hits its own pattern and yields CONTO_TAB (5), not a separate Link.
     */
    private static final String MFAPP_SUBSCRIPTION_SENDING_OPTIONS = "mfapp://abbonamento/opzioniinvio";

    //ricarica
    public static final String MFAPP_RECHARGE = "mfapp://ricarica";

    //offerte
    public static final String MFAPP_OFFERS = "mfapp://offerte";

    //configura wifi
    private static final String MFAPP_CONFIGURE_WIFI = "mfapp://configurawifi";
    private static final String MFAPP_WOWFI = "mfapp://wowfi";
    private static final String MFAPP_WOWSPACE = "mfapp://wowspace";
    private static final String MFAPP_PROFILE = "mfapp://profilo";

    //livefast
    public static final String MFAPP_LIVEFAST_TEASING = "mfapp://livefast/teasing";
    public static final String MFAPP_LIVEFAST_HEART = "mfapp://livefast/home";
    public static final String MFAPP_LIVEFAST_DREAMFAST = "mfapp://livefast/dreamFAST";
    public static final String MFAPP_LIVEFAST_PROFILE = "mfapp://livefast/profilo";

    //fastgate
    public static final String MFAPP_FASTGATE_WIFI = "mfapp://fastgate/wifi";
    public static final String MFAPP_FASTGATE_DEVICES = "mfapp://fastgate/dispositivi";
    public static final String MFAPP_FASTGATE_SPEEDTEST = "mfapp://fastgate/speedtest";
    private static final String MFAPP_FASTGATE_PHONE = "mfapp://fastgate/telefono";
    private static final String MFAPP_FASTGATE_ADVANCED = "mfapp://fastgate/advanced";

    //nexxt
    public static final String NEXXT_DASHBOARD = "mfapp://nexxt";
    public static final String NEXXT_MY_NET_SECTION = NEXXT_DASHBOARD + NEXXT_MY_NET;
    public static final String NEXXT_SHP = "mfapp://nexxt/shp";
    public static final String NEXXT_TELEPHONE = "mfapp://nexxt/telephone";
    public static final String NEXXT_CONTENT = "mfapp://nexxt/content";
    public static final String NEXXT_VOCAL_ASSISTANT = "mfapp://nexxt/alexa";
    public static final String NEXXT_PROFILE_START_GENERIC= "mfapp://nexxt/profiles";
    public static final String NEXXT_SMART_PRIORITY= "mfapp://nexxt/smartPriority";
    public static final String NEXXT_ONLINE_ACTIVITIES_CPE_REPORT = NEXXT_MY_NET_SECTION + "/report";

    //Booster
    public static final String NEXXT_BOOSTER_INSTALLATION= "mfapp://nexxt/boosterInstallation";
    public static final String NEXXT_BOOSTER_RESET = "mfapp://nexxt/boosterReset";
    public static final String NEXXT_BOOSTER_WPS_ERROR = "mfapp://nexxt/boosterWpsError";

    public static final String NEXXT_NOT_BOUND_DEVICES = "mfapp://nexxt/devices";

    public static final String FASTGATE_NEXXT_NETWORK_SETTINGS_ADVANCED = "mfapp://nexxt/mynet/advanced";
    public static final String FASTGATE_NEXXT_SPEEDTEST = "mfapp://nexxt/speedtest";


    private static final String MFAPP_SHOPS = "mfapp://negozi";

    public static final String MFAPP_FASTWEBUP_HOME = "mfapp://up/home";
    public static final String MFAPP_FASTWEBUP_PROFILE = "mfapp://up/profile";
    public static final String MFAPP_FASTWEBUP_UPBOX = "mfapp://up/upbox";
    public static final String MFAPP_FASTWEBUP_UPPARTY = "mfapp://up/upparty";
    /**
     * This link has only an authority, so it hits the null-path upWebView pattern and yields
     * FASTWEBUP_WEBVIEW (58), with no pathSegments entry in the Bundle.
     */
    public static final String MFAPP_FASTWEBUP_WEBVIEW = "mfapp://upWebView";

    // Seven
    public static final String SEVEN_ECOMODE = "mfapp://seven/ecomode";
    public static final String SEVEN_ECOMODE_ONBOARDING = "mfapp://seven/ecomode_onboarding";
    public static final String SEVEN_ECOMODE_MODE = "mfapp://seven/ecomode_mode";




    // Parental Control
    public static final String MFAPP_PARENTAL_CONTROL = "mfapp://parentalControl";
    public static final String MFAPP_PARENTAL_CONTROL_CATEGORIES = "mfapp://parentalControl/categories";

    public static final String MFAPP_LOGIN = MFAPP + LOGIN_AUTHORITY;
    private static final String MFAPP_PROFILE_PASSWORD = "mfapp://profilo/modificapwd";

    private static final String MFAPP_PROFILE_EDIT_PROFILE = "mfapp://profilo/recapiti";
    /**
     * Exposes the same string as the private MFAPP_PROFILE_EDIT_PROFILE under a public name.
     */
    public static final String MFAPP_PROFILE_EDIT_CONTACTS = MFAPP_PROFILE_EDIT_PROFILE;
    private static final String MFAPP_PROFILE_ASSENTS = "mfapp://profilo/consensi";

    static {
        sURIMatcher.addURI(HOME_AUTHORITY, null, Link.HOME.getCode());
        sURIMatcher.addURI(HOME_AUTHORITY, "/#", Link.HOME_SELECTED_NUMBER.getCode());

        // UriMatcher strips a leading slash, so /offerta registers the same single segment
        // offerta.
        sURIMatcher.addURI(SUBSCRIPTION_AUTHORITY,"/offerta", Link.CURRENT_SUBSCRIPTION.getCode());
        sURIMatcher.addURI(SUBSCRIPTION_AUTHORITY,"/conto", Link.CONTO.getCode());
        sURIMatcher.addURI(SUBSCRIPTION_AUTHORITY,"/opzioniinvio", Link.CONTO_TAB.getCode());
        sURIMatcher.addURI(SUBSCRIPTION_AUTHORITY,"/cambiopiano", Link.CHANGE_SUBSCRIPTION.getCode());
        // A subscription link can also yield RICARICA, the same code the bare ricarica authority
        // gives further down.
        sURIMatcher.addURI(SUBSCRIPTION_AUTHORITY,"/ricarica", Link.RICARICA.getCode());

        sURIMatcher.addURI(SUPPORT_AUTHORITY, "/aiuto", Link.NEED_HELP.getCode());
        sURIMatcher.addURI(SUPPORT_AUTHORITY, "/guide", Link.GUIDE.getCode());
        sURIMatcher.addURI(SUPPORT_AUTHORITY, "/richieste", Link.RICHIESTE.getCode());
        // This path has no leading slash and ends in a trailing slash; the trailing empty part is
        // dropped when the path is split, so the pattern is the two segments richieste and
        // dettagli.
        sURIMatcher.addURI(SUPPORT_AUTHORITY, "richieste/dettagli/", Link.RICHIESTE_DETTAGLI.getCode());

        sURIMatcher.addURI(LIVEFAST_AUTHORITY, null, Link.LIVEFAST_HEART.getCode());
        sURIMatcher.addURI(LIVEFAST_AUTHORITY, "/home", Link.LIVEFAST_HEART.getCode());
        sURIMatcher.addURI(LIVEFAST_AUTHORITY, "/profilo", Link.LIVEFAST_PROFILE.getCode());
        sURIMatcher.addURI(LIVEFAST_AUTHORITY, "/teasing", Link.LIVEFAST.getCode());
        sURIMatcher.addURI(LIVEFAST_AUTHORITY, "/dreamFAST", Link.LIVEFAST_DREAMFAST.getCode());
        sURIMatcher.addURI(LIVEFAST_AUTHORITY, "/home/dettaglio/#", Link.LIVEFAST_PRODUCT_DETAIL.getCode());
        sURIMatcher.addURI(LIVEFAST_AUTHORITY, "/profilo/dettaglio/#", Link.LIVEFAST_PRODUCT_DETAIL.getCode());
        sURIMatcher.addURI(LIVEFAST_AUTHORITY, "*/dettaglio/#/#", Link.LIVEFAST_PRODUCT_DETAIL_CAMPAIGN.getCode());




        // Only the bare authority is registered, so any configurawifi link with a path matches
        // nothing.
        sURIMatcher.addURI(CONFIGURE_WIFI_AUTHORITY, null, Link.CONFIGURE_WIFI.getCode());


        sURIMatcher.addURI(FASTGATE_AUTHORITY, null, Link.FASTGATE_CONTAINER.getCode());
        sURIMatcher.addURI(FASTGATE_AUTHORITY, "*/", Link.FASTGATE_CONTAINER.getCode());


        sURIMatcher.addURI(WOWFI_AUTHORITY,null, Link.WOWFI.getCode());
        // The bare wowfi link gives WOWFI, and one extra segment of any text gives WOWFI_TAB
        // instead.
        sURIMatcher.addURI(WOWFI_AUTHORITY, "*/", Link.WOWFI_TAB.getCode());

        sURIMatcher.addURI(WOWSPACE_AUTHORITY,null, Link.WOWSPACE.getCode());

        sURIMatcher.addURI(SHOPS_AUTHORITY,null, Link.SHOPS.getCode());


        sURIMatcher.addURI(OFFERS_AUTHORITY, null, Link.OFFERS.getCode());
        // Unlike wowfi, both the bare form and the one-segment form give OFFERS, so the segment is
        // the only thing that tells them apart.
        sURIMatcher.addURI(OFFERS_AUTHORITY, "*/", Link.OFFERS.getCode());

        sURIMatcher.addURI(OFFERS_SHOP_AUTHORITY,null, Link.SHOP.getCode());
        // Both forms give SHOP; any sub-section is left in the first path segment.
        sURIMatcher.addURI(OFFERS_SHOP_AUTHORITY,"*/", Link.SHOP.getCode());

        //profilo utente
        sURIMatcher.addURI(PROFILE_AUTHORITY, null, Link.PROFILO.getCode());
        sURIMatcher.addURI(PROFILE_AUTHORITY, "*/", Link.PROFILO_TAB.getCode());

        //webView
        sURIMatcher.addURI(WEBVIEW_AUTHORITY, null, Link.WEBVIEW.getCode());

        //open to webView
        sURIMatcher.addURI(WEBVIEW_OPEN_AUTHORITY, null, Link.WEBVIEW_OPEN.getCode());

        // ricarica
        sURIMatcher.addURI(RECHARGE_AUTHORITY, null, Link.RICARICA.getCode());
        // A single segment after ricarica gives RICARICA_TAB rather than RICARICA.
        sURIMatcher.addURI(RECHARGE_AUTHORITY, "*/", Link.RICARICA_TAB.getCode());

        // nexxt
        sURIMatcher.addURI(NEXXT_AUTHORITY, null, Link.NEXXT.getCode());
        // Each nexxt pattern is one exact segment, and matching is case-sensitive, so
        // boosterInstallation must keep its capital I.
        sURIMatcher.addURI(NEXXT_AUTHORITY, "/alexa", Link.NEXXT_ALEXA.getCode());
        sURIMatcher.addURI(NEXXT_AUTHORITY, "/boosterInstallation", Link.NEXXT_BOOSTER_INSTALLATION.getCode());
        sURIMatcher.addURI(NEXXT_AUTHORITY, "/boosterReset", Link.NEXXT_BOOSTER_RESET.getCode());
        sURIMatcher.addURI(NEXXT_AUTHORITY, "/boosterWpsError", Link.NEXXT_BOOSTER_WPS_ERROR.getCode());
        sURIMatcher.addURI(NEXXT_AUTHORITY, "/devices", Link.NEXXT_NOT_BOUND_DEVICES.getCode());
        sURIMatcher.addURI(NEXXT_AUTHORITY, "/profiles", Link.NEXXT_PROFILE_START_GENERIC.getCode());
        sURIMatcher.addURI(NEXXT_AUTHORITY, "/smartPriority", Link.NEXXT_SMART_PRIORITY.getCode());
        // Built from the same NEXXT_MY_NET constant as NEXXT_MY_NET_SECTION, so the link string
        // and the pattern stay in step.
        sURIMatcher.addURI(NEXXT_AUTHORITY, NEXXT_MY_NET, Link.NEXXT_MY_NET.getCode());
        sURIMatcher.addURI(NEXXT_AUTHORITY, NEXXT_MY_NET + "/report", Link.NEXXT_ONLINE_ACTIVITIES_CPE_REPORT.getCode());

        //telnotor up
        sURIMatcher.addURI(FASTWEBUP_AUTHORITY, null, Link.FASTWEBUP_HOME.getCode());
        sURIMatcher.addURI(FASTWEBUP_AUTHORITY, "/home", Link.FASTWEBUP_HOME.getCode());
        sURIMatcher.addURI(FASTWEBUP_AUTHORITY, "/upbox", Link.FASTWEBUP_UPBOX.getCode());
        sURIMatcher.addURI(FASTWEBUP_AUTHORITY, "/upparty", Link.FASTWEBUP_UPPARTY.getCode());
        sURIMatcher.addURI(FASTWEBUP_AUTHORITY, "/profile", Link.FASTWEBUP_PROFILE.getCode());
        sURIMatcher.addURI(FASTWEBUP_AUTHORITY, "/dedicated", Link.FASTWEBUP_DEDICATED.getCode());
        // The # wildcard lets a numeric id follow dedicated. Both forms give FASTWEBUP_DEDICATED,
        // and when the id is present it is the second path segment.
        sURIMatcher.addURI(FASTWEBUP_AUTHORITY, "/dedicated/#", Link.FASTWEBUP_DEDICATED.getCode());

        //fastwebupWebView
        sURIMatcher.addURI(FASTWEBUP_WEBVIEW_AUTHORITY, null, Link.FASTWEBUP_WEBVIEW.getCode());

        //parentalControl
        sURIMatcher.addURI(PARENTAL_CONTROL_AUTHORITY,null, Link.PARENTAL_CONTROL.getCode());
        // The exact segment categories gives PARENTAL_CONTROL_CATEGORIES, while the bare authority
        // gives PARENTAL_CONTROL.
        sURIMatcher.addURI(PARENTAL_CONTROL_AUTHORITY,"/categories", Link.PARENTAL_CONTROL_CATEGORIES.getCode());

    }

    /**
     * Reverses buildBundle. It reads the stored code, which is -1 when the key is absent, and
     * returns the Link with that ordinal, or null when the code is out of range. For example, code
     * 39 gives values()[39], HOME_SELECTED_NUMBER. The bundle must not be null.
     */
    public static Link getLinkFromBundle(Bundle bundle) {
        // link codes match the enum ordinals
        final int code = bundle.getInt(KEY_LINK, -1);
        final Link[] values = Link.values();
        Link link = null;
        // The range check turns a missing or foreign code into null instead of an
        // ArrayIndexOutOfBoundsException.
        if (code > -1 && code < values.length) {
            link = values[code];
        }
        return link;
    }

    /**
     * Returns null when the matched Uri had no path segments or nothing matched. The unchecked
     * cast relies on this key only ever holding the ArrayList that buildBundle stores.
     */
    public static ArrayList<String> getLinkPathSegment(Bundle bundle) {
        return (ArrayList<String>) bundle.getSerializable(KEY_PATH_SEGMENTS);
    }

    public static String getQueryParam(Bundle bundle, String param) {
        final Map<String, String> queryParameters = getQueryParameters(bundle);

        if (queryParameters != null) {
            return queryParameters.get(param);
        } else {
            return "";
        }
    }

    /**
     * Each name maps to the first value, decoded, as Uri.getQueryParameter returns it. The result
     * is null when buildBundle found no match.
     */
    public static HashMap<String, String> getQueryParameters(Bundle bundle) {
        return (HashMap<String, String>) bundle.getSerializable(KEY_QUERYPARAMS);
    }

    /**
     * The scheme comes from the app_scheme_link string resource, read through MyTelnotor's global
     * context. Only NEED_HELP (assistenza/aiuto) and CONTATTACI (authority contattaci) add more;
     * any other Link gives a Uri carrying only that scheme. A null link returns null.
     */
    public static Uri getUriFromLink(Link link) {
        Uri uri = null;
        if (link != null) {
            Uri.Builder builder = new Uri.Builder();
            builder.scheme(MyTelnotor.getGlobalContext().getString(R.string.app_scheme_link));
            switch (link) {
                case NEED_HELP:
                    builder.authority(SUPPORT_AUTHORITY);
                    // The matcher ignores the scheme, so this Uri resolves back to NEED_HELP
                    // through buildBundle's /aiuto pattern.
                    builder.appendPath(SUPPORT_NEED_HELP_PATH);
                    break;
                case CONTATTACI:
                    builder.authority("contattaci");
                    break;
            }
            uri = builder.build();
        }
        return uri;
    }


    /**
     * Maps a menu entry to its deep-link Uri by parsing one of the link strings. Null input, or an
     * entry with no case here, gives null. Some entries share a target: SUPPORT_GENERIC and
     * NEED_HELP both give the aiuto link.
     */
    public static Uri getUriFromMenuItemId(MyMenuItemId menuItemId) {
        Uri uri = null;
        if (menuItemId != null) {
            switch (menuItemId) {
                case HOME:
                    uri = Uri.parse(MFAPP + HOME_AUTHORITY);
                    break;
                case SUBSCRIPTIONS:
                    uri = Uri.parse(MFAPP_SUBSCRIPTION_OFFER);
                    break;
                case INVOICES:
                    uri = Uri.parse(MFAPP_SUBSCRIPTION_BILL);
                    break;
                case RECHARGE:
                    uri = Uri.parse(MFAPP_RECHARGE);
                    break;
                case CHANGE_SUBSCRIPTION:
                    uri = Uri.parse(MFAPP_SUBSCRIPTION_CHANGE_SUBSCRIPTION);
                    break;
                case OFFERS:
                    uri = Uri.parse(MFAPP_OFFERS);
                    break;
                case SUPPORT_GENERIC:
                case NEED_HELP:
                    uri = Uri.parse(MFAPP_SUPPORT_NEED_HELP);
                    break;
                case GUIDE:
                    uri = Uri.parse(MFAPP_SUPPORT_GUIDE);
                    break;
                case MY_REQUESTS:
                    uri = Uri.parse(MFAPP_SUPPORT_MY_REQUESTS);
                    break;

                case SENDING_OPTIONS:
                    uri = Uri.parse(MFAPP_SUBSCRIPTION_SENDING_OPTIONS);
                    break;

                case WIFI:
                    uri = Uri.parse(MFAPP_FASTGATE_WIFI);
                    break;
                case CONNECTION:
                    // CONNECTION points at the speedtest link. Like WIFI, DEVICE, PHONE and
                    // FASTGATE_ADVANCED, it resolves to FASTGATE_CONTAINER with the section left
                    // in the first path segment.
                    uri = Uri.parse(MFAPP_FASTGATE_SPEEDTEST);
                    break;
                case DEVICE:
                    uri = Uri.parse(MFAPP_FASTGATE_DEVICES);
                    break;
                case PHONE:
                    uri = Uri.parse(MFAPP_FASTGATE_PHONE);
                    break;
                case FASTGATE_ADVANCED:
                    uri = Uri.parse(MFAPP_FASTGATE_ADVANCED);
                    break;
                case CONFIGURE_WIFI:
                    uri = Uri.parse(MFAPP_CONFIGURE_WIFI);
                    break;
                case LIVEFAST_HEART:
                    uri = Uri.parse(MFAPP_LIVEFAST_HEART);
                    break;
                case DREAMFAST:
                    uri = Uri.parse(MFAPP_LIVEFAST_DREAMFAST);
                    break;
                case LIVEFAST_PROFILE:
                    uri = Uri.parse(MFAPP_LIVEFAST_PROFILE);
                    break;
                case LIVEFAST:
                    uri = Uri.parse(MFAPP_LIVEFAST_TEASING);
                    break;
                case WOW_FI:
                    uri = Uri.parse(MFAPP_WOWFI);
                    break;
                case WOW_SPACE:
                    uri = Uri.parse(MFAPP_WOWSPACE);
                    break;
                case SHOPS:
                    uri = Uri.parse(MFAPP_SHOPS);
                    break;
                case PROFILE:
                    uri = Uri.parse(MFAPP_PROFILE);
                    break;
                case ASSENTS:
                    uri = Uri.parse(MFAPP_PROFILE_ASSENTS);
                    break;
                case PASSWORD_MANAGEMENT:
                    uri = Uri.parse(MFAPP_PROFILE_PASSWORD);
                    break;
                case EDIT_PROFILE:
                    uri = Uri.parse(MFAPP_PROFILE_EDIT_PROFILE);
                    break;
                // NEXXT and NEXXT_ONE share the bare nexxt dashboard, which matches the null-path
                // NEXXT pattern.
                case NEXXT:
                case NEXXT_ONE:
                    uri = Uri.parse(NEXXT_DASHBOARD);
                    break;
                case FASTWEBUP_HOME:
                    uri = Uri.parse(MFAPP_FASTWEBUP_HOME);
                    break;
                case FASTWEBUP_CONTEST:
                    uri = Uri.parse(MFAPP_FASTWEBUP_UPPARTY);
                    break;
                case FASTWEBUP_PACK_OF_THE_MONTH:
                    uri = Uri.parse(MFAPP_FASTWEBUP_UPBOX);
                    break;
                case FASTWEBUP_MY:
                    uri = Uri.parse(MFAPP_FASTWEBUP_PROFILE);
                    break;
                case ALEXA:
                    uri = Uri.parse(NEXXT_VOCAL_ASSISTANT);
                    break;

                case PARENTAL_CONTROL:
                    uri = Uri.parse(MFAPP_PARENTAL_CONTROL);
                    break;
                case PARENTAL_CONTROL_CATEGORIES:
                    uri = Uri.parse(MFAPP_PARENTAL_CONTROL_CATEGORIES);
                    break;

            }
        }

        return uri;
    }

    public Bundle buildBundle(final Uri uri) {
        int code = sURIMatcher.match(uri);
        Bundle b = new Bundle();
        if (code != UriMatcher.NO_MATCH) {
            ArrayList<String> pathSegments = new ArrayList<>();
            HashMap<String, String> queryParameters = new HashMap<>();

            // Copying into a new ArrayList gives the exact type that getLinkPathSegment casts to.
            // Skipping the empty case leaves the list empty, so the segment key is not written.
            if (uri.getPathSegments().size() > 0) {
                pathSegments.addAll(uri.getPathSegments());
            }
            // Each name appears once even if it repeats in the query, and getQueryParameter
            // returns its first value, so later duplicates are dropped.
            Set<String> queryKeys = uri.getQueryParameterNames();

            if (queryKeys.size() > 0) {
                for (String key : queryKeys) {
                    queryParameters.put(key, uri.getQueryParameter(key));
                }
            }

            b.putInt(KEY_LINK, code);
            // The map is stored even when empty; that is how getQueryParam tells a matched Bundle
            // (null for a missing key) from an unmatched one ("").
            b.putSerializable(KEY_QUERYPARAMS, queryParameters);
            // Segments are stored only when present, so getLinkPathSegment returns null rather
            // than an empty list for a link that has only an authority.
            if (pathSegments.size() > 0) {
                b.putSerializable(KEY_PATH_SEGMENTS, pathSegments);
            }
        }

        return b;
    }
}
