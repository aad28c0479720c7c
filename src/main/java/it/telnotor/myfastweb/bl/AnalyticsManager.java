/*
 * Sends the app's analytics to a Matomo tracker: screen views, user-action events, a login event
 * and menu clicks. Each one is built with TrackHelper and sent through the application's default
 * Tracker. A single static flag, read once from a boolean resource when the class is loaded, gates
 * every send to Matomo. Screen views also write a local record through the app repository, whether
 * or not that flag is on. Every send attaches custom dimension 1 as "true" or "false" from the
 * session's isSkyMobile check; the Booster variants add dimension 16 and the login event adds its
 * own dimensions. All members are static, so the only ordering need is that the global context
 * exists before the class is first touched.
 */
package it.telnotor.myfastweb.bl;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.model.enums.LoginType;
import it.telnotor.myfastweb.utils.DLog;

import org.matomo.sdk.Tracker;

/**
 * Class used to manage Analytics Pages Screen, Events, etc.
 */

public class AnalyticsManager {

    /**
     * Tag passed to every DLog debug line in this class; getCanonicalName gives the fully
     * qualified class name, so log lines can be filtered by package path.
     */
    private static final String TAG = AnalyticsManager.class.getCanonicalName();
    /**
     * Assigned only in the static initializer below, so the value is fixed for as long as the
     * class stays loaded. Changing the resource has no effect on a running process. When false, no
     * Matomo hit of any kind is built or sent, but debug logging and the local screen-view record
     * still happen.
     */
    private static boolean isPiwikTrackingEnabled;

    //SCREEN
    public static final String SCREEN_SPLASH = "Splash";
    /**
     * Screen names are passed unchanged as the screen path by trackScreenView and
     * trackScreenViewBooster, and also stored by the local repository record. Editing a value
     * therefore changes what is recorded in both places.
     */
    public static final String SCREEN_LOGIN = "Login";
    /**
     * The Home screens use '/' as separator while most other screen names use " - "; both are
     * plain strings and nothing here parses them.
     */
    public static final String SCREEN_HOME_FISSO_NEXXT = "Home/Fisso/NeXXt";
    public static final String SCREEN_HOME_FISSO_SEVEN = "Home/Fisso/Seven";
    public static final String SCREEN_HOME_FISSO_MODEM_GENERICO = "Home/Fisso/Modem generico";
    public static final String SCREEN_HOME_FISSO_FASTGATE = "Home/Fisso/FastGATE";
    public static final String SCREEN_HOME_MOBILE = "Home/Mobile";
    public static final String SCREEN_LINE_CHECK = "Verifica Linea";
    public static final String SCREEN_OFFERS = "Offerte";
    public static final String SCREEN_SHOPS = "Negozi";
    public static final String SCREEN_WIFI_CONFIG_OLD = "Configura WiFi";

    //Profile Section
    public static final String SCREEN_PROFILE_DETAILS = "Profilo - Dettagli";
    public static final String SCREEN_PROFILE_ASSENTS = "Profilo - Privacy e consensi";
    public static final String SCREEN_PROFILE_CHANGE_CONTACTS = "Profilo - Recapiti";
    public static final String SCREEN_PROFILE_PWD_RECOVER = "Profilo - Recupera Password";
    public static final String SCREEN_PROFILE_PWD_EDIT = "Profilo - Modifica Password";

    //Support Section
    public static final String SCREEN_SUPPORT = "Assistenza";
    public static final String SCREEN_SUPPORT_ROC = "Assistenza - Le mie richieste";
    public static final String SCREEN_SUPPORT_HELP = "Assistenza - Serve aiuto?";
    public static final String SCREEN_SUPPORT_FAQ = "Assistenza - Guide utili";

    //Subscription Section
    public static final String SCREEN_SUBSCRIPTION_MY = "Il mio abbonamento - La mia offerta";
    public static final String SCREEN_SUBSCRIPTION_CHANGE = "Il mio abbonamento - Cambio Piano";
    public static final String SCREEN_SUBSCRIPTION_RECHARGE = "Il mio abbonamento - Ricarica";
    public static final String SCREEN_SUBSCRIPTION_INVOICES = "Il mio abbonamento - Il mio conto";
    public static final String SCREEN_SUBSCRIPTION_PAYMENT_OPTIONS = "Il mio abbonamento - Il mio conto - Metodo di pagamento";
    public static final String SCREEN_SUBSCRIPTION_SENDING_OPTIONS = "Il mio abbonamento - Il mio conto - Opzioni di invio";

    //Usage section
    public static final String SCREEN_USAGE_INFO_DETAILS_VOICE = "Dettaglio consumi - Voce";
    public static final String SCREEN_USAGE_INFO_DETAILS_SMS = "Dettagli consumi - SMS";
    public static final String SCREEN_USAGE_INFO_DETAILS_INTERNET = "Dettaglio consumi - Internet";
    public static final String SCREEN_USAGE_INFO_DETAILS_ABROAD = "Dettaglio consumi - Soglie estero";
    public static final String SCREEN_APPLIGHT_THRESHOLD = "App Light - Soglie estero";

    public static final String SCREEN_APPLIGHT_HOME = "App Light - Home";
    public static final String SCREEN_APPLIGHT_OFFERS = "App Light - Offerte";
    public static final String SCREEN_APPLIGHT_SUPPORT = "App Light - Assistenza";
    public static final String SCREEN_APPLIGHT_PWD_RECOVER = "App Light - Gestione Password - Recupera";

