/*
 * Runs the login that moves a user from the light scope to the full one. The view's actions (login
 * button, fingerprint, privacy popup) go to LoginBL, which answers through the OAMLoginCallbacks
 * methods here. A success with the full scope, or with no scope, leads to the privacy popup or
 * straight to MainActivity with the extras given to setBundle. A light scope, a failed login or an
 * invalid field ends in one error dialog whose OK button hides the progress. The view is held
 * weakly, so most methods read it again first and do nothing once it has been cleared.
 */
package it.telnotor.myfastweb.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FragmentContainerActivity;
import it.telnotor.myfastweb.activities.LoginActivity;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.itf.AuthUpgradeLightView;
import it.telnotor.myfastweb.bl.CredentialStoreManager;
import it.telnotor.myfastweb.bl.FingerprintBL;
import it.telnotor.myfastweb.bl.LoginBL;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.callbacks.OAMLoginCallbacks;
import it.telnotor.myfastweb.fragments.FingerprintFragment;
import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.model.BiometricManager;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.model.enums.LoginFieldError;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils;

import java.lang.ref.WeakReference;

/**
 * Login from the light app to the full app: the same OAM login as the login screen, but on
 * success with the full scope the main screen opens with the extras this screen was started with
 * (deep link, starting section); a login that still gives the light scope is an error here.
 */
