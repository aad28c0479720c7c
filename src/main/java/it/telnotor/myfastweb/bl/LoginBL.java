/*
 * Runs the app's login flows and reports each outcome to the OAMLoginCallbacks owner. Typed,
 * stored and SIM-based credentials all go through the OamAuthLib singleton. A non-email success
 * queues an OAM login request, then stores the preferred billing account in a background task,
 * then fetches the user profile. An email success stores its tokens and queues a user-service
 * check, and the owner continues through evaluateGetFwaOrDspUserProfile. Volley and library
 * listeners reach the instance through weak references and call the private handle* methods, which
 * share mutable state: the login type, two Dynatrace actions, timing fields and the last profile
 * requests. A failed profile fetch can fall back to a cached profile, and the remaining failures
 * pass through a lock-guarded counter on a background thread.
 */
package it.telnotor.myfastweb.bl;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Cache;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dynatrace.android.agent.Dynatrace;
import com.google.gson.Gson;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.LoginLightCallbacks;
import it.telnotor.myfastweb.bl.callbacks.LogoutCallbacks;
import it.telnotor.myfastweb.bl.callbacks.OAMLoginCallbacks;
import it.telnotor.myfastweb.bl.callbacks.WafListener;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.BiometricManager;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.MyDTXAction;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.model.enums.LoginFieldError;
import it.telnotor.myfastweb.model.enums.LoginType;
import it.telnotor.myfastweb.model.enums.PasswordFlags;
import it.telnotor.myfastweb.model.enums.SocialType;
import it.telnotor.myfastweb.model.enums.TraceLoginStatus;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.DecryptTokenRequest;
import it.telnotor.myfastweb.networking.request.GetUserProfileRequest;
import it.telnotor.myfastweb.networking.request.LogoutRequest;
import it.telnotor.myfastweb.networking.request.OamLoginRequest;
import it.telnotor.myfastweb.networking.request.PGWRequest;
import it.telnotor.myfastweb.networking.request.SetPrivacyAsSeenRequest;
import it.telnotor.myfastweb.networking.request.TraceLoginRequest;
import it.telnotor.myfastweb.networking.response.DecryptTokenResponse;
import it.telnotor.myfastweb.networking.response.GetUserProfileData;
import it.telnotor.myfastweb.networking.response.GetUserProfileResponse;
import it.telnotor.myfastweb.networking.response.OamLoginData;
import it.telnotor.myfastweb.networking.response.OamLoginResponse;
import it.telnotor.myfastweb.networking.response.PGWResponse;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.nexxt.bl.DspManager;
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa;
import it.telnotor.myfastweb.nexxt.bl.callbacks.CheckUserServiceCallback;
import it.telnotor.myfastweb.nexxt.bl.callbacks.DspLoginCallback;
import it.telnotor.myfastweb.nexxt.bl.callbacks.GetFwaUserProfileCallback;
import it.telnotor.myfastweb.nexxt.model.CheckUserServiceData;
import it.telnotor.myfastweb.nexxt.model.DspLoginData;
import it.telnotor.myfastweb.nexxt.model.GetFwaUserProfileData;
import it.telnotor.myfastweb.nexxt.networking.requests.CheckUserServiceRequest;
import it.telnotor.myfastweb.nexxt.networking.requests.DspLoginRequest;
import it.telnotor.myfastweb.nexxt.networking.requests.GetFwaUserprofileRequest;
import it.telnotor.myfastweb.nexxt.networking.response.CheckUserServiceResponse;
import it.telnotor.myfastweb.nexxt.networking.response.DspLoginResponse;
import it.telnotor.myfastweb.nexxt.networking.response.GetFwaUserProfileResponse;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.widget.utils.WearableUtils;
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils;
import it.tellemex.oamauthlib.OamAuthLib;
import it.tellemex.oamauthlib.model.EmailToken;
import it.tellemex.oamauthlib.model.Token;
import it.tellemex.oamauthlib.model.itf.OamAuthenticationListener;
import it.tellemex.oamauthlib.model.itf.OamCredentialsListener;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LoginBL
        implements
        LogoutCallbacks,
        WafListener
{
    private static final String TAG = LoginBL.class.getName();
    /**
     * Separate log tag for duration messages, so login timing can be filtered apart from the
     * ordinary TAG output.
     */
    private static final String TIMING = "LOGIN_TIMING";

    /**
     * Codes the handlers branch on: 21 makes handleOAMAuthFailed call onOamSetupError and return,
     * 1 and 44 pick the no-internet message in getOamErrorMessage, and 63004 picks the
     * wrong-credentials message and, for Google-sourced credentials, turns smart lock off.
     */
    private static final int ERROR_OAM_SETUP = 21;
    private static final int ERROR_HOST_NOT_REACHABLE = 1;
    private static final int ERROR_NO_CONNECTION = 44;
    private static final int ERROR_CREDENTIALS = 63004;

    /**
     * Public so owners can recognise them in onLoginFailed. The first is never a server code; it
     * is passed when a profile fetch fails under the light scope. 802 is a parsed profile error
     * code that is forwarded unchanged, ahead of any cache fallback.
     */
    public static final int ERROR_USIM_USER_PROFILE = -123456789;
    public static final int ERROR_VULA_USER_PROFILE = 802;

    /**
     * The login-count key gets the current billing account id appended, so each account keeps its
     * own counter in the shared preferences.
     */
    private static final String SHARED_PREF_AUTOLOGIN_SOCIAL = "shared_pref_autologin_social";
    private static final String SHARED_PREF_LOGIN_COUNT = "shared_pref_login_count";

    /**
     * Static, so one lock serialises the counter update in LoginKoRunnable across every LoginBL
     * instance, not only within one.
     */
    private static final Object loginLock = new Object();

    /**
     * Receives every result of the flows here; the constructor requires it non-null and nothing
     * reassigns it.
     */
    private final OAMLoginCallbacks callbacks;
    /**
     * Set only through the public setters. handleDspLoginFailed, handleDspLoginResponse and
     * handleGetFwaUserProfileResponse dereference their callback without a null check, so the
     * owner must set it before starting those flows.
     */
    private CheckUserServiceCallback mCheckUserServiceCallback;
    private DspLoginCallback mDspCallback;
    private GetFwaUserProfileCallback mGetFwaUserProfileCallback;

    /**
     * When non-null at the time OAM tokens arrive, checkSocialLoginAttempt saves it as the
     * auto-login preference and then clears it; an OAM failure clears it without saving.
     */
    private SocialType loginSocialAttempt = null;

    /**
     * The OAM action is started by doStandardLogin, doUpgradeAuthLevel and doPGWRequest, and
     * several handlers call getDtxAction on it without a null check, so every OAM-related path
     * must begin at one of those. The other action is started in onOAMTokenReceived or doDspLogin
     * and is null-checked in most handlers.
     */
    private MyDTXAction uemActionFastCloud;
    private MyDTXAction uemActionOAM;

    /**
     * Durations in milliseconds, filled by traceOAMElapsed and traceFastCloudElapsed and sent with
     * each trace record. resetElapsed zeroes them after a success or an OAM failure.
     */
    private int elapsedOAM = 0;
    private int elapsedFastCloud = 0;

    private boolean isFromGoogleCredentials;
    private boolean isFromFingerprintBtn;
    private boolean isFromPasswordAccessAfterFingerprintFails;

    /**
     * Clears the social auto-login preference and falls back to the network-type check; onDestroy
     * removes any pending post of it from the handler.
     */
    private final Runnable autoLoginSocialTimeout = () -> {
        clearAutoLoginSocialEnabled();
        doCheckNetworkType();
    };

    /**
     * Stored by saveCredentials once validation passes. On failed traces the username becomes the
     * device id, and both values are offered for smart-lock saving after an OAM success.
     */
    private String lastUsername;
    private String lastPassword;
    private LoginType loginType;
    /**
     * Reset to zero when a new back-end step begins; LoginKoRunnable reads the OK count and
     * increments the KO count under loginLock.
     */
    private int loginOkCounter = 0;
    private int loginKoCounter = 0;
    /**
     * Epoch milliseconds: the OAM start and overall start are set together in
     * traceLoginOAMStarted, and the other is set when a profile request begins.
     */
    private long loginOamStart;
    private long loginFastCloudStart;
    private long loginStartTimestamp;
    /**
     * Kept after queuing so that the failure handler can look up the same cache key and parse a
     * fallback copy of the profile.
     */
    private GetUserProfileRequest lastGetUserProfileRequest;
    /**
     * Filled by onAuthenticationEmailSuccess; the touch-id flows log out when the access token is
     * null, and doGetFwaUserProfileRequest sends both tokens.
     */
    private String mEmailAccessToken;
    private String mEmailMasterToken;
    /**
     * Token map from the latest non-email OAM success, stored before the weak-reference check;
     * handleOamLoginOk reads its USERTOKEN entry for the widget and wearable.
     */
    private Map<String, Token> successfullAuthenticationMap = new HashMap<>();
    /**
     * Set when a cached profile replaces a live one, so handleLoginFinished reports a cache login
     * instead of a live login.
     */
    private boolean isCachedLogin = false;

    /**
     * While true, doGetUserProfileRequest opens the light-login web view instead of fetching the
     * profile; resumeLoginLight clears it and retries.
     */
    private boolean isLoginLight = false;

    private final OamAuthLib oamAuthLib;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so LoginBL must be
     * created on a thread with a Looper, normally the main thread.
     */
    private final Handler handler = new Handler();

    /**
     * loginType starts as STANDARD, and that is the type tagged on the first OAM action, because
     * doStandardLogin starts the action before choosing the new type.
     */
    public LoginBL(@NonNull OAMLoginCallbacks callbacks) {
        this.oamAuthLib = OamAuthLib.Companion.getInstance();
        this.callbacks = callbacks;
        this.lastPassword = null;
        this.loginType = LoginType.STANDARD;
    }

    /**
     * Persists the pending social login type only on a successful OAM step, then always clears the
     * field so the next attempt starts without it.
     */
    private void checkSocialLoginAttempt() {
        if (loginSocialAttempt != null)
            setAutoLoginSocialEnabled(loginSocialAttempt);

        loginSocialAttempt = null;
    }

    /**
     * Uses apply(), so the removal reaches disk asynchronously while in-memory reads already see
     * it.
     */
    protected static void clearAutoLoginSocialEnabled() {
        MyTelnotor.getSharedPrefs().edit().remove(SHARED_PREF_AUTOLOGIN_SOCIAL).apply();
    }

    /**
     * Called at the start of doStandardLogin. Passing a null callback means the removal result is
     * not observed; any exception from the WebView cookie store is logged and the login continues.
     */
    @SuppressWarnings("deprecation")
    private static void clearCookies() {
        try {
            CookieManager.getInstance().removeAllCookies(null);
        } catch (Exception e) {
            DLog.d(TAG, e.getMessage(), e);
        }
    }

    /**
     * Fallback when stored credentials are unavailable. On Wi-Fi it reports onLoginFailed(-1,
     * true, true, null) at once; on mobile data with a matching SIM on a phone it tries SIM
     * authentication through the PGW request; otherwise it picks the service-unavailable message
     * when a network exists and the no-internet message when none does. The second argument is
     * false only when the fingerprint button started the attempt.
     */
    private void doCheckNetworkType() {
        DLog.d(TAG, "doCheckNetworkType");
        if (isWifiConnected()) {
            DLog.d(TAG, "Wifi connected");
            callbacks.onLoginFailed(-1, true, true, null);
        } else {
            DLog.d(TAG, "Wifi not connected");
            if (Utils.isSim4GTelnotor() && !MyTelnotor.isTablet()) {
                DLog.d(TAG, "Telnotor 4g SIM inserted, try USIM Auth");
                doPGWRequest();
            } else {
                DLog.d(TAG, "No Telnotor 4g SIM inserted");
                String errorMsg = Utils.isNetworkAvailable(MyTelnotor.getGlobalContext()) ?
                        MyTelnotor.getGlobalContext().getString(R.string.err_service_unavailable) : MyTelnotor.getGlobalContext().getString(R.string.err_no_internet_connection);
                callbacks.onLoginFailed(-1, !isFromFingerprintBtn, true, errorMsg);
            }
        }
    }

    /**
     * The same listener object receives both success and error; its result is forwarded to
     * mCheckUserServiceCallback through the handleCheckUserService methods.
     */
    private void doCheckUserServiceRequest(String faveAtrustAccessToken, CheckUserServiceListener listener) {
        CheckUserServiceRequest request = new CheckUserServiceRequest(
                faveAtrustAccessToken,
                listener,
                listener
        );
        MyTelnotor.getNetworkManger().addToRequestQueue(request, CheckUserServiceRequest.class.getSimpleName());
    }

    /**
     * Second step of SIM login: the token obtained from the PGW request is sent for decryption,
     * and DecryptTokenListener starts doUsimAuth on success.
     */
    private void doDecryptTokenRequest(String encryptedToken) {
        DLog.d(TAG, "doDecryptTokenRequest");
        DecryptTokenListener listener = new DecryptTokenListener(this);
        DecryptTokenRequest request = new DecryptTokenRequest(encryptedToken, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DecryptTokenRequest.class.getName());
    }

    /**
     * Resets the KO/OK counters and opens a new back-end Dynatrace action before leaving the OAM
     * action, so uemActionOAM must already be non-null. The login type becomes EMAIL so traces and
     * analytics label this path correctly.
     */
    private void doDspLogin(String accessToken, DspLoginListener listener) {
        DLog.d(TAG, "doDspLogin");
        loginOkCounter = 0;
        loginKoCounter = 0;
        uemActionFastCloud = DynatraceUtils.startFastCloudLoginAction();
        this.uemActionOAM.getDtxAction().leaveAction();
        this.loginType = LoginType.EMAIL;
        DspLoginRequest request = new DspLoginRequest(accessToken, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DspLoginRequest.class.getSimpleName());
    }

    /**
     * Collects app, OS and device details with the preferred billing account and posts them with
     * the OAM tokens. The master token is URL-encoded as UTF-8, for example "a+b/c=" becomes
     * "a%2Bb%2Fc%3D"; if encoding throws, the raw value is sent. The reply arrives at
     * UserProfileListener as GET_OAM_LOGIN.
     */
    private void doFastCloudLogin(@NonNull Token accessToken, @NonNull Token masterToken) {
        DLog.d(TAG, "doFastCloudLogin");
        String appOs = "Android";
        String appOsVersion = Utils.getAndroidVersion();
        String appVersion = Utils.getAppVersion(MyTelnotor.getGlobalContext());
        String registrationId = SessionManager.getInstance().getAppRegistrationId();
        String devId = Utils.getDeviceId();
        String devManufacturer = Utils.getDeviceManufacturer();
        String devIpAddress = Utils.getIPAddress(true);
        String favBillingAccount = SessionManager.getInstance().getFaveBillingAccountID();
        String masterTokenValue = masterToken.getValue();
        try {
            masterTokenValue = URLEncoder.encode(masterToken.getValue(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            DLog.e(TAG, "Failed to encode mastertoken", e);
        }

        UserProfileListener listener = new UserProfileListener(this);
        OamLoginRequest request = new OamLoginRequest(
                accessToken.getValue(),
                masterTokenValue,
                favBillingAccount,
                appOs,
                appOsVersion,
                appVersion,
                registrationId,
                devId,
                devManufacturer,
                devIpAddress,
                listener,
                listener
        );
        MyTelnotor.getNetworkManger().addToRequestQueue(request, OamLoginRequest.class.getName());
    }

    /**
     * Returns 0 when no billing account is current; otherwise reads the per-account key, e.g.
     * account id "A1" reads "shared_pref_login_countA1" with default 0.
     */
    public static int doGetLoginCount() {
        BillingAccount current = SessionManager.getInstance().getCurrentBillingAccount();
        if (current != null) {
            return MyTelnotor.getSharedPrefs().getInt(SHARED_PREF_LOGIN_COUNT + current.getId(), 0);
        } else {
            return 0;
        }
    }

    /**
     * In light mode it only opens the web view. Otherwise it starts the back-end timer and builds
     * the request. When the request asks for the fallback cache, a parsed cached profile is used
     * only if a back-end action exists to report the cache hit against; otherwise the maintenance
     * message and code go to the failure handler, and the network is not queried.
     */
    private void doGetUserProfileRequest(String favBillingAccount, AuthScope scope) {

        if (isLoginLight)
        {
            loginLightOpenWebview();
            return;
        }

        traceLoginFastCloudStarted();
        UserProfileListener listener = new UserProfileListener(this);
        lastGetUserProfileRequest = new GetUserProfileRequest(
                favBillingAccount,
                scope,
                listener,
                listener
        );

        if (lastGetUserProfileRequest.shouldCallFromFallbackCache()) {
            final Maintenance checkStatus = MaintenanceManager.getInstance().getCheckMaintenanceStatus();
            Cache.Entry entry = MyTelnotor.getNetworkManger().getFallbackResponse(lastGetUserProfileRequest.getCacheKey());
            if (entry != null && entry.data != null) {
                GetUserProfileData userProfileData = lastGetUserProfileRequest.getCachedData(entry.data);
                if (userProfileData != null) {
                    if (this.uemActionFastCloud != null) {
                        this.isCachedLogin = true;
                        DynatraceUtils.reportErrorCacheHitByAction(this.uemActionFastCloud, true, checkStatus.getMessage(), checkStatus.getCode(), lastGetUserProfileRequest.getUrl());
                        handleGetUserProfileResponse(userProfileData, true);
                        return;
                    }
                }
            }
            // no usable cached profile: report the failure without querying the network
            handleGetUserProfileResponseFailed(checkStatus.getMessage(), checkStatus.getMessage(), String.valueOf(checkStatus.getCode()));
        } else
            MyTelnotor.getNetworkManger().addToRequestQueue(lastGetUserProfileRequest, GetUserProfileRequest.class.getName(), true);
    }

    /**
     * Read-modify-write: with a stored count of 3 it writes 4. No billing account means nothing is
     * written.
     */
    private static void doIncrementLoginCount() {
        BillingAccount current = SessionManager.getInstance().getCurrentBillingAccount();
        if (current != null) {
            int telnotorLoginCount = doGetLoginCount();
            MyTelnotor.getSharedPrefs().edit().putInt(SHARED_PREF_LOGIN_COUNT + current.getId(), telnotorLoginCount + 1).apply();
        }
    }

    /**
     * Starts the OAM action with the current loginType, which at this point is still the value
     * from before doUsimAuth switches it to USIM.
     */
    private void doPGWRequest() {
        DLog.d(TAG, "doPGWRequest");
        this.uemActionOAM = DynatraceUtils.startOAMLoginAction(this.loginType);
        PGWListener listener = new PGWListener(this);
        PGWRequest request = new PGWRequest(listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, PGWRequest.class.getName());
    }

    /**
     * On success the trace is keyed by the account id; on failure by the last username, or "na"
     * when none was entered. The billing account comes from the FWA session for FWA users and from
     * the current account otherwise. The result is only logged, so a failed trace never affects
     * the login.
     */
    private void doTraceLogin(TraceLoginStatus traceLoginStatus, String errMsg, final String errCode) {
        String deviceId;
        if (traceLoginStatus.equals(TraceLoginStatus.OK)) {
            deviceId = SessionManager.getInstance().getUniqueAccountId();
        } else {
            deviceId = lastUsername != null ? lastUsername : "na";
        }
        String deviceModel = null;
        String deviceIP = Utils.getIPAddress(true);
        long time = System.currentTimeMillis();
        String description = null;
        String date = Constants.formatDateTrace.format(new Date(time));
        String billingAccountId = null;
        if (SessionManager.getInstance().isFwaUser()) {
            if (SessionManagerFwa.INSTANCE.getBillingAccountId() != null) {
                billingAccountId = SessionManagerFwa.INSTANCE.getBillingAccountId();
            }
        } else {
            if (SessionManager.getInstance().getCurrentBillingAccount() != null) {
                billingAccountId = SessionManager.getInstance().getCurrentBillingAccount().getId();
            }
        }

        DLog.i(TAG, "doTraceLogin: " + deviceId + ", " + deviceModel + ", " + this.loginType + ", " + traceLoginStatus + ", " + elapsedOAM + ", " + elapsedFastCloud + ", " + errCode + ", " + errMsg);

        TraceLoginRequest request = new TraceLoginRequest(
                "Android".toUpperCase(),
                this.loginType,
                deviceId,
                deviceModel,
                billingAccountId,
                deviceIP,
                date,
                traceLoginStatus,
                elapsedOAM,
                elapsedFastCloud,
                -1,
                errMsg,
                errCode,
                description,
                response -> DLog.d(TAG, "onResponse (doTraceLogin): " + response.toString()),
                error -> DLog.d(TAG, "onErrorResponse: " + (error != null ? error.getMessage() : "null"))
        );
        MyTelnotor.getNetworkManger().addToRequestQueue(request);
    }

    /**
     * Setting USIM here makes handleOAMAuthFailed report the fixed "(USIM)" message with code 603.
     * traceLoginOAMStarted restarts both the OAM and the overall timers. If the library rejects
     * the token with IllegalArgumentException, the owner gets onLoginFailed(-1, true, true, null).
     */
    private void doUsimAuth(String decryptedToken) {
        this.loginType = LoginType.USIM;
        DLog.d(TIMING, "Dynatrace: Start OAM Login Action");
        traceLoginOAMStarted();

        try {
            oamAuthLib.loginUSIM(decryptedToken, new OamLibAuthListener(this));
        } catch (IllegalArgumentException e) {
            DLog.d(TAG, e.getMessage());
            callbacks.onLoginFailed(-1, true, true, null);
        }
    }

    /**
     * Maps library error ids to user messages: 1 or 44 give no-internet, 63004 gives incorrect
     * credentials, and any other id, such as -99 or 21, gives service-unavailable.
     */
    private String getOamErrorMessage(int errId) {
        int msgRes = R.string.err_service_unavailable;
        if (errId == ERROR_HOST_NOT_REACHABLE || errId == ERROR_NO_CONNECTION)
            msgRes = R.string.err_no_internet_connection;
        if (errId == ERROR_CREDENTIALS)
            msgRes = R.string.err_credentials_incorrect;
        return MyTelnotor.getGlobalContext().getString(msgRes);
    }

    /**
     * Null-safe forwarding: without a registered callback the result is dropped.
     */
    private void handleCheckUserServiceFailed(String messageToShow, String originalMessage, String errorCode) {
        if (this.mCheckUserServiceCallback != null) {
            this.mCheckUserServiceCallback.onCheckUserServiceFailed(messageToShow, originalMessage, errorCode);
        }
    }

    private void handleCheckUserServiceSuccess(CheckUserServiceData data) {
        if (this.mCheckUserServiceCallback != null) {
            this.mCheckUserServiceCallback.onCheckUserServiceSucceeded(data);
        }
    }

    /**
     * Reports a fixed Dynatrace error with code 602, then passes the HTTP status, or -99 when
     * there is none, to the owner.
     */
    private void handleDecryptTokenError(int errCode) {
        DLog.d(TAG, "handleDecryptTokenError");
        DynatraceUtils.reportError("Login OAM (USIM)", "Decrypt Token Error (USIM)", 602);
        callbacks.onLoginFailed(errCode, true, true, null);
    }

    /**
     * Continues the SIM chain; the decrypted token is handed to the auth library.
     */
    private void handleDecryptTokenSuccess(String decryptedToken) {
        DLog.d(TAG, "handleDecryptTokenSuccess");
        doUsimAuth(decryptedToken);
    }

    /**
     * Requires setDspCallback to have been called.
     */
    private void handleDspLoginFailed(String messageToShow, String originalMessage, String errorCode) {
        this.mDspCallback.onDspLoginFailed(messageToShow, originalMessage, errorCode);
    }

    private void handleDspLoginResponse(DspLoginData data) {
        this.mDspCallback.onDspLoginSucceeded(data);
    }

    /**
     * On failure it first tries the cached copy of the last FWA request. A cache hit is delivered
     * as a success and flagged as a cached login, then reported against the back-end action: codes
     * 54 and 55 with true and the request URL, any other code with false and no URL, and nothing
     * when no action exists. A non-numeric code becomes -1. Without a cached profile the failure
     * goes to LoginKoRunnable as KO_FASTCLOUD.
     */
    private void handleGetFwaUserProfileFailed(String messageToShow, String originalMessage, String errorCode) {
        if (lastGetFwaUserProfileRequest != null) {
            Cache.Entry entry = MyTelnotor.getNetworkManger().getFallbackResponse(lastGetFwaUserProfileRequest.getCacheKey());
            if (entry != null && entry.data != null) {
                GetFwaUserProfileData userProfileData = lastGetFwaUserProfileRequest.getCachedData(entry.data);
                if (userProfileData != null) {
                    this.isCachedLogin = true;
                    handleGetFwaUserProfileResponse(userProfileData);
                    int errCode = -1;
                    if (errorCode != null) {
                        try {
                            errCode = Integer.parseInt(errorCode);
                        } catch (NumberFormatException e) {
                            DLog.e(TAG, e.getMessage());
                        }
                    }
                    if (this.uemActionFastCloud == null) {
                        return;
                    }
                    if (errCode != 54 && errCode != 55) {
                        DynatraceUtils.reportErrorCacheHitByAction(this.uemActionFastCloud, false, originalMessage, errCode, null);
                    } else {
                        DynatraceUtils.reportErrorCacheHitByAction(this.uemActionFastCloud, true, originalMessage, errCode, lastGetFwaUserProfileRequest.getUrl());
                    }
                    return;
                }
            }
            AsyncTask.execute(new LoginKoRunnable(TraceLoginStatus.KO_FASTCLOUD, messageToShow, originalMessage, errorCode));
        } else {
            AsyncTask.execute(new LoginKoRunnable(TraceLoginStatus.KO_FASTCLOUD, messageToShow, originalMessage, errorCode));
        }
    }

    /**
     * Stops the back-end timer as a success and closes the action before notifying; requires
     * setGetFwaUserProfileCallback.
     */
    private void handleGetFwaUserProfileResponse(GetFwaUserProfileData data) {
        traceFastCloudElapsed(true);
        if (uemActionFastCloud != null) {
            uemActionFastCloud.getDtxAction().leaveAction();
        }
        mGetFwaUserProfileCallback.onGetFwaUserProfileSucceeded(data);
    }

    /**
     * Expects OamLoginData already stored in SessionManager; DecryptUserPreferredAccount stores
     * it, and the touch-id path checks for it first. The cached and live paths both end here, with
     * fromCache telling them apart.
     */
    private void handleGetUserProfileResponse(GetUserProfileData data, boolean fromCache) {
        traceFastCloudElapsed(true);
        if (uemActionFastCloud != null) {
            uemActionFastCloud.getDtxAction().leaveAction();
        }

        OamLoginData loginData = SessionManager.getInstance().getOamLoginData();
        SessionManager.getInstance().setCurrentLoginData(data, fromCache);

        // getPasswordFlags is null-checked before it is compared with the weak-password value.
        // That branch stops before handleLoginFinished, so no success trace, count increment or
        // onLoginSucceeded happens; the owner continues from onWeakPasswordDetected.
        if (loginData.getPasswordFlags() != null && loginData.getPasswordFlags() == PasswordFlags.WEAK_PASSWORD.getValue()) {
            SessionManager.getInstance().setName(data.getUserFullName());
            SessionManager.getInstance().setSurname(data.getUserFullName());
            SessionManager.getInstance().setUsername(data.getUniqueAccountId());
            callbacks.onWeakPasswordDetected();
        } else {
            // This branch requires a non-null preferred billing account in the profile and a
            // current billing account in the session, since both are dereferenced without checks.
            WidgetProviderUtils.saveActualBillingAccountIdAndLinesForWidget(MyTelnotor.getGlobalContext(), data.getFaveBillingAccount().getId(), data.getFaveBillingAccount().getMobileLines());
            WearableUtils.sendLines(MyTelnotor.getGlobalContext(), data.getFaveBillingAccount().getId(), new Gson().toJson(data.getFaveBillingAccount().getMobileLines()));
            DynatraceUtils.tagVisit(SessionManager.getInstance().getUniqueAccountId());
            DynatraceUtils.tagAccount(SessionManager.getInstance().getCurrentBillingAccount().getId());
            DynatraceUtils.sendBillingAccount(SessionManager.getInstance().getCurrentBillingAccount().getId());

            handleLoginFinished();
        }
    }

    /**
     * Checked in order: a parsed code of 802 is forwarded as is; a light scope reports
     * ERROR_USIM_USER_PROFILE; otherwise the cached profile is tried. For example "802" gives
     * onLoginFailed(802, false, false, message), while "abc" fails to parse, stays null and moves
     * on to the next checks. Cache hits report to Dynatrace the same way as the FWA handler.
     */
    private void handleGetUserProfileResponseFailed(String messageToShow, String originalMessage, String errorCode) {
        Integer errorCodeInt = null;
        if (errorCode != null) {
            try {
                errorCodeInt = Integer.parseInt(errorCode);
            } catch (NumberFormatException e) {
                DLog.e(TAG, e.getMessage());
            }
        }

        if (errorCodeInt != null && errorCodeInt == ERROR_VULA_USER_PROFILE) {
            callbacks.onLoginFailed(errorCodeInt, false, false, originalMessage);
        } else if (SessionManager.getInstance().getScope() == AuthScope.light) {
            callbacks.onLoginFailed(ERROR_USIM_USER_PROFILE, false, false, originalMessage);
        } else if (lastGetUserProfileRequest != null) {
            Cache.Entry entry = MyTelnotor.getNetworkManger().getFallbackResponse(lastGetUserProfileRequest.getCacheKey());
            if (entry != null && entry.data != null) {
                GetUserProfileData userProfileData = lastGetUserProfileRequest.getCachedData(entry.data);
                if (userProfileData != null) {
                    this.isCachedLogin = true;
                    handleGetUserProfileResponse(userProfileData, true);
                    int errCode = -1;
                    if (errorCode != null) {
                        try {
                            errCode = Integer.parseInt(errorCode);
                        } catch (NumberFormatException e) {
                            DLog.e(TAG, e.getMessage());
                        }
                    }
                    if (this.uemActionFastCloud == null) {
                        return;
                    }
                    if (errCode != 54 && errCode != 55) {
                        DynatraceUtils.reportErrorCacheHitByAction(this.uemActionFastCloud, false, originalMessage, errCode, null);
                    } else {
                        DynatraceUtils.reportErrorCacheHitByAction(this.uemActionFastCloud, true, originalMessage, errCode, lastGetUserProfileRequest.getUrl());
                    }
                    return;
                }
            }
            // No cached profile: the failure is counted and reported from a background thread.
            AsyncTask.execute(new LoginKoRunnable(TraceLoginStatus.KO_FASTCLOUD, messageToShow, originalMessage, errorCode));
        } else {
            AsyncTask.execute(new LoginKoRunnable(TraceLoginStatus.KO_FASTCLOUD, messageToShow, originalMessage, errorCode));
        }
    }

    /**
     * Runs on the AsyncTask thread that started LoginKoRunnable, so callbacks.onLoginFailed is
     * called off the main thread. A null errorCode becomes -1 and "-99" becomes -99. It traces,
     * sends analytics, clears social auto-login and reports with both flags false.
     */
    private void handleLoginFailed(TraceLoginStatus traceLoginStatus, String messageToShow, String originalMessage, String errorCode) {
        if (traceLoginStatus == TraceLoginStatus.KO_FASTCLOUD) {
            traceFastCloudElapsed(false);
        }
        int errCode = -1;
        if (errorCode != null) {
            errCode = Integer.parseInt(errorCode);
        }

        if (this.uemActionFastCloud != null) {
            this.uemActionFastCloud.getDtxAction().reportError(originalMessage, errCode);
            String actionName = this.uemActionFastCloud.getActionName();
            if (originalMessage != null) {
                actionName += " - " + originalMessage;
            }
            Dynatrace.reportError(actionName, errCode);
            this.uemActionFastCloud.getDtxAction().leaveAction();
            doTraceLogin(traceLoginStatus, originalMessage, errorCode);
            AnalyticsManager.sendLoginEvent(false, this.loginType, null, false, 0);
        }

        doTraceLogin(traceLoginStatus, originalMessage, errorCode);
        AnalyticsManager.sendLoginEvent(false, this.loginType, null, false, 0);
        clearAutoLoginSocialEnabled();
        callbacks.onLoginFailed(errCode, false, false, messageToShow);
    }

    /**
     * Logs the total time since loginStartTimestamp, sends an OK trace with "na" fields, and sends
     * analytics with the mobile-line count, 0 when no account exists. The Dynatrace report depends
     * on isCachedLogin, then elapsed values reset and the per-account count rises before the owner
     * is told.
     */
    private void handleLoginFinished() {
        DLog.i(TIMING, "Finished Login");
        DLog.i(TIMING, "Login duration:" + (System.currentTimeMillis() - loginStartTimestamp) + "ms ");

        doTraceLogin(TraceLoginStatus.OK, "na", "na");
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        AuthScope scope = SessionManager.getInstance().getScope();
        AnalyticsManager.sendLoginEvent(true, this.loginType, scope, billingAccount != null && billingAccount.isOnlyMobile(), billingAccount != null ? billingAccount.getMobileLines().size() : 0);
        if (!this.isCachedLogin) {
            DynatraceUtils.reportLoginOk();
        } else {
            DynatraceUtils.reportCacheLoginOk();
        }

        resetElapsed();
        doIncrementLoginCount();
        SessionManager.getInstance().setSameLogin(true);

        callbacks.onLoginSucceeded(false, scope);
    }

    /**
     * Code 21 goes to onOamSetupError and returns before any trace. Other codes are traced as
     * KO_OAM and reported against the OAM action, which must exist. A USIM login always reports
     * the fixed message with 603; other logins report the library message and code.
     */
    private void handleOAMAuthFailed(int errorCode, String message) {
        DLog.d(TAG, "handleOAMAuthFailed: " + errorCode);
        DynatraceUtils.tagRete(Utils.getNetworkType(MyTelnotor.getGlobalContext()));

        if (errorCode == ERROR_OAM_SETUP) {
            callbacks.onOamSetupError();
            return;
        }

        doTraceLogin(TraceLoginStatus.KO_OAM, message, String.valueOf(errorCode));
        resetElapsed();

        final boolean isUsimLogin = this.loginType != null && this.loginType.equals(LoginType.USIM);

        if (isUsimLogin) {
            this.uemActionOAM.getDtxAction().reportError("OAM Login Error (USIM)", 603);
            String actionName = this.uemActionOAM.getActionName() + " - " + "OAM Login Error (USIM)";
            Dynatrace.reportError(actionName, 603);
        } else {
            this.uemActionOAM.getDtxAction().reportError(message, errorCode);
            String actionName = this.uemActionOAM.getActionName();
            if (message != null) {
                actionName += " - " + message;
            }
            Dynatrace.reportError(actionName, errorCode);
        }

        // True for USIM logins or fingerprint-button attempts; passed as the second onLoginFailed
        // argument.
        final boolean hasUserTappedFingerprintFromFull = isUsimLogin || this.isFromFingerprintBtn;
        String friendlyMessageToShow;
        // Wrong credentials that came from Google's store set enabled_smart_lock to 0, which makes
        // the -1 check in onAuthenticationSuccess false on later logins, so the smart-lock offer
        // is not repeated.
        if (errorCode == ERROR_CREDENTIALS && isFromGoogleCredentials) {
            MyTelnotor.getSharedPrefs().edit().putInt("enabled_smart_lock", 0).apply();
            friendlyMessageToShow = MyTelnotor.getGlobalContext().getString(R.string.login_smart_lock_login_fail);
        } else {
            friendlyMessageToShow = getOamErrorMessage(errorCode);
        }

        callbacks.onLoginFailed(errorCode, hasUserTappedFingerprintFromFull, true, friendlyMessageToShow);
        this.loginSocialAttempt = null;
    }

    /**
     * Requires both the USERTOKEN and USERTOKEN::OAMMT entries. If either is missing, it fails
     * with code -99 and the service-unavailable text; -99 is not the setup code, so it is traced
     * and reported.
     */
    private void handleOamAuthSuccess(Map<String, Token> map) {
        DLog.d(TAG, "handleOamAuthSuccess");
        Token oamToken = map.get("USERTOKEN");
        Token oamMasterToken = map.get("USERTOKEN::OAMMT");
        if (oamToken == null || oamMasterToken == null) {
            DLog.e(TAG, "Token is null");
            handleOAMAuthFailed(Integer.parseInt("-99"), MyTelnotor.getGlobalContext().getString(R.string.err_service_unavailable));
        } else {
            DLog.d(TAG, "Token not null");
            this.onOAMTokenReceived(oamToken, oamMasterToken);
        }
    }

    /**
     * Only stops the OAM timer with the given result; the action itself is closed by the caller.
     */
    private void handleOamLoginFinished(boolean hasSuccessfullyLoggedIn) {
        DLog.d(TIMING, "Dynatrace: End OAM Login Action");
        traceOAMElapsed(hasSuccessfullyLoggedIn);
    }

    /**
     * Passes the access token to the home-screen widget and the wearable before the
     * billing-account task runs, so both receive it even if the profile step later fails.
     */
    private void handleOamLoginOk(OamLoginData data) {
        if (successfullAuthenticationMap != null) {
            Token oamToken = successfullAuthenticationMap.get("USERTOKEN");
            if (oamToken != null) {
                WidgetProviderUtils.saveTokenForWidgetRequest(MyTelnotor.getGlobalContext(), oamToken.getValue());
                WearableUtils.sendToken(MyTelnotor.getGlobalContext(), oamToken.getValue());
            }
        }
        DecryptUserPreferredAccount decryptUserPreferredAccount = new DecryptUserPreferredAccount(this, data);
        decryptUserPreferredAccount.execute();
    }

    /**
     * KO_FASTCLOUD always notifies in LoginKoRunnable, so this failure always reaches the owner.
     */
    private void handleOamLoginResponseFailed(String messagesToShow, String original, String errorCode) {
        DLog.d(TAG, "handleOamLoginResponseFailed with messagesToShow: " + "\n" + messagesToShow + "; original: " + original + "\n errorCode: " + errorCode);
        AsyncTask.execute(new LoginKoRunnable(TraceLoginStatus.KO_FASTCLOUD, messagesToShow, original, errorCode));
    }

    /**
     * HTTP status 416 is reported as a PGW authentication error with 600, and any other status,
     * including -99, as a generic PGW error with 601. uemActionOAM comes from doPGWRequest.
     */
    private void handlePGWError(int errCode) {
        if (errCode == 416) {
            this.uemActionOAM.getDtxAction().reportError("P-GW Authentication Error (USIM)", 600);
            String actionName = this.uemActionOAM.getActionName() + " - " + "P-GW Authentication Error (USIM)";
            Dynatrace.reportError(actionName, 600);
        } else {
            this.uemActionOAM.getDtxAction().reportError("P-GW Generic Error (USIM)", 601);
            String actionName = this.uemActionOAM.getActionName() + " - " + "P-GW Generic Error (USIM)";
            Dynatrace.reportError(actionName, 601);
        }
        callbacks.onLoginFailed(errCode, true, true, null);
    }

    private void handlePGWSuccess(String encryptedToken) {
        DLog.d(TAG, "handlePGWSuccess: encryptedToken -> " + encryptedToken);
        doDecryptTokenRequest(encryptedToken);
    }

    /**
     * Connected means the radio is enabled and the supplicant has completed association; a missing
     * WifiManager or a disabled radio returns false.
     */
    public static boolean isWifiConnected() {
        boolean connected = false;
        WifiManager wifiManager = (WifiManager) MyTelnotor.getGlobalContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            int wifiState = wifiManager.getWifiState();
            DLog.d(TAG, "Wifi state: " + wifiState);
            if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                final SupplicantState supplicantState = wifiManager.getConnectionInfo().getSupplicantState();
                connected = supplicantState.equals(SupplicantState.COMPLETED);
            }
        }
        return connected;
    }

    /**
     * Only owners that implement LoginLightCallbacks get the web view. For others the call does
     * nothing and the login stops here without a callback.
     */
    private void loginLightOpenWebview() {
        if (this.callbacks instanceof LoginLightCallbacks) {
            ((LoginLightCallbacks) this.callbacks).loginLightOpenWebview();
        }
    }

    /**
     * Order matters: the social attempt is saved and the counters reset before the back-end action
     * starts, and the OAM action is left only after the request is queued.
     */
    private void onOAMTokenReceived(@NonNull Token oamToken, @NonNull Token oamMasterToken) {
        DynatraceUtils.tagRete(Utils.getNetworkType(MyTelnotor.getGlobalContext()));
        DLog.d(TAG, "OAM Token received");
        DLog.d(TAG, "OAM Master Token received");
        checkSocialLoginAttempt();
        loginOkCounter = 0;
        loginKoCounter = 0;

        uemActionFastCloud = DynatraceUtils.startFastCloudLoginAction();
        doFastCloudLogin(oamToken, oamMasterToken);
        uemActionOAM.getDtxAction().leaveAction();
    }

    /**
     * Stored credentials re-enter the normal path with both flags false: not a retry after a
     * fingerprint failure and not from Google's store.
     */
    private void onRememberMeSuccess(String username, String password) {
        DLog.d(TAG, "onRememberMeSuccess(" + username + ")");
        doStandardLogin(
                username,
                password,
                false,
                false
        );
    }

    private void resetElapsed() {
        elapsedOAM = 0;
        elapsedFastCloud = 0;
    }

    private void saveCredentials(String username, String password) {
        this.lastUsername = username;
        this.lastPassword = password;
    }

    private static void setAutoLoginSocialEnabled(SocialType type) {
        MyTelnotor.getSharedPrefs()
                .edit()
                .putString(SHARED_PREF_AUTOLOGIN_SOCIAL, type.toString())
                .apply();
    }

    /**
     * Truncated to int: start 1000 and end 1420 give 420 ms. The start value comes from
     * traceLoginFastCloudStarted.
     */
    private void traceFastCloudElapsed(boolean hasSuccessfullyLoggedIn) {
        long loginFastCloudEnd = System.currentTimeMillis();
        DLog.i(TIMING, "Finished Fastcloud Login:" + loginFastCloudEnd);
        DLog.i(TIMING, "Result: " + (hasSuccessfullyLoggedIn ? "OK" : "KO"));
        elapsedFastCloud = (int) (loginFastCloudEnd - loginFastCloudStart);
        DLog.i(TIMING, "Fastcloud Login Duration:" + elapsedFastCloud + "ms ");
    }

    private void traceLoginFastCloudStarted() {
        DLog.i(TIMING, "Started Fastcloud Login");
        loginFastCloudStart = System.currentTimeMillis();
    }

    /**
     * Both timers share one timestamp, so the overall duration logged at the end includes the OAM
     * step.
     */
    private void traceLoginOAMStarted() {
        DLog.i(TIMING, "traceLoginOAMStarted");
        loginStartTimestamp = System.currentTimeMillis();
        loginOamStart = loginStartTimestamp;
    }

    /**
     * Same computation for the OAM step: start 5000 and end 5850 give elapsedOAM 850.
     */
    private void traceOAMElapsed(boolean hasSuccessfullyLoggedIn) {
        long loginOamEnd = System.currentTimeMillis();
        DLog.i(TIMING, "Finished OAM Login:" + loginOamEnd);
        DLog.i(TIMING, "Result: " + (hasSuccessfullyLoggedIn ? "OK" : "KO"));
        elapsedOAM = (int) (loginOamEnd - loginOamStart);
        DLog.i(TIMING, "OAM Login Duration:" + elapsedOAM + "ms ");
    }

    /**
     * Callers must pass non-null strings because lengths are read directly. Empty username is
     * reported before empty password, and only the first problem is reported.
     */
    public boolean areCredentialsValid(String username, String password) {
        if (username.length() == 0) {
            callbacks.onUsernameInvalid(LoginFieldError.USERNAME_EMPTY);
            return false;
        }

        if (password.length() == 0) {
            callbacks.onPasswordInvalid(LoginFieldError.PASSWORD_EMPTY);
            return false;
        }

        // Accepts letters, digits and _ . ' & , - @; for example "user_01" passes, while "a b"
        // passes only if Utils.isEmailCompliant accepts it.
        if (!username.matches("^[a-zA-Z0-9_.\\'\\&\\,\\-\\@]+$") && !Utils.isEmailCompliant(username)) {
            callbacks.onUsernameInvalid(LoginFieldError.USERNAME_NOT_VALID);
            return false;
        }

        return true;
    }

    /**
     * The flag is stored before the library call because doCheckNetworkType reads it when no
     * stored credentials exist; a rejected call falls back to that network check synchronously.
     */
    public void doCheckRememberMe(boolean isFromFingerprintBtn) {
        try {
            this.isFromFingerprintBtn = isFromFingerprintBtn;
            oamAuthLib.getStoredCredentials(new OamLibCredentialsListener(this));
        } catch (IllegalArgumentException e) {
            DLog.e(TAG, e.getMessage());
            onRememberMeFailed();
        }
    }

    /**
     * Without an email access token there is nothing to check, so the session is logged out
     * instead.
     */
    public void doCheckUserServiceFromTouchIdFlow() {
        if (mEmailAccessToken != null) {
            WeakReference<LoginBL> ref = new WeakReference<>(this);
            LoginBL bl = ref.get();
            if (bl != null) {
                CheckUserServiceListener listener = new CheckUserServiceListener(bl);
                doCheckUserServiceRequest(mEmailAccessToken, listener);
            }
        } else {
            this.doLogout();
        }
    }

    /**
     * Same guard as the user-service check; a present token leads to doDspLogin, which also leaves
     * the OAM action, so that action must exist.
     */
    public void doDspLoginFromTouchIdFlow() {
        if (mEmailAccessToken != null) {
            WeakReference<LoginBL> ref = new WeakReference<>(this);
            LoginBL bl = ref.get();
            if (bl != null) {
                DspLoginListener listener = new DspLoginListener(bl);
                doDspLogin(mEmailAccessToken, listener);
            }
        } else {
            this.doLogout();
        }
    }


    /**
     * Kept so handleGetFwaUserProfileFailed can read the cache key and URL of the same request.
     */
    private GetFwaUserprofileRequest lastGetFwaUserProfileRequest;

    /**
     * Uses the email tokens stored at authentication and marks the login as EMAIL. The
     * fallback-cache handling matches doGetUserProfileRequest: a cached profile is used only when
     * a back-end action exists to report against; otherwise the maintenance status is sent to the
     * failure handler.
     */
    public void doGetFwaUserProfileRequest() {

        traceLoginFastCloudStarted();
        GetFwaUserProfileListener listener = new GetFwaUserProfileListener(this);
        lastGetFwaUserProfileRequest = new GetFwaUserprofileRequest(
                mEmailAccessToken,
                mEmailMasterToken,
                listener,
                listener
        );
        this.loginType = LoginType.EMAIL;

        if (lastGetFwaUserProfileRequest.shouldCallFromFallbackCache()) {
            final Maintenance checkStatus = MaintenanceManager.getInstance().getCheckMaintenanceStatus();
            Cache.Entry entry = MyTelnotor.getNetworkManger().getFallbackResponse(lastGetFwaUserProfileRequest.getCacheKey());
            if (entry != null && entry.data != null) {
                GetFwaUserProfileData userProfileData = lastGetFwaUserProfileRequest.getCachedData(entry.data);
                if (userProfileData != null) {
                    if (this.uemActionFastCloud != null) {
                        this.isCachedLogin = true;
                        DynatraceUtils.reportErrorCacheHitByAction(this.uemActionFastCloud, true, checkStatus.getMessage(), checkStatus.getCode(), lastGetFwaUserProfileRequest.getUrl());
                        handleGetFwaUserProfileResponse(userProfileData);
                        return;
                    }
                }
            }
            // no usable cached profile: report the failure without querying the network
            handleGetFwaUserProfileFailed(checkStatus.getMessage(), checkStatus.getMessage(), String.valueOf(checkStatus.getCode()));
        } else
            MyTelnotor.getNetworkManger().addToRequestQueue(lastGetFwaUserProfileRequest, GetFwaUserprofileRequest.class.getSimpleName(), true);
    }


    /**
     * Session data is cleared before the request, so the local logout stands even if the server
     * call fails. Only a successful reply notifies the owner through LogoutListener.
     */
    public void doLogout() {
        SessionManager.getInstance().clearLoginData();
        LogoutListener listener = new LogoutListener();
        LogoutRequest request = new LogoutRequest(
                listener,
                listener
        );
        MyTelnotor.getNetworkManger().addToRequestQueue(request, UserProfileListener.class.getName());
    }

    /**
     * Results are only logged; the owner is not told whether the flag was saved.
     */
    public void doSetPrivacyAsSeen() {
        SetPrivacyAsSeenRequest request = new SetPrivacyAsSeenRequest(
                response -> DLog.d(TAG, "onResponse" + response),
                error -> DLog.d(TAG, "onErrorResponse" + error)
        );
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetPrivacyAsSeenRequest.class.getName());
    }

    /**
     * On validation failure, areCredentialsValid has already notified the owner, and only the
     * fingerprint-retry flag was changed. Email-shaped usernames use the email login, whose
     * success arrives at onAuthenticationEmailSuccess; others use the standard login, whose
     * success arrives at onAuthenticationSuccess. A rejected argument fails with -299.
     */
    public void doStandardLogin(String username, String password, boolean isFromPasswordAccessAfterFingerprintFails, boolean isFromGoogleCredentials) {
        DLog.d(TAG, "doStandardLogin: " + username);
        this.isFromPasswordAccessAfterFingerprintFails = isFromPasswordAccessAfterFingerprintFails;
        if (areCredentialsValid(username, password)) {
            clearCookies();
            DynatraceUtils.tagVisit(username);
            DLog.d(TIMING, "Dynatrace: Start OAM Login Action");
            this.uemActionOAM = DynatraceUtils.startOAMLoginAction(this.loginType);
            saveCredentials(username, password);

            try {
                traceLoginOAMStarted();
                final OamLibAuthListener listener = new OamLibAuthListener(this);
                // Must run before the login call because the success and failure handlers read
                // isFromGoogleCredentials.
                listener.isFromGoogleCredentials(isFromGoogleCredentials);
                if (Utils.isEmailCompliant(username)) {
                    this.loginType = LoginType.EMAIL;
                    oamAuthLib.loginWithEmail(username, password, true, listener);
                } else {
                    this.loginType = LoginType.STANDARD;
                    oamAuthLib.loginWithCredentials(username, password, true, listener);
                }
            } catch (IllegalArgumentException e) {
                DLog.d(TAG, e.getMessage());
                handleOAMAuthFailed(-299, MyTelnotor.getGlobalContext().getString(R.string.login_credentials_invalid));
            }

            DLog.i(TIMING, "Starting OAM Login");
        }
    }

    /**
     * Repeats the library login without validation, cookie clearing, saving credentials or
     * starting the timers, and the Google-credentials flag keeps whatever value the previous login
     * set.
     */
    protected void doUpgradeAuthLevel(String username, String password) {
        this.uemActionOAM = DynatraceUtils.startOAMLoginAction(this.loginType);

        try {
            if (Utils.isEmailCompliant(username)) {
                this.loginType = LoginType.EMAIL;
                oamAuthLib.loginWithEmail(username, password, true, new OamLibAuthListener(this));
            } else {
                this.loginType = LoginType.STANDARD;
                oamAuthLib.loginWithCredentials(username, password, true, new OamLibAuthListener(this));
            }
        } catch (IllegalArgumentException e) {
            DLog.d(TAG, e.getMessage());
            handleOAMAuthFailed(-299, MyTelnotor.getGlobalContext().getString(R.string.login_credentials_invalid));
        }
    }

    /**
     * Three cases. After a fingerprint failure, it enables touch id and loads the FWA profile. If
     * the user was never asked about touch id, or touch id is enabled and not manual, the owner is
     * prompted. Otherwise the manual flag is cleared and it loads the FWA profile or logs in to
     * DSP depending on isFwa. A fingerprint-button attempt only shows the fingerprint popup.
     */
    public void evaluateGetFwaOrDspUserProfile(boolean isFwa) {
        if (isFromPasswordAccessAfterFingerprintFails || !isFromFingerprintBtn) {
            if (isFromPasswordAccessAfterFingerprintFails) {
                MyTelnotor.getSharedPrefs().edit()
                        .putBoolean("enabled_touch_id", true)
                        .apply();
                doGetFwaUserProfileRequest();
            } else if (!MyTelnotor.getSharedPrefs().getBoolean("asked_enable_touch_id", false)) {
                DLog.d(TAG, "Biometric: user didn't give consent, or it's a first launch in FULL");
                callbacks.onCheckTouchIdAvailability(true);
            } else if (MyTelnotor.getSharedPrefs().getBoolean("enabled_touch_id", false) && !SessionManager.getInstance().isManualTouchIdAuthentication()) {
                DLog.d(TAG, "Biometric: user gave consent -> start Touch id flow, do not start smart lock flow");
                callbacks.onShowFingerprintRequestPopup();
            } else {
                SessionManager.getInstance().setManualTouchIdAuthentication(false);
                if (isFwa) {
                    doGetFwaUserProfileRequest();
                } else {
                    doDspLoginFromTouchIdFlow();
                }
            }
        } else {
            callbacks.onShowFingerprintRequestPopup();
        }
    }

    /**
     * Null until a login attempt passes validation.
     */
    public String getStoredUsername() {
        return this.lastUsername;
    }

    /**
     * Needs the OamLoginData stored during the earlier OAM step; without it the session is logged
     * out.
     */
    public void getUserProfileFromTouchIdFlow() {
        OamLoginData oamLoginData = SessionManager.getInstance().getOamLoginData();
        if (oamLoginData != null) {
            doGetUserProfileRequest(SessionManager.getInstance().getFaveBillingAccountID(), oamLoginData.getScope());
        } else {
            doLogout();
        }
    }

    /**
     * Removes any pending auto-login timeout so it cannot run after the owner is gone.
     */
    public void onDestroy() {
        DLog.d(TAG, "onDestroy()");
        handler.removeCallbacks(autoLoginSocialTimeout);
    }

    @Override
    public void onLogoutFinished() {
        callbacks.onLogoutComplete(false);
    }

    public void onPause() {
        DLog.d(TAG, "onPause()");
    }

    /**
     * Any stored-credentials failure falls back to the network-type check.
     */
    public void onRememberMeFailed() {
        doCheckNetworkType();
    }

    @Override
    public void onWafException(@Nullable String message, boolean fatal) {
        this.callbacks.onWafException(message, fatal);
    }

    /**
     * The flag is cleared first; otherwise doGetUserProfileRequest would open the web view again.
     */
    public void resumeLoginLight() {
        this.setLoginLight(false);
        getUserProfileFromTouchIdFlow();
    }

    public void setCheckUserServiceCallback(CheckUserServiceCallback checkUserServiceCallback) {
        this.mCheckUserServiceCallback = checkUserServiceCallback;
    }

    public void setDspCallback(DspLoginCallback dspCallback) {
        this.mDspCallback = dspCallback;
    }

    public void setGetFwaUserProfileCallback(GetFwaUserProfileCallback getFwaUserProfileCallback) {
        this.mGetFwaUserProfileCallback = getFwaUserProfileCallback;
    }

    public void setLoginLight(boolean isLoginLight) {
        this.isLoginLight = isLoginLight;
    }

    /**
     * Decides on a background thread whether a failure reaches the owner, counting every failure
     * under the shared lock.
     */
    private class LoginKoRunnable implements Runnable {

        private final TraceLoginStatus traceLoginStatus;
        private final String originalMessage;
        private final String messageToShow;
        private final String errorCode;

        LoginKoRunnable(TraceLoginStatus traceLoginStatus, String messagesToShow, String original, String errorCode) {
            this.traceLoginStatus = traceLoginStatus;
            this.originalMessage = original;
            this.messageToShow = messagesToShow;
            this.errorCode = errorCode;
        }

        @Override
        public void run() {
            boolean shouldNotify = false;
            synchronized (loginLock) {
                DLog.d(TAG, "Login KO :");
                DLog.d(TAG, "status -> " + traceLoginStatus.toString());
                DLog.d(TAG, "loginOkCounter -> " + loginOkCounter);
                DLog.d(TAG, "loginKoCounter -> " + loginKoCounter);

                // KO_FASTCLOUD always notifies; KO_SF notifies only after at least one OK when the
                // session cannot skip that login; any other status is counted but not reported.
                switch (traceLoginStatus) {
                    case KO_FASTCLOUD:
                        shouldNotify = true;
                        break;
                    case KO_SF:
                        shouldNotify = loginOkCounter > 0 && !SessionManager.getInstance().isCanSkipSfdcLogin();
                        break;
                }

                loginKoCounter++;
                DLog.d(TAG, "handleError ->true");
            }

            // Called outside the lock so that traces and callbacks do not hold loginLock.
            if (shouldNotify) {
                handleLoginFailed(traceLoginStatus, messageToShow, originalMessage, errorCode);
            }
        }
    }

    /**
     * Static with a weak reference, so a pending library request does not keep LoginBL alive;
     * results are dropped once it has been collected.
     */
    private static class OamLibCredentialsListener implements OamCredentialsListener {

        private final WeakReference<LoginBL> mRef;

        OamLibCredentialsListener(LoginBL blInstance) {
            this.mRef = new WeakReference<>(blInstance);
        }

        @Override
        public void onCredentialsFailure(int errCode, String errMessage) {
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                blInstance.onRememberMeFailed();
            }
        }

        @Override
        public void onCredentialsObtained(String username, String password) {
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                blInstance.onRememberMeSuccess(username, password);
            }
        }
    }

    /**
     * Inner class holding a weak reference; some branches also reach the outer instance directly
     * through LoginBL.this.
     */
    private class OamLibAuthListener implements OamAuthenticationListener {

        private final WeakReference<LoginBL> mRef;

        OamLibAuthListener(LoginBL blInstance) {
            this.mRef = new WeakReference<>(blInstance);
        }

        private void isFromGoogleCredentials(boolean isFromGoogleCredentials) {
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                blInstance.isFromGoogleCredentials = isFromGoogleCredentials;
            }
        }

        /**
         * An email login skips the OAM token path: the access token goes to DspManager when
         * present, both tokens are kept for later FWA or DSP steps, and a user-service check is
         * queued.
         */
        @Override
        public void onAuthenticationEmailSuccess(Map<EmailToken, String> map) {
            DLog.d(TAG, "map -> " + map.keySet());
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                blInstance.callbacks.setIsEmailLogin(true);
                String accessToken = map.get(EmailToken.ACCESS_TOKEN);
                String refreshToken = map.get(EmailToken.REFRESH_TOKEN);
                String masterToken = map.get(EmailToken.MASTER_TOKEN);
                if (accessToken != null) {
                    DspManager.INSTANCE.setDspAccessToken(accessToken);
                }
                blInstance.mEmailAccessToken = accessToken;
                blInstance.mEmailMasterToken = masterToken;
                CheckUserServiceListener listener = new CheckUserServiceListener(blInstance);
                LoginBL.this.doCheckUserServiceRequest(accessToken, listener);
            }
        }

        /**
         * Stops the OAM timer as failed, handles the failure, then leaves the OAM action; this
         * dereference needs uemActionOAM to be set.
         */
        @Override
        public void onAuthenticationFailure(int errCode, @Nullable String errMessage) {
            DLog.d(TAG, "onAuthenticationFailure");
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                blInstance.handleOamLoginFinished(false);
                blInstance.handleOAMAuthFailed(errCode, errMessage);
                LoginBL.this.uemActionOAM.getDtxAction().leaveAction();
            }
        }

        /**
         * A non-email success resets the secondary and FWA session flags before deciding whether
         * to offer smart-lock saving and continue with the tokens.
         */
        @Override
        public void onAuthenticationSuccess(@NonNull Map<String, Token> map) {
            LoginBL.this.successfullAuthenticationMap = map;
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                SessionManager.getInstance().setIsSecondaryUser(false);
                SessionManager.getInstance().setIsFwaUser(false);

                blInstance.callbacks.setIsEmailLogin(false);

                blInstance.handleOamLoginFinished(true);
                FingerprintBL fingerprintBL = new FingerprintBL(new BiometricManager());
                // The offer is considered only while enabled_smart_lock is still -1 and
                // fingerprint is unavailable or not configured; it also needs smart lock
                // available, no earlier prompt, and a non-empty saved username and password. The
                // username is lower-cased before saving.
                if (MyTelnotor.getSharedPrefs().getInt("enabled_smart_lock", -1) == -1 &&
                        (!fingerprintBL.isFingerprintAvailable() || !fingerprintBL.isFingerprintConfigured())) {
                    if (CredentialStoreManager.isSmartlockAvailable()) {
                        if (!MyTelnotor.getSharedPrefs().getBoolean("asked_smart_lock", false) &&
                                lastUsername != null && lastUsername.length() > 0 &&
                                lastPassword != null && lastPassword.length() > 0) {
                            callbacks.onSaveSmartLockCredentials(lastUsername.toLowerCase(), lastPassword);
                        }
                        blInstance.handleOamAuthSuccess(map);
                    }
                } else {
                    blInstance.handleOamAuthSuccess(map);
                }
            }
        }
    }

    /**
     * Serves two request types: GET_OAM_LOGIN replies continue to handleOamLoginOk, and
     * GET_USER_DATA replies go to the profile handlers; any other type is ignored.
     */
    private class UserProfileListener extends BaseListener implements Response.Listener<BaseResponse>, Response.ErrorListener {

        private final WeakReference<LoginBL> mListenerRef;

        UserProfileListener(LoginBL listenerInstance) {
            this.mListenerRef = new WeakReference<>(listenerInstance);
        }

        /**
         * The error code is the HTTP status as text, e.g. "503", or null without a network
         * response; null skips the 802 check in the failure handler.
         */
        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.e(TAG, "UserProfileListener: onErrorResponse " + error);
            LoginBL listenerInstance = mListenerRef.get();
            if (listenerInstance != null) {
                String messagesToShow = MyTelnotor.getGlobalContext().getString(R.string.generic_error_message);
                if (error instanceof NoConnectionError) {
                    messagesToShow = MyTelnotor.getGlobalContext().getString(R.string.err_no_internet_connection);
                }
                super.checkError(error, listenerInstance, false);
                String errorCode = null;
                if (error != null && error.networkResponse != null) {
                    errorCode = String.valueOf(error.networkResponse.statusCode);
                }
                listenerInstance.handleGetUserProfileResponseFailed(messagesToShow, error != null ? error.getMessage() : null, errorCode);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "UserProfileListener: onResponse " + response.getType());
            LoginBL listenerInstance = mListenerRef.get();
            if (listenerInstance != null) {
                if (response.getResult().isSuccess()) {
                    switch (response.getType()) {
                        case GET_USER_DATA: {
                            GetUserProfileResponse userProfileResponse = (GetUserProfileResponse) response;
                            if (userProfileResponse.getData() != null) {
                                listenerInstance.handleGetUserProfileResponse(userProfileResponse.getData(), false);
                            } else {
                                // A successful reply without data is still treated as a failure
                                // with code "-99".
                                LoginBL.this.handleGetUserProfileResponseFailed(MyTelnotor.getGlobalContext().getString(R.string.generic_error_message), MyTelnotor.getGlobalContext().getString(R.string.generic_error_message), "-99");
                            }
                        }
                        break;
                        case GET_OAM_LOGIN: {
                            OamLoginResponse oamLoginResponse = (OamLoginResponse) response;
                            // Besides data, a preferred billing account id is required, since
                            // DecryptUserPreferredAccount relies on it.
                            if (oamLoginResponse.getData() != null && oamLoginResponse.getData().getFavBillingAccountId() != null) {
                                listenerInstance.handleOamLoginOk(oamLoginResponse.getData());
                            } else {
                                LoginBL.this.handleOamLoginResponseFailed(MyTelnotor.getGlobalContext().getString(R.string.generic_error_message), MyTelnotor.getGlobalContext().getString(R.string.generic_error_message), "-99");
                            }
                        }
                        break;
                    }
                } else {
                    switch (response.getType()) {
                        case GET_USER_DATA:
                            listenerInstance.handleGetUserProfileResponseFailed(response.getResult().getMessage(), response.getResult().getMessage(), String.valueOf(response.getResult().getCode()));
                            break;
                        case GET_OAM_LOGIN:
                            listenerInstance.handleOamLoginResponseFailed(response.getResult().getMessage(), response.getResult().getMessage(), String.valueOf(response.getResult().getCode()));
                            break;
                    }
                }
            }
        }
    }

    /**
     * Transport errors always carry code "-99", while server errors forward the result code from
     * the reply.
     */
    private static class CheckUserServiceListener extends BaseListener implements Response.Listener<BaseResponse<?>>, Response.ErrorListener {

        private final WeakReference<LoginBL> mRef;

        CheckUserServiceListener(LoginBL blInstance) {
            this.mRef = new WeakReference<>(blInstance);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.e(TAG, "DspLoginListener: onErrorResponse " + error);
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                String messagesToShow = MyTelnotor.getGlobalContext().getString(R.string.generic_error_message);
                if (error instanceof NoConnectionError) {
                    messagesToShow = MyTelnotor.getGlobalContext().getString(R.string.err_no_internet_connection);
                }
                super.checkError(error, blInstance, false);
                blInstance.handleCheckUserServiceFailed(messagesToShow, error != null ? error.getMessage() : null, "-99");
            }
        }

        @Override
        public void onResponse(BaseResponse<?> response) {
            DLog.d(TAG, "DspLoginListener: onResponse " + response.getType());
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                if (response.getResult().isSuccess()) {
                    switch (response.getType()) {
                        case CHECK_USER_SERVICE: {
                            CheckUserServiceResponse checkUserServiceResponse = (CheckUserServiceResponse) response;
                            blInstance.handleCheckUserServiceSuccess(checkUserServiceResponse.getData());
                        }
                        break;
                    }
                } else {
                    switch (response.getType()) {
                        case CHECK_USER_SERVICE:
                            blInstance.handleCheckUserServiceFailed(response.getResult().getMessage(), response.getResult().getMessage(), String.valueOf(response.getResult().getCode()));
                            break;
                    }
                }
            }
        }
    }

    /**
     * Unlike the other network listeners it does not extend BaseListener, so errors skip
     * checkError and go straight to the FWA failure handler with code "-99".
     */
    private static class GetFwaUserProfileListener implements Response.Listener<BaseResponse<?>>, Response.ErrorListener {

        private final WeakReference<LoginBL> mRef;

        GetFwaUserProfileListener(LoginBL blInstance) {
            this.mRef = new WeakReference<>(blInstance);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.e(TAG, "GetFwaUserProfileListener: onErrorResponse " + error);
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                String messagesToShow = MyTelnotor.getGlobalContext().getString(R.string.generic_error_message);
                if (error instanceof NoConnectionError) {
                    messagesToShow = MyTelnotor.getGlobalContext().getString(R.string.err_no_internet_connection);
                }
                blInstance.handleGetFwaUserProfileFailed(messagesToShow, error != null ? error.getMessage() : null, "-99");
            }
        }

        @Override
        public void onResponse(BaseResponse<?> response) {
            DLog.d(TAG, "GetFwaUserProfileListener: onResponse " + response.getData());
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                if (response.getResult().isSuccess()) {
                    switch (response.getType()) {
                        case NEXXT_GET_FWA_USER_PROFILE: {
                            GetFwaUserProfileResponse getFwaUserProfileResponse = (GetFwaUserProfileResponse) response;
                            blInstance.handleGetFwaUserProfileResponse(getFwaUserProfileResponse.getData());
                        }
                        break;
                    }
                } else {
                    switch (response.getType()) {
                        case NEXXT_GET_FWA_USER_PROFILE:
                            blInstance.handleGetFwaUserProfileFailed(response.getResult().getMessage(), response.getResult().getMessage(), String.valueOf(response.getResult().getCode()));
                            break;
                    }
                }
            }
        }
    }

    /**
     * Errors are only logged, so the owner gets onLogoutComplete only when the server replies.
     */
    private class LogoutListener implements Response.Listener<BaseResponse>, Response.ErrorListener {

        LogoutListener() {
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.e(TAG, "onErrorResponse " + error);
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() logoutListener \n" + response.toString());
            callbacks.onLogoutComplete(false);
        }
    }

    /**
     * Transport errors always carry "-99"; server errors forward the result code. Both end in the
     * callback set with setDspCallback.
     */
    private static class DspLoginListener implements Response.Listener<BaseResponse<?>>, Response.ErrorListener {

        private final WeakReference<LoginBL> mRef;

        DspLoginListener(LoginBL blInstance) {
            this.mRef = new WeakReference<>(blInstance);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.e(TAG, "DspLoginListener: onErrorResponse " + error);
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                String messagesToShow = MyTelnotor.getGlobalContext().getString(R.string.generic_error_message);
                if (error instanceof NoConnectionError) {
                    messagesToShow = MyTelnotor.getGlobalContext().getString(R.string.err_no_internet_connection);
                }
                blInstance.handleDspLoginFailed(messagesToShow, error != null ? error.getMessage() : null, "-99");
            }
        }

        @Override
        public void onResponse(BaseResponse<?> response) {
            DLog.d(TAG, "DspLoginListener: onResponse " + response.getType());
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                if (response.getResult().isSuccess()) {
                    switch (response.getType()) {
                        case NEXXT_DSP_LOGIN: {
                            DspLoginResponse loginResponse = (DspLoginResponse) response;
                            blInstance.handleDspLoginResponse(loginResponse.getData());
                        }
                        break;
                    }
                } else {
                    switch (response.getType()) {
                        case NEXXT_DSP_LOGIN:
                            blInstance.handleDspLoginFailed(response.getResult().getMessage(), response.getResult().getMessage(), String.valueOf(response.getResult().getCode()));
                            break;
                    }
                }
            }
        }
    }

    /**
     * A missing token in a successful reply is treated like an error with code -99, the same as a
     * failure without a network response.
     */
    private static class PGWListener extends BaseListener implements Response.Listener<PGWResponse>, Response.ErrorListener {

        private final WeakReference<LoginBL> mRef;

        PGWListener(LoginBL blInstance) {
            this.mRef = new WeakReference<>(blInstance);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                super.checkError(error, blInstance, false);
                if (error != null && error.networkResponse != null) {
                    blInstance.handlePGWError(error.networkResponse.statusCode);
                } else {
                    blInstance.handlePGWError(-99);
                }
            }
        }

        @Override
        public void onResponse(PGWResponse response) {
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                if (response.getToken() != null) {
                    blInstance.handlePGWSuccess(response.getToken());
                } else {
                    blInstance.handlePGWError(-99);
                }
            }
        }
    }

    /**
     * A reply lacking data or a decrypted token is reported as error -99, the same as a transport
     * failure without a status.
     */
    private static class DecryptTokenListener implements Response.Listener<DecryptTokenResponse>, Response.ErrorListener {

        private final WeakReference<LoginBL> mListenerRef;

        DecryptTokenListener(LoginBL listenerInstance) {
            this.mListenerRef = new WeakReference<>(listenerInstance);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.e(TAG, "onErrorResponse " + error);
            LoginBL listenerInstance = mListenerRef.get();
            if (listenerInstance != null) {
                if (error != null && error.networkResponse != null) {
                    listenerInstance.handleDecryptTokenError(error.networkResponse.statusCode);
                } else {
                    listenerInstance.handleDecryptTokenError(-99);
                }
            }
        }

        @Override
        public void onResponse(DecryptTokenResponse response) {
            LoginBL listenerInstance = mListenerRef.get();
            if (listenerInstance != null) {
                if (response.getData() != null && response.getData().getDecryptedToken() != null) {
                    listenerInstance.handleDecryptTokenSuccess(response.getData().getDecryptedToken());
                } else {
                    listenerInstance.handleDecryptTokenError(-99);
                }
            }
        }
    }

    /**
     * Reads the stored preferred billing account off the main thread and then routes the login on
     * the main thread.
     */
    private static class DecryptUserPreferredAccount extends AsyncTask<Void, String, String> {

        private final OamLoginData data;
        private final WeakReference<LoginBL> mRef;

        /**
         * Stores the login data in SessionManager right away on the calling thread, before the
         * background work, so later profile handling can read it.
         */
        DecryptUserPreferredAccount(@NonNull LoginBL blInstance, OamLoginData oamLoginData) {
            this.data = oamLoginData;
            SessionManager.getInstance().setOamLoginData(data);
            this.mRef = new WeakReference<>(blInstance);
        }

        @Override
        protected String doInBackground(Void... params) {
            return Utils.getFavBillingAccount();
        }

        /**
         * The result is saved even when null. The session is updated only when the scope and
         * preferred account id are present; otherwise nothing further happens. A null result falls
         * back to the server's preferred account id.
         */
        @Override
        protected void onPostExecute(String result) {
            LoginBL blInstance = mRef.get();
            if (blInstance != null) {
                Utils.saveFavBillingAccount(result);
                SessionManager instance = SessionManager.getInstance();
                if (instance != null && data != null && data.getScope() != null && data.getFavBillingAccountId() != null) {
                    instance.setScope(data.getScope());
                    instance.setFaveBillingAccountID(result != null ? result : data.getFavBillingAccountId());
                    instance.setmBillingAccounts(data.getBillingAccounts());

                    DynatraceUtils.tagScope(data.getScope().name());

                    // Same priority as evaluateGetFwaOrDspUserProfile: a fingerprint-button
                    // attempt shows the popup; a retry after a fingerprint failure enables touch
                    // id and loads the profile; an unasked user gets the touch-id check in full
                    // scope or a profile load in light scope; otherwise the popup or a profile
                    // load follows.
                    if (!blInstance.isFromPasswordAccessAfterFingerprintFails && blInstance.isFromFingerprintBtn) {
                        blInstance.callbacks.onShowFingerprintRequestPopup();
                    } else if (blInstance.isFromPasswordAccessAfterFingerprintFails) {
                        MyTelnotor.getSharedPrefs().edit().putBoolean("enabled_touch_id", true).apply();
                        blInstance.doGetUserProfileRequest(result == null ? data.getFavBillingAccountId() : result, data.getScope());
                    } else if (!MyTelnotor.getSharedPrefs().getBoolean("asked_enable_touch_id", false)) {
                        if (data.getScope() == AuthScope.full) {
                            DLog.d(TAG, "Biometic: user didnt give consent, or it's a first launch in FULL");
                            instance.setFaveBillingAccountID(result == null ? data.getFavBillingAccountId() : result);
                            instance.setmBillingAccounts(data.getBillingAccounts());
                            blInstance.callbacks.onCheckTouchIdAvailability(false);
                        } else {
                            DLog.d(TAG, "Biometic: user didnt give consent, or it's a first launch in LIGHT");
                            blInstance.doGetUserProfileRequest(result == null ? data.getFavBillingAccountId() : result, data.getScope());
                        }
                    } else if (MyTelnotor.getSharedPrefs().getBoolean("enabled_touch_id", false) && !SessionManager.getInstance().isManualTouchIdAuthentication()) {
                        DLog.d(TAG, "Biometic: user gave consent -> start Touch id flow, do not start smart lock flow");
                        blInstance.callbacks.onShowFingerprintRequestPopup();
                    } else {
                        blInstance.doGetUserProfileRequest(result == null ? data.getFavBillingAccountId() : result, data.getScope());
                        SessionManager.getInstance().setManualTouchIdAuthentication(false);
                    }
                }
            }
        }
    }
}