    //NeXXt
    public static final String SCREEN_NEXXT_INSTALLATION = "NeXXt - Installazione NeXXt";
    public static final String SCREEN_DASHBOARD_NEXXT = "NeXXt - Dashboard NeXXt";
    public static final String SCREEN_NEXXT_SPEEDTEST = "NEXXT - Avvia Speedtest";
    public static final String SCREEN_NEXXT_SMART_PRIORITY = "NeXXt - Smart Priority";
    public static final String SCREEN_PROFILE_DETAIL = "NeXXt - Dettaglio Profilo";
    public static final String SCREEN_NEXXT_TELEPHONE = "NeXXt - Telefono";
    public static final String SCREEN_NEXXT_WIFI_ANALYSIS = "NeXXt - Analisi Wi-Fi";
    public static final String SCREEN_NEXXT_NETWORK_SETTINGS = "NeXXt - Impostazioni di Rete";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS = "NeXXt - Imp. Rete - Imp. Avanzate";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_INTERNET = "NeXXt - Imp. Rete - Imp. Avanzate - Internet";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_INTERNET_LAN = "NeXXt - Imp. Rete - Imp. Avanzate - Internet - LAN";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_INTERNET_DMZ = "NeXXt - Imp. Rete - Imp. Avanzate - Internet - DMZ";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_INTERNET_PORT_MAPPING = "NeXXt - Imp. Rete - Imp. Avanzate - Internet - Port mapping";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_INTERNET_DEGRADATION = "NeXXt - Imp. Rete - Imp. Avanzate - Internet - Degrado linea";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_WIFI = "NeXXt - Imp. Rete - Imp. Avanzate - Wi-Fi";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_WIFI_NETWORK = "NeXXt - Imp. Rete - Imp. Avanzate - Wi-Fi - Rete Wi-Fi";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_WIFI_MAC_FILTERING = "NeXXt - Imp. Rete - Imp. Avanzate - Wi-Fi - MAC filtering";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_WIFI_EASY_MESH = "NeXXt - Imp. Rete - Imp. Avanzate - Wi-Fi - Easy Mesh";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_WIFI_BOOSTER_SIGNAL = "NeXXt - Imp. Rete - Imp. Avanzate - Wi-Fi - Verifica segnale Booster";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_LOCAL_DEVICES = "NeXXt - Imp. Rete - Imp. Avanzate - Dispositivi Locali";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_LOCAL_DEVICES_USB = "NeXXt - Imp. Rete - Imp. Avanzate - Dispositivi Locali - USB";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_LOCAL_DEVICES_UPNP = "NeXXt - Imp. Rete - Imp. Avanzate - Dispositivi Locali - UPnP";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_RESET_SETTINGS = "NeXXt - Imp. Rete - Imp. Avanzate - Reset Impostazioni";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_RESET_SETTINGS_NEXXT_REBOOT = "NeXXt - Imp. Rete - Imp. Avanzate - Reset Impostazioni - Riavvia NeXXt";
    public static final String SCREEN_NEXXT_NETWORK_ADVANCED_SETTINGS_RESET_SETTINGS_RESET_DATA = "NeXXt - Imp. Rete - Imp. Avanzate - Reset Impostazioni - Ripristino Dati";
    public static final String SCREEN_NEXXT_PROFILES = "NeXXt - Profili";
    public static final String SCREEN_NEXXT_VOCAL_ASSISTANT_FROM_DASHBOARD = "NeXXt - Assistente vocale";
    public static final String SCREEN_NEXXT_NOT_BOUND_DEVICES = "NeXXt - Dispositivi non associati";

    //FASTGate
    public static final String SCREEN_FASTGATE_WIFI = "FASTGate - Wi-Fi";
    public static final String SCREEN_FASTGATE_DEVICES = "FASTGate - Dispositivi";
    public static final String SCREEN_FASTGATE_SPEEDTEST = "FASTGate - Speedtest";
    public static final String SCREEN_FASTGATE_PHONE = "FASTGate - Telefono";

    //Seven
    public static final String SCREEN_SEVEN_INSTALLATION = "Seven - Installazione Seven";
    public static final String SCREEN_SEVEN_HOME = "Seven - Dashboard Seven";
    public static final String SCREEN_SEVEN_SPEEDTEST = "SEVEN - Avvia Speedtest";
    public static final String SCREEN_SEVEN_TELEPHONE = "Seven - Telefono";
    public static final String SCREEN_SEVEN_NETWORK_SETTINGS = "Seven - Impostazioni di Rete";
    public static final String SCREEN_SEVEN_NETWORK_ADVANCED_SETTINGS = "Seven - Imp. Rete - Imp. Avanzate";
    public static final String SCREEN_SEVEN_NETWORK_ADVANCED_SETTINGS_INTERNET = "Seven - Imp. Rete - Imp. Avanzate - Internet";
    public static final String SCREEN_SEVEN_NETWORK_ADVANCED_SETTINGS_INTERNET_DEGRADATION = "Seven - Imp. Rete - Imp. Avanzate - Internet - Degrado linea";
    public static final String SCREEN_SEVEN_NETWORK_ADVANCED_SETTINGS_INTERNET_DMZ = "Seven - Imp. Rete - Imp. Avanzate - Internet - DMZ";
    public static final String SCREEN_SEVEN_NETWORK_ADVANCED_SETTINGS_INTERNET_LAN = "Seven - Imp. Rete - Imp. Avanzate - Internet - LAN";
    public static final String SCREEN_SEVEN_NETWORK_ADVANCED_SETTINGS_INTERNET_PORT_MAPPING = "Seven - Imp. Rete - Imp. Avanzate - Internet - Port mapping";
    public static final String SCREEN_SEVEN_NETWORK_ADVANCED_SETTINGS_LOCAL_DEVICES = "Seven - Imp. Rete - Imp. Avanzate - Dispositivi Locali";
    public static final String SCREEN_SEVEN_NETWORK_ADVANCED_SETTINGS_LOCAL_DEVICES_UPNP = "Seven - Imp. Rete - Imp. Avanzate - Dispositivi Locali - UPnP";
    public static final String SCREEN_SEVEN_NETWORK_ADVANCED_SETTINGS_LOCAL_DEVICES_USB = "NeXXt - Imp. Rete - Imp. Avanzate - Dispositivi Locali - USB";
    public static final String SCREEN_SEVEN_NETWORK_ADVANCED_SETTINGS_WIFI_MAC_FILTERING = "Seven - Imp. Rete - Imp. Avanzate - Wi-Fi - MAC filtering";
    public static final String SCREEN_SEVEN_NETWORK_ADVANCED_SETTINGS_WIFI_NETWORK = "Seven - Imp. Rete - Imp. Avanzate - Wi-Fi - Rete Wi-Fi";
    public static final String SCREEN_SEVEN_ECOMODE_HOME = "Seven - EcoMode - Home";
    public static final String SCREEN_SEVEN_ECOMODE_EDIT = "Seven - EcoMode - Modifica";
    public static final String SCREEN_SEVEN_ECOMODE_RULE = "Seven - EcoMode - Creazione regola";

