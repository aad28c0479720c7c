/*
 * Drives the login screen by reading the launch intent, handing work to LoginBL and LogoutBL, and
 * turning their callbacks into view actions. init decides between login light, deep-link setup,
 * refilled credentials, biometric fallback and an automatic remember-me attempt. The callback
 * methods this class implements map each result to a dialog, a retry with stored credentials, or
 * navigation to MainActivity, MainLightActivity or a web view. mBundleExtras and mUri carry the
 * launch data between init, loginLightOpenWebview, handleNoLoginAvailable and the navigation
 * callbacks, and link entries are removed once used. SessionManager flags for FWA and secondary
 * users are set before the matching profile or DSP request starts.
 */
package it.telnotor.myfastweb.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentTransaction;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FragmentContainerActivity;
import it.telnotor.myfastweb.activities.FwOpenWebviewActivity;
import it.telnotor.myfastweb.activities.LoginActivity;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.MainLightActivity;
import it.telnotor.myfastweb.activities.itf.LoginView;
import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.bl.CredentialStoreManager;
import it.telnotor.myfastweb.bl.FingerprintBL;
import it.telnotor.myfastweb.bl.LoginBL;
import it.telnotor.myfastweb.bl.LogoutBL;
import it.telnotor.myfastweb.bl.MaintenanceManager;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.callbacks.LoginLightCallbacks;
import it.telnotor.myfastweb.bl.callbacks.LogoutCallbacks;
import it.telnotor.myfastweb.bl.callbacks.OAMLoginCallbacks;
import it.telnotor.myfastweb.fragments.FingerprintFragment;
import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.model.BiometricManager;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.model.enums.LoginFieldError;
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa;
import it.telnotor.myfastweb.nexxt.bl.callbacks.CheckUserServiceCallback;
import it.telnotor.myfastweb.nexxt.bl.callbacks.DspLoginCallback;
import it.telnotor.myfastweb.nexxt.bl.callbacks.GetFwaUserProfileCallback;
import it.telnotor.myfastweb.nexxt.model.CheckUserServiceData;
import it.telnotor.myfastweb.nexxt.model.DspLoginData;
import it.telnotor.myfastweb.nexxt.model.GenericEditData;
import it.telnotor.myfastweb.nexxt.model.GetFwaUserProfileData;
import it.telnotor.myfastweb.nexxt.model.enums.CheckUserServiceType;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DeepLinker;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.UtilsKt;
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils;
import it.tellemex.oamauthlib.OamAuthLib;
import it.tellemex.oamauthlib.model.itf.OamCredentialsListener;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * One instance serves one activity: LoginBL and LogoutBL are built with this object as their
 * listener, so every implemented callback interface is reached through those two helpers.
 */
public class LoginPresenterImpl extends SessionManagementPresenterImpl implements LoginPresenter, OAMLoginCallbacks, DspLoginCallback, CheckUserServiceCallback, GetFwaUserProfileCallback, LogoutCallbacks, LoginLightCallbacks {

    private static final String TAG = LoginPresenterImpl.class.getSimpleName();
    /**
     * Request code for the web view started from a WEBVIEW_OPEN deep link; onActivityResult pairs
     * it with RES_CODE_GOTO_RECOVERPWD to go on to password recovery.
     */
    private static final int REQ_CODE_OPEN_WEBVIEW = 333;
    public static final int RES_CODE_GOTO_RECOVERPWD = 444;
    /**
     * Values handed to view.changeBannerVisibility; the view decides how each one is rendered.
     */
    public static final int SHOW_GONE = 1;
    public static final int SHOW_INVISIBLE = 0;
    public static final int SHOW_VISIBLE = -1;

    private final Activity activity;
    /**
     * Held weakly so the presenter does not keep a destroyed view reachable; most view-facing
     * methods below do nothing once get() returns null.
     */
    private final WeakReference<LoginView> loginViewRef;
    private final LoginBL loginBL;
    private final CredentialStoreManager mCredentialStoreManager;
    /**
     * Set only through setIsEmailLogin and read back through isEmailLogin; no login logic here
     * branches on it.
     */
    private boolean mIsEmailLogin = false;
    /**
     * Starts as GF and is replaced by DSP or FWA in onCheckUserServiceSucceeded, and by DSP in
     * onDspLoginSucceeded.
     */
    private CheckUserServiceType mTypeOfAlternativeUser = CheckUserServiceType.GF;
    private final LogoutBL logoutBL;
    /**
     * Extras of the latest launch intent, plus any "lock" value carried over from the previous
     * one; later passed on to MainActivity and MainLightActivity.
     */
    private Bundle mBundleExtras;
    /**
     * Data URI of the launch intent; set back to null once a deep link has been opened.
     */
    private Uri mUri;
    // tipi di link aperti dal D-Link
    public static final String NEED_HELP = "NEED_HELP";
    /**
     * Both constants are compared with the "pageCode" extra in init to choose which link to build.
     */
    public static final String SERVIZI = "SERVIZI";

    /**
     * Wires LoginBL to report DSP login, check-user-service and FWA profile results back to this
     * presenter, in addition to the login callbacks given to its constructor.
     */
    public LoginPresenterImpl(Activity activity, LoginView view) {
        super(view);
        this.activity = activity;
        loginViewRef = new WeakReference<>(view);
        loginBL = new LoginBL(this);
        loginBL.setDspCallback(this);
        loginBL.setCheckUserServiceCallback(this);
        loginBL.setGetFwaUserProfileCallback(this);
        logoutBL = new LogoutBL(this, false);
        mCredentialStoreManager = new CredentialStoreManager();
    }

