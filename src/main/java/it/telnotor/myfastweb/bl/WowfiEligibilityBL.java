/*
 * Asks the backend whether the current billing account is eligible for WOWFI and reports the
 * answer through a WowfiEligibilityCallback. doGetWowfiEligibility picks the account from
 * SessionManager. It then either answers from the fallback cache, when the request says to, or
 * queues a network request whose WowfiStatusListener sorts the result code. Successes go through
 * forwardWowfiStatusReceived to the callback together with the caller's bundle. Failures go
 * through forwardWowfiStatusError, which tries the fallback cache again before reporting a
 * failure. The request field and the extras bundle are shared state: the latest call sets them,
 * and they are read when the answer arrives.
 */
package it.telnotor.myfastweb.bl;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.android.volley.Cache;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WowfiEligibilityCallback;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetWowfiStatusRequest;
import it.telnotor.myfastweb.networking.response.GetWowfiStatusResponse;
import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.WowFiStatusData;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;

public class WowfiEligibilityBL extends SessionManagementBL {

    private static final String TAG = WowfiEligibilityBL.class.getName();

    /**
     * Receives every outcome of this class: eligibility, failure, and the session expiry raised by
     * doGetWowfiEligibility. The same object is also passed to the superclass constructor.
     */
    private final WowfiEligibilityCallback mCallbacks;

    /**
     * Bundle from the latest doGetWowfiEligibility call, handed back unchanged with the
     * eligibility result. A later call replaces it even if an earlier request is still pending.
     */
    private Bundle extras;
    /**
     * Latest request. handleWowfiStatusError reads its cache key and URL, so it must be assigned
     * before any error is handled. doGetWowfiEligibilityRequest assigns it before it reads the
     * cache or queues anything.
     */
    private GetWowfiStatusRequest getWowfiStatusRequest;

    public WowfiEligibilityBL(@NonNull final WowfiEligibilityCallback callbacks) {
        super(callbacks);
        mCallbacks = callbacks;
    }