    //Parental control
    public static final String SCREEN_PARENTAL_CONTROL_HOME = "Parental control - Home";
    public static final String SCREEN_PARENTAL_CONTROL_CATEGORIES = "Parental control - Categories";

    //WOW FI
    public static final String SCREEN_WOWFI_HOME = "WOW FI - Home";
    public static final String SCREEN_WOWFI_USAGE = "WOW FI - Utilizzo";
    public static final String SCREEN_WOWFI_WIZARD = "WOW FI - Wizard";
    public static final String SCREEN_WOWFI_MAP = "WOW FI - Mappa di calore fullscreen";
    public static final String SCREEN_APPLIGHT_WOWFI_WIZARD = "App Light - WOW FI - Wizard";
    public static final String SCREEN_APPLIGHT_WOWFI_HEATMAP = "App Light - WOW FI - Mappa di calore";
    public static final String SCREEN_APPLIGHT_WOWFI_HEATMAP_FULL = "App Light - WOW FI - Mappa di calore fullscreen";

    // WOWSpace
    public static final String SCREEN_WOWSPACE = "WOWSpace";

    //LiveFAST
    public static final String SCREEN_LIVEFAST_PREHOME = "liveFAST - PreHome";
    public static final String SCREEN_LIVEFAST_PROFILE = "liveFAST - Il mio liveFAST";
    public static final String SCREEN_LIVEFAST_DETAILS = "liveFAST - Dettaglio";
    public static final String SCREEN_LIVEFAST_DREAMFAST_GAME = "liveFAST - Dreamfast gioco";
    public static final String SCREEN_LIVEFAST_HOME = "liveFAST - Vantaggi per me";
    public static final String SCREEN_LIVEFAST_DREAMFAST = "liveFAST - Dreamfast scheda";

    //BOOSTER INSTALLATION
    public static final String SCREEN_BOOSTER_INSTALLATION = "Installazione Booster - WiFi Ethernet";
    public static final String SCREEN_BOOSTER_INSTALLATION_NEAR = "Installazione Booster - QR WPS";

    //LABEL
    public static final String LABEL_OOKLA_GREEN = "Ookla green";
    public static final String LABEL_OOKLA_RED = "Ookla red";
    public static final String LABEL_CPE_GREEN = "CPE green";
    public static final String LABEL_CPE_RED = "CPE red";

    // BOTTOM NAVIGATION BAR
    public static final String CATEGORY_BOTTOM_NAV_ACTION = "TabBar Action";
    public static final String ACTION_BOTTOM_NAV_HOME = "Tab Home click";
    public static final String ACTION_BOTTOM_NAV_OFFERS = "Tab Per Te click";
    public static final String ACTION_BOTTOM_NAV_INVOICES = "Tab Fatture click";
    public static final String ACTION_BOTTOM_NAV_HELP = "Tab Assistenza click";
    public static final String ACTION_BOTTOM_NAV_MENU = "Tab Menu click";
    /**
     * These labels follow the same "Quanti clienti cliccano su" prefix that sendHomeMenuTracking
     * builds at runtime for menu items, so tab clicks and menu clicks read alike as event names.
     */
    public static final String LABEL_BOTTOM_NAV_HOME = "Quanti clienti cliccano su Tab Home";
    public static final String LABEL_BOTTOM_NAV_OFFERS = "Quanti clienti cliccano su Tab Per Te";
    public static final String LABEL_BOTTOM_NAV_INVOICES = "Quanti clienti cliccano su Tab Fatture";
    public static final String LABEL_BOTTOM_NAV_HELP = "Quanti clienti cliccano su Tab Assistenza";
    public static final String LABEL_BOTTOM_NAV_MENU = "Quanti clienti cliccano su Tab Menu";

    // QR MAIL
    public static final String CATEGORY_QR_MAIL = "Qr Mail Action";
    public static final String ACTION_QR_MAIL = "Qr Mail click";
    public static final String LABEL_QR_MAIL = "Quanti clienti cliccano su Qr Mail";

    //NEXXT ACTIONS
    public static final String CATEGORY_NEXXT_PROFILE = "Profile NeXXt Action";
    public static final String ACTION_NEXXT_CREATE_PROFILE = "Create Profile";
    public static final String ACTION_NEXXT_DELETE_PROFILE = "Delete Profile";
    public static final String ACTION_NEXXT_ACTIVATE_BOOST = "Activate Boost";
    public static final String ACTION_NEXXT_DEACTIVATE_BOOST = "Disactivate Boost";
    public static final String ACTION_NEXXT_CREATE_MODE = "Create Mode";
    public static final String ACTION_NEXXT_DELETE_MODE = "Delete Mode";
    public static final String ACTION_NEXXT_ACTIVATE_SMART_PRIORITY = "Activate Smart Priority";
    public static final String ACTION_NEXXT_ACTIVATE_MODE = "Activate Mode";
    public static final String ACTION_NEXXT_EDIT_PROFILE_DEVICES_LIST = "Edited Profile devices list";
    public static final String ACTION_NEXXT_MODEM_EDIT_2_4_GHZ = "Enabled / Disabled 2.4 GHz Wi-Fi";
    public static final String ACTION_NEXXT_MODEM_EDIT_5_GHZ = "Enabled / Disabled 5 GHz Wi-Fi";
    public static final String ACTION_NEXXT_MODEM_EDIT_GUEST_NETWORK = "Enabled / Disabled guest Wi-Fi network";
    public static final String ACTION_NEXXT_MODEM_WPS = "Enabled / Disabled WPS";
    public static final String ACTION_NEXXT_MODEM_BROADCAST_SSID_2_4 = "Enabled / Disabled 2.4 GHz BROADCAST SSID";
    public static final String ACTION_NEXXT_MODEM_BROADCAST_SSID_5 = "Enable / Disable 5 GHz BROADCAST SSID";

