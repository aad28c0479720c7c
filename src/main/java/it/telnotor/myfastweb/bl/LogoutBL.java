/*
 * Logs the user out. doLogout notifies wearables and logs out of OamAuthLib. Then it either sends
 * a server logout request or, in oamOnly mode, calls onLogoutFinished at once; either way it
 * resets stored preferences and widget state. When the server request completes, success and
 * failure alike lead to onFastCloudLogoutFinished, which clears cookies, session and feature data
 * and then calls onLogoutFinished. In oamOnly mode, that local clearing is skipped.
 */
package it.telnotor.myfastweb.bl;

import android.webkit.CookieManager;

import androidx.annotation.Nullable;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.bl.callbacks.LogoutCallbacks;
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager;
import it.telnotor.myfastweb.networking.request.LogoutRequest;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.nexxt.bl.DspManager;
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa;
import it.telnotor.myfastweb.nexxt.service.NexxtService;
import it.telnotor.myfastweb.nexxt.utils.NexxtReachability;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.widget.model.enums.WidgetStatus;
import it.telnotor.myfastweb.widget.utils.WearableUtils;
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils;
import it.tellemex.oamauthlib.OamAuthLib;

import java.lang.ref.WeakReference;

public class LogoutBL {
    private static final String TAG = LogoutBL.class.getName();

    /**
     * May be null; in that case the NexxtService flags are left as they are.
     */
    private final BaseView mBaseView;

    private final LogoutCallbacks logoutCallbacks;
    /**
     * Only the boolean constructor sets this. When it is true, doLogout skips both the server
     * request and everything done in onFastCloudLogoutFinished.
     */
    private boolean oamOnly = false;

    public LogoutBL(LogoutCallbacks logoutCallbacks, @Nullable BaseView baseView) {
        this.logoutCallbacks = logoutCallbacks;
        mBaseView = baseView;
    }

    private void doLogoutRequest() {
        LogoutListener listener = new LogoutListener(this);
        LogoutRequest request = new LogoutRequest(listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, LogoutListener.class.getName());
    }

    /**
     * A failed logout finishes exactly like a successful one, so callers are never told about a
     * failure.
     */
    private void handleLogoutFailed(String errorMessageToShow) {
        onFastCloudLogoutFinished();
    }

    private void handleLogoutSuccess() {
        onFastCloudLogoutFinished();
    }

    /**
     * onLogoutFinished comes last, so the callback runs after cookies, login data and the manager
     * singletons have been cleared.
     */
    private void onFastCloudLogoutFinished() {
        MyTelnotor.getSharedPrefs().edit().putInt("enabled_smart_lock", 0).apply();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);

        SessionManager.getInstance().clearLoginData();
        // Clear fastwebup model data
        FastwebupManager.INSTANCE.clearData();
        DspManager.INSTANCE.clearData();
        SessionManagerFwa.INSTANCE.clearData();
        NexxtReachability.INSTANCE.clearData();
        // Clear nexxt data
        NexxtService nexxtService = MyTelnotor.getNexxtService();
        // Both must be present. An instance built with the oamOnly constructor has no view, so
        // flags are never reset there.
        if (nexxtService != null && mBaseView != null) {
            nexxtService.resetFlags(mBaseView);
        }
        FingerprintBL.setFingerprintLoginEnabled(false);
        logoutCallbacks.onLogoutFinished();
    }

    public void doLogout() {

        WearableUtils.sendLogout(MyTelnotor.getGlobalContext());

        OamAuthLib.Companion.getInstance().logout();

        // Volley delivers the response later, so the preference resets below run before
        // onFastCloudLogoutFinished. In oamOnly mode, onLogoutFinished runs before them.
        if (oamOnly == false) doLogoutRequest();
        else logoutCallbacks.onLogoutFinished();

        // These two keys are removed, while the installation keys below are reset to fixed values
        // instead.
        if (MyTelnotor.getSharedPrefs().contains("BOOST_VALUE")) {
            MyTelnotor.getSharedPrefs().edit().remove("BOOST_VALUE").apply();
        }
        if (MyTelnotor.getSharedPrefs().contains("STOP_VALUE")) {
            MyTelnotor.getSharedPrefs().edit().remove("STOP_VALUE").apply();
        }
        MyTelnotor.getSharedPrefs().edit().putBoolean("asked_enable_touch_id", false).apply();
        // Restores installation state for the next user: not started, not finished, first attempt,
        // 6 dialog retries and 30 retries.
        MyTelnotor.getSharedPrefs().edit()
                .putBoolean("installation_started", false)
                .putBoolean("installation_finished", false)
                .putBoolean("installation_first_attempt", true)
                .putInt("nexxt_installation_retries_from_dialog", 6)
                .putInt("nexxt_installation_retries", 30)
                .apply();
        WidgetProviderUtils.clearWidgetSharedPrefs(MyTelnotor.getGlobalContext(), WidgetStatus.NotLogged.INSTANCE);

    }

    /**
     * Delegates with a null view, so instances built here never reset NexxtService flags.
     */
    public LogoutBL(LogoutCallbacks logoutCallbacks, boolean oamOnly) {
        this(logoutCallbacks, null);
        this.oamOnly = oamOnly;
    }

/**
 * Static, so it reaches the BL only through the weak reference. If the BL has been collected, the
 * result is dropped and onLogoutFinished is never called.
 */
private static class LogoutListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {

        private final WeakReference<LogoutBL> mListenerRef;

        public LogoutListener(LogoutBL bl) {
            mListenerRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.e(TAG, "onErrorResponse " + error);
            LogoutBL bl = mListenerRef.get();
            if (bl != null) {
                String errorMessageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    errorMessageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                bl.handleLogoutFailed(errorMessageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() logout  \n" + response.toString());
            LogoutBL bl = mListenerRef.get();
            if (bl != null) {
                // Only a successful result clears the Volley cache before finishing.
                if (response.getResult().isSuccess()) {
                    // Invalidate cache requests
                    MyTelnotor.getNetworkManger().cleanVolleyCache();
                    bl.handleLogoutSuccess();
                } else {
                    bl.handleLogoutFailed(response.getResult().getMessage());
                }
            }
        }
    }
}