    /**
     * Acts as both the success and the error listener for one request. It holds the business logic
     * only weakly, so a reply that arrives after the owner has been collected is dropped with no
     * callback.
     */
    private class WowfiStatusListener extends BaseListener
            implements Response.Listener<BaseResponse<WowFiStatusData>>,
            Response.ErrorListener {

        private final WeakReference<WowfiEligibilityBL> mReferenceRef;

        public WowfiStatusListener(@NonNull final WowfiEligibilityBL businessLogic) {
            this.mReferenceRef = new WeakReference<>(businessLogic);
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            DLog.d(TAG, "onErrorResponse()");
            final WowfiEligibilityBL businessLogic = mReferenceRef.get();
            if (businessLogic != null) {
                // Defaults to the generic message; only a NoConnectionError switches to the
                // no-connection text.
                String userError = MyTelnotor.getGlobalContext().getString(
                        R.string.generic_error);
                if (volleyError instanceof NoConnectionError) {
                    userError = MyTelnotor.getGlobalContext().getString(
                            R.string.no_connection_error);
                }
                super.checkError(volleyError, businessLogic, false);
                // A null volleyError gives the technical message "na". The error code is the HTTP
                // status when a network response exists, otherwise -99.
                final String errorMessage = volleyError != null ? volleyError.getMessage() : "na";
                int errorCode;
                if (volleyError != null && volleyError.networkResponse != null) {
                    errorCode = volleyError.networkResponse.statusCode;
                } else {
                    errorCode = -99;
                }
                WowfiEligibilityBL.forwardWowfiStatusError(businessLogic, userError, errorMessage, errorCode);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response.toString());
            final WowfiEligibilityBL businessLogic = mReferenceRef.get();
            if (businessLogic != null) {
                // Code 0 carries the status and code 4 means an expired session. Codes 54 and 55
                // are maintenance. Any other code is forwarded as an error, with the server's
                // message as both texts and the server's code.
                switch (response.getResult().getCode()) {
                    case 0:
                        // A code-0 response of any other type leads to no callback at all.
                        if (response.getType() == ResponseType.GET_WOWFI_STATUS) {
                            WowFiStatusData data = ((GetWowfiStatusResponse) response).getData();
                            if (data != null) {
                                WowfiEligibilityBL.forwardWowfiStatusReceived(businessLogic, data);
                            } else {
                                // A success without data becomes a generic error with code -99, so
                                // it too goes through the cache fallback in
                                // handleWowfiStatusError.
                                WowfiEligibilityBL.forwardWowfiStatusError(businessLogic,
                                        MyTelnotor.getGlobalContext().getString(R.string.generic_error),
                                        MyTelnotor.getGlobalContext().getString(R.string.generic_error), -99);
                            }
                        }
                        break;
                    case 4:
                        businessLogic.handleSessionExpired("WOWFI activation state",
                                4,
                                response.getResult().getMessage(),
                                null);
                        break;
                    case 54:
                    case 55:
                        final Maintenance maintenance = new Maintenance(response.getResult().getCode(),
                                response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        // When handleFirstMaintenance returns false, the maintenance message and
                        // its code (54 or 55) go down the error path. If cached data exists there,
                        // it is reported as a maintenance cache hit with the request URL.
                        if (!businessLogic.handleFirstMaintenance(maintenance)) {
                            WowfiEligibilityBL.forwardWowfiStatusError(businessLogic,
                                    maintenance.getMessage(), maintenance.getMessage(),
                                    maintenance.getCode());
                        }
                        break;
                    default:
                        WowfiEligibilityBL.forwardWowfiStatusError(businessLogic,
                                response.getResult().getMessage(), response.getResult().getMessage(),
                                response.getResult().getCode());
                }
            }
        }
    }

    /**
     * This method create the request object and make the getWowfiStatus request
     *
     * @param accountId: billing account identifier
     */
    private void doGetWowfiEligibilityRequest(@NonNull final String accountId, boolean _4gFullMvno) {
        // A fresh listener is made for each call and serves as both the success and the error
        // listener.
        final WowfiStatusListener listener = new WowfiStatusListener(this);
        getWowfiStatusRequest = new GetWowfiStatusRequest(accountId, _4gFullMvno,
                listener, listener);

        // When the request asks for the fallback cache, no network call is made. A cached status
        // is delivered straight away and a cache hit is reported with the current maintenance
        // status. Without cached data, the maintenance message and code become the error.
        if (getWowfiStatusRequest.shouldCallFromFallbackCache()) {
            final Maintenance maintenance = MaintenanceManager.getInstance().getCheckMaintenanceStatus();
            final String cacheKey = getWowfiStatusRequest.getCacheKey();
            final Cache.Entry entry = MyTelnotor.getNetworkManger().getFallbackResponse(cacheKey);
            if (entry != null && entry.data != null) {
                final WowFiStatusData responseData = getWowfiStatusRequest.getCachedData(entry.data);
                if (responseData != null) {
                    DynatraceUtils.reportErrorCacheHit("WOWFI activation state", true,
                            maintenance.getMessage(), maintenance.getCode(),
                            getWowfiStatusRequest.getUrl());
                    DLog.d(TAG, "wowfiEligible: " + responseData.isWowfiEligible());
                    WowfiEligibilityBL.forwardWowfiStatusReceived(this, responseData);
                } else {
                    WowfiEligibilityBL.forwardWowfiStatusError(this,
                            maintenance.getMessage(), maintenance.getMessage(),
                            maintenance.getCode());
                }
            } else {
                WowfiEligibilityBL.forwardWowfiStatusError(this,
                        maintenance.getMessage(), maintenance.getMessage(),
                        maintenance.getCode());
            }
        } else {
            // Otherwise the request is queued with its class name as tag, and the reply arrives on
            // WowfiStatusListener.
            MyTelnotor.getNetworkManger().addToRequestQueue(getWowfiStatusRequest,
                    GetWowfiStatusRequest.class.getName(), true);
        }
    }

    /**
     * This method handle the status error retrieving cache data if available or sending an ERROR event
     * to dynatrace
     *
     * @param userError: message visualized by user
     * @param subErrorMessage: detailed message
     * @param dtErrorCode: error code
     */
    private void handleWowfiStatusError(String userError,
                                        String subErrorMessage,
                                        int dtErrorCode) {
        // Every error first tries the fallback cache. If a cached status exists, the user gets it
        // as a normal result and the error is only reported to Dynatrace, so the callback sees no
        // failure; otherwise the callback hears the failure.
        final String cacheKey = getWowfiStatusRequest.getCacheKey();
        final Cache.Entry entry = MyTelnotor.getNetworkManger().getFallbackResponse(cacheKey);
        if (entry != null && entry.data != null) {
            final WowFiStatusData responseData = getWowfiStatusRequest.getCachedData(entry.data);
            if (responseData != null) {
                WowfiEligibilityBL.forwardWowfiStatusReceived(this, responseData);
                // Codes 54 and 55 count as maintenance and are reported with flag true and the
                // request URL. Any other code is reported with flag false and no URL.
                if (dtErrorCode != 54 && dtErrorCode != 55) {
                    DynatraceUtils.reportErrorCacheHit("WOWFI activation state", false,
                            subErrorMessage, dtErrorCode, null);
                } else {
                    DynatraceUtils.reportErrorCacheHit("WOWFI activation state", true,
                            subErrorMessage, dtErrorCode, getWowfiStatusRequest.getUrl());
                }
            } else {
                // When nothing is cached, the error is reported and the callback gets the user
                // message.
                DynatraceUtils.reportError("WOWFI activation state", subErrorMessage,
                        userError, dtErrorCode);
                mCallbacks.onWowfiEligibilityFailed(userError);
            }
        } else {
            DynatraceUtils.reportError("WOWFI activation state", subErrorMessage, userError, dtErrorCode);
            mCallbacks.onWowfiEligibilityFailed(userError);
        }
    }

    /**
     * This method notify to the presentation class the wowfi eligibility status get from network layer
     *
     * @param data: status data
     */
    private void onWowfiStatusReceived(@NonNull WowFiStatusData data){
        // Only the eligibility flag is passed on, together with the bundle stored by
        // doGetWowfiEligibility.
        mCallbacks.onWowfiEligibilityReceived(data.isWowfiEligible(), extras);
    }

    /**
     * Stores the bundle first because the cache path can answer during this same call, and
     * onWowfiStatusReceived reads it. With no current billing account, session expiry is reported
     * and no request is made.
     */
    public void doGetWowfiEligibility(@NonNull Bundle bundle){
        extras = bundle;
        final BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount != null) {
            doGetWowfiEligibilityRequest(billingAccount.getId(), billingAccount.is4gFullMvno());
        } else {
            mCallbacks.onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.session_expired), null);
        }
    }

    /**
     * Static package-level bridges let the listener reach the private handlers; each one only
     * delegates to the given instance.
     */
    static void forwardWowfiStatusReceived(final WowfiEligibilityBL businessLogic, final WowFiStatusData data) {
        businessLogic.onWowfiStatusReceived(data);
    }

    static void forwardWowfiStatusError(final WowfiEligibilityBL businessLogic,
                                        final String userError,
                                        final String subErrorMessage,
                                        final int dtErrorCode) {
        businessLogic.handleWowfiStatusError(userError, subErrorMessage, dtErrorCode);
    }

    static String getLogTag(){
        return TAG;
    }
}
