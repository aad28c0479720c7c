/*
 * Loads speed-test results and scheduled-test settings for the CPE of the session's current
 * billing account, saves new settings and starts on-demand tests, reporting outcomes through
 * FastgateLineCallbacks. Each public call reads the billing account and queues a Volley request
 * whose listener takes both replies and transport failures, routing the server result code to a
 * private handler. Handlers update cached state, report failures through DynatraceUtils and call
 * back. mTempSettings holds a save in flight until success promotes it to mLastSettings. A
 * successful test run triggers a results fetch, so new figures arrive through the results
 * callback.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.FastgateLineCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.SpeedTestSettings;
import it.telnotor.myfastweb.model.SpeedTestValue;
import it.telnotor.myfastweb.model.enums.SpeedTestFrequency;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetSpeedTestResultsRequest;
import it.telnotor.myfastweb.networking.request.GetSpeedTestSettingsRequest;
import it.telnotor.myfastweb.networking.request.PerformSpeedTestRequest;
import it.telnotor.myfastweb.networking.request.SetSpeedTestSettingsRequest;
import it.telnotor.myfastweb.networking.response.GetSpeedTestResultsData;
import it.telnotor.myfastweb.networking.response.GetSpeedTestResultsResponse;
import it.telnotor.myfastweb.networking.response.GetSpeedTestSettingsData;
import it.telnotor.myfastweb.networking.response.GetSpeedTestSettingsResponse;
import it.telnotor.myfastweb.networking.response.PerformSpeedTestResponse;
import it.telnotor.myfastweb.networking.response.SetSpeedTestSettingsResponse;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import it.reply.livereplylib.networking.request.base.BaseGsonRequest;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FastgateLineBL extends SessionManagementBL {

    private final String TAG = FastgateLineBL.class.getName();

    /**
     * Receives results and failures; the same object is also passed to the SessionManagementBL
     * constructor.
     */
    private final FastgateLineCallbacks mCallbacks;
    /**
     * Unfiltered payload of the last results reply with code 0; null until the first successful
     * fetch.
     */
    private GetSpeedTestResultsData mLastSpeedTestResults;
    /**
     * Settings last confirmed by the server, either loaded or successfully saved; failed loads and
     * saves leave it unchanged.
     */
    private SpeedTestSettings mLastSettings;
    /**
     * Settings sent by the save in flight; promoted to mLastSettings only on a code 0 reply and
     * then cleared, but left as is after a failure until the next save overwrites it.
     */
    private SpeedTestSettings mTempSettings;

    public FastgateLineBL(FastgateLineCallbacks callbacks) {
        super(callbacks);
        this.mCallbacks = callbacks;
    }

    // Keeps the values dated from one week ago (hour set to 0) onwards
    private List<SpeedTestValue> doFilterValuesForLastWeek(List<SpeedTestValue> values) {
        // Only the hour is zeroed, so minutes, seconds and milliseconds stay those of now: at Wed
        // 15:42:10 the cutoff is the previous Wed 00:42:10, and a value exactly at the cutoff is
        // kept because the test is not-before. values must be non-null; kept items keep input
        // order.
        List<SpeedTestValue> result = new ArrayList<>();
        Calendar rangeFilter = Calendar.getInstance();
        rangeFilter.add(Calendar.WEEK_OF_YEAR, -1);
        rangeFilter.set(Calendar.HOUR_OF_DAY, 0);
        for (int i = 0; i < values.size(); i++) {
            SpeedTestValue value = values.get(i);
            try {
                Date valueDate = Constants.formatFastgateDate.parse(value.getDate());
                if (valueDate != null) {
                    if (!valueDate.before(rangeFilter.getTime())) {
                        result.add(value);
                    }
                }
            } catch (ParseException ex) {
                // An unparseable date only logs; that value is dropped and the loop goes on with
                // the rest.
                DLog.e(TAG, ex.getMessage());
            }
        }
        return result;
    }

    // Keeps the values dated from the end of yesterday onwards
    private List<SpeedTestValue> doFilterValuesForToday(List<SpeedTestValue> values) {
        // Current milliseconds are kept: at 10:15:30.250 the cutoff is yesterday 23:59:59.250, so
        // today's 00:00:00 is kept and yesterday's 23:59:58 is dropped.
        List<SpeedTestValue> result = new ArrayList<>();
        Calendar rangeFilter = Calendar.getInstance();
        rangeFilter.add(Calendar.DAY_OF_YEAR, -1);
        rangeFilter.set(Calendar.HOUR_OF_DAY, 23);
        rangeFilter.set(Calendar.MINUTE, 59);
        rangeFilter.set(Calendar.SECOND, 59);
        for (int i = 0; i < values.size(); i++) {
            SpeedTestValue value = values.get(i);
            try {
                Date valueDate = Constants.formatFastgateDate.parse(value.getDate());
                if (valueDate != null) {
                    if (!valueDate.before(rangeFilter.getTime())) {
                        result.add(value);
                    }
                }
            } catch (ParseException ex) {
                DLog.e(TAG, ex.getMessage());
            }
        }
        return result;
    }

    private void doGetSpeedTestResultsRequest(String billingAccountId, String cpeIp) {
        // One listener object serves as both success and error listener, so every reply for the
        // request reaches one place; requests go through cpeRetryPolicy and are tagged with their
        // class name.
        GetSpeedTestResultsListener listener = new GetSpeedTestResultsListener(this);
        GetSpeedTestResultsRequest request = new GetSpeedTestResultsRequest(billingAccountId, cpeIp, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, GetSpeedTestResultsRequest.class.getName());
    }

    private void doGetSpeedTestSettingsRequest(String billingAccountId, String cpeIp) {
        GetSpeedTestSettingsListener listener = new GetSpeedTestSettingsListener(this);
        GetSpeedTestSettingsRequest request = new GetSpeedTestSettingsRequest(billingAccountId, cpeIp, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, GetSpeedTestSettingsRequest.class.getName());
    }

    private void doPerformSpeedTestRequest(String billingAccountId, String cpeIp) {
        PerformSpeedTestListener listener = new PerformSpeedTestListener(this);
        PerformSpeedTestRequest request = new PerformSpeedTestRequest(billingAccountId, cpeIp, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, PerformSpeedTestRequest.class.getName());
    }

    private void doSetSpeedTestSettingsRequest(String billingAccountId, String cpeIp, SpeedTestSettings settings) {
        SetSpeedTestSettingsListener listener = new SetSpeedTestSettingsListener(this);
        BaseGsonRequest request = new SetSpeedTestSettingsRequest(billingAccountId, cpeIp, settings, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, SetSpeedTestSettingsRequest.class.getName());
        // The body is logged after queuing, decoded with the platform default charset.
        DLog.d(TAG, new String(request.getBody()));
    }

    private void handlePerformSpeedTestError(int nErrorCode, String errorDetails, String errorMessage) {
        // errorDetails goes only to the report under this action name, while errorMessage is what
        // the callbacks receive; the other error handlers follow the same pattern.
        DynatraceUtils.reportError("FastGATE - Speedtest execution", errorDetails, errorMessage, nErrorCode);
        mCallbacks.onPerformSpeedTestFailed(errorMessage);
    }

    private void handlePerformSpeedTestSuccess() {
        // No separate success callback: the outcome is shown by fetching results again, which ends
        // in onSpeedTestResultsAvailable, onSpeedTestResultsError or a session-expired call.
        getSpeedTestResults();
    }

    private void handleSetSpeedTestSettingsError(int nErrorCode, String errorDetails, String errorMessage) {
        DynatraceUtils.reportError("FastGATE - Speedtest settings update", errorDetails, errorMessage, nErrorCode);
        mCallbacks.onSpeedTestSaveFailed(errorMessage);
    }

    private void handleSetSpeedTestSettingsSuccess() {
        // If two saves overlap, the first success promotes the newest pending settings and clears
        // them, and the second finds null and leaves mLastSettings as is.
        if (mTempSettings != null)
            mLastSettings = mTempSettings;
        mTempSettings = null;
        mCallbacks.onSpeedTestSettingsSaved();
    }

    private void handleSpeedTestResultsError(int nErrorCode, String errorDetails, String errorMessage) {
        DynatraceUtils.reportError("FastGATE - Speedtest results loading", errorDetails, errorMessage, nErrorCode);
        mCallbacks.onSpeedTestResultsError(errorMessage);
    }

    private void handleSpeedTestResultsResponse(GetSpeedTestResultsData data) {
        // The unfiltered payload is cached before filtering; data and its values list must be
        // non-null. The day list is a subset of the week list, since both filter the same values
        // and the day cutoff is later.
        mLastSpeedTestResults = data;
        List<SpeedTestValue> values = data.getValues();
        List<SpeedTestValue> filteredWeekValues = doFilterValuesForLastWeek(values);
        List<SpeedTestValue> filteredTodayValues = doFilterValuesForToday(values);
        // Averages are passed through from the server, not recomputed from the filtered lists:
        // week values with the overall averages first, then today's values with the daily ones.
        mCallbacks.onSpeedTestResultsAvailable(
                filteredWeekValues,
                data.getDownstreamAverageSpeed(),
                data.getUpstreamAverageSpeed(),
                filteredTodayValues,
                data.getDailyDownstreamAverageSpeed(),
                data.getDailyUpstreamAverageSpeed()
        );
    }

    private void handleSpeedTestSettingsError(int nErrorCode, String errorDetails, String errorMessage) {
        DynatraceUtils.reportError("FastGATE -  Speedtest settings loading", errorDetails, errorMessage, nErrorCode);
        mCallbacks.onSpeedTestSettingsUnavailable(errorMessage);
    }

    private void handleSpeedTestSettingsResponse(GetSpeedTestSettingsData data) {
        // A missing payload and a payload without settings are treated alike.
        SpeedTestSettings speedTestSettings = (data != null) ? data.getSpeedTestSettings() : null;

        if (speedTestSettings != null) {
            mLastSettings = speedTestSettings;
            mCallbacks.onSpeedTestSettingsAvailable(speedTestSettings);
        } else {
            // The server reported success but sent no usable settings, so the generic error text
            // is used; mLastSettings keeps its previous value and nothing is reported to
            // DynatraceUtils on this path.
            mCallbacks.onSpeedTestSettingsUnavailable(MyTelnotor.getGlobalContext().getString(R.string.alert_generic_error_message));
        }
    }

    public SpeedTestSettings getLastSpeedTestSettings() {
        // Null until settings are loaded or saved; a pending save is not reflected here.
        return mLastSettings;
    }

    public void getSpeedTestResults() {
        // Without a current billing account no request is sent and the callbacks get the
        // session-expired text with a null second argument; the same check guards the other three
        // public calls.
        BillingAccount account = SessionManager.getInstance().getCurrentBillingAccount();
        if (account != null)
            doGetSpeedTestResultsRequest(account.getId(), account.getCpeIp());
        else
            mCallbacks.onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.alert_session_expired), null);
    }

    public void getSpeedTestSettings() {
        BillingAccount account = SessionManager.getInstance().getCurrentBillingAccount();
        if (account != null)
            doGetSpeedTestSettingsRequest(account.getId(), account.getCpeIp());
        else
            mCallbacks.onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.alert_session_expired), null);
    }

    public GetSpeedTestResultsData getmLastSpeedTestResults() {
        // Returns the raw payload, including values outside the week and day filters; null before
        // the first successful fetch.
        return mLastSpeedTestResults;
    }

    public void performSpeedTest() {
        BillingAccount account = SessionManager.getInstance().getCurrentBillingAccount();
        if (account != null)
            doPerformSpeedTestRequest(account.getId(), account.getCpeIp());
        else
            mCallbacks.onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.alert_session_expired), null);
    }

    public void setSpeedTestSettings(boolean enabled, SpeedTestFrequency frequency, String hour) {
        BillingAccount account = SessionManager.getInstance().getCurrentBillingAccount();
        if (account != null) {
            // Stored before queuing so the success handler can promote exactly these values; a new
            // call overwrites any pending save.
            mTempSettings = new SpeedTestSettings(enabled, frequency, hour);
            doSetSpeedTestSettingsRequest(account.getId(), account.getCpeIp(), mTempSettings);
        } else
            mCallbacks.onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.alert_session_expired), null);
    }

    /**
     * Extends BaseListener and passes transport errors to checkError before reporting, which the
     * two fetch listeners further down do not do.
     */
    private class PerformSpeedTestListener extends BaseListener implements Response.Listener<PerformSpeedTestResponse>, Response.ErrorListener {
        private final WeakReference<FastgateLineBL> mWeakRef;

        PerformSpeedTestListener(FastgateLineBL bl) {
            super();
            mWeakRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse -> " + error);

            // If the weak reference has been cleared, the reply is dropped with no callback.
            FastgateLineBL bl = mWeakRef.get();

            if (bl == null)
                return;

            // -99 marks a transport failure, as opposed to a code sent by the server.
            int errorCode = -99;

            // Generic text unless there was no connection; the details carry Volley's message, or
            // an empty string when error is null.
            String errorMessage = MyTelnotor.getGlobalContext().getString(R.string.alert_generic_error_message);
            if (error instanceof NoConnectionError)
                errorMessage = MyTelnotor.getGlobalContext().getString(R.string.alert_no_connection_error);

            super.checkError(error, bl, false);
            bl.handlePerformSpeedTestError(errorCode, error != null ? error.getMessage() : "", errorMessage);
        }

        @Override
        public void onResponse(PerformSpeedTestResponse response) {
            DLog.d(TAG, "onResponse -> " + new Gson().toJson(response));

            FastgateLineBL bl = mWeakRef.get();

            if (bl == null)
                return;

            // response and its result must be non-null. Code 0 is success, 4 a server-side session
            // expiry, 54 and 55 maintenance, and anything else a failure whose server message
            // serves as both details and user text.
            switch (response.getResult().getCode()) {
                case 0:
                    bl.handlePerformSpeedTestSuccess();
                    break;
                case 4:
                    bl.handleSessionExpired("FastGATE - Speedtest execution", response.getResult().getCode(), response.getResult().getMessage(), null);
                    break;
                case 54:
                case 55:
                    // Maintenance is stamped with the current time and handed to
                    // MaintenanceManager, and the run is still reported as failed; the fetch
                    // listeners go through handleFirstMaintenance instead.
                    Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                    maintenance.setInitTime(System.currentTimeMillis());
                    MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance);

                    bl.handlePerformSpeedTestError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                    break;
                default:
                    bl.handlePerformSpeedTestError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
            }
        }
    }

    /**
     * Same code mapping and transport-error handling as the test-run listener, routed to the
     * settings-save handlers.
     */
    private class SetSpeedTestSettingsListener extends BaseListener implements Response.Listener<SetSpeedTestSettingsResponse>, Response.ErrorListener {
        private final WeakReference<FastgateLineBL> mWeakRef;

        SetSpeedTestSettingsListener(FastgateLineBL bl) {
            super();
            mWeakRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse -> " + error);

            FastgateLineBL bl = mWeakRef.get();

            if (bl == null)
                return;

            int errorCode = -99;

            String errorMessage = MyTelnotor.getGlobalContext().getString(R.string.alert_generic_error_message);
            if (error instanceof NoConnectionError)
                errorMessage = MyTelnotor.getGlobalContext().getString(R.string.alert_no_connection_error);

            super.checkError(error, bl, false);
            bl.handleSetSpeedTestSettingsError(errorCode, error != null ? error.getMessage() : "", errorMessage);
        }

        @Override
        public void onResponse(SetSpeedTestSettingsResponse response) {
            DLog.d(TAG, "onResponse -> " + new Gson().toJson(response));

            FastgateLineBL bl = mWeakRef.get();

            if (bl == null)
                return;

            // Code 0 is the only path that updates mLastSettings from a save.
            switch (response.getResult().getCode()) {
                case 0:
                    bl.handleSetSpeedTestSettingsSuccess();
                    break;
                case 4:
                    bl.handleSessionExpired("FastGATE - Speedtest settings update", response.getResult().getCode(), response.getResult().getMessage(), null);
                    break;
                case 54:
                case 55:
                    Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                    maintenance.setInitTime(System.currentTimeMillis());
                    MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance);

                    bl.handleSetSpeedTestSettingsError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                    break;
                default:
                    bl.handleSetSpeedTestSettingsError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
            }
        }
    }

    /**
     * Unlike the two listeners above, it does not extend BaseListener and calls no checkError on
     * transport failures.
     */
    private class GetSpeedTestSettingsListener implements Response.Listener<GetSpeedTestSettingsResponse>, Response.ErrorListener {
        private final WeakReference<FastgateLineBL> mWeakRef;

        GetSpeedTestSettingsListener(FastgateLineBL bl) {
            super();
            mWeakRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse -> " + error);

            FastgateLineBL bl = mWeakRef.get();

            if (bl == null)
                return;

            int errorCode = -99;

            String errorMessage = MyTelnotor.getGlobalContext().getString(R.string.alert_generic_error_message);
            if (error instanceof NoConnectionError)
                errorMessage = MyTelnotor.getGlobalContext().getString(R.string.alert_no_connection_error);

            bl.handleSpeedTestSettingsError(errorCode, error != null ? error.getMessage() : "", errorMessage);
        }

        @Override
        public void onResponse(GetSpeedTestSettingsResponse response) {
            DLog.d(TAG, "onResponse -> " + new Gson().toJson(response));

            FastgateLineBL bl = mWeakRef.get();

            if (bl == null)
                return;

            switch (response.getResult().getCode()) {
                case 0:
                    // getData() may be null; handleSpeedTestSettingsResponse turns that into the
                    // generic error.
                    bl.handleSpeedTestSettingsResponse(response.getData());
                    break;
                case 4:
                    bl.handleSessionExpired("FastGATE -  Speedtest settings loading", response.getResult().getCode(), response.getResult().getMessage(), null);
                    break;
                case 54:
                case 55:
                    Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                    maintenance.setInitTime(System.currentTimeMillis());

                    // No MaintenanceManager call here: handleFirstMaintenance, resolved on the
                    // enclosing class, decides, and only a false result leads to an error
                    // callback; on true no error callback is made.
                    if (!handleFirstMaintenance(maintenance))
                        bl.handleSpeedTestSettingsError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                    break;
                default:
                    bl.handleSpeedTestSettingsError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
            }
        }
    }

    /**
     * Mirrors the settings-fetch listener for results: no BaseListener, the same -99 and message
     * rules, the same maintenance handling.
     */
    private class GetSpeedTestResultsListener implements Response.Listener<GetSpeedTestResultsResponse>, Response.ErrorListener {
        private final WeakReference<FastgateLineBL> mWeakRef;

        GetSpeedTestResultsListener(FastgateLineBL bl) {
            super();
            mWeakRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse -> " + error);

            FastgateLineBL bl = mWeakRef.get();

            if (bl == null)
                return;

            int errorCode = -99;

            String errorMessage = MyTelnotor.getGlobalContext().getString(R.string.alert_generic_error_message);
            if (error instanceof NoConnectionError)
                errorMessage = MyTelnotor.getGlobalContext().getString(R.string.alert_no_connection_error);

            bl.handleSpeedTestResultsError(errorCode, error != null ? error.getMessage() : "", errorMessage);
        }

        @Override
        public void onResponse(GetSpeedTestResultsResponse response) {
            DLog.d(TAG, "onResponse -> " + new Gson().toJson(response));

            FastgateLineBL bl = mWeakRef.get();

            if (bl == null)
                return;

            switch (response.getResult().getCode()) {
                case 0:
                    // On code 0 the payload is cached and filtered, which requires it to be
                    // non-null.
                    bl.handleSpeedTestResultsResponse(response.getData());
                    break;
                case 4:
                    bl.handleSessionExpired("FastGATE - Speedtest results loading", response.getResult().getCode(), response.getResult().getMessage(), null);
                    break;
                case 54:
                case 55:
                    Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                    maintenance.setInitTime(System.currentTimeMillis());

                    // As for settings, a true result from handleFirstMaintenance leaves the
                    // callbacks without a results error.
                    if (!handleFirstMaintenance(maintenance))
                        bl.handleSpeedTestResultsError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                    break;
                default:
                    bl.handleSpeedTestResultsError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
            }
        }
    }
}