    //NEXXT LABELS
    public static final String LABEL_NEXXT_CREATE_PROFILE = "Creazione Profilo";
    public static final String LABEL_NEXXT_DELETE_PROFILE = "Cancellazione Profilo";
    public static final String LABEL_NEXXT_ACTIVATE_BOOST = "Attiva Boost su Profilo";
    public static final String LABEL_NEXXT_DEACTIVATE_BOOST = "Disattiva Boost su Profilo";
    public static final String LABEL_NEXXT_CREATE_MODE = "Creazione Modalità";
    public static final String LABEL_NEXXT_DELETE_MODE = "Cancellazione Modalità";
    public static final String LABEL_NEXXT_ACTIVATE_SMART_PRIORITY = "Attiva/Modifica Smart Priority";
    public static final String LABEL_NEXXT_ACTIVATE_MODE = "Attivazione Modalità";
    public static final String LABEL_NEXXT_EDIT_PROFILE_DEVICES_LIST = "Inserimento / Rimozione device in Profilo";
    public static final String LABEL_NEXXT_MODEM_EDIT_2_4_GHZ = "Quando il cliente abilita / disabilita la rete Wi-Fi 2.4 GHZ del FASTGate";
    public static final String LABEL_NEXXT_MODEM_EDIT_5_GHZ = "Quando il cliente abilita / disabilita la rete Wi-Fi 5 GHZ del FASTGate";
    public static final String LABEL_NEXXT_MODEM_EDIT_GUEST_NETWORK = "Quando il cliente abilita / disabilita la rete ospiti";
    public static final String LABEL_NEXXT_MODEM_WPS = "Quando il cliente abilita / disabilita la funzionalità WPS";
    public static final String LABEL_NEXXT_MODEM_BROADCAST_SSID_2_4 = "Quando il cliente abilita / disabilita il BROADCAST SSID della rete Wi-Fi 2.4 GHZ del FASTGate";
    public static final String LABEL_NEXXT_MODEM_BROADCAST_SSID_5 = "Quando il cliente abilita / disabilita il BROADCAST SSID della rete Wi-Fi 5 GHZ del FASTGate";

    //FASTGATE ACTIONS
    public static final String CATEGORY_FASTGATE = "FASTGate Action";
    public static final String ACTION_FASTGATE_MODIFIED_FAMILY_DEVICE = "Edited In family devices list";
    public static final String ACTION_FASTGATE_GUEST_NETWORK_ENABLED = "Enabled guest Wi-Fi network";
    public static final String ACTION_FASTGATE_GUEST_NETWORK_DISABLED = "Disabled guest Wi-Fi network";
    public static final String ACTION_FASTGATE_24GHZ_WIFI_ENABLED = "Enabled 2.4 GHz Wi-Fi";
    public static final String ACTION_FASTGATE_24GHZ_WIFI_DISABLED = "Disabled 2.4 GHz Wi-Fi";
    public static final String ACTION_FASTGATE_5GHZ_WIFI_ENABLED = "Enabled 5 GHz Wi-Fi";
    public static final String ACTION_FASTGATE_5GHZ_WIFI_DISABLED = "Disabled 5 GHz Wi-Fi";
    public static final String ACTION_FASTGATE_WPS_ENABLED = "Enabled WPS";
    public static final String ACTION_FASTGATE_WPS_DISABLED = "Disabled WPS";
    public static final String ACTION_FASTGATE_LED_ENABLED = "Enabled LED";
    public static final String ACTION_FASTGATE_LED_DISABLED = "Disabled LED";
    public static final String ACTION_FASTGATE_24GHZ_BROADCASTSSID_ENABLED = "Enabled 2.4 GHz BROADCAST SSID";
    public static final String ACTION_FASTGATE_24GHZ_BROADCASTSSID_DISABLED = "Disabled 2.4 GHz BROADCAST SSID";
    public static final String ACTION_FASTGATE_5GHZ_BROADCASTSSID_ENABLED = "Enabled 5 GHz BROADCAST SSID";
    public static final String ACTION_FASTGATE_5GHZ_BROADCASTSSID_DISABLED = "Disabled 5 GHz BROADCAST SSID";
    public static final String ACTION_FASTGATE_BOOST_STOP_EDITED = "Edited Boost & Stop settings";
    public static final String ACTION_FASTGATE_TURNOFF_ENABLED = "Enabled Auto Turnoff";
    public static final String ACTION_FASTGATE_TURNOFF_DISABLED = "Disabled Auto Turnoff";


