/*
 * Most reports open an action with Dynatrace.enterAction, attach named values, and leave it at
 * once, through reportAction or the error and cache-hit methods. The login start methods instead
 * return the entered action wrapped in MyDTXAction, left open for the caller, who may add a cache
 * hit with reportErrorCacheHitByAction and must leave it. Null texts are sent as empty strings
 * through valueOf. tagVisit is the one report made without an action.
 */
package it.telnotor.myfastweb.utils;

import com.dynatrace.android.agent.DTXAction;
import com.dynatrace.android.agent.Dynatrace;

import it.telnotor.myfastweb.model.MyDTXAction;
import it.telnotor.myfastweb.model.enums.LoginType;

/**
 * Reports to Dynatrace: errors of the server calls (each as a user action named after the call,
 * with the technical detail and the message shown to the user as values), fallback-cache hits,
 * the login actions and the session tags.
 */
public class DynatraceUtils {

    /**
     * Action names as they appear in Dynatrace; the SmartAgent ones are shared by their OK and KO
     * reports, which differ only in the Result value.
     */
    private static final String ACTION_OAM_LOGIN = "Login OAM";
    private static final String ACTION_FASTCLOUD_LOGIN = "Login FastCloud";
    private static final String ACTION_LOGIN_OK = "Login OK";
    private static final String ACTION_CACHE_LOGIN_OK = "Login OK (cache)";
    private static final String ACTION_LOGIN_SECONDARY_OK = "Login Secondary User OK";
    private static final String ACTION_LOGIN_FWA_OK = "Login FWA OK";
    private static final String ACTION_SMART_AGENT_BATTERY_PERMISSIONS = "SmartAgent - Battery permissions";
    private static final String ACTION_SMART_AGENT_PERMISSIONS = "SmartAgent - Permissions";
    private static final String ACTION_SMART_AGENT_URL = "SmartAgent - Upload URL";

    /**
     * Keys of the values attached to the actions.
     */
    private static final String VALUE_ERROR_DETAILS = "Error details";
    private static final String VALUE_ERROR_MESSAGE = "Error message";
    private static final String VALUE_CACHE_HIT = "Cache hit";
    private static final String VALUE_MAINTENANCE = "Maintenance";
    private static final String VALUE_RESULT = "Result";
    private static final String OK = "OK";
    private static final String KO = "KO";

    private DynatraceUtils() {
    }

    private static String valueOf(Object value) {
        // Null becomes "" so reportValue never gets null; other objects go through String.valueOf.
        return value == null ? "" : String.valueOf(value);
    }

    private static void reportAction(String actionName, String valueName, String value) {
        // Values can be attached only while the action is open, so enter, report and leave must
        // come in this order.
        DTXAction action = Dynatrace.enterAction(actionName);
        action.reportValue(valueName, valueOf(value));
        action.leaveAction();
    }

    /**
     * One failed server call: the detail is the technical text, the message what the user saw.
     */
    public static void reportError(String actionName, String errorDetails, String errorMessage, int errorCode) {
        // The action name is guarded too, as a null name becomes "".
        DTXAction action = Dynatrace.enterAction(valueOf(actionName));
        action.reportValue(VALUE_ERROR_DETAILS, valueOf(errorDetails));
        action.reportValue(VALUE_ERROR_MESSAGE, valueOf(errorMessage));
        // The message also names the error event, which carries the code.
        action.reportError(valueOf(errorMessage), errorCode);
        action.leaveAction();
    }

    /**
     * A failure with only one text, which is both the detail and the message.
     */
    public static void reportError(String actionName, String errorMessage, int errorCode) {
        // reportError("X", "Timeout", 500) sends "Timeout" as both the detail and the message.
        reportError(actionName, errorMessage, errorMessage, errorCode);
    }

    /**
     * A failed call answered from the fallback cache; isMaintenance tells whether the failure was
     * a maintenance code, url which cached request was served.
     */
    public static void reportErrorCacheHit(String actionName, boolean isMaintenance, String errorMessage, int errorCode, String url) {
        DTXAction action = Dynatrace.enterAction(valueOf(actionName));
        // The action is left here, unlike in reportErrorCacheHitByAction.
        reportCacheHit(action, isMaintenance, errorMessage, errorCode, url);
        action.leaveAction();
    }

