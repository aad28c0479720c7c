/*
 * Loads and saves the router's Wi-Fi channel settings for both bands of the current billing
 * account's CPE, and loads channel saturation, by queuing Volley requests whose listeners route
 * each result code to a handler on this object. The public get and set methods first read the
 * current billing account, and report session expiry to the callbacks when there is none. Loaded 2
 * GHz and 5 GHz settings are cached in the mLast fields. A save sends one band's new value from a
 * temp field alongside the other band's cached value, and promotes it only on success. Load
 * results meet in SynchroTask, which compares taskNums and synchronizedCounter under syncronizeObj
 * so that the band callbacks fire only once every counted load has reported back.
 */
package it.telnotor.myfastweb.bl;

import android.os.AsyncTask;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.FastgateWifiChannelCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.WifiChannelAdvertisement;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetWifiChannelAdvertisementRequest;
import it.telnotor.myfastweb.networking.request.GetWifiChannelSaturationRequest;
import it.telnotor.myfastweb.networking.request.SetWifiChannelAdvertisementRequest;
import it.telnotor.myfastweb.networking.response.GetWifiChannelAdvertisementData;
import it.telnotor.myfastweb.networking.response.GetWifiChannelAdvertisementResponse;
import it.telnotor.myfastweb.networking.response.GetWifiChannelSaturationData;
import it.telnotor.myfastweb.networking.response.GetWifiChannelSaturationResponse;
import it.telnotor.myfastweb.networking.response.SetWifiChannelAdvertisementResponse;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;

public class FastgateWifiChannelBL extends SessionManagementBL {
    private final String TAG = FastgateWifiChannelBL.class.getName();
    /**
     * Receives every result and error this class produces; the same object is also handed to the
     * superclass constructor.
     */
    private final FastgateWifiChannelCallbacks mCallbacks;
    /**
     * Last settings known to be on the device for each band, set by a complete load or a
     * successful save; null until one of those happens. A save sends the cached value for the band
     * it is not changing.
     */
    private WifiChannelAdvertisement mLastAdvertisement2GHz, mLastAdvertisement5GHz;
    /**
     * Pending value of a save in flight for each band; promoted to the matching mLast field on
     * success, and cleared on both success and error so it cannot leak into a later save.
     */
    private WifiChannelAdvertisement mTempAdvertisement2GHz, mTempAdvertisement5GHz;
    /**
     * Lock guarding both counters below, which are touched from Volley callbacks and from the
     * SynchroTask background thread.
     */
    private final Object syncronizeObj = new Object();
    /**
     * Number of successful loads since the last reset; SynchroTask only ever sets it to 0, 1 or 2.
     */
    private Integer synchronizedCounter = 0;
    /**
     * Number of loads queued since the last reset; raised when a load is queued and lowered by
     * releaseFailedTask when a load fails.
     */
    private Integer taskNums = 0;

    public FastgateWifiChannelBL(FastgateWifiChannelCallbacks callbacks) {
        super(callbacks);
        this.mCallbacks = callbacks;
    }