    //FASTGATE LABELS
    public static final String LABEL_FASTGATE_MODIFIED_FAMILY_DEVICE = "Quando il cliente modifica la lista dei dispositivi In famiglia";
    public static final String LABEL_FASTGATE_GUEST_NETWORK_ENABLED = "Quando il cliente abilita la rete ospiti";
    public static final String LABEL_FASTGATE_GUEST_NETWORK_DISABLED = "Quando il cliente disabilita la rete ospiti";
    public static final String LABEL_FASTGATE_24GHZ_WIFI_ENABLED = "Quando il cliente abilita la rete Wi-Fi 2.4 GHZ del FASTGate";
    public static final String LABEL_FASTGATE_24GHZ_WIFI_DISABLED = "Quando il cliente disabilita la rete Wi-Fi 2.4 GHZ del FASTGate";
    public static final String LABEL_FASTGATE_5GHZ_WIFI_ENABLED = "Quando il cliente abilita la rete Wi-Fi 5 GHZ del FASTGate";
    public static final String LABEL_FASTGATE_5GHZ_WIFI_DISABLED = "Quando il cliente disabilita la rete Wi-Fi 5 GHZ del FASTGate";
    public static final String LABEL_FASTGATE_LED_ENABLED = "Quando il cliente abilita la funzionalità LED";
    public static final String LABEL_FASTGATE_LED_DISABLED = "Quando il cliente disabilita la funzionalità LED";
    public static final String LABEL_FASTGATE_WPS_ENABLED = "Quando il cliente abilita la funzionalità WPS";
    public static final String LABEL_FASTGATE_WPS_DISABLED = "Quando il cliente disabilita la funzionalità WPS";
    public static final String LABEL_FASTGATE_24GHZ_BROADCASTSSID_ENABLED = "Quando il cliente abilita il BROADCAST SSID della rete Wi-Fi 2.4 GHZ del FASTGate";
    public static final String LABEL_FASTGATE_24GHZ_BROADCASTSSID_DISABLED = "Quando il cliente disabilita il BROADCAST SSID della rete Wi-Fi 2.4 GHZ del FASTGate";
    public static final String LABEL_FASTGATE_5GHZ_BROADCASTSSID_ENABLED = "Quando il cliente abilita il BROADCAST SSID della rete Wi-Fi 5 GHZ del FASTGate";
    public static final String LABEL_FASTGATE_5GHZ_BROADCASTSSID_DISABLED = "Quando il cliente disabilita il BROADCAST SSID della rete Wi-Fi 5 GHZ del FASTGate";
    public static final String LABEL_FASTGATE_BOOST_STOP_EDITED = "Quando il cliente modifica le impostazioni Boost & Stop";
    public static final String LABEL_FASTGATE_TURNOFF_ENABLED = "Quando il cliente abilita la funzionalità Spegnimento automatico";
    public static final String LABEL_FASTGATE_TURNOFF_DISABLED = "Quando il cliente disabilita la funzionalità Spegnimento automatico";

    //Parental Control
    public static final String CATEGORY_PARENTAL_CONTROL = "Parental control";
    public static final String ACTION_PARENTAL_CONTROL_ENABLED = "Enabled";
    public static final String ACTION_PARENTAL_CONTROL_DISABLED = "Disabled";
    public static final String LABEL_PARENTAL_CONTROL_FIXED = "Fixed";
    public static final String LABEL_PARENTAL_CONTROL_MOBILE = "Mobile";

    //NeXXt anti-virus
    public static final String ACTION_NEXXT_VIRUS_PROTECTION_ENABLED = "Virus protection enabled";
    public static final String ACTION_NEXXT_VIRUS_PROTECTION_DISABLED = "Virus protection disabled";
    public static final String LABEL_NEXXT_VIRUS_PROTECTION_ENABLED = "Utente attiva la protezione virus";
    public static final String LABEL_NEXXT_VIRUS_PROTECTION_DISABLED = "Utente disattiva la protezione virus";

    //NEXXT SPEEDTEST ACTIONS
    public static final String CATEGORY_NEXXT_MODEM = "Modem NeXXt Action";
    public static final String CATEGORY_SEVEN_MODEM = "Modem Seven Action";
    public static final String ACTION_SPEEDTEST = "Speedtest";
    public static final String ACTION_START_SPEEDTEST = "Start SpeedTest";
    public static final String LABEL_START_SPEEDTEST = "Quando il cliente avvia lo speed Test";
    public static final String LABEL_NEXXT_START_SPEEDTEST = "Quando il cliente avvia lo speed Test NeXXt";
    public static final String LABEL_SEVEN_START_SPEEDTEST = "Quando il cliente avvia lo speed Test Seven";

    //NEXXT DYNAMIC CARD
    public static final String ACTION_NEXXT_RANDOM_DYNAMIC_CARD = "RandomDynamicCard";
    public static final String ACTION_NEXXT_DYNAMIC_CARD_BACKUP_SHP = "BackupSHP";
    public static final String ACTION_NEXXT_DYNAMIC_CARD_NEXXT_ACCOUNT_LINKING = "NexxtAccountLinking";
    public static final String ACTION_NEXXT_DYNAMIC_CARD_BOOSTER_INSTALL = "BoosterInstall";
    public static final String ACTION_NEXXT_DYNAMIC_CARD_BOOSTER_ACCOUNT_LINKING = "BoosterAccountLinking";
    public static final String ACTION_NEXXT_DYNAMIC_CARD_APP2APPLINKING = "App2AppLinking";
    public static final String CATEGORY_NEXXT_DYNAMIC_CARD = "NeXXt Dynamic Card";


    //WIDGET
    public static final String CATEGORY_WIDGET = "Widget";
    public static final String ACTION_WIDGET_INSTALL = "Widget Install Action";
    public static final String ACTION_WIDGET_UNINSTALL = "Widget Uninstall Action";
    public static final String LABEL_WIDGET_INSTALL = "Quanti clienti installano il Widget";
    public static final String LABEL_WIDGET_UNINSTALL = "Quanti clienti disinstallano il Widget";

    //PUSH TO REVIEW
    public static final String SCREEN_PUSH_TO_REVIEW = "Invito al Feedback";
    public static final String CATEGORY_FEEDBACK = "PushToRating";
    /**
     * Each value starts with " - ". sendFeedbackReview sends its action argument unchanged as the
     * event action under CATEGORY_FEEDBACK, with no event name, so the full text seen in Matomo is
     * whatever string the caller passes.
     */
    public static final String ACTION_PUSH_TO_RATING_POSITIVE = " - Positive";
    public static final String ACTION_PUSH_TO_RATING_DISMISS = " - Dismiss";
    public static final String ACTION_PUSH_TO_RATING_REMIND_LATER = " - Remind later";
    public static final String ACTION_PUSH_TO_RATING_TECHNICAL_ISSUE = " - Negative - technical issue";
    public static final String ACTION_PUSH_TO_RATING_APP_ISSUE = " - Negative - app issue";