    @Override
    public void checkBannerConfiguration() {
        // The view is told to react to keyboard changes only when the configuration enables the
        // assistance banner; with no configuration nothing happens.
        LoginView view = loginViewRef.get();
        if (view != null) {
            Configuration configuration = SessionManager.getInstance().getConfiguration();
            if (configuration != null && configuration.isShouldShowAssistanceAtLoginScreen()) {
                view.configureBannerOnKeyboardChange();
            }
        }
    }

    @Override
    public void doCheckRememberMe() {
        // Passes true, while the automatic attempt at the end of init passes false.
        loginBL.doCheckRememberMe(true);
    }

    @Override
    public void doCheckUserService() {
        // Marks the flow as not manual, then starts the check through the touch id path; both need
        // a live view and a SessionManager instance.
        LoginView view = loginViewRef.get();
        if (view != null) {
            SessionManager instance = SessionManager.getInstance();
            if (instance != null) {
                instance.setManualTouchIdAuthentication(false);
                // Posting to the main looper keeps the progress call on the UI thread whatever
                // thread invokes this method; the request starts after the progress is shown.
                new Handler(Looper.getMainLooper()).post(() -> {
                    view.showLoginProgress();
                    loginBL.doCheckUserServiceFromTouchIdFlow();
                });
            }
        }
    }

    @Override
    public void doDspSecondaryLogin() {
        // The session flags are set before the DSP request so the rest of the flow sees a
        // secondary, non-FWA user; doGetFwaProfile sets the opposite pair.
        SessionManager.getInstance().setIsFwaUser(false);
        SessionManager.getInstance().setIsSecondaryUser(true);
        loginBL.doDspLoginFromTouchIdFlow();
    }

    @Override
    public void doGetFwaProfile() {
        SessionManager.getInstance().setIsFwaUser(true);
        SessionManager.getInstance().setIsSecondaryUser(false);
        loginBL.doGetFwaUserProfileRequest();
    }

