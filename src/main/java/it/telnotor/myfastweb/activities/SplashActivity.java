package it.telnotor.myfastweb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.activities.base.BaseActivity;
import it.telnotor.myfastweb.bl.AnalyticsManager;
import it.telnotor.myfastweb.bl.CheckMaintenanceBL;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.callbacks.CheckMaintenanceCallbacks;
import it.telnotor.myfastweb.databinding.ActivitySplashBinding;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.networking.Environments;
import it.telnotor.myfastweb.presenter.SessionManagementPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.UtilsKt;
import it.tellemex.oamauthlib.OamAuthLib;
import it.tellemex.oamauthlib.core.OamConfig;
import it.tellemex.oamauthlib.model.itf.OamInitializationListener;

/**
 * Launcher screen, also reached through the launcher aliases of the other app icons. It plays
 * the splash animation while it checks maintenance, which also brings the app configuration, and
 * then opens the screen the session calls for: the login without a billing account (where the
 * stored credentials are tried), the main screen with one, the light home in light scope. The
 * launch extras and data (deep links, push data) are handed on to it.
 *
 * A failed check does not stop the start: the next screen runs without a configuration, which
 * the login reports and offers to retry from here.
 */
public class SplashActivity extends BaseActivity {

    private static final String TAG = SplashActivity.class.getName();

    private ActivitySplashBinding binding;
    private CheckMaintenanceBL mCheckMaintenanceBL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // An animation that cannot be loaded leaves the view empty; the start goes on.
        binding.animationView.setFailureListener(error -> DLog.e(TAG, "Splash animation not loaded", error));
        binding.animationView.setAnimation(MyTelnotor.getIconChangeManager().getCurrentPandaAnimation());
        binding.animationView.playAnimation();
        binding.splashLayoutProgress.setVisibility(View.VISIBLE);

        UtilsKt.getFirebaseConfiguration();

        // The sign-in library downloads its profile first: every login (the stored-credentials one
        // too) needs it; a login without it comes back here (LoginPresenterImpl.onOamSetupError).
        OamConfig.Companion.setProtocol(Environments.OAM_PROTOCOL);
        OamAuthLib.Companion.getInstance().setup(this, Environments.OAM_HOST, Environments.OAM_PATH,
                Environments.OAM_SERVICE_DOMAIN, Environments.OAM_CLIENT_ID, Environments.OAM_CLIENT_SECRET,
                new OamInitializationListener() {
                    @Override
                    public void onInitializationSuccess() {
                        DLog.d(TAG, "OAM profile downloaded");
                    }

                    @Override
                    public void onInitializationFailure(int code, String message) {
                        DLog.d(TAG, "OAM setup failed: " + code + " " + message);
                    }
                });

        mCheckMaintenanceBL = new CheckMaintenanceBL(new SplashMaintenanceCallbacks());
        mCheckMaintenanceBL.doCheckMaintenanceRequest(false);
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public String getScreenName() {
        return AnalyticsManager.SCREEN_SPLASH;
    }

    private void onMaintenanceChecked() {
        Configuration configuration = SessionManager.getInstance().getConfiguration();
        if (configuration != null && configuration.getAppSplashAnimation() != null) {
            // Played from the next start on, here and in the login.
            MyTelnotor.getIconChangeManager().setCurrentPandaAnimation(configuration.getAppSplashAnimation());
        }
        goToNextScreen();
    }

    private void goToNextScreen() {
        if (isFinishing()) {
            return;
        }
        binding.splashLayoutProgress.setVisibility(View.GONE);

        Class<?> next;
        if (SessionManager.getInstance().getCurrentBillingAccount() == null) {
            next = LoginActivity.class;
        } else {
            next = MainActivity.class;
        }
        if (AuthScope.light.equals(SessionManager.getInstance().getScope())) {
            next = MainLightActivity.class;
        }

        Intent intent = new Intent(this, next);
        Intent launch = getIntent();
        if (launch != null) {
            if (launch.getData() != null) {
                intent.setData(launch.getData());
            }
            if (launch.getExtras() != null) {
                intent.putExtras(launch.getExtras());
            }
        }
        DLog.d(TAG, "Starting " + next.getSimpleName());
        startActivity(intent);
        finish();
    }

    /**
     * Both outcomes of the check lead on to the next screen.
     */
    private class SplashMaintenanceCallbacks extends SessionManagementPresenterImpl implements CheckMaintenanceCallbacks {

        SplashMaintenanceCallbacks() {
            super(SplashActivity.this);
        }

        @Override
        public void onMaintainanceCheckSuccess(boolean isOn, boolean changed) {
            onMaintenanceChecked();
        }

        @Override
        public void onMaintainanceCheckFailed(String errorMessage) {
            DLog.d(TAG, "Maintenance check failed: " + errorMessage);
            onMaintenanceChecked();
        }
    }
}