    /**
     * Like reportErrorCacheHit, on an action already entered; the caller leaves it.
     */
    public static void reportErrorCacheHitByAction(MyDTXAction myAction, boolean isMaintenance, String errorMessage, int errorCode, String url) {
        // A missing wrapper or action reports nothing rather than throwing.
        if (myAction != null && myAction.getDtxAction() != null) {
            reportCacheHit(myAction.getDtxAction(), isMaintenance, errorMessage, errorCode, url);
        }
    }

    private static void reportCacheHit(DTXAction action, boolean isMaintenance, String errorMessage, int errorCode, String url) {
        action.reportValue(VALUE_CACHE_HIT, valueOf(url));
        // The flag is sent as "true" or "false".
        action.reportValue(VALUE_MAINTENANCE, String.valueOf(isMaintenance));
        action.reportError(valueOf(errorMessage), errorCode);
    }

    public static MyDTXAction startOAMLoginAction(LoginType loginType) {
        // The login type's enum name is appended after " - "; with no type the plain name is used.
        String actionName = loginType != null ? ACTION_OAM_LOGIN + " - " + loginType.name() : ACTION_OAM_LOGIN;
        // The action stays open; the caller must leave it through the returned wrapper.
        return new MyDTXAction(Dynatrace.enterAction(actionName), actionName);
    }

    public static MyDTXAction startFastCloudLoginAction() {
        return new MyDTXAction(Dynatrace.enterAction(ACTION_FASTCLOUD_LOGIN), ACTION_FASTCLOUD_LOGIN);
    }

    public static void reportLoginOk() {
        reportAction(ACTION_LOGIN_OK, VALUE_RESULT, OK);
    }

    public static void reportCacheLoginOk() {
        reportAction(ACTION_CACHE_LOGIN_OK, VALUE_RESULT, OK);
    }

    public static void reportLoginSecondaryOk() {
        reportAction(ACTION_LOGIN_SECONDARY_OK, VALUE_RESULT, OK);
    }

    public static void reportLoginFwaOk() {
        reportAction(ACTION_LOGIN_FWA_OK, VALUE_RESULT, OK);
    }

    public static void reportSmartAgentBatteryPermissionsOK() {
        reportAction(ACTION_SMART_AGENT_BATTERY_PERMISSIONS, VALUE_RESULT, OK);
    }

    public static void reportSmartAgentBatteryPermissionsKO() {
        reportAction(ACTION_SMART_AGENT_BATTERY_PERMISSIONS, VALUE_RESULT, KO);
    }

    public static void reportSmartAgentPermissionsOK() {
        reportAction(ACTION_SMART_AGENT_PERMISSIONS, VALUE_RESULT, OK);
    }

    public static void reportSmartAgentPermissionsKO() {
        reportAction(ACTION_SMART_AGENT_PERMISSIONS, VALUE_RESULT, KO);
    }

    public static void reportSmartAgentURLRequest() {
        // The request and its outcome are separate actions under the same name.
        reportAction(ACTION_SMART_AGENT_URL, VALUE_RESULT, "Request");
    }

    public static void reportSmartAgentURLResponseOK() {
        reportAction(ACTION_SMART_AGENT_URL, VALUE_RESULT, OK);
    }

    public static void reportSmartAgentURLResponseKO(String errorMessage, int errorCode) {
        // The detail is always "KO"; the message passed in is the error's message.
        reportError(ACTION_SMART_AGENT_URL, KO, errorMessage, errorCode);
    }

    /**
     * Tags the visit with the user, so the session can be found by account.
     */
    public static void tagVisit(String user) {
        // Ties the whole session to the user instead of adding an action.
        Dynatrace.identifyUser(user);
    }

    public static void tagAccount(String billingAccountId) {
        // Each tag is a short action of its own whose value carries the id; null is sent as "".
        reportAction("Tag Account", "Account", billingAccountId);
    }

    public static void sendBillingAccount(String billingAccountId) {
        reportAction("Billing Account", "Billing Account", billingAccountId);
    }

    public static void tagScope(String scope) {
        reportAction("Tag Scope", "Scope", scope);
    }

    public static void tagRete(String networkType) {
        reportAction("Tag Rete", "Rete", networkType);
    }

    public static void tagMsisdn(String msisdn) {
        reportAction("Tag Msisdn", "Msisdn", msisdn);
    }

    public static void tagCodFisPIva(String codFisPIva) {
        reportAction("Tag CodFis/PIva", "CodFis/PIva", codFisPIva);
    }
}
