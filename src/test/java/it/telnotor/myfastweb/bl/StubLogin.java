package it.telnotor.myfastweb.bl;

import org.robolectric.RuntimeEnvironment;

import it.tellemex.oamauthlib.FakeAndroidKeyStore;
import it.tellemex.oamauthlib.OamAuthLib;
import it.tellemex.oamauthlib.core.OamConfig;
import it.tellemex.oamauthlib.model.itf.OamInitializationListener;
import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.bl.callbacks.CheckMaintenanceCallbacks;
import it.telnotor.myfastweb.bl.callbacks.OAMLoginCallbacks;
import it.telnotor.myfastweb.bl.callbacks.SessionManagementCallbacks;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.model.enums.LoginFieldError;
import it.telnotor.myfastweb.networking.Environments;

import java.lang.ref.Reference;

import stubserver.StubServer;

/**
 * For the tests of the jobs behind a login: the server stand-in, and the seed customer signed in
 * the way the app does it (the sign-in library's setup and the maintenance check as the launcher
 * screen does them, then LoginBL with the credentials, going on to the profile as
 * LoginPresenterImpl does without biometrics). Outcome records what a BL reports through the shared session callbacks.
 */
public final class StubLogin {

    private StubLogin() {
    }

    /** Sets telnotor.host before Environments is first loaded, or follows where it points. */
    public static StubServer server() {
        FakeAndroidKeyStore.install();
        StubServer.shared();
        return StubServer.shared(Environments.HOST);
    }

    /** Fresh server data, then the seed customer logged in through LoginBL. */
    public static void logIn(StubServer server) throws InterruptedException {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        boolean[] ready = new boolean[1];
        OamConfig.Companion.setProtocol(Environments.OAM_PROTOCOL);
        OamAuthLib.Companion.getInstance().setup(RuntimeEnvironment.getApplication(), Environments.OAM_HOST,
                Environments.OAM_PATH, Environments.OAM_SERVICE_DOMAIN, Environments.OAM_CLIENT_ID,
                Environments.OAM_CLIENT_SECRET, new OamInitializationListener() {
                    @Override
                    public void onInitializationSuccess() {
                        ready[0] = true;
                    }

                    @Override
                    public void onInitializationFailure(int code, String message) {
                        throw new AssertionError("sign-in setup failed: " + message);
                    }
                });
        AppStart.waitFor(server, () -> ready[0]);
        Maintenance maintenance = new Maintenance();
        CheckMaintenanceBL check = new CheckMaintenanceBL(maintenance);
        check.doCheckMaintenanceRequest(false);
        await(server, check, maintenance);
        LoginSteps steps = new LoginSteps();
        steps.bl = new LoginBL(steps);
        steps.bl.doStandardLogin("mrossi75", "Prova2024", false, false);
        AppStart.waitFor(server, () -> steps.done);
        if (steps.failure != null) {
            throw new AssertionError("login failed: " + steps.failure);
        }
    }

    /** Waits for the outcome; the BL's listeners hold it weakly, so it is kept until then. */
    public static void await(StubServer server, Object bl, Outcome outcome) throws InterruptedException {
        AppStart.waitFor(server, () -> outcome.done);
        Reference.reachabilityFence(bl);
    }

    /** What a BL reported: done once any outcome arrived, failure set by the failing ones. */
    public abstract static class Outcome implements SessionManagementCallbacks {
        public volatile boolean done;
        public String failure;

        protected void fail(String why) {
            failure = why;
            done = true;
        }

        @Override
        public void onSessionExpired(String message) {
            fail("session expired: " + message);
        }

        @Override
        public void onSessionExpired(String message, String details) {
            onSessionExpired(message);
        }

        @Override
        public void onAuthLevelUpgradeRequired(String message, SessionManagementBL bl) {
            fail("auth upgrade: " + message);
        }

        @Override
        public void onAuthLevelUpgradeSuccess() {
        }

        @Override
        public void onAuthLevelUpgradeFailed(String message) {
            fail(message);
        }

        @Override
        public void onFirstMaintenanceError(String message) {
            fail("maintenance: " + message);
        }

        @Override
        public void onWafException(String message, boolean fatal) {
            fail("waf: " + message);
        }
    }

    private static class Maintenance extends Outcome implements CheckMaintenanceCallbacks {
        @Override
        public void onMaintainanceCheckSuccess(boolean isOn, boolean changed) {
            done = true;
        }

        @Override
        public void onMaintainanceCheckFailed(String errorMessage) {
            throw new AssertionError("maintenance check failed: " + errorMessage);
        }
    }

    private static class LoginSteps implements OAMLoginCallbacks {
        LoginBL bl;
        volatile boolean done;
        String failure;

        @Override
        public void onCheckTouchIdAvailability(boolean doCheckUserService) {
            // no fingerprint reader here: counted as asked, then on to the profile
            MyTelnotor.getSharedPrefs().edit().putBoolean("asked_enable_touch_id", true).apply();
            bl.getUserProfileFromTouchIdFlow();
        }

        @Override
        public void onLoginSucceeded(boolean shouldActivateFingerprint, AuthScope scope) {
            done = true;
        }

        @Override
        public void onLoginFailed(int oamCode, boolean hasToResetSession, boolean showError, String message) {
            failure = oamCode + " " + message;
            done = true;
        }

        @Override
        public void onOamSetupError() {
            onLoginFailed(-1, false, false, "sign-in setup");
        }

        @Override
        public void onWeakPasswordDetected() {
            onLoginFailed(-1, false, false, "weak password");
        }

        @Override
        public void onShowFingerprintRequestPopup() {
            onLoginFailed(-1, false, false, "fingerprint asked");
        }

        @Override
        public void onWafException(String message, boolean fatal) {
            onLoginFailed(-1, false, false, message);
        }

        @Override
        public void setIsEmailLogin(boolean isEmailLogin) {
        }

        @Override
        public void onLogoutComplete(boolean isUnavailableLogout) {
        }

        @Override
        public void onPasswordInvalid(LoginFieldError error) {
        }

        @Override
        public void onUsernameInvalid(LoginFieldError error) {
        }

        @Override
        public void onSaveSmartLockCredentials(String username, String password) {
        }
    }
}
