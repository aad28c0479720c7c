/*
 * Fetches the subscriptions of the session's current billing account and hands them to an
 * ActiveSubscriptionsCallback. doGetSubscriptionsRequest builds a GetSubscriptionsR3Request, then
 * either answers from the fallback cache when the request asks for that, or queues it on the
 * network manager. The inner listener routes each server result to handleGetSubscriptionsResponse,
 * handleSessionExpired, handleFirstMaintenance or the error handler. The three-argument error
 * handler tries the fallback cache again before reporting failure, so a cached copy can still
 * reach onGetSubscriptionsR3Success. The stored request must exist before any error handling runs,
 * because its cache key and URL are read there.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.ActiveSubscriptionsCallback;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.GetSubscriptionsR3Request;
import it.telnotor.myfastweb.networking.response.GetSubscriptionsR3Data;
import it.telnotor.myfastweb.networking.response.GetSubscriptionsR3Response;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * This class manages business logic for subscriptions
 */

public class ActiveSubscriptionsBL extends SessionManagementBL {


    private final static String TAG = ActiveSubscriptionsBL.class.getName();

    /**
     * Receives success or failure; the same object is passed to the superclass for session-expiry
     * handling.
     */
    private final ActiveSubscriptionsCallback mCallbacks;
    /**
     * Request from the latest call; the error handler reads its cache key, parser and URL, so it
     * must be set before any error path runs.
     */
    private GetSubscriptionsR3Request mGetSubscriptionsRequest;

    public ActiveSubscriptionsBL(ActiveSubscriptionsCallback callbacks) {
        super(callbacks);
        this.mCallbacks = callbacks;
    }

    /**
     * This method deals with HTTP error responses from the request to get subscriptions
     */
    private void handleGetSubscriptionsError(int code, String errorMessage) {
        // Uses one message both as the reported technical text and as the text handed to the
        // callback.
        handleGetSubscriptionsError(code, errorMessage, errorMessage);
    }

    /**
     * This method deals with the success response from the request to get subscriptions
     */
    private void handleGetSubscriptionsResponse(List<SubscriptionR3> subscriptions, String countryList) {
        // A null list counts as failure code 4 with the generic string. The error handler only
        // calls back here with a non-null cached list, so this cannot loop.
        if (subscriptions != null) {
            mCallbacks.onGetSubscriptionsR3Success(subscriptions, countryList);
        } else {
            DLog.e(TAG, "Received a null subscriptions list");
            handleGetSubscriptionsError(4,
                    MyTelnotor.getGlobalContext().getString(R.string.get_subcriptions_error));
        }
    }

    public void doGetSubscriptionsRequest() {


        // Read from the SessionManager singleton; null takes the session-expired branch at the
        // end.
        BillingAccount selectedBillingAccount = SessionManager.getInstance().getCurrentBillingAccount();

        if (selectedBillingAccount != null) {


            // One listener object serves as both the success and the error listener of the
            // request.
            GetSubscriptionsListener getSubscriptionsListener = new GetSubscriptionsListener(this);

            List<Line> lines = selectedBillingAccount.getFixedLines();

            List<Line> mobileLines = selectedBillingAccount.getMobileLines();

            // The request is built only when both the fixed and the mobile line lists are present.
            if (lines != null && mobileLines != null) {

                mGetSubscriptionsRequest
                        = new GetSubscriptionsR3Request(selectedBillingAccount.getId(),
                        selectedBillingAccount.getOwnership(), lines, mobileLines,
                        getSubscriptionsListener, getSubscriptionsListener);

                // When the request chooses the fallback cache, no network call is made, and the
                // stored maintenance status supplies the code and message for reporting.
                if (mGetSubscriptionsRequest.shouldCallFromFallbackCache()) {
                    Maintenance maintenance = MaintenanceManager.getInstance().getCheckMaintenanceStatus();
                    Cache.Entry cacheEntry
                            = MyTelnotor.getNetworkManger().getFallbackResponse(mGetSubscriptionsRequest.getCacheKey());
                    if (cacheEntry != null && cacheEntry.data != null) {

                        // getCachedData parses the raw cached bytes; null means nothing usable was
                        // found.
                        GetSubscriptionsR3Data updateAccountsData = mGetSubscriptionsRequest.getCachedData(cacheEntry.data);

                        if (updateAccountsData != null) {
                            DynatraceUtils.reportErrorCacheHit("Login FastCloud", true,
                                    maintenance.getMessage(), maintenance.getCode(), mGetSubscriptionsRequest.getUrl());
                            // Returning here keeps the maintenance error below from also being
                            // delivered.
                            handleGetSubscriptionsResponse(updateAccountsData.getSubscriptions(), updateAccountsData.getCountryList());
                            return;
                        }
                    }
                    // With no usable cache, the maintenance code and message go to the error
                    // handler, which looks in the cache once more before calling
                    // onGetSubscriptionsR3Failed.
                    handleGetSubscriptionsError(maintenance.getCode(), maintenance.getMessage(), maintenance.getMessage());
                } else {
                    MyTelnotor.getNetworkManger().addToRequestQueue(mGetSubscriptionsRequest, GetSubscriptionsR3Request.class.getName(), true);
                }
            }
        } else {
            // No billing account is handled as an expired session with code 4 and the generic
            // subscriptions error text.
            handleSessionExpired(Services.SERVICE_GET_SUBSCRIPTIONS, 4, MyTelnotor.getGlobalContext().getString(R.string.get_subcriptions_error), null);
        }
    }

