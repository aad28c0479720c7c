/*
 * Fetches the last invoices of one billing account and hands the list to LastInvoicesCallbacks.
 * doGetLastInvoices queues the request with a listener that holds the BL weakly. Result code 0
 * leads to handleInvoices, code 4 to session expiry, and 54 and 55 to maintenance handling first.
 * Transport errors and any other code go to handleInvoicesError, which reports the failure and
 * calls onLastInvoicesFailed.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;

import it.telnotor.myfastweb.bl.callbacks.LastInvoicesCallbacks;
import it.telnotor.myfastweb.networking.request.GetLastInvoicesRequest;
import it.telnotor.myfastweb.networking.response.GetInvoicesData;

/**
 * Reads the last invoices of a billing account.
 */
public class LastInvoicesBL extends SessionManagementBL {
    private static final String TAG = LastInvoicesBL.class.getName();
    private static final String REQUEST_NAME = "Invoices loading";

    private final LastInvoicesCallbacks callbacks;

    public LastInvoicesBL(LastInvoicesCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    /**
     * Queues the request under its class name as tag; nothing is returned, and the result arrives
     * through the listener.
     */
    public void doGetLastInvoices(String billingAccountId) {
        LastInvoicesListener listener = new LastInvoicesListener(this);
        GetLastInvoicesRequest request = new GetLastInvoicesRequest(billingAccountId, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetLastInvoicesRequest.class.getName());
    }

    private void handleInvoices(GetInvoicesData data) {
        // A success without data still counts as success: the callback then gets null instead of a
        // list, so callers must accept null.
        callbacks.onLastInvoicesReceived(data != null ? data.getInvoices() : null);
    }

    /**
     * Reports the raw message and code, then passes only the display text to the callback.
     */
    private void handleInvoicesError(int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME, message, messageToShow, code);
        callbacks.onLastInvoicesFailed(messageToShow);
    }

    /**
     * Holds the BL weakly, so a pending request does not keep it alive.
     */
    private static class LastInvoicesListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<LastInvoicesBL> mRef;

        LastInvoicesListener(LastInvoicesBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            LastInvoicesBL bl = mRef.get();
            if (bl != null) {
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // A failure without an HTTP response, such as no connection, gets code -99; a
                // response with status 404 gets 404.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                super.checkError(error, bl, false);
                bl.handleInvoicesError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response);
            LastInvoicesBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            // Code and message are read once and used by every branch below.
            int code = response.getResult().getCode();
            String message = response.getResult().getMessage();
            switch (code) {
                case 0:
                    bl.handleInvoices((GetInvoicesData) response.getData());
                    break;
                case 4:
                    bl.handleSessionExpired(REQUEST_NAME, code, message, null);
                    break;
                case 54:
                case 55:
                    // The Maintenance is stamped with the current time before
                    // handleFirstMaintenance sees it. If that returns false, the server message is
                    // reported and shown as an invoice failure.
                    Maintenance maintenance = new Maintenance(code, message);
                    maintenance.setInitTime(System.currentTimeMillis());
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleInvoicesError(code, message, message);
                    }
                    break;
                default:
                    // Any other result code is a failure whose server message is both logged and
                    // shown.
                    bl.handleInvoicesError(code, message, message);
                    break;
            }
        }
    }
}