    @Override
    public void doGetProfile(final boolean manualAuthentication) {
        // The manual flag is stored on the session first; a manual request goes through the
        // remember-me check, an automatic one fetches the profile through the touch id flow.
        LoginView view = loginViewRef.get();
        if (view != null) {
            SessionManager instance = SessionManager.getInstance();
            if (instance != null) {
                instance.setManualTouchIdAuthentication(manualAuthentication);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (manualAuthentication) {
                        view.showLoginProgress();
                        loginBL.doCheckRememberMe(true);
                    } else {
                        view.showLoginProgress();
                        loginBL.getUserProfileFromTouchIdFlow();
                    }
                });
            }
        }
    }

    @Override
    public void doShowFingerprintFragment(final boolean isFirstAccess) {
        LoginView view = loginViewRef.get();
        if (view != null) {
            // Only LoginActivity can host the fingerprint fragment; any other activity skips the
            // prompt and fetches the profile directly.
            if (activity != null && activity instanceof LoginActivity) {
                final LoginActivity loginActivity = (LoginActivity) activity;
                final FragmentTransaction ft = loginActivity.getSupportFragmentManager().beginTransaction();
                final Bundle bundle = new Bundle();
                bundle.putBoolean("extra_is_first_access", isFirstAccess);
                // commitAllowingStateLoss lets the fragment be added even after the activity state
                // has been saved, where a plain commit would throw.
                ft.add(FingerprintFragment.newInstance(bundle), FingerprintFragment.class.getSimpleName()).commitAllowingStateLoss();
            } else {
                loginBL.getUserProfileFromTouchIdFlow();
            }
        }
    }

    @Override
    public Bundle getBundle() {
        return mBundleExtras;
    }

    @Override
    public CheckUserServiceType getTypeOfAlternativeUser() {
        return mTypeOfAlternativeUser;
    }

    @Override
    public void goToSupport(String relativePath) {
        LoginView view = loginViewRef.get();
        if (view != null) {
            Configuration configuration = SessionManager.getInstance().getConfiguration();
            if (configuration != null) {
                Bundle bundle = new Bundle();
                String servicesBaseUrl = configuration.getAssistanceAtLoginScreenUrl();
                if (relativePath != null) {
                    DLog.d(TAG, "Support relative path: " + relativePath);
                    servicesBaseUrl = servicesBaseUrl.concat(relativePath);
                }
                bundle.putString("arg_base_url", servicesBaseUrl);
                view.goToActivity(FwOpenWebviewActivity.class, 0, bundle, false);
            } else {
                // A missing configuration is reported as a session error, and no web view opens.
                view.showSessionExpiredMessage(MyTelnotor.getGlobalContext().getResources().getString(R.string.error_sessionmanager_get_configuration), true, null);
            }
        }
    }

    @Override
    public void init(Intent intent) {
        final LoginView view = loginViewRef.get();
        if (view != null) {
            // Login light is on when the "loginLightFlag" extra is true, or when the data URI has
            // a "url" query parameter containing the configured login light suffix.
            boolean isLoginLight = intent != null
                    && intent.getExtras() != null
                    && intent.getExtras().getBoolean("loginLightFlag", false);

            if(!isLoginLight && intent.getData() != null){
                 String url = intent.getData().getQueryParameter("url");
                 if(url != null && url.contains(MyTelnotor.getGlobalContext().getString(R.string.loginLight_suffix_url))){
                     isLoginLight = true;
                 }
            }
            loginBL.setLoginLight(isLoginLight);

            // mBundleExtras is replaced by the new intent's extras below, so a non-empty "lock"
            // from the previous extras is saved here and copied into the new bundle, created if
            // the intent has none.
            String lock = null;
            if (mBundleExtras != null) {
                lock = mBundleExtras.getString("lock");
            }

            mBundleExtras = intent.getExtras();
            if(lock != null && !lock.isEmpty()){
                if (mBundleExtras == null) {
                    mBundleExtras = new Bundle();
                }
                mBundleExtras.putString("lock", lock);
            }

            mUri = intent.getData();

            Configuration configuration = SessionManager.getInstance().getConfiguration();
            if (configuration != null) {
                // gestione DeepLink
                if (mBundleExtras != null && mBundleExtras.containsKey("returnUrl")) {
                    // With a "returnUrl" extra the page code picks the link: NEED_HELP points to
                    // the help page and hides the banner, SERVIZI builds an in-app web view link,
                    // any other code sets the banner from configuration; without "returnUrl" the
                    // support box is configured instead.
                    if (mBundleExtras.containsKey("returnUrl")) {
                        String pageCode = mBundleExtras.getString("pageCode", "");
                        if (NEED_HELP.equals(pageCode)) {
                            mBundleExtras.putString("link", "mfapp://assistenza/aiuto");
                            mBundleExtras.putString("returnUrl", mBundleExtras.getString("returnUrl"));
                            view.changeBannerVisibility(SHOW_INVISIBLE);
                        } else if (SERVIZI.equals(pageCode)) {
                            // Builds a link with the app scheme, authority "webview", a "url"
                            // parameter set to the configured services URL, an empty "from"
                            // parameter and, only when present, the saved "lock" value.
                            Uri.Builder builder = new Uri.Builder();
                            builder.scheme(MyTelnotor.getGlobalContext().getString(R.string.app_scheme));
                            builder.authority("webview");
                            builder.appendPath("");
                            builder.appendQueryParameter("url", SessionManager.getInstance().getConfiguration().getServicesUrl());
                            builder.appendQueryParameter("from", "");
                            String lockKey = mBundleExtras.getString("lock");
                            if(lockKey != null && !lockKey.isEmpty()){
                                builder.appendQueryParameter("lock", lockKey);
                            }
                            mBundleExtras.putString("link", builder.build().toString());
                            mBundleExtras.putString("returnUrl", mBundleExtras.getString("returnUrl"));
                        } else {
                            view.changeBannerVisibility(configuration.isShouldShowAssistanceAtLoginScreen() ? SHOW_VISIBLE : SHOW_INVISIBLE);
                        }
                    }
                } else {
                    view.configureSupportBox(configuration.isShouldShowAssistanceAtLoginScreen(),
                            configuration.getAssistanceAtLoginScreenTitle(),
                            configuration.getAssistanceAtLoginScreenText()
                    );
                }

                // ricompilo i campi User e pwd dell'activity
                if (mBundleExtras != null && (mBundleExtras.getString("username") != null || mBundleExtras.getString("password") != null)) {
                    // Credentials sent back in the extras refill the fields and are then removed
                    // so a later init does not refill them; returning here skips biometric and
                    // automatic login.
                    view.hideLoginProgress();
                    view.fillCredentials(mBundleExtras.getString("username") ,
                            mBundleExtras.getString("password") );
                    mBundleExtras.remove("username");
                    mBundleExtras.remove("password");
                    return; // no touch id
                }

                // After a logout from the unavailable screen the password is cleared and no login
                // is attempted.
                if (mBundleExtras != null && mBundleExtras.getBoolean("extra_is_from_unavailable_logout")) {
                    view.clearPassword();
                    view.hideLoginProgress();
                    return; // no touch id
                }
                // Checked only when the extras report a biometric failure; the fallback below runs
                // only if the OS fingerprint check does not return FAILURE.
                final BiometricManager biometricManager = BiometricManager.getInstance();

                if (mBundleExtras != null && mBundleExtras.getBoolean("extra_fingerprint_failed")
                        && biometricManager.isFingerprintPresentInOs() != BiometricManager.BiometricOperationResult.FAILURE) {
                    DLog.d(TAG, "EXTRA_FINGERPRINT_FAILED is true");
                    view.hideLoginProgress();
                    OamAuthLib.Companion.getInstance().getStoredCredentials(new OamCredentialsListener() {
                        @Override
                        public void onCredentialsObtained(@NonNull String username, @NonNull String password) {
                            // Shows the touch id button with the username from the stored
                            // credentials, then picks a popup from the biometric error code; if no
                            // credentials are obtained nothing is shown, as progress was already
                            // hidden.
                            view.showTouchIdBtnAndUsername(true, username);
                            MyTelnotor.getSharedPrefs().getBoolean("extra_fingerprint_failed", false);
                            if(mBundleExtras != null) {
                                // -1 is the default when no code was passed, and only positive
                                // codes are considered; a positive code other than the three below
                                // shows no popup.
                                final int biometricErrorCode = mBundleExtras.getInt("extra_fingerprint_failed_biometric_constant", -1);
                                if (biometricErrorCode > 0) {
                                    switch (biometricErrorCode) {
                                        case BiometricPrompt.ERROR_CANCELED:
                                            view.showSpecificBiometricPopup(LoginActivity.BiometricPopupType.ERROR_CANCELED, R.string.fingerprint_error_cancelled, null);
                                            break;
                                        case BiometricPrompt.ERROR_LOCKOUT:
                                            view.showSpecificBiometricPopup(LoginActivity.BiometricPopupType.TOUCH_ID_5_FAILED_ATTEMPTS, R.string.biometric_failed_5, null);
                                            break;
                                        case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                                            view.showSpecificBiometricPopup(LoginActivity.BiometricPopupType.TOUCH_ID_TOOMANY_FAILED_ATTEMPTS, R.string.biometric_tooMany_failed, null);
                                            break;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onCredentialsFailure(int i, @Nullable String s) {
                        }
                    });
                    return; // no touch id
                }

                // The default path shows the stored username without the touch id button before
                // trying to log in.
                view.showTouchIdBtnAndUsername(false, loginBL.getStoredUsername());

                // provo a fare il login
                view.showLoginProgress();
                // After a forced logout from password recovery the stored credentials are cleared
                // and the no-login path runs, so no remember-me attempt is made.
                if (intent.getExtras() != null && intent.getExtras().getBoolean("force_logout_from_pwd_recovery")) {
                    intent.getExtras().putBoolean("force_logout_from_pwd_recovery", false);
                    OamAuthLib.Companion.getInstance().clearCredentials();
                    handleNoLoginAvailable(false);
                } else {
                    // Automatic remember-me attempt, reached only when none of the earlier returns
                    // fired.
                    loginBL.doCheckRememberMe(false);
                }

            } else {
                view.showSessionExpiredMessage(MyTelnotor.getGlobalContext().getResources().getString(R.string.error_sessionmanager_get_configuration), true, null);
            }
        }
    }

    @Override
    public boolean isEmailLogin() {
        return mIsEmailLogin;
    }

    @Override
    public boolean isWifiActive() {
        return LoginBL.isWifiConnected();
    }

    @Override
    public void loginLightOpenWebview() {
        LoginView view = loginViewRef.get();
        // Nothing to open without extras or a URI; a "returnUrl" extra wins over the URI, and the
        // URI's "url" parameter is used only when it is on an app host, otherwise login light
        // resumes.
        if (view == null || (mBundleExtras == null && mUri == null)) return;

        if (mBundleExtras != null && mBundleExtras.getString("returnUrl") != null) {
                view.loginLightOpenWebview(mBundleExtras.getString("returnUrl"));
        } else if (mUri != null && UtilsKt.isUrlOnAppHost(mUri.getQueryParameter("url"))) {
            view.loginLightOpenWebview(mUri.getQueryParameter("url"));
        } else {
            DLog.d(TAG, "empty url, resume login");
            resumeLoginLight();
        }

        // Link entries and the URI are cleared whichever branch ran, so the same link is not
        // opened again by a later call.
        if(mBundleExtras != null) {
            mBundleExtras.remove("link");
            mBundleExtras.remove("extra_from_applink");
        }
        mUri = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BaseView view = loginViewRef.get();
        if (view != null) {
            // Request code 400 with no Wi-Fi sends the user to the currently enabled launcher
            // alias.
            if (requestCode == 400) {
                if (!LoginBL.isWifiConnected()) {
                    view.goToActivityName(MyTelnotor.getIconChangeManager().getEnabledComponentAlias(), 0, null, true);
                }
            } else if(requestCode == REQ_CODE_OPEN_WEBVIEW && resultCode == RES_CODE_GOTO_RECOVERPWD){
                onRecoverPwdPressed();
            }
        }
    }

    @Override
    public void onAppUnavailableClose() {
        BaseView view = loginViewRef.get();
        if (view != null) {
            view.finish();
        }
    }

    @Override
    public void onAppUnavailableLogout() {
        // Reuses the logout completion path with true, so the view restarts in unavailable-logout
        // mode.
        onLogoutComplete(true);
    }

    @Override
    public void onAppUnavailableRetry() {
        LoginView view = loginViewRef.get();
        if (view != null) {
            view.restart(true);
        }
    }

    @Override
    public void onCheckTouchIdAvailability(boolean doCheckUserService) {
        // A fresh FingerprintBL is built on each call, so availability is read at the time of the
        // call.
        LoginView view = loginViewRef.get();
        if (view != null) {
            FingerprintBL fingerprintBL = new FingerprintBL(new BiometricManager());
            Bundle bundle = new Bundle();

            // When biometrics are available only the activation popup is shown and the flow pauses
            // there; otherwise the prompt is recorded as asked and the login continues with either
            // the user-service check or a non-manual profile fetch.
            if (fingerprintBL.isFingerprintAvailable()) {
                view.showSpecificBiometricPopup(LoginActivity.BiometricPopupType.TOUCH_ID_ACTIVATION_POPUP, -1, bundle);
            } else {
                MyTelnotor.getSharedPrefs().edit().putBoolean("asked_enable_touch_id", true).apply();
                if (doCheckUserService) {
                    doCheckUserService();
                } else {
                    doGetProfile(false);
                }
            }
        }
    }

    @Override
    public void onCheckUserServiceFailed(String errorMessage, String errorCode, String detailMessage) {
        LoginView view = loginViewRef.get();
        if (view != null) {
            // The dialog's OK button hides the progress, which stays on screen until then.
            DialogInterface.OnClickListener positiveClickListener = (dialog, which) -> {
                dialog.dismiss();
                view.hideLoginProgress();
            };
            view.showMessage(
                    MyTelnotor.getGlobalContext().getString(R.string.attenzione),
                    errorMessage,
                    MyTelnotor.getGlobalContext().getString(R.string.ok),
                    positiveClickListener,
                    null,
                    null
            );
        }
    }

    @Override
    public void onCheckUserServiceSucceeded(CheckUserServiceData checkUserServiceData) {
        // Expects a non-null provider list; a list with neither "FWA" nor "SALESFORCEFE" makes a
        // DSP secondary user, so ["GF"] gives DSP while ["GF", "FWA"] gives FWA.
        List<String> listOfServiceProviders = checkUserServiceData.getServiceProviders();
        DLog.d(TAG, "onCheckUserServiceSucceeded -> " + listOfServiceProviders);
        if (!listOfServiceProviders.contains(CheckUserServiceType.FWA.name()) &&
                !listOfServiceProviders.contains(CheckUserServiceType.SALESFORCEFE.name())) {
            mTypeOfAlternativeUser = CheckUserServiceType.DSP;
            SessionManager.getInstance().setIsSecondaryUser(true);
            SessionManager.getInstance().setIsFwaUser(false);
            // The boolean tells LoginBL which profile path to evaluate, matching the session flags
            // just set.
            loginBL.evaluateGetFwaOrDspUserProfile(false);
            DynatraceUtils.reportLoginSecondaryOk();
        } else {
            mTypeOfAlternativeUser = CheckUserServiceType.FWA;
            SessionManager.getInstance().setIsFwaUser(true);
            SessionManager.getInstance().setIsSecondaryUser(false);
            loginBL.evaluateGetFwaOrDspUserProfile(true);
            DynatraceUtils.reportLoginFwaOk();
        }
    }

    @Override
    public void onDeleteInvitationMailFailed(@NonNull String errorCode, @Nullable String errorMessage, @NonNull String detailMessage) {

    }

    @Override
    public void onDeleteInvitationMailSucceeded(@NonNull GenericEditData genericEditData) {

    }

    @Override
    public void onDestroy() {
        loginBL.onDestroy();
    }

    @Override
    public void onDspLoginFailed(String errorCode, String detailMessage, String genericMessage) {
        LoginView view = loginViewRef.get();
        // The dialog always shows the general error text; the error code and messages received are
        // not displayed.
        if (view != null) {
            DialogInterface.OnClickListener positiveClickListener = (dialog, which) -> {
                dialog.dismiss();
                view.hideLoginProgress();
            };
            String errorMessage = MyTelnotor.getGlobalContext().getString(R.string.general_error);
            view.showMessage(
                    MyTelnotor.getGlobalContext().getString(R.string.attenzione),
                    errorMessage,
                    MyTelnotor.getGlobalContext().getString(R.string.ok),
                    positiveClickListener,
                    null,
                    null
            );
        }
    }

    @Override
    public void onDspLoginSucceeded(DspLoginData dspLoginData) {
        BaseView view = loginViewRef.get();
        // Set before the view check so getTypeOfAlternativeUser reports DSP even if the view is
        // gone.
        mTypeOfAlternativeUser = CheckUserServiceType.DSP;
        if (view != null) {
            Bundle bundle = new Bundle();
            // The DSP login result travels to MainActivity in the extras; the clear-top and
            // single-top flags reuse an existing MainActivity instead of stacking a new one.
            bundle.putSerializable("dsp_login_data", dspLoginData);
            view.goToActivity(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle, true);
        }
    }

    @Override
    public void onGetFwaUserProfileSucceeded(GetFwaUserProfileData getFwaUserProfileData) {
        // The profile is stored before the view check, so it is kept even when no navigation
        // happens.
        SessionManagerFwa.INSTANCE.setData(getFwaUserProfileData);
        BaseView view = loginViewRef.get();
        if (view != null) {
            view.goToActivity(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, null, true);
        }
    }

    @Override
    public void onLoginButtonPressed(String username, String password, boolean hasNoFwaNoCellConnection, boolean isRemembermeSelected) {
        LoginView view = loginViewRef.get();
        if (view != null) {
            // When hasNoFwaNoCellConnection is false a warning is shown and the login starts from
            // its OK button, without the progress indicator; when true the login starts at once.
            // The username is trimmed and the password is not.
            if (!hasNoFwaNoCellConnection) {
                DialogInterface.OnClickListener positiveClickListener = (dialog, which) -> {
                    loginBL.doStandardLogin(username.trim(), password, isRemembermeSelected, false);
                };
                view.showMessage(
                        MyTelnotor.getGlobalContext().getString(R.string.attenzione),
                        MyTelnotor.getGlobalContext().getString(R.string.login_error_no_connection),
                        MyTelnotor.getGlobalContext().getString(R.string.ok),
                        positiveClickListener,
                        null,
                        null
                );
            } else {
                view.showLoginProgress();
                loginBL.doStandardLogin(username.trim(), password, isRemembermeSelected, false);
            }
        }
    }

    @Override
    public void onLoginFailed(final int apiCode, final boolean isAutologin, final boolean isFromSecondaryUser, final String errorMessage) {
        final LoginView view = loginViewRef.get();
        if(view != null) {
            // The 802 and -123456789 codes are checked first and return, whether or not the
            // attempt was automatic.
            if(apiCode == 802) {
                view.showVULAErrorDialog(errorMessage);
                return;
            }

            if(apiCode == -123456789) {
                view.showUSIMLoginErrorMessage(
                        MyTelnotor.getGlobalContext().getString(R.string.login_popup_usim_error_title),
                        MyTelnotor.getGlobalContext().getString(R.string.login_popup_usim_error_text1),
                        MyTelnotor.getGlobalContext().getString(R.string.login_popup_usim_error_warning)
                );
                return;
            }

            // A manual failure shows the error message for a secondary user and the
            // app-unavailable dialog otherwise.
            if(!isAutologin) {
                if(isFromSecondaryUser) {
                    DialogInterface.OnClickListener positiveClickListener = (dialog, which) -> {
                        dialog.dismiss();
                        view.hideLoginProgress();
                    };
                    view.showMessage(
                            MyTelnotor.getGlobalContext().getString(R.string.attenzione),
                            errorMessage,
                            MyTelnotor.getGlobalContext().getString(R.string.ok),
                            positiveClickListener,
                            null,
                            null
                    );
                }
                else
                    showAppUnavailableMessage();
            }
            else {
                // A stored value of 0 skips credential retrieval; an unset value reads as -1, so
                // retrieval is attempted.
                if(MyTelnotor.getSharedPrefs().getInt("enabled_smart_lock", -1) == 0) {
                    handleNoLoginAvailable(false);
                }
                else if(mCredentialStoreManager != null && activity != null) {
                    // Retrieved credentials start a new login with true as the last argument,
                    // unlike the button path; both callbacks cast the view to Activity to reach
                    // the UI thread, so the view must be an Activity.
                    mCredentialStoreManager.retrieveSmartlockCredentials(activity, new LoginActivity.CredentialCallback() {
                        @Override
                        public void credentialRetrieveFail() {
                            ((Activity)view).runOnUiThread(() -> {
                                // With no stored credentials the flow falls back to the manual
                                // login screen handling.
                                DLog.wtf(TAG, "no credentials found. Error in smart lock login flow");
                                handleNoLoginAvailable(false);
                            });
                        }

                        @Override
                        public void credentialRetrieveSuccess(String username, String password) {
                            ((Activity) view).runOnUiThread(() -> {
                                view.showLoginProgress();
                                loginBL.doStandardLogin(username.trim(),
                                        password,
                                        false,
                                        true);
                            });
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onLoginSucceeded(boolean shouldActivateFingerprint, AuthScope scope) {
        LoginView view = loginViewRef.get();
        if (view != null) {
            // Widgets are refreshed after every successful login before navigating.
            view.clearKeyboardHeightProvider();
            WidgetProviderUtils.doUpdateWidgetCall(MyTelnotor.getGlobalContext());
            // A non-null scope other than full opens MainLightActivity with the launch extras; a
            // null scope is treated as full.
            if(scope != null && !scope.equals(AuthScope.full)) {
                view.goToActivity(MainLightActivity.class, 0, mBundleExtras, true);
            }
            else {
                // When the privacy popup is pending, navigation waits for onPrivacyPopupDismiss,
                // which opens MainActivity with the same URI and extras.
                if (!SessionManager.getInstance().isShowPrivacyPopup()) {
                    view.goToActivity(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, mUri, mBundleExtras, true);
                } else {
                    view.showPrivacyPopup();
                }
            }
        }
    }

    @Override
    public void onLogoutCheckBannerVisibility() {
        //Controllo se il banner in basso SOLO NEL LOGOUT
        LoginView view = loginViewRef.get();
        if (view != null) {
            // Applies the banner visibility from configuration only on this logout path; with no
            // configuration the banner is left as it is.
            Configuration configuration = SessionManager.getInstance().getConfiguration();
            if (configuration != null) {
                view.changeBannerVisibility(configuration.isShouldShowAssistanceAtLoginScreen() ? SHOW_VISIBLE : SHOW_INVISIBLE);
            }
        }
    }

    @Override
    public void onLogoutComplete(boolean isUnavailableLogout) {
        final LoginView view = loginViewRef.get();
        if (view != null) {
            // The flag is passed through to the view's restart; onAppUnavailableLogout passes true
            // and onLogoutFinished passes false.
            view.restart(isUnavailableLogout);
        }
    }

    @Override
    public void onLogoutFinished() {
        // The view restarts first, then the VULA web view is requested.
        onLogoutComplete(false);
        LoginView loginView = loginViewRef.get();
        if(loginView != null){
            loginView.gotoVULAWebview();
        }
    }

    @Override
    public void onOamSetupError() {
        BaseView view = loginViewRef.get();
        if (view != null) {
            // A failure to set up the auth library sends the user to the enabled launcher alias,
            // as the no-Wi-Fi case in onActivityResult does.
            view.goToActivityName(MyTelnotor.getIconChangeManager().getEnabledComponentAlias(), 0, null, true);
        }
    }

    @Override
    public void onPasswordInvalid(LoginFieldError error) {
        // Shows the general error whatever the field error is.
        LoginView view = loginViewRef.get();
        if (view != null) {
            DialogInterface.OnClickListener positiveClickListener = (dialog, which) -> {
                dialog.dismiss();
                view.hideLoginProgress();
            };
            String errorMessage = MyTelnotor.getGlobalContext().getString(R.string.general_error);
            view.showMessage(
                    MyTelnotor.getGlobalContext().getString(R.string.attenzione),
                    errorMessage,
                    MyTelnotor.getGlobalContext().getString(R.string.ok),
                    positiveClickListener,
                    null,
                    null
            );
        }
    }

    @Override
    public void onPause() {
        loginBL.onPause();
    }

    @Override
    public void onPrivacyPopupDismiss() {
        // Privacy is marked as seen before the view check, so the call is made even if the view is
        // gone.
        loginBL.doSetPrivacyAsSeen();
        BaseView view = loginViewRef.get();
        if (view != null) {
            view.goToActivity(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, mUri, mBundleExtras, true);
        }
    }

    @Override
    public void onRecoverPwdPressed() {
        // Opens password recovery in FragmentContainerActivity; also reached from onActivityResult
        // when the deep-link web view returns RES_CODE_GOTO_RECOVERPWD.
        BaseView view = loginViewRef.get();
        if (view != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_fragment_type", FragmentType.RECOVER_PASSWORD);
            bundle.putBoolean("EXTRA_FROM_LOGIN", true);
            bundle.putBoolean("extra_toolbar_visible", true);
            bundle.putBoolean("extra_toolbar_normal_icon", true);
            view.goToActivity(FragmentContainerActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle, false);
        }
    }

    @Override
    public void onSaveSmartLockCredentials(String username, String password) {
        // Save errors are only logged; the login flow does not wait for this call.
        mCredentialStoreManager.saveSmartlockCredentials(activity, username, password, errorMessage -> DLog.e(TAG, errorMessage));
    }

    @Override
    public void onShowFingerprintRequestPopup() {
        // Always passes false as the first-access flag.
        doShowFingerprintFragment(false);
    }

    @Override
    public void onUsernameAndPasswordTextChanged(String username, String password) {
        LoginView view = loginViewRef.get();
        if (view != null) {
            // The button enables only when the trimmed username and the raw password are both
            // non-empty, so a username of "  " disables it while a password of " " counts.
            view.setLoginButtonEnabled(username.trim().length() > 0 && password.length() > 0);
        }
    }

    @Override
    public void onUsernameInvalid(LoginFieldError error) {
        LoginView view = loginViewRef.get();
        if (view != null) {
            DialogInterface.OnClickListener positiveClickListener = (dialog, which) -> {
                dialog.dismiss();
                view.hideLoginProgress();
            };
            // USERNAME_EMPTY shows the general error; every other field error shows the second
            // message.
            String errorMessage = LoginFieldError.USERNAME_EMPTY == error ?
                    MyTelnotor.getGlobalContext().getString(R.string.general_error) :
                    MyTelnotor.getGlobalContext().getString(2132018045);
            view.showMessage(
                    MyTelnotor.getGlobalContext().getString(R.string.attenzione),
                    errorMessage,
                    MyTelnotor.getGlobalContext().getString(R.string.ok),
                    positiveClickListener,
                    null,
                    null
            );
        }
    }

    @Override
    public void onVULADialogClosed() {
        // Starts the logout; LogoutBL reports back through the LogoutCallbacks implemented here.
        logoutBL.doLogout();
    }

    @Override
    public void onWafException(@Nullable String wafCode, boolean finishOnClose) {
        LoginView view = loginViewRef.get();
        if (view != null) {
            // Tablets get a message without the code; phones get the code inserted, with null
            // shown as an empty string.
            String errorMessage = MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.only_tablet) ?
                    MyTelnotor.getGlobalContext().getString(R.string.waf_detected_code_message_new_tablet) :
                    MyTelnotor.getGlobalContext().getString(R.string.waf_detected_code_message_new, wafCode == null ? "" : wafCode);
            view.showMessage(
                    MyTelnotor.getGlobalContext().getString(R.string.attenzione),
                    errorMessage,
                    MyTelnotor.getGlobalContext().getString(R.string.ok),
                    (dialog, which) -> {
                        // The view is finished before the dialog is dismissed, only when
                        // finishOnClose was requested.
                        if (finishOnClose) {
                            view.finish();
                        }
                        dialog.dismiss();
                    },
                    null,
                    null
            );
        }
    }

    @Override
    public void onWeakPasswordDetected() {
        final LoginView view = loginViewRef.get();
        if (view != null) {
            // Reuses the bundle from the last onNewIntent so its extras reach the change-password
            // screen, adding the toolbar and weak-password flags.
            Bundle bundle = view.getOnNewIntentBundle();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putBoolean("extra_toolbar_visible", true);
            bundle.putBoolean("extra_toolbar_normal_icon", true);
            bundle.putBoolean("arg_change_weak_pwd", true);
            bundle.putSerializable("extra_fragment_type", FragmentType.CHANGE_PASSWORD);
            view.goToActivity(FragmentContainerActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, bundle, true);
        }
    }

    @Override
    public void openDeeplinkOnFingerprintFailure() {
        // Passing true skips the USIM popup check at the end of handleNoLoginAvailable.
        handleNoLoginAvailable(true);
    }

    @Override
    public void resumeLoginLight() {
       loginBL.resumeLoginLight();
    }

    @Override
    public void setIsEmailLogin(boolean isEmailLogin) {
        mIsEmailLogin = isEmailLogin;
    }

    @Override
    public void showAppUnavailableMessage() {
        LoginView view = loginViewRef.get();
        if (view != null) {
            final Maintenance checkMaintenanceStatus = MaintenanceManager.getInstance().getCheckMaintenanceStatus();
            // Maintenance counts as active only when a status exists and its code is not 0; the
            // third argument to the view is true only when no maintenance is active.
            boolean isMaintenanceActive = checkMaintenanceStatus != null && checkMaintenanceStatus.getCode() != 0;
            String title = isMaintenanceActive ?
                    MyTelnotor.getGlobalContext().getString(R.string.title_app_in_maintenance) :
                    MyTelnotor.getGlobalContext().getString(R.string.service_unavailable);
            String message = MyTelnotor.getGlobalContext().getString(R.string.unavailable_please_retry);
            view.showAppUnavailableMessage(title, message, !isMaintenanceActive);
        }
    }

    /**
     * Runs when no automatic login is possible: it opens a pending app link once, then may offer
     * USIM authentication.
     */
    private void handleNoLoginAvailable(final boolean waitBiometricCallback) {
        LoginView view = loginViewRef.get();
        if (view != null) {
            view.hideLoginProgress();

            //check link intents
            boolean openLink = (mUri != null && mBundleExtras != null && mBundleExtras.containsKey("extra_from_applink") && mBundleExtras.getBoolean("extra_from_applink", false));
            // A link is opened only when a URI exists and the "extra_from_applink" extra is true;
            // the bundle's "linkCode" selects the branch, with -1 when absent.
            Bundle deeplinkBundle;
            if(openLink){
                deeplinkBundle= new DeepLinker().buildBundle(mUri);
                if(deeplinkBundle.getInt("linkCode", -1) == DeepLinker.Link.NEED_HELP.getCode()){
                    String path = DeepLinker.getQueryParam(deeplinkBundle, "path");
                    // A NEED_HELP link with a "path" opens support and returns, skipping the USIM
                    // check; without a path nothing is opened and the method goes on.
                    if(path != null){
                        mUri = null;
                        mBundleExtras.remove("link");
                        mBundleExtras.remove("extra_from_applink");
                        goToSupport(path);
                        return;
                    }
                }else if(deeplinkBundle.getInt("linkCode", -1) == DeepLinker.Link.WEBVIEW_OPEN.getCode()){
                    // The title and URL are read before the URI is cleared; the web view is
                    // started for a result so a recover-password reply can be handled in
                    // onActivityResult.
                    String url = mUri.getQueryParameter("url");
                    String title = mUri.getQueryParameter("title");
                    mUri = null;
                    mBundleExtras.remove("link");
                    mBundleExtras.remove("extra_from_applink");
                    Bundle bundle = new Bundle();
                    if (title != null) {
                        bundle.putString("extra_toolbar_title", title);
                    }
                    bundle.putString("arg_base_url", url);
                    view.startActivityForResult(FwOpenWebviewActivity.class, bundle, REQ_CODE_OPEN_WEBVIEW);
                }else if(deeplinkBundle.getInt("linkCode", -1) == DeepLinker.Link.WEBVIEW.getCode()){
                    String url = mUri.getQueryParameter("url");
                    String title = mUri.getQueryParameter("title");
                    String lock = mUri.getQueryParameter("lock");
                    // A "lock" parameter from the link is saved into the extras, where init and
                    // the SERVIZI link builder look for it.
                    if(lock!=null && !lock.isEmpty()){
                        mBundleExtras.putString("lock", lock);
                    }
                    mUri = null; //per aprire una volta sola
                    mBundleExtras.remove("link");
                    mBundleExtras.remove("extra_from_applink");

                    // Login light is turned off because the link itself is being opened now.
                    loginBL.setLoginLight(false);
                    Bundle bundle = new Bundle();
                    if (title != null) {
                        bundle.putString("extra_toolbar_title", title);
                    }
                    bundle.putString("arg_base_url", url);
                    // a page off the app's hosts opens in the browser, outside the app's web view
                    if (UtilsKt.isUrlOnAppHost(url)) {
                        view.goToActivity(FwOpenWebviewActivity.class, 0, bundle, false);
                    } else {
                        view.openExternalBrowser(url);
                    }

            } else{
                    // Any other link code is only logged, and the link entries stay in place.
                    DLog.e(TAG, "code: " +deeplinkBundle.getInt("linkCode", -1) );
                }
            }

            /**
             * if no waitBiometric, check for presence of usim and show usim popup
             */
            if(!waitBiometricCallback) {
                // The USIM popup needs Wi-Fi, a 4G SIM, a non-tablet device and no saved opt-out;
                // it is skipped entirely while a biometric callback is pending.
                if (LoginBL.isWifiConnected()
                        && Utils.isSim4GTelnotor()
                        && !MyTelnotor.isTablet()
                        && !MyTelnotor.getSharedPrefs().getBoolean("donotshow_usim_popup", false)) {
                    view.showUsimAuthPopup();
                }
            }
        }
    }
}
