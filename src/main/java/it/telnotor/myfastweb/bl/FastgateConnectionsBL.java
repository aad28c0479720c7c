package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.FastgateConnectionsCallbacks;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetIPRequest;
import it.telnotor.myfastweb.networking.request.IsCpeEnabledRequest;
import it.telnotor.myfastweb.networking.response.IsCpeEnabledData;
import it.telnotor.myfastweb.networking.response.IsCpeEnabledResponse;
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import it.telnotor.myfastweb.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FastgateConnectionsBL extends SessionManagementBL {

    private static final String TAG = FastgateConnectionsBL.class.getName();
    private final FastgateConnectionsCallbacks mCallbacks;
    private Pattern IP_PATTERN = Pattern.compile(
            "^(?=\\d+\\.\\d+\\.\\d+\\.\\d+$)(?:(?:25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9][0-9]|[0-9])\\.?){4,6}$");

    /**
     * FastgateConnectionsBL
     *
     * @param callbacks the listener for callbacks
     */
    public FastgateConnectionsBL(FastgateConnectionsCallbacks callbacks) {
        super(callbacks);
        mCallbacks = callbacks;
    }

    /**
     * Requests the current public IP, to compare it with the IP of the CPE.
     */
    private void doCheckIp(final boolean isCpeSupported) {
        GetIPListener listener = new GetIPListener(this, isCpeSupported);
        GetIPRequest request = new GetIPRequest(listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetIPRequest.class.getName());
    }

    /**
     * Sends the isCpeEnabled request, or handles an expired session when no billing account is set.
     */
    private void doIsCpeEnabledRequest() {
        // Check if the user is fwa
        if (SessionManager.getInstance().isFwaUser()) {
            String billingAccountID = SessionManagerFwa.INSTANCE.getBillingAccountId();
            if (billingAccountID != null) {
                String ip = Utils.getIPAddress(true);
                IsCpeEnabledListener listener = new IsCpeEnabledListener(this);
                IsCpeEnabledRequest request = new IsCpeEnabledRequest(ip, listener, listener);
                MyTelnotor.getNetworkManger().addToRequestQueue(request, IsCpeEnabledRequest.class
                        .getName());
            } else {
                // Without a billing account no request is sent and the flow ends as a session
                // expiry with code 4, the same code the server uses for that case.
                this.handleSessionExpired("FastGATE -  Speedtest settings loading", 4, MyTelnotor
                        .getGlobalContext()
                        .getString(R.string.session_expired), null);
            }
            // Stops FWA users from also going through the standard billing account check.
            return;
        }

        if (SessionManager.getInstance().getCurrentBillingAccount() != null) {
            String ip = Utils.getIPAddress(true);
            IsCpeEnabledListener listener = new IsCpeEnabledListener(this);
            IsCpeEnabledRequest request = new IsCpeEnabledRequest(ip, listener, listener);
            MyTelnotor.getNetworkManger().addToRequestQueue(request, IsCpeEnabledRequest.class
                    .getName());
        } else {
            this.handleSessionExpired("FastGATE -  Speedtest settings loading", 4, MyTelnotor
                    .getGlobalContext
                            ().getString(R.string.session_expired), null);
        }
    }

    /**
     * BaseListener for IsCpeEnabledRequest requests
     */
    private class IsCpeEnabledListener extends BaseListener implements Response
            .Listener<IsCpeEnabledResponse>, Response.ErrorListener {

        /**
         * The listener holds the BL only weakly, so a reply that arrives after the BL is collected
         * is dropped with no callback.
         */
        private final WeakReference<FastgateConnectionsBL> mWeakRef;

        /**
         * Listener for the <i>IsCpeEnabledRequest</i> request
         */
        IsCpeEnabledListener(FastgateConnectionsBL bl) {
            mWeakRef = new WeakReference<>(bl);
        }

        /**
         * Returns an error occurred during the execution of the <i>IsCpeEnabledRequest</i> api.
         *
         * @param error an error occurred during the execution of the <i>IsCpeEnabledRequest</i> api
         */
        @Override
        public void onErrorResponse(VolleyError error) {

            DLog.d(TAG, "onErrorResponse -> " + error);

            FastgateConnectionsBL bl = mWeakRef.get();
            if (null != bl) {
                String mErrorMessage = MyTelnotor.getGlobalContext().getString(R.string
                        .error_message);
                if (error instanceof NoConnectionError) {
                    mErrorMessage = MyTelnotor.getGlobalContext().getString(R.string.internet_error);
                }

                // Check error status
                super.checkError(error, bl, false);

                // The details are guarded against a null error because the user message above is
                // already chosen without reading it.
                String details = (null != error ? error.getMessage() : "");
                // -99 marks a local or transport failure, as distinct from a server result code.
                bl.handleFailureResponse(-99, details, mErrorMessage);
            }
        }

        /**
         * Returns the response to the <i>IsCpeEnabledRequest</i> request.
         *
         * @param response the response to the <i>IsCpeEnabledRequest</i> request.
         */
        @Override
        public void onResponse(IsCpeEnabledResponse response) {
            DLog.d(TAG, "onResponse -> " + new Gson().toJson(response));

            FastgateConnectionsBL bl = mWeakRef.get();
            if (null != bl) {

                int resultErrorCode = response.getResult().getCode();

                // Code 0 is the only success value; any other code goes to the switch, and the
                // fall-through default sends unknown codes to the generic failure path.
                if (resultErrorCode != 0) {
                    switch (resultErrorCode) {
                        // Session expired
                        case 4:
                            bl.handleSessionExpired("FastGATE -  Speedtest settings loading",
                                    response
                                    .getResult().getCode(), response.getResult().getMessage(), null);
                            break;
                        // Maintenance
                        case 54:
                        case 55:
                            Maintenance maintenance = new Maintenance(response.getResult().getCode(),
                                    response
                                    .getResult().getMessage());
                            // The start time is set before the maintenance is registered with
                            // MaintenanceManager so the stored object already carries it.
                            maintenance.setInitTime(System.currentTimeMillis());
                            // Setup the maintenance management
                            MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance);
                            // Check if is first time that this maintenance api is called
                            if (!handleFirstMaintenance(maintenance)) {
                                bl.handleFailureResponse(response.getResult().getCode(), response
                                        .getResult().getMessage(), response.getResult().getMessage());
                            }
                            break;
                        default:
                            bl.handleFailureResponse(response.getResult().getCode(), response.getResult()
                                    .getMessage(), response.getResult().getMessage());
                            break;
                    }
                } else
                    bl.handleSuccessResponse(response.getData());
            }
        }
    }


    /**
     * BaseListener for GetIPRequest requests
     */
    private class GetIPListener extends BaseListener implements Response.Listener<String>,
            Response.ErrorListener {

        private final WeakReference<FastgateConnectionsBL> mWeakRef;
        /**
         * Carries the CPE flag from the first request through to the final callback of the second.
         */
        private boolean isCpeSupported;

        /**
         * Listener for the <i>getIpRequest</i> request
         */
        GetIPListener(FastgateConnectionsBL bl, boolean isCpeSupported) {
            mWeakRef = new WeakReference<>(bl);
            this.isCpeSupported = isCpeSupported;
        }

        /**
         * Returns an error occurred during the execution of the <i>getIpRequest</i> api.
         *
         * @param error an error occurred during the execution of the <i>getIpRequest</i> api
         */
        @Override
        public void onErrorResponse(VolleyError error) {

            DLog.d(TAG, "onErrorResponse -> " + error);

            FastgateConnectionsBL bl = mWeakRef.get();
            if (null != bl) {
                String mErrorMessage = MyTelnotor.getGlobalContext().getString(R.string
                        .error_message);
                if (error instanceof NoConnectionError) {
                    mErrorMessage = MyTelnotor.getGlobalContext().getString(R.string.internet_error);
                }

                // Check error status
                super.checkError(error, bl, false);

                String details = (null != error ? error.getMessage() : "");
                bl.handleFailureResponse(-99, details, mErrorMessage);
            }
        }

        /**
         * Returns the response to the <i>getIpRequest</i> request.
         *
         * @param response the response to the <i>getIpRequest</i> request.
         */
        @Override
        public void onResponse(String response) {
            DLog.d(TAG, "onResponse -> " + new Gson().toJson(response));

            FastgateConnectionsBL bl = mWeakRef.get();
            if (null != bl) {
                // An empty or blank body cannot contain an address, so it is reported as a failure
                // with empty details before splitting.
                if (response == null || response.isEmpty() || response.isBlank()) {
                    bl.handleFailureResponse(-99, "", "");
                    return;
                }
                // The body is split on single spaces, and each token is tested whole because the
                // pattern is anchored at both ends; an address glued to other text in the same
                // token is not found.
                String[] lines = response.split(" ");

                // Starts empty so that with no current billing account the comparison below is
                // false rather than throwing.
                String cpeIp = "";
                if (SessionManager.getInstance().getCurrentBillingAccount() != null) {
                    cpeIp = SessionManager.getInstance().getCurrentBillingAccount().getCpeIp();
                }

                for (String line : lines) {
                    Matcher matcher = IP_PATTERN.matcher(line);
                    if (matcher.find()) {
                        String foundIP = matcher.group();
                        bl.handleGetIPSuccessResponse(isCpeSupported,
                                cpeIp.equalsIgnoreCase(foundIP));
                        return;
                    }
                }
                // Ip not found in the response, server error
                bl.handleFailureResponse(-99, "", "");

            }
        }
    }

    /**
     * handleFailureResponse
     *
     * @param responseStatus   the response status API
     * @param responseMessage  the response message API
     * @param responseMessage2 the message to show to the user
     */
    private void handleFailureResponse(int responseStatus, String responseMessage, String
            responseMessage2) {
        DynatraceUtils.reportError("FastGATE -  Speedtest settings loading", responseMessage,
                responseStatus);
        // Every failure reports both flags as false, so the speed test is shown as unavailable
        // whatever the cause.
        mCallbacks.onSpeedTestAvailabilityResultsAvailable(false, false,
                responseMessage2);
    }

    /**
     * handleGetIPSuccessResponse
     *
     * @param isCpeSupported   whether the CPE supports the speed test
     * @param isLocalIpMTPWifi whether the current public IP is the one of the CPE
     */
    private void handleGetIPSuccessResponse(boolean isCpeSupported, boolean isLocalIpMTPWifi) {
        // A null message tells the callback that the check itself completed.
        mCallbacks.onSpeedTestAvailabilityResultsAvailable(isCpeSupported, isLocalIpMTPWifi, null);
    }

    /**
     * handleSuccessResponse
     *
     * @param data the request response data
     */
    private void handleSuccessResponse(IsCpeEnabledData data) {
        // The speed test check runs in two steps: the CPE check first, then the public IP lookup,
        // which is done only after that check succeeds.
        doCheckIp(data.isCpeSupported());
    }

    /**
     * doCheckAvailableSpeedTest
     */
    public void doCheckAvailableSpeedTest() {
        // call the isCpeEnabled request
        doIsCpeEnabledRequest();
    }
}