public class AuthUpgradeLightPresenterImpl extends SessionManagementPresenterImpl
        implements AuthUpgradeLightPresenter, OAMLoginCallbacks {

    private static final String TAG = AuthUpgradeLightPresenterImpl.class.getSimpleName();

    private final Activity mActivity;
    /**
     * Held weakly. Each use reads it again and skips the work when it is null, for example when a
     * login answer arrives after the screen has gone.
     */
    private final WeakReference<AuthUpgradeLightView> mViewRef;
    private final LoginBL mLoginBL;
    private final CredentialStoreManager mCredentialStoreManager = new CredentialStoreManager();
    /**
     * Null until setBundle is called. It is passed unchanged to MainActivity in goToMain, so it
     * must be set before a login succeeds for the deep link or section to reach the main screen.
     */
    private Bundle mBundle;

    public AuthUpgradeLightPresenterImpl(Activity activity, AuthUpgradeLightView view) {
        super(view);
        mActivity = activity;
        mViewRef = new WeakReference<>(view);
        mLoginBL = new LoginBL(this);
        // Light login is switched off on this LoginBL because this screen is for the full scope.
        // onLoginSucceeded still checks the scope it receives.
        mLoginBL.setLoginLight(false);
    }

    @Override
    public void init() {
        AuthUpgradeLightView view = mViewRef.get();
        if (view != null) {
            // The button stays disabled until onUsernameAndPasswordTextChanged sees both fields
            // filled.
            view.setLoginBtnEnabled(false);
        }
    }

    @Override
    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    @Override
    public void doGetProfile(boolean manualAuthentication) {
        AuthUpgradeLightView view = mViewRef.get();
        if (view == null) {
            return;
        }
        // The flag is stored on the shared session before the request starts, so the login flow
        // can read it.
        SessionManager.getInstance().setManualTouchIdAuthentication(manualAuthentication);
        // Posted to the main looper so the progress is shown on the UI thread even when this is
        // reached from a login callback. The view used inside was read before posting.
        new Handler(Looper.getMainLooper()).post(() -> {
            view.showLoginProgress();
            if (manualAuthentication) {
                mLoginBL.doCheckRememberMe(true);
            } else {
                mLoginBL.getUserProfileFromTouchIdFlow();
            }
        });
    }

    @Override
    public void doShowFingerprintFragment(boolean isFirstAccess) {
        // The fingerprint fragment needs a FragmentActivity's support manager. Without one, the
        // profile is loaded at once and no prompt is shown.
        if (mActivity instanceof FragmentActivity) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("extra_is_first_access", isFirstAccess);
            ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                    .add(FingerprintFragment.newInstance(bundle), FingerprintFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        } else {
            mLoginBL.getUserProfileFromTouchIdFlow();
        }
    }

    @Override
    public void onLoginBtnPressed(String username, String password, boolean isFromPasswordAccessAfterFingerprintFails) {
        AuthUpgradeLightView view = mViewRef.get();
        if (view != null) {
            view.showLoginProgress();
            // Only the username is trimmed, so spaces inside a password are kept.
            mLoginBL.doStandardLogin(username.trim(), password, isFromPasswordAccessAfterFingerprintFails, false);
        }
    }

    @Override
    public void onRecoverPwdBtnPressed() {
        AuthUpgradeLightView view = mViewRef.get();
        if (view != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_fragment_type", FragmentType.RECOVER_PASSWORD);
            bundle.putBoolean("EXTRA_FROM_LOGIN", true);
            bundle.putBoolean("extra_toolbar_visible", true);
            bundle.putBoolean("extra_toolbar_normal_icon", true);
            view.goToActivity(FragmentContainerActivity.class, 0, bundle, false);
        }
    }

    @Override
    public void onUsernameAndPasswordTextChanged(String username, String password) {
        AuthUpgradeLightView view = mViewRef.get();
        if (view != null) {
            // The button is enabled when the username has a non-blank character and the password
            // is not empty. For example, "  " with "x" stays disabled, while "a" with " " is
            // enabled because the password is not trimmed.
            view.setLoginBtnEnabled(username != null && password != null
                    && username.trim().length() > 0 && password.length() > 0);
        }
    }

    @Override
    public void onBackPressed() {
        AuthUpgradeLightView view = mViewRef.get();
        if (view != null) {
            view.finish();
        }
    }

    @Override
    public void onPrivacyPopupDismiss() {
        // The privacy popup is only shown from onLoginSucceeded, so dismissing it completes the
        // login.
        mLoginBL.doSetPrivacyAsSeen();
        goToMain();
    }

    @Override
    public void onDestroy() {
        mLoginBL.onDestroy();
    }

    // ---- login outcome ----

    @Override
    public void setIsEmailLogin(boolean isEmailLogin) {
        // The light-to-full upgrade does not depend on the kind of username.
    }

    @Override
    public void onCheckTouchIdAvailability(boolean available) {
        AuthUpgradeLightView view = mViewRef.get();
        if (view == null) {
            return;
        }
        // The choice rests on a new FingerprintBL check. If a fingerprint can be used, the
        // activation popup is offered. If not, the login goes on with the profile of the current
        // session.
        if (new FingerprintBL(new BiometricManager()).isFingerprintAvailable()) {
            view.showSpecificBiometricPopup(LoginActivity.BiometricPopupType.TOUCH_ID_ACTIVATION_POPUP, -1);
        } else {
            doGetProfile(false);
        }
    }

    @Override
    public void onLoginSucceeded(boolean shouldActivateFingerprint, AuthScope scope) {
        AuthUpgradeLightView view = mViewRef.get();
        if (view == null) {
            return;
        }
        // Widgets are refreshed before the scope check, so this also happens on the light-scope
        // error path.
        WidgetProviderUtils.doUpdateWidgetCall(MyTelnotor.getGlobalContext());
        // A null scope is treated like the full one. For example, full or null goes on to the main
        // screen, while light shows the error dialog.
        if (scope != null && scope != AuthScope.full) {
            // The credentials were accepted but still give the light scope: nothing to upgrade.
            showError(MyTelnotor.getGlobalContext().getString(R.string.general_error));
            return;
        }
        // With no popup to show, the main screen opens at once. Otherwise it opens from
        // onPrivacyPopupDismiss.
        if (SessionManager.getInstance().isShowPrivacyPopup()) {
            view.showPrivacyPopup();
        } else {
            goToMain();
        }
    }

    @Override
    public void onLoginFailed(int oamCode, boolean hasToResetSession, boolean showError, String message) {
        DLog.d(TAG, "onLoginFailed " + oamCode);
        // The server's message is preferred. The generic error text is used only when the message
        // is null.
        showError(message != null ? message : MyTelnotor.getGlobalContext().getString(R.string.general_error));
    }

    @Override
    public void onLogoutComplete(boolean isUnavailableLogout) {
        AuthUpgradeLightView view = mViewRef.get();
        if (view != null) {
            // Goes to the launcher alias that the icon change manager currently has enabled.
            view.goToActivityName(MyTelnotor.getIconChangeManager().getEnabledComponentAlias(), 0, null, true);
        }
    }

    @Override
    public void onOamSetupError() {
        // An OAM setup error is handled like a finished logout.
        onLogoutComplete(false);
    }

    @Override
    public void onPasswordInvalid(LoginFieldError error) {
        // Every invalid-field error shows the same generic text. The LoginFieldError detail is not
        // shown.
        showError(MyTelnotor.getGlobalContext().getString(R.string.general_error));
    }

    @Override
    public void onUsernameInvalid(LoginFieldError error) {
        showError(MyTelnotor.getGlobalContext().getString(R.string.general_error));
    }

    @Override
    public void onSaveSmartLockCredentials(String username, String password) {
        // Saving to Smart Lock needs the activity. A failed save is only logged.
        if (mActivity != null) {
            mCredentialStoreManager.saveSmartlockCredentials(mActivity, username, password, errorMessage -> DLog.e(TAG, errorMessage));
        }
    }

    @Override
    public void onShowFingerprintRequestPopup() {
        // The fingerprint request popup opens the fragment as not a first access.
        doShowFingerprintFragment(false);
    }

    @Override
    public void onWeakPasswordDetected() {
        AuthUpgradeLightView view = mViewRef.get();
        if (view != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("extra_toolbar_visible", true);
            bundle.putBoolean("extra_toolbar_normal_icon", true);
            bundle.putBoolean("arg_change_weak_pwd", true);
            bundle.putSerializable("extra_fragment_type", FragmentType.CHANGE_PASSWORD);
            // CLEAR_TOP opens the change-password screen in its weak-password mode.
            view.goToActivity(FragmentContainerActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, bundle, true);
        }
    }

    private void goToMain() {
        AuthUpgradeLightView view = mViewRef.get();
        if (view != null) {
            // CLEAR_TASK together with NEW_TASK makes MainActivity the only screen of a new task,
            // so Back does not return to this login.
            view.goToActivity(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                    null, mBundle, true);
        }
    }

    private void showError(String message) {
        AuthUpgradeLightView view = mViewRef.get();
        if (view == null) {
            return;
        }
        // The OK button closes the dialog and hides the progress shown when the login started. In
        // this class, only this dialog hides it, which lets the user try again.
        DialogInterface.OnClickListener dismiss = (dialog, which) -> {
            dialog.dismiss();
            view.hideLoginProgress();
        };
        view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.attenzione), message,
                MyTelnotor.getGlobalContext().getString(R.string.ok), dismiss, null, null);
    }
}