    //INVOICES
    public static final String CATEGORY_INVOICE = "Invoice Action";
    /**
     * These four values are exactly the cases matched by getLabelFromInvoiceType.
     * sendInvoicesTracking appends " click" to them for the event action, so "Pay invoice" is sent
     * as "Pay invoice click".
     */
    public static final String PAY_INVOICE = "Pay invoice";
    public static final String DOWNLOAD_INVOICE_DETAIL = "Download invoice detail";
    public static final String DOWNLOAD_INVOICE_HTML = "Download invoice html";
    public static final String DOWNLOAD_INVOICE_PDF = "Download invoice pdf";

    //MENU
    public static final String CATEGORY_MENU = "Menu Action";

    //WATCH APP
    public static final String CATEGORY_WATCH = "Watch App";
    public static final String ACTION_WATCH_INSTALL = "Watch App Install Action";
    public static final String LABEL_WATCH_INSTALL = "Quanti clienti installano App Watch";

    //WOW FI
    public static final String CATEGORY_WOWFI = "WOW FI Action";
    public static final String ACTION_WOWFI_MAP_SEARCH = "Search on WOW FI map";
    public static final String LABEL_WOWFI_MAP_SEARCH = "Quando il cliente effettua una ricerca sulla mappa WOW FI";

    //BOOSTER INSTALLATION
    public static final String CATEGORY_BOOSTER_INSTALLATION = "Installazione Booster";
    public static final String ACTION_BOOSTER_INSTALLATION_TECH = "Scelta tecnologia";
    public static final String ACTION_BOOSTER_INSTALLATION_MODE = "Scelta modalità";
    public static final String ACTION_BOOSTER_INSTALLATION_QR = "Lettura QR";
    public static final String ACTION_BOOSTER_INSTALLATION_OK = "Installazione OK";
    public static final String ACTION_BOOSTER_INSTALLATION_KO = "Installazione KO";
    public static final String ACTION_BOOSTER_INSTALLATION_OK_OPTIMIZE = "Installazione OK Ottimizza";
    public static final String ACTION_BOOSTER_NEW_BOOSTER = "Nuovo Booster installato";
    public static final String LABEL_BOOSTER_INSTALLATION_GET_ERROR = "errore chiamata getEasyMeshNodes";
    public static final String LABEL_BOOSTER_INSTALLATION_NOT_FOUND = "Booster non trovato";
    public static final String LABEL_BOOSTER_INSTALLATION_SET_ERROR = "errore chiamata setMeshInstall";
    public static final String LABEL_BOOSTER_INSTALLATION_QR_OK = "Esito OK";
    public static final String LABEL_BOOSTER_INSTALLATION_QR_KO_CAMERA = "Esito KO - Errore fotocamera";
    public static final String LABEL_BOOSTER_INSTALLATION_QR_KO_FORMAT = "Esito KO - Errore formato";
    public static final String LABEL_BOOSTER_INSTALLATION_TECH_WIFI = "WiFi";
    public static final String LABEL_BOOSTER_INSTALLATION_TECH_ETHERNET = "Ethernet";
    public static final String LABEL_BOOSTER_INSTALLATION_MODE_NEAR = "WPS";
    public static final String LABEL_BOOSTER_INSTALLATION_MODE_FAR = "Lettura QR";
    public static final String SCREEN_BOOSTER_INSTALLATION_LED = "Installazione Booster - Selezione Led";
    public static final String SCREEN_BOOSTER_INSTALLATION_10_MIN = "Installazione Booster - Attendi 10 minuti";
    public static final String SCREEN_BOOSTER_INSTALLATION_15_MIN = "Installazione Booster - Attendi 15 minuti";
    public static final String SCREEN_BOOSTER_INSTALLATION_5GHZ = "Installazione Booster - Attivazione 5Ghz";
    public static final String SCREEN_BOOSTER_INSTALLATION_LED_GREEN_REBOOT = "Installazione Booster - Riavvia Internet Box";
    public static final String SCREEN_BOOSTER_INSTALLATION_WPS_START = "Installazione Booster - WPS Start";
    public static final String SCREEN_BOOSTER_INSTALLATION_WPS_END = "Installazione Booster - WPS Finish";
    public static final String SCREEN_BOOSTER_INSTALLATION_WPS_ERROR_START = "Installazione Booster - WPS Start KO WiFi";
    public static final String SCREEN_BOOSTER_INSTALLATION_WPS_ERROR_END = "Installazione Booster - WPS Finish KO WiFi";