    /**
     * This method deals with HTTP error responses from the request to get subscriptions
     */
    private void handleGetSubscriptionsError(int code, String errorMessage, String extraErrorMessage) {
        Cache.Entry cacheEntry = MyTelnotor.getNetworkManger().getFallbackResponse(mGetSubscriptionsRequest.getCacheKey());

        if (cacheEntry != null && cacheEntry.data != null) {
            GetSubscriptionsR3Data updateAccountsData = mGetSubscriptionsRequest.getCachedData(cacheEntry.data);

            // Requires a non-null cached list, so handleGetSubscriptionsResponse never gets null
            // from here.
            if (updateAccountsData != null && updateAccountsData.getSubscriptions() != null) {
                handleGetSubscriptionsResponse(updateAccountsData.getSubscriptions(), updateAccountsData.getCountryList());
                // Codes 54 and 55 are reported with the flag set and the request URL; any other
                // code, for example an HTTP 500 from onErrorResponse, is reported with the flag
                // cleared and no URL.
                if (code == 54 || code == 55) {
                    DynatraceUtils.reportErrorCacheHit("Login FastCloud", true,
                            errorMessage, code, mGetSubscriptionsRequest.getUrl());
                } else {
                    DynatraceUtils.reportErrorCacheHit("Login FastCloud", false,
                            errorMessage, code, null);
                }
                return;
            }
        }
        // With no usable cache, both messages are reported and the callback receives only
        // extraErrorMessage.
        DynatraceUtils.reportError("Login FastCloud", errorMessage, extraErrorMessage, code);
        mCallbacks.onGetSubscriptionsR3Failed(extraErrorMessage);
    }

    /**
     * Inner class so that onResponse can call ActiveSubscriptionsBL.this.handleFirstMaintenance;
     * the weak reference is checked before each use, and results are dropped once it is cleared.
     */
    private class GetSubscriptionsListener extends BaseListener
            implements Response.Listener<BaseResponse<GetSubscriptionsR3Data>>, Response.ErrorListener {

        private final WeakReference<ActiveSubscriptionsBL> mListenerRef;

        GetSubscriptionsListener(ActiveSubscriptionsBL activeSubscriptionsBL) {
            mListenerRef = new WeakReference<>(activeSubscriptionsBL);
        }

        @Override
        public void onErrorResponse(VolleyError error) {

            ActiveSubscriptionsBL getSubscriptionsBL = mListenerRef.get();

            if (getSubscriptionsBL != null) {

                String extraErrorMessage;

                int errorCode;

                // The HTTP status becomes the error code; -99 is used when Volley delivered no
                // HTTP response.
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    errorCode = networkResponse.statusCode;
                } else {
                    errorCode = -99;
                }

                // Default text for the user, replaced by the no-connection text for
                // NoConnectionError.
                extraErrorMessage = MyTelnotor.getGlobalContext().getString(R.string.getaccount_error);

                if (error instanceof NoConnectionError) {
                    extraErrorMessage = MyTelnotor.getGlobalContext().getString(R.string.getaccount_no_connection_error);
                }

                // The result of checkError is ignored here, so the error handler below runs in
                // every case.
                super.checkError(error, getSubscriptionsBL, false);

                // Volley's own message is the reported text, and extraErrorMessage is what the
                // callback receives.
                getSubscriptionsBL.handleGetSubscriptionsError(errorCode, error.getMessage(), extraErrorMessage);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() active subscriptions \n" + response.toString());
            ActiveSubscriptionsBL getSubscriptionsBL = mListenerRef.get();
            if (getSubscriptionsBL != null) {

                // Code 0 is success; any other code is dispatched below.
                if (response.getResult().getCode() != 0) {
                    switch (response.getResult().getCode()) {
                        case 4:
                            getSubscriptionsBL.handleSessionExpired(Services.SERVICE_GET_SUBSCRIPTIONS, response.getResult().getCode(), response.getResult().getMessage(), null);
                            break;
                        case 54:
                        case 55:
                            Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                            maintenance.setInitTime(System.currentTimeMillis());
                            // If handleFirstMaintenance returns false, the code goes through the
                            // error handler and its cache fallback; if it returns true, nothing
                            // more happens here.
                            if (!ActiveSubscriptionsBL.this.handleFirstMaintenance(maintenance)) {
                                getSubscriptionsBL.handleGetSubscriptionsError(response.getResult().getCode(), response.getResult().getMessage());
                            }
                            break;
                        default:
                            getSubscriptionsBL.handleGetSubscriptionsError(response.getResult().getCode(), response.getResult().getMessage());
                            break;
                    }

                } else {
                    // The cast assumes a success response is always a GetSubscriptionsR3Response.
                    GetSubscriptionsR3Response getSubscriptionsResponse = (GetSubscriptionsR3Response) response;
                    getSubscriptionsBL.handleGetSubscriptionsResponse(getSubscriptionsResponse.getData().getSubscriptions(),
                            getSubscriptionsResponse.getData().getCountryList());
                }
            }
        }
    }

}