    /**
     * Starts a load of both bands' settings. When it is paired with getWiFiChannelSaturation, the
     * band callbacks wait until both loads have answered, because each queued load is counted.
     */
    public void getWiFiChannelAdvertisement() {
        BillingAccount ba = SessionManager.getInstance().getCurrentBillingAccount();
        if (ba != null) {
            // The billing account's id and CPE address identify the router that the request
            // targets.
            doGetWiFiChannelAdvertisementRequest(ba.getId(), ba.getCpeIp());
        } else {
            mCallbacks.onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), null);
        }
    }

    /**
     * Starts a saturation load; it counts toward the same batch as a settings load, although its
     * data is not stored.
     */
    public void getWiFiChannelSaturation() {
        BillingAccount ba = SessionManager.getInstance().getCurrentBillingAccount();
        if (ba != null) {
            doGetWiFiChannelSaturationRequest(ba.getId(), ba.getCpeIp());
        } else {
            mCallbacks.onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), null);
        }
    }

    /**
     * Returns the cached setting, which is null until a load or save has succeeded.
     */
    public WifiChannelAdvertisement getmLastAdvertisement2GHz() {
        return mLastAdvertisement2GHz;
    }

    public WifiChannelAdvertisement getmLastAdvertisement5GHz() {
        return mLastAdvertisement5GHz;
    }

    /**
     * The save request always carries both bands: here the new 2 GHz value and the 5 GHz value
     * from the last load or save, which is null if neither has completed.
     */
    public void setWiFiChannelAdvertisement2GHz(boolean isAuto, int channel, String bandwidth) {
        BillingAccount ba = SessionManager.getInstance().getCurrentBillingAccount();
        if (ba != null) {
            mTempAdvertisement2GHz = new WifiChannelAdvertisement(isAuto, channel, bandwidth);
            doSetWiFiChannelAdvertisementRequest(ba.getId(), ba.getCpeIp(), mTempAdvertisement2GHz, mLastAdvertisement5GHz);
        } else {
            mCallbacks.onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), null);
        }
    }

    /**
     * Mirror of the 2 GHz save: the new 5 GHz value goes with the cached 2 GHz value.
     */
    public void setWiFiChannelAdvertisement5GHz(boolean isAuto, int channel, String bandwidth) {
        BillingAccount ba = SessionManager.getInstance().getCurrentBillingAccount();
        if (ba != null) {
            mTempAdvertisement5GHz = new WifiChannelAdvertisement(isAuto, channel, bandwidth);
            doSetWiFiChannelAdvertisementRequest(ba.getId(), ba.getCpeIp(), mLastAdvertisement2GHz, mTempAdvertisement5GHz);
        } else {
            mCallbacks.onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), null);
        }
    }

    /**
     * taskNums is raised after the request is queued; SynchroTask and releaseFailedTask compare
     * against this count. The request class name serves as the queue tag, and cpeRetryPolicy sets
     * the retry behaviour.
     */
    private void doGetWiFiChannelAdvertisementRequest(String idBillingAccount, String cpeIp) {
        GetWiFiChannelAdvertisementListener listener = new GetWiFiChannelAdvertisementListener(this);
        GetWifiChannelAdvertisementRequest request = new GetWifiChannelAdvertisementRequest(idBillingAccount, cpeIp, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, GetWifiChannelAdvertisementRequest.class.getName());
        taskNums++;
    }

    private void doGetWiFiChannelSaturationRequest(String idBillingAccount, String cpeIp) {
        GetWiFiChannelSaturationListener listener = new GetWiFiChannelSaturationListener(this);
        GetWifiChannelSaturationRequest request = new GetWifiChannelSaturationRequest(idBillingAccount, cpeIp, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, GetWifiChannelSaturationRequest.class.getName());
        taskNums++;
    }

    /**
     * Saves are not counted in taskNums, so their outcome goes straight to the callbacks without
     * passing through SynchroTask.
     */
    private void doSetWiFiChannelAdvertisementRequest(String idBillingAccount, String cpeIp, WifiChannelAdvertisement adv2GhzChannel, WifiChannelAdvertisement adv5GhzChannel) {
        SetWifiChannelAdvertisementListener listener = new SetWifiChannelAdvertisementListener(this);
        SetWifiChannelAdvertisementRequest request = new SetWifiChannelAdvertisementRequest(idBillingAccount, cpeIp, adv2GhzChannel, adv5GhzChannel, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, SetWifiChannelAdvertisementRequest.class.getName());
    }

    /**
     * On a load failure the request is removed from the pending count before the error is
     * reported, so the other load in the batch can still complete it. The first argument labels
     * the monitoring report.
     */
    private void handleWifiChannelAdvertisementError(int errorCode, String errorTrace, String errorMessage) {
        releaseFailedTask();
        DynatraceUtils.reportError("FastGATE - Channel settings loading", errorTrace, errorMessage, errorCode);
        mCallbacks.onWiFiChannelAdvertisementError(errorMessage);
    }

    /**
     * The cached values are replaced and the sync step run only when both bands are present. A
     * null data object counts as a failed load and is reported with the generic server message.
     */
    private void handleWifiChannelAdvertisementResponse(GetWifiChannelAdvertisementData data) {
        if (data != null) {
            WifiChannelAdvertisement adv2GHz = data.getAdvertisement2GHz();
            WifiChannelAdvertisement adv5GHz = data.getAdvertisement5GHz();

            if (adv2GHz != null && adv5GHz != null) {
                mLastAdvertisement2GHz = adv2GHz;
                mLastAdvertisement5GHz = adv5GHz;
                // The sync step runs on an AsyncTask thread; the band callbacks come later, from
                // onPostExecute.
                new SynchroTask(this).execute();
            }
        } else {
            releaseFailedTask();
            mCallbacks.onWiFiChannelAdvertisementError(MyTelnotor.getGlobalContext().getString(R.string.error_server_generic));
        }
    }

    /**
     * Save failure drops both pending values, so the mLast fields keep the last confirmed
     * settings.
     */
    private void handleSetWiFiChannelAdvertisementError(int errorCode, String errorTrace, String errorMessage) {
        DynatraceUtils.reportError("FastGATE - Channel settings update", errorTrace, errorMessage, errorCode);
        mTempAdvertisement2GHz = null;
        mTempAdvertisement5GHz = null;
        mCallbacks.onWiFiChannelAdvertisementSaveFailed(errorMessage);
    }

    /**
     * Removes one failed load from taskNums under the lock. If every remaining load has already
     * succeeded, both counters return to zero so the next batch starts fresh. Example: two loads
     * are queued and the settings load succeeds (counter 1); when saturation then fails, taskNums
     * drops to 1, equals the counter, and both are reset to 0.
     */
    private void releaseFailedTask() {
        synchronized (syncronizeObj) {
            taskNums--;
            if (synchronizedCounter.equals(taskNums)) {
                synchronizedCounter = 0;
                taskNums = 0;
            }
        }
    }

    /**
     * Promotes whichever band had a pending value, then reports both cached bands, so the callback
     * receives the pair even though only one band was changed.
     */
    private void handleSetWiFiChannelAdvertisementSuccess() {
        if (mTempAdvertisement2GHz != null) {
            mLastAdvertisement2GHz = mTempAdvertisement2GHz;
        }
        mTempAdvertisement2GHz = null;
        if (mTempAdvertisement5GHz != null) {
            mLastAdvertisement5GHz = mTempAdvertisement5GHz;
        }
        mTempAdvertisement5GHz = null;
        mCallbacks.onWiFiChannelAdvertisementSaved(mLastAdvertisement2GHz, mLastAdvertisement5GHz);
    }

    private void handleWifiChannelSaturationError(int errorCode, String errorTrace, String errorMessage) {
        releaseFailedTask();
        DynatraceUtils.reportError("FastGATE - Channel settings loading", errorTrace, errorMessage, errorCode);
        mCallbacks.onWiFiChannelSaturationError(errorMessage);
    }

    /**
     * The saturation payload itself is not read; a non-null result only advances the sync.
     */
    private void handleWifiChannelSaturationResponse(GetWifiChannelSaturationData data) {
        if(data != null) {
            new SynchroTask(this).execute();
        } else {
            releaseFailedTask();
            mCallbacks.onWiFiChannelSaturationError(MyTelnotor.getGlobalContext().getString(R.string.error_server_generic));
        }
    }

    /**
     * Counts a successful load off the main thread and, back on the main thread, reports the
     * cached bands if that load finished the batch. It holds the object weakly, so a collected
     * instance skips both steps.
     */
    private static class SynchroTask extends AsyncTask<Void, Void, Boolean> {
        private final WeakReference<FastgateWifiChannelBL> mRef;

        SynchroTask(FastgateWifiChannelBL self) {
            super();
            mRef = new WeakReference<>(self);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean allSynched = false;
            FastgateWifiChannelBL self = mRef.get();
            if (self != null) {
                synchronized (self.syncronizeObj) {
                    // The counter steps from 0 to 1 and from any other value to 2. Example: with
                    // both loads queued (taskNums 2), the first success gives 1 and no callback;
                    // the second gives 2, the callbacks fire, and both counters are reset.
                    if(self.synchronizedCounter == 0) {
                        self.synchronizedCounter = 1;
                    }
                    else {
                        self.synchronizedCounter = 2;
                    }

                    // The counters are reset only when every request counted so far has reported
                    // back. An error path never reaches this task; it removes its own request
                    // from taskNums instead.
                    if (self.synchronizedCounter.equals(self.taskNums)) {
                        allSynched = true;
                        self.synchronizedCounter = 0;
                        self.taskNums = 0;
                    }
                }
            }
            return allSynched;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            FastgateWifiChannelBL self = mRef.get();
            if (self != null) {
                if(result) {
                    self.mCallbacks.onWiFiChannelAdvertisementAvailable2GHz(self.mLastAdvertisement2GHz);
                    self.mCallbacks.onWiFiChannelAdvertisementAvailable5GHz(self.mLastAdvertisement5GHz);
                }
            }
        }
    }

    /**
     * Maps the result code of a settings load: 0 is success, 4 is session expiry handled by the
     * superclass, 54 and 55 are maintenance, and any other code is an error carrying the server
     * message.
     */
    private class GetWiFiChannelAdvertisementListener extends BaseListener
            implements Response.Listener<GetWifiChannelAdvertisementResponse>, Response.ErrorListener {
        private final WeakReference<FastgateWifiChannelBL> mWeakRef;

        GetWiFiChannelAdvertisementListener(FastgateWifiChannelBL self) {
            super();
            mWeakRef = new WeakReference<>(self);
        }

        @Override
        public void onResponse(GetWifiChannelAdvertisementResponse response) {
            // Logs the whole response serialized as JSON.
            DLog.d(TAG, "onResponse -> " + new Gson().toJson(response));
            FastgateWifiChannelBL self = mWeakRef.get();
            if (self != null) {
                switch (response.getResult().getCode()) {
                    case 0:
                        self.handleWifiChannelAdvertisementResponse(response.getData());
                        break;
                    case 4:
                        self.handleSessionExpired("FastGATE - Channel settings loading", response.getResult().getCode(), response.getResult().getMessage(), null);
                        break;
                    case 54:
                    case 55:
                        // The maintenance record is stamped with the current time and offered to
                        // handleFirstMaintenance; only when that call returns false does the load
                        // fail through the normal error path.
                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        if(!handleFirstMaintenance(maintenance)){
                            self.handleWifiChannelAdvertisementError(response.getResult().getCode(), response.getResult().getMessage(),response.getResult().getMessage());
                        }
                        break;
                    default:
                        self.handleWifiChannelAdvertisementError(response.getResult().getCode(), response.getResult().getMessage(),response.getResult().getMessage());
                        break;
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse -> " + error);
            FastgateWifiChannelBL self = mWeakRef.get();
            if (self != null) {
                // The default message is generic and a NoConnectionError switches it to the
                // network message. The base-class checkError runs first, then the load is reported
                // as failed with code -99 and the Volley message as trace, or an empty trace for a
                // null error.
                String errorMessage = MyTelnotor.getGlobalContext().getString(R.string.error_server_generic);
                if (error instanceof NoConnectionError) {
                    errorMessage = MyTelnotor.getGlobalContext().getString(R.string.network_error_message);
                }
                super.checkError(error, self, false);
                self.handleWifiChannelAdvertisementError(-99, error == null ? "" : error.getMessage(), errorMessage);
            }
        }
    }

    /**
     * Same code mapping as the settings-load listener, but failures go to the save error handler,
     * which leaves the load counters untouched.
     */
    private class SetWifiChannelAdvertisementListener extends BaseListener
            implements Response.Listener<SetWifiChannelAdvertisementResponse>, Response.ErrorListener {
        private final WeakReference<FastgateWifiChannelBL> mWeakRef;

        SetWifiChannelAdvertisementListener(FastgateWifiChannelBL self) {
            super();
            mWeakRef = new WeakReference<>(self);
        }

        @Override
        public void onResponse(SetWifiChannelAdvertisementResponse response) {
            DLog.d(TAG, "onResponse -> " + new Gson().toJson(response));
            FastgateWifiChannelBL self = mWeakRef.get();
            if (self != null) {
                switch (response.getResult().getCode()) {
                    case 0:
                        self.handleSetWiFiChannelAdvertisementSuccess();
                        break;
                    case 4:
                        self.handleSessionExpired("FastGATE - Channel settings update", response.getResult().getCode(), response.getResult().getMessage(), null);
                        break;
                    case 54:
                    case 55:
                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        // A false return means the maintenance case was not handled there, so the
                        // save is reported as failed and its pending values are dropped.
                        if(!handleFirstMaintenance(maintenance)){
                            self.handleSetWiFiChannelAdvertisementError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                        }
                        break;
                    default:
                        self.handleSetWiFiChannelAdvertisementError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                        break;

                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse -> " + error);
            FastgateWifiChannelBL self = mWeakRef.get();
            if (self != null) {
                String errorMessage = MyTelnotor.getGlobalContext().getString(R.string.error_server_generic);
                if (error instanceof NoConnectionError) {
                    errorMessage = MyTelnotor.getGlobalContext().getString(R.string.network_error_message);
                }
                // checkError receives the same false flag in all three listeners before the save
                // is marked failed with code -99.
                super.checkError(error, self, false);
                self.handleSetWiFiChannelAdvertisementError(-99, error == null ? "" : error.getMessage(), errorMessage);
            }
        }
    }

    /**
     * Same code mapping for the saturation load; every failure path releases its slot in taskNums
     * through handleWifiChannelSaturationError.
     */
    private class GetWiFiChannelSaturationListener extends BaseListener
            implements Response.Listener<GetWifiChannelSaturationResponse>, Response.ErrorListener {
        private final WeakReference<FastgateWifiChannelBL> mWeakRef;

        GetWiFiChannelSaturationListener(FastgateWifiChannelBL self) {
            super();
            mWeakRef = new WeakReference<>(self);
        }

        @Override
        public void onResponse(GetWifiChannelSaturationResponse response) {
            DLog.d(TAG, "onResponse -> " + new Gson().toJson(response));
            FastgateWifiChannelBL self = mWeakRef.get();
            if (self != null) {
                switch (response.getResult().getCode()) {
                    case 0:
                        self.handleWifiChannelSaturationResponse(response.getData());
                        break;
                    case 4:
                        self.handleSessionExpired("FastGATE - Channel settings loading", response.getResult().getCode(), response.getResult().getMessage(), null);
                        break;
                    case 54:
                    case 55:
                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        if(!handleFirstMaintenance(maintenance)){
                            self.handleWifiChannelSaturationError(response.getResult().getCode(), response.getResult().getMessage(),response.getResult().getMessage());
                        }
                        break;
                    default:
                        self.handleWifiChannelSaturationError(response.getResult().getCode(), response.getResult().getMessage(),response.getResult().getMessage());
                        break;
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse -> " + error);
            FastgateWifiChannelBL self = mWeakRef.get();
            if (self != null) {
                String errorMessage = MyTelnotor.getGlobalContext().getString(R.string.error_server_generic);
                if (error instanceof NoConnectionError) {
                    errorMessage = MyTelnotor.getGlobalContext().getString(R.string.network_error_message);
                }
                super.checkError(error, self, false);
                // The -99 code marks a transport-level failure, as opposed to a result code
                // returned by the server.
                self.handleWifiChannelSaturationError(-99, error == null ? "" : error.getMessage(), errorMessage);
            }
        }
    }
}