    static {
        // Runs once, on the first use of the class. MyTelnotor.getGlobalContext() must already
        // return a context at that moment. If it is null, the chained getResources call throws,
        // class initialization fails, and every later use of AnalyticsManager fails too. The
        // resource id R.bool.tracking_analytics_enabled must exist in the app's resources.
        isPiwikTrackingEnabled = MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.tracking_analytics_enabled);
    }

    /**
     * Records one screen view: sends it to Matomo when tracking is on and the name is non-null,
     * then always inserts a local screen-view record via the repository.
     */
    public static void trackScreenView(String screenName) {


        // Logged before the gate, so the debug line appears even when tracking is disabled or
        // screenName is null.
        DLog.d(TAG, "trackScreenView -> " + screenName);
        // A null screenName skips only the Matomo hit; the repository insert below still runs with
        // that null.
        if (isPiwikTrackingEnabled && screenName != null) {
            // The global context must be the MyTelnotor application object, otherwise this cast
            // throws ClassCastException.
            MyTelnotor app = (MyTelnotor) MyTelnotor.getGlobalContext();
            Tracker t = app.getDefaultTracker();
            org.matomo.sdk.extra.TrackHelper category = org.matomo.sdk.extra.TrackHelper.track();
            // The builder held in category gets dimension 1 set to "true" or "false" from
            // SessionManager's isSkyMobile, then screen(screenName) creates the screen-view hit,
            // which with(t) sends through the default tracker.
            category.dimension(1, (SessionManager.getInstance().isSkyMobile() ? "true" : "false")).screen(screenName).with(t);
        }

        // Runs outside the flag check, so the local record is written for every call, including
        // calls with tracking disabled.
        MyTelnotor.getRepository().insertScreenViewEventRecord(screenName);
    }

    /**
     * Same flow as trackScreenView, but the Matomo hit also carries dimension 16 from
     * getDimension16. The debug line reuses the "trackScreenView" text, so the log does not tell
     * the two methods apart.
     */
    public static void trackScreenViewBooster(String screenName) {


        DLog.d(TAG, "trackScreenView -> " + screenName);
        if (isPiwikTrackingEnabled && screenName != null) {
            MyTelnotor app = (MyTelnotor) MyTelnotor.getGlobalContext();
            Tracker t = app.getDefaultTracker();
            // Dimension 16 is computed on every enabled call from the current session, so a
            // session switch between calls is reflected immediately.
            org.matomo.sdk.extra.TrackHelper.track().dimension(16, getDimension16())
                    .dimension(1, (SessionManager.getInstance().isSkyMobile() ? "true" : "false"))
                    .screen(screenName).with(t);

        }

        // As in trackScreenView, the repository record is written regardless of the tracking flag
        // or a null name.
        MyTelnotor.getRepository().insertScreenViewEventRecord(screenName);
    }

    /**
     * Turns a menu entry into a screen view named after its label, prefixed with the parent's
     * label when a parent is given.
     */
    public static void trackScreenMenuItem(MenuItem menuItem, MenuItem parentItem) {
        // The flag is checked here before delegating. When tracking is disabled, menu screens
        // therefore get no local repository record, unlike direct trackScreenView calls. A null
        // item or a null or empty label also records nothing.
        if (isPiwikTrackingEnabled && menuItem != null && menuItem.getLabel() != null && !menuItem.getLabel().isEmpty()) {
            String labelScreen = menuItem.getLabel();
            if (parentItem != null) {
                // Only the child label is validated. A parent whose label is null yields "null -
                // X" through string concatenation. Example: parent "Assistenza", item "Guide"
                // gives "Assistenza - Guide".
                labelScreen = parentItem.getLabel() + " - " + labelScreen;
            }
            // Delegates to trackScreenView, which checks the flag again, logs, sends the hit and
            // inserts the local record.
            trackScreenView(labelScreen);
        }
    }

    /**
     * Sends a "Menu Action" click event for a home menu entry. The category literal has the same
     * text as CATEGORY_MENU.
     */
    public static void sendHomeMenuTracking(MenuItem homeMenuItem, MenuItem parentItem) {
        // Same guard as trackScreenMenuItem: nothing is sent or logged if tracking is off or the
        // item has no non-empty label.
        if (isPiwikTrackingEnabled && homeMenuItem != null && homeMenuItem.getLabel() != null && !homeMenuItem.getLabel().isEmpty()) {
            String labelScreen = homeMenuItem.getLabel();
            if (parentItem != null) {
                labelScreen = parentItem.getLabel() + " - " + labelScreen;
            }
            MyTelnotor app = (MyTelnotor) MyTelnotor.getGlobalContext();
            Tracker t = app.getDefaultTracker();
            // Every event-sending method calls setOptOut(false) on the tracker before building the event.
            // The screen-view methods do not.
            t.setOptOut(false);

            // The event action uses only the item's own label, while the event name uses the
            // combined label. Example: parent "Profilo", item "Dettagli" gives action "Dettagli
            // click" and name "Quanti clienti cliccano su Profilo - Dettagli".
            org.matomo.sdk.extra.TrackHelper.track()
                    .dimension(1, (SessionManager.getInstance().isSkyMobile() ? "true" : "false"))
                    .event("Menu Action", homeMenuItem.getLabel() + " click")
                    .name("Quanti clienti cliccano su " + labelScreen)
                    .with(t);

            // Logs the combined label rather than the action actually sent, and only when tracking
            // is enabled.
            DLog.d(TAG, "Menu Action " + labelScreen + " click");

        }
    }

    /**
     * Generic event like the three-argument sendEventTracking, but also sets dimension 16 from
     * getDimension16. label becomes the event name; no value is attached.
     */
    public static void sendEventTrackingBooster(String category, String action, String label) {
        if (isPiwikTrackingEnabled) {
            MyTelnotor app = (MyTelnotor) MyTelnotor.getGlobalContext();
            Tracker t = app.getDefaultTracker();
            t.setOptOut(false);
            org.matomo.sdk.extra.TrackHelper.track()
                    .dimension(16, getDimension16())
                    .dimension(1, (SessionManager.getInstance().isSkyMobile() ? "true" : "false"))
                    .event(category, action).name(label).with(t);
        }

        // Logged whether or not tracking is enabled, so debug output shows events that were never
        // sent.
        DLog.d(TAG, category + " - " + action + " - " + label);
    }

    /**
     * Event with a numeric value; otherwise identical to the three-argument overload.
     */
    public static void sendEventTracking(String category, String action, String label, long value) {
        if (isPiwikTrackingEnabled) {
            MyTelnotor app = (MyTelnotor) MyTelnotor.getGlobalContext();
            Tracker t = app.getDefaultTracker();
            t.setOptOut(false);
            // The long value is cast to float for the Matomo event value. Floats represent
            // integers exactly only up to 16,777,216, so 16,777,217 is sent as 16,777,216; the
            // debug line below prints the original long.
            org.matomo.sdk.extra.TrackHelper.track()
                    .dimension(1, (SessionManager.getInstance().isSkyMobile() ? "true" : "false"))
                    .event(category, action).name(label).value((float) value).with(t);
        }

        DLog.d(TAG, category + " - " + action + " - " + label + " - " + value);
    }

    /**
     * Event without a value: category and action form the event, label is set as its name, and
     * dimension 1 is the only custom dimension.
     */
    public static void sendEventTracking(String category, String action, String label) {
        if (isPiwikTrackingEnabled) {
            MyTelnotor app = (MyTelnotor) MyTelnotor.getGlobalContext();
            Tracker t = app.getDefaultTracker();
            t.setOptOut(false);
            org.matomo.sdk.extra.TrackHelper.track()
                    .dimension(1, (SessionManager.getInstance().isSkyMobile() ? "true" : "false"))
                    .event(category, action).name(label).with(t);
        }

        DLog.d(TAG, category + " - " + action + " - " + label);
    }

    /**
     * Sends a CATEGORY_FEEDBACK event with the given action and no name or value. Unlike the other
     * event methods, it writes no debug line.
     */
    public static void sendFeedbackReview(String action) {
        if (isPiwikTrackingEnabled) {
            MyTelnotor app = (MyTelnotor) MyTelnotor.getGlobalContext();
            Tracker t = app.getDefaultTracker();
            t.setOptOut(false);
            org.matomo.sdk.extra.TrackHelper.track()
                    .dimension(1, (SessionManager.getInstance().isSkyMobile() ? "true" : "false"))
                    .event(AnalyticsManager.CATEGORY_FEEDBACK, action).with(t);
        }
    }

    /**
     * Sends an invoice click event: the action gets " click" appended and the name comes from
     * getLabelFromInvoiceType.
     */
    public static void sendInvoicesTracking(String action) {
        if (isPiwikTrackingEnabled) {
            MyTelnotor app = (MyTelnotor) MyTelnotor.getGlobalContext();
            Tracker t = app.getDefaultTracker();
            t.setOptOut(false);
            // getLabelFromInvoiceType is only reached when tracking is on; an action that is not
            // one of the four invoice constants is sent with an empty name.
            org.matomo.sdk.extra.TrackHelper.track()
                    .dimension(1, (SessionManager.getInstance().isSkyMobile() ? "true" : "false"))
                    .event(AnalyticsManager.CATEGORY_INVOICE, action + " click").name(getLabelFromInvoiceType(action))
                    .with(t);
        }
        // Logs category and raw action whether or not anything was sent.
        DLog.d(TAG, AnalyticsManager.CATEGORY_INVOICE + " " + action);
    }

    /**
     * Maps each of the four invoice action constants to its Italian label. A string switch calls
     * hashCode on its argument, so a null action throws NullPointerException here.
     */
    private static String getLabelFromInvoiceType(String action) {
        switch (action) {
            case AnalyticsManager.PAY_INVOICE:
                return "Quanti clienti cliccano per pagare una fattura";
            case AnalyticsManager.DOWNLOAD_INVOICE_DETAIL:
                return "Quanti clienti cliccano per visualizzare il dettaglio di una fattura";
            case AnalyticsManager.DOWNLOAD_INVOICE_HTML:
                return "Quanti clienti cliccano per visualizzare la navigabile di una fattura";
            case AnalyticsManager.DOWNLOAD_INVOICE_PDF:
                return "Quanti clienti cliccano per visualizzare la sintesi di una fattura";
            default:
                // Any other action, including a different case or spacing, gets an empty label.
                return "";
        }
    }


    /**
     * Sends one "Login" event whose outcome is carried both in the action ("Login OK" or "Login
     * KO") and in custom dimensions. The dimensions that are set depend on success.
     */
    public static void sendLoginEvent(boolean success, LoginType loginType, AuthScope scope, boolean isSos, int pratiche) {
        if (isPiwikTrackingEnabled) {
            MyTelnotor app = (MyTelnotor) MyTelnotor.getGlobalContext();
            Tracker t = app.getDefaultTracker();
            t.setOptOut(false);
            org.matomo.sdk.extra.TrackHelper builder = org.matomo.sdk.extra.TrackHelper
                    .track();
            // Dimensions 10 and 15 are always set. getValueForLoginType runs even on failure, so
            // loginType must be non-null for every call while tracking is on.
            builder.dimension(10, success ? "OK" : "KO")
                    .dimension(15, getValueForLoginType(loginType));
            // Dimensions 11, 12 and 6 are added only on success, so a failed login carries just
            // 10, 15 and 1. isSos, pratiche and scope are ignored on failure, and scope may then
            // be null.
            if (success) {
                // pratiche is sent as its decimal string, so 3 becomes "3". scope must be non-null
                // here because equals is called on it; any value other than AuthScope.full is
                // reported as "light".
                builder.dimension(11, isSos ? "true" : "false")
                        .dimension(12, String.valueOf(pratiche))
                        .dimension(6, scope.equals(AuthScope.full) ? "full" : "light");
            }

            // Dimension 1 is set last, after the success-dependent ones, using the same
            // isSkyMobile mapping as every other send.
            builder.dimension(1, (SessionManager.getInstance().isSkyMobile() ? "true" : "false"));
            // The event has only category and action, with no name or value; with(t) sends the
            // assembled hit.
            builder.event("Login", success ? "Login OK" : "Login KO").with(t);
        }

        // The debug line carries no outcome details and is written even with tracking disabled.
        DLog.d(TAG, "sendLoginEvent");
    }

    /**
     * Maps LoginType to the text sent in dimension 15. STANDARD gives "Credenziali", EMAIL gives
     * "EMail" and USIM gives "USIM". Any other constant gives an empty string, and a null
     * loginType throws NullPointerException at the switch.
     */
    private static String getValueForLoginType(LoginType loginType) {
        switch (loginType) {
            case STANDARD:
                return "Credenziali";
            case EMAIL:
                return "EMail";
            case USIM:
                return "USIM";
            default:
                return "";
        }
    }

    // Value of custom dimension 16: the NeXXt modem release
    private static String getDimension16() {
        // Checked first, so a session that reports both isNexxtOne and isSeven is labelled "Nexxt
        // One".
        if (SessionManager.getInstance().isNexxtOne()) {
            return "Nexxt One";
        }
        // Reached only when isNexxtOne is false.
        if (SessionManager.getInstance().isSeven()) {
            return "Seven";
        }
        // Fallback whenever neither check is true, including sessions that are not tied to either
        // modem. Every Booster hit therefore carries some value in dimension 16.
        return "Nexxt";
    }
}
